// Stand-in for Baidu Map SDK's TransitRouteResult: a route search answer the app does not read.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}
