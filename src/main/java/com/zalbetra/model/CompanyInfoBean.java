/*
 * Wraps a single CompanyBean on top of BaseBean; the field stays null until the setter is called.
 */
package com.zalbetra.model;

public class CompanyInfoBean extends BaseBean{


    private CompanyBean companyinfo;

    public CompanyBean getCompanyinfo() {
        return companyinfo;
    }

    public void setCompanyinfo(CompanyBean companyinfo) {
        this.companyinfo = companyinfo;
    }
}
