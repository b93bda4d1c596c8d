/*
 * Runs the account and settings screens under Robolectric, driving them through AppCase helpers.
 * After each user action it checks one or more of three places: the toast text, the user record
 * stored in shared preferences, and the row in the server's users table or the server's reply to a
 * direct request. The tests cover password reset and change, profile and avatar edits, stored
 * settings, logout, and the static pages. The private helpers gather the navigation steps the
 * tests repeat.
 */
package com.zalbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalbetra.activity.AboutActivity;
import com.zalbetra.activity.ForgetPwdActivity;
import com.zalbetra.activity.LoginActivity;
import com.zalbetra.activity.MainActivity;
import com.zalbetra.activity.ModifyPwdActivity;
import com.zalbetra.activity.OnlineMoneyActivity;
import com.zalbetra.activity.PersonInfoActivity;
import com.zalbetra.activity.SystemSetActivity;
import com.zalbetra.activity.UserAgreeActivity;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.Gloal;
import com.zalbetra.fragment.MineFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Account and settings: forgotten password, password change, profile and avatar, settings, logout, small screens. */
public class AccountTest extends AppCase {

    /**
     * The stored user record as text; tests check it by substring.
     */
    private static String user() {
        return Gloal.m_spu_userinfo.loadStringSharedPreference(BaseConfig.USERINFO);
    }

    /**
     * Looks up the test account's row and returns the field as text. A missing field gives "null",
     * while a missing row gives null.
     */
    private static String serverUser(String key) {
        for (java.util.Map<String, Object> row : SERVER.table("users")) {
            if (account.equals(row.get("account"))) {
                return String.valueOf(row.get(key));
            }
        }
        return null;
    }

    /** Mine tab → a row that starts a screen for a result. */
    private static <T extends Activity> T fromMine(MainActivity main, int row, Class<T> type) {
        // Switches to the mine tab first so that the fragment holding the row is shown.
        click(main, R.id.tabmine);
        click(tab(main, MineFragment.class), row);
        return next(main, type);
    }

    private static void confirm(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idles the main looper so that work posted by the click, such as the dialog callback,
        // runs before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the reset screen from login, requests a code for the phone and waits for the success
     * toast. The returned screen is ready for password and code input.
     */
    private static ForgetPwdActivity forgetPwd(LoginActivity login, String phone) throws Exception {
        click(login, R.id.tvforgetpwd);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.editaccount, phone);
        click(forget, R.id.getCode);
        waitFor(() -> toast() != null && toast().startsWith(str(R.string.tips_getcode_success)));
        assertEquals(str(R.string.tips_getcode_success), toast()); // the code reaches the phone alone
        // No log line may contain "smscode", so the code never shows up in the log.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(item -> item.msg.contains("smscode")));
        return forget;
    }

