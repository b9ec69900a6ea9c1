package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/jxcMachineRefDriver/getDriverListByMachineId: the drivers bound to one machine,
 * all in one list.
 */
public class MyChanffeurListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
