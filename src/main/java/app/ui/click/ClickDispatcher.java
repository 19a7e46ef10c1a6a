/*
 * Routes one View.OnClickListener to a single handler picked by a switch on the integer index,
 * acting on the target object cast to the screen class that index expects. Most indices flip a
 * per-screen boolean and resize that screen's player view between a full-parent landscape layout
 * and a 300dp inline strip, changing system UI visibility and requested orientation to match.
 * Indices 12 to 16 move the screen's Player forward by 10000 ms, and 17 and 23 clear
 * playWhenReady. The newspaper and movie indices either call the screen's own load or check method
 * or forward a back press. Index and target are final, so one instance repeats the same action on
 * every click, and any index outside 0 to 28 reaches the default handler.
 */
package app.ui.click;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import com.renriza.wb_banglanews.Devotional.IshayarTV;
import com.renriza.wb_banglanews.Devotional.Wonder7TV;
import com.renriza.wb_banglanews.Kids.PBS_Kids;
import com.renriza.wb_banglanews.MoviesList.Movies1;
import com.renriza.wb_banglanews.MoviesList.Movies5;
import com.renriza.wb_banglanews.NEntertainmentChannel.BoxCinema;
import com.renriza.wb_banglanews.NEntertainmentChannel.JonakTV;
import com.renriza.wb_banglanews.NEntertainmentChannel.RasiTV;
import com.renriza.wb_banglanews.NEntertainmentChannel.X9m;
import com.renriza.wb_banglanews.New_Added.DisneyChannel;
import com.renriza.wb_banglanews.New_Added.Utv;
import com.renriza.wb_banglanews.New_Added.Zee_Alfam;
import com.renriza.wb_banglanews.News18StateChannel.News18Chatishgrh;
import com.renriza.wb_banglanews.News18StateChannel.News18Gujrati;
import com.renriza.wb_banglanews.News18StateChannel.News18Hindi;
import com.renriza.wb_banglanews.News18StateChannel.News18Jharkhnad;
import com.renriza.wb_banglanews.News18StateChannel.News18Kannada;
import com.renriza.wb_banglanews.News18StateChannel.News18bangal;
import com.renriza.wb_banglanews.NewsChannelLive.A5AAbTv;
import com.renriza.wb_banglanews.NewsChannelLive.CNBCTv18;
import com.renriza.wb_banglanews.NewsChannelLive.IndiaTV;
import com.renriza.wb_banglanews.NewsChannelLive.NewsX;
import com.renriza.wb_banglanews.NewsChannelLive.S1t_1stIndia;
import com.renriza.wb_banglanews.NewsChannelLive.TamilVision;
import com.renriza.wb_banglanews.NewsChannelLive.ZeeBusiness;
import com.renriza.wb_banglanews.NewsPaper.AmarUjala;
import com.renriza.wb_banglanews.NewsPaper.HindusthanNews;
import com.renriza.wb_banglanews.NewsPaper.NavaBharat;
import com.renriza.wb_banglanews.NewsPaper.TheHindu;
import com.renriza.wb_banglanews.NewsPaper.TimesOfIndia;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;

