/*
 * Binds the four view fields of a message list row holder to views found by id in a source, and
 * clears them again. inject fills each field through the finder and casts it to its declared
 * widget type; reset sets all four back to null.
 */
package com.zalbetra.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalbetra.R;

public class MessageAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MessageAdapter.ViewHolder target, Object source) {
        // findRequiredView throws when the id is missing from source, and the quoted field name
        // goes into that error. Each cast assumes the layout declares that exact widget type.
        View radiobuttonView = finder.findRequiredView(source, R.id.radiobutton, "field 'radiobutton'");
        target.radiobutton = (RadioButton) radiobuttonView;
        View tvitemtimeView = finder.findRequiredView(source, R.id.tvitemtime, "field 'tvitemtime'");
        target.tvitemtime = (TextView) tvitemtimeView;
        View tvitemdetailsView = finder.findRequiredView(source, R.id.tvitemdetails, "field 'tvitemdetails'");
        target.tvitemdetails = (TextView) tvitemdetailsView;
        View msgitemrootlayoutView = finder.findRequiredView(source, R.id.msgitemrootlayout, "field 'msgitemrootlayout'");
        target.msgitemrootlayout = (LinearLayout) msgitemrootlayoutView;
    }

    /**
     * After reset the holder's fields are null until inject runs again.
     */
    public static void reset(MessageAdapter.ViewHolder target) {
        target.radiobutton = null;
        target.tvitemtime = null;
        target.tvitemdetails = null;
        target.msgitemrootlayout = null;
    }
}
