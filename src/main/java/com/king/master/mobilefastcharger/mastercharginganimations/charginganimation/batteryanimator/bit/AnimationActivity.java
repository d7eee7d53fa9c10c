/*
 * Full-screen charging screen that can show over the lock screen and keeps the display on while it
 * is visible. onCreate sets the window flags, inflates the layout and stores its views in static
 * fields. It then calls App.setAnimation and App.setTime, and fills the two labels from App
 * strings. onStart and onStop copy whether the screen is visible into App.isScreenOn. The static
 * kill method closes whichever instance last bound its views by clicking a hidden ImageView whose
 * listener finishes the activity.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Utils.Globals;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Utils.SystemConfiguration;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.app.App;

public class AnimationActivity extends AppCompatActivity {

    /**
     * These fields are public and static so code outside this activity can update the labels. They
     * point at the newest instance's views until that instance's onDestroy clears them.
     */
    public static TextView textPercentage, progress, txt_time, txt_date;
    public static ImageView gif_animation;
    private static ImageView imageView;

    private void bindView() {
        // Created in code and never added to the layout, so the user cannot tap it; it serves only
        // as the click target for kill.
        imageView = new ImageView(this);
        textPercentage = findViewById(R.id.textPercentage);
        progress = findViewById(R.id.progress);
        txt_time = findViewById(R.id.txt_time);
        txt_date = findViewById(R.id.txt_date);
        gif_animation = findViewById(R.id.gif_animation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemConfiguration.setTransparentStatusBar(this, SystemConfiguration.IconColor.ICON_LIGHT);
        Globals.setScreenOn(this, true);

        // These methods exist from API 27; the window flags below cover older releases as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        // Called before setContentView, because window features must be requested before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_animation);

        SystemConfiguration.setTransparentStatusBar(this, SystemConfiguration.IconColor.ICON_LIGHT);
        bindView();

        // Runs after bindView, so the static view fields are already assigned when App is called.
        App.setAnimation(App.animUrl);

        textPercentage.setText(App.textPercentageString);
        progress.setText(App.progressString);

        App.setTime();

        imageView.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onStart() {
        App.isScreenOn = true;
        super.onStart();
    }

    @Override
    protected void onStop() {
        App.isScreenOn = false;
        super.onStop();
    }

    /**
     * Does nothing while no live screen has its imageView bound.
     */
    public static void kill(){
        if (AnimationActivity.imageView != null){
            imageView.performClick();
        }
    }

    @Override
    protected void onDestroy() {
        App.isScreenOn = false;
        // Lets go of the static views unless a newer instance has already replaced them.
        if (imageView != null && imageView.getContext() == this) {
            textPercentage = progress = txt_time = txt_date = null;
            gif_animation = imageView = null;
        }
        super.onDestroy();
    }
}
