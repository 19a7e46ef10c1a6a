/*
 * Dispatches clicks from the channel screens' player buttons by an index fixed at construction:
 * each case casts owner to one screen class and then toggles fullscreen, pauses or resumes its
 * player, goes back, or reloads a page. For the fullscreen cases, onClick reads the screen's own
 * boolean flag and player view, passes them to toggleFullscreen, and writes the returned flag
 * back, so the flag and the on-screen layout change together on every click. The index and the
 * owner's class must agree; a mismatch throws ClassCastException when the button is tapped.
 */
package app.ui.click;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.renriza.wb_banglanews.Devotional.AtmanirbharTV;
import com.renriza.wb_banglanews.Devotional.NimbarkTV;
import com.renriza.wb_banglanews.Kids.KruselTV;
import com.renriza.wb_banglanews.Kids.SonicNick;
import com.renriza.wb_banglanews.MoviesList.Movies1;
import com.renriza.wb_banglanews.MoviesList.Movies3;
import com.renriza.wb_banglanews.NEntertainmentChannel.DabangCinema;
import com.renriza.wb_banglanews.NEntertainmentChannel.MH1Movies;
import com.renriza.wb_banglanews.NEntertainmentChannel.SangeetBangla;
import com.renriza.wb_banglanews.NEntertainmentChannel.ZoomMusic;
import com.renriza.wb_banglanews.New_Added.NationalGeo;
import com.renriza.wb_banglanews.New_Added.ZeeAnmol;
import com.renriza.wb_banglanews.News18StateChannel.News18Chatishgrh;
import com.renriza.wb_banglanews.News18StateChannel.News18Gujrati;
import com.renriza.wb_banglanews.News18StateChannel.News18Hindi;
import com.renriza.wb_banglanews.News18StateChannel.News18Jharkhnad;
import com.renriza.wb_banglanews.News18StateChannel.News18Kannada;
import com.renriza.wb_banglanews.News18StateChannel.News18Kerela;
import com.renriza.wb_banglanews.News18StateChannel.News18bangal;
import com.renriza.wb_banglanews.NewsChannelLive.ABP_Ganga;
import com.renriza.wb_banglanews.NewsChannelLive.ETNow;
import com.renriza.wb_banglanews.NewsChannelLive.NDTV24x7;
import com.renriza.wb_banglanews.NewsChannelLive.News24;
import com.renriza.wb_banglanews.NewsChannelLive.PratidinTime;
import com.renriza.wb_banglanews.NewsChannelLive.SomayRajasthan;
import com.renriza.wb_banglanews.NewsChannelLive.TamilVision;
import com.renriza.wb_banglanews.NewsChannelLive.TimesNowHd;

import androidx.appcompat.app.AppCompatActivity;

public final class ChannelClickListener implements View.OnClickListener {
    public final int position;
    /**
     * Held as Object so one listener type serves every screen; each case casts it to the class it
     * expects.
     */
    public final Object owner;

