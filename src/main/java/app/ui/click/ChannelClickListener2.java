/*
 * Handles a click by running one fixed branch chosen by an integer position, after casting a
 * stored owner object to the type that branch expects. Most branches toggle a view on the owner
 * between an inline strip 300 dp tall and a full-screen landscape layout. They flip a boolean
 * field on the owner that this listener treats as the fullscreen state, whatever that field is
 * called. The other branches each do one action: dismiss a dialog, forward a back press, seek a
 * player ten seconds ahead, or call a single method on the owner. Position and owner must be
 * paired correctly when the listener is built, because a mismatch only fails with
 * ClassCastException at the cast on the first click.
 */
package app.ui.click;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import com.google.android.exoplayer2.Player;

import com.renriza.wb_banglanews.Devotional.DreamTV;
import com.renriza.wb_banglanews.Devotional.ShalomTV;
import com.renriza.wb_banglanews.Kids.Nick;
import com.renriza.wb_banglanews.Kids.SonyYah;
import com.renriza.wb_banglanews.MoviesList.Movies2;
import com.renriza.wb_banglanews.NEntertainmentChannel.B4UMoives;
import com.renriza.wb_banglanews.NEntertainmentChannel.DhamalTv;
import com.renriza.wb_banglanews.NEntertainmentChannel.MoviePlus;
import com.renriza.wb_banglanews.NEntertainmentChannel.WaoCinema;
import com.renriza.wb_banglanews.New_Added.B4uMuisc;
import com.renriza.wb_banglanews.New_Added.ShaharaOne;
import com.renriza.wb_banglanews.New_Added.ZeeCinema;
import com.renriza.wb_banglanews.News18StateChannel.News18Rajasthan;
import com.renriza.wb_banglanews.News18StateChannel.News18Tamil;
import com.renriza.wb_banglanews.News18StateChannel.News18bangal;
import com.renriza.wb_banglanews.NewsChannelLive.AbpNews;
import com.renriza.wb_banglanews.NewsChannelLive.AjjTak;
import com.renriza.wb_banglanews.NewsChannelLive.AssianNewsTamil;
import com.renriza.wb_banglanews.NewsChannelLive.HindiKhbar;
import com.renriza.wb_banglanews.NewsChannelLive.NDTVLive;
import com.renriza.wb_banglanews.NewsChannelLive.NewsBangla;
import com.renriza.wb_banglanews.NewsChannelLive.PunjubTv;
import com.renriza.wb_banglanews.NewsChannelLive.TV9Bharat;
import com.renriza.wb_banglanews.NewsChannelLive.Tv9Telegu;
import com.renriza.wb_banglanews.NewsPaper.DainikBhaskar;
import com.renriza.wb_banglanews.NewsPaper.HindusthanNews;
import com.renriza.wb_banglanews.NewsPaper.PunjabKhesari;
import com.renriza.wb_banglanews.NewsPaper.TheHindu;
import com.renriza.wb_banglanews.SonyTVChannel.SonyAath;

import helper.TrackSelectionDialog;
import w1.i1_2;

/**
 * Both fields are final, so an instance is bound to one branch of onClick for its whole life;
 * pointing a control at a different branch means building a new listener rather than mutating this
 * one.
 */
