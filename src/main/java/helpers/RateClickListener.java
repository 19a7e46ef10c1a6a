package helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/** Opens this app's store page to rate it (a drawer entry, and the same entry on the More tab), then closes the drawer. */
public final class RateClickListener implements MenuItem.OnMenuItemClickListener, View.OnClickListener {
    public final Activity activity;
    public final DrawerLayout drawer;

    public RateClickListener(Activity activity, DrawerLayout drawer) {
        this.activity = activity;
        this.drawer = drawer;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        onMenuItemClick(null);
    }
}
