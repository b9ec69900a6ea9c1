/*
 * Wraps a response whose payload is a single string held in data.
 */
package com.tortelix.soillalaowner.core.data.bean;

public class DeleteDriverBean extends BaseBean{
    String data;

    public String isData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