/**
 * One click listener shared by the channel and newspaper screens: the index
 * selects the handler and the target is the activity it acts on.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Switch selector read on every click. It must match the runtime class of target, because each
     * case casts target without a check and a mismatch throws ClassCastException at click time,
     * not when the listener is built.
     */
    public final int index;
    /**
     * Typed as Object so one listener class can serve screens of unrelated types. A null target
     * passes the cast but fails with NullPointerException on the first field or method access in
     * the chosen case.
     */
    public final Object target;

    /**
     * Stores both values without validation, so a wrong pairing only shows up when the view is
     * clicked. Example: new ClickDispatcher(screen, 14) must receive a News18Hindi instance, or
     * the click in case 14 throws ClassCastException.
     */
    public ClickDispatcher(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    /**
     * The clicked view v is never read. Behaviour depends only on the index and target captured at
     * construction, so the same instance can be attached to several views and each click runs the
     * same handler.
     */
    @Override
    public void onClick(View v) {
        // Each case ends in break, so exactly one handler runs per click, and no case falls
        // through into the next.
        switch (index) {
            case 0:
                {
                    // isPaused tracks the layout as this method maintains it: the fullscreen
                    // branch sets it to true, so while it is true the next click takes the restore
                    // branch below.
                    IshayarTV ishayarTv = (IshayarTV) target;
                    // Toggles the player between fullscreen landscape and a 300dp inline view.
                    if (ishayarTv.isPaused) {
                        // Clearing the flag makes the following click take the fullscreen branch,
                        // so repeated clicks alternate between the two layouts as long as nothing
                        // else writes the flag.
                        ishayarTv.isPaused = false;
                        // A value of 0 clears every system UI visibility flag on the decor view,
                        // which replaces whatever the fullscreen branch set rather than removing
                        // only some of its bits.
                        ishayarTv.getWindow().getDecorView().setSystemUiVisibility(0);
                        // The action bar is hidden in this branch as well as in the fullscreen
                        // one, so it stays hidden whichever way the toggle goes. The null check
                        // covers screens whose theme supplies no action bar.
                        if (ishayarTv.getSupportActionBar() != null) ishayarTv.getSupportActionBar().hide();
                        // UNSPECIFIED hands the orientation choice back to the system rather than
                        // forcing portrait, which releases the landscape lock requested by the
                        // other branch.
                        ishayarTv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        // The cast needs the player view's parent to be a LinearLayout. Under any
                        // other parent type getLayoutParams returns a different class and this
                        // line throws ClassCastException.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ishayarTv.playerView.getLayoutParams();
                        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        // Converts 300dp to pixels by multiplying by the display density and
                        // truncating toward zero. Density 2.0 gives 600 px. Density 2.625 gives
                        // 787.5, which is stored as 787.
                        params.height = (int) (300.0f * ishayarTv.getApplicationContext().getResources().getDisplayMetrics().density);
                        // Reassigning the params is what requests a new layout. Editing the object
                        // from getLayoutParams alone would leave the view at its old size until
                        // something else triggered a layout pass.
                        ishayarTv.playerView.setLayoutParams(params);
                    } else {
                        // Setting the flag records that the player now fills its parent, so the
                        // next click runs the restore branch.
                        ishayarTv.isPaused = true;
                        // This flag value is applied only on KitKat and later. On older releases
                        // the system bars keep their state, while orientation and size still
                        // change below.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            ishayarTv.getWindow().getDecorView().setSystemUiVisibility(4102);
                        }
                        if (ishayarTv.getSupportActionBar() != null) ishayarTv.getSupportActionBar().hide();
                        // SENSOR_LANDSCAPE locks the screen to landscape but still lets the sensor
                        // choose between normal and reversed landscape.
                        ishayarTv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ishayarTv.playerView.getLayoutParams();
                        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        // With both dimensions at MATCH_PARENT the view fills its LinearLayout
                        // parent. It covers the whole screen only if that parent does too.
                        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        ishayarTv.playerView.setLayoutParams(params);
                    }
                    break;
                }
            case 1:
                // Same two-branch toggle as case 0, keyed on hasStarted. True means the
                // full-parent layout is showing and a click restores the inline strip. False means
                // the click goes fullscreen.
                Wonder7TV wonder7Tv = (Wonder7TV) target;
                if (wonder7Tv.hasStarted) {
                    wonder7Tv.hasStarted = false;
                    wonder7Tv.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (wonder7Tv.getSupportActionBar() != null) wonder7Tv.getSupportActionBar().hide();
                    wonder7Tv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wonder7Tv.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: on a density 3.0 display the restored inline height is 300 × 3.0 =
                    // 900 px. At density 1.0 it is 300 px.
                    params.height = (int) (300.0f * wonder7Tv.getApplicationContext().getResources().getDisplayMetrics().density);
                    wonder7Tv.playerView.setLayoutParams(params);
                } else {
                    wonder7Tv.hasStarted = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // As in case 0, this value is only applied on KitKat or newer, while the
                        // restore branch sets 0 without a version check.
                        wonder7Tv.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (wonder7Tv.getSupportActionBar() != null) wonder7Tv.getSupportActionBar().hide();
                    wonder7Tv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wonder7Tv.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    wonder7Tv.playerView.setLayoutParams(params);
                }
                break;
            case 2:
                // Same toggle keyed on isFullScreen, resizing pbsKids.playerView. That field must
                // be non-null before the first click, or the getLayoutParams call throws
                // NullPointerException.
                PBS_Kids pbsKids = (PBS_Kids) target;
                if (pbsKids.isFullScreen) {
                    pbsKids.isFullScreen = false;
                    pbsKids.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (pbsKids.getSupportActionBar() != null) pbsKids.getSupportActionBar().hide();
                    pbsKids.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pbsKids.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Same dp-to-pixel conversion: density 1.5 gives 450 px. The int cast
                    // truncates, so density 1.33 gives 399.0 and then 399 px.
                    params.height = (int) (300.0f * pbsKids.getApplicationContext().getResources().getDisplayMetrics().density);
                    pbsKids.playerView.setLayoutParams(params);
                } else {
                    pbsKids.isFullScreen = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        pbsKids.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (pbsKids.getSupportActionBar() != null) pbsKids.getSupportActionBar().hide();
                    pbsKids.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pbsKids.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    pbsKids.playerView.setLayoutParams(params);
                }
                break;
            case 3:
                Movies1 movies1 = (Movies1) target;
                // The static value is read but not used.
                int movies1State = Movies1.ZERO;
                // Delegates entirely to Movies1.loadPageIfConnected. No field of this dispatcher
                // or of the flag-based toggles is touched on this path.
                movies1.loadPageIfConnected();
                break;
            case 4:
                // The cast to Movies5 checks the runtime type. The value is then held as
                // ComponentActivity because only getOnBackPressedDispatcher is needed from it.
                ComponentActivity movies5 = (Movies5) target;
                int movies5State = Movies5.ZERO;
                // Going through the OnBackPressedDispatcher runs any enabled registered callback
                // first. Only when none is enabled does it fall back to the activity's default
                // back handling, the same path a system back press takes.
                movies5.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 5:
                // Toggle keyed on isLoaded, with the same meaning as the other flags here: true
                // means the player currently fills its parent, so this click restores the 300dp
                // inline strip.
                BoxCinema boxCinema = (BoxCinema) target;
                if (boxCinema.isLoaded) {
                    boxCinema.isLoaded = false;
                    boxCinema.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (boxCinema.getSupportActionBar() != null) boxCinema.getSupportActionBar().hide();
                    boxCinema.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) boxCinema.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = (int) (300.0f * boxCinema.getApplicationContext().getResources().getDisplayMetrics().density);
                    boxCinema.playerView.setLayoutParams(params);
                } else {
                    boxCinema.isLoaded = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // The fullscreen visibility flags are set before the orientation request.
                        // A rotation caused by that request may recreate the activity, and any
                        // field-held state then depends on the screen's own handling.
                        boxCinema.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (boxCinema.getSupportActionBar() != null) boxCinema.getSupportActionBar().hide();
                    boxCinema.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) boxCinema.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    boxCinema.playerView.setLayoutParams(params);
                }
                break;
            case 6:
                // Toggle keyed on isFullscreen, resizing jonakTv.playerView exactly as in case 0,
                // with the same LinearLayout parent requirement for the LayoutParams cast.
                JonakTV jonakTv = (JonakTV) target;
                if (jonakTv.isFullscreen) {
                    jonakTv.isFullscreen = false;
                    jonakTv.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (jonakTv.getSupportActionBar() != null) jonakTv.getSupportActionBar().hide();
                    jonakTv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) jonakTv.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = (int) (300.0f * jonakTv.getApplicationContext().getResources().getDisplayMetrics().density);
                    jonakTv.playerView.setLayoutParams(params);
                } else {
                    jonakTv.isFullscreen = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        jonakTv.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (jonakTv.getSupportActionBar() != null) jonakTv.getSupportActionBar().hide();
                    jonakTv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) jonakTv.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    jonakTv.playerView.setLayoutParams(params);
                }
                break;
            case 7:
                // Toggle keyed on the started field. True selects the restore branch, false
                // selects the fullscreen branch, and each branch inverts the flag before changing
                // the layout.
                RasiTV rasiTv = (RasiTV) target;
                if (rasiTv.started) {
                    rasiTv.started = false;
                    rasiTv.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (rasiTv.getSupportActionBar() != null) rasiTv.getSupportActionBar().hide();
                    rasiTv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rasiTv.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = (int) (300.0f * rasiTv.getApplicationContext().getResources().getDisplayMetrics().density);
                    rasiTv.playerView.setLayoutParams(params);
                } else {
                    rasiTv.started = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        rasiTv.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (rasiTv.getSupportActionBar() != null) rasiTv.getSupportActionBar().hide();
                    rasiTv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rasiTv.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    rasiTv.playerView.setLayoutParams(params);
                }
                break;
            case 8:
                // Toggle keyed on isReady. The flag is flipped first in both branches, so if a
                // later call here throws, the flag and the on-screen layout no longer agree.
                X9m x9m = (X9m) target;
                if (x9m.isReady) {
                    x9m.isReady = false;
                    x9m.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (x9m.getSupportActionBar() != null) x9m.getSupportActionBar().hide();
                    x9m.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) x9m.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = (int) (300.0f * x9m.getApplicationContext().getResources().getDisplayMetrics().density);
                    x9m.playerView.setLayoutParams(params);
                } else {
                    x9m.isReady = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        x9m.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (x9m.getSupportActionBar() != null) x9m.getSupportActionBar().hide();
                    x9m.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) x9m.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    x9m.playerView.setLayoutParams(params);
                }
                break;
            case 9:
                // Toggle keyed on isEnabled, resizing disneyChannel.playerView. Width is set to
                // MATCH_PARENT in both branches, so only the height differs between the two
                // layouts.
                DisneyChannel disneyChannel = (DisneyChannel) target;
                if (disneyChannel.isEnabled) {
                    disneyChannel.isEnabled = false;
                    disneyChannel.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (disneyChannel.getSupportActionBar() != null) disneyChannel.getSupportActionBar().hide();
                    disneyChannel.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) disneyChannel.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 2.0 restores a 600 px high strip. A later fullscreen click
                    // replaces that height with MATCH_PARENT.
                    params.height = (int) (300.0f * disneyChannel.getApplicationContext().getResources().getDisplayMetrics().density);
                    disneyChannel.playerView.setLayoutParams(params);
                } else {
                    disneyChannel.isEnabled = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        disneyChannel.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (disneyChannel.getSupportActionBar() != null) disneyChannel.getSupportActionBar().hide();
                    disneyChannel.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) disneyChannel.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    disneyChannel.playerView.setLayoutParams(params);
                }
                break;
            case 10:
                // Toggle keyed on the started field of Utv, following the same order as case 0:
                // flag, system UI visibility, action bar, requested orientation, then layout
                // params.
                Utv utv = (Utv) target;
                if (utv.started) {
                    utv.started = false;
                    utv.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (utv.getSupportActionBar() != null) utv.getSupportActionBar().hide();
                    utv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) utv.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = (int) (300.0f * utv.getApplicationContext().getResources().getDisplayMetrics().density);
                    utv.playerView.setLayoutParams(params);
                } else {
                    utv.started = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        utv.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (utv.getSupportActionBar() != null) utv.getSupportActionBar().hide();
                    utv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) utv.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    utv.playerView.setLayoutParams(params);
                }
                break;
            case 11:
                // Toggle keyed on initialized. True means fullscreen is showing, so the click
                // restores a 300dp inline height and an unspecified orientation.
                Zee_Alfam zeeAlfam = (Zee_Alfam) target;
                if (zeeAlfam.initialized) {
                    zeeAlfam.initialized = false;
                    zeeAlfam.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (zeeAlfam.getSupportActionBar() != null) zeeAlfam.getSupportActionBar().hide();
                    zeeAlfam.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) zeeAlfam.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = (int) (300.0f * zeeAlfam.getApplicationContext().getResources().getDisplayMetrics().density);
                    zeeAlfam.playerView.setLayoutParams(params);
                } else {
                    zeeAlfam.initialized = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        zeeAlfam.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (zeeAlfam.getSupportActionBar() != null) zeeAlfam.getSupportActionBar().hide();
                    zeeAlfam.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) zeeAlfam.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    zeeAlfam.playerView.setLayoutParams(params);
                }
                break;
            case 12:
                News18Chatishgrh news18Chatishgrh = (News18Chatishgrh) target;
                // Reads the player through the Player interface, so these seek cases work with any
                // Player implementation the screen holds. A null player field throws
                // NullPointerException on the next line.
                Player chatishgrhPlayer = news18Chatishgrh.player;
                // Positions are in milliseconds, so adding 10000 jumps ten seconds ahead of the
                // current position. Example: at 65000 ms the player seeks to 75000 ms.
                chatishgrhPlayer.seekTo(chatishgrhPlayer.getCurrentPosition() + 10000);
                break;
            case 13:
                News18Gujrati news18Gujrati = (News18Gujrati) target;
                Player gujratiPlayer = news18Gujrati.player;
                // Same ten-second forward seek. Each click reads the current position afresh, so
                // three quick clicks from 0 land at 30000 ms if each seek has already updated the
                // position.
                gujratiPlayer.seekTo(gujratiPlayer.getCurrentPosition() + 10000);
                break;
            case 14:
                News18Hindi news18Hindi = (News18Hindi) target;
                Player hindiPlayer = news18Hindi.player;
                // Identical forward jump for News18Hindi. The offset is relative to the current
                // position, not to the live edge or the stream start.
                hindiPlayer.seekTo(hindiPlayer.getCurrentPosition() + 10000);
                break;
            case 15:
                News18Jharkhnad news18Jharkhnad = (News18Jharkhnad) target;
                Player jharkhnadPlayer = news18Jharkhnad.player;
                // Same 10000 ms jump. Cases 12 to 16 differ only in the class cast, so a new
                // screen of this kind needs its own case with its own cast.
                jharkhnadPlayer.seekTo(jharkhnadPlayer.getCurrentPosition() + 10000);
                break;
            case 16:
                News18Kannada news18Kannada = (News18Kannada) target;
                Player kannadaPlayer = news18Kannada.player;
                // Last of the seek cases. Like the others, it changes only the playback position
                // and leaves the layout and system UI untouched.
                kannadaPlayer.seekTo(kannadaPlayer.getCurrentPosition() + 10000);
                break;
            // Clearing playWhenReady pauses playback without releasing the player, so setting it
            // back to true resumes from the same position and keeps the loaded media.
            case 17:
                ((News18bangal) target).player.setPlayWhenReady(false);
                break;
            case 18:
                // Toggle keyed on isFullscreen for A5AAbTv, matching case 6 step for step. Only
                // the screen class and its playerView differ.
                A5AAbTv a5AAbTv = (A5AAbTv) target;
                if (a5AAbTv.isFullscreen) {
                    a5AAbTv.isFullscreen = false;
                    a5AAbTv.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (a5AAbTv.getSupportActionBar() != null) a5AAbTv.getSupportActionBar().hide();
                    a5AAbTv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) a5AAbTv.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = (int) (300.0f * a5AAbTv.getApplicationContext().getResources().getDisplayMetrics().density);
                    a5AAbTv.playerView.setLayoutParams(params);
                } else {
                    a5AAbTv.isFullscreen = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        a5AAbTv.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (a5AAbTv.getSupportActionBar() != null) a5AAbTv.getSupportActionBar().hide();
                    a5AAbTv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) a5AAbTv.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    a5AAbTv.playerView.setLayoutParams(params);
                }
                break;
            case 19:
                // Toggle keyed on isLive, used here purely as the layout flag. True selects the
                // restore branch, and that branch sets it to false.
                CNBCTv18 cnbcTv18 = (CNBCTv18) target;
                if (cnbcTv18.isLive) {
                    cnbcTv18.isLive = false;
                    cnbcTv18.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (cnbcTv18.getSupportActionBar() != null) cnbcTv18.getSupportActionBar().hide();
                    cnbcTv18.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cnbcTv18.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = (int) (300.0f * cnbcTv18.getApplicationContext().getResources().getDisplayMetrics().density);
                    cnbcTv18.playerView.setLayoutParams(params);
                } else {
                    cnbcTv18.isLive = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        cnbcTv18.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (cnbcTv18.getSupportActionBar() != null) cnbcTv18.getSupportActionBar().hide();
                    cnbcTv18.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cnbcTv18.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    cnbcTv18.playerView.setLayoutParams(params);
                }
                break;
            case 20:
                // Toggle keyed on initialized for IndiaTV. It repeats the two-branch layout
                // switch, so its first click goes fullscreen only if the screen starts with the
                // flag false.
                IndiaTV indiaTv = (IndiaTV) target;
                if (indiaTv.initialized) {
                    indiaTv.initialized = false;
                    indiaTv.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (indiaTv.getSupportActionBar() != null) indiaTv.getSupportActionBar().hide();
                    indiaTv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indiaTv.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = (int) (300.0f * indiaTv.getApplicationContext().getResources().getDisplayMetrics().density);
                    indiaTv.playerView.setLayoutParams(params);
                } else {
                    indiaTv.initialized = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        indiaTv.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (indiaTv.getSupportActionBar() != null) indiaTv.getSupportActionBar().hide();
                    indiaTv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indiaTv.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    indiaTv.playerView.setLayoutParams(params);
                }
                break;
            case 21:
                // Toggle keyed on fullscreenActive. The fullscreen branch sets it true together
                // with the landscape lock and the full-parent size.
                NewsX newsX = (NewsX) target;
                if (newsX.fullscreenActive) {
                    newsX.fullscreenActive = false;
                    newsX.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (newsX.getSupportActionBar() != null) newsX.getSupportActionBar().hide();
                    newsX.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) newsX.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = (int) (300.0f * newsX.getApplicationContext().getResources().getDisplayMetrics().density);
                    newsX.playerView.setLayoutParams(params);
                } else {
                    newsX.fullscreenActive = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        newsX.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (newsX.getSupportActionBar() != null) newsX.getSupportActionBar().hide();
                    newsX.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) newsX.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    newsX.playerView.setLayoutParams(params);
                }
                break;
            case 22:
                // Toggle keyed on the fullscreen field of S1t_1stIndia, following the same order
                // of system UI, action bar, orientation and layout steps.
                S1t_1stIndia firstIndia = (S1t_1stIndia) target;
                if (firstIndia.fullscreen) {
                    firstIndia.fullscreen = false;
                    firstIndia.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (firstIndia.getSupportActionBar() != null) firstIndia.getSupportActionBar().hide();
                    firstIndia.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) firstIndia.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = (int) (300.0f * firstIndia.getApplicationContext().getResources().getDisplayMetrics().density);
                    firstIndia.playerView.setLayoutParams(params);
                } else {
                    firstIndia.fullscreen = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        firstIndia.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (firstIndia.getSupportActionBar() != null) firstIndia.getSupportActionBar().hide();
                    firstIndia.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) firstIndia.playerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    firstIndia.playerView.setLayoutParams(params);
                }
                break;
            // Pauses TamilVision's player the same way as case 17, by clearing playWhenReady
            // without releasing or seeking.
            case 23:
                ((TamilVision) target).player.setPlayWhenReady(false);
                break;
            case 24:
                // Same toggle keyed on isInitialized, but the resized view is the exoPlayerView
                // field rather than playerView, so that field must be the one inside a
                // LinearLayout.
                ZeeBusiness zeeBusiness = (ZeeBusiness) target;
                if (zeeBusiness.isInitialized) {
                    zeeBusiness.isInitialized = false;
                    zeeBusiness.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (zeeBusiness.getSupportActionBar() != null) zeeBusiness.getSupportActionBar().hide();
                    zeeBusiness.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) zeeBusiness.exoPlayerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 2.75 gives 825 px for the inline strip, since 300 × 2.75 =
                    // 825.0 and truncation leaves it unchanged.
                    params.height = (int) (300.0f * zeeBusiness.getApplicationContext().getResources().getDisplayMetrics().density);
                    zeeBusiness.exoPlayerView.setLayoutParams(params);
                } else {
                    zeeBusiness.isInitialized = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        zeeBusiness.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (zeeBusiness.getSupportActionBar() != null) zeeBusiness.getSupportActionBar().hide();
                    zeeBusiness.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) zeeBusiness.exoPlayerView.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    zeeBusiness.exoPlayerView.setLayoutParams(params);
                }
                break;
            case 25:
                AmarUjala amarUjala = (AmarUjala) target;
                int amarUjalaState = AmarUjala.INITIAL_STATE;
                // Delegates to AmarUjala.checkConnection. This handler ignores any outcome and
                // changes nothing else.
                amarUjala.checkConnection();
                break;
            case 26:
                // Cast to HindusthanNews for the type check, then held as ComponentActivity so the
                // back press can go through the androidx dispatcher as in case 4.
                ComponentActivity hindusthanNews = (HindusthanNews) target;
                int hindusthanNewsState = HindusthanNews.INITIAL_STATE;
                hindusthanNews.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 27:
                NavaBharat navaBharat = (NavaBharat) target;
                int navaBharatState = NavaBharat.ZERO;
                // Delegates to NavaBharat.loadPageIfOnline. Any check or loading logic lives in
                // that screen, not here.
                navaBharat.loadPageIfOnline();
                break;
            case 28:
                // Same back-press forwarding as cases 4 and 26. Registered callbacks on TheHindu
                // take priority over the default back behaviour.
                ComponentActivity theHindu = (TheHindu) target;
                int theHinduState = TheHindu.ZERO;
                theHindu.getOnBackPressedDispatcher().onBackPressed();
                break;
            // Catches every index not listed above, including negatives and values over 28. Any
            // stray index therefore reaches this TimesOfIndia cast and throws ClassCastException
            // unless the target really is a TimesOfIndia.
            default:
                TimesOfIndia timesOfIndia = (TimesOfIndia) target;
                int timesOfIndiaState = TimesOfIndia.DEFAULT_FLAG;
                // Delegates to TimesOfIndia.loadIfConnected. This is the only handler reached by
                // more than one index value.
                timesOfIndia.loadIfConnected();
                break;
        }
    }
}
