package com.zalbetra;

import static com.zalbetra.RentersTest.cell;
import static com.zalbetra.RentersTest.confirm;
import static com.zalbetra.RentersTest.day;
import static com.zalbetra.RentersTest.ms;
import static com.zalbetra.RentersTest.pick;
import static com.zalbetra.RentersTest.pickDate;
import static com.zalbetra.RentersTest.pull;
import static com.zalbetra.RentersTest.row;
import static com.zalbetra.RentersTest.seedHouse;
import static com.zalbetra.RentersTest.seedStay;
import static com.zalbetra.RentersTest.swipeDelete;
import static com.zalbetra.RentersTest.tap;
import static com.zalbetra.RentersTest.text;
import static com.zalbetra.RentersTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalbetra.activity.AddRenterActivity;
import com.zalbetra.activity.AddRenterDetailsActivity;
import com.zalbetra.activity.ChooseRoomActivity;
import com.zalbetra.activity.CheckInRecordActivity;
import com.zalbetra.activity.CheckInSuccessActivity;
import com.zalbetra.activity.HouseActivity;
import com.zalbetra.activity.HouseDetailsActivity;
import com.zalbetra.activity.MainActivity;
import com.zalbetra.activity.SetCheckInActivity;
import com.zalbetra.activity.SetMoneyActivity;
import com.zalbetra.fragment.HomeFragment;
import com.zalbetra.fragment.HouseFragment;
import com.zalbetra.model.RenterBean;
import com.zalbetra.util.JsonUtils;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Check-in in three steps, a house's stays, and check-out. */
public class CheckInTest extends AppCase {

    /** Home tile → branch tabs (ChooseRoomActivity or HouseActivity) → the first house → the screen it opens. */
    private static <T extends Activity> T fromHouse(MainActivity main, int tile, Class<? extends Activity> tabs, Class<T> type)
            throws Exception {
        click(tab(main, HomeFragment.class), tile);
        // next asserts the started screen is of class tabs. The cast to FragmentActivity is what
        // gives access to its fragment manager.
        final android.support.v4.app.FragmentActivity choose = (android.support.v4.app.FragmentActivity) next(main, tabs);
        // A one-element array, so the lambda below can store the grid it finds while the local
        // itself stays effectively final.
        final AdapterView<?>[] grid = new AdapterView<?>[1];
        // waitFor idles the main looper on each round, which lets the fragment's view and the
        // server's reply arrive; each round keeps the grid of the last HouseFragment that has a
        // view.
        waitFor(() -> {
            for (Fragment f : choose.getSupportFragmentManager().getFragments()) {
                if (f instanceof HouseFragment && f.getView() != null) {
                    grid[0] = (AdapterView<?>) f.getView().findViewById(R.id.gridview);
                }
            }
            // Waits for exactly one item, so that position 0 below is unambiguous.
            return grid[0] != null && grid[0].getAdapter().getCount() == 1;
        });
        // A null view and id 0 are enough here, since only the position is used to pick the house.
        // Idling afterwards records the screen the click started.
        grid[0].performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return next(choose, type);
    }

    /** Step 1 with the dates today+from .. today+to; waits for the reply. */
    private static SetCheckInActivity stepOne(MainActivity main, int from, int to) throws Exception {
        // Step 1 is reached through the check-in tile and ChooseRoomActivity.
        final SetCheckInActivity set = fromHouse(main, R.id.tvcheckin, ChooseRoomActivity.class, SetCheckInActivity.class);
        // The last argument is a day offset from today, so 10 and 40 set a range thirty days long.
        pickDate(set, R.id.starttimelayout, from);
        pickDate(set, R.id.endtimelayout, to);
        // Returns without waiting, because the reply either starts step 2 or shows a dialog, and
        // each caller waits for the outcome it expects.
        click(set, R.id.btnnext);
        return set;
    }

    private static AddRenterActivity stepTwo(MainActivity main) throws Exception {
        // Waits until step 1 has started a screen, which means the server found the house free for
        // days 10 to 40, and only then builds step 2 from that intent.
        final SetCheckInActivity set = stepOne(main, 10, 40);
        waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
        return next(set, AddRenterActivity.class);
    }

    /** Opens the renter form from step 2 and fills name and phone. */
    private static AddRenterDetailsActivity form(AddRenterActivity add, String name, String phone) {
        // The add-renter row opens the form; the caller must later hand the form's result back
        // through sure.
        click(add, R.id.addrentlayout);
        AddRenterDetailsActivity form = next(add, AddRenterDetailsActivity.class);
        type(form, R.id.editname, name);
        type(form, R.id.editphone, phone);
        return form;
    }

