package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /order/ownerIndex/getSiteCouponByMachineId: the electronic site tickets of one machine,
 * all in one list.
 */
public class ElectronTicket extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
