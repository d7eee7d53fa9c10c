package zenratix.ads;

/**
 * Stand-in for the ad library's callback: told when an interstitial ad has closed or was skipped.
 */
public interface CustomAdsListener {
    void onFinish();
}
