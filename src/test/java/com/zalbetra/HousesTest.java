package com.zalbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalbetra.activity.AddHouseActivity;
import com.zalbetra.activity.AddHouseImageActivity;
import com.zalbetra.activity.ChooseRoomActivity;
import com.zalbetra.activity.HouseActivity;
import com.zalbetra.activity.HouseConfigActivity;
import com.zalbetra.activity.HouseDesActivity;
import com.zalbetra.activity.HouseDetailsActivity;
import com.zalbetra.activity.HouseTypeActivity;
import com.zalbetra.activity.MainActivity;
import com.zalbetra.activity.SelectHouseActivity;
import com.zalbetra.activity.VacancyActivity;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.CommonUrl;
import com.zalbetra.base.Gloal;
import com.zalbetra.fragment.HomeFragment;
import com.zalbetra.fragment.HouseFragment;
import com.zalbetra.fragment.ImageFragment;
import com.zalbetra.fragment.MineFragment;
import com.zalbetra.model.BranchBean;
import com.zalbetra.view.loopview.LoopView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Houses: branch tabs, adding and editing a house, its details, images, configuration, types, viewings, vacancy. */
public class HousesTest extends AppCase {

    /** Seeds a row through the stand-in with the user's token; returns the id of the user's newest row. */
    private static String seed(String table, String path, String... kv) throws Exception {
        // Two extra slots for the token pair: {"name", "一号店"} becomes {"token", <token>, "name",
        // "一号店"}.
        String[] all = new String[kv.length + 2];
        all[0] = "token";
        all[1] = Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN);
        System.arraycopy(kv, 0, all, 2, kv.length);
        serverGet(path, all);
        // With no key, row returns the account's last row, taken as the one just added; its id is
        // turned into text with String.valueOf.
        return String.valueOf(row(table, null, null).get("id"));
    }

    /** The user's newest row of the table (whose key holds the value, when a key is given). */
    private static Map<String, Object> row(String table, String key, String value) {
        // Unlike the first-match search in CompanyTest, this keeps overwriting found, so the last
        // matching row in table order wins.
        Map<String, Object> found = null;
        for (Map<String, Object> r : SERVER.table(table)) {
            // A null key matches every row of the account; with a key, value must not be null
            // because equals is called on it.
            if (account.equals(r.get("_owner")) && (key == null || value.equals(String.valueOf(r.get(key))))) {
                found = r;
            }
        }
        return found;
    }

    private static String house(String branch, String type, String name, String... more) throws Exception {
        // Default house fields: price 1200 with price type 2, area 30 and a Shanghai address; the
        // extra pairs in more are appended after them.
        String[] kv = {"name", name, "branchId", branch, "homeType", type, "price", "1200", "priceType", "2",
                "area", "30", "address", "上海市黄浦区,8号"};
        String[] all = new String[kv.length + more.length];
        System.arraycopy(kv, 0, all, 0, kv.length);
        System.arraycopy(more, 0, all, kv.length, more.length);
        return seed("houses", "app/v1/home/add", all);
    }

    /** Opens the screen that a Home tile starts and waits until its branch tabs are there. */
    private static <T extends FragmentActivity> ActivityController<T> fromHome(MainActivity main, int tile, Class<T> type,
                                                                           final int tabs) throws Exception {
        click(tab(main, HomeFragment.class), tile);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds the screen from the very intent the tile sent, so the extras the tile put in are
        // read just as in the app.
        final ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        // The first child of slidinglayout is the tab strip, and it gets one tab per branch; the
        // wait ends when it holds exactly that many.
        waitFor(() -> ((ViewGroup) ((ViewGroup) c.get().findViewById(R.id.slidinglayout)).getChildAt(0)).getChildCount() == tabs);
        return c;
    }

    /** The grid of houses in the branch's tab, once it shows the given number of houses. */
    private static AdapterView<?> grid(final FragmentActivity a, final String branch, final int houses) throws Exception {
        // A one-element array lets the polling lambda hand the grid found back out.
        final AdapterView<?>[] grid = new AdapterView<?>[1];
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Only a HouseFragment whose view exists and whose "bean" argument is the wanted
                // branch counts; tabs not yet created are skipped.
                if (f instanceof HouseFragment && f.getView() != null
                        && branch.equals(((BranchBean) f.getArguments().getSerializable("bean")).getId())) {
                    grid[0] = (AdapterView<?>) f.getView().findViewById(R.id.gridview);
                }
            }
            // Waits until the grid exists and shows exactly the expected number of houses,
            // including zero after a delete.
            return grid[0] != null && grid[0].getAdapter().getCount() == houses;
        });
        return grid[0];
    }

    private static String cell(AdapterView<?> grid, int i, int id) {
        return text(grid.getAdapter().getView(i, null, grid), id);
    }

    private static void tap(AdapterView<?> grid, int i) {
        // Passes the position as the item id as well.
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Waits until the screen's requests are answered (its progress dialog is gone). */
    private static void settled() throws Exception {
        // Assumes the latest dialog is the screen's progress dialog; once it is hidden, the
        // screen's requests have been answered.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Picks the item of the bottom picker that the view opens, and confirms it. */
    private static void pick(Activity a, int id, int item) {
        // Unlike the CompanyTest picker helper, this one opens the popup itself by clicking the
        // view before turning the wheel.
        click(a, id);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((LoopView) pop.getContentView().findViewById(R.id.pop_wheel1)).setSelectedItem(item);
        pop.getContentView().findViewById(R.id.pop_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm(String input) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A null input confirms a plain dialog such as the delete question without typing
        // anything.
        if (input != null) {
            ((EditText) dialog.findViewById(R.id.dialog_edit)).setText(input);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachBranchTabListsItsHouses() throws Exception {
        MainActivity main = loggedIn();
        String b1 = seed("branches", "app/v1/brach/addbrach", "name", "一号店");
        String b2 = seed("branches", "app/v1/brach/addbrach", "name", "二号店");
        String t = seed("housetypes", "app/v1/houseType/addhousetype", "name", "一室");
        house(b1, t, "101");
        house(b2, t, "201");
        house(b2, t, "202");
        // Two seeded branches mean two tabs in the strip.
        HouseActivity houses = fromHome(main, R.id.tvfy, HouseActivity.class, 2).get();
        ViewGroup strip = (ViewGroup) ((ViewGroup) houses.findViewById(R.id.slidinglayout)).getChildAt(0);
        // The second tab is the second branch added, so the tabs follow the order in which the
        // branches were added.
        assertEquals("二号店", ((TextView) strip.getChildAt(1)).getText().toString());
        assertEquals("101", cell(grid(houses, b1, 1), 0, R.id.tvhousename));
        AdapterView<?> second = grid(houses, b2, 2);
        assertEquals("202", cell(second, 1, R.id.tvhousename));
        // A newly added house shows the new-house state in its cell.
        assertEquals(str(R.string.newhouse), cell(second, 1, R.id.tvhousestate));
    }

    @Test
    public void addingWithoutBranchIsRefused() throws Exception {
        MainActivity main = loggedIn();
        HouseActivity houses = fromHome(main, R.id.tvfy, HouseActivity.class, 0).get();
        // Waits for the empty branch list to arrive, so the add button judges the loaded state and
        // not a pending request.
        settled();
        click(houses, R.id.btnright);
        assertEquals(str(R.string.tips_toinputbranch), toast());
        // Nothing was started: the add is refused with a toast asking for a branch.
        assertEquals(null, shadowOf(houses).getNextStartedActivity());
    }

    @Test
    public void addedHouseAppearsInItsBranchTab() throws Exception {
        MainActivity main = loggedIn();
        seed("branches", "app/v1/brach/addbrach", "name", "一号店");
        String b2 = seed("branches", "app/v1/brach/addbrach", "name", "二号店");
        seed("housetypes", "app/v1/houseType/addhousetype", "name", "一室");
        String t2 = seed("housetypes", "app/v1/houseType/addhousetype", "name", "两室");
        ActivityController<HouseActivity> c = fromHome(main, R.id.tvfy, HouseActivity.class, 2);
        HouseActivity houses = c.get();
        ((ViewGroup) ((ViewGroup) houses.findViewById(R.id.slidinglayout)).getChildAt(0)).getChildAt(1).performClick();
        click(houses, R.id.btnright);
        // Peeking leaves the started intent for next to use and keeps it for delivering the add
        // screen's result later.
        Intent request = shadowOf(houses).peekNextStartedActivityForResult().intent;
        AddHouseActivity add = next(houses, AddHouseActivity.class);
        settled();
        assertEquals("二号店", text(add, R.id.tvbrachname));
        // The first house type is preselected when the list arrives.
        assertEquals("一室", text(add, R.id.tvhousetypename));
        click(add, R.id.btnsure);
        assertFalse(add.isFinishing());
        // With no house name the save is refused and no house row exists yet.
        assertEquals(null, row("houses", null, null));
        type(add, R.id.tvhousename, "301");
        // Wheel row 1 selects the second type, "两室", whose id t2 the saved house must carry.
        pick(add, R.id.housetypelayout, 1);
        type(add, R.id.editzj, "900");
        // Price-type row 3 is stored as priceType "3".
        pick(add, R.id.tvyuan1, 3);
        type(add, R.id.editmj, "45");
        click(add, R.id.brachaddresslayout);
        // Confirms the address picker without turning its wheel; the default row gives "北京市东城区",
        // as the stored address shows.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_sure).performClick();
        type(add, R.id.editaddress, "5号");
        click(add, R.id.btnsure);
        waitFor(add::isFinishing);
        assertEquals(str(R.string.tips_add_success), toast());
        Map<String, Object> h = row("houses", "name", "301");
        assertEquals(b2, h.get("branchId"));
        assertEquals(t2, h.get("_homeType"));
        assertEquals("900 3 45 北京市东城区,5号", h.get("price") + " " + h.get("priceType") + " " + h.get("area") + " " + h.get("address"));
        // Pausing, delivering the result and resuming follows the order in which a real return
        // reaches the list screen.
        c.pause();
        shadowOf(houses).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        c.resume();
        assertEquals("301", cell(grid(houses, b2, 1), 0, R.id.tvhousename));
    }

    @Test
    public void detailsShowTheHouseWhichEditsKeepAndDeleteRemoves() throws Exception {
        MainActivity main = loggedIn();
        String b = seed("branches", "app/v1/brach/addbrach", "name", "一号店");
        seed("housetypes", "app/v1/houseType/addhousetype", "name", "一室");
        String t2 = seed("housetypes", "app/v1/houseType/addhousetype", "name", "两室");
        // Config "1,5" gives two items in the details strip, the second named "空调".
        String h = house(b, t2, "101", "config", "1,5");
        // A lock bound to the house by houseid; its name shows as the first lock on the details
        // screen.
        seed("locks", "app/v1/lock/ble/add", "sn", "S" + account, "name", "前门锁", "houseid", h);
        HouseActivity houses = fromHome(main, R.id.tvfy, HouseActivity.class, 1).get();
        tap(grid(houses, b, 1), 0);
        Intent request = shadowOf(houses).peekNextStartedActivityForResult().intent;
        HouseDetailsActivity details = next(houses, HouseDetailsActivity.class);
        settled();
        // Price 1200 with price type 2 is shown as "1200/月", and the address is shown without its
        // comma.
        assertEquals("101 一号店 1200/月 30㎡ 两室 上海市黄浦区8号 " + str(R.string.newhouse) + " 前门锁",
                text(details, R.id.tvtitle) + " " + text(details, R.id.tvbranch) + " " + text(details, R.id.tvprice) + " "
                        + text(details, R.id.tvmj) + " " + text(details, R.id.tvhousetype) + " " + text(details, R.id.tvaddress)
                        + " " + text(details, R.id.tvhousestatus) + " " + text(details, R.id.tvsuoname1));
        // The house has no description yet, so the description view is hidden.
        assertFalse(shown(details.findViewById(R.id.tvdes)));
        ViewGroup strip = (ViewGroup) ((ViewGroup) details.findViewById(R.id.horizontalistview)).getChildAt(0);
        assertEquals(2, strip.getChildCount());
        assertEquals("空调", text(strip.getChildAt(1), R.id.tvconfigname));

        click(details, R.id.tvedit2);
        Intent editRequest = shadowOf(details).peekNextStartedActivityForResult().intent;
        AddHouseActivity edit = next(details, AddHouseActivity.class);
        settled();
        type(edit, R.id.tvhousename, "102");
        click(edit, R.id.btnsure);
        waitFor(edit::isFinishing);
        assertEquals(str(R.string.tips_modify_success), toast());
        Map<String, Object> row = row("houses", "id", h);
        // Only the name was changed; type, area and branch are kept as they were.
        assertEquals("102 " + t2 + " 30 " + b, row.get("name") + " " + row.get("_homeType") + " " + row.get("area") + " " + row.get("branchId"));
        shadowOf(details).receiveResult(editRequest, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settled();
        assertEquals("102", text(details, R.id.tvtitle));

        click(details, R.id.tvedit4);
        Intent desRequest = shadowOf(details).peekNextStartedActivityForResult().intent;
        HouseDesActivity des = next(details, HouseDesActivity.class);
        type(des, R.id.housedes, "朝南");
        click(des, R.id.btnsure);
        // Saving the description does not close the screen, so both the toast and the stored
        // detail are polled.
        waitFor(() -> str(R.string.tips_modify_success).equals(toast()) && "朝南".equals(row("houses", "id", h).get("detail")));
        // The back button closes the description screen; its result then makes the details reload
        // and show the text.
        click(des, R.id.btnleft);
        shadowOf(details).receiveResult(desRequest, shadowOf(des).getResultCode(), shadowOf(des).getResultIntent());
        settled();
        assertTrue(shown(details.findViewById(R.id.tvdes)));
        assertEquals("朝南", text(details, R.id.tvdes));

        click(details, R.id.btnRight);
        // The delete question has no input field, so it is confirmed with null.
        confirm(null);
        waitFor(details::isFinishing);
        assertEquals(str(R.string.tips_delete_success), toast());
        assertEquals(null, row("houses", null, null));
        shadowOf(houses).receiveResult(request, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        // After the details screen's result the branch's grid must empty to zero houses.
        grid(houses, b, 0);
    }

    @Test
    public void addingWithoutLoadedHouseTypesIsRefused() throws Exception {
        MainActivity main = loggedIn();
        seed("branches", "app/v1/brach/addbrach", "name", "一号店");
        HouseActivity houses = fromHome(main, R.id.tvfy, HouseActivity.class, 1).get();
        click(houses, R.id.btnright);
        // One add intent is reused to build two AddHouseActivity screens, one for each failure
        // case below.
        Intent intent = shadowOf(houses).getNextStartedActivity();
        String url = CommonUrl.GETHOUSETYPELIST;
        for (int i = 0; i < 2; i++) {
            // First the user has no house types; then the house-type list cannot be fetched.
            CommonUrl.GETHOUSETYPELIST = i == 0 ? url : "http://127.0.0.1:1/";
            try {
                AddHouseActivity add = Robolectric.buildActivity(AddHouseActivity.class, intent).setup().get();
                settled();
                type(add, R.id.tvhousename, "301");
                click(add, R.id.btnsure);
                // In both cases a name is typed, yet the save is refused and the screen stays
                // open.
                assertFalse(add.isFinishing());
            } finally {
                CommonUrl.GETHOUSETYPELIST = url;
            }
        }
        // Neither attempt stored a house.
        assertEquals(null, row("houses", null, null));
    }

    @Test
    public void detailsOutliveFailedLoadsAndFollowTheLocks() throws Exception {
        MainActivity main = loggedIn();
        String b = seed("branches", "app/v1/brach/addbrach", "name", "一号店");
        String t = seed("housetypes", "app/v1/houseType/addhousetype", "name", "一室");
        String h = house(b, t, "101");
        seed("locks", "app/v1/lock/ble/add", "sn", "S" + account, "name", "前门锁", "houseid", h);
        seed("locks", "app/v1/lock/ble/add", "sn", "T" + account, "name", "后门锁", "houseid", h);
        HouseActivity houses = fromHome(main, R.id.tvfy, HouseActivity.class, 1).get();
        tap(grid(houses, b, 1), 0);
        String url = CommonUrl.GETHOUSEMSG;
        // Set before next builds the details screen, so its house-message load fails from the
        // start.
        CommonUrl.GETHOUSEMSG = "http://127.0.0.1:1/";
        HouseDetailsActivity details;
        try {
            details = next(houses, HouseDetailsActivity.class);
            settled();
        } finally {
            CommonUrl.GETHOUSEMSG = url;
        }
        click(details, R.id.openrecord);
        // With the house message not loaded, the open-record button starts nothing.
        assertEquals(null, shadowOf(details).getNextStartedActivity());

        click(details, R.id.tvedit1);
        // Answering the lock screen with RESULT_OK and no data makes the details reload the
        // house's locks.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        settled();
        assertEquals("前门锁 后门锁", text(details, R.id.tvsuoname1) + " " + text(details, R.id.tvsuoname2));
        // Removes the second lock directly on the server, so the next reload finds only one.
        serverGet("app/v1/lock/del", "token", Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN), "sn", "T" + account);
        click(details, R.id.tvedit1);
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        settled();
        assertTrue(shown(details.findViewById(R.id.suo1layout)));
        // With one lock left, only the first lock row is shown.
        assertFalse(shown(details.findViewById(R.id.suo2layout)));

        url = CommonUrl.GETBRANCHLIST;
        // The branch list fails to load during the edit, yet the save still goes through and keeps
        // the house's branch, as the last check shows.
        CommonUrl.GETBRANCHLIST = "http://127.0.0.1:1/";
        try {
            click(details, R.id.tvedit2);
            AddHouseActivity edit = next(details, AddHouseActivity.class);
            settled();
            type(edit, R.id.tvhousename, "102");
            click(edit, R.id.btnsure);
            waitFor(edit::isFinishing);
        } finally {
            CommonUrl.GETBRANCHLIST = url;
        }
        assertEquals("102 " + b, row("houses", "id", h).get("name") + " " + row("houses", "id", h).get("branchId"));
    }

    @Test
    public void imagePagerShowsTheImagesAndOpensThem() throws Exception {
        MainActivity main = loggedIn();
        String b = seed("branches", "app/v1/brach/addbrach", "name", "一号店");
        String t = seed("housetypes", "app/v1/houseType/addhousetype", "name", "一室");
        // Two image URLs give two pages in the details pager; the local port only ensures the
        // images are never actually loaded.
        house(b, t, "101", "homeimgurl", "http://127.0.0.1:1/a.jpg,http://127.0.0.1:1/b.jpg");
        HouseActivity houses = fromHome(main, R.id.tvfy, HouseActivity.class, 1).get();
        tap(grid(houses, b, 1), 0);
        HouseDetailsActivity details = next(houses, HouseDetailsActivity.class);
        settled();
        ViewPager pager = (ViewPager) details.findViewById(R.id.viewpageimage);
        assertEquals(2, pager.getAdapter().getCount());
        ImageFragment page = null;
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            // Each ImageFragment keeps its image URL in the "type" argument; the page of the
            // second image is chosen.
            if (f instanceof ImageFragment && "http://127.0.0.1:1/b.jpg".equals(f.getArguments().getString("type"))) {
                page = (ImageFragment) f;
            }
        }
        page.getView().findViewById(R.id.imagehouse).performClick();
        AddHouseImageActivity images = next(details, AddHouseImageActivity.class);
        // Tapping an image opens AddHouseImageActivity with both of the house's images.
        assertEquals(2, ((ViewGroup) images.findViewById(R.id.imagelayout)).getChildCount());
    }

    @Test
    public void configurationIsListedInThreeGroups() throws Exception {
        MainActivity main = loggedIn();
        String b = seed("branches", "app/v1/brach/addbrach", "name", "一号店");
        String t = seed("housetypes", "app/v1/houseType/addhousetype", "name", "一室");
        house(b, t, "101");
        HouseActivity houses = fromHome(main, R.id.tvfy, HouseActivity.class, 1).get();
        tap(grid(houses, b, 1), 0);
        HouseDetailsActivity details = next(houses, HouseDetailsActivity.class);
        settled();
        click(details, R.id.tvedit3);
        final HouseConfigActivity config = next(details, HouseConfigActivity.class);
        final int[] grids = {R.id.gridview, R.id.gridview1, R.id.gridview2};
        // Waits for the third grid to fill before checking all three groups: 4, 5 and 3 items,
        // headed by "床", "空调" and "宽带".
        waitFor(() -> ((AdapterView<?>) config.findViewById(grids[2])).getAdapter().getCount() > 0);
        String[] first = {"床", "空调", "宽带"};
        int[] counts = {4, 5, 3};
        for (int i = 0; i < 3; i++) {
            AdapterView<?> g = (AdapterView<?>) config.findViewById(grids[i]);
            assertEquals(counts[i], g.getAdapter().getCount());
            assertEquals(first[i], cell(g, 0, R.id.tvconfigname));
        }
    }

    @Test
    public void houseTypesAreAddedRenamedAndDeleted() throws Exception {
        MainActivity main = loggedIn();
        click(main, R.id.tabmine);
        click(tab(main, MineFragment.class), R.id.huxinglayout);
        HouseTypeActivity types = next(main, HouseTypeActivity.class);
        settled();
        final ListView list = (ListView) types.findViewById(R.id.housttypelistview);
        click(types, R.id.btnright);
        // The add button opens a name dialog; the typed name becomes the new house type.
        confirm("一室");
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(str(R.string.tips_add_success), toast());
        assertEquals("一室", text(list.getAdapter().getView(0, null, list), R.id.tvtypename));
        String id = String.valueOf(row("housetypes", null, null).get("id"));

        ((ViewGroup) list.getAdapter().getView(0, null, list)).getChildAt(1).performClick();
        confirm("大一室");
        waitFor(() -> str(R.string.tips_modify_success).equals(toast()));
        assertEquals("大一室", row("housetypes", "id", id).get("name"));
        assertEquals("大一室", text(list.getAdapter().getView(0, null, list), R.id.tvtypename));

        ((ViewGroup) list.getAdapter().getView(0, null, list)).getChildAt(2).performClick();
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals(str(R.string.tips_delete_success), toast());
        assertEquals(null, row("housetypes", null, null));
    }

    @Test
    public void viewingIsRecordedWithItsLog() throws Exception {
        MainActivity main = loggedIn();
        String b = seed("branches", "app/v1/brach/addbrach", "name", "一号店");
        String t = seed("housetypes", "app/v1/houseType/addhousetype", "name", "一室");
        String h = house(b, t, "101");
        ChooseRoomActivity choose = fromHome(main, R.id.tvseehouse, ChooseRoomActivity.class, 1).get();
        tap(grid(choose, b, 1), 0);
        SelectHouseActivity select = next(choose, SelectHouseActivity.class);
        assertEquals("101", text(select, R.id.tvtitle));
        type(select, R.id.tvbrachname, "李四");
        click(select, R.id.btnsure);
        // Without a phone number the viewing is refused and no record is stored.
        assertEquals(0, rows("houserecords", "opName", "李四"));
        type(select, R.id.tvconnectphone, "13900000000");
        click(select, R.id.btnsure);
        waitFor(() -> str(R.string.tips_houserecord_success).equals(toast()));
        Map<String, Object> record = row("houserecords", "opName", "李四");
        assertEquals(h + " 13900000000", record.get("houseid") + " " + record.get("opPhone"));
        // Recording a viewing also adds an operation log of type 3 as the account's newest log.
        assertEquals("3", String.valueOf(row("oplogs", null, null).get("type")));
    }

    @Test
    public void vacancyShowsItsEmptyFigures() throws Exception {
        MainActivity main = loggedIn();
        click(main, R.id.tabmine);
        click(tab(main, MineFragment.class), R.id.kzllayout);
        VacancyActivity vacancy = next(main, VacancyActivity.class);
        assertEquals(str(R.string.kzl), text(vacancy, R.id.tvtitle));
        assertEquals(str(R.string.trend), text(vacancy, R.id.btnRight));
        assertEquals(0, ((ListView) vacancy.findViewById(R.id.rangelistview)).getAdapter().getCount());
        // An account with no houses gets empty texts for the total, empty count and percentage.
        assertEquals("", text(vacancy, R.id.tvtotalnums) + text(vacancy, R.id.tvemptynums) + text(vacancy, R.id.tvpercent));
    }
}
