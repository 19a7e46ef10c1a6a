/*
 * Drives the app through its real start path under Robolectric and prints each screen as text
 * rather than asserting on it. start resolves the launcher activity from the package manager,
 * builds it, and advances the main looper so a delayed start can fire. It then builds whichever
 * activity that start produced, from the same intent. print walks the view tree depth first and
 * hands each RecyclerView to collectTexts, which flattens the list's texts into one line; the tab
 * loop reuses print on the fragment container after each selection.
 */
package com.renriza.wb_banglanews;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device does: the manifest's launcher activity, then the activity it opens,
 * and prints what the main screen shows. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Setting the package limits resolveActivity to this app's own launcher entry, so another
        // installed launcher cannot be picked.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        System.out.println("launcher: " + launcher.activityInfo.name);
        Activity welcome = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        // One second of looper time lets a start posted with a delay by the launcher run; if
        // nothing was started, next is null and the line after throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // isFinishing shows whether the launcher called finish after handing over, which is
        // reported as closed.
        System.out.println("opens: " + next.getComponent().getClassName() + (welcome.isFinishing() ? ", launcher closed" : ""));
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Runs whatever the main activity posted to the looper during setup, so the printed tree
        // reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("main screen:");
        print(main.getWindow().getDecorView(), "  ");
        BottomNavigationView tabs = main.findViewById(R.id.bottom_nav_view);
        // Index 0 is skipped because BottomNavigationView selects its first item by default, and
        // that tab was already printed with the whole screen above.
        for (int i = 1; i < tabs.getMenu().size(); i++) {
            tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
            // Idling lets the tab change posted to the looper swap the container's content before
            // it is printed.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("tab " + tabs.getMenu().getItem(i).getTitle() + ":");
            print(main.findViewById(R.id.FragmentView), "  ");
        }
    }

    /**
     * Prints one line for each visible view that has an id or non-empty text; a view that isn't
     * visible is skipped together with its whole subtree, and views with neither id nor text print
     * nothing but are still walked.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // getResourceEntryName gives the bare id name, such as bottom_nav_view, instead of the
        // integer id.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0
                ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A RecyclerView is shown as one line of its row texts, and its children are not walked
        // again below.
        if (view instanceof RecyclerView) {
            List<String> items = new ArrayList<>();
            collectTexts(view, items);
            System.out.println(indent + "RecyclerView" + id + ": " + String.join(", ", items));
        } else if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children indent two more spaces only under a view with an id: under #toolbar at
                // "  " they get "    ", while under an unnamed layout at "  " they stay at "  ".
                print(((ViewGroup) view).getChildAt(i), indent + (id.isEmpty() ? "" : "  "));
            }
        }
    }

    /**
     * Adds the text of every TextView below view in depth-first child order, empty texts included,
     * so the joined line can show ", ," gaps for blank rows.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
