package app.ui.click;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.renriza.wb_banglanews.Devotional.HareKrishnaTV;
import com.renriza.wb_banglanews.Devotional.ShremarooMarathi;
import com.renriza.wb_banglanews.Kids.NickJr;
import com.renriza.wb_banglanews.Kids.TokuShoutSu;
import com.renriza.wb_banglanews.MoviesList.Movies3;
import com.renriza.wb_banglanews.NEntertainmentChannel.BFLXMovies;
import com.renriza.wb_banglanews.NEntertainmentChannel.JalsaMoviesHd;
import com.renriza.wb_banglanews.NEntertainmentChannel.MusicIndia;
import com.renriza.wb_banglanews.NEntertainmentChannel.X9Jalwa;
import com.renriza.wb_banglanews.New_Added.CartoonNetwork;
import com.renriza.wb_banglanews.New_Added.StarBharat;
import com.renriza.wb_banglanews.New_Added.ZeeClassic;
import com.renriza.wb_banglanews.News18StateChannel.News18Chatishgrh;
import com.renriza.wb_banglanews.News18StateChannel.News18Gujrati;
import com.renriza.wb_banglanews.News18StateChannel.News18Hindi;
import com.renriza.wb_banglanews.News18StateChannel.News18Jharkhnad;
import com.renriza.wb_banglanews.News18StateChannel.News18Kannada;
import com.renriza.wb_banglanews.News18StateChannel.News18Tamil;
import com.renriza.wb_banglanews.News18StateChannel.News18Urdu;
import com.renriza.wb_banglanews.News18StateChannel.News18bangal;
import com.renriza.wb_banglanews.NewsChannelLive.Abp_Majhua;
import com.renriza.wb_banglanews.NewsChannelLive.AssamTalks;
import com.renriza.wb_banglanews.NewsChannelLive.CNBCAwz;
import com.renriza.wb_banglanews.NewsChannelLive.IndiaNews;
import com.renriza.wb_banglanews.NewsChannelLive.News24;
import com.renriza.wb_banglanews.NewsChannelLive.NewsNation;
import com.renriza.wb_banglanews.NewsChannelLive.RTV;
import com.renriza.wb_banglanews.NewsChannelLive.TamilVision;
import com.renriza.wb_banglanews.NewsChannelLive.Zee24Ghonta;
import com.renriza.wb_banglanews.NewsPaper.DainikJagaran;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;

/**
 * One instance is bound to one activity and one selector. Values 0 through 28 each name a specific
 * activity class; every other value, negatives included, reaches the default branch, which treats
 * the activity as DainikJagaran. Adding a screen means adding a case here and passing the matching
 * selector from that screen.
 */
public final class FullscreenClickListener implements View.OnClickListener {
    // The activity the click acts on; its concrete class depends on type.
    public final Object activity;
    // Selects which activity and which action onClick handles.
    public final int type;

