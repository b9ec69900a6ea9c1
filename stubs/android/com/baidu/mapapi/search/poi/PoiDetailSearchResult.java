// Stand-in for Baidu Map SDK's PoiDetailSearchResult: a place search answer the app does not read.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
