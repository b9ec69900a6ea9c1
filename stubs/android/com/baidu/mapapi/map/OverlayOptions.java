// Stand-in for Baidu Map SDK's OverlayOptions: the common type of what can be added to a BaiduMap.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
