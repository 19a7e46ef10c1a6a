package helpers;

import android.app.Activity;
import android.content.Intent;

import com.renriza.wb_banglanews.MainActivityItem.MainActivity;

/** Opens the main screen on the given tab once the welcome screen's delay is over, and closes it. */
public final class WelcomeStartListener implements Runnable {
    public final Activity activity;
    public final int tab;

    public WelcomeStartListener(Activity activity, int tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("Tab", tab));
        activity.finish();
    }
}
