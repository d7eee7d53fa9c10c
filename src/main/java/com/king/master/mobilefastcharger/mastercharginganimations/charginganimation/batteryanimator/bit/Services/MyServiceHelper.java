/*
 * Walks the running services the ActivityManager reports and returns true at the first whose class
 * name equals the given class's fully qualified name. It returns false when none match or the list
 * is empty.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Services;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Asks the system whether a service of this app runs.
 */
public class MyServiceHelper {

    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
