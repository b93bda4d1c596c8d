/*
 * Resolves the package's launcher activity with an ACTION_MAIN, CATEGORY_LAUNCHER intent and
 * starts it through Robolectric's full lifecycle. It then prints the base.url system property, the
 * activity's class name and the visible text of its window. Bluetooth LE is reported present and
 * the adapter enabled before launch, so the first screen sees what a phone would report.
 */
package com.zalbetra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the stand-in server, then the app from its manifest's launcher
 * as Android would, and prints what the first screen shows. Not part of the test suite.
 */
public class StartApp extends AppCase {

    @Test
    public void start() throws Exception {
        // As a phone would have it: Bluetooth LE present and switched on.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // Enabling goes through the adapter's shadow, which the BluetoothManager system service
        // supplies.
        shadowOf(((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.zalbetra");
        // resolveActivity returns null when no activity matches, and the next line would then
        // throw.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // Sets the resolved component on the intent, so it names the launcher activity explicitly.
        main.setClassName("com.zalbetra", info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), main)
                .setup().get();
        System.out.println("Stand-in server: " + System.getProperty("base.url"));
        System.out.println("Started " + activity.getClass().getSimpleName() + "; the screen shows:");
        print(activity.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth-first and skips a view, along with its whole subtree, unless it is
     * VISIBLE. EditText is checked before TextView, so a field prints its hint in brackets even
     * when it holds text. Other TextViews print only non-empty text, and only ViewGroups are
     * descended into.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            System.out.println("  [" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
