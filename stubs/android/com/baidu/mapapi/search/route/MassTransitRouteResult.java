// Stand-in for Baidu Map SDK's MassTransitRouteResult: a route search answer the app does not read.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
