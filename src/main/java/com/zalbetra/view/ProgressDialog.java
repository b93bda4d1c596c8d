/*
 * Builds its content in code rather than from a layout: a horizontal row holding a spinner and a
 * text line, padded on all sides. Because the window has no title bar, setTitle is redirected to
 * write into that text line instead.
 */
package com.zalbetra.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalbetra.R;

/**
 * Small modal "loading" dialog: a spinner and a message. setTitle changes the message.
 */
public class ProgressDialog extends Dialog {
    private TextView tvmsg;

    public ProgressDialog(Context context) {
        this(context, context.getString(R.string.view_loading));
    }

    public ProgressDialog(Context context, String message) {
        super(context);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of the layout code below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16 dp to pixels: on a display with density 2 the padding is 32 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        tvmsg = new TextView(context);
        tvmsg.setPadding(pad, 0, 0, 0);
        tvmsg.setText(message);
        layout.addView(tvmsg);
        setContentView(layout);
    }

    @Override
    public void setTitle(CharSequence title) {
        tvmsg.setText(title);
    }
}
