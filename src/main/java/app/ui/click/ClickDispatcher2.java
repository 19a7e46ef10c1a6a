/*
 * Routes one View click to one of many screen-specific actions, picked by an integer type fixed at
 * construction. The owner is cast to the concrete activity or dialog that the type stands for, and
 * that owner's own fields and methods are then used directly. Player screens keep a boolean
 * fullscreen flag and a playerView, two other screens expose a player or a trackSelector, and the
 * newspaper screens expose page-loading or back-navigation methods. Each player toggle flips the
 * owner's flag first, then sets system UI visibility, hides the action bar and requests an
 * orientation. Only then does it write the playerView layout params back, so the new size takes
 * effect.
 */
package app.ui.click;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import com.renriza.wb_banglanews.Devotional.KrishanaTV;
import com.renriza.wb_banglanews.Kids.Animax;
import com.renriza.wb_banglanews.Kids.Pogo;
import com.renriza.wb_banglanews.MoviesList.Movies2;
import com.renriza.wb_banglanews.NEntertainmentChannel.DDNational;
import com.renriza.wb_banglanews.NEntertainmentChannel.KalaignerMovies;
import com.renriza.wb_banglanews.NEntertainmentChannel.S7Music;
import com.renriza.wb_banglanews.NEntertainmentChannel.ZeeCinemaBangla;
import com.renriza.wb_banglanews.New_Added.E24;
import com.renriza.wb_banglanews.New_Added.ZeeAction;
import com.renriza.wb_banglanews.News18StateChannel.News18Assam;
import com.renriza.wb_banglanews.News18StateChannel.News18Chatishgrh;
import com.renriza.wb_banglanews.News18StateChannel.News18Gujrati;
import com.renriza.wb_banglanews.News18StateChannel.News18Hindi;
import com.renriza.wb_banglanews.News18StateChannel.News18Jharkhnad;
import com.renriza.wb_banglanews.News18StateChannel.News18Kannada;
import com.renriza.wb_banglanews.News18StateChannel.News18Tamil;
import com.renriza.wb_banglanews.NewsChannelLive.ABPAnnada;
import com.renriza.wb_banglanews.NewsChannelLive.DDKashmir;
import com.renriza.wb_banglanews.NewsChannelLive.Locksava;
import com.renriza.wb_banglanews.NewsChannelLive.ParajaTv;
import com.renriza.wb_banglanews.NewsChannelLive.SaharaBihar;
import com.renriza.wb_banglanews.NewsChannelLive.TamilVision;
import com.renriza.wb_banglanews.NewsChannelLive.ZeeNews;
import com.renriza.wb_banglanews.NewsPaper.DainikBhaskar;
import com.renriza.wb_banglanews.NewsPaper.HindusthanTimes;
import com.renriza.wb_banglanews.NewsPaper.PunjabKhesari;
import com.renriza.wb_banglanews.NewsPaper.TheTelegraph;
import com.renriza.wb_banglanews.SonyTVChannel.SonyPal;

import helper.TrackSelectionDialog;

// Shared click listener: the type selects which activity action runs.
// Most player activities toggle between fullscreen landscape and a 300dp-high inline player.
public final class ClickDispatcher2 implements android.view.View.OnClickListener {
    /**
     * The object whose state a click changes. Its runtime class must match the class that the
     * branch chosen by type casts to, or onClick throws ClassCastException at click time.
     */
    public final Object owner;
    /**
     * Selects the branch. Values 0 to 28 each map to one specific owner class. Any other value,
     * negative ones included, falls to the default branch, which expects a SonyPal owner.
     */
    public final int type;

