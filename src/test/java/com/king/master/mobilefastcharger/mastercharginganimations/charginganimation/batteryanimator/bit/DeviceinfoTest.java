/*
 * Sends a sticky battery broadcast before opening the screen, so Deviceinfo_Activity reads these
 * values. It then checks each converted line and that the back arrow finishes the screen.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device info screen opened from Home. */
@RunWith(RobolectricTestRunner.class)
public class DeviceinfoTest {

    @Test
    public void showsPhoneAndBattery() {
        // The values are chosen for their conversions: level 80 of 100 is 80%, health GOOD maps to
        // Good, 315 tenths give 31.5 °C, and 4200 mV give 4.2 V.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200));
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        home.findViewById(R.id.btn_devieinfo).performClick();
        Deviceinfo_Activity info = Robolectric.buildActivity(Deviceinfo_Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        String text = ((TextView) info.findViewById(R.id.info)).getText().toString();
        // The check uses contains rather than equals, so the order and labels of the other lines
        // don't matter. The full text serves as the failure message.
        for (String shown : new String[]{Build.MANUFACTURER + " " + Build.MODEL, "Android: " + Build.VERSION.RELEASE,
                "80%", "Health: Good", "31.5 °C", "4.2 V"}) {
            assertTrue(text, text.contains(shown));
        }
        info.findViewById(R.id.ic_back).performClick();
        assertTrue(info.isFinishing());
    }
}
