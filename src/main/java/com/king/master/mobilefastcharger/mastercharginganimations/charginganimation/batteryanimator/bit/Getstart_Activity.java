/*
 * Second start screen: it plays a bundled GIF under a banner ad, and its start button opens
 * Home_Activity once the counter interstitial step finishes. Both the back key and the back icon
 * return to the existing Getstart2 instead of finishing this screen.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Utils.SystemConfiguration;

import zenratix.ads.CustomAdsListener;
import zenratix.ads.GoogleAds;

public class Getstart_Activity extends AppCompatActivity {

    AppCompatButton tvStart;
    ImageView ic_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getstart_activity);
        SystemConfiguration.setTransparentStatusBar(this, SystemConfiguration.IconColor.ICON_LIGHT);

        ImageView gifView = findViewById(R.id.gifView);

        Glide.with(this)
                .asGif()
                .load(R.drawable.gif1)
                .into(gifView);

        GoogleAds.getInstance().admobBanner(this, findViewById(R.id.nativeLay));

       // Bind must run before the listeners below, which dereference tvStart and ic_back.
       Bind();

       tvStart.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Home_Activity is started from onFinish, so it appears only after the ads
               // callback; this screen is not finished.
               GoogleAds.getInstance().showCounterInterstitialAd(Getstart_Activity.this, new CustomAdsListener() {
                   @Override
                   public void onFinish() {
                       Intent intent = new Intent(Getstart_Activity.this, Home_Activity.class);
                       startActivity(intent);
                   }
               });

           }
       });

       // Sends the icon through onBackPressed so it shares the return path to Getstart2.
       ic_back.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               onBackPressed();
           }
       });

    }

    private void Bind() {
        tvStart = findViewById(R.id.tvStart);
        ic_back = findViewById(R.id.ic_back);
    }

    /**
     * Back returns to the Getstart2 beneath this screen, clearing this one from the stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Getstart_Activity.this, Getstart2.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }


}
