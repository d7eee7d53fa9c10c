/*
 * Starts from the launcher intent that the package manager resolves, asserts it targets Getstart2,
 * and builds that activity. clickAndGetStarted clicks a view and returns the activity start it
 * caused. Each test checks that start by class, data or action. The tests cover the rate, policy
 * and share rows, the back press leading to ExitScreen and its two dialog buttons, and the Next
 * path through Getstart_Activity to Home.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import zenratix.ads.ExitScreen;

/** The launcher screen, its rows, the exit screen and the way on to Home. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    private Getstart2 launch() {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This fails if the manifest's launcher entry points anywhere other than Getstart2.
        assertEquals(Getstart2.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(Getstart2.class, launcher).setup().get();
    }

    private static Intent clickAndGetStarted(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsGetstart2() {
        Getstart2 activity = launch();
        for (int id : new int[]{R.id.gifView, R.id.btn_card, R.id.btn_rateUs, R.id.btn_privacyPolicy, R.id.btn_shareApp}) {
            // isShown is true only when the view and all its parents are visible.
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void rowsOpenStorePolicyAndShare() {
        Getstart2 activity = launch();
        // Rate and share both use this store page built from the package name.
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        assertEquals(store, clickAndGetStarted(activity, R.id.btn_rateUs).getDataString());
        // The policy link comes from the zenratix.ads library's privacy_policy string, not from
        // this app's own resources.
        assertEquals(activity.getString(zenratix.ads.R.string.privacy_policy),
                clickAndGetStarted(activity, R.id.btn_privacyPolicy).getDataString());
        Intent chooser = clickAndGetStarted(activity, R.id.btn_shareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(store, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAsksToExit() {
        Getstart2 activity = launch();
        activity.onBackPressed();
        Intent exit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExitScreen.class.getName(), exit.getComponent().getClassName());
        for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            // Each button gets a fresh ExitScreen built from the same intent, since the one
            // clicked first is already finishing.
            ExitScreen screen = Robolectric.buildActivity(ExitScreen.class, exit).setup().get();
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            // Idling lets any work the dialog button posts to the main looper run before the
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void nextLeadsToHomeAndBackArrowToGetstart2() {
        Intent next = clickAndGetStarted(launch(), R.id.btn_card);
        assertEquals(Getstart_Activity.class.getName(), next.getComponent().getClassName());
        Getstart_Activity start = Robolectric.buildActivity(Getstart_Activity.class, next).setup().get();
        Intent home = clickAndGetStarted(start, R.id.tvStart);
        assertEquals(Home_Activity.class.getName(), home.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(Home_Activity.class, home).setup().get().findViewById(R.id.animonoff).isShown());
        // The start screen's back arrow opens Getstart2 again as a new start.
        assertEquals(Getstart2.class.getName(), clickAndGetStarted(start, R.id.ic_back).getComponent().getClassName());
    }
}
