/*
 * Wraps a list of PostBean entries, stored under the name joblist, on top of BaseBean.
 */
package com.zalbetra.model;

import java.util.List;

public class PostListBean extends BaseBean{

    private List<PostBean> joblist;

    public List<PostBean> getJoblist() {
        return joblist;
    }

    public void setJoblist(List<PostBean> joblist) {
        this.joblist = joblist;
    }
}
