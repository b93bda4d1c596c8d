/*
 * Drives the app under Robolectric from the logged-in home screen through a lock's page to its
 * passwords, its cards and the fixed-password view. Each test then checks toasts, list rows, rows
 * of the SERVER tables and the slots of the StandInLock. The helpers chain in order: page reaches
 * the lock page and waits for its progress dialog to close, passwords opens the password list and
 * waits for n rows, and addPwd opens the add screen with a password typed. Each step reads the
 * screen the step before it started, so the calls cannot be reordered.
 */
package com.zalbetra;

import static com.zalbetra.LocksTest.confirm;
import static com.zalbetra.LocksTest.dialogUp;
import static com.zalbetra.LocksTest.lock;
import static com.zalbetra.LocksTest.lockPage;
import static com.zalbetra.LocksTest.open;
import static com.zalbetra.LocksTest.token;
import static com.zalbetra.LocksTest.waitBle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalbetra.activity.AddPwdActivity;
import com.zalbetra.activity.LockClearPwdActivity;
import com.zalbetra.activity.LockICActivity;
import com.zalbetra.activity.LockMsgActivity;
import com.zalbetra.activity.LockPwdActivity;
import com.zalbetra.activity.MainActivity;
import com.zalbetra.activity.ManagePwdActivity;
import com.zalbetra.adapter.LockPwdDetailsActivity;
import com.zalbetra.fragment.MineFragment;
import com.zalbetra.model.LockBean;

import io.javac.ManyBlue.lock.StandInLock;

import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** A lock's passwords and cards, and the fixed passwords of password management. */
public class LockPasswordsTest extends AppCase {

    @Before
    public void bluetooth() {
        // Lock screens need the adapter enabled, the LE feature and the permissions, so each test
        // starts with them. LocksTest shows that with the adapter off the lock page closes.
        LocksTest.bluetoothOn();
    }

    /** Home → locks → the branch's lock: its page, once the battery is read. */
    private static ActivityController<LockMsgActivity> page(MainActivity main, String branch) throws Exception {
        final ActivityController<LockMsgActivity> page = lockPage(main, branch);
        // waitBle moves the looper clock forward, which the lock page needs to read the battery;
        // waitFor is not enough here.
        waitBle(() -> !dialogUp(page.get()));
        return page;
    }

    /** The lock's passwords, once listed. */
    private static ActivityController<LockPwdActivity> passwords(ActivityController<LockMsgActivity> page, final int n) throws Exception {
        // The manage-passwords row of the lock page starts LockPwdActivity, which open then picks
        // up.
        click(page.get(), R.id.managepwdlayout);
        final ActivityController<LockPwdActivity> pwds = open(page, LockPwdActivity.class);
        // With n of 0 the count matches before anything loads, so the dialog check keeps this from
        // returning while the listing is still under way.
        waitFor(() -> !dialogUp(pwds.get()) && list(pwds.get(), R.id.pwdlistview).getCount() == n);
        return pwds;
    }

    private static ListView list(Activity a, int id) {
        // Throws ClassCastException if the id names a view that is not a ListView.
        return (ListView) a.findViewById(id);
    }

    /** AddPwdActivity from the passwords' add button, with the password typed. */
    private static AddPwdActivity addPwd(ActivityController<LockPwdActivity> pwds, String pwd) {
        click(pwds.get(), R.id.btnright);
        // open asserts that the add button really started AddPwdActivity, and it pauses the
        // password list.
        AddPwdActivity add = open(pwds, AddPwdActivity.class).get();
        type(add, R.id.tvpwd, pwd);
        return add;
    }

    /** Sets the date of the latest date dialog and confirms it. */
    private static void pickDate(int year, int month, int day) {
        // The DatePicker is taken to be the first child of the latest dialog's view.
        ViewGroup view = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        ((DatePicker) view.getChildAt(0)).updateDate(year, month, day);
        // With null, confirm presses the positive button without typing anything.
        confirm(null);
    }

    private static Map<String, Object> last(String table) {
        // The most recently inserted row of the table; on an empty table the index is -1 and get
        // throws.
        return SERVER.table(table).get(SERVER.table(table).size() - 1);
    }