    /** Confirms the renter form and hands its result back to step 2. */
    private static void sure(AddRenterActivity add, AddRenterDetailsActivity form) {
        // The form finishes only when its fields pass its own checks. result() then replays the
        // form's result code and intent into add, against add's next started-for-result intent, so
        // sure must be called once per form, in the order the forms were opened.
        click(form, R.id.btnsure);
        assertTrue(form.isFinishing());
        result(add, form);
    }

    /** Home → check out → the house: its stays under a header row, which a tap leaves alone. */
    private static ListView stays(MainActivity main, CheckInRecordActivity[] records) throws Exception {
        // The array is an out parameter: callers need the records screen to start the stay's
        // screen, while the method returns the list.
        records[0] = fromHouse(main, R.id.tvexithouse, ChooseRoomActivity.class, CheckInRecordActivity.class);
        final ListView list = (ListView) records[0].findViewById(R.id.checkinrecordlistview);
        // Two rows means the header row plus the one seeded stay.
        waitFor(() -> list.getAdapter().getCount() == 2);
        tap(list, 0);
        assertNull(shadowOf(records[0]).peekNextStartedActivity());
        // Row 1 is the first stay. Callers then start its screen with next(records[0],
        // CheckInSuccessActivity.class).
        tap(list, 1);
        return list;
    }

    @Test
    public void stepOneAsksWhetherTheHouseIsFree() throws Exception {
        MainActivity main = loggedIn();
        String house = seedHouse();
        SetCheckInActivity set = fromHouse(main, R.id.tvcheckin, ChooseRoomActivity.class, SetCheckInActivity.class);
        // Next with no dates, and then with only a start date, must start nothing.
        click(set, R.id.btnnext);
        pickDate(set, R.id.starttimelayout, 10);
        click(set, R.id.btnnext);
        assertNull(shadowOf(set).peekNextStartedActivity());
        pickDate(set, R.id.endtimelayout, 40);
        click(set, R.id.btnnext);
        waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
        Intent intent = next(set, AddRenterActivity.class).getIntent();
        // The extras carry both dates, the seeded house's id and its room name A101, joined into
        // one string so that a single assertion compares all four.
        assertEquals(day(10) + " " + day(40) + " " + house + " A101", intent.getStringExtra("startTime") + " "
                + intent.getStringExtra("endTime") + " " + intent.getStringExtra("id") + " " + intent.getStringExtra("name"));
    }

