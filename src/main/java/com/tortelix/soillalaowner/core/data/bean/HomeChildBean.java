/*
 * Declares no fields of its own; its two nested classes are empty.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user_center/owner/childIndexShow.
 */
public class HomeChildBean extends BaseBean {

    public static class DataEntity {

        public static class OrderListEntity {
        }
    }
}
