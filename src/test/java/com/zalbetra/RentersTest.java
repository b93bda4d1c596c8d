/*
 * Robolectric tests of the renter list and of a renter's details, plus static helpers that
 * CheckInTest also uses. Seeding helpers call the server endpoints directly with the saved token,
 * and row reads SERVER's tables back for the account's newest match. UI helpers draw list rows
 * through the adapter, tap rows, popups and dialogs, and idle the main looper after each action so
 * its effects land before the next check. The two tests take a renter from the list through
 * refresh and delete, and from its details through edit, call and stay history, checking both the
 * screen and the stored rows.
 */
package com.zalbetra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.zalbetra.activity.MainActivity;
import com.zalbetra.activity.OccRecordActivity;
import com.zalbetra.activity.RenterActivity;
import com.zalbetra.activity.RenterDetailsActivity;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.Gloal;
import com.zalbetra.fragment.HomeFragment;
import com.zalbetra.model.RenterBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Renters: the list (refresh, delete), a renter's details (edit, call, stays). Its helpers serve CheckInTest too. */
public class RentersTest extends AppCase {

    static String token() {
        return Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN);
    }

    /** The user's newest row of the table whose key holds the value. */
    static Map<String, Object> row(String table, String key, Object value) {
        // Both sides go through String.valueOf, so a numeric id matches its text form; the last
        // match wins, giving the newest row, or null if the account has none.
        Map<String, Object> found = null;
        for (Map<String, Object> r : SERVER.table(table)) {
            if (account.equals(r.get("_owner")) && String.valueOf(value).equals(String.valueOf(r.get(key)))) {
                found = r;
            }
        }
        return found;
    }

    /** Seeds a branch with one house named A101 for the user; returns the house id. */
    static String seedHouse() throws Exception {
        serverGet("app/v1/brach/addbrach", "token", token(), "name", "一号店", "phone", "1", "address", "上海");
        // The new branch's id is looked up by its name, the newest match if the branch was seeded
        // twice.
        String branch = String.valueOf(row("branches", "name", "一号店").get("id"));
        serverGet("app/v1/home/add", "token", token(), "name", "A101", "branchId", branch, "price", "1200", "priceType", "2");
        return String.valueOf(row("houses", "name", "A101").get("id"));
    }

    /** Seeds a stay of the house from today+from to today+to with one renter, as another client would. */
    static void seedStay(String house, int from, int to, String name, String phone) throws Exception {
        // The renter goes as a JSON string with sex 1, idtype 2 and idnums E123, which the details
        // test expects to show as man and passport.
        serverGet("app/v1/order/addOrder", "token", token(), "houseid", house, "startTime", "" + ms(from), "endTime", "" + ms(to),
                "renter", "{\"name\":\"" + name + "\",\"phone\":\"" + phone + "\",\"sex\":1,\"idtype\":2,\"idnums\":\"E123\"}");
    }

    /** Today plus the days, as yyyy-MM-dd. */
    static String day(int days) {
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so day(40) is still a valid date.
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Local midnight of today plus the days, in ms. */
    static long ms(int days) throws Exception {
        // Parsing the formatted date back drops the time of day, so the stay starts and ends at
        // local midnight, matching what day shows in the stays list.
        return new SimpleDateFormat("yyyy-MM-dd").parse(day(days)).getTime();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** A text of the list's row. */
    static String cell(ListView list, int i, int id) {
        // Draws the row with no view to reuse, so rows off screen can be read too.
        return text(list.getAdapter().getView(i, null, list), id);
    }

    static void tap(ListView list, int i) {
        // The click passes no view, only the position and an id equal to it; idling the main
        // looper runs the work the click posted.
        list.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the swipe menu's delete button of the row. */
    static void swipeDelete(ListView list, int i) {
        ((ViewGroup) list.getAdapter().getView(i, null, list)).getChildAt(1).performClick();
        // Child 1 of the drawn row, clicked above, is the swipe menu's delete button; idling lets
        // its posted work run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list down past the header and lets go. */
    static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 2000}, {MotionEvent.ACTION_UP, 2000}}) {
            // Events go straight to onTouchEvent: down at y 0, a move to y 2000, far past the
            // header, then release at the same point.
            view.onTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        }
    }

    /** Picks the item of the latest bottom popup. */
    static void pick(String item) {
        // Looks through the latest popup window's items by their text and clicks each match; with
        // no match nothing is clicked, but the looper is still idled.
        ViewGroup items = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (item.equals(((TextView) items.getChildAt(i)).getText().toString())) {
                items.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the latest dialog. */
    static void confirm() {
        // Clicks the positive button of the newest alert dialog, then idles so its handler's work
        // completes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the date picker behind the view, sets today plus the days and confirms. */
    static void pickDate(Activity a, int id, int days) {
        click(a, id);
        // The dialog opened by the click is taken as the newest alert dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, as updateDate expects too, so the fields pass over
        // unchanged; the picker is child 0 of the dialog's view.
        c.add(Calendar.DAY_OF_MONTH, days);
        ((DatePicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0))
                .updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        confirm();
    }

    private static RenterActivity renters(MainActivity main) throws Exception {
        // The renter list is reached from the Home tab's renter entry.
        click(tab(main, HomeFragment.class), R.id.tvzk);
        return next(main, RenterActivity.class);
    }

    @Test
    public void renterListRefreshesAndDeletes() throws Exception {
        MainActivity main = loggedIn();
        String house = seedHouse();
        seedStay(house, 1, 2, "张三", "13911110000");
        RenterActivity renters = renters(main);
        final ListView list = (ListView) renters.findViewById(R.id.renterlistview);
        // The one seeded stay gives one renter row, checked by name and phone in a single string.
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("张三 13911110000", cell(list, 0, R.id.tvrentername) + " " + cell(list, 0, R.id.tvrenterphone));
        seedStay(house, 3, 4, "李四", "13922220000");
        // The second stay is added after loading, so only the pull refresh can bring it in.
        pull(renters.findViewById(R.id.renterabpullview));
        waitFor(() -> list.getAdapter().getCount() == 2);
        String id = ((RenterBean) list.getAdapter().getItem(0)).getId();
        // Shown-dialog count before the delete, so the progress dialog the delete opens shows as
        // one more.
        int dialogs = ShadowDialog.getShownDialogs().size();
        swipeDelete(list, 0);
        // the pending delete holds the screen, so no refresh can overlap it
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        waitFor(() -> str(R.string.tips_delete_success).equals(toast()));
        // The first row is deleted, so 李四 moves to the top and the server keeps no renter with the
        // old id.
        assertEquals("李四", cell(list, 0, R.id.tvrentername));
        assertEquals(0, rows("renters", "id", id));
        // a renter that another client has deleted already: refused, the row stays
        serverGet("app/v1/renter/delrenter", "token", token(), "id", ((RenterBean) list.getAdapter().getItem(0)).getId());
        swipeDelete(list, 0);
        waitFor(() -> str(R.string.tips_delete_failed).equals(toast()));
        // The server refused the delete, so the row stays in the list.
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void renterDetailsEditCallAndStays() throws Exception {
        MainActivity main = loggedIn();
        // A stay from day 10 to day 40, checked later in the stays list.
        seedStay(seedHouse(), 10, 40, "王五", "13933330000");
        RenterActivity renters = renters(main);
        final ListView list = (ListView) renters.findViewById(R.id.renterlistview);
        waitFor(() -> list.getAdapter().getCount() == 1);
        tap(list, 0);
        RenterDetailsActivity details = next(renters, RenterDetailsActivity.class);
        int[] ids = {R.id.tvzkname, R.id.tvzkphone, R.id.tvzksex, R.id.tvbrachaddress, R.id.tvzjnum};
        // The seeded sex 1 and ID type 2 show as man and passport.
        assertEquals("王五 13933330000 男 护照 E123", texts(details, ids));
        click(details, R.id.sexlayout);
        pick(str(R.string.woman));
        click(details, R.id.tvzjtypelayout);
        pick(str(R.string.idcard));
        // The ID number is typed with spaces around it and stored as 310101, so the spaces must be
        // dropped before saving.
        type(details, R.id.tvzjnum, " 310101 ");
        click(details, R.id.btnsure);
        waitFor(() -> str(R.string.tips_modify_success).equals(toast()));
        Map<String, Object> r = row("renters", "name", "王五");
        // The woman and ID-card choices are stored as sex 0 and idtype 1.
        assertEquals("0 1 310101", r.get("sex") + " " + r.get("idtype") + " " + r.get("idnums"));
        // back on the list, which reloads; the details show the saved values
        shadowOf(renters).receiveResult(shadowOf(renters).getNextStartedActivityForResult().intent,
                shadowOf(details).getResultCode(), new Intent());
        // Delivering the details screen's result to the list, as its return would, makes the list
        // reload; the wait ends when the reloaded item has sex 0.
        waitFor(() -> ((RenterBean) list.getAdapter().getItem(0)).getSex() == 0);
        tap(list, 0);
        details = next(renters, RenterDetailsActivity.class);
        // Reopened from the reloaded list, the details must show the saved choices.
        assertEquals("王五 13933330000 女 身份证 310101", texts(details, ids));
        // only the sex changed: the stored ID type stays
        click(details, R.id.sexlayout);
        pick(str(R.string.man));
        click(details, R.id.btnsure);
        // Only the sex changes in this save, so sex must become 1 while idtype stays 1.
        waitFor(() -> "1 1".equals(row("renters", "name", "王五").get("sex") + " " + row("renters", "name", "王五").get("idtype")));
        // call
        click(details, R.id.zkphonelayout);
        // The phone popup offers the number; picking it and confirming the dialog must start
        // ACTION_DIAL with a tel: uri of that number.
        pick("13933330000");
        confirm();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13933330000", dial.getAction() + " " + dial.getData());
        // stays
        click(details, R.id.checkinrecordlayout);
        OccRecordActivity stays = next(details, OccRecordActivity.class);
        final ListView occ = (ListView) stays.findViewById(R.id.occrecordlistview);
        waitFor(() -> occ.getAdapter().getCount() == 1);
        // The stay shows its start and end dates joined by 至, from the seeded offsets 10 and 40.
        assertEquals(day(10) + " 至 " + day(40), cell(occ, 0, R.id.tvrecordtime));
        // a renter that another client has deleted: the save is refused
        serverGet("app/v1/renter/delrenter", "token", token(), "id", String.valueOf(r.get("id")));
        click(details, R.id.btnsure);
        // The server refuses to save the deleted renter, so the failure toast is waited for.
        waitFor(() -> str(R.string.tips_modify_failed).equals(toast()));
    }

    private static String texts(Activity a, int... ids) {
        // Joins the views' texts with single spaces, so one assertion checks them all in order.
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            sb.append(sb.length() > 0 ? " " : "").append(text(a, id));
        }
        return sb.toString();
    }
}