    @Test
    public void takenPeriodIsRefused() throws Exception {
        MainActivity main = loggedIn();
        // The seeded stay, days 20 to 30, lies inside the requested range of 10 to 40, so the
        // server refuses the period.
        seedStay(seedHouse(), 20, 30, "赵六", "13944440000");
        final SetCheckInActivity set = stepOne(main, 10, 40);
        waitFor(() -> str(R.string.tips_exithousetips).equals(
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        confirm();
        // Confirming the dialog leads to the house's stay list opened for check-out, marked by the
        // type extra "exithouse".
        assertEquals("exithouse", next(set, CheckInRecordActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void stepTwoGathersRenters() throws Exception {
        MainActivity main = loggedIn();
        seedHouse();
        AddRenterActivity add = stepTwo(main);
        // Next with an empty renter list must start nothing.
        click(add, R.id.btnnext);
        assertNull(shadowOf(add).peekNextStartedActivity());
        // The form refuses an empty name, and after that an empty phone; in both cases it stays
        // open.
        AddRenterDetailsActivity form = form(add, "", "13911110000");
        click(form, R.id.btnsure);
        assertFalse(form.isFinishing());
        type(form, R.id.editname, "张三");
        type(form, R.id.editphone, "");
        click(form, R.id.btnsure);
        assertFalse(form.isFinishing());
        type(form, R.id.editphone, "13911110000");
        click(form, R.id.sexlayout);
        pick("男");
        click(form, R.id.tvzjtypelayout);
        pick("身份证");
        type(form, R.id.tvzjnum, "310101");
        sure(add, form);
        sure(add, form(add, "李四", "13922220000"));
        ListView list = (ListView) add.findViewById(R.id.rentlistview);
        assertEquals("张三 李四", cell(list, 0, R.id.tvrentername) + " " + cell(list, 1, R.id.tvrentername));
        // edit the first: the form comes filled in
        tap(list, 0);
        // the form gets a copy of the renter, as across processes
        Parcel parcel = Parcel.obtain();
        shadowOf(add).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Built from the parcel, the form receives copies of the extras rather than the objects
        // step 2 put in.
        form = Robolectric.buildActivity(AddRenterDetailsActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        // Name, sex and id type come back filled in from the renter being edited.
        assertEquals("张三 男 身份证", text(form, R.id.editname) + " " + text(form, R.id.tvzksex) + " " + text(form, R.id.tvbrachaddress));
        type(form, R.id.tvzjnum, "310102");
        sure(add, form);
        // Deleting the second renter leaves only the edited first one, which step 3 then receives.
        swipeDelete(list, 1);
        assertEquals(1, list.getAdapter().getCount());
        click(add, R.id.btnnext);
        String renter = next(add, SetMoneyActivity.class).getIntent().getStringExtra("renter");
        RenterBean bean = JsonUtils.getGson().fromJson(renter, RenterBean.class);
        // The renter extra is JSON for one RenterBean. 男 arrives as sex 1 and 身份证 as idtype 1, and
        // the id number is the edited value.
        assertEquals("张三 13911110000 1 1 310102", bean.getName() + " " + bean.getPhone() + " " + bean.getSex() + " "
                + bean.getIdtype() + " " + bean.getIdnums());
    }

    @Test
    public void stepThreeMakesTheOrder() throws Exception {
        MainActivity main = loggedIn();
        String house = seedHouse();
        AddRenterActivity add = stepTwo(main);
        AddRenterDetailsActivity form = form(add, "王五", "13933330000");
        click(form, R.id.sexlayout);
        pick("女");
        sure(add, form);
        sure(add, form(add, "孙八", "13966660000"));
        click(add, R.id.btnnext);
        final SetMoneyActivity money = next(add, SetMoneyActivity.class);
        // The deposit comes prefilled with 1000, while the rent field starts empty, so confirming
        // at this point starts nothing.
        assertEquals("1000", text(money, R.id.editpyajin));
        click(money, R.id.btnsure);
        assertNull(shadowOf(money).peekNextStartedActivity());
        type(money, R.id.editpyajin, "2000");
        type(money, R.id.editzj, "1500");
        // The rent unit is set to a year, the collection date to 12 days ahead, and the collection
        // cycle to three months.
        click(money, R.id.tvyuan1);
        pick(str(R.string.year));
        pickDate(money, R.id.sztimelayout, 12);
        click(money, R.id.szzqlayout);
        pick(str(R.string.threemonth));
        click(money, R.id.btnsure);
        // The screen finishes only after the server has accepted the order.
        waitFor(money::isFinishing);
        assertEquals(str(R.string.tips_checkin_success), toast());
        CheckInSuccessActivity done = next(money, CheckInSuccessActivity.class);
        assertEquals("A101 " + day(10) + " " + day(40), text(done, R.id.tvtitle) + " " + text(done, R.id.starttime) + " "
                + text(done, R.id.endtime));
        ListView renters = (ListView) done.findViewById(R.id.rentlistview);
        assertEquals("王五 孙八", cell(renters, 0, R.id.tvrentername) + " " + cell(renters, 1, R.id.tvrentername));
        Map<String, Object> order = row("orders", "houseid", house);
        // In the stored order, the year unit shows up as priceunit 4 and the three-month cycle as
        // collecttype 2. Dates are stored as ms values and the collection date as collectmoney.
        assertEquals(ms(10) + " " + ms(40) + " 4 1500 2 " + ms(12) + " 2000", order.get("startTime") + " " + order.get("endTime")
                + " " + order.get("priceunit") + " " + order.get("price") + " " + order.get("collecttype") + " "
                + order.get("collectmoney") + " " + order.get("deposit"));
        Map<String, Object> renter = row("renters", "name", "王五");
        // 女 is stored as sex 0, in contrast to 男 as 1 in the test above.
        assertEquals("13933330000 0", renter.get("phone") + " " + renter.get("sex"));
        // The order keeps its renters' ids in the order the renters were added.
        assertEquals(java.util.Arrays.asList(renter.get("id"), row("renters", "name", "孙八").get("id")), order.get("_renters"));
        // Check-in writes an oplog of type 1 for the house; check-out below writes type 2.
        assertEquals("1", String.valueOf(row("oplogs", "operateObj", house).get("type")));
    }

    @Test
    public void staysOfAHouseAreListed() throws Exception {
        MainActivity main = loggedIn();
        String house = seedHouse();
        seedStay(house, 10, 40, "赵六", "13944440000");
        // The house tile leads through HouseActivity to the house's details. The test waits for
        // the title because the details arrive from the server.
        final HouseDetailsActivity details = fromHouse(main, R.id.tvfy, HouseActivity.class, HouseDetailsActivity.class);
        waitFor(() -> "A101".equals(text(details, R.id.tvtitle)));
        click(details, R.id.checkinrecord);
        CheckInRecordActivity records = next(details, CheckInRecordActivity.class);
        final ListView list = (ListView) records.findViewById(R.id.checkinrecordlistview);
        // Unlike the check-out list in stays, this list has no header row: one stay gives one row.
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(day(10) + " 至 " + day(40) + " 赵六", cell(list, 0, R.id.tvrecordtime) + " " + cell(list, 0, R.id.tvrecordrenter));
        // The second stay is seeded after the list has loaded, so it appears only once pulling the
        // list triggers a refresh.
        seedStay(house, 50, 60, "钱七", "13955550000");
        pull(records.findViewById(R.id.abpullview));
        waitFor(() -> list.getAdapter().getCount() == 2);
    }

    @Test
    public void checkOutFreesTheHouse() throws Exception {
        MainActivity main = loggedIn();
        String house = seedHouse();
        seedStay(house, 10, 40, "赵六", "13944440000");
        CheckInRecordActivity[] records = new CheckInRecordActivity[1];
        final ListView list = stays(main, records);
        final CheckInSuccessActivity out = next(records[0], CheckInSuccessActivity.class);
        assertEquals(day(10) + " " + day(40) + " 赵六", text(out, R.id.starttime) + " " + text(out, R.id.endtime) + " "
                + cell((ListView) out.findViewById(R.id.rentlistview), 0, R.id.tvrentername));
        click(out, R.id.exithouselayout);
        confirm();
        waitFor(out::isFinishing);
        assertEquals(str(R.string.tips_exithouse_success), toast());
        // Check-out removes the order row for the house altogether.
        assertEquals(0, rows("orders", "houseid", house));
        assertEquals("2", String.valueOf(row("oplogs", "operateObj", house).get("type")));
        // Handing the result back makes the list reload, leaving only its header row.
        result(records[0], out);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // With the stay gone, the same dates that this house's stay had held now pass step 1.
        final SetCheckInActivity set = stepOne(main, 10, 40);
        waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
        next(set, AddRenterActivity.class);
    }

    @Test
    public void checkOutOfAStayWhoseRenterIsGone() throws Exception {
        MainActivity main = loggedIn();
        String house = seedHouse();
        seedStay(house, 10, 40, "赵六", "13944440000");
        // Deletes the stay's renter behind the app's back, the way another client of the account
        // could.
        serverGet("app/v1/renter/delrenter", "token", token(), "id", String.valueOf(row("renters", "name", "赵六").get("id")));
        CheckInRecordActivity[] records = new CheckInRecordActivity[1];
        stays(main, records);
        final CheckInSuccessActivity out = next(records[0], CheckInSuccessActivity.class);
        // The stay's screen then lists no renters, and check-out still succeeds.
        assertEquals(0, ((ListView) out.findViewById(R.id.rentlistview)).getAdapter().getCount());
        click(out, R.id.exithouselayout);
        confirm();
        waitFor(out::isFinishing);
        assertEquals(0, rows("orders", "houseid", house));
    }

    @Test
    public void checkOutOfAGoneStayFails() throws Exception {
        MainActivity main = loggedIn();
        seedStay(seedHouse(), 10, 40, "赵六", "13944440000");
        CheckInRecordActivity[] records = new CheckInRecordActivity[1];
        stays(main, records);
        CheckInSuccessActivity out = next(records[0], CheckInSuccessActivity.class);
        // Deletes the order after its screen has opened, using the oid extra that the screen was
        // started with.
        serverGet("app/v1/order/delOrder", "token", token(), "id", out.getIntent().getStringExtra("oid"));
        click(out, R.id.exithouselayout);
        confirm();
        waitFor(() -> str(R.string.tips_exithouse_failed).equals(toast()));
        // On failure the app shows a toast and keeps the screen open.
        assertFalse(out.isFinishing());
    }
}
