package com.zalbetra.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import io.javac.ManyBlue.ManyBlue;
import io.javac.ManyBlue.interfaces.BaseNotifyListener;

/**
 * Base of the screens: the subclass names its layout in initLayoutId(), the layout is set and
 * injected, then initView() runs.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected boolean isFull;
    protected int layoutId;

    protected abstract void initLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayoutId();
        if (isFull) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setContentView(layoutId);
        ButterKnife.inject(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen that listens to the locks gets their notifications while it is in front.
        if (this instanceof BaseNotifyListener) {
            ManyBlue.setFrontScreen((BaseNotifyListener) this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ManyBlue.setFrontScreen(null);
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * Gets the soft keyboard out of the way of the view's window before a bottom popup opens.
     */
    void hideInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Asks for the runtime permissions that Bluetooth LE scanning and connecting need.
     */
    void mayRequestLocation() {
        String[] permissions = Build.VERSION.SDK_INT >= 31
                ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 1);
                return;
            }
        }
    }
}