    // Job 6: add
    @Test
    public void addAllTimeAndTimedPasswordsToSlots() throws Exception {
        MainActivity main = loggedIn();
        LockBean lock = lock("大门", "K11", "K11", "branchid", LocksTest.branch("一号楼"));
        ActivityController<LockPwdActivity> pwds = passwords(page(main, "一号楼"), 0);
        final AddPwdActivity add = addPwd(pwds, "12345");
        // Five digits are refused with the length toast, and six are accepted below.
        click(add, R.id.btnsure);
        assertEquals(str(R.string.inputnewpwdlength), toast());
        type(add, R.id.tvpwd, "123456");
        click(add, R.id.btnsure);
        waitBle(add::isFinishing);
        assertEquals(str(R.string.tips_add_success), toast());
        // The first password takes slot "0" and type "0", the all-time kind.
        assertEquals("0", last("lockpwds").get("innerId"));
        assertEquals("0", last("lockpwds").get("type"));
        // The add screen's result is delivered by hand, and resuming the list makes it reload and
        // show the new row.
        result(pwds.get(), add);
        pwds.resume();
        waitFor(() -> list(pwds.get(), R.id.pwdlistview).getCount() == 1);

        final AddPwdActivity timed = addPwd(pwds, "7654321");
        // Clicking the all-time switch turns on the start and end date rows used next.
        click(timed, R.id.alltime);
        click(timed, R.id.starttimelayout);
        pickDate(2029, 0, 1);
        click(timed, R.id.endtimelayout);
        // The range runs from 1 January to 31 December 2029; with it the password is stored as
        // type "1" in the next free slot, 1.
        pickDate(2029, 11, 31);
        click(timed, R.id.btnsure);
        waitBle(timed::isFinishing);
        assertEquals("1", last("lockpwds").get("innerId"));
        assertEquals("1", last("lockpwds").get("type"));
        assertEquals("7654321", StandInLock.find(lock.getSn()).slotPwd[1]);
        result(pwds.get(), timed);
        pwds.resume();
        waitFor(() -> list(pwds.get(), R.id.pwdlistview).getCount() == 2);
        // Row 1 shows the range as yyyy-MM-dd: month 0 prints as 01 and month 11 as 12.
        assertEquals("2029-01-01 ~ 2029-12-31", ((TextView) list(pwds.get(), R.id.pwdlistview).getAdapter()
                .getView(1, null, null).findViewById(R.id.tvpwdtime)).getText().toString());

        // Filling every slot of the lock makes the next add hit the limit. The toast below is the
        // app's refusal, and the server keeps its two rows.
        Arrays.fill(StandInLock.find(lock.getSn()).slotPwd, "0");
        final AddPwdActivity full = addPwd(pwds, "888888");
        click(full, R.id.btnsure);
        waitBle(() -> "密码数量已到上限，请先删除".equals(toast()));
        assertEquals(2, rows("lockpwds", "sn", lock.getSn()));
    }

    // Job 6: list, open, delete, clear
    @Test
    public void listOpenDeleteAndClearPasswords() throws Exception {
        MainActivity main = loggedIn();
        LockBean lock = lock("二门", "K12", "K12", "branchid", LocksTest.branch("二号楼"));
        for (String slot : new String[]{"0", "1"}) {
            // Two passwords are seeded straight through the server in slots 0 and 1, with the
            // values "135790" and "135791".
            serverGet("app/v1/locker/password/add", "token", token(), "sn", lock.getSn(), "password", "13579" + slot,
                    "innerId", slot, "type", "0");
        }
        ActivityController<LockMsgActivity> page = page(main, "二号楼");
        final ActivityController<LockPwdActivity> pwds = passwords(page, 2);
        final ListView list = list(pwds.get(), R.id.pwdlistview);
        // Tapping the first row opens the password's details screen.
        list.performItemClick(null, 0, 0);
        LockPwdDetailsActivity details = LocksTest.open(pwds, LockPwdDetailsActivity.class).get();
        assertEquals("密码0", ((TextView) details.findViewById(R.id.tvtoname)).getText().toString());
        // open paused the list screen; resuming it brings it back in front before its row button
        // is used.
        pwds.resume();
        // getView builds a fresh row for position 0, and its delete button asks for confirmation.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btnpwddel).performClick();
        confirm(null);
        // The list drops to one row once the lock and the server answer.
        waitBle(() -> list.getCount() == 1);
        assertEquals(str(R.string.tips_delete_success), toast());
        assertEquals(1, rows("lockpwds", "sn", lock.getSn()));

        // Closing the password list resumes the lock page, whose clear-passwords row is used next.
        LocksTest.back(pwds, page);
        click(page.get(), R.id.clearpwdlayout);
        LockClearPwdActivity clear = open(page, LockClearPwdActivity.class).get();
        click(clear, R.id.btnclear);
        confirm(null);
        waitBle(() -> str(R.string.lk_clear_success).equals(toast()));
        // Clearing removes every password row the server holds for this lock.
        assertEquals(0, rows("lockpwds", "sn", lock.getSn()));
    }

