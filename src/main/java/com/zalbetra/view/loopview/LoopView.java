/*
 * A vertical wheel whose scroll offset pos is in pixels. Row i sits at the centre line when pos
 * equals i × itemHeight. Dragging changes pos inside the item range. Releasing rounds pos to the
 * nearest row, makes that row the selection and notifies the listener. setItems and
 * setSelectedItem jump straight to a row and never notify the listener.
 */
package com.zalbetra.view.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text rows: the row in the middle is the selected one. Dragging turns the wheel, a tap
 * on a row turns it there; when it settles the listener gets the selected index.
 */
public class LoopView extends View {
    /**
     * Number of rows in view; the measured height is exactly this many rows.
     */
    private static final int VISIBLE = 5;
    private List<String> items = new ArrayList<String>();
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private int selected;
    private float pos, downY, lastY;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Rows are 40 dp high; at density 2 that is 80 px, giving a measured height of 400 px.
        itemHeight = (int) (40 * density);
        paint.setTextSize(17 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> items) {
        this.items = items;
        setSelectedItem(0);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setSelectedItem(int index) {
        selected = index;
        // Snaps the offset so the chosen row lies exactly on the centre line.
        pos = index * itemHeight;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), itemHeight * VISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        // The row nearest the centre is drawn black, and the rest grey.
        int current = Math.round(pos / itemHeight);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, paint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, paint);
        // Draws only the rows within VISIBLE/2 + 1 of the current row. Example: at row 10 these
        // are rows 7 to 13, so long lists cost no more to paint.
        for (int i = Math.max(0, current - VISIBLE / 2 - 1); i <= current + VISIBLE / 2 + 1 && i < items.size(); i++) {
            float y = center + i * itemHeight - pos;
            paint.setColor(i == current ? Color.BLACK : Color.GRAY);
            // Subtracting half of ascent + descent moves the baseline so the text is centred
            // vertically on y.
            canvas.drawText(items.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                // Stops a scrolling parent from taking over the drag after the wheel has started
                // tracking it.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Keeps pos between the first row and the last. An empty list pins it at 0.
                pos = Math.max(0, Math.min(pos + lastY - ev.getY(), Math.max(0, items.size() - 1) * itemHeight));
                lastY = ev.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release within a quarter row of the press counts as a tap, and moves pos by
                // the tap's distance from the centre. Example: with 40 px rows and a 200 px
                // height, a tap at y = 180 adds 80, turning the wheel two rows down.
                if (Math.abs(ev.getY() - downY) < itemHeight / 4) {
                    pos += ev.getY() - getHeight() / 2f;
                }
                // Rounds pos to the nearest row and clamps it to the list. For an empty list the
                // clamp gives 0.
                int index = Math.max(0, Math.min(Math.round(pos / itemHeight), items.size() - 1));
                setSelectedItem(index);
                // An empty list selects 0 but sends no callback, so listeners always receive a
                // valid index.
                if (listener != null && !items.isEmpty()) {
                    listener.onItemSelected(index);
                }
                break;
        }
        return true;
    }
}
