package com.zalbetra.adapter;

import android.app.Activity;

import com.zalbetra.model.OrderBean;

import java.util.List;

/**
 * 租客的入住记录: the same row (dates and renters) as a house's check-in records.
 */
public class OccRecordAdapter extends CheckInRecordAdapter {

    public OccRecordAdapter(Activity context, List<OrderBean> list) {
        super(context, list);
    }
}
