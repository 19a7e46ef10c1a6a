/*
 * Inflates activity_main and keeps its DrawerLayout root together with the binding of the
 * app_bar_main view nested inside it. getRoot() returns the inflated tree.
 */
package com.renriza.wb_banglanews.databinding;

import android.view.LayoutInflater;

import androidx.drawerlayout.widget.DrawerLayout;

import com.renriza.wb_banglanews.R;

/** View binding of activity_main, as the build's view binding would generate it. */
public final class ActivityMainBinding {
    private final DrawerLayout rootView;
    public final AppBarMainBinding appBarMain;

    private ActivityMainBinding(DrawerLayout rootView, AppBarMainBinding appBarMain) {
        this.rootView = rootView;
        this.appBarMain = appBarMain;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back unattached. If the layout's
        // root is not a DrawerLayout, the cast throws.
        DrawerLayout root = (DrawerLayout) inflater.inflate(R.layout.activity_main, null, false);
        // AppBarMainBinding.bind then looks up the toolbar inside the app_bar_main view.
        return new ActivityMainBinding(root, AppBarMainBinding.bind(root.findViewById(R.id.app_bar_main)));
    }
}
