package com.tortelix.soillalaowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Provinces and their city names for the city picker, built from the opened cities and cached
 * under "city_choose_list".
 */
public class CityInfo implements Serializable {

    public List<DataBean> province;

    public static class DataBean implements Serializable {

        public String province;
        public List<String> city;
    }
}
