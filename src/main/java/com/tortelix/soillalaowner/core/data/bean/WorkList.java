package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Work entries that the view model fills itself.
 */
public class WorkList {

    public List<DataBean> data;

    public static class DataBean {

        public String cartype;
        public String count;
        public String starttime;
        public String endtime;
        public String fee;
        public String locationcity;
    }
}
