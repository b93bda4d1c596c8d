/*
 * Screen where the user picks a start time and an end time, each shown in its own text view.
 * initLayoutId supplies the layout id and the isFull flag, and initView sets the title. Clicks
 * reach onViewClick through the view binding. One TimeSelector is built on first use and shared by
 * both rows; the showType field decides which text view the picked time lands in and which title
 * the dialog shows.
 */
package com.zalbetra.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;
import com.zalbetra.util.TimeSet;
import com.zalbetra.view.TimeSelector;

public class SendLockActivity extends BaseActivity{

    @InjectView(R.id.tvsuoname)
    TextView tvsuoname;
    @InjectView(R.id.next)
    ImageView next;
    @InjectView(R.id.tvaccount)
    TextView tvaccount;
    @InjectView(R.id.keylayout)
    RelativeLayout keylayout;
    @InjectView(R.id.next1)
    ImageView next1;
    @InjectView(R.id.tvstarttime)
    TextView tvstarttime;
    @InjectView(R.id.starttimelayout)
    RelativeLayout starttimelayout;
    @InjectView(R.id.next2)
    ImageView next2;
    @InjectView(R.id.tvendtime)
    TextView tvendtime;
    @InjectView(R.id.endtimelayout)
    RelativeLayout endtimelayout;
    @InjectView(R.id.btnsure)
    Button btnsure;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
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
    @InjectView(R.id.activity_send_lock)
    LinearLayout activitySendLock;

    private TimeSelector timeSelector;
    /**
     * 0 means the start row, any other value the end row; the picker callback reads it when a time
     * is picked, so it must be set before showTime opens the dialog.
     */
    int showType=0;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_send_lock;
    }

    @Override
    protected void initView() {
        tvtitle.setText(R.string.sendlock);
    }

    @OnClick({R.id.starttimelayout, R.id.endtimelayout, R.id.btnleft,R.id.leftlayout,R.id.btnsure})
    protected void onViewClick(View mView) {
        // Clicks on btnleft and leftlayout both close the screen; ids without a case fall through
        // with no effect.
        switch (mView.getId()) {
            case R.id.starttimelayout:
                showType=0;
                showTime();
                break;
            case R.id.endtimelayout:
                showType=1;
                showTime();
                break;
            case R.id.btnleft:
            case R.id.leftlayout:
                finish();
                break;
        }
    }
    private void showTime(){
        // The selector is built only once, so its two date arguments, TimeSet.getHourDate() and
        // the fixed "2030-12-31", are evaluated at the first open and reused on every later open.
        if (timeSelector==null){
            timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    // showType is read at pick time rather than when the handler is created. For
                    // example, tapping endtimelayout sets it to 1, so the chosen time is written
                    // to tvendtime.
                    if (showType==0){
                        tvstarttime.setText(time);
                    }else {
                        tvendtime.setText(time);
                    }

                }
            }, TimeSet.getHourDate(), "2030-12-31");
        }
        // The title is set again on every open because the same selector instance serves both
        // rows.
        if (showType==0) {
            timeSelector.setTitle(getResources().getString(R.string.checkintime));
        }else {
            timeSelector.setTitle(getResources().getString(R.string.overhousetime));
        }
        timeSelector.show();
    }
}
