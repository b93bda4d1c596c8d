/*
 * Drives the lock screens of the app under Robolectric, talking to the SERVER tables and to locks
 * that ManyBlue starts from the manyblue.locks system property. The static helpers are shared with
 * LockPasswordsTest. branch and lock create server data, lockInReach makes a lock reachable,
 * lockPage walks from home to a lock's page, and open and back move screens the way Android orders
 * their lifecycle. waitBle and waitFor poll a condition while the main looper runs, and dialogUp
 * reads each screen's progress dialog to tell when Bluetooth work is done. Each test checks
 * toasts, list rows, shared preferences and server rows.
 */
package com.zalbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalbetra.activity.AddGateActivity;
import com.zalbetra.activity.AddLockActivity;
import com.zalbetra.activity.AddSuoActivity;
import com.zalbetra.activity.GateWayActivity;
import com.zalbetra.activity.HouseDetailsActivity;
import com.zalbetra.activity.LockListActivity;
import com.zalbetra.activity.LockMsgActivity;
import com.zalbetra.activity.LockTimeActivity;
import com.zalbetra.activity.LockUpdateActivity;
import com.zalbetra.activity.MainActivity;
import com.zalbetra.activity.ManageLockActivity;
import com.zalbetra.activity.PhoneOPenActivity;
import com.zalbetra.activity.SearchActivity;
import com.zalbetra.activity.SendLockActivity;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.Gloal;
import com.zalbetra.fragment.HomeFragment;
import com.zalbetra.fragment.LockFragment;
import com.zalbetra.fragment.MineFragment;
import com.zalbetra.model.BranchBean;
import com.zalbetra.model.LockBean;
import com.zalbetra.util.JsonUtils;
import com.zalbetra.view.loopview.LoopView;

import io.javac.ManyBlue.ManyBlue;
import io.javac.ManyBlue.lock.StandInLock;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWifiInfo;

/** The locks: their pages by branch, adding, a lock's page, clock, update, opening by phone, unbinding, gateways. */
public class LocksTest extends AppCase {
    /**
     * Grows across every test in the same JVM, so each lock gets a new address. With %02X, 1 gives
     * "…:01" and 255 gives "…:FF"; 256 would print three digits.
     */
    private static int addresses;
    /**
     * Parses the lock clock shown on LockTimeActivity; a full value is 19 characters, such as
     * "2029-01-01 08:00:00".
     */
    private static final SimpleDateFormat CLOCK = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /** The phone reports Bluetooth LE and an enabled adapter, and the app holds the permissions it asks for. */
    @Before
    public void bluetooth() {
        bluetoothOn();
    }

    static void bluetoothOn() {
        // Permissions are granted on the application's shadow, so the app's permission checks pass
        // without a prompt.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // The adapter comes from the BluetoothManager service; the Bluetooth-off test turns it off
        // the same way.
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
    }

