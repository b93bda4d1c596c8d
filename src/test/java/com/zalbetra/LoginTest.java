/*
 * Robolectric tests of the entry screens: the launcher resolves to LoginActivity, registering from
 * the login screen fills the login form and stores one user row, the register form refuses an
 * empty account and a too-short password, and login stores the issued token. Each test builds its
 * activity through Robolectric and drives it with the shared helpers (type, click, toast,
 * waitFor). It then checks both the screen and the tables that SERVER keeps. The wrong-password
 * test first registers an account, so the failure comes from a real password mismatch and not from
 * an unknown account.
 */
package com.zalbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import com.zalbetra.activity.LoginActivity;
import com.zalbetra.base.BaseConfig;
import com.zalbetra.base.Gloal;
import com.zalbetra.activity.RegisterActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start, registering an account and logging in, with their checked mistakes. */
public class LoginTest extends AppCase {

    @Test
    public void launcherIsTheLoginScreen() {
        // Resolving the MAIN/LAUNCHER intent restricted to the app's package asks the manifest
        // which activity the home screen would start; setPackage keeps other installed launchers
        // out of the match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.zalbetra");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertEquals(LoginActivity.class.getName(), info.activityInfo.name);
    }

    @Test
    public void registerFillsTheLoginForm() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // register fills them.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String phone = register(login, "secret1");
        assertEquals(phone, ((EditText) login.findViewById(R.id.editaccount)).getText().toString());
        assertEquals("secret1", ((EditText) login.findViewById(R.id.editpassword)).getText().toString());
        // Exactly one users row for this account shows the registration reached the server once.
        assertEquals(1, rows("users", "account", phone));
    }

    @Test
    public void registerRefusesEmptyAccountAndShortPassword() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.editpassword, "secret1");
        type(register, R.id.editcode, "1234");
        // Password and code are filled but the account is not, so this click must hit the
        // empty-account check.
        click(register, R.id.btnregister);
        assertEquals(str(R.string.tips_login_account_null), toast());
        type(register, R.id.editaccount, "13999990000");
        // A five-character password is refused here, while the seven-character one used in the
        // other tests is accepted.
        type(register, R.id.editpassword, "12345");
        click(register, R.id.btnregister);
        assertEquals(str(R.string.tips_password_format), toast());
        // Neither refusal may close the screen or create a user row.
        assertFalse(register.isFinishing());
        assertEquals(0, rows("users", "account", "13999990000"));
    }

    @Test
    public void loginStoresTheTokenAndOpensTheMainScreen() throws Exception {
        loggedIn(); // logIn checks that the login screen started the main screen
        // The newest tokens row is the one issued by this login; joining account and token into
        // one string checks, in one assertion, that the row belongs to the test account and that
        // the saved preference holds its token.
        Map<String, Object> issued = SERVER.table("tokens").get(SERVER.table("tokens").size() - 1);
        assertEquals(account + " " + issued.get("token"),
                issued.get("account") + " " + Gloal.m_spu_token.loadStringSharedPreference(BaseConfig.TOKEN));
    }

    @Test
    public void wrongPasswordStaysAndEmptyFieldSendsNothing() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        register(login, "secret1");
        // Clearing the password that register filled makes the empty-password check fire before
        // any request.
        type(login, R.id.editpassword, "");
        click(login, R.id.btnlogin);
        assertEquals(str(R.string.tips_login_password_null), toast());
        type(login, R.id.editpassword, "wrong12");
        click(login, R.id.btnlogin);
        // The wrong password does reach the server, so the failure toast arrives later and is
        // waited for, not read at once.
        waitFor(() -> str(R.string.tips_login_failed).equals(toast()));
        assertFalse(login.isFinishing());
        // No started activity means the main screen was never opened.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
