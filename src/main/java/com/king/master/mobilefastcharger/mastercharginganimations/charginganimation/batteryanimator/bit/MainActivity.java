/*
 * Status screen for BatteryService. It keeps the display on, asks for the overlay permission on
 * Android 6.0 and later when it is missing, and shows whether the service is running. handleText
 * runs on create and on each tap of the label, and each time it queries MyServiceHelper and sets
 * green or red text.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Services.BatteryService;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Services.MyServiceHelper;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Utils.Globals;

public class MainActivity extends AppCompatActivity {

    private TextView connect;

    private void bindView() {
        connect = findViewById(R.id.connect);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Globals.setScreenOn(this, true);
        setContentView(R.layout.activity_main);
        bindView();
        handleText();
        // Settings.canDrawOverlays exists only from API 23; on older releases the permission is
        // granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                // Opens the system overlay settings for this package, using request code 0.
                startActivityForResult(intent, 0);
            }
        }
        connect.setOnClickListener(view -> handleText());

    }

    /**
     * Flips the service: if MyServiceHelper reports it running, the intent stops it; otherwise the
     * same intent starts it.
     */
    private void toggleService() {
        Intent intent = new Intent(MainActivity.this, BatteryService.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("battery");

        if (MyServiceHelper.isServiceRunning(BatteryService.class, this))
            stopService(intent);
        else startService(intent);

    }

    private void handleText() {

        // Skips the update when the label was not found in the layout.
        if (connect != null) {
            if (MyServiceHelper.isServiceRunning(BatteryService.class, this)) {
                connect.setText("Service is running");
                connect.setTextColor(getResources().getColor(R.color.green));
            } else {
                connect.setText("Service is stop");
                connect.setTextColor(getResources().getColor(R.color.red));
            }
        }
    }
}
