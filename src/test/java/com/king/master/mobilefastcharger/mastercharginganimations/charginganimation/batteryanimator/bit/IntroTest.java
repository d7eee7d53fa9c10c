package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Test
    public void launcherOpensGetstart2() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Getstart2 activity = Robolectric.buildActivity(Getstart2.class).setup().get();
        assertTrue(activity.findViewById(R.id.btn_card).isShown());
    }
}
