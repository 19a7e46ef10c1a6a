package com.renriza.wb_banglanews.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.renriza.wb_banglanews.R;

/** View binding of app_bar_main, as the build's view binding would generate it. */
public final class AppBarMainBinding {
    public final Toolbar toolbar;

    private AppBarMainBinding(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static AppBarMainBinding bind(View rootView) {
        return new AppBarMainBinding(rootView.findViewById(R.id.toolbar));
    }
}
