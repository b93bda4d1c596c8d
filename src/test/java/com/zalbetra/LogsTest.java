/*
 * Robolectric tests of the log, report, rent and meter-reading screens reached from the Home tab
 * and from the house details screen. Each test logs in and seeds data by calling the server
 * endpoints directly with the saved token, as another client of the account would. It then opens
 * the screen and waits until a list or text reaches the expected state. lastId, house and total
 * read SERVER's tables back to learn ids and stored values. page, list and row find a fragment's
 * ListView and draw its rows through the adapter, so rows beyond the screen can be checked too.
 */
package com.zalbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zalbetra.activity.DiaryActivity;
import com.zalbetra.activity.HouseDetailsActivity;
import com.zalbetra.activity.HouseOpenRecordActivity;
import com.zalbetra.activity.MainActivity;
import com.zalbetra.activity.RentsActivity;
import com.zalbetra.activity.ReportActivity;
import com.zalbetra.activity.WMDActivity;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.Gloal;
import com.zalbetra.fragment.DiaryFragment;
import com.zalbetra.fragment.HandOverFragment;
import com.zalbetra.fragment.HomeFragment;
import com.zalbetra.fragment.PenddingFragment;
import com.zalbetra.fragment.ProcessingFragment;
import com.zalbetra.fragment.ResolvedFragment;
import com.zalbetra.fragment.UnsolvedFragment;
import com.zalbetra.util.TimeSet;
import com.zalbetra.view.ProgressDialog;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logs, fault reports, rents and meter readings: from Home and from a house's details. */
public class LogsTest extends AppCase {
    /**
     * Operation labels the log rows show, indexed by log type minus one: type 1 shows OPS[0] and
     * type 5 shows OPS[4].
     */
    private static final String[] OPS = {"办理入住", "退房", "看房", "开门", "创建公司"};

