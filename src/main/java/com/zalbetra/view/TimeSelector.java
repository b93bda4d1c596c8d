/*
 * Turns two bound strings into millisecond limits once, in the constructor. Each call to show then
 * builds a new dialog with a DatePicker limited to those limits, plus a 24-hour TimePicker unless
 * the mode is YMD. On confirm, the pickers' values are formatted into text and passed to the
 * handler. Call setMode and setTitle before show, because the time picker is added only at build
 * time.
 */
package com.zalbetra.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.zalbetra.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date (and, outside YMD mode, time) picker dialog limited to [startDate, endDate]; both bounds are
 * "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" text. Confirm hands "yyyy-MM-dd" (YMD) or "yyyy-MM-dd HH:mm".
 */
public class TimeSelector {

    public interface ResultHandler {
        void handle(String time);
    }

    public enum MODE {
        YMD, YMDHM
    }

    private final Context context;
    private final ResultHandler handler;
    /**
     * Epoch milliseconds for the earliest and latest dates the DatePicker accepts.
     */
    private final long start, end;
    private MODE mode = MODE.YMDHM;
    private String title;

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    /**
     * Tries the longer pattern first, because a date-only string fails it and then matches the
     * shorter one. Text that fits neither pattern becomes the current time.
     */
    private static long parse(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text).getTime();
            } catch (ParseException e1) {
                return System.currentTimeMillis();
            }
        }
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker date = new DatePicker(context);
        date.setMinDate(start);
        date.setMaxDate(end);
        layout.addView(date);
        final TimePicker time = new TimePicker(context);
        // The TimePicker is always created, but it enters the layout, and its values enter the
        // result, only outside YMD mode.
        time.setIs24HourView(true);
        if (mode != MODE.YMD) {
            layout.addView(time);
        }
        new AlertDialog.Builder(context).setTitle(title).setView(layout)
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // DatePicker months are zero-based, hence the + 1; month index 4 prints as
                        // "05". Locale.CHINA keeps ASCII digits and the zero padding consistent.
                        String text = String.format(Locale.CHINA, "%04d-%02d-%02d",
                                date.getYear(), date.getMonth() + 1, date.getDayOfMonth());
                        if (mode != MODE.YMD) {
                            text += String.format(Locale.CHINA, " %02d:%02d", time.getCurrentHour(), time.getCurrentMinute());
                        }
                        handler.handle(text);
                    }
                })
                .setNegativeButton(R.string.view_cancel, null).show();
    }
}
