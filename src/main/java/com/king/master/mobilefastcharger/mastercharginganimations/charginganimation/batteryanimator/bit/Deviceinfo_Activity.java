/*
 * Builds one text block in onCreate from Build fields and the last battery broadcast: the level as
 * a percentage, the health through the HEALTH table, and the temperature and voltage converted to
 * degrees and volts. The back arrow only goes back. Nothing refreshes while the screen stays open.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Utils.SystemConfiguration;

/**
 * The phone's make and Android version, and the battery's last reported state.
 */
public class Deviceinfo_Activity extends AppCompatActivity {

    // Indexed by BatteryManager.BATTERY_HEALTH_*, which run from 1 (unknown) to 7 (cold).
    private static final String[] HEALTH = {"Unknown", "Unknown", "Good", "Overheat", "Dead", "Over voltage", "Failure", "Cold"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deviceinfo);
        SystemConfiguration.setTransparentStatusBar(this, SystemConfiguration.IconColor.ICON_LIGHT);

        ImageView ic_back = findViewById(R.id.ic_back);
        ic_back.setOnClickListener(v -> onBackPressed());

        // The sticky battery broadcast holds the last state the system reported.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The maths is integer, so the percentage is truncated: level 40 of scale 50 gives 80, and
        // level 2 of scale 3 gives 66. Multiplying before dividing keeps the whole-percent
        // precision.
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int health = battery.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);

        TextView info = findViewById(R.id.info);
        // Temperature arrives in tenths of a degree and voltage in millivolts, so 315 shows as
        // 31.5 °C and 4200 as 4.2 V. The float divisors keep the decimal.
        info.setText("Device: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid: " + Build.VERSION.RELEASE
                + "\nBattery level: " + level + "%"
                + "\nHealth: " + HEALTH[health]
                + "\nTemperature: " + battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f + " °C"
                + "\nVoltage: " + battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f + " V");
    }
}
