package com.xy.hqk.entity;

import java.io.Serializable;

public class LoginRequestPwdDTO implements Serializable {
    private String username;
    private String password; //Des3 加密后的密码
    private String version_code;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }
}
