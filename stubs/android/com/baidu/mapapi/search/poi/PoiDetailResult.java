// Stand-in for Baidu Map SDK's PoiDetailResult: a place search answer the app does not read.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
