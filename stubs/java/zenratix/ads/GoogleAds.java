package zenratix.ads;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad library's ad loader: the banner shows nothing and the interstitial is
 * skipped at once.
 */
public class GoogleAds {

    private static GoogleAds instance;

    public static GoogleAds getInstance() {
        if (instance == null) {
            instance = new GoogleAds();
        }
        return instance;
    }

    public void admobBanner(Activity activity, LinearLayout container) {
    }

    public void showCounterInterstitialAd(Activity activity, CustomAdsListener listener) {
        listener.onFinish();
    }
}
