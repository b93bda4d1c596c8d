package com.zalbetra.model;

import java.util.List;

/**
 * The LOGIN reply: the token, the user and the user's companies.
 */
public class LoginBean extends BaseBean {
    private String token;
    private UserBean userinfo;
    private List<CompanyBean> companylist;

    public String getToken() {
        return token;
    }

    public UserBean getUserinfo() {
        return userinfo;
    }

    public List<CompanyBean> getCompanylist() {
        return companylist;
    }
}
