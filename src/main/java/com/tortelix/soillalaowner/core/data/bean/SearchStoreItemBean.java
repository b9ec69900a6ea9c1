package com.tortelix.soillalaowner.core.data.bean;

/**
 * One row of the marketplace wanted list.
 */
public class SearchStoreItemBean {
}
