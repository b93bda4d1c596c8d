/*
 * Starts the app's shared services in order: the Gloal hook, RequestManager, an empty manifest
 * step, a static message handler created once, then the ManyBlue service. sendMessage posts to
 * that handler, whose switch has only an empty default branch.
 */
package com.zalbetra.base;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.zalbetra.net.RequestManager;

import io.javac.ManyBlue.ManyBlue;

public class MyApplication extends Application {

    private static MessageHandler handler;
    public static StringBuilder payloadData = new StringBuilder();

    public MyApplication() {
    }

    public void onCreate() {
        super.onCreate();
        Gloal.onAppStart(this.getApplicationContext());
        RequestManager.init(this);
        this.parseManifests();
        if(handler == null) {
            // Made in onCreate on the main thread, so it uses the main looper.
            handler = new MessageHandler();
        }

        ManyBlue.blueStartService(this);
    }

    private void parseManifests() {
    }

    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    public static void sendMessage(Message msg) {
        // handler is null until onCreate runs, so calls made before then throw.
        handler.sendMessage(msg);
    }

    public static class MessageHandler extends Handler
    {

        public void handleMessage(Message msg) {
            switch(msg.what) {
                default:
            }
        }
    }
}