    static String token() {
        // The token the login stored in shared preferences; every serverGet call for the account
        // passes it.
        return Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN);
    }

    /** A stand-in lock in reach at a new address (the setting manyblue.locks), bound to key unless it is "". */
    static String lockInReach(String key) {
        String sn = String.format("C0:FF:EE:01:00:%02X", ++addresses);
        // The property pairs the address, the key and 135790, which is also the fixed password
        // that lock registers.
        System.setProperty("manyblue.locks", sn + "=" + key + "=135790");
        ManyBlue.blueStartService(RuntimeEnvironment.getApplication());
        // The property is set only while the service starts, so a later start does not add the
        // same lock again.
        System.clearProperty("manyblue.locks");
        return sn;
    }

    /** The id of the account's branch with that name, added first when missing. */
    static String branch(String name) throws Exception {
        // Lists the account's branches and matches them by name; the id of the first match is
        // returned.
        JSONArray list = new JSONObject(serverGet("app/v1/brach/getListBrach", "token", token())).getJSONArray("brachlist");
        for (int i = 0; i < list.length(); i++) {
            if (name.equals(list.getJSONObject(i).getString("name"))) {
                return list.getJSONObject(i).getString("id");
            }
        }
        // Adds the branch with fixed phone and address, then searches again; the recursion returns
        // once the server lists the name.
        serverGet("app/v1/brach/addbrach", "token", token(), "name", name, "phone", "021", "address", "上海,南京路");
        return branch(name);
    }

    /** A lock in reach, bound with lockKey, registered with the server under serverKey in the branch or house. */
    static LockBean lock(String name, String lockKey, String serverKey, String placeKey, String placeId) throws Exception {
        // serverKey can differ from lockKey: wrongKeyIsRefused registers "WRONG" for a lock bound
        // with "K4". placeKey chooses "branchid" or "houseid" for placeId.
        String body = serverGet("app/v1/lock/ble/add", "token", token(), "sn", lockInReach(lockKey), "name", name,
                "commKey", serverKey, "usetype", "0", placeKey, placeId, "fixedPassword", "[{\"type\":2,\"value\":\"135790\"}]");
        // The response's "lock" object is read with the app's own Gson, so the LockBean matches
        // what the app parses.
        return JsonUtils.getGson().fromJson(new JSONObject(body).getJSONObject("lock").toString(), LockBean.class);
    }

    /** Runs the main looper, its clock going forward (the lock screens wait 200 ms before writing), until the condition holds. */
    static void waitBle(Callable<Boolean> condition) throws Exception {
        // Up to 200 rounds, each moving the looper clock 100 ms forward (20 s in all) plus 10 ms
        // of real sleep for work on other threads.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // The last call decides: check fails the test if the condition never held.
        check(condition.call());
    }

    /** True while the screen's progress dialog (its field mTipDlg) shows. */
    static boolean dialogUp(Activity activity) throws Exception {
        // Walks up the class chain, since mTipDlg can be declared in a superclass of the screen.
        for (Class<?> type = activity.getClass(); ; type = type.getSuperclass()) {
            for (Field f : type.getDeclaredFields()) {
                if (f.getName().equals("mTipDlg")) {
                    f.setAccessible(true);
                    // A null dialog counts as not showing, the same as a dismissed one.
                    return f.get(activity) != null && ((Dialog) f.get(activity)).isShowing();
                }
            }
        }
    }

    /** The list of the lock page of the branch, once it shows n locks. */
    static ListView lockList(final ManageLockActivity manage, final String branch, final int n) throws Exception {
        // A one-element array lets the lambda hand the found ListView out.
        final ListView[] found = new ListView[1];
        waitFor(() -> {
            for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
                // Fragments are matched by the name in their "bean" argument, so a branch with no
                // lock is found too, with n of 0.
                if (f instanceof LockFragment && f.getView() != null
                        && branch.equals(((BranchBean) f.getArguments().getSerializable("bean")).getName())) {
                    found[0] = (ListView) f.getView();
                    // Returns as soon as the branch's fragment is found, true only once its row
                    // count equals n.
                    return found[0].getCount() == n;
                }
            }
            return false;
        });
        // The last fragment seen; when the wait succeeds it is the branch's list.
        return found[0];
    }

    /** Home → locks → the branch's page → its first lock: the lock's page, in front. */
    static ActivityController<LockMsgActivity> lockPage(MainActivity main, String branch) throws Exception {
        // The locks entry on the home tab starts ManageLockActivity.
        click(tab(main, HomeFragment.class), R.id.tvsuo);
        ManageLockActivity manage = next(main, ManageLockActivity.class);
        // Uses lockList with n of 1, so the branch must hold exactly one lock, and taps it.
        lockList(manage, branch, 1).performItemClick(null, 0, 0);
        // Builds the started page through setup, so it runs through resume and begins its
        // Bluetooth work.
        return Robolectric.buildActivity(LockMsgActivity.class, shadowOf(manage).getNextStartedActivity()).setup();
    }

    /** The screen that from started last, started while from goes to the background, as Android does. */
    static <T extends Activity> ActivityController<T> open(ActivityController<?> from, Class<T> type) {
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        // Fails unless the last screen started by from is of the asked type.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // from pauses before the new screen is created, in the order Android uses.
        from.pause();
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The screen in front closes and the one below comes back. */
    static void back(ActivityController<?> top, ActivityController<?> below) {
        // The top screen runs through pause, stop and destroy, so any teardown work it does on
        // close runs before the one below resumes.
        top.pause().stop().destroy();
        below.resume();
    }

    /** Presses the positive button of the latest dialog, after typing text into its field when text is not null. */
    static void confirm(String text) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (text != null) {
            ((EditText) dialog.findViewById(R.id.dialog_edit)).setText(text);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, such as the request or the next dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static PopupWindow popup() {
        // The latest popup shown in the app, used for the branch, use and wheel pickers.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String row(ListView list, int i) {
        // The adapter item as text; its items here are strings such as a lock name or an address.
        return String.valueOf(list.getAdapter().getItem(i));
    }

    // Job 1
    @Test
    public void homeLocksShowEachBranchWithItsLocks() throws Exception {
        MainActivity main = loggedIn();
        // The empty branch is created first, so its tab comes before 西区 in the strip.
        branch("东区");
        lock("西101", "K1", "K1", "branchid", branch("西区"));
        click(tab(main, HomeFragment.class), R.id.tvsuo);
        final ManageLockActivity manage = next(main, ManageLockActivity.class);
        ListView west = lockList(manage, "西区", 1);
        // A branch with no lock still gets its own page, with zero rows.
        assertEquals(0, lockList(manage, "东区", 0).getCount());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) manage.findViewById(R.id.slidinglayout)).getChildAt(0);
        assertEquals("东区", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("西区", ((TextView) tabs.getChildAt(1)).getText().toString());
        check(row(west, 0).startsWith("西101"));
        west.performItemClick(null, 0, 0);
        Intent page = shadowOf(manage).getNextStartedActivity();
        assertEquals(LockMsgActivity.class.getName(), page.getComponent().getClassName());
        // The lock page gets the branch name and the LockBean as extras.
        assertEquals("西区", page.getStringExtra("name"));
        assertEquals("西101", ((LockBean) page.getSerializableExtra("bean")).getName());
        click(manage, R.id.btnsearch);
        Intent search = shadowOf(manage).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search button opens SearchActivity set to search locks.
        assertEquals(BaseConfig.SEARCHSUO, search.getSerializableExtra(BaseConfig.SEARCHTYPE));
    }

    // Job 2
    @Test
    public void addLockFindsBindsAndRegistersIt() throws Exception {
        MainActivity main = loggedIn();
        branch("南区");
        // An empty key leaves the new lock unbound, so the add flow can find and bind it.
        String sn = lockInReach("");
        click(tab(main, HomeFragment.class), R.id.tvsuo);
        ManageLockActivity manage = next(main, ManageLockActivity.class);
        lockList(manage, "南区", 0);
        click(manage, R.id.btnright);
        final AddLockActivity add = next(manage, AddLockActivity.class);
        // Kept so the add screen's result can be delivered back to the manage screen by hand.
        Intent toAdd = shadowOf(manage).getNextStartedActivityForResult().intent;
        waitFor(() -> !dialogUp(add));
        type(add, R.id.tvlockname, "南201");
        click(add, R.id.btnnext);
        // Without a branch chosen, the next button starts nothing.
        assertNull(shadowOf(add).getNextStartedActivity());
        click(add, R.id.brachlayout);
        // The branch popup is confirmed with its default choice.
        popup().getContentView().findViewById(R.id.pop_sure).performClick();
        click(add, R.id.uselayout);
        ((ViewGroup) popup().getContentView().findViewById(R.id.pop_items)).getChildAt(0).performClick();
        // The default branch is the account's only branch, 南区.
        assertEquals("南区", text(add, R.id.tvbrachname));
        click(add, R.id.btnnext);
        Intent toList = shadowOf(add).getNextStartedActivityForResult().intent;
        // The lock search screen gets type 0.
        assertEquals(0, toList.getIntExtra("type", -1));
        final LockListActivity list = Robolectric.buildActivity(LockListActivity.class, toList).setup().get();
        final ListView found = (ListView) list.findViewById(R.id.locklistview);
        waitBle(() -> found.getCount() == 1);
        // The search lists the lock's address, which lockInReach returned.
        assertEquals(sn, row(found, 0));
        found.performItemClick(null, 0, 0);
        waitBle(list::isFinishing);
        assertEquals(str(R.string.tips_add_success), toast());
        // Robolectric does not pass results between these screens itself, so each result is handed
        // to the screen that asked for it.
        shadowOf(add).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        check(add.isFinishing());
        shadowOf(manage).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // After the add screen's result arrives, the branch's page lists the new lock.
        check(row(lockList(manage, "南区", 1), 0).startsWith("南201"));
        Map<String, Object> lock = SERVER.table("locks").get(SERVER.table("locks").size() - 1);
        assertEquals(sn, lock.get("sn"));
        assertEquals(branch("南区"), lock.get("branchId"));
    }

    // Job 2, from a house: its public-lock row
    @Test
    public void addPublicLockFromHouse() throws Exception {
        loggedIn();
        // A house is added in branch 北区, with a price of 1200 and price type 2.
        serverGet("app/v1/home/add", "token", token(), "name", "北301", "branchId", branch("北区"), "price", "1200", "priceType", "2");
        final String house = String.valueOf(SERVER.table("houses").get(SERVER.table("houses").size() - 1).get("id"));
        String sn = lockInReach("");
        final HouseDetailsActivity details = Robolectric.buildActivity(HouseDetailsActivity.class,
                new Intent().putExtra("id", house)).setup().get();
        waitFor(() -> "北301".equals(text(details, R.id.tvtitle)));
        click(details, R.id.tvedit1);
        AddSuoActivity suo = next(details, AddSuoActivity.class);
        // The public-lock row of the house's add-lock screen opens the lock search.
        click(suo, R.id.publicsuolayout);
        final LockListActivity list = next(suo, LockListActivity.class);
        final ListView found = (ListView) list.findViewById(R.id.locklistview);
        waitBle(() -> found.getCount() == 1);
        found.performItemClick(null, 0, 0);
        waitBle(list::isFinishing);
        assertEquals(1, rows("locks", "sn", sn));
        Map<String, Object> lock = SERVER.table("locks").get(SERVER.table("locks").size() - 1);
        // A public lock is stored with usetype "1", tied to the house and to the house's branch.
        assertEquals("1", lock.get("usetype"));
        assertEquals(house, lock.get("houseId"));
        assertEquals(branch("北区"), lock.get("branchId"));
    }

    // Job 3
    @Test
    public void lockPageShowsItAndStoresItsBattery() throws Exception {
        MainActivity main = loggedIn();
        LockBean lock = lock("前门", "K3", "K3", "branchid", branch("一店"));
        final LockMsgActivity page = lockPage(main, "一店").get();
        assertEquals(lock.getSn(), text(page, R.id.tvbianhao));
        assertEquals("前门", text(page, R.id.tvlockname));
        assertEquals("一店", text(page, R.id.tvbrachname));
        waitBle(() -> !dialogUp(page));
        // The lock page stores the battery level, 90, in shared preferences under the lock's
        // address.
        assertEquals("90", Gloal.m_spu_power.loadStringSharedPreference(lock.getSn()));
    }

    // Jobs 3 and 5: the lock refuses a wrong connection key
    @Test
    public void wrongKeyIsRefused() throws Exception {
        MainActivity main = loggedIn();
        // The server holds "WRONG" while the lock is bound with "K4", so the connection is
        // refused.
        LockBean lock = lock("后门", "K4", "WRONG", "branchid", branch("二店"));
        ActivityController<LockMsgActivity> page = lockPage(main, "二店");
        waitBle(() -> !dialogUp(page.get()));
        // With the link refused, no battery level is stored for the lock.
        check(Gloal.m_spu_power.loadStringSharedPreference(lock.getSn()).isEmpty());
        click(page.get(), R.id.manageupdatelayout);
        final LockUpdateActivity update = open(page, LockUpdateActivity.class).get();
        click(update, R.id.btnnext);
        confirm(null);
        waitBle(() -> str(R.string.tips_operationfailed).equals(toast()));
        // The failure closes the update screen's progress dialog.
        assertFalse(dialogUp(update));
    }

    // Job 4
    @Test
    public void lockClockIsReadAndSetToThePhoneTime() throws Exception {
        MainActivity main = loggedIn();
        LockBean lock = lock("侧门", "K5", "K5", "branchid", branch("三店"));
        ActivityController<LockMsgActivity> page = lockPage(main, "三店");
        waitBle(() -> !dialogUp(page.get()));
        click(page.get(), R.id.managetimelayout);
        ActivityController<LockTimeActivity> clock = open(page, LockTimeActivity.class);
        waitBle(() -> text(clock.get(), R.id.time).length() == 19);
        long behind = System.currentTimeMillis() - CLOCK.parse(text(clock.get(), R.id.time)).getTime();
        // The lock's clock reads between 6 and 8 minutes behind the phone before it is set.
        check(behind > 6 * 60000L && behind < 8 * 60000L);
        click(clock.get(), R.id.btnnext);
        waitBle(() -> "设置时间成功".equals(toast()));
        back(clock, page);
        waitBle(() -> !dialogUp(page.get()));
        click(page.get(), R.id.managetimelayout);
        ActivityController<LockTimeActivity> again = open(page, LockTimeActivity.class);
        waitBle(() -> text(again.get(), R.id.time).length() == 19);
        // After setting, a new read is within a minute of the phone.
        check(Math.abs(System.currentTimeMillis() - CLOCK.parse(text(again.get(), R.id.time)).getTime()) < 60000L);
        back(again, page);
        waitBle(() -> !dialogUp(page.get()));
        // The link is dropped before the clock screen opens and closes again.
        ManyBlue.blueDisconnectedDevice(lock.getSn());
        click(page.get(), R.id.managetimelayout);
        back(open(page, LockTimeActivity.class), page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second later the lock is still bound and its server row is still there, so leaving the
        // clock screen with the link down unbinds nothing.
        check(StandInLock.find(lock.getSn()).bound);
        assertEquals(1, rows("locks", "id", lock.getId()));
    }

    // Job 5
    @Test
    public void firmwareUpdateIsAcknowledged() throws Exception {
        MainActivity main = loggedIn();
        LockBean lock = lock("边门", "K6", "K6", "branchid", branch("四店"));
        ActivityController<LockMsgActivity> page = lockPage(main, "四店");
        waitBle(() -> !dialogUp(page.get()));
        click(page.get(), R.id.manageupdatelayout);
        LockUpdateActivity update = open(page, LockUpdateActivity.class).get();
        click(update, R.id.btnnext);
        confirm(null);
        // The lock acknowledges the update, and the progress dialog closes.
        waitBle(() -> str(R.string.tips_updateing).equals(toast()));
        assertFalse(dialogUp(update));
        ManyBlue.blueDisconnectedDevice(lock.getSn());
        click(update, R.id.btnnext);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only one main-looper task runs here, so the link is dropped again before the looper is
        // idled further.
        shadowOf(Looper.getMainLooper()).runOneTask();
        ManyBlue.blueDisconnectedDevice(lock.getSn());
        // The second attempt ends with the connection-failed toast and no dialog left.
        waitBle(() -> str(R.string.tips_connectblefailed).equals(toast()));
        assertFalse(dialogUp(update));
    }

    // Job 9
    @Test
    public void phoneOpensTheDoorAndLogsIt() throws Exception {
        MainActivity main = loggedIn();
        serverGet("app/v1/home/add", "token", token(), "name", "东501", "branchId", branch("五店"), "price", "1200", "priceType", "2");
        final String house = String.valueOf(SERVER.table("houses").get(SERVER.table("houses").size() - 1).get("id"));
        // The lock is tied to a house, not a branch, through "houseid".
        LockBean lock = lock("东501门", "K7", "K7", "houseid", house);
        click(main, R.id.tabmine);
        click(tab(main, MineFragment.class), R.id.phoneopenlayout);
        final PhoneOPenActivity phone = next(main, PhoneOPenActivity.class);
        final ListView locks = (ListView) phone.findViewById(R.id.openlistview);
        // The phone-open screen lists the one lock.
        waitFor(() -> locks.getCount() == 1);
        locks.performItemClick(null, 0, 0);
        // Opening writes one operation log whose object is the lock's id.
        waitBle(() -> rows("oplogs", "operateObj", lock.getId()) == 1);
        assertEquals(str(R.string.lk_open_success), toast());
    }

    // Jobs 3 to 10 rest on it: with Bluetooth off a lock screen refuses and closes
    @Test
    public void lockScreenWithBluetoothOffRefusesAndCloses() throws Exception {
        MainActivity main = loggedIn();
        lock("暗门", "K9", "K9", "branchid", branch("八店"));
        Application app = RuntimeEnvironment.getApplication();
        // The adapter is turned off after the lock exists, so only the lock page sees Bluetooth
        // off.
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(false);
        // The lock page closes itself right away during setup.
        check(lockPage(main, "八店").get().isFinishing());
        assertEquals(str(R.string.ble_close), toast());
    }

    // Job 10, after the page came back with its link open
    @Test
    public void unbindDeletesTheLockWithTheLoginPassword() throws Exception {
        MainActivity main = loggedIn();
        LockBean lock = lock("库房", "K8", "K8", "branchid", branch("六店"));
        ActivityController<LockMsgActivity> page = lockPage(main, "六店");
        waitBle(() -> !dialogUp(page.get()));
        // The page goes to the clock screen and back first, so the unbind runs on a page that came
        // back with its link open.
        click(page.get(), R.id.managetimelayout);
        ActivityController<LockTimeActivity> clock = open(page, LockTimeActivity.class);
        waitBle(() -> !dialogUp(clock.get()));
        back(clock, page);
        waitBle(() -> !dialogUp(page.get()));
        click(page.get(), R.id.btnRight);
        confirm("wrong");
        // A wrong login password is refused with the prompt toast, and the lock stays.
        assertEquals(str(R.string.inputloginpwd), toast());
        click(page.get(), R.id.btnRight);
        confirm(password);
        waitBle(page.get()::isFinishing);
        assertEquals(str(R.string.tips_delete_success), toast());
        // The right password deletes the lock's server row and closes the page.
        assertEquals(0, rows("locks", "id", lock.getId()));
    }

    // Job 11
    @Test
    public void gatewayAndDeviceScreensOpenAndClose() throws Exception {
        MainActivity main = loggedIn();
        branch("七店");
        branch("九店");
        click(tab(main, HomeFragment.class), R.id.tvwg);
        GateWayActivity gates = next(main, GateWayActivity.class);
        // The phone reports this SSID as its current network, and the add-gateway screen shows it.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("家里");
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        click(gates, R.id.btnright);
        final AddGateActivity add = next(gates, AddGateActivity.class);
        // The add-gateway screen shows the account's first branch by default.
        waitFor(() -> "七店".equals(text(add, R.id.tvwififendian)));
        assertEquals("家里", text(add, R.id.tvwifiname));
        click(add, R.id.wififdlayout);
        ((LoopView) popup().getContentView().findViewById(R.id.pop_wheel1)).setSelectedItem(1);
        popup().getContentView().findViewById(R.id.pop_sure).performClick();
        assertEquals("九店", text(add, R.id.tvwififendian));
        click(add, R.id.btnleft);
        // The left button closes the screen.
        check(add.isFinishing());
        SendLockActivity send = Robolectric.buildActivity(SendLockActivity.class,
                new Intent().putExtra("bean", new com.zalbetra.model.RenterBean())).setup().get();
        RentersTest.pickDate(send, R.id.starttimelayout, 1);
        RentersTest.pickDate(send, R.id.endtimelayout, 2);
        check((text(send, R.id.tvstarttime) + " " + text(send, R.id.tvendtime))
                .matches(RentersTest.day(1) + " \\d\\d:\\d\\d " + RentersTest.day(2) + " \\d\\d:\\d\\d"));
        click(send, R.id.btnleft);
        check(send.isFinishing());
    }
}
