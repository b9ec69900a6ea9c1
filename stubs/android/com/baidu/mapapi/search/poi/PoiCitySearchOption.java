// Stand-in for Baidu Map SDK's PoiCitySearchOption: what to look for and in which city (accepted; there is no place data to search).
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {

    public PoiCitySearchOption keyword(String keyword) {
        return this;
    }

    public PoiCitySearchOption city(String city) {
        return this;
    }
}
