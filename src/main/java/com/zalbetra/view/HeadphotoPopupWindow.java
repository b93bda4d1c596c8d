/*
 * Wires three rows of a popup layout to one click listener. The listener routes to the hosting
 * activity's takePhoto, pickPhoto or cancle by view id. This class never dismisses itself.
 */
package com.zalbetra.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zalbetra.R;

/**
 * Bottom popup for the head photo: take a photo, pick one, or cancel. It calls back through the
 * activity (an OnItemClick), whose callbacks dismiss it.
 */
public class HeadphotoPopupWindow extends PopupWindow {

    public interface OnItemClick {
        void takePhoto();

        void pickPhoto();

        void cancle();
    }

    public HeadphotoPopupWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_headphoto, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // activity must implement HeadphotoPopupWindow.OnItemClick, or this cast throws
        // ClassCastException.
        final OnItemClick callback = (OnItemClick) activity;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.pop_takephoto:
                        callback.takePhoto();
                        break;
                    case R.id.pop_pickphoto:
                        callback.pickPhoto();
                        break;
                    // Any id other than the two photo rows, which here means pop_cancel, is
                    // treated as cancel.
                    default:
                        callback.cancle();
                        break;
                }
            }
        };
        View view = getContentView();
        view.findViewById(R.id.pop_takephoto).setOnClickListener(listener);
        view.findViewById(R.id.pop_pickphoto).setOnClickListener(listener);
        view.findViewById(R.id.pop_cancel).setOnClickListener(listener);
    }
}
