package com.tortelix.soillalaowner.core.data.bean;

/**
 * Envelope of every server reply: code tells success from a business failure, message is the
 * server's text for either. Subclasses add only their data.
 */
public class BaseBean {

    public int code;
    public String message;
}
