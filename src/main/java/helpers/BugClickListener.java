package helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/** Writes a bug report mail (a drawer entry, and the same entry on the More tab), then closes the drawer. */
public final class BugClickListener implements MenuItem.OnMenuItemClickListener, View.OnClickListener {
    public final Activity activity;
    public final DrawerLayout drawer;

    public BugClickListener(Activity activity, DrawerLayout drawer) {
        this.activity = activity;
        this.drawer = drawer;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        try {
            // SENDTO with a bare mailto: lets only mail apps respond. No recipient is set; the
            // subject carries the package name.
            activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, "Bug report: " + activity.getPackageName()));
        } catch (ActivityNotFoundException e) {
            // No mail app is installed; nothing to open.
        }
        // drawer may be null; then only the mail is opened.
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // The item is never read, so null stands in for it.
        onMenuItemClick(null);
    }
}
