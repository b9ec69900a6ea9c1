// Stand-in for the com.mvvm saved account record: the signed-in user kept in preferences and in the account list.
package com.mvvm.common;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String phone;
    private String password;
    private String username;
    private String headimage;
    private int roleType;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadimage() {
        return headimage;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }
}
