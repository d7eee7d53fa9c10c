package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the file path of the chosen charging animation.
 */
public class MyPreferences {

    private static final String CURRENT_ANIMATION = "current_animation";

    private final SharedPreferences preferences;

    public MyPreferences(Context context) {
        // Every instance opens the same file, so a value set through one is read by the others.
        preferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Returns "" until an animation has been chosen.
     */
    public String getCurrentAnimation() {
        return preferences.getString(CURRENT_ANIMATION, "");
    }

    public void setCurrentAnimation(String path) {
        // apply writes to disk later, but the value can be read in this process at once.
        preferences.edit().putString(CURRENT_ANIMATION, path).apply();
    }
}
