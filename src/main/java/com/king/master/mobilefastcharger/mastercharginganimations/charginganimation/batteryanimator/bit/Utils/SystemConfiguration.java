package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Status bar set-up shared by the screens.
 */
public class SystemConfiguration {

    public enum IconColor {
        ICON_LIGHT
    }

    /**
     * Lets the content draw behind a transparent status bar; ICON_LIGHT leaves the light-status-bar
     * flag off, so the icons stay light over dark content.
     */
    public static void setTransparentStatusBar(Activity activity, IconColor iconColor) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN puts the content under the status bar. LAYOUT_STABLE keeps the insets
        // the same when the system bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
