package zenratix.ads;

import android.app.Application;

/**
 * Stand-in for the ad library's application class, which sets up the ad services: a plain
 * Application here, as this build has no ads.
 */
public class AdsApplication extends Application {
}
