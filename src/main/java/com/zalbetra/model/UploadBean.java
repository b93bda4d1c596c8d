package com.zalbetra.model;

/**
 * Reply of MODIFYPHOTO: headimgurl is the address at which the uploaded avatar is now served.
 */
public class UploadBean extends BaseBean {
    private String headimgurl;

    public String getHeadimgurl() {
        return headimgurl;
    }
}
