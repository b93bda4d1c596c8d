/*
 * Reply carrying the code and the employee list; the list field has no default, so it stays null
 * unless the reply fills it.
 */
package com.zalbetra.model;

import java.util.List;

/**
 * Reply of GETEMPLOYEELIST.
 */
public class EmployeeListBean extends BaseBean {
    private List<EmployeeBean> employeelist;

    public List<EmployeeBean> getEmployeelist() {
        return employeelist;
    }
}
