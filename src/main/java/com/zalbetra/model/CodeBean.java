/*
 * Carries an SMS code as an int on top of BaseBean.
 */
package com.zalbetra.model;

public class CodeBean extends BaseBean {


    public int smscode;


    public int getSmscode() {
        return smscode;
    }

    public void setSmscode(int smscode) {
        this.smscode = smscode;
    }
}
