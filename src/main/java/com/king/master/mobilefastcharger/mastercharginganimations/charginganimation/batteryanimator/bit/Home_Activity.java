/*
 * Home menu that links to device info and to the animation grid, with a switch that starts or
 * stops BatteryService. Turning the switch on requires a current animation saved in MyPreferences.
 * If none is stored, the user sees a toast and is sent to CategoryActivity, and the service is not
 * started. preferences must be created, and bindview must run, before the listeners are attached.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import com.bitvale.switcher.SwitcherX;
import com.bumptech.glide.Glide;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Services.BatteryService;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Utils.MyPreferences;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Utils.SystemConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Home_Activity extends AppCompatActivity {

    LinearLayout chargeanim, btn_devieinfo ;

    ToggleButton tbutton;
    private MyPreferences preferences;

    SwitcherX animonoff;
    ImageView ic_back ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        preferences = new MyPreferences(Home_Activity.this);

        // Assigns the views used by the listeners below; calling it any later would leave them
        // null when the listeners are set.
        bindview();
        SystemConfiguration.setTransparentStatusBar(this, SystemConfiguration.IconColor.ICON_LIGHT);

        ImageView gifView = findViewById(R.id.gifView);

        Glide.with(this)
                .asGif()
                .load(R.drawable.gif3)
                .into(gifView);

        btn_devieinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Home_Activity.this, Deviceinfo_Activity.class);
                startActivity(intent);
            }
        });


        chargeanim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Home_Activity.this, CategoryActivity.class);
                startActivity(intent);
            }
        });

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             onBackPressed();
            }
        });


        // SwitcherX takes a Kotlin Function1 callback, so the Java code implements invoke and must
        // return a value.
        animonoff.setOnCheckedChangeListener(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean) {
                // Reads the switch's current state through isChecked instead of using the passed
                // aBoolean.
                if (animonoff.isChecked()) {

                    // An empty string means no animation has been chosen. In that case the service
                    // is not started, and CategoryActivity opens so the user can pick one.
                    if (preferences.getCurrentAnimation().equals("")) {
                        Toast.makeText(Home_Activity.this, "Select Animation First", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(Home_Activity.this, CategoryActivity.class));
                    } else {
                        Intent intent = new Intent(Home_Activity.this, BatteryService.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Uses the same component and action as MainActivity, so both screens
                        // start and stop the one BatteryService.
                        intent.setAction("battery");
                        startService(intent);
                    }

                }else {

                    Intent intent = new Intent(Home_Activity.this, BatteryService.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("battery");
                    // stopService finds the running service by its component, so the flags and
                    // action on this intent do not affect which service stops.
                    stopService(intent);
                }
                // This code ignores the return value, and null is returned in place of
                // Unit.INSTANCE.
                return null;
            }
        });

    }

    private BroadcastReceiver levelReceiver, batteryReceiver;

    private void bindview() {
        btn_devieinfo = findViewById(R.id.btn_devieinfo);

        chargeanim = findViewById(R.id.chargeanim);
        ic_back = findViewById(R.id.ic_back);
        animonoff = findViewById(R.id.animonoff);

    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
