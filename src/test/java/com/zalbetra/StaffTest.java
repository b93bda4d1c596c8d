/*
 * Drives the post, employee and marketing screens through their UI under Robolectric and checks
 * what each step writes to the server rows read with row and rows. The posts test adds a post,
 * edits it, opens its staff list and swipe-deletes it. The employees test first checks the no-post
 * toast, then seeds posts and branches through serverGet. It then adds and edits employees,
 * reassigns one employee's post and branches, and deletes another. The marketing test creates,
 * edits and deletes an activity, setting its dates through dialogs. Tapping, toast, popup and
 * dialog helpers come from CompanyTest.
 */
package com.zalbetra;

import static com.zalbetra.CompanyTest.confirm;
import static com.zalbetra.CompanyTest.idle;
import static com.zalbetra.CompanyTest.mineRow;
import static com.zalbetra.CompanyTest.pick;
import static com.zalbetra.CompanyTest.row;
import static com.zalbetra.CompanyTest.swipeDelete;
import static com.zalbetra.CompanyTest.tapRow;
import static com.zalbetra.CompanyTest.text;
import static com.zalbetra.CompanyTest.toasts;
import static com.zalbetra.CompanyTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zalbetra.activity.AddEmployeeActivity;
import com.zalbetra.activity.CreateActivity;
import com.zalbetra.activity.EmployeeDetailsActivity;
import com.zalbetra.activity.MainActivity;
import com.zalbetra.activity.ManageEmployeeActivity;
import com.zalbetra.activity.MarketeActivity;
import com.zalbetra.activity.PostActivity;
import com.zalbetra.activity.PostDetailsActivity;
import com.zalbetra.activity.SetEmployeePostActivity;
import com.zalbetra.activity.StaffActivity;
import com.zalbetra.fragment.HomeFragment;
import com.zalbetra.util.TimeSet;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Posts and their permissions, employees, marketing activities. */
public class StaffTest extends AppCase {

    /**
     * A list with no adapter yet counts as empty, so waitFor conditions can poll before data has
     * arrived.
     */
    private static int count(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    @Test
    public void postsAddEditAndDelete() throws Exception {
        PostActivity posts = mineRow(loggedIn(), R.id.composlayout, PostActivity.class);
        ListView list = (ListView) posts.findViewById(R.id.postlistview);
        click(posts, R.id.btnright);
        PostDetailsActivity add = next(posts, PostDetailsActivity.class);
        click(add, R.id.managehousecheck);
        // With no name typed, save leaves the screen open. Only after a name is entered does save
        // finish it.
        click(add, R.id.btnRight);
        assertFalse(add.isFinishing());
        type(add, R.id.tvpostname, "店长");
        click(add, R.id.managesuocheck);
        click(add, R.id.btnRight);
        waitFor(add::isFinishing);
        // Ticking managehousecheck and managesuocheck stores exactly this permission string on the
        // new post's row.
        assertEquals("1,9,10", row("posts", "posname", "店长").get("permission"));
        result(posts, add);
        waitFor(() -> count(list) == 1);

        tapRow(list, 0);
        PostDetailsActivity edit = next(posts, PostDetailsActivity.class);
        assertEquals("店长", text(edit, R.id.tvpostname));
        type(edit, R.id.tvpostname, "副店长");
        // Unticking managehousecheck and ticking managezkcheck changes the stored string to the
        // one asserted below, leading comma included.
        click(edit, R.id.managehousecheck);
        click(edit, R.id.managezkcheck);
        toasts(R.string.tips_modify_success, () -> click(edit, R.id.btnRight));
        assertEquals(",9,10,14", row("posts", "posname", "副店长").get("permission"));
        // Still one post for this account, so editing updated the row in place instead of adding a
        // second one.
        assertEquals(1, rows("posts", "_owner", account));

        click(edit, R.id.postmanagelayout);
        StaffActivity staff = next(edit, StaffActivity.class);
        // The freshly made post has no employees yet, so its staff list is empty.
        assertEquals(0, count((ListView) staff.findViewById(R.id.stafflistview)));

        // Deleting the only row must empty both the on-screen list and the server rows for this
        // account.
        swipeDelete(list, 0);
        waitFor(() -> count(list) == 0);
        assertEquals(0, rows("posts", "_owner", account));
    }

    /** Taps the post row and picks until the screen shows the post (the posts arrive after the branches). */
    private static void pickPost(Activity a, int row, String name) throws Exception {
        // Each retry clicks postlayout again and picks only when the latest popup is showing. The
        // retries end once tvpostname reads name.
        waitFor(() -> {
            click(a, R.id.postlayout);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup != null && popup.isShowing()) {
                pick(row);
            }
            return name.equals(text(a, R.id.tvpostname));
        });
    }

