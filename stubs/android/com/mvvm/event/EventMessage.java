// Stand-in for the com.mvvm event posted on EventBus between screens: a code with an optional map or bundle.
package com.mvvm.event;

import android.os.Bundle;

import java.util.HashMap;

public class EventMessage {
    private final int code;
    private HashMap<String, Object> data;
    private Bundle bundle;

    public EventMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public HashMap<String, Object> getData() {
        return data;
    }

    public void setData(HashMap<String, Object> data) {
        this.data = data;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
