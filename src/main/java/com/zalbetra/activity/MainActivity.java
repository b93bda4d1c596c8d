/*
 * Switches tabs through show(). show() hides the fragment that current points to, adds or reveals
 * the chosen one in maincontent, and marks only the matching tab as selected. The three fragments
 * are created with the activity, and initView shows the home tab first.
 */
package com.zalbetra.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.zalbetra.R;
import com.zalbetra.fragment.HomeFragment;
import com.zalbetra.fragment.MessageFragment;
import com.zalbetra.fragment.MineFragment;

/**
 * 主页面: hosts the Home, Message and Mine tabs. Each tab's fragment is added once and then shown or
 * hidden, so its view (and the requests its initView sends) is made only once.
 */
public class MainActivity extends BaseFragmentActivity {
    @InjectView(R.id.tabhome)
    TextView tabhome;
    @InjectView(R.id.tabmessage)
    TextView tabmessage;
    @InjectView(R.id.tabmine)
    TextView tabmine;
    /**
     * Created once per activity instance. show() chooses between add and show by isAdded(), so the
     * same instances must be reused.
     */
    HomeFragment homeFragment = new HomeFragment();
    MessageFragment messageFragment = new MessageFragment();
    MineFragment mineFragment = new MineFragment();
    Fragment current;

    @Override
    protected void initLayoutId() {
        isFull = true;
        layoutId = R.layout.activity_main;
    }

    @Override
    protected void initView() {
        show(homeFragment, tabhome);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title follows a company added or changed on another screen.
        if (homeFragment.getView() != null) {
            homeFragment.setData();
        }
    }

    @OnClick({R.id.tabhome, R.id.tabmessage, R.id.tabmine})
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tabhome:
                show(homeFragment, tabhome);
                break;
            case R.id.tabmessage:
                show(messageFragment, tabmessage);
                break;
            case R.id.tabmine:
                show(mineFragment, tabmine);
                break;
        }
    }

    private void show(Fragment fragment, TextView tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            // On the first call current is null, so nothing is hidden.
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.maincontent, fragment);
        }
        transaction.commit();
        // current is updated right after commit, so the next show() hides this fragment.
        current = fragment;
        // Exactly one tab ends up selected, the one passed in; the other two are cleared.
        tabhome.setSelected(tab == tabhome);
        tabmessage.setSelected(tab == tabmessage);
        tabmine.setSelected(tab == tabmine);
    }
}
