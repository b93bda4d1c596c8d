/*
 * Checks the Home tab of MainActivity. For an account without a company a dialog leads to
 * CompanyActivity. With a company and operation logs, the title and three counters show the
 * server's data. Each of the nine tiles starts its own screen. Data is seeded through direct
 * server requests carrying the stored token, and the account logs in again so the app loads it.
 */
package com.zalbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.zalbetra.activity.ChooseRoomActivity;
import com.zalbetra.activity.CompanyActivity;
import com.zalbetra.activity.DiaryActivity;
import com.zalbetra.activity.GateWayActivity;
import com.zalbetra.activity.HouseActivity;
import com.zalbetra.activity.LoginActivity;
import com.zalbetra.activity.MainActivity;
import com.zalbetra.activity.ManageEmployeeActivity;
import com.zalbetra.activity.ManageLockActivity;
import com.zalbetra.activity.RenterActivity;
import com.zalbetra.activity.RentsActivity;
import com.zalbetra.activity.ReportActivity;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.Gloal;
import com.zalbetra.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** The Home tab: the company title or the prompt to add one, the counts, and the tiles. */
public class HomeTabTest extends AppCase {

    private static String text(MainActivity main, int id) {
        // Looks the id up inside HomeFragment's view, so the view must belong to the Home tab.
        return ((TextView) tab(main, HomeFragment.class).findViewById(id)).getText().toString();
    }

    @Test
    public void withoutCompanyThePromptOpensCompanyScreen() throws Exception {
        MainActivity main = loggedIn();
        // The prompt is the latest dialog straight after login, before anything else opens a
        // dialog.
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(prompt);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click handler is posted, so the looper is idled before reading the started activity.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CompanyActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void titleAndCountsFollowTheServer() throws Exception {
        loggedIn();
        String token = Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN);
        serverGet("app/v1/company/addCompany", "token", token, "name", "阳光公寓", "person", "王", "phone", "1", "servicephone", "2", "address", "上海");
        // Four operation logs: two of type 1 and one each of types 3 and 2, so one counter reads 2
        // and the other two read 1.
        for (String type : new String[]{"1", "1", "3", "2"}) {
            serverGet("app/v1/oplog/add", "token", token, "type", type, "operateName", "101");
        }
        // The app loads the company and counts at login, so the seeded data appears only after
        // logging in again.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.editaccount, account);
        type(login, R.id.editpassword, password);
        final MainActivity main = logIn(login);
        assertEquals("阳光公寓", text(main, R.id.tvtitle));
        // The counts come in after the title, so rznums is polled until it shows the two logs of
        // type 1.
        waitFor(() -> "2".equals(text(main, R.id.rznums)));
        assertEquals("1", text(main, R.id.kfnums));
        assertEquals("1", text(main, R.id.tfnums));
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        MainActivity main = loggedIn();
        // Tiles and screens are paired by index; each click must start exactly the screen at the
        // same position.
        int[] tiles = {R.id.tvfy, R.id.tvzk, R.id.tvyg, R.id.tvrz, R.id.tvsuo, R.id.tvwg, R.id.tvreport, R.id.tvzjcj, R.id.tvcheckin};
        Class<?>[] screens = {HouseActivity.class, RenterActivity.class, ManageEmployeeActivity.class, DiaryActivity.class,
                ManageLockActivity.class, GateWayActivity.class, ReportActivity.class, RentsActivity.class, ChooseRoomActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(tab(main, HomeFragment.class), tiles[i]);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
        }
    }
}