    private static String token() {
        // The token the login saved; seeding with it makes the added rows belong to the logged-in
        // account.
        return Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN);
    }

    /** The id of the last row of the table that belongs to the logged-in account. */
    private static String lastId(String table) {
        // Scanning the whole table and keeping the last match gives the newest row of this account
        // and skips other accounts' rows; it stays null if the account has none.
        String id = null;
        for (Map<String, Object> row : SERVER.table(table)) {
            if (account.equals(row.get("_owner"))) {
                id = String.valueOf(row.get("id"));
            }
        }
        return id;
    }

    /** A branch with one house of the given name, as another client of the account adds them; its id. */
    private static String house(String name) throws Exception {
        // The branch is added first because the house is added under the branch id that lastId
        // reads back.
        serverGet("app/v1/brach/addbrach", "token", token(), "name", "一店", "phone", "1", "address", "上海");
        serverGet("app/v1/home/add", "token", token(), "name", name, "branchId", lastId("branches"), "price", "1200", "priceType", "2");
        return lastId("houses");
    }

    /** The house details screen, as the house list opens it, once its details have arrived. */
    private static HouseDetailsActivity details(final String name, String id) throws Exception {
        // The screen loads its details by the id extra; waiting for the title to show the house
        // name makes sure the details have arrived before the test clicks anything.
        final HouseDetailsActivity d = Robolectric.buildActivity(HouseDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        waitFor(() -> name.equals(((TextView) d.findViewById(R.id.tvtitle)).getText().toString()));
        return d;
    }

    /**
     * Returns the first added fragment of the class; arg -1 skips the argument check, any other
     * value must equal the fragment's type argument, which tells the DiaryFragment pages apart.
     * Returns null when nothing matches, such as a page not yet created.
     */
    private static Fragment page(FragmentActivity a, Class<?> type, int arg) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && (arg < 0 || f.getArguments().getInt("type") == arg)) {
                return f;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The list of the page, once it holds the rows. */
    private static ListView list(FragmentActivity a, Class<?> type, int arg, int listId, final int rows) throws Exception {
        // The page must already be added, or page returns null; the wait then holds until the
        // adapter has exactly the expected count.
        final ListView l = (ListView) page(a, type, arg).getView().findViewById(listId);
        waitFor(() -> l.getAdapter().getCount() == rows);
        return l;
    }

    /** The row as the list draws it (the screen shows only the first few). */
    private static View row(ListView l, int i) {
        // Drawing through the adapter with no view to reuse gives any position, even one the
        // ListView has not laid out.
        return l.getAdapter().getView(i, null, l);
    }

    @Test
    public void logTabsListEachTypeNewestFirst() throws Exception {
        MainActivity main = loggedIn();
        // Types 1 to 5 are added in order, so type 5 is the newest.
        for (int i = 1; i <= 5; i++) {
            serverGet("app/v1/oplog/add", "token", token(), "type", "" + i, "operateName", "日志" + i);
        }
        click(tab(main, HomeFragment.class), R.id.tvrz);
        DiaryActivity diary = next(main, DiaryActivity.class);
        // Six pages: one for all types plus one for each type 1 to 5.
        assertEquals(6, ((ViewPager) diary.findViewById(R.id.viewpager)).getAdapter().getCount());
        // The all-types page carries type argument 0 and must list all five logs.
        ListView all = list(diary, DiaryFragment.class, 0, R.id.msglistview, 5);
        for (int i = 0; i < 5; i++) {
            View row = row(all, i);
            // Newest first: row 0 is 日志5 of type 5 with label OPS[4], row 4 is 日志1 with OPS[0].
            assertEquals("日志" + (5 - i), text(row, R.id.tvitemdetails));
            assertEquals(OPS[4 - i], text(row, R.id.tvoperation));
            assertEquals("操作人:" + account, text(row, R.id.tvoperationname));
            // Only the shape yyyy-MM-dd HH:mm is checked, as the value depends on when the log was
            // added.
            assertTrue(text(row, R.id.tvitemtime).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        }
        for (int type = 1; type <= 5; type++) {
            View row = row(list(diary, DiaryFragment.class, type, R.id.msglistview, 1), 0);
            assertEquals("日志" + type, text(row, R.id.tvitemdetails));
            // On a single-type page the operation label is hidden, since every row there has the
            // same type.
            assertEquals(View.GONE, row.findViewById(R.id.showopertype).getVisibility());
        }
    }

    @Test
    public void refusedTokenLeavesLogTabsEmpty() throws Exception {
        MainActivity main = loggedIn();
        // The log is added while the token is valid; the logout then makes the server refuse that
        // token for the diary screen's requests.
        serverGet("app/v1/oplog/add", "token", token(), "type", "1", "operateName", "日志");
        serverGet("app/v1/user/dologout", "token", token());
        click(tab(main, HomeFragment.class), R.id.tvrz);
        // Toast count before the screen opens, so any toast the refusal raised would show as a
        // difference.
        int toasts = ShadowToast.shownToastCount();
        DiaryActivity diary = next(main, DiaryActivity.class);
        // Waits until no ProgressDialog is still showing and the type-5 page exists, used as the
        // sign that the pager has made its pages and their loads have ended.
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof ProgressDialog && dialog.isShowing()) return false;
            }
            return page(diary, DiaryFragment.class, 5) != null;
        });
        // The all-types page stays empty, and the count check after it proves the refusal raised
        // no toast.
        assertEquals(0, ((ListView) page(diary, DiaryFragment.class, 0).getView().findViewById(R.id.msglistview)).getAdapter().getCount());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void reportTabsOpen() throws Exception {
        MainActivity main = loggedIn();
        click(tab(main, HomeFragment.class), R.id.tvreport);
        ReportActivity report = next(main, ReportActivity.class);
        // Child 0 of the sliding layout is taken as the strip of tab titles, one TextView per tab,
        // in page order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) report.findViewById(R.id.slidinglayout)).getChildAt(0);
        int[] titles = {R.string.unresolve, R.string.processing, R.string.resolve};
        Class<?>[] pages = {UnsolvedFragment.class, ProcessingFragment.class, ResolvedFragment.class};
        for (int i = 0; i < 3; i++) {
            assertEquals(str(titles[i]), ((TextView) strip.getChildAt(i)).getText().toString());
            strip.getChildAt(i).performClick();
            // An always-true condition: the call serves only to let queued work run before the
            // pager is checked.
            waitFor(() -> true);
            assertEquals(i, ((ViewPager) report.findViewById(R.id.viewpager)).getCurrentItem());
            // Each tapped tab's fragment must be added; -1 skips the type argument check.
            assertTrue(page(report, pages[i], -1).isAdded());
        }
    }

    @Test
    public void unpaidTabListsMeterReadings() throws Exception {
        MainActivity main = loggedIn();
        String id = house("A101");
        click(tab(main, HomeFragment.class), R.id.tvzjcj);
        RentsActivity rents = next(main, RentsActivity.class);
        // The rents screen's unpaid page must list four meter readings for the new house.
        ListView l = list(rents, PenddingFragment.class, -1, R.id.penddinglistview, 4);
        // Expected rows in order: water then electricity for each date, the later date first.
        String[][] want = {{"水", "2019-10-28"}, {"电", "2019-10-28"}, {"水", "2019-10-01"}, {"电", "2019-10-01"}};
        for (int i = 0; i < 4; i++) {
            View row = row(l, i);
            assertEquals("A101", text(row, R.id.tvname));
            // Meter names are W or E plus the house id, alternating with the rows: even rows
            // water, odd rows electricity.
            assertEquals((i % 2 == 0 ? "W" : "E") + id, text(row, R.id.tvmeter));
            assertEquals(want[i][0], text(row, R.id.tvtype));
            assertEquals(want[i][1], text(row, R.id.tvtime));
        }
        // The hand-over page is added too, though it is not the page on show.
        assertTrue(page(rents, HandOverFragment.class, -1).isAdded());
    }

    /**
     * Finds the stored reading of the house for the type and date and returns its total as text,
     * or null while none is stored; houseid goes through String.valueOf so a number and its text
     * form match.
     */
    private static String total(String houseId, String type, String time) {
        for (Map<String, Object> row : SERVER.table("waterpower")) {
            if (houseId.equals(String.valueOf(row.get("houseid"))) && type.equals(row.get("type")) && time.equals(row.get("ctTime"))) {
                return String.valueOf(row.get("ctTotal"));
            }
        }
        return null;
    }

    /**
     * Opens the meter screen from the details screen and waits until the given view shows the
     * expected text, the sign that the readings have loaded.
     */
    private static WMDActivity wmd(HouseDetailsActivity d, final int id, final String text) throws Exception {
        click(d, R.id.wmd);
        final WMDActivity w = next(d, WMDActivity.class);
        waitFor(() -> text.equals(((TextView) w.findViewById(id)).getText().toString()));
        return w;
    }

    @Test
    public void meterReadingsShownStoredAndListed() throws Exception {
        loggedIn();
        final String id = house("B202");
        // Two water readings (type 0): 10 on 2019-11-01 and 20 on 2019-12-01, so 20 should show as
        // newest and 10 as the reading before.
        for (String[] r : new String[][]{{"10", "2019-11-01"}, {"20", "2019-12-01"}}) {
            serverGet("/app/v1/lock/addWaterPower", "token", token(), "houseid", id, "type", "0", "total", r[0], "xq", "11", "time", r[1]);
        }
        HouseDetailsActivity d = details("B202", id);
        WMDActivity w = wmd(d, R.id.tvwaternewliang, "20");
        assertEquals("最近读数2019-12-01", text(w.getWindow().getDecorView(), R.id.tvwatenewdate));
        assertEquals("最近读数2019-11-01", text(w.getWindow().getDecorView(), R.id.tvwateolddate));
        assertEquals("10", text(w.getWindow().getDecorView(), R.id.tvwateroldliang));

        // Readings taken on this screen are stored under today's date, which total uses to find
        // them.
        final String today = TimeSet.getTodayDate();
        // For each meter: the button that takes a reading, then the date view and amount view it
        // must update; water is stored as type 0 and electricity as type 3.
        int[][] views = {{R.id.btnwater, R.id.tvwatenewdate, R.id.tvwaternewliang}, {R.id.btnem, R.id.tvemnewdate, R.id.tvemnewliang}};
        String[] types = {"0", "3"};
        String[] totals = new String[2];
        for (int i = 0; i < 2; i++) {
            final String type = types[i];
            click(w, views[i][0]);
            // The total is set by the screen, not by the test, so it is read back from the server
            // table once stored and then compared with what the screen shows.
            waitFor(() -> total(id, type, today) != null);
            totals[i] = total(id, type, today);
            assertEquals("最近读数" + today, text(w.getWindow().getDecorView(), views[i][1]));
            assertEquals(totals[i], text(w.getWindow().getDecorView(), views[i][2]));
        }
        // Opening the screen again must load the saved readings: the new electricity and water
        // totals, with the earlier newest water reading, 20, now shown as the old one.
        WMDActivity again = wmd(d, R.id.tvemnewliang, totals[1]);
        assertEquals(totals[0], text(again.getWindow().getDecorView(), R.id.tvwaternewliang));
        assertEquals("20", text(again.getWindow().getDecorView(), R.id.tvwateroldliang));
    }

    @Test
    public void openRecordsListTheLockAndRefresh() throws Exception {
        loggedIn();
        String id = house("C303");
        // The lock is bound to the house, and its id then becomes the operateObj of the type-4
        // logs.
        serverGet("app/v1/lock/ble/add", "token", token(), "sn", "SN" + id, "name", "前门", "houseid", id);
        final String lock = lastId("locks");
        serverGet("app/v1/oplog/add", "token", token(), "type", "4", "operateName", "前门", "operateObj", lock);
        // A log whose operateObj names another lock must not be listed, so one row is expected.
        serverGet("app/v1/oplog/add", "token", token(), "type", "4", "operateName", "别的锁", "operateObj", "x" + lock);
        HouseDetailsActivity d = details("C303", id);
        click(d, R.id.openrecord);
        final HouseOpenRecordActivity open = next(d, HouseOpenRecordActivity.class);
        final ListView l = (ListView) open.findViewById(R.id.openrecordlistview);
        waitFor(() -> l.getAdapter().getCount() == 1);
        assertEquals("前门", text(row(l, 0), R.id.tvitemdetails));
        assertEquals("操作人:" + account, text(row(l, 0), R.id.tvoperationname));

        // Added after the list loaded, so only a refresh can bring it in.
        serverGet("app/v1/oplog/add", "token", token(), "type", "4", "operateName", "前门2", "operateObj", lock);
        View pull = open.findViewById(R.id.abpullview);
        long t = SystemClock.uptimeMillis();
        // A drag down from y 10 to 500 followed by ACTION_UP releases a pull to refresh; the new
        // log is then expected as the second row.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 100, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 500, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, 500, 0));
        waitFor(() -> l.getAdapter().getCount() == 2);
        assertEquals("前门2", text(row(l, 1), R.id.tvitemdetails));
    }

    @Test
    public void houseWithoutLockShowsItsMessage() throws Exception {
        loggedIn();
        // The house has no lock, so the open-record button shows the no-lock message and starts no
        // screen.
        HouseDetailsActivity d = details("D404", house("D404"));
        click(d, R.id.openrecord);
        assertEquals(str(R.string.tips_housenolock), toast());
        assertNull(shadowOf((Activity) d).getNextStartedActivity());
    }
}
