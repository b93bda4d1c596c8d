/*
 * Drives the company screens end to end under Robolectric: adding a company from the Home prompt
 * or from the management screen, editing its fields, transfer and dissolve behind an SMS code, and
 * adding, editing and deleting branches. The static helpers script the app's dialogs and pickers.
 * input fills the newest alert dialog, pick turns the newest popup's wheel, and address chains the
 * address row, the picker screen and its result. Most helpers idle the main looper after their
 * clicks so that posted work has run before the next check. Assertions compare screen text with
 * SERVER table rows owned by the current account, and with the token and company info kept in the
 * Gloal preferences.
 */
package com.zalbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.zalbetra.activity.AddBranchActivity;
import com.zalbetra.activity.BrachMessageActivity;
import com.zalbetra.activity.BranchShopActivity;
import com.zalbetra.activity.CodeActivity;
import com.zalbetra.activity.CompanyActivity;
import com.zalbetra.activity.HouseTypeActivity;
import com.zalbetra.activity.LoginActivity;
import com.zalbetra.activity.MainActivity;
import com.zalbetra.activity.ManageGyActivity;
import com.zalbetra.activity.PostActivity;
import com.zalbetra.activity.SelectBrachAddressActivity;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.Gloal;
import com.zalbetra.fragment.HomeFragment;
import com.zalbetra.fragment.MineFragment;
import com.zalbetra.view.loopview.LoopView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The company (add, edit, dissolve), its branches and the management screen; helpers for StaffTest. */
public class CompanyTest extends AppCase {

    /**
     * An action that may throw checked exceptions, so test steps such as addCompany can be passed
     * to toasts as lambdas.
     */
    interface Step {
        void run() throws Exception;
    }

    /** Runs the step and waits for a toast with the given text (a late reply's toast may follow it). */
    static void toasts(int text, Step step) throws Exception {
        // Clearing the recorded toasts first means a toast left over from an earlier step cannot
        // satisfy the wait.
        ShadowToast.reset();
        step.run();
        // showedToast only asks whether a toast with this text was among those shown, so other
        // toasts shown by the step do not matter.
        waitFor(() -> ShadowToast.showedToast(str(text)));
    }

