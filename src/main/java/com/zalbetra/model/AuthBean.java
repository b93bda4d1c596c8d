package com.zalbetra.model;

/**
 * Reply to the check-in date query; auth "1" means the house is free for the dates.
 */
public class AuthBean extends BaseBean {
    private String auth;

    public String getAuth() {
        return auth;
    }
}
