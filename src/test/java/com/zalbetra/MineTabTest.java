/*
 * Robolectric test of the Mine tab. After login it checks that the phone and account views both
 * show the logged-in account, then taps each row and checks which activity it starts. The rows and
 * screens arrays are paired by index, so a row added to one must go at the same position in the
 * other.
 */
package com.zalbetra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zalbetra.activity.BranchShopActivity;
import com.zalbetra.activity.CompanyActivity;
import com.zalbetra.activity.HouseTypeActivity;
import com.zalbetra.activity.MainActivity;
import com.zalbetra.activity.ManageDeviceActivity;
import com.zalbetra.activity.ManageGyActivity;
import com.zalbetra.activity.ManagePwdActivity;
import com.zalbetra.activity.MarketeActivity;
import com.zalbetra.activity.OnlineMoneyActivity;
import com.zalbetra.activity.PersonInfoActivity;
import com.zalbetra.activity.PhoneOPenActivity;
import com.zalbetra.activity.PostActivity;
import com.zalbetra.activity.SystemSetActivity;
import com.zalbetra.activity.VacancyActivity;
import com.zalbetra.fragment.MineFragment;

import org.junit.Test;

/** The Mine tab: the stored user and its rows. */
public class MineTabTest extends AppCase {

    @Test
    public void showsUserAndEachRowOpensItsScreen() throws Exception {
        MainActivity main = loggedIn();
        click(main, R.id.tabmine);
        View tab = tab(main, MineFragment.class);
        // Both views show the account, which is the phone number used to register.
        assertEquals(account, ((TextView) tab.findViewById(R.id.tvphone)).getText().toString());
        assertEquals(account, ((TextView) tab.findViewById(R.id.tvaccount)).getText().toString());
        int[] rows = {R.id.personlayout, R.id.phoneopenlayout, R.id.managerpwdlayout, R.id.companylayout, R.id.fendianlayout,
                R.id.composlayout, R.id.huxinglayout, R.id.yxgllayout, R.id.kzllayout, R.id.zxszlayout, R.id.setlayout,
                R.id.managerdevicelayout, R.id.managegylayout};
        Class<?>[] screens = {PersonInfoActivity.class, PhoneOPenActivity.class, ManagePwdActivity.class, CompanyActivity.class,
                BranchShopActivity.class, PostActivity.class, HouseTypeActivity.class, MarketeActivity.class, VacancyActivity.class,
                OnlineMoneyActivity.class, SystemSetActivity.class, ManageDeviceActivity.class, ManageGyActivity.class};
        // Reading the next started activity also takes it off the shadow's queue, so each check
        // sees only the intent its own row started.
        for (int i = 0; i < rows.length; i++) {
            click(tab, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