    /**
     * Stores both values unchecked, so a mismatched owner and type pair only shows up as a
     * ClassCastException when the view is clicked.
     */
    public ClickDispatcher2(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * Runs exactly one branch and returns from it. The clicked view v is never read, so the same
     * dispatcher instance behaves the same whichever view it is attached to.
     */
    @Override
    public final void onClick(View v) {
        // i starts at -1, which equals both ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED and
        // LinearLayout.LayoutParams.MATCH_PARENT. Case 0 and the default branch reuse this one
        // value for orientation, width and the fullscreen height.
        int i = -1;
        switch (type) {
            // KrishanaTV toggle, with isPaused acting as the fullscreen flag: true means the
            // player is currently fullscreen, so this click returns it to the inline size.
            case 0: {
                android.widget.LinearLayout.LayoutParams layoutParams;
                KrishanaTV activity = (KrishanaTV) owner;
                // The flag is cleared before any UI call, so the next click takes the other branch
                // even if a later call here throws.
                if (activity.isPaused) {
                    activity.isPaused = false;
                    // A value of 0 sets no system UI flag bits, which lets the status and
                    // navigation bars show again.
                    activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity.getSupportActionBar() != null) {
                        // The action bar is hidden on this inline path as well as on the
                        // fullscreen path, so it stays hidden in both states.
                        activity.getSupportActionBar().hide();
                    }
                    // i is still -1 at this point, so this requests unspecified orientation and
                    // hands rotation back to the device.
                    activity.setRequestedOrientation(i);
                    // The cast assumes playerView sits directly inside a LinearLayout; any other
                    // parent makes getLayoutParams return a different class and this cast throws.
                    layoutParams = (android.widget.LinearLayout.LayoutParams) activity.playerView.getLayoutParams();
                    // Width is -1, that is MATCH_PARENT, in both branches, so only the height
                    // differs between the two states.
                    layoutParams.width = i;
                    // i is overwritten with the inline height in pixels: 300 dp times screen
                    // density, truncated by the int cast. At density 2.75 this gives 825, at 1.5
                    // it gives 450, at 3.0 it gives 900.
                    i = (int) (300.0f * activity.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    // Entering fullscreen: the flag is set first, so a second click reaches the
                    // restore branch above.
                    activity.isPaused = true;
                    // The hiding flags are applied only on KitKat (API 19) and later. On older
                    // releases the flag, orientation and size still change, but the system bars
                    // are left as they were.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (activity.getSupportActionBar() != null) {
                        activity.getSupportActionBar().hide();
                    }
                    // Sensor landscape lets the device pick either landscape direction from its
                    // orientation sensor, while never switching to portrait.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams = (android.widget.LinearLayout.LayoutParams) activity.playerView.getLayoutParams();
                    // i is still -1 in this branch, so the width here and the height set just
                    // below are both MATCH_PARENT.
                    layoutParams.width = i;
                }
                // This is the shared tail of both branches: the height becomes -1 (MATCH_PARENT)
                // when entering fullscreen, or the computed pixel height, such as 825, when
                // leaving it.
                layoutParams.height = i;
                // Editing the fields of the params object alone does not re-layout the view.
                // Passing it back through setLayoutParams requests the new layout.
                activity.playerView.setLayoutParams(layoutParams);
                return;
            }
            // Animax toggle on isStarted. It follows the same steps as case 0 but uses named
            // constants and an early return instead of a shared tail.
            case 1: {
                Animax activity2 = (Animax) owner;
                // true means fullscreen is currently shown, so this click restores the inline
                // player.
                if (activity2.isStarted) {
                    activity2.isStarted = false;
                    activity2.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity2.getSupportActionBar() != null) {
                        activity2.getSupportActionBar().hide();
                    }
                    // SCREEN_ORIENTATION_UNSPECIFIED has the same value (-1) that case 0 passes
                    // through i.
                    activity2.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams2 = (android.widget.LinearLayout.LayoutParams) activity2.playerView.getLayoutParams();
                    layoutParams2.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 2.0 this is 600 px, at 4.0 it is 1200 px. Values with a fraction
                    // are truncated by the int cast, so density 1.33 gives 399 rather than 399.0.
                    layoutParams2.height = (int) (300.0f * activity2.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity2.playerView.setLayoutParams(layoutParams2);
                    return;
                }
                // Set before the UI calls so that the flag, not the current window state, decides
                // the next click.
                activity2.isStarted = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    // Applied only from API 19 onward, matching the guard used in every player
                    // branch here.
                    activity2.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (activity2.getSupportActionBar() != null) {
                    activity2.getSupportActionBar().hide();
                }
                activity2.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams3 = (android.widget.LinearLayout.LayoutParams) activity2.playerView.getLayoutParams();
                layoutParams3.width = LinearLayout.LayoutParams.MATCH_PARENT;
                // Filling the parent in both dimensions lets the player cover the whole screen
                // once landscape is applied.
                layoutParams3.height = LinearLayout.LayoutParams.MATCH_PARENT;
                activity2.playerView.setLayoutParams(layoutParams3);
                return;
            }
            // Pogo toggle on isFullScreen. The steps and order are the same as in case 1.
            case 2: {
                Pogo activity3 = (Pogo) owner;
                // A true flag means fullscreen, so this branch shrinks the player back to the 300
                // dp strip.
                if (activity3.isFullScreen) {
                    activity3.isFullScreen = false;
                    activity3.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity3.getSupportActionBar() != null) {
                        activity3.getSupportActionBar().hide();
                    }
                    activity3.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams4 = (android.widget.LinearLayout.LayoutParams) activity3.playerView.getLayoutParams();
                    layoutParams4.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Pixel height at density 2.625 is 787, because 787.5 is truncated toward
                    // zero.
                    layoutParams4.height = (int) (300.0f * activity3.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity3.playerView.setLayoutParams(layoutParams4);
                    return;
                }
                // Flag first, then window flags, action bar, orientation and size, in the same
                // order as the other player branches.
                activity3.isFullScreen = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    activity3.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (activity3.getSupportActionBar() != null) {
                    activity3.getSupportActionBar().hide();
                }
                activity3.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams5 = (android.widget.LinearLayout.LayoutParams) activity3.playerView.getLayoutParams();
                layoutParams5.width = LinearLayout.LayoutParams.MATCH_PARENT;
                // MATCH_PARENT is -1, the same value that case 0 writes through i.
                layoutParams5.height = LinearLayout.LayoutParams.MATCH_PARENT;
                activity3.playerView.setLayoutParams(layoutParams5);
                return;
            }
            // TrackSelectionDialog confirm action. The stored onClickListener receives the dialog
            // and -1, which is the value of DialogInterface.BUTTON_POSITIVE, and the dialog is
            // then dismissed.
            case 3: {
                TrackSelectionDialog batteryFragment = (TrackSelectionDialog) owner;
                // The listener is called before dismiss, while the dialog is still showing, so it
                // reads the selection before the dialog closes.
                batteryFragment.onClickListener.onClick(batteryFragment.getDialog(), -1);
                // Dismissing after the callback closes the dialog even if the listener left it
                // open.
                batteryFragment.dismiss();
                return;
            }
            // Movies2 reload action: the click only asks the activity to load its page. Whether
            // anything loads is decided by loadPageIfConnected.
            case 4: {
                Movies2 activity4 = (Movies2) owner;
                int zero = Movies2.ZERO;
                // This is the only effect of the branch. No state in this class changes.
                activity4.loadPageIfConnected();
                return;
            }
            // DDNational toggle on isLoaded, which here serves as the fullscreen flag rather than
            // a load state.
            case 5: {
                DDNational ddNational = (DDNational) owner;
                // True means fullscreen, so the system bars come back and the height returns to
                // 300 dp.
                if (ddNational.isLoaded) {
                    ddNational.isLoaded = false;
                    ddNational.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (ddNational.getSupportActionBar() != null) {
                        ddNational.getSupportActionBar().hide();
                    }
                    ddNational.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams6 = (android.widget.LinearLayout.LayoutParams) ddNational.playerView.getLayoutParams();
                    layoutParams6.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 3.5 the inline height is 1050 px.
                    layoutParams6.height = (int) (300.0f * ddNational.getApplicationContext().getResources().getDisplayMetrics().density);
                    ddNational.playerView.setLayoutParams(layoutParams6);
                    return;
                }
                // After this assignment any later click takes the restore branch until the flag is
                // cleared again.
                ddNational.isLoaded = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    ddNational.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (ddNational.getSupportActionBar() != null) {
                    ddNational.getSupportActionBar().hide();
                }
                // Landscape is requested only in this branch. The restore branch hands orientation
                // back with SCREEN_ORIENTATION_UNSPECIFIED.
                ddNational.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams7 = (android.widget.LinearLayout.LayoutParams) ddNational.playerView.getLayoutParams();
                layoutParams7.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams7.height = LinearLayout.LayoutParams.MATCH_PARENT;
                ddNational.playerView.setLayoutParams(layoutParams7);
                return;
            }
            // KalaignerMovies toggle on isPrepared, used as the fullscreen flag.
            case 6: {
                KalaignerMovies kalaignerMovies = (KalaignerMovies) owner;
                // When true, the player is fullscreen and this click returns it inline.
                if (kalaignerMovies.isPrepared) {
                    kalaignerMovies.isPrepared = false;
                    kalaignerMovies.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (kalaignerMovies.getSupportActionBar() != null) {
                        kalaignerMovies.getSupportActionBar().hide();
                    }
                    kalaignerMovies.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams8 = (android.widget.LinearLayout.LayoutParams) kalaignerMovies.playerView.getLayoutParams();
                    layoutParams8.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Density 1.0 gives exactly 300 px, the baseline case of the dp formula.
                    layoutParams8.height = (int) (300.0f * kalaignerMovies.getApplicationContext().getResources().getDisplayMetrics().density);
                    kalaignerMovies.playerView.setLayoutParams(layoutParams8);
                    return;
                }
                // The flag flips before the window is changed, so the flag and the layout stay
                // paired across clicks.
                kalaignerMovies.isPrepared = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    kalaignerMovies.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (kalaignerMovies.getSupportActionBar() != null) {
                    kalaignerMovies.getSupportActionBar().hide();
                }
                kalaignerMovies.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams9 = (android.widget.LinearLayout.LayoutParams) kalaignerMovies.playerView.getLayoutParams();
                layoutParams9.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams9.height = LinearLayout.LayoutParams.MATCH_PARENT;
                kalaignerMovies.playerView.setLayoutParams(layoutParams9);
                return;
            }
            // S7Music toggle on started, used as the fullscreen flag.
            case 7: {
                S7Music s7Music = (S7Music) owner;
                // started true means fullscreen, so the click restores bars, orientation and the
                // 300 dp height.
                if (s7Music.started) {
                    s7Music.started = false;
                    s7Music.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (s7Music.getSupportActionBar() != null) {
                        s7Music.getSupportActionBar().hide();
                    }
                    s7Music.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams10 = (android.widget.LinearLayout.LayoutParams) s7Music.playerView.getLayoutParams();
                    layoutParams10.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 2.25 the height is 675 px.
                    layoutParams10.height = (int) (300.0f * s7Music.getApplicationContext().getResources().getDisplayMetrics().density);
                    s7Music.playerView.setLayoutParams(layoutParams10);
                    return;
                }
                // Marking fullscreen first means a rapid second click goes straight to the restore
                // branch.
                s7Music.started = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    s7Music.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (s7Music.getSupportActionBar() != null) {
                    s7Music.getSupportActionBar().hide();
                }
                s7Music.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams11 = (android.widget.LinearLayout.LayoutParams) s7Music.playerView.getLayoutParams();
                layoutParams11.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams11.height = LinearLayout.LayoutParams.MATCH_PARENT;
                s7Music.playerView.setLayoutParams(layoutParams11);
                return;
            }
            // ZeeCinemaBangla toggle on playbackStarted, used as the fullscreen flag.
            case 8: {
                ZeeCinemaBangla activity5 = (ZeeCinemaBangla) owner;
                // A true flag leads to the inline restore. A false flag leads to the fullscreen
                // branch below.
                if (activity5.playbackStarted) {
                    activity5.playbackStarted = false;
                    activity5.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity5.getSupportActionBar() != null) {
                        activity5.getSupportActionBar().hide();
                    }
                    activity5.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams12 = (android.widget.LinearLayout.LayoutParams) activity5.playerView.getLayoutParams();
                    layoutParams12.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 1.75 the height is 525 px.
                    layoutParams12.height = (int) (300.0f * activity5.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity5.playerView.setLayoutParams(layoutParams12);
                    return;
                }
                // From here the method performs the same fullscreen steps as every other player
                // branch.
                activity5.playbackStarted = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    activity5.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (activity5.getSupportActionBar() != null) {
                    activity5.getSupportActionBar().hide();
                }
                activity5.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams13 = (android.widget.LinearLayout.LayoutParams) activity5.playerView.getLayoutParams();
                layoutParams13.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams13.height = LinearLayout.LayoutParams.MATCH_PARENT;
                activity5.playerView.setLayoutParams(layoutParams13);
                return;
            }
            // E24 toggle on isEnabled, used as the fullscreen flag.
            case 9: {
                E24 e24 = (E24) owner;
                // True means fullscreen is on, so this branch switches back to the inline player.
                if (e24.isEnabled) {
                    e24.isEnabled = false;
                    e24.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (e24.getSupportActionBar() != null) {
                        e24.getSupportActionBar().hide();
                    }
                    e24.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams14 = (android.widget.LinearLayout.LayoutParams) e24.playerView.getLayoutParams();
                    layoutParams14.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 0.75 the height is 225 px, smaller than 300 because the density
                    // is below 1.
                    layoutParams14.height = (int) (300.0f * e24.getApplicationContext().getResources().getDisplayMetrics().density);
                    e24.playerView.setLayoutParams(layoutParams14);
                    return;
                }
                // The flag is set before the system UI change so the next click reverses it.
                e24.isEnabled = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    e24.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (e24.getSupportActionBar() != null) {
                    e24.getSupportActionBar().hide();
                }
                e24.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams15 = (android.widget.LinearLayout.LayoutParams) e24.playerView.getLayoutParams();
                layoutParams15.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams15.height = LinearLayout.LayoutParams.MATCH_PARENT;
                e24.playerView.setLayoutParams(layoutParams15);
                return;
            }
            // ZeeAction toggle on isFullScreen, with the same steps as Pogo in case 2.
            case 10: {
                ZeeAction activity6 = (ZeeAction) owner;
                // When fullscreen is already on, the bars, orientation and 300 dp height are
                // restored.
                if (activity6.isFullScreen) {
                    activity6.isFullScreen = false;
                    activity6.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity6.getSupportActionBar() != null) {
                        activity6.getSupportActionBar().hide();
                    }
                    activity6.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams16 = (android.widget.LinearLayout.LayoutParams) activity6.playerView.getLayoutParams();
                    layoutParams16.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 3.0 the height is 900 px.
                    layoutParams16.height = (int) (300.0f * activity6.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity6.playerView.setLayoutParams(layoutParams16);
                    return;
                }
                // Entering fullscreen. The params are written back as the last step, after the
                // orientation request.
                activity6.isFullScreen = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    activity6.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (activity6.getSupportActionBar() != null) {
                    activity6.getSupportActionBar().hide();
                }
                activity6.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams17 = (android.widget.LinearLayout.LayoutParams) activity6.playerView.getLayoutParams();
                layoutParams17.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams17.height = LinearLayout.LayoutParams.MATCH_PARENT;
                activity6.playerView.setLayoutParams(layoutParams17);
                return;
            }
            // News18Assam toggle on initialized, used as the fullscreen flag.
            case 11: {
                News18Assam news18Assam = (News18Assam) owner;
                // initialized true means fullscreen, so this click shrinks the player.
                if (news18Assam.initialized) {
                    news18Assam.initialized = false;
                    news18Assam.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (news18Assam.getSupportActionBar() != null) {
                        news18Assam.getSupportActionBar().hide();
                    }
                    news18Assam.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams17 = (android.widget.LinearLayout.LayoutParams) news18Assam.playerView.getLayoutParams();
                    layoutParams17.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 2.0 the height is 600 px.
                    layoutParams17.height = (int) (300.0f * news18Assam.getApplicationContext().getResources().getDisplayMetrics().density);
                    news18Assam.playerView.setLayoutParams(layoutParams17);
                    return;
                }
                // The flag set here is what the next click checks.
                news18Assam.initialized = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    news18Assam.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (news18Assam.getSupportActionBar() != null) {
                    news18Assam.getSupportActionBar().hide();
                }
                news18Assam.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams18 = (android.widget.LinearLayout.LayoutParams) news18Assam.playerView.getLayoutParams();
                layoutParams18.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams18.height = LinearLayout.LayoutParams.MATCH_PARENT;
                news18Assam.playerView.setLayoutParams(layoutParams18);
                return;
            }
            // News18Chatishgrh toggle on paused. In this branch the flag means fullscreen, not a
            // playback pause.
            case 12: {
                News18Chatishgrh news18Chatishgrh = (News18Chatishgrh) owner;
                // True restores the inline player, false enters fullscreen below.
                if (news18Chatishgrh.paused) {
                    news18Chatishgrh.paused = false;
                    news18Chatishgrh.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (news18Chatishgrh.getSupportActionBar() != null) {
                        news18Chatishgrh.getSupportActionBar().hide();
                    }
                    news18Chatishgrh.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams17 = (android.widget.LinearLayout.LayoutParams) news18Chatishgrh.playerView.getLayoutParams();
                    layoutParams17.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 1.5 the height is 450 px.
                    layoutParams17.height = (int) (300.0f * news18Chatishgrh.getApplicationContext().getResources().getDisplayMetrics().density);
                    news18Chatishgrh.playerView.setLayoutParams(layoutParams17);
                    return;
                }
                // Entering fullscreen. The player's playback state is not touched here.
                news18Chatishgrh.paused = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    news18Chatishgrh.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (news18Chatishgrh.getSupportActionBar() != null) {
                    news18Chatishgrh.getSupportActionBar().hide();
                }
                news18Chatishgrh.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams18 = (android.widget.LinearLayout.LayoutParams) news18Chatishgrh.playerView.getLayoutParams();
                layoutParams18.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams18.height = LinearLayout.LayoutParams.MATCH_PARENT;
                news18Chatishgrh.playerView.setLayoutParams(layoutParams18);
                return;
            }
            // News18Gujrati toggle on paused, with the same fullscreen meaning and steps as case
            // 12.
            case 13: {
                News18Gujrati news18Gujrati = (News18Gujrati) owner;
                // A true flag means fullscreen, so the click shrinks the player back to 300 dp.
                if (news18Gujrati.paused) {
                    news18Gujrati.paused = false;
                    news18Gujrati.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (news18Gujrati.getSupportActionBar() != null) {
                        news18Gujrati.getSupportActionBar().hide();
                    }
                    news18Gujrati.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams17 = (android.widget.LinearLayout.LayoutParams) news18Gujrati.playerView.getLayoutParams();
                    layoutParams17.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 2.75 the height is 825 px.
                    layoutParams17.height = (int) (300.0f * news18Gujrati.getApplicationContext().getResources().getDisplayMetrics().density);
                    news18Gujrati.playerView.setLayoutParams(layoutParams17);
                    return;
                }
                // Set before the window changes so the next click reverses this one.
                news18Gujrati.paused = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    news18Gujrati.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (news18Gujrati.getSupportActionBar() != null) {
                    news18Gujrati.getSupportActionBar().hide();
                }
                news18Gujrati.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams18 = (android.widget.LinearLayout.LayoutParams) news18Gujrati.playerView.getLayoutParams();
                layoutParams18.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams18.height = LinearLayout.LayoutParams.MATCH_PARENT;
                news18Gujrati.playerView.setLayoutParams(layoutParams18);
                return;
            }
            // News18Hindi toggle on paused, with the same fullscreen meaning as cases 12 and 13.
            case 14: {
                News18Hindi news18Hindi = (News18Hindi) owner;
                // True switches back to the inline player with the system bars visible.
                if (news18Hindi.paused) {
                    news18Hindi.paused = false;
                    news18Hindi.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (news18Hindi.getSupportActionBar() != null) {
                        news18Hindi.getSupportActionBar().hide();
                    }
                    news18Hindi.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams17 = (android.widget.LinearLayout.LayoutParams) news18Hindi.playerView.getLayoutParams();
                    layoutParams17.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 4.0 the height is 1200 px.
                    layoutParams17.height = (int) (300.0f * news18Hindi.getApplicationContext().getResources().getDisplayMetrics().density);
                    news18Hindi.playerView.setLayoutParams(layoutParams17);
                    return;
                }
                // Entering fullscreen: flags, action bar, sensor landscape, then full-size params.
                news18Hindi.paused = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    news18Hindi.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (news18Hindi.getSupportActionBar() != null) {
                    news18Hindi.getSupportActionBar().hide();
                }
                news18Hindi.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams18 = (android.widget.LinearLayout.LayoutParams) news18Hindi.playerView.getLayoutParams();
                layoutParams18.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams18.height = LinearLayout.LayoutParams.MATCH_PARENT;
                news18Hindi.playerView.setLayoutParams(layoutParams18);
                return;
            }
            // News18Jharkhnad toggle on isStarted, used as the fullscreen flag.
            case 15: {
                News18Jharkhnad news18Jharkhnad = (News18Jharkhnad) owner;
                // isStarted true means fullscreen, so the click restores the inline layout.
                if (news18Jharkhnad.isStarted) {
                    news18Jharkhnad.isStarted = false;
                    news18Jharkhnad.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (news18Jharkhnad.getSupportActionBar() != null) {
                        news18Jharkhnad.getSupportActionBar().hide();
                    }
                    news18Jharkhnad.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams17 = (android.widget.LinearLayout.LayoutParams) news18Jharkhnad.playerView.getLayoutParams();
                    layoutParams17.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 3.5 the height is 1050 px.
                    layoutParams17.height = (int) (300.0f * news18Jharkhnad.getApplicationContext().getResources().getDisplayMetrics().density);
                    news18Jharkhnad.playerView.setLayoutParams(layoutParams17);
                    return;
                }
                // The new flag value decides which branch the next click takes.
                news18Jharkhnad.isStarted = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    news18Jharkhnad.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (news18Jharkhnad.getSupportActionBar() != null) {
                    news18Jharkhnad.getSupportActionBar().hide();
                }
                news18Jharkhnad.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams18 = (android.widget.LinearLayout.LayoutParams) news18Jharkhnad.playerView.getLayoutParams();
                layoutParams18.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams18.height = LinearLayout.LayoutParams.MATCH_PARENT;
                news18Jharkhnad.playerView.setLayoutParams(layoutParams18);
                return;
            }
            // News18Kannada toggle on isStarted, with the same steps as case 15.
            case 16: {
                News18Kannada news18Kannada = (News18Kannada) owner;
                // When true, fullscreen ends and the player returns to the 300 dp strip.
                if (news18Kannada.isStarted) {
                    news18Kannada.isStarted = false;
                    news18Kannada.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (news18Kannada.getSupportActionBar() != null) {
                        news18Kannada.getSupportActionBar().hide();
                    }
                    news18Kannada.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams17 = (android.widget.LinearLayout.LayoutParams) news18Kannada.playerView.getLayoutParams();
                    layoutParams17.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 1.0 the height is 300 px.
                    layoutParams17.height = (int) (300.0f * news18Kannada.getApplicationContext().getResources().getDisplayMetrics().density);
                    news18Kannada.playerView.setLayoutParams(layoutParams17);
                    return;
                }
                // Fullscreen starts here. The layout params are written back last.
                news18Kannada.isStarted = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    news18Kannada.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (news18Kannada.getSupportActionBar() != null) {
                    news18Kannada.getSupportActionBar().hide();
                }
                news18Kannada.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams18 = (android.widget.LinearLayout.LayoutParams) news18Kannada.playerView.getLayoutParams();
                layoutParams18.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams18.height = LinearLayout.LayoutParams.MATCH_PARENT;
                news18Kannada.playerView.setLayoutParams(layoutParams18);
                return;
            }
            // News18Tamil has no toggle: the click only asks the player to play once it is ready.
            // Repeated clicks keep playWhenReady true, and the player field must already be set,
            // or the call throws NullPointerException.
            case 17: {
                News18Tamil news18Tamil = (News18Tamil) owner;
                news18Tamil.player.setPlayWhenReady(true);
                return;
            }
            // ABPAnnada toggle on hasStarted, used as the fullscreen flag.
            case 18: {
                ABPAnnada annada = (ABPAnnada) owner;
                // hasStarted true means fullscreen, so this click restores the inline player.
                if (annada.hasStarted) {
                    annada.hasStarted = false;
                    annada.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (annada.getSupportActionBar() != null) {
                        annada.getSupportActionBar().hide();
                    }
                    annada.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams17 = (android.widget.LinearLayout.LayoutParams) annada.playerView.getLayoutParams();
                    layoutParams17.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 2.625 the height is 787 px after truncation.
                    layoutParams17.height = (int) (300.0f * annada.getApplicationContext().getResources().getDisplayMetrics().density);
                    annada.playerView.setLayoutParams(layoutParams17);
                    return;
                }
                // Flag first, so the flag stays paired with the layout even if a later call
                // throws.
                annada.hasStarted = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    annada.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (annada.getSupportActionBar() != null) {
                    annada.getSupportActionBar().hide();
                }
                annada.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams18 = (android.widget.LinearLayout.LayoutParams) annada.playerView.getLayoutParams();
                layoutParams18.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams18.height = LinearLayout.LayoutParams.MATCH_PARENT;
                annada.playerView.setLayoutParams(layoutParams18);
                return;
            }
            // DDKashmir toggle on fullscreenActive, the one flag whose name matches its use here.
            case 19: {
                DDKashmir kashmir = (DDKashmir) owner;
                // When fullscreen is active, the bars, orientation and 300 dp height are restored.
                if (kashmir.fullscreenActive) {
                    kashmir.fullscreenActive = false;
                    kashmir.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (kashmir.getSupportActionBar() != null) {
                        kashmir.getSupportActionBar().hide();
                    }
                    kashmir.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams17 = (android.widget.LinearLayout.LayoutParams) kashmir.playerView.getLayoutParams();
                    layoutParams17.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 2.25 the height is 675 px.
                    layoutParams17.height = (int) (300.0f * kashmir.getApplicationContext().getResources().getDisplayMetrics().density);
                    kashmir.playerView.setLayoutParams(layoutParams17);
                    return;
                }
                // Entering fullscreen. Both dimensions become MATCH_PARENT below.
                kashmir.fullscreenActive = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    kashmir.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (kashmir.getSupportActionBar() != null) {
                    kashmir.getSupportActionBar().hide();
                }
                kashmir.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams18 = (android.widget.LinearLayout.LayoutParams) kashmir.playerView.getLayoutParams();
                layoutParams18.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams18.height = LinearLayout.LayoutParams.MATCH_PARENT;
                kashmir.playerView.setLayoutParams(layoutParams18);
                return;
            }
            // Locksava toggle on isFullscreen, with the same steps as the other player branches.
            case 20: {
                Locksava locksava = (Locksava) owner;
                // True leaves fullscreen, false enters it.
                if (locksava.isFullscreen) {
                    locksava.isFullscreen = false;
                    locksava.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (locksava.getSupportActionBar() != null) {
                        locksava.getSupportActionBar().hide();
                    }
                    locksava.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams17 = (android.widget.LinearLayout.LayoutParams) locksava.playerView.getLayoutParams();
                    layoutParams17.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 1.75 the height is 525 px.
                    layoutParams17.height = (int) (300.0f * locksava.getApplicationContext().getResources().getDisplayMetrics().density);
                    locksava.playerView.setLayoutParams(layoutParams17);
                    return;
                }
                // The flag is set before the system UI flags so the next click reverses this one.
                locksava.isFullscreen = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    locksava.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (locksava.getSupportActionBar() != null) {
                    locksava.getSupportActionBar().hide();
                }
                locksava.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams18 = (android.widget.LinearLayout.LayoutParams) locksava.playerView.getLayoutParams();
                layoutParams18.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams18.height = LinearLayout.LayoutParams.MATCH_PARENT;
                locksava.playerView.setLayoutParams(layoutParams18);
                return;
            }
            // ParajaTv toggle on isReady, used as the fullscreen flag.
            case 21: {
                ParajaTv parajaTv = (ParajaTv) owner;
                // isReady true means fullscreen, so this click shrinks the player again.
                if (parajaTv.isReady) {
                    parajaTv.isReady = false;
                    parajaTv.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (parajaTv.getSupportActionBar() != null) {
                        parajaTv.getSupportActionBar().hide();
                    }
                    parajaTv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams17 = (android.widget.LinearLayout.LayoutParams) parajaTv.playerView.getLayoutParams();
                    layoutParams17.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 0.75 the height is 225 px.
                    layoutParams17.height = (int) (300.0f * parajaTv.getApplicationContext().getResources().getDisplayMetrics().density);
                    parajaTv.playerView.setLayoutParams(layoutParams17);
                    return;
                }
                // The flag set here is the only state this class reads on the next click.
                parajaTv.isReady = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    parajaTv.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (parajaTv.getSupportActionBar() != null) {
                    parajaTv.getSupportActionBar().hide();
                }
                parajaTv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams18 = (android.widget.LinearLayout.LayoutParams) parajaTv.playerView.getLayoutParams();
                layoutParams18.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams18.height = LinearLayout.LayoutParams.MATCH_PARENT;
                parajaTv.playerView.setLayoutParams(layoutParams18);
                return;
            }
            // SaharaBihar toggle on started, used as the fullscreen flag.
            case 22: {
                SaharaBihar saharaBihar = (SaharaBihar) owner;
                // A true flag returns the player to its inline size with the bars visible.
                if (saharaBihar.started) {
                    saharaBihar.started = false;
                    saharaBihar.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (saharaBihar.getSupportActionBar() != null) {
                        saharaBihar.getSupportActionBar().hide();
                    }
                    saharaBihar.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    android.widget.LinearLayout.LayoutParams layoutParams17 = (android.widget.LinearLayout.LayoutParams) saharaBihar.playerView.getLayoutParams();
                    layoutParams17.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 3.0 the height is 900 px.
                    layoutParams17.height = (int) (300.0f * saharaBihar.getApplicationContext().getResources().getDisplayMetrics().density);
                    saharaBihar.playerView.setLayoutParams(layoutParams17);
                    return;
                }
                // Fullscreen begins. Orientation is requested before the params are written back.
                saharaBihar.started = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    saharaBihar.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (saharaBihar.getSupportActionBar() != null) {
                    saharaBihar.getSupportActionBar().hide();
                }
                saharaBihar.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                android.widget.LinearLayout.LayoutParams layoutParams18 = (android.widget.LinearLayout.LayoutParams) saharaBihar.playerView.getLayoutParams();
                layoutParams18.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams18.height = LinearLayout.LayoutParams.MATCH_PARENT;
                saharaBihar.playerView.setLayoutParams(layoutParams18);
                return;
            }
            // TamilVision opens the track selection dialog, but only while isLoaded is false and
            // canShow accepts the trackSelector. In every other case the click does nothing.
            case 23: {
                TamilVision tamilVision = (TamilVision) owner;
                if (!tamilVision.isLoaded) {
                    // canShow is checked first, so a click that cannot open the dialog leaves
                    // isLoaded false and a later click can try again.
                    if (helper.TrackSelectionDialog.canShow(tamilVision.trackSelector)) {
                        // Set before show, so further clicks return early while the flag stays
                        // true. This class never clears it; DismissFlagResetterE is built with the
                        // same owner and passed to create.
                        tamilVision.isLoaded = true;
                        // A null tag is passed to show, so the fragment can be found only by
                        // reference, not by tag.
                        helper.TrackSelectionDialog.create(tamilVision.trackSelector, new DismissFlagResetterE(tamilVision, 18)).show(tamilVision.getSupportFragmentManager(), null);
                        return;
                    }
                    return;
                }
                return;
            }
            // ZeeNews toggle on started. One params variable is declared and reused by both paths,
            // which is otherwise the same as case 1.
            case 24: {
                ZeeNews zeeNews = (ZeeNews) owner;
                android.widget.LinearLayout.LayoutParams layoutParams17;
                // true means fullscreen, so this path restores the bars and the 300 dp height.
                if (zeeNews.started) {
                    zeeNews.started = false;
                    zeeNews.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (zeeNews.getSupportActionBar() != null) {
                        zeeNews.getSupportActionBar().hide();
                    }
                    zeeNews.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams17 = (android.widget.LinearLayout.LayoutParams) zeeNews.playerView.getLayoutParams();
                    layoutParams17.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 2.0 the height is 600 px.
                    layoutParams17.height = (int) (300.0f * zeeNews.getApplicationContext().getResources().getDisplayMetrics().density);
                    zeeNews.playerView.setLayoutParams(layoutParams17);
                    return;
                }
                // Set first, so the next click takes the restore path.
                zeeNews.started = true;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    zeeNews.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (zeeNews.getSupportActionBar() != null) {
                    zeeNews.getSupportActionBar().hide();
                }
                zeeNews.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                layoutParams17 = (android.widget.LinearLayout.LayoutParams) zeeNews.playerView.getLayoutParams();
                layoutParams17.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams17.height = LinearLayout.LayoutParams.MATCH_PARENT;
                zeeNews.playerView.setLayoutParams(layoutParams17);
                return;
            }
            // DainikBhaskar action: the click delegates to checkConnection, and the activity
            // decides what follows. No state in this class changes.
            case 25: {
                DainikBhaskar dainikBhaskar = (DainikBhaskar) owner;
                int initialState = DainikBhaskar.INITIAL_STATE;
                dainikBhaskar.checkConnection();
                return;
            }
            // HindusthanTimes back action. Sending the press through the OnBackPressedDispatcher
            // runs any registered back callbacks before the default behaviour of the activity.
            case 26: {
                ComponentActivity times = (HindusthanTimes) owner;
                int initialState = HindusthanTimes.INITIAL_STATE;
                // The owner is held as ComponentActivity because the dispatcher accessor is all
                // this branch needs. The cast to HindusthanTimes still checks the owner's class
                // first.
                times.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // PunjabKhesari action: the click only asks the activity to load its page. Whether
            // anything happens depends on loadPageIfOnline.
            case 27: {
                PunjabKhesari punjabKhesari = (PunjabKhesari) owner;
                int zero = PunjabKhesari.ZERO;
                punjabKhesari.loadPageIfOnline();
                return;
            }
            // TheTelegraph back action, handled the same way as case 26: the press goes through
            // the dispatcher so registered callbacks run first.
            case 28: {
                ComponentActivity telegraph = (TheTelegraph) owner;
                int zero = TheTelegraph.ZERO;
                telegraph.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Catch-all for every type outside 0 to 28. The owner must be a SonyPal, and the
            // toggle on fullscreen mirrors case 0 by reusing i as -1.
            default: {
                SonyPal sonyPal = (SonyPal) owner;
                android.widget.LinearLayout.LayoutParams layoutParams18;
                // fullscreen true means the player fills the screen, so this click returns it
                // inline.
                if (sonyPal.fullscreen) {
                    sonyPal.fullscreen = false;
                    sonyPal.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (sonyPal.getSupportActionBar() != null) {
                        sonyPal.getSupportActionBar().hide();
                    }
                    // i is still -1, so orientation goes back to SCREEN_ORIENTATION_UNSPECIFIED.
                    sonyPal.setRequestedOrientation(i);
                    layoutParams18 = (android.widget.LinearLayout.LayoutParams) sonyPal.playerView.getLayoutParams();
                    // -1 is MATCH_PARENT, so the width fills the parent in both branches.
                    layoutParams18.width = i;
                    // i becomes the inline pixel height: 300 dp times density, so density 2.0
                    // gives 600 and density 2.75 gives 825.
                    i = (int) (300.0f * sonyPal.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    // Entering fullscreen. The flag is set before any window changes.
                    sonyPal.fullscreen = true;
                    // The hiding flags are applied only on API 19 and later.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                        sonyPal.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (sonyPal.getSupportActionBar() != null) {
                        sonyPal.getSupportActionBar().hide();
                    }
                    sonyPal.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams18 = (android.widget.LinearLayout.LayoutParams) sonyPal.playerView.getLayoutParams();
                    // i has stayed -1 on this path, so the width and the height below are both
                    // MATCH_PARENT.
                    layoutParams18.width = i;
                }
                // Shared tail: -1 when entering fullscreen, or the pixel height computed above
                // when leaving it.
                layoutParams18.height = i;
                // Writing the params back requests the re-layout that applies the new size.
                sonyPal.playerView.setLayoutParams(layoutParams18);
                return;
            }
        }
    }
}