    public ChannelClickListener(Object owner, int position) {
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Index 18 and any value outside 0 to 27 match no case, so such a click is ignored.
        switch (position) {
            case 0:
                // Each fullscreen case reads the current flag, lets toggleFullscreen change the
                // layout, and stores the return value; the flag field has a different name in each
                // screen but the same role.
                AtmanirbharTV activity0 = (AtmanirbharTV) owner;
                activity0.fullscreen = toggleFullscreen(activity0.fullscreen, activity0, activity0.playerView);
                break;

            case 1:
                NimbarkTV activity1 = (NimbarkTV) owner;
                activity1.fullscreen = toggleFullscreen(activity1.fullscreen, activity1, activity1.playerView);
                break;

            case 2:
                KruselTV activity2 = (KruselTV) owner;
                activity2.isStarted = toggleFullscreen(activity2.isStarted, activity2, activity2.playerView);
                break;

            case 3:
                SonicNick activity3 = (SonicNick) owner;
                activity3.isFullscreen = toggleFullscreen(activity3.isFullscreen, activity3, activity3.playerView);
                break;

            // Acts as a back button: the OnBackPressedDispatcher runs any registered callbacks or,
            // with none, falls back to the activity's default back action, which finishes it.
            case 4:
                ((Movies1) owner).getOnBackPressedDispatcher().onBackPressed();
                break;

            // What is checked and loaded is decided by the screen's own loadPageIfConnected.
            case 5:
                ((Movies3) owner).loadPageIfConnected();
                break;

            case 6:
                DabangCinema activity6 = (DabangCinema) owner;
                activity6.isPaused = toggleFullscreen(activity6.isPaused, activity6, activity6.playerView);
                break;

            case 7:
                MH1Movies activity7 = (MH1Movies) owner;
                activity7.isPrepared = toggleFullscreen(activity7.isPrepared, activity7, activity7.playerView);
                break;

            case 8:
                SangeetBangla activity8 = (SangeetBangla) owner;
                activity8.isInitialized = toggleFullscreen(activity8.isInitialized, activity8, activity8.playerView);
                break;

            case 9:
                ZoomMusic activity9 = (ZoomMusic) owner;
                activity9.playbackStarted = toggleFullscreen(activity9.playbackStarted, activity9, activity9.playerView);
                break;

            case 10:
                NationalGeo activity10 = (NationalGeo) owner;
                activity10.isPlaying = toggleFullscreen(activity10.isPlaying, activity10, activity10.playerView);
                break;

            case 11:
                ZeeAnmol activity11 = (ZeeAnmol) owner;
                activity11.isFullScreen = toggleFullscreen(activity11.isFullScreen, activity11, activity11.playerView);
                break;

            // Cases 12 to 16 only pause: setPlayWhenReady(false) keeps the player prepared at its
            // position, so playback can resume without rebuilding the source.
            case 12:
                ((News18Chatishgrh) owner).player.setPlayWhenReady(false);
                break;

            case 13:
                ((News18Gujrati) owner).player.setPlayWhenReady(false);
                break;

            case 14:
                ((News18Hindi) owner).player.setPlayWhenReady(false);
                break;

            case 15:
                ((News18Jharkhnad) owner).player.setPlayWhenReady(false);
                break;

            case 16:
                ((News18Kannada) owner).player.setPlayWhenReady(false);
                break;

            case 17:
                News18Kerela activity17 = (News18Kerela) owner;
                activity17.isLive = toggleFullscreen(activity17.isLive, activity17, activity17.playerView);
                break;

            // Cases 19 and 26 set playWhenReady, which starts playback as soon as the player is
            // ready.
            case 19:
                ((News18bangal) owner).player.setPlayWhenReady(true);
                break;

            case 20:
                ABP_Ganga activity20 = (ABP_Ganga) owner;
                activity20.playbackStarted = toggleFullscreen(activity20.playbackStarted, activity20, activity20.playerView);
                break;

            case 21:
                ETNow activity21 = (ETNow) owner;
                activity21.fullscreen = toggleFullscreen(activity21.fullscreen, activity21, activity21.playerView);
                break;

            case 22:
                NDTV24x7 activity22 = (NDTV24x7) owner;
                activity22.isInitialized = toggleFullscreen(activity22.isInitialized, activity22, activity22.playerView);
                break;

            case 23:
                News24 activity23 = (News24) owner;
                activity23.case_fullscreen = toggleFullscreen(activity23.case_fullscreen, activity23, activity23.playerView);
                break;

            case 24:
                PratidinTime activity24 = (PratidinTime) owner;
                // This screen keeps its player view in a field named exoPlayerView rather than
                // playerView.
                activity24.isAutoPlay = toggleFullscreen(activity24.isAutoPlay, activity24, activity24.exoPlayerView);
                break;

            case 25:
                SomayRajasthan activity25 = (SomayRajasthan) owner;
                activity25.isPaused = toggleFullscreen(activity25.isPaused, activity25, activity25.playerView);
                break;

            case 26:
                ((TamilVision) owner).player.setPlayWhenReady(true);
                break;

            case 27:
                TimesNowHd activity27 = (TimesNowHd) owner;
                activity27.isPrepared = toggleFullscreen(activity27.isPrepared, activity27, activity27.playerView);
                break;
        }
    }

    // Fullscreen on: landscape, system bars hidden, player fills the screen; off: back to 300 dp.
    // Returns the screen's new fullscreen flag.
    public static boolean toggleFullscreen(boolean fullscreen, AppCompatActivity activity, View playerView) {
        // The cast requires the player view's parent to be a LinearLayout, otherwise it throws
        // ClassCastException; this same params object is edited and reapplied at the end.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) playerView.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // A true flag means the screen is in fullscreen now, so this branch leaves it.
        if (fullscreen) {
            // Visibility value 0 clears every earlier system UI flag, bringing the status and
            // navigation bars back.
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            // Converts 300 dp to pixels: with density 2.0 the height is 600 px, with 2.75 it is
            // 825 px after the int cast truncates.
            params.height = (int) (300 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // Immersive sticky mode exists from KitKat on; below it the bars stay visible while
            // the view still grows to full size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                activity.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // Sensor landscape allows either landscape direction, while unspecified in the other
            // branch hands orientation back to the system.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        // Hidden on both paths; the null check covers themes without a support action bar.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().hide();
        }
        // Reapplying the params is what triggers a new layout pass; editing the object alone does
        // not resize the view.
        playerView.setLayoutParams(params);
        // Callers must store this result in their flag, otherwise the next click would run the
        // same branch again.
        return !fullscreen;
    }
}
