/*
 * Hosts the app's main screen: a toolbar, a side drawer and a bottom navigation bar that swaps
 * fragments into the FragmentView container. onCreate shows HomeFragment first, then registers the
 * bottom bar listener, which builds a new fragment for each selected tab and replaces the
 * container's content. Back presses step back to the home tab before they close the activity.
 * Drawer menu items are handed to helper listeners that each receive this activity and the drawer.
 */
package com.renriza.wb_banglanews.MainActivityItem;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renriza.wb_banglanews.R;
import com.renriza.wb_banglanews.databinding.ActivityMainBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import helpers.PrivacyPolicyClickListener;
import helpers.MoreClickListener;
import helpers.BugClickListener;
import helpers.RateClickListener;
import helpers.ExitClickListener;

import fragments.CategoryFragment;
import fragments.ChannelFragment;
import fragments.HomeFragment;
import fragments.MoreFragment;

public class MainActivity extends AppCompatActivity {


    public static final int Default_Tab = 0;

    public BottomNavigationView bottomNav;

    @Override
    public void onBackPressed() {

        // On the home tab, back closes the activity; on any other tab it selects home instead,
        // which runs the listener from onCreate and swaps in a fresh HomeFragment.
        if (bottomNav.getSelectedItemId() == R.id.bottom_home) {
            super.onBackPressed();
            finish();

        } else {
            bottomNav.setSelectedItemId(R.id.bottom_home);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getDelegate().setSupportActionBar(binding.appBarMain.toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.AppTitle));

        //-----------------------Google Firebase-----------------------
        FirebaseAnalytics.getInstance(this);

        // bottomNavigation
        bottomNav = (BottomNavigationView) findViewById(R.id.bottom_nav_view);
        // The first fragment is placed directly because the item-selected listener is not yet
        // registered at this point.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        trans.replace(R.id.FragmentView, new HomeFragment());
        trans.commit();
        // Runs before the listener is attached, so it only highlights the home item and does not
        // replace the fragment a second time.
        bottomNav.setSelectedItemId(R.id.bottom_home);

        bottomNav.setOnItemSelectedListener(new BottomNavigationView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Fragment selectedFragment;

                // Switches on resource ids, the reason for the NonConstantResourceId suppression;
                // the home id and any unlisted id fall to the default and show HomeFragment.
                switch (item.getItemId()) {
                    case R.id.bottom_more:
                        selectedFragment = (Fragment) new MoreFragment();
                        break;

                    case R.id.bottom_category:
                        selectedFragment = (Fragment) new CategoryFragment();
                        break;

                    case R.id.bottom_channel:
                        selectedFragment = (Fragment) new ChannelFragment();
                        break;

                    default:
                        selectedFragment = (Fragment) new HomeFragment();
                        break;
                 }
                // No back stack entry is added, so the fragment back stack never grows and back
                // presses go to onBackPressed above.
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction trans = fm.beginTransaction();
                trans.replace(R.id.FragmentView, selectedFragment);
                trans.commit();
                // Returning true tells the bar to show the tapped item as selected.
                return true;
            }
        });

        //-----------------------NavigationView Section-----------------------
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, binding.appBarMain.toolbar, R.string.open, R.string.close);
        // Sets the toolbar's navigation icon to match the drawer's current open or closed state.
        toggle.syncState();


        NavigationView navView = findViewById(R.id.nav_view);
        // A null tint list makes the drawer show its icons in their own colours rather than
        // tinting them.
        navView.setItemIconTintList(null);
        // Each drawer item gets its own listener object, built with this activity and the drawer.
        navView.getMenu().findItem(R.id.nav_privacy_policy).setOnMenuItemClickListener(new PrivacyPolicyClickListener(this,drawer));
        navView.getMenu().findItem(R.id.nav_more).setOnMenuItemClickListener(new MoreClickListener(this,drawer));
        navView.getMenu().findItem(R.id.nav_Bug).setOnMenuItemClickListener(new BugClickListener(this,drawer));
        navView.getMenu().findItem(R.id.nav_Rate).setOnMenuItemClickListener(new RateClickListener(this,drawer));
        navView.getMenu().findItem(R.id.nav_exits).setOnMenuItemClickListener(new ExitClickListener(this,drawer));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Search only shows a short toast; the item is still passed to the superclass, whose
        // result is returned.
        if (id == R.id.menu_search) {

            Toast.makeText(this,"We are working in it", Toast.LENGTH_SHORT).show();

        }
        return super.onOptionsItemSelected(item);
    }


}
