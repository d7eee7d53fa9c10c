package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Helpers shared by the screens.
 */
public class Globals {

    /**
     * Keeps the screen on while the activity's window is shown, or lets it turn off again.
     */
    public static void setScreenOn(Activity activity, boolean on) {
        if (on) {
            // The flag holds only while this window is shown, so it needs no wake lock and lapses
            // when the screen is left.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
