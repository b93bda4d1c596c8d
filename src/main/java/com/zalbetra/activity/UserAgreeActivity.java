/*
 * Screen that shows the user agreement from a local HTML asset in a WebView, under a title set
 * from a string resource. Views are bound by annotation, and the back button or its layout closes
 * the activity.
 */
package com.zalbetra.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;

public class UserAgreeActivity extends BaseActivity {
    @InjectView(R.id.btnleft)
    Button btnleft;
    @InjectView(R.id.btnopertaion)
    Button btnopertaion;
    @InjectView(R.id.leftlayout)
    LinearLayout leftlayout;
    @InjectView(R.id.btnright)
    Button btnright;
    @InjectView(R.id.btnRight)
    TextView btnRight;
    @InjectView(R.id.rightlayout)
    LinearLayout rightlayout;
    @InjectView(R.id.tvtitle)
    TextView tvtitle;
    @InjectView(R.id.titlelayout)
    RelativeLayout titlelayout;
    @InjectView(R.id.webview)
    WebView webview;
    @InjectView(R.id.activity_user_agree)
    LinearLayout activityUserAgree;

    @Override
    protected void initLayoutId() {
        isFull=true;
        layoutId=R.layout.activity_user_agree;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.controltitle);
        // The page is loaded from the app's bundled assets rather than over the network, so it is
        // shown without a connection.
        webview.loadUrl("file:///android_asset/useragree.html");
        webview.setVerticalScrollBarEnabled(false);
    }

    /**
     * Both ids lead to the same branch, so either one finishes the activity; other ids do nothing.
     */
    @OnClick({R.id.btnleft,R.id.leftlayout})
    protected void onClickView(View v){
        switch (v.getId()){
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
        }
    }

}