public final class ChannelClickListener2 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 through 28 have explicit cases; every other
     * int, including negatives and anything above 28, goes to the default branch and is treated as
     * a SonyAath owner.
     */
    public final int position;
    /**
     * Typed as Object so one listener class can serve owners of unrelated types. The cast to the
     * concrete type happens at click time, not here, so a wrong owner is not detected until the
     * first click.
     */
    public final Object owner;

    /**
     * Stores the arguments without checking them; a position that does not match the owner's class
     * is accepted and only fails later, inside onClick.
     */
    public ChannelClickListener2(Object owner, int position) {
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Shared by every toggle branch. Each branch reads the view's existing params object and
        // edits only width and height, so margins, gravity and weight set in the layout file are
        // kept rather than replaced.
        LinearLayout.LayoutParams params;

        // Each case must end in break; without it control would fall into the next case and cast
        // the same owner to a different activity type, throwing ClassCastException.
        switch (position) {
            case 0:


                // Position 0 requires a DreamTV owner, and this branch uses its isReady field as
                // the fullscreen flag: true means the last toggle entered full screen.
                DreamTV activity1 = (DreamTV) owner;
                // A true flag means the view is currently full screen, so this branch restores the
                // inline layout; the else branch does the reverse.
                if (activity1.isReady) {
                    // The flag is flipped before any window or layout change, so if a later call
                    // throws, the flag already records the inline state the code was moving to.
                    activity1.isReady = false;
                    // Passing 0 clears the immersive, fullscreen and hide-navigation flags that
                    // the else branch sets, which brings the status bar and navigation bar back.
                    activity1.getWindow().getDecorView().setSystemUiVisibility(0);
                    // getSupportActionBar returns null when the activity's theme has no action
                    // bar, so the check avoids a NullPointerException. Both branches hide the bar.
                    if (activity1.getSupportActionBar() != null) {
                        activity1.getSupportActionBar().hide();
                    }
                    // UNSPECIFIED drops the landscape lock that the else branch requested and lets
                    // the system choose the orientation again.
                    activity1.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    // The cast only succeeds when playerView sits directly inside a LinearLayout;
                    // any other parent gives a different LayoutParams subclass and throws
                    // ClassCastException.
                    params = (LinearLayout.LayoutParams) activity1.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Converts 300 dp to pixels, and the int cast truncates. With density 2.0 the
                    // height is 600 px. With density 2.625 it is 787.5, stored as 787.
                    params.height = (int) (300 * activity1.getApplicationContext().getResources().getDisplayMetrics().density);
                    // Writing the params back is what triggers a new layout pass; editing the
                    // fields of the existing object alone would not re-measure the view.
                    activity1.playerView.setLayoutParams(params);
                } else {
                    // Entering full screen. The flag becomes true so the next click on this
                    // control takes the restore branch above.
                    activity1.isReady = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity1.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    // The action bar is hidden in this branch too, so in full screen the player is
                    // not pushed down by a title bar.
                    if (activity1.getSupportActionBar() != null) {
                        activity1.getSupportActionBar().hide();
                    }
                    // SENSOR_LANDSCAPE allows either landscape direction and follows the device
                    // sensor to pick between them.
                    activity1.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity1.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // MATCH_PARENT on both axes makes the view fill its LinearLayout parent. It
                    // covers the whole screen only as far as that parent does.
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    // As in the restore branch, setting the params again requests the layout pass
                    // that applies the new size.
                    activity1.playerView.setLayoutParams(params);
                }
                break;

            case 1:
                // Position 1 expects a ShalomTV owner. Its fullscreen field plays the same role as
                // isReady in position 0: true means the view is currently full screen.
                ShalomTV activity2 = (ShalomTV) owner;
                if (activity2.fullscreen) {
                    activity2.fullscreen = false;
                    // Clearing the system UI flags here undoes the immersive mode set in the else
                    // branch of this case.
                    activity2.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity2.getSupportActionBar() != null) {
                        activity2.getSupportActionBar().hide();
                    }
                    // Releases the landscape lock so the screen can turn back to portrait.
                    activity2.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity2.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: a density of 1.5 gives 300 × 1.5 = 450 px. A density of 3.0 gives
                    // 900 px.
                    params.height = (int) (300 * activity2.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity2.playerView.setLayoutParams(params);
                } else {
                    // The state flips to fullscreen before the window flags are set. A second
                    // click then restores the 300 dp layout even if the user has since rotated the
                    // device.
                    activity2.fullscreen = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity2.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity2.getSupportActionBar() != null) {
                        activity2.getSupportActionBar().hide();
                    }
                    // The activity is recreated on rotation unless the owner handles configuration
                    // changes itself. Whether the owner's fields survive that depends on the
                    // owner.
                    activity2.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity2.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity2.playerView.setLayoutParams(params);
                }
                break;

            case 2:
                // Position 2 expects a Nick owner. The flag is named rended, and the resized view
                // is the field TV rather than playerView as in the other toggle cases.
                Nick activity3 = (Nick) owner;
                // When rended is true the TV view is in its full-screen layout and is returned to
                // the inline size here.
                if (activity3.rended) {
                    activity3.rended = false;
                    activity3.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity3.getSupportActionBar() != null) {
                        activity3.getSupportActionBar().hide();
                    }
                    activity3.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    // The cast requires TV's parent to be a LinearLayout, the same condition as
                    // for playerView in the other cases.
                    params = (LinearLayout.LayoutParams) activity3.TV.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // With density 0.75 the result is exactly 225 px. With 1.3312501 it is
                    // 399.375, truncated to 399.
                    params.height = (int) (300 * activity3.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity3.TV.setLayoutParams(params);
                } else {
                    // rended becomes true, recording that TV now fills its parent.
                    activity3.rended = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity3.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity3.getSupportActionBar() != null) {
                        activity3.getSupportActionBar().hide();
                    }
                    activity3.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity3.TV.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    // The TV view takes the MATCH_PARENT size only after this call requests a new
                    // layout.
                    activity3.TV.setLayoutParams(params);
                }
                break;

            case 3:
                // Position 3 expects a SonyYah owner, with isFullscreen as the flag that selects
                // the branch.
                SonyYah activity4 = (SonyYah) owner;
                if (activity4.isFullscreen) {
                    activity4.isFullscreen = false;
                    activity4.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity4.getSupportActionBar() != null) {
                        activity4.getSupportActionBar().hide();
                    }
                    activity4.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity4.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 2.75 the inline height is 825 px. At 3.5 it is 1050 px.
                    params.height = (int) (300 * activity4.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity4.playerView.setLayoutParams(params);
                } else {
                    // Set to true before the window is switched to immersive, so the flag and the
                    // layout agree once this branch finishes.
                    activity4.isFullscreen = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity4.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity4.getSupportActionBar() != null) {
                        activity4.getSupportActionBar().hide();
                    }
                    activity4.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity4.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity4.playerView.setLayoutParams(params);
                }
                break;

            case 4:
                // The owner must be a TrackSelectionDialog specifically, not just any
                // DialogFragment. The cast names the subclass even though only the DialogFragment
                // method dismiss is used afterwards.
                DialogFragment dialogFragment = (TrackSelectionDialog) owner;
                // dismiss closes the dialog through its fragment manager; no result or selection
                // is passed back from this branch.
                dialogFragment.dismiss();
                break;

            case 5:
                // Movies2 must be a ComponentActivity subclass for this assignment to compile.
                // Only the back dispatcher is used from it.
                ComponentActivity activity5 = (Movies2) owner;
                // Sends the back press through the dispatcher, so any callbacks the activity
                // registered run first. With no enabled callback the activity falls back to its
                // default back handling.
                activity5.getOnBackPressedDispatcher().onBackPressed();
                break;

            case 6:
                // Position 6 expects a B4UMoives owner. Like position 0, it uses a field named
                // isReady as the fullscreen flag.
                B4UMoives activity6 = (B4UMoives) owner;
                if (activity6.isReady) {
                    activity6.isReady = false;
                    activity6.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity6.getSupportActionBar() != null) {
                        activity6.getSupportActionBar().hide();
                    }
                    activity6.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity6.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 1.0 the strip is exactly 300 px tall.
                    params.height = (int) (300 * activity6.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity6.playerView.setLayoutParams(params);
                } else {
                    // From here the next click on the same control reverses this branch's window,
                    // orientation and size changes.
                    activity6.isReady = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity6.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity6.getSupportActionBar() != null) {
                        activity6.getSupportActionBar().hide();
                    }
                    // Landscape is requested only while in full screen; the restore branch
                    // releases it.
                    activity6.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity6.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity6.playerView.setLayoutParams(params);
                }
                break;

            case 7:
                // Position 7 expects a DhamalTv owner. Its isPaused field is toggled as the
                // fullscreen flag; this listener never pauses playback.
                DhamalTv activity7 = (DhamalTv) owner;
                // True means the previous click on this control entered full screen.
                if (activity7.isPaused) {
                    activity7.isPaused = false;
                    activity7.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity7.getSupportActionBar() != null) {
                        activity7.getSupportActionBar().hide();
                    }
                    activity7.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity7.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 1.75 gives 525 px. Density 2.25 gives 675 px.
                    params.height = (int) (300 * activity7.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity7.playerView.setLayoutParams(params);
                } else {
                    // Marks the full-screen state before the immersive flags are applied below.
                    activity7.isPaused = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity7.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity7.getSupportActionBar() != null) {
                        activity7.getSupportActionBar().hide();
                    }
                    activity7.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity7.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity7.playerView.setLayoutParams(params);
                }
                break;

            case 8:
                // Position 8 expects a MoviePlus owner, with isActive serving as the fullscreen
                // flag.
                MoviePlus activity8 = (MoviePlus) owner;
                if (activity8.isActive) {
                    activity8.isActive = false;
                    activity8.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity8.getSupportActionBar() != null) {
                        activity8.getSupportActionBar().hide();
                    }
                    activity8.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity8.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 4.0 the strip becomes 1200 px tall.
                    params.height = (int) (300 * activity8.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity8.playerView.setLayoutParams(params);
                } else {
                    // isActive true here means the view is in its full-screen layout, not that
                    // anything else on the owner is active.
                    activity8.isActive = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity8.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity8.getSupportActionBar() != null) {
                        activity8.getSupportActionBar().hide();
                    }
                    activity8.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity8.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity8.playerView.setLayoutParams(params);
                }
                break;

            case 9:
                // Position 9 expects a WaoCinema owner. isInitialized is flipped on every click as
                // the fullscreen flag, so it alternates rather than staying true after the first
                // use.
                WaoCinema activity9 = (WaoCinema) owner;
                if (activity9.isInitialized) {
                    activity9.isInitialized = false;
                    activity9.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity9.getSupportActionBar() != null) {
                        activity9.getSupportActionBar().hide();
                    }
                    activity9.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity9.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // The height scales with screen density so the strip keeps the same physical
                    // size across devices, for example 600 px at 2.0 and 900 px at 3.0.
                    params.height = (int) (300 * activity9.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity9.playerView.setLayoutParams(params);
                } else {
                    // After this assignment the next click takes the restore branch.
                    activity9.isInitialized = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity9.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity9.getSupportActionBar() != null) {
                        activity9.getSupportActionBar().hide();
                    }
                    activity9.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity9.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity9.playerView.setLayoutParams(params);
                }

                // Ends position 9 before the B4uMuisc case, whose cast this owner would fail.
                break;

            case 10:
                // Position 10 expects a B4uMuisc owner, with isFullscreen as the flag.
                B4uMuisc activity10 = (B4uMuisc) owner;
                if (activity10.isFullscreen) {
                    activity10.isFullscreen = false;
                    activity10.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity10.getSupportActionBar() != null) {
                        activity10.getSupportActionBar().hide();
                    }
                    activity10.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity10.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 2.625 gives 787.5, stored as 787 px.
                    params.height = (int) (300 * activity10.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity10.playerView.setLayoutParams(params);
                } else {
                    // The flag turns true, and the branch below applies immersive mode, landscape
                    // and a full-size view.
                    activity10.isFullscreen = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity10.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity10.getSupportActionBar() != null) {
                        activity10.getSupportActionBar().hide();
                    }
                    activity10.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity10.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity10.playerView.setLayoutParams(params);
                }
                break;

            case 11:
                // Position 11 expects a ShaharaOne owner. Its isPlaying field is toggled as the
                // fullscreen flag; no playback call is made.
                ShaharaOne activity11 = (ShaharaOne) owner;
                // When isPlaying is true the view is treated as full screen and shrunk back here.
                if (activity11.isPlaying) {
                    activity11.isPlaying = false;
                    activity11.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity11.getSupportActionBar() != null) {
                        activity11.getSupportActionBar().hide();
                    }
                    activity11.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity11.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 1.5 the strip is 450 px.
                    params.height = (int) (300 * activity11.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity11.playerView.setLayoutParams(params);
                } else {
                    // Switching to full screen; isPlaying now records that layout rather than
                    // player state.
                    activity11.isPlaying = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity11.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity11.getSupportActionBar() != null) {
                        activity11.getSupportActionBar().hide();
                    }
                    activity11.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity11.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity11.playerView.setLayoutParams(params);
                }
                break;

            case 12:
                // Position 12 expects a ZeeCinema owner, with isPrepared as the flag.
                ZeeCinema activity12 = (ZeeCinema) owner;
                if (activity12.isPrepared) {
                    activity12.isPrepared = false;
                    activity12.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity12.getSupportActionBar() != null) {
                        activity12.getSupportActionBar().hide();
                    }
                    activity12.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity12.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 3.5 the inline height comes to 1050 px.
                    params.height = (int) (300 * activity12.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity12.playerView.setLayoutParams(params);
                } else {
                    // isPrepared flips to true each time the view enters full screen and back to
                    // false on the next click.
                    activity12.isPrepared = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity12.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity12.getSupportActionBar() != null) {
                        activity12.getSupportActionBar().hide();
                    }
                    activity12.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity12.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity12.playerView.setLayoutParams(params);
                }
                break;

            case 13:
                // Position 13 expects a News18Rajasthan owner, with isLive as the flag.
                News18Rajasthan activity13 = (News18Rajasthan) owner;
                if (activity13.isLive) {
                    activity13.isLive = false;
                    activity13.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity13.getSupportActionBar() != null) {
                        activity13.getSupportActionBar().hide();
                    }
                    activity13.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity13.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 0.75 gives exactly 225 px.
                    params.height = (int) (300 * activity13.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity13.playerView.setLayoutParams(params);
                } else {
                    // Full screen begins. isLive is true until the next click on this control.
                    activity13.isLive = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity13.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity13.getSupportActionBar() != null) {
                        activity13.getSupportActionBar().hide();
                    }
                    activity13.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity13.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity13.playerView.setLayoutParams(params);
                }
                break;

            case 14:
                // Position 14 expects a News18Tamil owner. playbackStarted is flipped as the
                // fullscreen flag.
                News18Tamil activity14 = (News18Tamil) owner;
                if (activity14.playbackStarted) {
                    activity14.playbackStarted = false;
                    activity14.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity14.getSupportActionBar() != null) {
                        activity14.getSupportActionBar().hide();
                    }
                    activity14.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity14.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 2.25 the result is 675 px.
                    params.height = (int) (300 * activity14.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity14.playerView.setLayoutParams(params);
                } else {
                    // playbackStarted alternates with each click here, tracking the layout this
                    // listener last applied.
                    activity14.playbackStarted = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity14.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity14.getSupportActionBar() != null) {
                        activity14.getSupportActionBar().hide();
                    }
                    activity14.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity14.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity14.playerView.setLayoutParams(params);
                }
                break;

            case 15:
                // Position 15 expects a News18bangal owner and touches only its player field, not
                // any layout.
                News18bangal activity15 = (News18bangal) owner;
                // The field is read with no null check, so a click before the owner assigns player
                // throws NullPointerException.
                Player player = activity15.player;
                // skip forward 10 seconds
                player.seekTo(player.getCurrentPosition() + 10000L);
                // Example: at 125000 ms the seek target is 135000 ms. The arithmetic is in long,
                // so there is no int overflow on long streams.
                break;

            case 16:
                // Position 16 expects an AbpNews owner, with fullscreenActive as the flag.
                AbpNews activity16 = (AbpNews) owner;
                if (activity16.fullscreenActive) {
                    activity16.fullscreenActive = false;
                    activity16.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity16.getSupportActionBar() != null) {
                        activity16.getSupportActionBar().hide();
                    }
                    activity16.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity16.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 2.0 this is 600 px.
                    params.height = (int) (300 * activity16.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity16.playerView.setLayoutParams(params);
                } else {
                    // Marks full screen before the immersive flags and landscape lock are applied.
                    activity16.fullscreenActive = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity16.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity16.getSupportActionBar() != null) {
                        activity16.getSupportActionBar().hide();
                    }
                    activity16.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity16.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity16.playerView.setLayoutParams(params);
                }
                break;

            case 17:
                // Position 17 expects an AjjTak owner, with isFullscreen as the flag.
                AjjTak activity17 = (AjjTak) owner;
                if (activity17.isFullscreen) {
                    activity17.isFullscreen = false;
                    activity17.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity17.getSupportActionBar() != null) {
                        activity17.getSupportActionBar().hide();
                    }
                    activity17.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity17.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 2.75 gives 825 px.
                    params.height = (int) (300 * activity17.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity17.playerView.setLayoutParams(params);
                } else {
                    // Next click on this control takes the restore branch because the flag is now
                    // true.
                    activity17.isFullscreen = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity17.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity17.getSupportActionBar() != null) {
                        activity17.getSupportActionBar().hide();
                    }
                    activity17.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity17.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity17.playerView.setLayoutParams(params);
                }
                break;

            case 18:
                // Position 18 expects an AssianNewsTamil owner. isLoaded is toggled as the
                // fullscreen flag.
                AssianNewsTamil activity18 = (AssianNewsTamil) owner;
                if (activity18.isLoaded) {
                    activity18.isLoaded = false;
                    activity18.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity18.getSupportActionBar() != null) {
                        activity18.getSupportActionBar().hide();
                    }
                    activity18.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity18.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 1.75 the strip is 525 px.
                    params.height = (int) (300 * activity18.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity18.playerView.setLayoutParams(params);
                } else {
                    // isLoaded now means the view is in its full-screen layout.
                    activity18.isLoaded = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity18.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity18.getSupportActionBar() != null) {
                        activity18.getSupportActionBar().hide();
                    }
                    activity18.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity18.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity18.playerView.setLayoutParams(params);
                }
                break;

            case 19:
                // Position 19 expects a HindiKhbar owner, which also uses a field named isLoaded
                // as the flag.
                HindiKhbar activity19 = (HindiKhbar) owner;
                if (activity19.isLoaded) {
                    activity19.isLoaded = false;
                    activity19.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity19.getSupportActionBar() != null) {
                        activity19.getSupportActionBar().hide();
                    }
                    activity19.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity19.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Density 3.0 gives 900 px.
                    params.height = (int) (300 * activity19.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity19.playerView.setLayoutParams(params);
                } else {
                    // Full screen begins; the flag stays true until the next click.
                    activity19.isLoaded = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity19.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity19.getSupportActionBar() != null) {
                        activity19.getSupportActionBar().hide();
                    }
                    activity19.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity19.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity19.playerView.setLayoutParams(params);
                }
                break;

            case 20:
                // Position 20 expects an NDTVLive owner, with isLive as the flag.
                NDTVLive activity20 = (NDTVLive) owner;
                if (activity20.isLive) {
                    activity20.isLive = false;
                    activity20.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity20.getSupportActionBar() != null) {
                        activity20.getSupportActionBar().hide();
                    }
                    activity20.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity20.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 1.0 the result equals the dp value, 300 px.
                    params.height = (int) (300 * activity20.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity20.playerView.setLayoutParams(params);
                } else {
                    // The owner's isLive becomes true only as this listener's fullscreen marker.
                    activity20.isLive = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity20.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity20.getSupportActionBar() != null) {
                        activity20.getSupportActionBar().hide();
                    }
                    activity20.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity20.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity20.playerView.setLayoutParams(params);
                }
                break;

            case 21:
                // Position 21 expects a NewsBangla owner, with isFullscreen as the flag.
                NewsBangla activity21 = (NewsBangla) owner;
                if (activity21.isFullscreen) {
                    activity21.isFullscreen = false;
                    activity21.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity21.getSupportActionBar() != null) {
                        activity21.getSupportActionBar().hide();
                    }
                    activity21.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity21.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 4.0 gives 1200 px.
                    params.height = (int) (300 * activity21.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity21.playerView.setLayoutParams(params);
                } else {
                    // Sets the fullscreen state; the layout changes below make the view match it.
                    activity21.isFullscreen = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity21.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity21.getSupportActionBar() != null) {
                        activity21.getSupportActionBar().hide();
                    }
                    activity21.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity21.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity21.playerView.setLayoutParams(params);
                }
                break;

            case 22:
                // Position 22 expects a PunjubTv owner. Its enabled field is toggled as the
                // fullscreen flag.
                PunjubTv activity22 = (PunjubTv) owner;
                if (activity22.enabled) {
                    activity22.enabled = false;
                    activity22.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity22.getSupportActionBar() != null) {
                        activity22.getSupportActionBar().hide();
                    }
                    activity22.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity22.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Density 2.625 gives 787.5, which truncates to 787 px.
                    params.height = (int) (300 * activity22.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity22.playerView.setLayoutParams(params);
                } else {
                    // enabled now records that the view fills its parent.
                    activity22.enabled = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity22.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity22.getSupportActionBar() != null) {
                        activity22.getSupportActionBar().hide();
                    }
                    activity22.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity22.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity22.playerView.setLayoutParams(params);
                }
                break;

            case 23:
                // Position 23 expects a TV9Bharat owner, with isActive as the flag, the same field
                // name as position 8.
                TV9Bharat activity23 = (TV9Bharat) owner;
                if (activity23.isActive) {
                    activity23.isActive = false;
                    activity23.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity23.getSupportActionBar() != null) {
                        activity23.getSupportActionBar().hide();
                    }
                    activity23.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity23.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 1.5 the height is 450 px.
                    params.height = (int) (300 * activity23.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity23.playerView.setLayoutParams(params);
                } else {
                    // Switching to full screen; the next click returns to the inline strip.
                    activity23.isActive = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity23.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity23.getSupportActionBar() != null) {
                        activity23.getSupportActionBar().hide();
                    }
                    activity23.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity23.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity23.playerView.setLayoutParams(params);
                }
                break;
            case 24:
                // Position 24 expects a Tv9Telegu owner. isLoaded is toggled as the fullscreen
                // flag.
                Tv9Telegu activity24 = (Tv9Telegu) owner;
                if (activity24.isLoaded) {
                    activity24.isLoaded = false;
                    activity24.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity24.getSupportActionBar() != null) {
                        activity24.getSupportActionBar().hide();
                    }
                    activity24.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity24.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 3.5 gives 1050 px.
                    params.height = (int) (300 * activity24.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity24.playerView.setLayoutParams(params);
                } else {
                    // The flag becomes true before the immersive flags are applied.
                    activity24.isLoaded = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity24.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity24.getSupportActionBar() != null) {
                        activity24.getSupportActionBar().hide();
                    }
                    activity24.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity24.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity24.playerView.setLayoutParams(params);
                }
                break;

            case 25:
                // The owner must be a DainikBhaskar, which has to extend ComponentActivity for
                // this assignment to compile.
                ComponentActivity activity25 = (DainikBhaskar) owner;
                // Routes through the back dispatcher, so registered callbacks get the press before
                // the activity's default back handling.
                activity25.getOnBackPressedDispatcher().onBackPressed();
                break;

            case 26:
                // Position 26 expects a HindusthanNews owner. This branch's whole effect is
                // whatever checkConnection does on that owner.
                HindusthanNews activity27 = (HindusthanNews) owner;
                activity27.checkConnection();
                break;

            // Position 27 repeats the back-press action of positions 5 and 25 for a PunjabKhesari
            // owner.
            case 27:
                ComponentActivity activity28 = (PunjabKhesari) owner;
                // As in the other back cases, enabled callbacks run first, and the default back
                // behavior applies only when none handles the press.
                activity28.getOnBackPressedDispatcher().onBackPressed();
                break;

            case 28:
                // Position 28 expects a TheHindu owner. Its only effect is the call to
                // loadPageIfOnline.
                TheHindu activity29 = (TheHindu) owner;
                activity29.loadPageIfOnline();
                break;

            default:
                // Every position without its own case lands here, so an out-of-range value fails
                // at this cast unless the owner really is a SonyAath.
                SonyAath activity30 = (SonyAath) owner;
                // SonyAath's isPaused field is used as the fullscreen flag, the same way as in
                // position 7.
                if (activity30.isPaused) {
                    activity30.isPaused = false;
                    activity30.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity30.getSupportActionBar() != null) {
                        activity30.getSupportActionBar().hide();
                    }
                    activity30.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    params = (LinearLayout.LayoutParams) activity30.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 0.75 the strip is 225 px. At 2.25 it is 675 px.
                    params.height = (int) (300 * activity30.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity30.playerView.setLayoutParams(params);
                } else {
                    // Full screen begins here; the next click on this control takes the restore
                    // branch.
                    activity30.isPaused = true;
                    // View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY: hidden bars still show when swiping
                    // View.SYSTEM_UI_FLAG_FULLSCREEN: hide status bar
                    // View.SYSTEM_UI_FLAG_HIDE_NAVIGATION: hide navigation bar
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        activity30.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity30.getSupportActionBar() != null) {
                        activity30.getSupportActionBar().hide();
                    }
                    activity30.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    params = (LinearLayout.LayoutParams) activity30.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    activity30.playerView.setLayoutParams(params);
                }
                // The break is not strictly required in the last branch, but it keeps this branch
                // safe if more cases are added after it.
                break;
        }
    }
}
