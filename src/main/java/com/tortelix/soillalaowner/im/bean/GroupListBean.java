package com.tortelix.soillalaowner.im.bean;

import com.tortelix.soillalaowner.core.data.bean.BaseBean;

/**
 * Reply of /common/rongCloudGroup/getGroupList. DataBean is the row of the group list.
 */
public class GroupListBean extends BaseBean {

    public static class DataBean {
        private String groupName;

        public String getGroupName() {
            return groupName;
        }
    }
}