    static void idle() {
        // Runs the tasks queued on the main looper, such as dialog click handlers and posted UI
        // updates, so the following checks see their effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String token() {
        // The login token from the token preferences; it is sent as the "token" parameter of every
        // direct server request in these tests.
        return Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN);
    }

    static void confirm() {
        // Takes the most recently shown AlertDialog, so the dialog meant to be confirmed must be
        // the last one opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps a row that opens the input dialog, types and confirms. */
    static void input(Activity a, int row, String value) {
        // The row click must open the text-input dialog, because the next line takes the latest
        // alert dialog to be that one.
        click(a, row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit)).setText(value);
        confirm();
    }

    /** Turns the first wheel of the popup picker shown last to the row and confirms. */
    static void pick(int row) {
        // Robolectric records popups on the application's shadow, so the latest one is taken to be
        // the picker opened just before.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((LoopView) popup.getContentView().findViewById(R.id.pop_wheel1)).setSelectedItem(row);
        // Confirming after the wheel is set makes the picker hand back the newly selected row
        // rather than its default.
        popup.getContentView().findViewById(R.id.pop_sure).performClick();
        idle();
    }

    static void tapRow(ListView list, int position) {
        // Builds a fresh row view from the adapter and passes it to performItemClick, so the
        // list's item listener runs as it would for a tap; the id argument is 0.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        idle();
    }

    /** Swipes the row open and taps its "delete" item, which blocks the list until the reply. */
    static void swipeDelete(ListView list, int position) {
        ((ViewGroup) list.getAdapter().getView(position, null, list)).getChildAt(1).performClick();
        // The dialog must already be showing before the looper is idled, which shows that the
        // delete blocks the screen while its request is pending.
        check(ShadowDialog.getLatestDialog().isShowing());
        idle();
    }

    /** Through the address row: the picker screen, a province, the detail (null: as prefilled), sure. */
    static void address(Activity from, int row, int province, String detail) {
        click(from, row);
        // next yields the picker screen that the row click started on the calling activity.
        SelectBrachAddressActivity picker = next(from, SelectBrachAddressActivity.class);
        click(picker, R.id.brachaddresslayout);
        pick(province);
        // A null detail keeps the street already filled in, as the branch edit does when only the
        // province changes.
        if (detail != null) {
            type(picker, R.id.editaddress, detail);
        }
        click(picker, R.id.btnsure);
        // Hands the picker's result back to the screen that opened it; that screen shows the
        // address and, when editing, saves it.
        result(from, picker);
    }

    /** Fills the add form (address last) and adds; returns once the screen closed. */
    static void addCompany(CompanyActivity company, String name) throws Exception {
        // The add button is visible only while the screen is adding a new company, not editing
        // one.
        check(shown(company.findViewById(R.id.btnaddcompany)));
        input(company, R.id.companynamelayout, name);
        input(company, R.id.companybosslayout, "王");
        input(company, R.id.companybossphonelayout, "13900000001");
        input(company, R.id.companyphonelayout, "4008001234");
        click(company, R.id.btnaddcompany);
        // All other fields are filled but the address is still empty, so the add must be refused
        // and the screen stays open.
        assertFalse(company.isFinishing());
        // Province row 1 with this detail is stored as "上海市黄浦区,南京路1号": the province text and the
        // detail joined by a comma.
        address(company, R.id.companyaddresslayout, 1, "南京路1号");
        toasts(R.string.tips_add_success, () -> click(company, R.id.btnaddcompany));
        check(company.isFinishing());
    }

    /** A new account that has a company; logged in again so that the app holds it. */
    static MainActivity withCompany() throws Exception {
        loggedIn();
        // Creates the company with a direct server request for the freshly logged-in account,
        // bypassing the app's screens.
        serverGet("app/v1/company/addCompany", "token", token(), "name", "阳光公寓", "person", "王", "phone", "1",
                "servicephone", "2", "address", "上海市黄浦区,南京路1号");
        // A new LoginActivity logs in again with the same account and password; logIn returns the
        // MainActivity it leads to.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.editaccount, account);
        type(login, R.id.editpassword, password);
        return logIn(login);
    }

    /** The stand-in's row of the current account whose key holds the value, or null. */
    static Map<String, Object> row(String table, String key, Object value) {
        // Returns the first match in table order. Both sides are compared as strings, so a stored
        // number matches its text form, and rows of other accounts are skipped.
        for (Map<String, Object> r : SERVER.table(table)) {
            if (account.equals(r.get("_owner")) && String.valueOf(value).equals(String.valueOf(r.get(key)))) {
                return r;
            }
        }
        return null;
    }

    static <T extends Activity> T mineRow(MainActivity main, int row, Class<T> screen) {
        // The Mine tab must be selected first so that its fragment exists and the row can be
        // clicked.
        click(main, R.id.tabmine);
        click(tab(main, MineFragment.class), row);
        return next(main, screen);
    }

    @Test
    public void addCompanyFromHomePrompt() throws Exception {
        MainActivity main = loggedIn();
        // An account without a company gets a prompt on Home right after login; confirming it
        // opens CompanyActivity.
        confirm();
        CompanyActivity company = next(main, CompanyActivity.class);
        addCompany(company, "海景公寓");
        check(row("companies", "cName", "海景公寓") != null);
        check(row("companies", "address", "上海市黄浦区,南京路1号") != null);
        check(row("oplogs", "operateName", "海景公寓") != null);
        // After the add, the cached company info is a JSON array holding at least one object.
        check(Gloal.m_spu_company.loadStringSharedPreference(BaseConfig.COMPANYINFO).startsWith("[{"));
        result(main, company);
        // Resuming MainActivity by hand makes Home read the cached company again, so its title
        // switches to the new name.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertEquals("海景公寓", ((TextView) tab(main, HomeFragment.class).findViewById(R.id.tvtitle)).getText().toString());
    }

    @Test
    public void editCompanyFieldsOneAfterAnother() throws Exception {
        MainActivity main = withCompany();
        CompanyActivity company = mineRow(main, R.id.companylayout, CompanyActivity.class);
        assertEquals("阳光公寓", text(company, R.id.tvcompanyname));
        // Each field is saved as soon as its dialog is confirmed, which the toast after every
        // single edit shows.
        toasts(R.string.tips_modify_success, () -> input(company, R.id.companynamelayout, "月光公寓"));
        toasts(R.string.tips_modify_success, () -> input(company, R.id.companybosslayout, "李"));
        // Province row 2 maps to "广东省广州市", giving the stored address "广东省广州市,天河路9号" that the next
        // line waits for.
        address(company, R.id.companyaddresslayout, 2, "天河路9号");
        // The address save has no toast wait, so the row is polled until the reply has been
        // stored.
        waitFor(() -> row("companies", "address", "广东省广州市,天河路9号") != null);
        check(row("companies", "cName", "月光公寓") != null);
        check(row("companies", "cPerson", "李") != null);
        waitFor(() -> Gloal.m_spu_company.loadStringSharedPreference(BaseConfig.COMPANYINFO).contains("天河路9号"));
        // Reopening the screen shows the saved name and boss, read back rather than kept from the
        // edited screen.
        CompanyActivity again = mineRow(main, R.id.companylayout, CompanyActivity.class);
        assertEquals("月光公寓", text(again, R.id.tvcompanyname));
        assertEquals("李", text(again, R.id.tvcompanyboss));
    }

    /** Through transfer or dissolve: CodeActivity gets a code, the right or a wrong one goes back. */
    private static void withCode(CompanyActivity company, int row, boolean right) throws Exception {
        click(company, row);
        CodeActivity sms = next(company, CodeActivity.class);
        // Clicking confirm with no code typed is refused, so the screen stays open.
        click(sms, R.id.button); // an empty code is refused
        assertFalse(sms.isFinishing());
        toasts(R.string.tips_getcode_success, () -> click(sms, R.id.getCode));
        // smsCode gives the code that belongs to the account; "000000" stands for a wrong one.
        type(sms, R.id.editcode, right ? smsCode(account) : "000000");
        click(sms, R.id.button);
        // The code screen closes whether the code was right or wrong; success or failure is shown
        // on the company screen after the result is delivered.
        check(sms.isFinishing());
        result(company, sms);
    }

    @Test
    public void transferKeepsAndDissolveNeedsTheRightCode() throws Exception {
        CompanyActivity company = mineRow(withCompany(), R.id.companylayout, CompanyActivity.class);
        // Transfer with the right code leaves the company in place, which the row count checked
        // after the failed dissolve confirms.
        withCode(company, R.id.tootherlayout, true);
        toasts(R.string.tips_delete_failed, () -> withCode(company, R.id.delcomlayout, false));
        assertEquals(1, rows("companies", "_owner", account));
        toasts(R.string.tips_delete_success, () -> withCode(company, R.id.delcomlayout, true));
        check(company.isFinishing());
        assertEquals(0, rows("companies", "_owner", account));
        // Dissolving empties the cached company info to an empty JSON array.
        assertEquals("[]", Gloal.m_spu_company.loadStringSharedPreference(BaseConfig.COMPANYINFO));
    }

    @Test
    public void branchesAddEditAndDelete() throws Exception {
        BranchShopActivity shop = mineRow(loggedIn(), R.id.fendianlayout, BranchShopActivity.class);
        ListView list = (ListView) shop.findViewById(R.id.brachlistview);
        click(shop, R.id.btnright);
        AddBranchActivity add = next(shop, AddBranchActivity.class);
        type(add, R.id.tvbrachname, "一号店");
        type(add, R.id.tvbrachphone, "02112345678");
        click(add, R.id.brachaddresslayout);
        // Province row 3 maps to "浙江省杭州市", as the stored branch address shows.
        pick(3);
        click(add, R.id.btnsure);
        // Without a detail address the branch is not added and the screen stays open.
        assertFalse(add.isFinishing());
        type(add, R.id.editaddress, "西湖路2号");
        toasts(R.string.tips_addbranch_success, () -> click(add, R.id.btnsure));
        check(row("branches", "address", "浙江省杭州市,西湖路2号") != null);
        result(shop, add);
        // After the result the branch list reloads from the server, so its count is polled.
        waitFor(() -> list.getAdapter().getCount() == 1);

        tapRow(list, 0);
        BrachMessageActivity msg = next(shop, BrachMessageActivity.class);
        input(msg, R.id.brachnamelayout, "二号店");
        waitFor(() -> row("branches", "name", "二号店") != null);
        input(msg, R.id.brachphonelayout, "02187654321");
        waitFor(() -> row("branches", "linkmanphone", "02187654321") != null);
        // Province row 4 with the prefilled street gives "江苏省南京市,西湖路2号"; the screen shows the same
        // text without the comma.
        address(msg, R.id.brachaddresslayout, 4, null);
        waitFor(() -> row("branches", "address", "江苏省南京市,西湖路2号") != null);
        assertEquals("江苏省南京市西湖路2号", text(msg, R.id.tvbrachaddress));

        // Deletes the only branch through its swipe item; both the list and the SERVER table end
        // up empty.
        toasts(R.string.tips_delete_success, () -> swipeDelete(list, 0));
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, rows("branches", "_owner", account));
        // The details screen is still open for the deleted branch, so renaming it now fails.
        toasts(R.string.tips_modify_failed, () -> input(msg, R.id.brachnamelayout, "三号店"));
    }

    @Test
    public void managementPromptAddsCompanyThenRowsOpen() throws Exception {
        ManageGyActivity manage = mineRow(loggedIn(), R.id.managegylayout, ManageGyActivity.class);
        for (int r : new int[]{R.id.fendianlayout, R.id.composlayout, R.id.huxinglayout}) {
            click(manage, r); // no company yet: the screens open without an id, as from the mine tab
            assertEquals(null, shadowOf(manage).getNextStartedActivity().getStringExtra("id"));
        }
        // After the three clicks the latest alert dialog is the management screen's prompt to add
        // a company; confirming opens CompanyActivity.
        confirm();
        CompanyActivity company = next(manage, CompanyActivity.class);
        addCompany(company, "星河公寓");
        result(manage, company);
        // The new company's server id, which each later row must pass on as its "id" extra.
        Object id = row("companies", "cName", "星河公寓").get("id");
        int[] rows = {R.id.companylayout, R.id.fendianlayout, R.id.composlayout, R.id.huxinglayout};
        Class<?>[] screens = {CompanyActivity.class, BranchShopActivity.class, PostActivity.class, HouseTypeActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(manage, rows[i]);
            Intent intent = shadowOf(manage).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The company row opens CompanyActivity without an id; the branch, post and house-type
            // rows carry the company's id.
            assertEquals(i == 0 ? null : id, intent.getStringExtra("id"));
        }
    }
}
