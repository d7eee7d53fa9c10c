package zenratix.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

/**
 * Stand-in for the ad library's exit screen: asks whether to leave; yes closes the app's screens,
 * no returns to the one below.
 */
public class ExitScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setMessage("Exit the app?")
                .setPositiveButton("Yes", (dialog, which) -> finishAffinity())
                .setNegativeButton("No", (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }
}
