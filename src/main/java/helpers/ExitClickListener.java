package helpers;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/** Leaves the app (a drawer entry, and the same entry on the More tab), then closes the drawer. */
public final class ExitClickListener implements MenuItem.OnMenuItemClickListener, View.OnClickListener {
    public final Activity activity;
    public final DrawerLayout drawer;

    public ExitClickListener(Activity activity, DrawerLayout drawer) {
        this.activity = activity;
        this.drawer = drawer;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.finishAffinity();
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
