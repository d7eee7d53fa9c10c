/*
 * First screen of the start flow: it plays a bundled GIF, shows a banner ad and offers rate,
 * privacy policy and share actions through AppUtil. The main card opens Getstart_Activity only
 * after the counter interstitial step calls onFinish. Back does not close this screen; it opens
 * ExitScreen instead.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.Utils.SystemConfiguration;

import zenratix.ads.AppUtil;
import zenratix.ads.CustomAdsListener;
import zenratix.ads.ExitScreen;
import zenratix.ads.GoogleAds;

public class Getstart2 extends AppCompatActivity {

    CardView btn_card;
    RelativeLayout btn_rateUs,btn_privacyPolicy,btn_shareApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getstart2);
        SystemConfiguration.setTransparentStatusBar(this, SystemConfiguration.IconColor.ICON_LIGHT);
        GoogleAds.getInstance().admobBanner(this, findViewById(R.id.nativeLay));

        btn_card = findViewById(R.id.btn_card);
        btn_rateUs = findViewById(R.id.btn_rateUs);
        btn_privacyPolicy = findViewById(R.id.btn_privacyPolicy);
        btn_shareApp = findViewById(R.id.btn_shareApp);
        ImageView gifView = findViewById(R.id.gifView);

        // Glide.with(this) ties the GIF load to this activity's lifecycle, so playback stops when
        // the activity is destroyed.
        Glide.with(this)
                .asGif()
                .load(R.drawable.gif2)
                .into(gifView);

        btn_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation sits inside onFinish, so the next screen opens only once the ads
                // library reports that the interstitial step has finished.
                GoogleAds.getInstance().showCounterInterstitialAd(Getstart2.this, new CustomAdsListener() {
                    @Override
                    public void onFinish() {
                        startActivity(new Intent(Getstart2.this, Getstart_Activity.class));
                    }
                });
            }
        });

        btn_rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.rateApp(Getstart2.this);
            }
        });

        btn_privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The policy text comes from the ads library's own string resources, not from this
                // app's R.
                AppUtil.privacyPolicy(Getstart2.this, getString(zenratix.ads.R.string.privacy_policy));
            }
        });

        btn_shareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.shareApp(Getstart2.this);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Replaces the default finish: leaving the app is handed to ExitScreen, and this activity
        // is not finished here.
        startActivity(new Intent(Getstart2.this, ExitScreen.class));
    }
}
