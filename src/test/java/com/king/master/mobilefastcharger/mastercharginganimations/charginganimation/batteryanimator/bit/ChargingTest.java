/*
 * Covers Home's animonoff switch, BatteryService reacting to charger and battery broadcasts, and
 * the AnimationActivity that BatteryService opens. It also covers App's foreground check and
 * MainActivity's service and overlay state. Broadcasts go out sticky through send, and the main
 * looper is idled after each one so registered receivers have run before the asserts. Started
 * activities and services are read from the shadows' queues, where each get call consumes one
 * entry.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import com.bitvale.switcher.SwitcherX;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Services.BatteryService;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Utils.MyPreferences;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Home's switch, the charging animation that BatteryService opens, App's foreground check, and MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ChargingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void send(String action, int level) {
        // The broadcast is sticky, so a receiver registered after this send still gets the last
        // state. A scale of 100 makes the level equal the percentage.
        app.sendStickyBroadcast(new Intent(action).putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchAsksForAnAnimationThenRunsTheService() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        SwitcherX animonoff = home.findViewById(R.id.animonoff);
        animonoff.performClick();
        // With no animation stored, the first click only shows a toast and opens CategoryActivity.
        assertEquals("Select Animation First", ShadowToast.getTextOfLatestToast());
        assertEquals(CategoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());

        // The second click comes before a path is stored. After storing, the test expects the
        // third click to start BatteryService and the fourth to stop it.
        animonoff.performClick();
        new MyPreferences(app).setCurrentAnimation("/data/anim_3.gif");
        animonoff.performClick();
        assertEquals(BatteryService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        animonoff.performClick();
        assertEquals(BatteryService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void plugShowsTheAnimationAndUnplugClosesIt() {
        ServiceController<BatteryService> service = Robolectric.buildService(BatteryService.class).create();
        // setOngoing(true) in BatteryService is what sets FLAG_ONGOING_EVENT on the foreground
        // notification.
        assertTrue((shadowOf(service.get()).getLastForegroundNotification().flags & Notification.FLAG_ONGOING_EVENT) != 0);
        send(Intent.ACTION_BATTERY_CHANGED, 57);
        // The level is sent before the plug, so App already holds 57% when the animation screen
        // opens.
        send(Intent.ACTION_POWER_CONNECTED, 57);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AnimationActivity.class.getName(), started.getComponent().getClassName());

        AnimationActivity screen = Robolectric.buildActivity(AnimationActivity.class, started).setup().get();
        assertEquals("57%", text(screen, R.id.textPercentage));
        assertEquals("Charging in progress", text(screen, R.id.progress));
        // The time is expected as two digits, a colon and two digits.
        assertTrue(text(screen, R.id.txt_date).matches("\\d\\d:\\d\\d"));
        send(Intent.ACTION_BATTERY_CHANGED, 58);
        assertEquals("58%", text(screen, R.id.textPercentage));
        // Unplugging is expected both to change the status text and to finish the screen.
        send(Intent.ACTION_POWER_DISCONNECTED, 58);
        assertEquals("Charger was disconnected", text(screen, R.id.progress));
        assertTrue(screen.isFinishing());

        service.destroy();
        // destroy unregisters the receiver, so plugging in afterwards starts nothing.
        send(Intent.ACTION_POWER_CONNECTED, 58);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void appIsForegroundOnlyWhileItsProcessIs() {
        App application = (App) app;
        // With no process list set, the app counts as foreground. Replacing the list with one
        // entry for this process at cached importance makes the check return false.
        assertTrue(application.isAppForeground());
        ActivityManager.RunningAppProcessInfo cached = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        cached.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(cached));
        assertFalse(application.isAppForeground());
    }

    private static String text(AnimationActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void mainActivityShowsTheServiceStateAndAsksForOverlay() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView connect = main.findViewById(R.id.connect);
        // A fresh ActivityManager shadow reports no running services, so the screen starts in the
        // stopped state. With overlay drawing not yet allowed, it also opens the overlay
        // permission settings.
        assertEquals("Service is stop", connect.getText().toString());
        assertEquals(main.getColor(R.color.red), connect.getCurrentTextColor());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, BatteryService.class);
        // Once the shadow reports BatteryService as running, a click on connect is expected to
        // recheck and show it as running in green.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        connect.performClick();
        assertEquals("Service is running", connect.getText().toString());
        assertEquals(main.getColor(R.color.green), connect.getCurrentTextColor());

        ShadowSettings.setCanDrawOverlays(true);
        // With overlays allowed, a new MainActivity starts no settings screen.
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity());
    }
}