    @Test
    public void forgottenPasswordResetsAndFillsLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String phone = register(login, "secret1");
        ForgetPwdActivity forget = forgetPwd(login, phone);
        type(forget, R.id.editpassword, "newpass1");
        type(forget, R.id.editcode, smsCode(phone));
        click(forget, R.id.btnsetpwd);
        waitFor(forget::isFinishing);
        assertEquals(str(R.string.tips_resetpwd_success), toast());
        // Hands the reset screen's result to login, which is what fills the account and password
        // fields checked next.
        result(login, forget);
        assertEquals(phone, ((EditText) login.findViewById(R.id.editaccount)).getText().toString());
        assertEquals("newpass1", ((EditText) login.findViewById(R.id.editpassword)).getText().toString());
        // The old password is now refused: its login reply has code 1, whereas after the failed
        // reset in the next test it still has code 0.
        assertTrue(serverGet("app/v1/user/login", "account", phone, "password", "secret1").contains("\"code\":1"));
        assertFalse(logIn(login).isFinishing());
    }

    @Test
    public void forgottenPasswordRefusesEmptyCodeAndWrongCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String phone = register(login, "secret1");
        ForgetPwdActivity forget = forgetPwd(login, phone);
        type(forget, R.id.editpassword, "newpass1");
        // With the code field empty, the check happens before any request, so the prompt toast is
        // there at once, without waiting.
        click(forget, R.id.btnsetpwd);
        assertEquals(str(R.string.tips_inputphonecode), toast());
        type(forget, R.id.editcode, "000000"); // the stand-in's codes have six digits from 100000
        click(forget, R.id.btnsetpwd);
        // A wrong code fails only after the server replies, hence the wait, and the screen stays
        // open.
        waitFor(() -> str(R.string.tips_resetpwd_failed).equals(toast()));
        assertFalse(forget.isFinishing());
        assertTrue(serverGet("app/v1/user/login", "account", phone, "password", "secret1").contains("\"code\":0"));
    }

    private static ModifyPwdActivity modifyPwd(String oldPwd, String newPwd) throws Exception {
        PersonInfoActivity info = fromMine(loggedIn(), R.id.personlayout, PersonInfoActivity.class);
        click(info, R.id.modifypwdlayout);
        ModifyPwdActivity modify = next(info, ModifyPwdActivity.class);
        type(modify, R.id.editoldpwd, oldPwd);
        type(modify, R.id.editnewpwd, newPwd);
        click(modify, R.id.btnsure);
        return modify;
    }

    @Test
    public void changePasswordFromProfile() throws Exception {
        // password holds the logged-in account's current password.
        final ModifyPwdActivity modify = modifyPwd(password, "changed1");
        waitFor(modify::isFinishing);
        assertEquals(str(R.string.tips_modifypwd_sucess), toast());
        // The stored user record takes on the new password as well as the server row.
        assertTrue(user().contains("\"password\":\"changed1\""));
        assertEquals("changed1", serverUser("password"));
    }

    @Test
    public void changePasswordRefusesWrongOldAndBadLength() throws Exception {
        ModifyPwdActivity modify = modifyPwd("wrong12", "changed1");
        // A wrong old password is rejected by the server, so the failure toast arrives
        // asynchronously.
        waitFor(() -> str(R.string.tips_modifypwd_failed).equals(toast()));
        type(modify, R.id.editoldpwd, password);
        // A five-character password fails the local format check, which gives its toast
        // synchronously and sends nothing, so the server keeps the old password.
        type(modify, R.id.editnewpwd, "12345");
        click(modify, R.id.btnsure);
        assertEquals(str(R.string.tips_password_format), toast());
        assertFalse(modify.isFinishing());
        assertEquals(password, serverUser("password"));
    }

    @Test
    public void profileShowsUserAndChangesNickname() throws Exception {
        MainActivity main = loggedIn();
        PersonInfoActivity info = fromMine(main, R.id.personlayout, PersonInfoActivity.class);
        assertEquals(account, ((TextView) info.findViewById(R.id.tvaccount)).getText().toString());
        assertEquals(account, ((TextView) info.findViewById(R.id.tvnick)).getText().toString());
        click(info, R.id.nicklayout);
        // The nickname dialog has the dialog_edit field laid out by MyTipsDialog.showNickDialog.
        // Setting its text and pressing confirm hands that text to the screen.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit)).setText("房东老王");
        confirm(DialogInterface.BUTTON_POSITIVE);
        // The new nickname appears on screen before the server replies. The stored record and the
        // server row are then awaited.
        assertEquals("房东老王", ((TextView) info.findViewById(R.id.tvnick)).getText().toString());
        waitFor(() -> user().contains("房东老王"));
        assertEquals("房东老王", serverUser("nickname"));
        // Going back finishes the profile screen, and its result code, passed to main, makes the
        // mine tab show the new nickname.
        click(info, R.id.btnleft);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(info).getResultCode(), null);
        assertEquals("房东老王", ((TextView) tab(main, MineFragment.class).findViewById(R.id.tvaccount)).getText().toString());
    }

    @Test
    public void avatarCropIsUploadedAndLoadedBack() throws Exception {
        MainActivity main = loggedIn();
        PersonInfoActivity info = fromMine(main, R.id.personlayout, PersonInfoActivity.class);
        click(info, R.id.headlayout);
        // Tapping the head row opens a popup. Picking a photo there must close it and start a
        // GET_CONTENT request for an image.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.pop_pickphoto).performClick();
        assertFalse(pop.isShowing());
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        // The gallery result leads to a crop request, whose reply carries the cropped bitmap in
        // its "data" extra.
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The odd 241 px size lets the final assertion tell the server-loaded image apart from
        // other bitmaps.
        Bitmap cropped = Bitmap.createBitmap(241, 241, Bitmap.Config.ARGB_8888);
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertEquals(cropped, ((BitmapDrawable) ((ImageView) info.findViewById(R.id.personimage)).getDrawable()).getBitmap());
        // Waits until the server holds an http image address and the stored user record contains
        // that same address.
        waitFor(() -> serverUser("headimgurl").startsWith("http") && user().contains(serverUser("headimgurl")));
        final ImageView reopened = (ImageView) fromMine(main, R.id.personlayout, PersonInfoActivity.class).findViewById(R.id.personimage);
        // Idles the main looper in 100 ms steps so that the image loader's delivery reaches the
        // reopened screen.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // Picasso batches its replies 200 ms
            return reopened.getDrawable() instanceof BitmapDrawable;
        });
        assertEquals(241, ((BitmapDrawable) reopened.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void settingsAreStoredAndShownAgain() throws Exception {
        MainActivity main = loggedIn();
        SystemSetActivity set = fromMine(main, R.id.setlayout, SystemSetActivity.class);
        // Records both switch states before toggling them, so the checks work whatever the
        // starting values are.
        boolean brate = ((CompoundButton) set.findViewById(R.id.brate)).isChecked();
        boolean audio = ((CompoundButton) set.findViewById(R.id.openaudio)).isChecked();
        click(set, R.id.brate);
        click(set, R.id.openaudio);
        // The stored VERBATE flag must equal the vibration switch's state from before the click.
        assertEquals(brate, Gloal.m_spu_verbate.loadBooleanSharedPreference(BaseConfig.VERBATE));
        click(set, R.id.kzllayout);
        // The reminder-interval popup lists its choices under pop_items. Picking the second choice
        // shows "半个月" and closes the popup.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((android.view.ViewGroup) pop.getContentView().findViewById(R.id.pop_items)).getChildAt(1).performClick();
        assertEquals("半个月", ((TextView) set.findViewById(R.id.tvtipstime)).getText().toString());
        assertFalse(pop.isShowing());
        closes(set);
        set = fromMine(main, R.id.setlayout, SystemSetActivity.class);
        // Reopening the settings screen must show both switches flipped, read back from storage.
        assertEquals(!brate, ((CompoundButton) set.findViewById(R.id.brate)).isChecked());
        assertEquals(!audio, ((CompoundButton) set.findViewById(R.id.openaudio)).isChecked());
        click(set, R.id.aboutlayout);
        closes(next(set, AboutActivity.class));
    }

    /**
     * The title bar's back button must finish the screen.
     */
    private static void closes(Activity screen) {
        click(screen, R.id.btnleft);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void logoutClosesMainAndEndsToken() throws Exception {
        MainActivity main = loggedIn();
        // The token is read before logout so the request at the end can test it.
        String token = Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN);
        final SystemSetActivity set = fromMine(main, R.id.setlayout, SystemSetActivity.class);
        click(set, R.id.exitlayout);
        // Cancel in the confirm dialog leaves the settings screen open. Only the positive button
        // logs out.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(set.isFinishing());
        click(set, R.id.exitlayout);
        confirm(DialogInterface.BUTTON_POSITIVE);
        waitFor(set::isFinishing);
        // Passing the settings result to main makes main start LoginActivity and finish itself.
        result(main, set);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // A profile change sent with the old token must get a reply with code 2, showing the
        // server no longer accepts that token.
        assertTrue(serverGet("app/v1/user/modifyUser", "token", token, "nickname", "x").contains("\"code\":2"));
    }

    @Test
    public void staticScreensOpenAndClose() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tvuseragree);
        UserAgreeActivity agree = next(login, UserAgreeActivity.class);
        String url = shadowOf((WebView) agree.findViewById(R.id.webview)).getLastLoadedUrl();
        // The agreement page is loaded from the app's bundled assets.
        assertEquals("file:///android_asset/useragree.html", url);
        closes(agree);
        // The mine tab's zxszlayout row opens OnlineMoneyActivity, which must close with its back
        // button.
        closes(fromMine(loggedIn(), R.id.zxszlayout, OnlineMoneyActivity.class));
    }
}
