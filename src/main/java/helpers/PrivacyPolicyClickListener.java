/*
 * Starts the PrivacyPolicy screen from either a menu item or a plain view click, then closes the
 * drawer's start side if a drawer was given.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;

import com.renriza.wb_banglanews.MainActivityItem.PrivacyPolicy;

import android.view.MenuItem;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/** Opens the privacy policy (a drawer entry, and the same entry on the More tab), then closes the drawer. */
public final class PrivacyPolicyClickListener implements MenuItem.OnMenuItemClickListener, View.OnClickListener {
    public final Activity activity;
    public final DrawerLayout drawer;

    public PrivacyPolicyClickListener(Activity activity, DrawerLayout drawer) {
        this.activity = activity;
        this.drawer = drawer;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.startActivity(new Intent(activity, PrivacyPolicy.class));
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
        // Returning true marks the menu click as handled.
        return true;
    }

    @Override
    public void onClick(View view) {
        // onMenuItemClick never reads its item, so null can be passed in for a plain view click.
        onMenuItemClick(null);
    }
}
