/*
 * Inflates a list popup with one row per item, in list order, and reports picks back through the
 * hosting activity. The type given at construction comes back with every pick, so one activity can
 * tell several popups apart. It also gets the row's text, not an index. Both a pick and cancel
 * call the activity first and then dismiss the popup.
 */
package com.zalbetra.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalbetra.R;

import java.util.List;

/**
 * Bottom list of choices with an optional title and a cancel row. A pick calls the activity's
 * (an OnItemClick) sureClick with the constructor's type and the item's text, then closes the popup.
 */
public class DefaultPopupWindow extends PopupWindow {

    public interface OnItemClick {
        void sureClick(int type, String content);

        void cancle();
    }

    /**
     * activity must implement DefaultPopupWindow.OnItemClick, or the cast below throws
     * ClassCastException.
     */
    public DefaultPopupWindow(Activity activity, boolean isTitle, String title, final int type, List<String> items) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_list, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        final OnItemClick callback = (OnItemClick) activity;
        View view = getContentView();
        TextView tvtitle = (TextView) view.findViewById(R.id.pop_title);
        tvtitle.setText(title);
        // GONE, not INVISIBLE, so a hidden title takes no space.
        tvtitle.setVisibility(isTitle ? View.VISIBLE : View.GONE);
        LinearLayout list = (LinearLayout) view.findViewById(R.id.pop_items);
        for (final String item : items) {
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.pop_list_item, list, false);
            row.setText(item);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // type and item are captured per row, so each row reports its own text.
                    callback.sureClick(type, item);
                    dismiss();
                }
            });
            list.addView(row);
        }
        view.findViewById(R.id.pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.cancle();
                dismiss();
            }
        });
    }
}
