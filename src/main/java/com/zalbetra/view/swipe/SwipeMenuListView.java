/*
 * Adds a swipe-to-reveal menu to every row, provided a creator is set before setAdapter. The
 * caller's adapter is then wrapped so that each item view sits inside a Row, which also lays out
 * the menu buttons to the right of the content. Touch handling marks the row under each press. It
 * takes over horizontal drags that pass the touch slop and slides that row by its offset. On
 * release the row snaps fully open or shut. At most one row is open at a time, tracked in openRow,
 * and a press on any other row closes it.
 */
package com.zalbetra.view.swipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * A ListView whose rows, once a creator is set, carry a menu at their right end: swiping a row left
 * reveals it, tapping an item calls onMenuItemClick(row position, menu, item index) and closes the row.
 * Without a creator it is a plain ListView.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator creator;
    private OnMenuItemClickListener menuListener;
    /**
     * Press coordinates; later moves are measured against them.
     */
    private float downX, downY;
    private int touchSlop;
    /**
     * True once a drag has been claimed as a horizontal swipe for touchRow, and until the release.
     */
    private boolean swiping;
    /**
     * touchRow is the row under the current press; openRow is the row left open, or null if none
     * is.
     */
    private Row touchRow, openRow;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The creator is read only here, so setMenuCreator must come before setAdapter, or the
        // list stays plain.
        super.setAdapter(creator == null || adapter == null ? adapter : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Runs on every press, even when a child view consumes the press and onTouchEvent
            // never sees it, so touchRow and the closing of other open rows still happen.
            startTouch(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (creator == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = downX - ev.getX();
                // Claims the gesture only when the horizontal travel beats both the touch slop and
                // the vertical travel. Mostly vertical drags are left to the list to scroll.
                if (!swiping && touchRow != null && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Sends the list a CANCEL so it drops its pressed state and any scroll
                    // tracking before the row takes over the gesture.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    // dx is positive when moving left. An open row starts from its full menu
                    // width: with a 200 px menu, dragging 50 px right gives 150.
                    touchRow.setOffset((touchRow == openRow ? touchRow.menuWidth() : 0) + (int) dx);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // Snaps past the halfway point. With a 200 px menu, an offset of 120 opens
                    // fully to 200, while 90 closes to 0.
                    boolean open = touchRow.offset > touchRow.menuWidth() / 2;
                    touchRow.setOffset(open ? touchRow.menuWidth() : 0);
                    openRow = open ? touchRow : null;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startTouch(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        swiping = false;
        // pointToPosition gives INVALID_POSITION off the rows. The resulting out-of-range index
        // yields no child, so touchRow becomes null and no swipe can start.
        View child = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
        touchRow = child instanceof Row ? (Row) child : null;
        // A press anywhere other than the open row closes it at once.
        if (openRow != null && openRow != touchRow) {
            openRow.setOffset(0);
            openRow = null;
        }
    }

    /** A row: the adapter's view, with the menu laid out to its right and shifted in by offset. */
    private class Row extends ViewGroup {
        /**
         * Children are kept in a fixed order: index 0 is the content, and index i ≥ 1 is the
         * button for menu item i − 1. Measure and layout depend on this order.
         */
        final SwipeMenu menu = new SwipeMenu();
        View content;
        int position, offset;

        Row(Context context) {
            super(context);
            // A new menu is built per row, so a Row can exist only while a creator is set.
            creator.create(menu);
            for (int i = 0; i < menu.items.size(); i++) {
                final SwipeMenuItem item = menu.items.get(i);
                final int index = i;
                TextView button = new TextView(context);
                button.setGravity(Gravity.CENTER);
                button.setBackground(item.getBackground());
                button.setText(item.getTitle());
                if (item.getTitleSize() > 0) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                }
                button.setTextColor(item.getTitleColor());
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A button click closes its row and clears openRow before calling the
                        // listener. The listener receives the adapter position stored by the
                        // latest getView.
                        setOffset(0);
                        openRow = null;
                        if (menuListener != null) {
                            menuListener.onMenuItemClick(position, menu, index);
                        }
                    }
                });
                addView(button);
            }
        }

        void setContent(View view) {
            if (content != view) {
                if (content != null) {
                    removeView(content);
                }
                content = view;
                // Inserts the content at index 0 to keep it ahead of the buttons.
                addView(view, 0);
            }
        }

        int menuWidth() {
            int w = 0;
            for (SwipeMenuItem item : menu.items) {
                w += item.getWidth();
            }
            return w;
        }

        void setOffset(int value) {
            // Clamps the slide to the range 0 to menuWidth, so drags past either end stop there.
            offset = Math.max(0, Math.min(value, menuWidth()));
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = MeasureSpec.getSize(widthMeasureSpec);
            LayoutParams lp = content.getLayoutParams();
            // The content gets the row's full width. Its height comes from its own fixed layout
            // height when that is set; otherwise the list's height spec is used.
            content.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), lp != null && lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : heightMeasureSpec);
            int h = content.getMeasuredHeight();
            for (int i = 1; i < getChildCount(); i++) {
                // Each button gets its item's width and the content's height, so the buttons fill
                // the row from top to bottom.
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(menu.items.get(i - 1).getWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(w, h);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int w = r - l;
            // Moves the content left by offset. For w = 1080 and offset 200 it spans −200 to 880,
            // and the first button starts at 880.
            content.layout(-offset, 0, w - offset, b - t);
            int x = w - offset;
            for (int i = 1; i < getChildCount(); i++) {
                View button = getChildAt(i);
                button.layout(x, 0, x + button.getMeasuredWidth(), b - t);
                x += button.getMeasuredWidth();
            }
        }
    }

    /** Puts each view of the caller's adapter into a Row; everything else is passed through. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled Row is reused, and the content it already holds is offered to the wrapped
            // adapter as its convertView, so that adapter's own recycling keeps working.
            Row row = convertView instanceof Row ? (Row) convertView : new Row(getContext());
            row.setContent(adapter.getView(position, row.content, parent));
            row.position = position;
            // A recycled Row may still carry an old slide. Resetting it keeps new positions
            // closed, while the open row stays open.
            if (row != openRow) {
                row.offset = 0;
            }
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // View types pass through unchanged, so the list recycles Rows only between items of
            // the same wrapped type.
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