    // Job 7
    @Test
    public void cardsAreAddedEditedAndDeleted() throws Exception {
        MainActivity main = loggedIn();
        LockBean lock = lock("三门", "K13", "K13", "branchid", LocksTest.branch("三号楼"));
        ActivityController<LockMsgActivity> page = page(main, "三号楼");
        click(page.get(), R.id.iccardlayout);
        final LockICActivity cards = open(page, LockICActivity.class).get();
        final ListView list = list(cards, R.id.cardlistview);
        // The card screen's first loading dialog must close before typing.
        waitFor(() -> !dialogUp(cards));
        type(cards, R.id.etcardno, "A001");
        click(cards, R.id.btnaddcard);
        // A card number without a name is refused before any request, so no progress dialog
        // appears.
        check(!dialogUp(cards));
        type(cards, R.id.etcardname, "张三");
        click(cards, R.id.btnaddcard);
        waitFor(() -> list.getCount() == 1);
        assertEquals(str(R.string.tips_add_success), toast());
        assertEquals("A001", last("cards").get("cardNo"));
        assertEquals(lock.getSn(), last("cards").get("sn"));
        // Tapping a card opens a rename dialog, and the new name is typed into it.
        list.performItemClick(null, 0, 0);
        confirm("李四");
        // A row reads as the card number, two spaces, then the name.
        waitFor(() -> "A001  李四".equals(list.getAdapter().getItem(0)));
        assertEquals(str(R.string.tips_modify_success), toast());
        // A long press asks to delete the card, and the dialog is confirmed.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        confirm(null);
        waitFor(() -> list.getCount() == 0);
        assertEquals(str(R.string.tips_delete_success), toast());
        assertEquals(0, rows("cards", "sn", lock.getSn()));
    }

    // Job 8
    @Test
    public void loginPasswordRevealsFixedPassword() throws Exception {
        MainActivity main = loggedIn();
        // This branch gets no lock, so it never shows as a group below.
        LocksTest.branch("空楼");
        lock("四门", "K14", "K14", "branchid", LocksTest.branch("四号楼"));
        click(main, R.id.tabmine);
        click(tab(main, MineFragment.class), R.id.managerpwdlayout);
        final ManagePwdActivity manage = next(main, ManagePwdActivity.class);
        final ExpandableListView list = (ExpandableListView) manage.findViewById(R.id.expandablelist);
        // Two children are visible: the branch's group header and its one lock row.
        waitFor(() -> list.getExpandableListAdapter() != null && list.getChildCount() == 2);
        // Of the two branches, only the one with a lock becomes a group.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals("四号楼", ((TextView) list.getChildAt(0).findViewById(R.id.tvgroupname)).getText().toString());
        final View row = list.getChildAt(1);
        assertEquals("四门", ((TextView) row.findViewById(R.id.tvpwdlockname)).getText().toString());
        click(row, R.id.btnlook);
        // A wrong login password is refused with the prompt toast, and the value stays hidden.
        confirm("wrong");
        assertEquals(str(R.string.inputloginpwd), toast());
        click(row, R.id.btnlook);
        confirm(password);
        // With the right password, the row shows the fixed password 135790 that lock() registered.
        waitFor(() -> "135790".equals(((TextView) list.getChildAt(1).findViewById(R.id.tvpwdvalue)).getText().toString()));
    }
}