    /**
     * Stores both arguments without validation. The parameter is typed AppCompatActivity but the
     * field is Object, so nothing here checks that the activity is the class the selector expects;
     * a wrong pairing only shows up as ClassCastException on the first click.
     */
    public FullscreenClickListener(AppCompatActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    /**
     * The clicked view is ignored; the effect depends only on the stored selector and activity.
     * Click callbacks run on the main thread, which the window, orientation and layout calls below
     * need.
     */
    @Override
    public final void onClick(View view) {
        // Holds the 300 dp height converted to pixels in whichever shrink path runs; every branch
        // returns before the method ends.
        int i = -1;
        // Every case ends in return, so no branch falls through into the next; the toggle branches
        // return early from their collapse half so that the expand half runs only when the flag
        // was false.
        switch (this.type) {
            case 0:
                // Selector 0 expects HareKrishnaTV; any other activity type throws
                // ClassCastException here, before any state is touched.
                HareKrishnaTV hareKrishnaTV = (HareKrishnaTV) this.activity;
                // isReady serves as the fullscreen flag in this branch: true means the player is
                // currently expanded, so this click collapses it.
                if (hareKrishnaTV.isReady) {
                    // The flag is flipped before the window and layout calls, so the next click
                    // takes the other half; if a later call throws, the flag has already changed.
                    hareKrishnaTV.isReady = false;
                    // Passing 0 clears every system UI visibility flag on the decor view, which
                    // brings the status and navigation bars back. This half runs it without the
                    // API level check used on the way in.
                    hareKrishnaTV.getWindow().getDecorView().setSystemUiVisibility(0);
                    // getSupportActionBar returns null when the activity has no support action
                    // bar, so the hide call is guarded rather than called directly.
                    if (hareKrishnaTV.getSupportActionBar() != null) {
                        hareKrishnaTV.getSupportActionBar().hide();
                    }
                    // UNSPECIFIED drops the landscape lock set on entry and lets the system choose
                    // orientation again.
                    hareKrishnaTV.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    // The cast requires the player view to sit directly in a LinearLayout; any
                    // other parent's layout params throw ClassCastException here.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hareKrishnaTV.playerView.getLayoutParams();
                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Converts 300 dp to pixels by multiplying by the display density and
                    // truncating with the int cast: density 2.0 gives 600 px, density 2.625 gives
                    // 787.5, stored as 787.
                    i = (int) (((float) 300) * hareKrishnaTV.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams.height = i;
                    // Editing the params object alone does not relayout the view; setLayoutParams
                    // hands it back and requests a new layout pass so the size change appears.
                    hareKrishnaTV.playerView.setLayoutParams(layoutParams);
                    return;
                }
                // Flag was false, so this click expands; setting it true first makes the next
                // click collapse.
                hareKrishnaTV.isReady = true;
                // The bar-hiding flags are applied only on API 19 (KITKAT) and above; on older
                // devices the bars stay visible but orientation and size still change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Applies the flag value 4102 to the decor view to hide the system bars while
                    // the player fills the screen.
                    hareKrishnaTV.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (hareKrishnaTV.getSupportActionBar() != null) {
                    hareKrishnaTV.getSupportActionBar().hide();
                }
                // SENSOR_LANDSCAPE keeps the activity in landscape but lets the sensor pick
                // between the two landscape directions.
                hareKrishnaTV.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) hareKrishnaTV.playerView.getLayoutParams();
                layoutParams2.width = LinearLayout.LayoutParams.MATCH_PARENT;
                // MATCH_PARENT on both axes makes the player fill its LinearLayout parent;
                // reversing this needs the 300 dp height from the collapse half.
                layoutParams2.height = LinearLayout.LayoutParams.MATCH_PARENT;
                hareKrishnaTV.playerView.setLayoutParams(layoutParams2);
                return;
            case 1:
                // Selector 1 expects ShremarooMarathi and follows the same expand and collapse
                // sequence as selector 0.
                ShremarooMarathi shremarooMarathi = (ShremarooMarathi) this.activity;
                // hasStarted plays the fullscreen flag role in this branch; true means expanded,
                // so this half collapses.
                if (shremarooMarathi.hasStarted) {
                    shremarooMarathi.hasStarted = false;
                    shremarooMarathi.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (shremarooMarathi.getSupportActionBar() != null) {
                        shremarooMarathi.getSupportActionBar().hide();
                    }
                    shremarooMarathi.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) shremarooMarathi.playerView.getLayoutParams();
                    layoutParams3.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Same conversion as the other shrink paths: at density 1.5 the view becomes
                    // 450 px tall.
                    i = (int) (((float) 300) * shremarooMarathi.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams3.height = i;
                    shremarooMarathi.playerView.setLayoutParams(layoutParams3);
                    return;
                }
                // Expand half for selector 1: flag set to true, bars hidden from API 19 up,
                // landscape locked, view stretched.
                shremarooMarathi.hasStarted = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    shremarooMarathi.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (shremarooMarathi.getSupportActionBar() != null) {
                    shremarooMarathi.getSupportActionBar().hide();
                }
                shremarooMarathi.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) shremarooMarathi.playerView.getLayoutParams();
                layoutParams4.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams4.height = LinearLayout.LayoutParams.MATCH_PARENT;
                shremarooMarathi.playerView.setLayoutParams(layoutParams4);
                return;
            case 2:
                // Selector 2 expects NickJr; here the state flag is ready and the resized view is
                // the field TV.
                NickJr nickJr = (NickJr) this.activity;
                // ready is read and flipped in the same way isReady is for selector 0.
                if (nickJr.ready) {
                    nickJr.ready = false;
                    nickJr.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (nickJr.getSupportActionBar() != null) {
                        nickJr.getSupportActionBar().hide();
                    }
                    nickJr.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    // The view field TV must also sit in a LinearLayout for this cast to succeed.
                    LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) nickJr.TV.getLayoutParams();
                    layoutParams5.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 3.0 this yields 900 px.
                    i = (int) (((float) 300) * nickJr.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams5.height = i;
                    nickJr.TV.setLayoutParams(layoutParams5);
                    return;
                }
                // Expand half for NickJr, resizing TV rather than a field named playerView.
                nickJr.ready = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    nickJr.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (nickJr.getSupportActionBar() != null) {
                    nickJr.getSupportActionBar().hide();
                }
                nickJr.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) nickJr.TV.getLayoutParams();
                layoutParams6.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams6.height = LinearLayout.LayoutParams.MATCH_PARENT;
                nickJr.TV.setLayoutParams(layoutParams6);
                return;
            case 3:
                // Selector 3 expects TokuShoutSu; the flag is autoPlay and the resized view is
                // EXOplayerView.
                TokuShoutSu tokuShoutSu = (TokuShoutSu) this.activity;
                // In this listener autoPlay is only the fullscreen toggle; this branch never
                // touches a player.
                if (tokuShoutSu.autoPlay) {
                    tokuShoutSu.autoPlay = false;
                    tokuShoutSu.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (tokuShoutSu.getSupportActionBar() != null) {
                        tokuShoutSu.getSupportActionBar().hide();
                    }
                    tokuShoutSu.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    // EXOplayerView's layout params are cast to the LinearLayout type, so its
                    // parent must be a LinearLayout.
                    LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) tokuShoutSu.EXOplayerView.getLayoutParams();
                    layoutParams7.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    i = (int) (((float) 300) * tokuShoutSu.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams7.height = i;
                    tokuShoutSu.EXOplayerView.setLayoutParams(layoutParams7);
                    return;
                }
                // Expand half for TokuShoutSu; autoPlay becomes true so the next click collapses.
                tokuShoutSu.autoPlay = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    tokuShoutSu.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (tokuShoutSu.getSupportActionBar() != null) {
                    tokuShoutSu.getSupportActionBar().hide();
                }
                tokuShoutSu.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) tokuShoutSu.EXOplayerView.getLayoutParams();
                layoutParams8.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams8.height = LinearLayout.LayoutParams.MATCH_PARENT;
                tokuShoutSu.EXOplayerView.setLayoutParams(layoutParams8);
                return;
            // Selector 4 only forwards a back press to Movies3 through its
            // OnBackPressedDispatcher, which runs any enabled registered callbacks before falling
            // back to the activity's default back handling.
            case 4:
                ((Movies3) this.activity).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                // Selector 5 expects BFLXMovies, with isReady as the toggle flag and playerView as
                // the resized view.
                BFLXMovies bFLXMovies = (BFLXMovies) this.activity;
                if (bFLXMovies.isReady) {
                    bFLXMovies.isReady = false;
                    bFLXMovies.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (bFLXMovies.getSupportActionBar() != null) {
                        bFLXMovies.getSupportActionBar().hide();
                    }
                    bFLXMovies.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams) bFLXMovies.playerView.getLayoutParams();
                    layoutParams9.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // With density 1.0 the collapsed height is exactly 300 px.
                    i = (int) (((float) 300) * bFLXMovies.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams9.height = i;
                    bFLXMovies.playerView.setLayoutParams(layoutParams9);
                    return;
                }
                // Expand half for BFLXMovies, same sequence as selector 0.
                bFLXMovies.isReady = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    bFLXMovies.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (bFLXMovies.getSupportActionBar() != null) {
                    bFLXMovies.getSupportActionBar().hide();
                }
                bFLXMovies.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams) bFLXMovies.playerView.getLayoutParams();
                layoutParams10.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams10.height = LinearLayout.LayoutParams.MATCH_PARENT;
                bFLXMovies.playerView.setLayoutParams(layoutParams10);
                return;
            case 6:
                // Selector 6 expects JalsaMoviesHd; its toggle flag is isFullscreen.
                JalsaMoviesHd jalsaMoviesHd = (JalsaMoviesHd) this.activity;
                // True means the view is currently expanded, so this half returns it to 300 dp.
                if (jalsaMoviesHd.isFullscreen) {
                    jalsaMoviesHd.isFullscreen = false;
                    jalsaMoviesHd.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (jalsaMoviesHd.getSupportActionBar() != null) {
                        jalsaMoviesHd.getSupportActionBar().hide();
                    }
                    jalsaMoviesHd.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams) jalsaMoviesHd.playerView.getLayoutParams();
                    layoutParams11.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    i = (int) (((float) 300) * jalsaMoviesHd.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams11.height = i;
                    jalsaMoviesHd.playerView.setLayoutParams(layoutParams11);
                    return;
                }
                // Expand half for JalsaMoviesHd.
                jalsaMoviesHd.isFullscreen = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    jalsaMoviesHd.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (jalsaMoviesHd.getSupportActionBar() != null) {
                    jalsaMoviesHd.getSupportActionBar().hide();
                }
                jalsaMoviesHd.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams) jalsaMoviesHd.playerView.getLayoutParams();
                layoutParams12.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams12.height = LinearLayout.LayoutParams.MATCH_PARENT;
                jalsaMoviesHd.playerView.setLayoutParams(layoutParams12);
                return;
            case 7:
                // Selector 7 expects MusicIndia, toggling on isActive.
                MusicIndia musicIndia = (MusicIndia) this.activity;
                // isActive true leads to the collapse half; false falls through to the expand half
                // below.
                if (musicIndia.isActive) {
                    musicIndia.isActive = false;
                    musicIndia.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (musicIndia.getSupportActionBar() != null) {
                        musicIndia.getSupportActionBar().hide();
                    }
                    musicIndia.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams13 = (LinearLayout.LayoutParams) musicIndia.playerView.getLayoutParams();
                    layoutParams13.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // At density 2.75 this gives 825 px.
                    i = (int) (((float) 300) * musicIndia.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams13.height = i;
                    musicIndia.playerView.setLayoutParams(layoutParams13);
                    return;
                }
                // Expand half for MusicIndia.
                musicIndia.isActive = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    musicIndia.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (musicIndia.getSupportActionBar() != null) {
                    musicIndia.getSupportActionBar().hide();
                }
                musicIndia.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams14 = (LinearLayout.LayoutParams) musicIndia.playerView.getLayoutParams();
                layoutParams14.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams14.height = LinearLayout.LayoutParams.MATCH_PARENT;
                musicIndia.playerView.setLayoutParams(layoutParams14);
                return;
            case 8:
                // Selector 8 expects X9Jalwa, toggling on isReady like selectors 0, 5, 23 and 26.
                X9Jalwa x9Jalwa = (X9Jalwa) this.activity;
                // The flag is read from the X9Jalwa instance, so each activity keeps its own
                // toggle state.
                if (x9Jalwa.isReady) {
                    x9Jalwa.isReady = false;
                    x9Jalwa.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (x9Jalwa.getSupportActionBar() != null) {
                        x9Jalwa.getSupportActionBar().hide();
                    }
                    x9Jalwa.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams15 = (LinearLayout.LayoutParams) x9Jalwa.playerView.getLayoutParams();
                    layoutParams15.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    i = (int) (((float) 300) * x9Jalwa.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams15.height = i;
                    x9Jalwa.playerView.setLayoutParams(layoutParams15);
                    return;
                }
                // Expand half for X9Jalwa.
                x9Jalwa.isReady = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    x9Jalwa.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (x9Jalwa.getSupportActionBar() != null) {
                    x9Jalwa.getSupportActionBar().hide();
                }
                x9Jalwa.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams16 = (LinearLayout.LayoutParams) x9Jalwa.playerView.getLayoutParams();
                layoutParams16.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams16.height = LinearLayout.LayoutParams.MATCH_PARENT;
                x9Jalwa.playerView.setLayoutParams(layoutParams16);
                return;
            case 9:
                // Selector 9 expects CartoonNetwork, toggling on isFullscreen.
                CartoonNetwork cartoonNetwork = (CartoonNetwork) this.activity;
                // True collapses the player; the flag then reads false until the next click.
                if (cartoonNetwork.isFullscreen) {
                    cartoonNetwork.isFullscreen = false;
                    cartoonNetwork.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (cartoonNetwork.getSupportActionBar() != null) {
                        cartoonNetwork.getSupportActionBar().hide();
                    }
                    cartoonNetwork.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams17 = (LinearLayout.LayoutParams) cartoonNetwork.playerView.getLayoutParams();
                    layoutParams17.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    i = (int) (((float) 300) * cartoonNetwork.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams17.height = i;
                    cartoonNetwork.playerView.setLayoutParams(layoutParams17);
                    return;
                }
                // Expand half for CartoonNetwork.
                cartoonNetwork.isFullscreen = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    cartoonNetwork.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (cartoonNetwork.getSupportActionBar() != null) {
                    cartoonNetwork.getSupportActionBar().hide();
                }
                cartoonNetwork.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams18 = (LinearLayout.LayoutParams) cartoonNetwork.playerView.getLayoutParams();
                layoutParams18.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams18.height = LinearLayout.LayoutParams.MATCH_PARENT;
                cartoonNetwork.playerView.setLayoutParams(layoutParams18);
                return;
            case 10:
                // Selector 10 expects StarBharat, toggling on started.
                StarBharat starBharat = (StarBharat) this.activity;
                // Only the truth of started is checked here; the player itself is not queried.
                if (starBharat.started) {
                    starBharat.started = false;
                    starBharat.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (starBharat.getSupportActionBar() != null) {
                        starBharat.getSupportActionBar().hide();
                    }
                    starBharat.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams19 = (LinearLayout.LayoutParams) starBharat.playerView.getLayoutParams();
                    layoutParams19.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    i = (int) (((float) 300) * starBharat.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams19.height = i;
                    starBharat.playerView.setLayoutParams(layoutParams19);
                    return;
                }
                // Expand half for StarBharat.
                starBharat.started = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    starBharat.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (starBharat.getSupportActionBar() != null) {
                    starBharat.getSupportActionBar().hide();
                }
                starBharat.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams20 = (LinearLayout.LayoutParams) starBharat.playerView.getLayoutParams();
                layoutParams20.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams20.height = LinearLayout.LayoutParams.MATCH_PARENT;
                starBharat.playerView.setLayoutParams(layoutParams20);
                return;
            case 11:
                // Selector 11 expects ZeeClassic, toggling on isPrepared.
                ZeeClassic zeeClassic = (ZeeClassic) this.activity;
                // isPrepared true selects the collapse half in this branch.
                if (zeeClassic.isPrepared) {
                    zeeClassic.isPrepared = false;
                    zeeClassic.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (zeeClassic.getSupportActionBar() != null) {
                        zeeClassic.getSupportActionBar().hide();
                    }
                    zeeClassic.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams21 = (LinearLayout.LayoutParams) zeeClassic.playerView.getLayoutParams();
                    layoutParams21.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    i = (int) (((float) 300) * zeeClassic.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams21.height = i;
                    zeeClassic.playerView.setLayoutParams(layoutParams21);
                    return;
                }
                // Expand half for ZeeClassic.
                zeeClassic.isPrepared = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    zeeClassic.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (zeeClassic.getSupportActionBar() != null) {
                    zeeClassic.getSupportActionBar().hide();
                }
                zeeClassic.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams22 = (LinearLayout.LayoutParams) zeeClassic.playerView.getLayoutParams();
                layoutParams22.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams22.height = LinearLayout.LayoutParams.MATCH_PARENT;
                zeeClassic.playerView.setLayoutParams(layoutParams22);
                return;
            // Selectors 12 through 16 each cast to a different activity and call
            // setPlayWhenReady(true) on its player field, which starts playback once the player is
            // ready, or at once if it already is; repeated clicks leave it playing.
            case 12:
                News18Chatishgrh news18Chatishgrh = (News18Chatishgrh) this.activity;
                news18Chatishgrh.player.setPlayWhenReady(true);
                return;
            // Selector 13: same play request on News18Gujrati's player.
            case 13:
                News18Gujrati news18Gujrati = (News18Gujrati) this.activity;
                news18Gujrati.player.setPlayWhenReady(true);
                return;
            // Selector 14: same play request on News18Hindi's player.
            case 14:
                News18Hindi news18Hindi = (News18Hindi) this.activity;
                news18Hindi.player.setPlayWhenReady(true);
                return;
            // Selector 15: same play request on News18Jharkhnad's player.
            case 15:
                News18Jharkhnad news18Jharkhnad = (News18Jharkhnad) this.activity;
                news18Jharkhnad.player.setPlayWhenReady(true);
                return;
            // Selector 16: same play request on News18Kannada's player.
            case 16:
                News18Kannada news18Kannada = (News18Kannada) this.activity;
                news18Kannada.player.setPlayWhenReady(true);
                return;
            // Selector 17 is the only branch in this group that passes false, which pauses
            // News18Tamil's player without releasing it; clicking again keeps it paused.
            case 17:
                News18Tamil news18Tamil = (News18Tamil) this.activity;
                news18Tamil.player.setPlayWhenReady(false);
                return;
            case 18:
                // Selector 18 expects News18Urdu, toggling on playbackStarted and resizing
                // playerView.
                News18Urdu news18Urdu = (News18Urdu) this.activity;
                // playbackStarted true leads to the collapse half.
                if (news18Urdu.playbackStarted) {
                    news18Urdu.playbackStarted = false;
                    news18Urdu.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (news18Urdu.getSupportActionBar() != null) {
                        news18Urdu.getSupportActionBar().hide();
                    }
                    news18Urdu.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams23 = (LinearLayout.LayoutParams) news18Urdu.playerView.getLayoutParams();
                    layoutParams23.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    i = (int) (((float) 300) * news18Urdu.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams23.height = i;
                    news18Urdu.playerView.setLayoutParams(layoutParams23);
                    return;
                }
                // Expand half for News18Urdu.
                news18Urdu.playbackStarted = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    news18Urdu.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (news18Urdu.getSupportActionBar() != null) {
                    news18Urdu.getSupportActionBar().hide();
                }
                news18Urdu.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams24 = (LinearLayout.LayoutParams) news18Urdu.playerView.getLayoutParams();
                layoutParams24.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams24.height = LinearLayout.LayoutParams.MATCH_PARENT;
                news18Urdu.playerView.setLayoutParams(layoutParams24);
                return;
            case 19:
                // Selector 19 expects News18bangal, toggling on isFullscreen.
                News18bangal news18bangal = (News18bangal) this.activity;
                // True collapses the player view back to 300 dp.
                if (news18bangal.isFullscreen) {
                    news18bangal.isFullscreen = false;
                    news18bangal.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (news18bangal.getSupportActionBar() != null) {
                        news18bangal.getSupportActionBar().hide();
                    }
                    news18bangal.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams25 = (LinearLayout.LayoutParams) news18bangal.playerView.getLayoutParams();
                    layoutParams25.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    i = (int) (((float) 300) * news18bangal.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams25.height = i;
                    news18bangal.playerView.setLayoutParams(layoutParams25);
                    return;
                }
                // Expand half for News18bangal.
                news18bangal.isFullscreen = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    news18bangal.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (news18bangal.getSupportActionBar() != null) {
                    news18bangal.getSupportActionBar().hide();
                }
                news18bangal.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams26 = (LinearLayout.LayoutParams) news18bangal.playerView.getLayoutParams();
                layoutParams26.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams26.height = LinearLayout.LayoutParams.MATCH_PARENT;
                news18bangal.playerView.setLayoutParams(layoutParams26);
                return;
            case 20:
                // Selector 20 expects Abp_Majhua, toggling on isStarted.
                Abp_Majhua abp_Majhua = (Abp_Majhua) this.activity;
                // isStarted true selects the collapse half.
                if (abp_Majhua.isStarted) {
                    abp_Majhua.isStarted = false;
                    abp_Majhua.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (abp_Majhua.getSupportActionBar() != null) {
                        abp_Majhua.getSupportActionBar().hide();
                    }
                    abp_Majhua.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams27 = (LinearLayout.LayoutParams) abp_Majhua.playerView.getLayoutParams();
                    layoutParams27.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    i = (int) (((float) 300) * abp_Majhua.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams27.height = i;
                    abp_Majhua.playerView.setLayoutParams(layoutParams27);
                    return;
                }
                // Expand half for Abp_Majhua.
                abp_Majhua.isStarted = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    abp_Majhua.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (abp_Majhua.getSupportActionBar() != null) {
                    abp_Majhua.getSupportActionBar().hide();
                }
                abp_Majhua.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams28 = (LinearLayout.LayoutParams) abp_Majhua.playerView.getLayoutParams();
                layoutParams28.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams28.height = LinearLayout.LayoutParams.MATCH_PARENT;
                abp_Majhua.playerView.setLayoutParams(layoutParams28);
                return;
            case 21:
                // Selector 21 expects AssamTalks, toggling on enabled.
                AssamTalks assamTalks = (AssamTalks) this.activity;
                // enabled true collapses; false expands.
                if (assamTalks.enabled) {
                    assamTalks.enabled = false;
                    assamTalks.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (assamTalks.getSupportActionBar() != null) {
                        assamTalks.getSupportActionBar().hide();
                    }
                    assamTalks.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams29 = (LinearLayout.LayoutParams) assamTalks.playerView.getLayoutParams();
                    layoutParams29.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    i = (int) (((float) 300) * assamTalks.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams29.height = i;
                    assamTalks.playerView.setLayoutParams(layoutParams29);
                    return;
                }
                // Expand half for AssamTalks.
                assamTalks.enabled = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    assamTalks.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (assamTalks.getSupportActionBar() != null) {
                    assamTalks.getSupportActionBar().hide();
                }
                assamTalks.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams30 = (LinearLayout.LayoutParams) assamTalks.playerView.getLayoutParams();
                layoutParams30.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams30.height = LinearLayout.LayoutParams.MATCH_PARENT;
                assamTalks.playerView.setLayoutParams(layoutParams30);
                return;
            case 22:
                // Selector 22 expects CNBCAwz, toggling on playerReady.
                CNBCAwz cNBCAwz = (CNBCAwz) this.activity;
                // playerReady true selects the collapse half; the player object is not consulted.
                if (cNBCAwz.playerReady) {
                    cNBCAwz.playerReady = false;
                    cNBCAwz.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (cNBCAwz.getSupportActionBar() != null) {
                        cNBCAwz.getSupportActionBar().hide();
                    }
                    cNBCAwz.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams31 = (LinearLayout.LayoutParams) cNBCAwz.playerView.getLayoutParams();
                    layoutParams31.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    i = (int) (((float) 300) * cNBCAwz.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams31.height = i;
                    cNBCAwz.playerView.setLayoutParams(layoutParams31);
                    return;
                }
                // Expand half for CNBCAwz.
                cNBCAwz.playerReady = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    cNBCAwz.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (cNBCAwz.getSupportActionBar() != null) {
                    cNBCAwz.getSupportActionBar().hide();
                }
                cNBCAwz.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams32 = (LinearLayout.LayoutParams) cNBCAwz.playerView.getLayoutParams();
                layoutParams32.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams32.height = LinearLayout.LayoutParams.MATCH_PARENT;
                cNBCAwz.playerView.setLayoutParams(layoutParams32);
                return;
            case 23:
                // Selector 23 expects IndiaNews, toggling on isReady.
                IndiaNews indiaNews = (IndiaNews) this.activity;
                // isReady true selects the collapse half.
                if (indiaNews.isReady) {
                    indiaNews.isReady = false;
                    indiaNews.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (indiaNews.getSupportActionBar() != null) {
                        indiaNews.getSupportActionBar().hide();
                    }
                    indiaNews.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams33 = (LinearLayout.LayoutParams) indiaNews.playerView.getLayoutParams();
                    layoutParams33.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    i = (int) (((float) 300) * indiaNews.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams33.height = i;
                    indiaNews.playerView.setLayoutParams(layoutParams33);
                    return;
                }
                // Expand half for IndiaNews.
                indiaNews.isReady = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    indiaNews.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (indiaNews.getSupportActionBar() != null) {
                    indiaNews.getSupportActionBar().hide();
                }
                indiaNews.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams34 = (LinearLayout.LayoutParams) indiaNews.playerView.getLayoutParams();
                layoutParams34.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams34.height = LinearLayout.LayoutParams.MATCH_PARENT;
                indiaNews.playerView.setLayoutParams(layoutParams34);
                return;
            case 24:
                // Skip ahead by 10 seconds.
                Player player = ((News24) this.activity).player;
                // getCurrentPosition is in milliseconds, so adding 10000 moves ten seconds: from
                // 95,250 ms the target is 105,250 ms. The sum is not capped against the media
                // duration here; what happens past the end is left to the player.
                long position = player.getCurrentPosition() + 10000L;
                player.seekTo(position);
                return;
            case 25:
                // Selector 25 expects NewsNation, toggling on paused.
                NewsNation newsNation = (NewsNation) this.activity;
                // paused true selects the collapse half; no playback call is made in either half.
                if (newsNation.paused) {
                    newsNation.paused = false;
                    newsNation.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (newsNation.getSupportActionBar() != null) {
                        newsNation.getSupportActionBar().hide();
                    }
                    newsNation.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams35 = (LinearLayout.LayoutParams) newsNation.playerView.getLayoutParams();
                    layoutParams35.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    i = (int) (((float) 300) * newsNation.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams35.height = i;
                    newsNation.playerView.setLayoutParams(layoutParams35);
                    return;
                }
                // Expand half for NewsNation.
                newsNation.paused = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    newsNation.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (newsNation.getSupportActionBar() != null) {
                    newsNation.getSupportActionBar().hide();
                }
                newsNation.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams36 = (LinearLayout.LayoutParams) newsNation.playerView.getLayoutParams();
                layoutParams36.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams36.height = LinearLayout.LayoutParams.MATCH_PARENT;
                newsNation.playerView.setLayoutParams(layoutParams36);
                return;
            case 26:
                // Selector 26 expects RTV, toggling on isReady.
                RTV rtv = (RTV) this.activity;
                // isReady true selects the collapse half.
                if (rtv.isReady) {
                    rtv.isReady = false;
                    rtv.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (rtv.getSupportActionBar() != null) {
                        rtv.getSupportActionBar().hide();
                    }
                    rtv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams37 = (LinearLayout.LayoutParams) rtv.playerView.getLayoutParams();
                    layoutParams37.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    i = (int) (((float) 300) * rtv.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams37.height = i;
                    rtv.playerView.setLayoutParams(layoutParams37);
                    return;
                }
                // Expand half for RTV.
                rtv.isReady = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    rtv.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (rtv.getSupportActionBar() != null) {
                    rtv.getSupportActionBar().hide();
                }
                rtv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams38 = (LinearLayout.LayoutParams) rtv.playerView.getLayoutParams();
                layoutParams38.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams38.height = LinearLayout.LayoutParams.MATCH_PARENT;
                rtv.playerView.setLayoutParams(layoutParams38);
                return;
            case 27:
                // Selector 27 expects TamilVision, toggling on fullscreen.
                TamilVision tamilVision = (TamilVision) this.activity;
                // fullscreen true selects the collapse half.
                if (tamilVision.fullscreen) {
                    tamilVision.fullscreen = false;
                    tamilVision.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (tamilVision.getSupportActionBar() != null) {
                        tamilVision.getSupportActionBar().hide();
                    }
                    tamilVision.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams39 = (LinearLayout.LayoutParams) tamilVision.playerView.getLayoutParams();
                    layoutParams39.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    i = (int) (((float) 300) * tamilVision.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams39.height = i;
                    tamilVision.playerView.setLayoutParams(layoutParams39);
                    return;
                }
                // Expand half for TamilVision.
                tamilVision.fullscreen = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    tamilVision.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (tamilVision.getSupportActionBar() != null) {
                    tamilVision.getSupportActionBar().hide();
                }
                tamilVision.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams40 = (LinearLayout.LayoutParams) tamilVision.playerView.getLayoutParams();
                layoutParams40.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams40.height = LinearLayout.LayoutParams.MATCH_PARENT;
                tamilVision.playerView.setLayoutParams(layoutParams40);
                return;
            case 28:
                // Selector 28 expects Zee24Ghonta, toggling on its boolean field playWhenReady;
                // this branch reads and writes the field only and makes no player call.
                Zee24Ghonta zee24Ghonta = (Zee24Ghonta) this.activity;
                // playWhenReady true selects the collapse half.
                if (zee24Ghonta.playWhenReady) {
                    zee24Ghonta.playWhenReady = false;
                    zee24Ghonta.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (zee24Ghonta.getSupportActionBar() != null) {
                        zee24Ghonta.getSupportActionBar().hide();
                    }
                    zee24Ghonta.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams layoutParams41 = (LinearLayout.LayoutParams) zee24Ghonta.playerView.getLayoutParams();
                    layoutParams41.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    i = (int) (((float) 300) * zee24Ghonta.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams41.height = i;
                    zee24Ghonta.playerView.setLayoutParams(layoutParams41);
                    return;
                }
                // Expand half for Zee24Ghonta.
                zee24Ghonta.playWhenReady = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    zee24Ghonta.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (zee24Ghonta.getSupportActionBar() != null) {
                    zee24Ghonta.getSupportActionBar().hide();
                }
                zee24Ghonta.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                LinearLayout.LayoutParams layoutParams42 = (LinearLayout.LayoutParams) zee24Ghonta.playerView.getLayoutParams();
                layoutParams42.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams42.height = LinearLayout.LayoutParams.MATCH_PARENT;
                zee24Ghonta.playerView.setLayoutParams(layoutParams42);
                return;
            // Any selector outside 0 to 28 lands here and forwards a back press to DainikJagaran
            // through its dispatcher; an activity of another class throws ClassCastException.
            default:
                ((DainikJagaran) this.activity).getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
