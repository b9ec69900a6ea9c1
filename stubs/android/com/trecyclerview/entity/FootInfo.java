// Stands in for TRecyclerView's footer item (com.trecyclerview.entity.FootInfo).
package com.trecyclerview.entity;

/**
 * The item of the list's footer row, shown after the items while the next page loads.
 */
public class FootInfo {
}
