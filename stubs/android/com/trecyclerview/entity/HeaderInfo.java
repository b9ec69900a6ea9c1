// Stands in for TRecyclerView's header item (com.trecyclerview.entity.HeaderInfo).
package com.trecyclerview.entity;

/**
 * The item of the list's header row (the progress row above the items).
 */
public class HeaderInfo {
}
