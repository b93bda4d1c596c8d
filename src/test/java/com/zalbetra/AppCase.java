package com.zalbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zalbetra.activity.LoginActivity;
import com.zalbetra.activity.MainActivity;
import com.zalbetra.activity.RegisterActivity;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/**
 * Shared by the tests: the stand-in server (started once, before CommonUrl loads), waiting for its
 * replies on the main looper, and the way into the app through its own screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected static final StandInServer SERVER = startServer();
    private static int accounts;
    /** The account and password that loggedIn() made last. */
    protected static String account, password = "secret1";

    private static StandInServer startServer() {
        try {
            StandInServer server = StandInServer.start(0);
            System.setProperty("base.url", "http://127.0.0.1:" + server.port() + "/app/apartment/");
            return server;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on it), at most ten seconds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the main screen's tab whose fragment has the given class. */
    protected static View tab(MainActivity main, Class<?> fragment) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the starter the result that the started screen set. */
    protected static void result(Activity from, Activity to) {
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent,
                shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    /** Starts the activity that the given one started last, with the same intent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String str(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    /** The SMS code that the stand-in issued for the account. */
    protected static String smsCode(String account) {
        for (Map<String, Object> row : SERVER.table("smscodes")) {
            if (account.equals(row.get("account"))) {
                return String.valueOf(row.get("smscode"));
            }
        }
        return null;
    }

    /** Calls the stand-in directly, as another client of the same account would; returns the body. */
    protected static String serverGet(String path, String... keysAndValues) throws Exception {
        StringBuilder url = new StringBuilder(System.getProperty("base.url") + path + "?");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            url.append(keysAndValues[i]).append('=').append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8")).append('&');
        }
        try (InputStream in = new URL(url.toString()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The number of rows of the stand-in's table whose key holds the value. */
    protected static int rows(String table, String key, Object value) {
        int n = 0;
        for (Map<String, Object> row : SERVER.table(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(key)))) {
                n++;
            }
        }
        return n;
    }

    /** A new account, registered through the login and register screens; returns its phone. */
    protected static String register(LoginActivity login, String password) throws Exception {
        final String phone = "1380000" + String.format("%04d", ++accounts);
        click(login, R.id.tvregister);
        final RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.editaccount, phone);
        click(register, R.id.getCode);
        waitFor(() -> str(R.string.tips_getcode_success).equals(toast()));
        type(register, R.id.editpassword, password);
        type(register, R.id.editcode, smsCode(phone));
        click(register, R.id.btnregister);
        waitFor(register::isFinishing);
        result(login, register);
        return phone;
    }

    /** Registers a new account and logs in with it; returns the main screen. */
    protected static MainActivity loggedIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        account = register(login, password);
        return logIn(login);
    }

    /** Logs in from the login screen with what its form holds; returns the main screen. */
    protected static MainActivity logIn(LoginActivity login) throws Exception {
        click(login, R.id.btnlogin);
        waitFor(login::isFinishing);
        return next(login, MainActivity.class);
    }

    protected static boolean shown(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    protected static void check(boolean condition) {
        assertTrue(condition);
    }
}
