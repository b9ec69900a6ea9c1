/*
 * Models the province list as two nested levels, each province holding its opened cities. The
 * nested classes implement Serializable along with the outer bean, because Java serialization
 * needs every object it reaches to be serializable. A List field serializes only when its runtime
 * list class is serializable itself.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /common/jxcArea/getOpenedCityList: the provinces with their opened cities. Cached whole
 * ("opened_city_list"); a city also travels in events, hence Serializable.
 */
public class GetOpenedCityListBean extends BaseBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String provinceName;
        private List<OpenedCityListBean> openedCityList;

        public String getProvinceName() {
            return provinceName;
        }

        public List<OpenedCityListBean> getOpenedCityList() {
            return openedCityList;
        }

        public static class OpenedCityListBean implements Serializable {

            private int cityId;
            private String cityName;
            /**
             * lat and lon are text, so map use needs them parsed first.
             */
            private String lat;
            private String lon;

            public int getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }
        }
    }
}
