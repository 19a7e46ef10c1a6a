/*
 * Checks the main screen under Robolectric: the launcher hands over to it, the bottom tabs swap
 * the fragment in the container, and back returns to home before leaving. It also checks that the
 * toolbar search item toasts, and that each drawer entry and the More tab's rows start their
 * intents or finish the activity. main builds a fresh MainActivity through setup for each test.
 * shown idles the main looper before reading the container, so a transaction posted to the looper
 * has run first.
 */
package com.renriza.wb_banglanews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.renriza.wb_banglanews.MainActivityItem.MainActivity;
import com.renriza.wb_banglanews.MainActivityItem.PrivacyPolicy;
import com.renriza.wb_banglanews.MainActivityItem.WelcomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import fragments.CategoryFragment;
import fragments.ChannelFragment;
import fragments.HomeFragment;
import fragments.MoreFragment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Without the idle a tab change still queued on the looper could leave the previous fragment
     * in the container when it is looked up.
     */
    private Fragment shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.FragmentView);
    }

    @Test
    public void launcherOpensMainScreenAfterHalfASecondAndCloses() {
        // Resolving the launcher intent checks the manifest's launcher entry itself, not only that
        // WelcomeScreen can be started.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.renriza.wb_banglanews");
        String launcher = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo.name;
        assertEquals(WelcomeScreen.class.getName(), launcher);

        // setup drives the activity to resumed, so the hidden action bar and the fullscreen window
        // flag are checked after onCreate has applied them.
        WelcomeScreen welcome = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        assertTrue(!welcome.getSupportActionBar().isShowing());
        assertTrue((welcome.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Advancing exactly 500 ms bounds the delay: a handoff posted for any later time would
        // leave getNextStartedActivity null here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void tabsReplaceTheFragmentAndBackGoesHomeThenLeaves() {
        MainActivity activity = main();
        assertEquals("WB Bangla News", activity.getSupportActionBar().getTitle());
        assertTrue(shown(activity) instanceof HomeFragment);
        BottomNavigationView nav = activity.findViewById(R.id.bottom_nav_view);
        // tabs and fragments are parallel arrays, so tab i must leave an instance of fragments[i]
        // in the container; a new tab needs an entry at the same index in both.
        int[] tabs = {R.id.bottom_category, R.id.bottom_channel, R.id.bottom_more};
        Class<?>[] fragments = {CategoryFragment.class, ChannelFragment.class, MoreFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            assertEquals(fragments[i], shown(activity).getClass());
        }
        // The loop ends on the More tab; the first back must return to home without finishing, and
        // only a back pressed on home finishes the activity.
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertTrue(!activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchItemShowsToast() {
        MainActivity activity = main();
        // The extra idle lets a toolbar menu created on a later looper pass exist before findItem
        // looks up the search item.
        shadowOf(Looper.getMainLooper()).idle();
        MenuItem search = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search);
        activity.onOptionsItemSelected(search);
        assertEquals("We are working in it", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerEntriesRunTheirListenersAndCloseTheDrawer() {
        MainActivity activity = main();
        NavigationView navView = activity.findViewById(R.id.nav_view);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        // Opening without animation puts the drawer fully open at once, so the closed check
        // further down shows that the entry closed it.
        drawer.openDrawer(navView, false);
        shadowOf(Looper.getMainLooper()).idle();
        navView.getMenu().performIdentifierAction(R.id.nav_privacy_policy, 0);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), privacy.getComponent().getClassName());
        for (int frame = 0; frame < 20; frame++) { // the drawer slides on draw, which Robolectric doesn't do
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Each of the 20 steps advances the clock 50 ms and moves the slide on, giving the
            // drawer one second of animation time to finish closing.
            drawer.computeScroll();
        }
        assertTrue(!drawer.isDrawerOpen(navView));

        // Built from the intent the drawer started, so the policy screen sees the same component
        // and extras it would on a device.
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, privacy).setup().get();
        assertEquals("file:///android_asset/privacy.html",
                shadowOf((android.webkit.WebView) policy.findViewById(R.id.webpp)).getLastLoadedUrl());
        // Up navigation on the policy screen must finish it.
        policy.onSupportNavigateUp();
        assertTrue(policy.isFinishing());

        navView.getMenu().performIdentifierAction(R.id.nav_more, 0);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getData().toString().startsWith("https://play.google.com/store/apps/developer"));

        // Report bug must build a SENDTO intent with a mailto address; the repeat tap below runs
        // with activity checks on.
        navView.getMenu().performIdentifierAction(R.id.nav_Bug, 0);
        Intent bug = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, bug.getAction());
        assertEquals("mailto", bug.getData().getScheme());
        shadowOf(activity.getApplication()).checkActivities(true); // no mail app: Report bug opens nothing and the app goes on
        navView.getMenu().performIdentifierAction(R.id.nav_Bug, 0);
        // Restores the default so the Rate and Exit entries below are recorded without any
        // activity resolving their intents.
        shadowOf(activity.getApplication()).checkActivities(false);

        navView.getMenu().performIdentifierAction(R.id.nav_Rate, 0);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.renriza.wb_banglanews"),
                shadowOf(activity).getNextStartedActivity().getData());

        // Exit must finish the main activity itself.
        navView.getMenu().performIdentifierAction(R.id.nav_exits, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreTabRunsTheDrawerListeners() {
        MainActivity activity = main();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.bottom_more);
        // shown is called only for its idle, so the More fragment's views are in place before
        // findViewById looks for its rows.
        shown(activity);
        // The More tab's rate and exit rows must give the same results as the drawer's Rate and
        // Exit entries.
        activity.findViewById(R.id.more_rate).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.renriza.wb_banglanews"),
                shadowOf(activity).getNextStartedActivity().getData());
        activity.findViewById(R.id.more_exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
