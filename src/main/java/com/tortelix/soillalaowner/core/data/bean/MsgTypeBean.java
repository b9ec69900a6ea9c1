/*
 * A plain read-only row for one message type. Nothing in the class assigns its fields, so an unset
 * count reads 0 and unset text reads null.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * One row of the message type list.
 */
public class MsgTypeBean {
    private int pushType;
    private String typeName;
    private int unReadCount;
    private String content;
    private String createTime;

    public int getPushType() {
        return pushType;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
