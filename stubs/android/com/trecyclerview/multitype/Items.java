// Stands in for TRecyclerView's item list (com.trecyclerview.multitype.Items).
package com.trecyclerview.multitype;

import java.util.ArrayList;

/**
 * A list of items of any registered class.
 */
public class Items extends ArrayList<Object> {
}
