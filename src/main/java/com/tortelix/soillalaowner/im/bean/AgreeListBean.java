package com.tortelix.soillalaowner.im.bean;

import com.tortelix.soillalaowner.core.data.bean.BaseBean;

/**
 * Reply of /common/rongCloud/getAgreeList and /common/rongCloud/getAllFriendList. DataBean is the
 * row of the new-friend list.
 */
public class AgreeListBean extends BaseBean {

    public static class DataBean {
        private String userName;
        private String phone;

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }
    }
}
