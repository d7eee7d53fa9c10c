/*
 * Holds the charging screen's state in static fields and copies each update into
 * AnimationActivity's static views whenever those views exist. Each setter stores its value first
 * and then sets the view's text only if the view is non-null, so the last value stays in the field
 * even while no screen is showing. onCreate must run before setAnimation can load anything,
 * because it creates the preferences object that supplies the GIF's file path.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.app;

import android.app.ActivityManager;
import android.os.Process;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.AnimationActivity;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Utils.MyPreferences;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zenratix.ads.AdsApplication;

public class App extends AdsApplication {
    private static App application = null;

    private static MyPreferences preferences;
    public static boolean isCharging = false;
    public static boolean isScreenOn = false;
    public static String progressString = "";
    public static String textPercentageString = "";

    public static String texttime = "";
    public static String animUrl = "";

    public static String textTimeString = "";


    public String hello = "";

    /**
     * Returns the instance stored by onCreate; if called before that, it creates and keeps a plain
     * App object instead.
     */
    public static App getInstance() {
        if (application != null) {
            return application;
        }
        application = new App();
        return application;
    }


    public static void setChargeMode(boolean b) {

        isCharging = b;
        // For example, true gives "Charging in progress" and false gives "Charger was
        // disconnected".
        progressString = b ? "Charging in progress" : "Charger was disconnected";

        if (AnimationActivity.progress != null) {
            AnimationActivity.progress.setText(progressString);
        }
        // The text is set before kill() runs, so the disconnect message is written first.
        if (!b) {
            AnimationActivity.kill();
        }
    }


    // True only while this app's own process has foreground importance.
    public boolean isAppForeground() {

        App app = getInstance();

        if (App.getInstance() != null) {
            ActivityManager am = (ActivityManager) app.getSystemService(ACTIVITY_SERVICE);
            // The task list holds only this app's own tasks, so the process importance is read.
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.pid == Process.myPid() && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void setAnimationPath(String s) {
        animUrl = s;
    }


    public static void setAnimation(String s) {
        // Both branches leave animUrl equal to s.
        if (animUrl.isEmpty() || !animUrl.equals(s)) {
            animUrl = s;
        }
        // The GIF is loaded from the path stored in preferences, not from s, and only when the
        // view exists, preferences has been created and that path is not empty.
        if (AnimationActivity.gif_animation != null && preferences != null && !preferences.getCurrentAnimation().equals("")) {
            try {
                Glide.with(App.getInstance()).asGif().load(new File(preferences.getCurrentAnimation())).into(AnimationActivity.gif_animation);
            } catch (Exception e) {
                Log.e("TAG", "setAnimation: " + e.getMessage());
            }
        }
    }

    public static void setBattery(String s) {
        textPercentageString = s;
        if (AnimationActivity.textPercentage != null) {
            AnimationActivity.textPercentage.setText(s);
        }
    }

    public static void setTime() {

        // This is 24-hour time, so 2:05 pm gives "14:05"; Locale.US keeps the digits Western.
        textTimeString = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
        if (AnimationActivity.txt_date != null) {
            AnimationActivity.txt_date.setText(textTimeString);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Keeps the instance the framework creates so that getInstance returns it.
        application = this;

        // preferences is null until this line runs.
        preferences = new MyPreferences(application);


    }

}
