package com.norterix.adressselectorlib;

public final class R {
    public static final class attr {
        public static final int layoutManager = 0x7f010154;
        public static final int spanCount = 0x7f010155;
        public static final int reverseLayout = 0x7f010156;
        public static final int stackFromEnd = 0x7f010157;
        public static final int fastScrollEnabled = 0x7f010158;
        public static final int fastScrollVerticalThumbDrawable = 0x7f010159;
        public static final int fastScrollVerticalTrackDrawable = 0x7f01015a;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f01015b;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f01015c;
    }
    public static final class color {
        public static final int green_11B57C = 0x7f0e0078;
        public static final int black_333333 = 0x7f0e0017;
        public static final int line_DDDDDD = 0x7f0e009b;
    }
    public static final class dimen {
        public static final int fastscroll_default_thickness = 0x7f0a00af;
        public static final int fastscroll_margin = 0x7f0a00b0;
        public static final int fastscroll_minimum_range = 0x7f0a00b1;
        /**
         *  Drag的时候最大的滚动帧数
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0a00b9;
        /**
         * 最大的滑动速度
         */
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0a00ba;
        /**
         * 表示滑动的时候手的移动要大于这个创建才会有效，如果小于这个值就不会触发拖动，
         * 类似于。PagerView 里面的的 touchSlop，过滤掉一些抖动
         */
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0a00bb;
    }
    public static final class id {
        public static final int item_touch_helper_previous_elevation = 0x7f100005;
        public static final int item_address_img = 0x7f10022c;
        public static final int item_address_tv = 0x7f10022d;
    }
    public static final class layout {
        public static final int item_address = 0x7f04008f;
    }
    public static final class mipmap {
        public static final int icon_address_arrow_selected = 0x7f03001e;
    }
    public static final class string {
        public static final int app_name = 0x7f09005e;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a RecyclerView.
         * <p/>
         * <p>Includes the following attributes:</p>
         * <p/>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #RecyclerView_android_descendantFocusability android:descendantFocusability}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_android_orientation android:orientation}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_fastScrollEnabled com.norterix.adressselectorlib:fastScrollEnabled}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_fastScrollHorizontalThumbDrawable com.norterix.adressselectorlib:fastScrollHorizontalThumbDrawable}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_fastScrollHorizontalTrackDrawable com.norterix.adressselectorlib:fastScrollHorizontalTrackDrawable}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_fastScrollVerticalThumbDrawable com.norterix.adressselectorlib:fastScrollVerticalThumbDrawable}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_fastScrollVerticalTrackDrawable com.norterix.adressselectorlib:fastScrollVerticalTrackDrawable}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_layoutManager com.norterix.adressselectorlib:layoutManager}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_reverseLayout com.norterix.adressselectorlib:reverseLayout}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_spanCount com.norterix.adressselectorlib:spanCount}</code></td><td></td></tr>
         * <tr><td><code>{@link #RecyclerView_stackFromEnd com.norterix.adressselectorlib:stackFromEnd}</code></td><td></td></tr>
         * </table>
         *
         * @see #RecyclerView_android_descendantFocusability
         * @see #RecyclerView_android_orientation
         * @see #RecyclerView_fastScrollEnabled
         * @see #RecyclerView_fastScrollHorizontalThumbDrawable
         * @see #RecyclerView_fastScrollHorizontalTrackDrawable
         * @see #RecyclerView_fastScrollVerticalThumbDrawable
         * @see #RecyclerView_fastScrollVerticalTrackDrawable
         * @see #RecyclerView_layoutManager
         * @see #RecyclerView_reverseLayout
         * @see #RecyclerView_spanCount
         * @see #RecyclerView_stackFromEnd
         */
        public static final int[] RecyclerView = {
                0x010100c4, 0x010100f1, 0x7f010154, 0x7f010155,
                0x7f010156, 0x7f010157, 0x7f010158, 0x7f010159,
                0x7f01015a, 0x7f01015b, 0x7f01015c
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#descendantFocusability}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name android:descendantFocusability
         */
        public static final int RecyclerView_android_descendantFocusability = 1;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#orientation}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name android:orientation
         */
        public static final int RecyclerView_android_orientation = 0;
        /**
         * <p>This symbol is the offset where the {@link com.norterix.adressselectorlib.R.attr#fastScrollEnabled} attribute's value can be found in the {@link #RecyclerView} array.
         */
        public static final int RecyclerView_fastScrollEnabled = 6;
        /**
         * <p>This symbol is the offset where the {@link com.norterix.adressselectorlib.R.attr#fastScrollHorizontalThumbDrawable} attribute's value can be found in the {@link #RecyclerView} array.
         */
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
        /**
         * <p>This symbol is the offset where the {@link com.norterix.adressselectorlib.R.attr#fastScrollHorizontalTrackDrawable} attribute's value can be found in the {@link #RecyclerView} array.
         */
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
        /**
         * <p>This symbol is the offset where the {@link com.norterix.adressselectorlib.R.attr#fastScrollVerticalThumbDrawable} attribute's value can be found in the {@link #RecyclerView} array.
         */
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
        /**
         * <p>This symbol is the offset where the {@link com.norterix.adressselectorlib.R.attr#fastScrollVerticalTrackDrawable} attribute's value can be found in the {@link #RecyclerView} array.
         */
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
        /**
         * <p>This symbol is the offset where the {@link com.norterix.adressselectorlib.R.attr#layoutManager} attribute's value can be found in the {@link #RecyclerView} array.
         */
        public static final int RecyclerView_layoutManager = 2;
        /**
         * <p>This symbol is the offset where the {@link com.norterix.adressselectorlib.R.attr#reverseLayout} attribute's value can be found in the {@link #RecyclerView} array.
         */
        public static final int RecyclerView_reverseLayout = 4;
        /**
         * <p>This symbol is the offset where the {@link com.norterix.adressselectorlib.R.attr#spanCount} attribute's value can be found in the {@link #RecyclerView} array.
         */
        public static final int RecyclerView_spanCount = 3;
        /**
         * <p>This symbol is the offset where the {@link com.norterix.adressselectorlib.R.attr#stackFromEnd} attribute's value can be found in the {@link #RecyclerView} array.
         */
        public static final int RecyclerView_stackFromEnd = 5;
    }
}
