/*
 * Shows a full-width bottom popup built from the shared pop_picker layout, using only its first
 * wheel. The given items fill that wheel and the second wheel is hidden. Cancel closes the popup.
 * Confirm reads the wheel's selected index and passes it to the host activity as text. The popup
 * keeps no selection of its own; the wheel holds it.
 */
package com.zalbetra.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalbetra.R;
import com.zalbetra.view.loopview.LoopView;

import java.util.List;

/**
 * Bottom single-choice picker: a wheel over the items; confirm reports the chosen row's index as
 * decimal text to the activity (an OnLoopItemClick), which dismisses the popup.
 */
public class LoopViewPopupWindow extends PopupWindow {

    public interface OnLoopItemClick {
        void sure(String selectItem);
    }

    public LoopViewPopupWindow(final Activity activity, List<String> items) {
        // The last argument, true, makes the popup focusable so it receives key events while it is
        // shown.
        super(LayoutInflater.from(activity).inflate(R.layout.pop_picker, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        View view = getContentView();
        final LoopView wheel = (LoopView) view.findViewById(R.id.pop_wheel1);
        wheel.setItems(items);
        // pop_picker is shared with SelectAddressPopupWindow, which uses both wheels, so the
        // second wheel must be hidden here.
        view.findViewById(R.id.pop_wheel2).setVisibility(View.GONE);
        view.findViewById(R.id.pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView sure = (TextView) view.findViewById(R.id.pop_sure);
        sure.setText(R.string.sure);
        // The activity passed to the constructor must implement OnLoopItemClick, or the cast
        // throws ClassCastException on the first confirm. The value is the index, not the item
        // text: confirming the third row sends "2".
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnLoopItemClick) activity).sure(String.valueOf(wheel.getSelectedItem()));
            }
        });
    }
}
