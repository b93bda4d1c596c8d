package com.zalbetra.adapter;

import android.app.Activity;

import com.zalbetra.model.RenterBean;

import java.util.List;

/**
 * 办理入住时添加的租客列表: the same row (name and phone) as the renter list.
 */
public class AddRenterAdapter extends RenterAdapter<RenterBean> {

    public AddRenterAdapter(Activity context, List<RenterBean> list) {
        super(context, list);
    }
}
