/*
 * Opens MainActivity and, on the Home, Channel and Category tabs, taps every row of every
 * RecyclerView in the fragment container. Each tap must start an activity whose Title extra is the
 * row's text and must record interstitial and rewarded-video calls on IronSource. The class names
 * opened by all taps are gathered and compared with the manifest's activities outside
 * MainActivityItem. ScreensTest reuses lists to find a player screen's side list.
 */
package com.renriza.wb_banglanews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ironsource.mediationsdk.IronSource;
import com.renriza.wb_banglanews.MainActivityItem.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The lists of the Home, Category and Channel tabs, and what a tap in them opens. */
@RunWith(RobolectricTestRunner.class)
public class TabListsTest {

    /**
     * Depth first; a RecyclerView is added without looking inside it, so lists nested within its
     * rows are not collected.
     */
    static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Taps each row of each list of the tab; returns the screens opened. */
    private Set<String> tapAll(MainActivity main, int tab) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(tab);
        shadowOf(Looper.getMainLooper()).idle();
        Set<String> opened = new HashSet<>();
        for (RecyclerView list : lists(main.findViewById(R.id.FragmentView), new ArrayList<>())) {
            assertTrue(list.getAdapter().getItemCount() > 0);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Rows off screen have no view holder, so each row is scrolled to and the list
                // laid out in a 100 000 px tall frame before its holder is looked up.
                list.scrollToPosition(i);
                list.measure(0, 0);
                list.layout(0, 0, 1000, 100000);
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                // The row's first TextView in depth-first order gives the name that must come back
                // as the Title extra.
                String name = findText(row.itemView).getText().toString();
                // Cleared before each tap so the two contains checks see only the calls this row's
                // tap made.
                IronSource.calls.clear();
                row.itemView.performClick();
                Intent started = shadowOf(main).getNextStartedActivity();
                assertNotNull("a tap on " + name + " opens nothing", started);
                assertEquals(name, started.getStringExtra("Title"));
                assertTrue(IronSource.calls.contains("loadInterstitial"));
                assertTrue(IronSource.calls.contains("showRewardedVideo DefaultRewardedVideo"));
                opened.add(started.getComponent().getClassName());
            }
        }
        return opened;
    }

    /**
     * Returns the first TextView in depth-first order, or null if the tree has none; the view
     * itself is checked before its children.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView text = findText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    @Test
    public void everyRowOfEveryTabOpensItsScreenWithItsTitleAndAsksForAds() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Set<String> opened = new HashSet<>(tapAll(main, R.id.bottom_home));
        opened.addAll(tapAll(main, R.id.bottom_channel));
        // Category results are kept apart so the tab is shown to open at least one screen before
        // they are merged.
        Set<String> sites = tapAll(main, R.id.bottom_category);
        assertFalse(sites.isEmpty());
        opened.addAll(sites);

        // every screen of the manifest can be reached from a tab
        Set<String> declared = new HashSet<>();
        for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (!info.name.contains("MainActivityItem")) {
                declared.add(info.name);
            }
        }
        // declared minus opened must be empty; a screen opened by a tap but not declared does not
        // fail this check.
        declared.removeAll(opened);
        assertEquals(new HashSet<>(), declared);
    }
}