    /**
     * Sends a synthetic drag at x 50: down at y 10, moves to 30 and then 400, up at 400, with
     * events 10 ms apart. The test relies on this 390-pixel pull to refresh abpullview, and idle
     * then runs the work it queued.
     */
    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {10, 30, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], 50, ys[i], 0);
            view.dispatchTouchEvent(e);
            // Each obtained event is recycled after dispatch, returning it to MotionEvent's pool.
            e.recycle();
        }
        idle();
    }

    @Test
    public void employeesAddEditPostBranchesDelete() throws Exception {
        MainActivity main = loggedIn();
        click(tab(main, HomeFragment.class), R.id.tvyg);
        ManageEmployeeActivity staff = next(main, ManageEmployeeActivity.class);
        waitFor(() -> shown(staff.findViewById(R.id.addemploy)));
        click(staff, R.id.addemploy);
        AddEmployeeActivity none = next(staff, AddEmployeeActivity.class);
        // With no posts on the server yet, saving shows tips_nopost.
        toasts(R.string.tips_nopost, () -> click(none, R.id.btnRight));
        // Pops that screen's start from the shadow's queue of started-for-result activities.
        shadowOf(staff).getNextStartedActivityForResult();

        for (String name : new String[]{"店长", "保洁"}) {
            // Seeds two posts and two branches straight through server calls with the session
            // token. Their ids are read back from the rows just below for later assertions.
            serverGet("app/v1/jobPos/addJobPos", "token", token(), "name", name, "permission", "1");
        }
        for (String name : new String[]{"一号店", "二号店"}) {
            serverGet("app/v1/brach/addbrach", "token", token(), "name", name, "phone", "1", "address", "上海市黄浦区,路1号");
        }
        String post1 = (String) row("posts", "posname", "店长").get("id"), post2 = (String) row("posts", "posname", "保洁").get("id");
        String branch1 = (String) row("branches", "name", "一号店").get("id"), branch2 = (String) row("branches", "name", "二号店").get("id");
        click(staff, R.id.btnright);
        AddEmployeeActivity add = next(staff, AddEmployeeActivity.class);
        ListView branches = (ListView) add.findViewById(R.id.branchnamelistview);
        // Waits until both branches are listed before any of them is ticked.
        waitFor(() -> count(branches) == 2);
        type(add, R.id.tvaccount, "emp01");
        type(add, R.id.tvname, "小张");
        type(add, R.id.tvphone, "13911112222");
        // Popup row 1 must be the second post, 保洁, for the assertion on post2 below to hold.
        pickPost(add, 1, "保洁");
        // selectall ticks both branches and tapping row 0 unticks one, leaving brachid equal to
        // branch2, as asserted below.
        click(add, R.id.selectall);
        tapRow(branches, 0);
        toasts(R.string.tips_add_success, () -> click(add, R.id.btnRight));
        Map<String, Object> emp = row("employees", "id", "emp01");
        assertEquals(post2, emp.get("postId"));
        assertEquals(branch2, emp.get("brachid"));
        result(staff, add);
        ListView list = (ListView) staff.findViewById(R.id.employeelistview);
        waitFor(() -> count(list) == 1);

        // This second employee exists only on the server, so the list shows it only after pullDown
        // refreshes.
        serverGet("app/v1/employee/addEmployee", "token", token(), "account", "emp02", "name", "小李", "phone", "1", "jobid", post1, "brachid", "");
        pullDown(staff.findViewById(R.id.abpullview));
        waitFor(() -> count(list) == 2);

        tapRow(list, 0);
        EmployeeDetailsActivity details = next(staff, EmployeeDetailsActivity.class);
        assertEquals("emp01", text(details, R.id.tvaccount));
        type(details, R.id.tvname, "张三");
        type(details, R.id.tvphone, "13933334444");
        toasts(R.string.tips_modify_success, () -> click(details, R.id.btnsure));
        assertEquals("张三", row("employees", "id", "emp01").get("name"));
        assertEquals("13933334444", row("employees", "id", "emp01").get("phone"));

        click(details, R.id.postlayout);
        SetEmployeePostActivity post = next(details, SetEmployeePostActivity.class);
        ListView ticks = (ListView) post.findViewById(R.id.branchnamelistview);
        waitFor(() -> count(ticks) == 2);
        // Picks post row 0 and taps branch row 0. Since emp01 already had branch2, brachid
        // afterwards holds both branches.
        pickPost(post, 0, "店长");
        tapRow(ticks, 0);
        toasts(R.string.tips_modify_success, () -> click(post, R.id.btnRight));
        emp = row("employees", "id", "emp01");
        assertEquals(post1, emp.get("postId"));
        // The alternation accepts the two ids joined by a comma in either order.
        check(String.valueOf(emp.get("brachid")).matches(branch1 + "," + branch2 + "|" + branch2 + "," + branch1));
        result(details, post);
        assertEquals("店长", text(details, R.id.tvpostname));

        // Row 1 is expected to be emp02, whose server row must then be gone.
        toasts(R.string.tips_delete_success, () -> swipeDelete(list, 1));
        waitFor(() -> count(list) == 1);
        assertEquals(null, row("employees", "id", "emp02"));
    }

    /**
     * Opens the dialog from the given row, then confirms it. The month argument is 1-based and
     * DatePicker months are 0-based, so 5 becomes 4.
     */
    private static void date(CreateActivity create, int row, int year, int month, int day) {
        click(create, row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).updateDate(year, month - 1, day);
        confirm();
    }

    @Test
    public void marketingCreateEditDelete() throws Exception {
        MarketeActivity market = mineRow(loggedIn(), R.id.yxgllayout, MarketeActivity.class);
        ListView list = (ListView) market.findViewById(R.id.marketlistview);
        // With no activities yet, tipslayout shows and the list stays hidden.
        waitFor(() -> shown(market.findViewById(R.id.tipslayout)));
        assertFalse(shown(list));
        click(market, R.id.btncreate);
        CreateActivity create = next(market, CreateActivity.class);
        type(create, R.id.tvbrachname, "开业大酬宾");
        type(create, R.id.editgz, "首月八折");
        // tvnum counts editgz's characters against 420, so the four characters typed give 4/420.
        assertEquals("4/420", text(create, R.id.tvnum));
        date(create, R.id.starttimelayout, 2029, 5, 1);
        date(create, R.id.endtimelayout, 2029, 6, 1);
        assertEquals("2029-05-01", text(create, R.id.starttime));
        // Toggling huodongstatus once is what leads to the stored status "0" asserted below.
        click(create, R.id.huodongstatus);
        toasts(R.string.tips_add_success, () -> click(create, R.id.btnsave));
        check(create.isFinishing());
        Map<String, Object> m = row("markets", "title", "开业大酬宾");
        assertEquals("首月八折", m.get("content"));
        // endTime is stored as TimeSet's millisecond value for the chosen day, as a string.
        assertEquals(TimeSet.getTimeMillis("2029-06-01", "yyyy-MM-dd") + "", m.get("endTime"));
        assertEquals("0", m.get("status"));
        result(market, create);
        waitFor(() -> shown(list) && count(list) == 1);

        tapRow(list, 0);
        CreateActivity edit = next(market, CreateActivity.class);
        assertEquals("2029-05-01", text(edit, R.id.starttime));
        type(edit, R.id.tvbrachname, "周年庆");
        toasts(R.string.tips_modify_success, () -> click(edit, R.id.btnsave));
        assertEquals(TimeSet.getTimeMillis("2029-05-01", "yyyy-MM-dd") + "", row("markets", "title", "周年庆").get("startTime"));
        // The first delete prompt is cancelled with the negative button, so the row count must
        // stay at 1.
        click(edit, R.id.btnRight);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, rows("markets", "_owner", account));
        click(edit, R.id.btnRight);
        // The second prompt is confirmed, which deletes the row and finishes the screen.
        toasts(R.string.tips_delete_success, CompanyTest::confirm);
        check(edit.isFinishing());
        assertEquals(0, rows("markets", "_owner", account));
        result(market, edit);
        waitFor(() -> shown(market.findViewById(R.id.tipslayout)));
    }
}
