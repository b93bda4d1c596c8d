/*
 * Holds the logged-in user. account has no setter, so it keeps the value it was read with.
 * nickname, headimgurl and password can be replaced after parsing, for example headimgurl with the
 * address an UploadBean returns.
 */
package com.zalbetra.model;

/**
 * The logged-in user, kept as JSON under BaseConfig.USERINFO with the typed password.
 */
public class UserBean {
    private String account;
    private String nickname;
    private String headimgurl;
    private String password;

    public String getAccount() {
        return account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
