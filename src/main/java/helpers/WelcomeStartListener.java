package helpers;

import android.app.Activity;
import android.content.Intent;

import com.renriza.wb_banglanews.MainActivityItem.MainActivity;

/** Opens the main screen once the welcome screen's delay is over, and closes it. */
public final class WelcomeStartListener implements Runnable {
    public final Activity activity;

    public WelcomeStartListener(Activity activity, int tab) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
