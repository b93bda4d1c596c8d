/*
 * Shows a house's photos in a vertical list. initView splits the url extra, adds one fixed-height
 * ImageView per non-empty entry through addImage and lets Picasso fill it; the back controls close
 * the screen.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zalbetra.R;
import com.zalbetra.util.Dp2px;

/**
 * House photos: shows every image of the comma-joined "url" extra one under the other, or the
 * placeholder when there is none. Adds no image (no endpoint stores house images).
 */
public class AddHouseImageActivity extends BaseActivity {
    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.btnright)
    Button btnright;
    @InjectView(R.id.btnRight)
    TextView btnRight;
    @InjectView(R.id.rightlayout)
    LinearLayout rightlayout;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.imagelayout)
    LinearLayout imagelayout;
    @InjectView(R.id.activity_add_house_image)
    LinearLayout activityAddHouseImage;

    @Override
    protected void initLayoutId() {
        // isFull is set here because BaseActivity.onCreate reads it right after initLayoutId
        // returns and before setContentView.
        isFull = true;
        layoutId = R.layout.activity_add_house_image;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.houseimage);
        String url = getIntent().getStringExtra("url");
        // count holds how many non-empty URLs were found. It stays 0 for a missing extra, an empty
        // string or a string of commas only such as ",,", and then one placeholder image is shown
        // instead.
        int count = 0;
        if (url != null) {
            for (String s : url.split(",")) {
                // Empty pieces come from doubled commas: "a,,b" has an empty entry between two
                // URLs and produces two images, not three.
                if (!s.equals("")) {
                    // A URL that fails to load shows the same markte placeholder in its slot.
                    Picasso.with(this).load(s).error(R.mipmap.markte).into(addImage());
                    count++;
                }
            }
        }
        if (count == 0) {
            addImage().setBackgroundResource(R.mipmap.markte);
        }
    }

    /**
     * Each call appends a new ImageView to imagelayout, full width and 200dp high with a 10dp gap
     * above, and returns it for the caller to fill. Images appear in the order the calls are made.
     */
    private ImageView addImage() {
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Dp2px.dp2px(this, 200));
        lp.topMargin = Dp2px.dp2px(this, 10);
        imagelayout.addView(image, lp);
        return image;
    }

    @OnClick({R.id.leftlayout, R.id.btnleft})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.leftlayout:
            case R.id.btnleft:
                finish();
                break;
        }
    }
}
