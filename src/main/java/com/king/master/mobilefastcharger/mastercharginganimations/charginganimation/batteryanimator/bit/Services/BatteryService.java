/*
 * Runs as a foreground service with an ongoing low-importance notification. Between onCreate and
 * onDestroy it holds one receiver for battery-changed, power-connected and power-disconnected
 * broadcasts. Battery changes update App's battery text, and connect and disconnect update App's
 * charge mode. A connect while App.isScreenOn is false also starts AnimationActivity in a new
 * task. onBind returns null, so callers start and stop the service rather than bind to it.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.IBinder;

import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.AnimationActivity;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.app.App;

/**
 * Foreground service that, while it runs, follows the charger and the battery level and opens the
 * charging animation when the charger is plugged in.
 */
public class BatteryService extends Service {

    private static final String CHANNEL_ID = "battery";

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the three actions added to the filter in onCreate reach this switch.
            switch (intent.getAction()) {
                case Intent.ACTION_BATTERY_CHANGED:
                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                    // The value is stored as text using integer division: level 57 of scale 100
                    // gives "57%", and 1 of 3 gives "33%".
                    App.setBattery(level * 100 / scale + "%");
                    break;
                case Intent.ACTION_POWER_CONNECTED:
                    App.setChargeMode(true);
                    if (!App.isScreenOn) {
                        // NEW_TASK is required because the start comes from a service context
                        // rather than an activity.
                        startActivity(new Intent(context, AnimationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                case Intent.ACTION_POWER_DISCONNECTED:
                    App.setChargeMode(false);
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Charging animation", NotificationManager.IMPORTANCE_LOW));
        startForeground(1, new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_idle_charging)
                .setContentTitle("Charging animation is on")
                .setOngoing(true)
                .build());

        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // Registering for the sticky battery action delivers the last battery state at once, so
        // App's battery text is set without waiting for the next change.
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
