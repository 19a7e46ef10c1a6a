/*
 * Robolectric tests that open each screen declared in the manifest and drive its controls. A local
 * HttpServer, started once for the class, serves HLS playlists, AAC frames and empty segments, and
 * records each request path in a shared list. Screens with a public streamUrl field count as
 * player screens; their field is pointed at the server by reflection before setup runs. The player
 * tests press playback, speed, quality, fullscreen and side-list controls and check the player's
 * state. The site screens are checked against shadowed connectivity, ad interception and back
 * navigation.
 */
package com.renriza.wb_banglanews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.renriza.wb_banglanews.News18StateChannel.News18Hindi;
import com.renriza.wb_banglanews.NewsChannelLive.AbpNews;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import helper.TrackSelectionDialog;

/** Every player screen and every site screen, opened as the app opens them, and their controls. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Bound to a port the system picks, so streamUrl reads the port back from the server's
     * address.
     */
    static HttpServer server;
    /**
     * The server's handler thread adds to this list while the test thread reads it, which is why
     * it is a copy-on-write list.
     */
    static final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Has no end tag, so it is read as a live playlist; its one segment is served with an empty
     * body.
     */
    static final String PLAYLIST = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n"
            + "#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:10.0,\nsegment0.ts\n";

    /**
     * A VOD playlist with an end tag and a half-second AAC clip, so playback can reach the ended
     * state.
     */
    static final String ENDED_PLAYLIST = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n"
            + "#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:0.5,\nclip.aac\n#EXT-X-ENDLIST\n";

    /** Packed AAC-LC audio, 44.1 kHz stereo: ADTS frames of 16 bytes, each a header and a silent payload. */
    static byte[] adtsFrames(int count) {
        // Each frame takes 16 bytes and only its first 7 are written, so the rest stays zero; 20
        // frames give 320 bytes.
        byte[] frames = new byte[16 * count];
        for (int i = 0; i < count; i++) {
            System.arraycopy(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x02, 0x1F, (byte) 0xFC}, 0, frames, 16 * i, 7);
        }
        return frames;
    }

    @BeforeClass
    public static void serveStream() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            String path = exchange.getRequestURI().getPath();
            // ended.m3u8 must be tested before .m3u8 because it ends with .m3u8 too:
            // /News18Hindi/ended.m3u8 gets ENDED_PLAYLIST, any other playlist gets PLAYLIST, and a
            // path such as /AbpNews/segment0.ts gets an empty body.
            byte[] body = path.endsWith("ended.m3u8") ? ENDED_PLAYLIST.getBytes(StandardCharsets.UTF_8)
                    : path.endsWith(".m3u8") ? PLAYLIST.getBytes(StandardCharsets.UTF_8)
                    : path.endsWith(".aac") ? adtsFrames(20) : new byte[0];
            // A length of -1 tells HttpExchange there is no body, whereas 0 would mean a chunked
            // body.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    static String streamUrl(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name + "/live.m3u8";
    }

    static List<String> screens(boolean players) throws Exception {
        List<String> names = new ArrayList<>();
        for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // getField finds only public fields, inherited ones included; MainActivityItem entries
            // are left out of both groups.
            if (!info.name.contains("MainActivityItem") && hasField(Class.forName(info.name), "streamUrl") == players) {
                names.add(info.name);
            }
        }
        // Ensures a filter that matched nothing cannot make the loops pass vacuously.
        assertFalse(names.isEmpty());
        return names;
    }

    static boolean hasField(Class<?> type, String name) {
        try {
            type.getField(name);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    static void idle(int millis) {
        // Advances the paused main looper's clock by the given time and runs the tasks that fall
        // due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the screen as a list tap does, its stream pointed at the test's server first. */
    static ActivityController<? extends Activity> open(String name) throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name).putExtra("Title", "Title of " + name);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
        // get() creates the activity without running onCreate, so the stream URL set here is
        // already in place when setup starts the player.
        Activity activity = controller.get();
        if (hasField(activity.getClass(), "streamUrl")) {
            activity.getClass().getField("streamUrl").set(activity, streamUrl(activity.getClass().getSimpleName()));
        }
        // setup runs the activity through create, start, resume and on to visible.
        return controller.setup();
    }

    /** Lets the screen's track selector know two video tracks and an audio track, as a loaded stream would. */
    static DefaultTrackSelector mapTracks(Activity activity) throws Exception {
        DefaultTrackSelector selector = null;
        // Every public DefaultTrackSelector field gets the tracks; the last one found is returned,
        // or null if there is none.
        for (Field field : activity.getClass().getFields()) {
            if (field.get(activity) instanceof DefaultTrackSelector) {
                selector = (DefaultTrackSelector) field.get(activity);
                TrackGroup video = new TrackGroup(new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).setHeight(720).build(),
                        new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).setHeight(360).build());
                TrackGroup audio = new TrackGroup(new Format.Builder().setSampleMimeType(MimeTypes.AUDIO_AAC).build());
                // The capabilities order makes renderer 0 video and renderer 1 audio.
                // onSelectionActivated makes the result the selector's current mapped info, which
                // the dialog reads.
                selector.onSelectionActivated(selector.selectTracks(
                        new RendererCapabilities[]{capabilities(C.TRACK_TYPE_VIDEO), capabilities(C.TRACK_TYPE_AUDIO)},
                        new TrackGroupArray(video, audio), new MediaSource.MediaPeriodId(new Object()), Timeline.EMPTY).info);
            }
        }
        return selector;
    }

    public static RendererCapabilities capabilities(int trackType) {
        return new RendererCapabilities() {
            @Override public String getName() { return "renderer " + trackType; }
            @Override public int getTrackType() { return trackType; }
            @Override public int supportsFormat(Format format) {
                // A format is handled only when its MIME type's track type equals this renderer's,
                // so the video group maps only to renderer 0 and the audio group only to renderer
                // 1.
                return RendererCapabilities.create(MimeTypes.getTrackType(format.sampleMimeType) == trackType
                        ? C.FORMAT_HANDLED : C.FORMAT_UNSUPPORTED_TYPE);
            }
            @Override public int supportsMixedMimeTypeAdaptation() { return 0; }
        };
    }

    static List<TrackSelectionDialog> qualityDialogs(Activity activity) {
        List<TrackSelectionDialog> shown = new ArrayList<>();
        for (androidx.fragment.app.Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // A dismissed dialog can remain in the fragment manager for a while, so only dialogs
            // still showing are counted.
            if (fragment instanceof TrackSelectionDialog && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                shown.add((TrackSelectionDialog) fragment);
            }
        }
        return shown;
    }

    /** The track rows of the one quality dialog on show. */
    static List<CheckedTextView> qualityTracks(Activity activity) {
        ViewGroup view = qualityDialogs(activity).get(0).getView().findViewById(R.id.quality_tracks);
        List<CheckedTextView> tracks = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            // Children without a tag are not track rows, so index 0 here is the group's first
            // track (720p) and index 1 its second (360p).
            if (view.getChildAt(i).getTag() != null) {
                tracks.add((CheckedTextView) view.getChildAt(i));
            }
        }
        return tracks;
    }

    /** Taps a track of the quality dialog, then its OK or Cancel button. */
    static void chooseQuality(Activity activity, int track, int button) {
        qualityTracks(activity).get(track).performClick();
        qualityDialogs(activity).get(0).getView().findViewById(button).performClick();
        // Gives the dismissal and any posted work time to run before the caller checks the result.
        idle(10);
    }

    @Test
    public void everyPlayerScreenPlaysItsStreamAndItsControlsAct() throws Exception {
        // Indices follow the speed menu's order; null at 1x means the speed label is expected to
        // be hidden.
        String[] labels = {"0.25X", "0.5X", null, "1.5X", "2X"};
        float[] speeds = {0.25f, 0.5f, 1f, 1.5f, 2f};
        List<String> failures = new ArrayList<>();
        for (String name : screens(true)) {
            try {
                checkPlayer(name, labels, speeds);
            } catch (Throwable failure) {
                failures.add(failure.toString());
            }
        }
        assertEquals(new ArrayList<String>(), failures);
    }

    private void checkPlayer(String name, String[] labels, float[] speeds) throws Exception {
        {
            ActivityController<? extends Activity> controller = open(name);
            Activity activity = controller.get();
            PlayerView playerView = activity.findViewById(R.id.ExoplayerView);
            Player player = playerView.getPlayer();
            assertNotNull(name, player);
            assertEquals(name, "Title of " + name, ((TextView) playerView.findViewById(R.id.Title)).getText().toString());
            assertTrue(name, player.getPlayWhenReady());
            // The segment body is empty, so the player is expected to stay buffering.
            assertEquals(name, Player.STATE_BUFFERING, player.getPlaybackState());

            activity.findViewById(R.id.exo_pause).performClick();
            assertFalse(name, player.getPlayWhenReady());
            activity.findViewById(R.id.exo_play).performClick();
            assertTrue(name, player.getPlayWhenReady());

            playerView.findViewById(R.id.fwd).performClick();
            // Forward starts at 0, so it lands at 10000 ms; the second rewind begins at or near 0
            // and must clamp there instead of going negative.
            assertEquals(name, 10000, player.getCurrentPosition());
            playerView.findViewById(R.id.rew).performClick();
            playerView.findViewById(R.id.rew).performClick();
            assertEquals(name + " rewinds below 0", 0, player.getCurrentPosition());

            TextView speed = playerView.findViewById(R.id.speed);
            for (int i = 0; i < speeds.length; i++) {
                playerView.findViewById(R.id.exo_playback_speed).performClick();
                ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
                // A row's view from the adapter is passed with its position, as a tap on that row
                // would do.
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                idle(10);
                assertEquals(name, speeds[i], player.getPlaybackParameters().speed, 0f);
                assertEquals(name, labels[i] == null ? View.GONE : View.VISIBLE, speed.getVisibility());
                if (labels[i] != null) {
                    assertEquals(name, labels[i], speed.getText().toString());
                }
            }

            DefaultTrackSelector selector = mapTracks(activity);
            // The 720p/360p group held by renderer 0.
            TrackGroup video = selector.getCurrentMappedTrackInfo().getTrackGroups(0).get(0);
            View quality = playerView.findViewById(R.id.exo_track_selection_view);
            // A second tap while the dialog is showing must not open another one, hence the count
            // of 1 below.
            quality.performClick();
            idle(10);
            quality.performClick();
            idle(10);
            assertEquals(name + " quality dialog", 1, qualityDialogs(activity).size());
            // Row 1 is the 360p track, so OK must leave an override whose trackIndices is [1].
            chooseQuality(activity, 1, R.id.quality_ok);
            assertEquals(name, 0, qualityDialogs(activity).size());
            assertEquals(name + " OK sets the track", List.of(1), selector.getParameters().overrides.get(video).trackIndices);
            // Parameters compare by value, so this snapshot lets the test show that Cancel changes
            // nothing.
            DefaultTrackSelector.Parameters chosen = selector.getParameters();
            quality.performClick();
            idle(10);
            assertEquals(name + " quality dialog after OK", 1, qualityDialogs(activity).size());
            // The reopened dialog builds its rows from the selector's parameters, so the 360p row
            // must be checked.
            assertTrue(name + " shows the track set", qualityTracks(activity).get(1).isChecked());
            chooseQuality(activity, 0, R.id.quality_cancel);
            assertEquals(name, 0, qualityDialogs(activity).size());
            assertEquals(name + " Cancel leaves the track", chosen, selector.getParameters());

            View fullscreen = playerView.findViewById(R.id.fullscreen);
            fullscreen.performClick();
            assertEquals(name, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
            // -1 is MATCH_PARENT; leaving fullscreen restores 300 dp, converted to pixels with the
            // display density.
            assertEquals(name, -1, playerView.getLayoutParams().height);
            assertTrue(name, (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
            fullscreen.performClick();
            assertEquals(name, (int) (300 * activity.getResources().getDisplayMetrics().density), playerView.getLayoutParams().height);

            playerView.findViewById(R.id.fwd).performClick();
            controller.pause();
            assertFalse(name, player.getPlayWhenReady());
            controller.resume();
            assertTrue(name, player.getPlayWhenReady());

            // The first RecyclerView under the content view is the side list. Laying it out with a
            // large height gives every row a view holder, because findViewHolderForAdapterPosition
            // returns null for rows that were never laid out.
            RecyclerView sideList = TabListsTest.lists(activity.findViewById(android.R.id.content), new ArrayList<>()).get(0);
            sideList.measure(0, 0);
            sideList.layout(0, 0, 1000, 100000);
            RecyclerView.ViewHolder row = sideList.findViewHolderForAdapterPosition(sideList.getAdapter().getItemCount() - 1);
            row.itemView.performClick();
            // The tapped row must start another player screen.
            Intent sibling = shadowOf(activity).getNextStartedActivity();
            assertNotNull(name + " side list", sibling);
            assertTrue(name, screens(true).contains(sibling.getComponent().getClassName()));

            playerView.findViewById(R.id.BtnBack).performClick();
            assertTrue(name, activity.isFinishing());
            controller.pause().stop().destroy();
            // Destroying the screen must release the player, which leaves it idle.
            assertEquals(name + " releases", Player.STATE_IDLE, player.getPlaybackState());
        }
    }

    @Test
    public void aPlayerScreenRestoredWithItsQualityDialogOpenPlaysOnWithoutIt() throws Exception {
        ActivityController<? extends Activity> controller = open(AbpNews.class.getName());
        mapTracks(controller.get());
        controller.get().findViewById(R.id.exo_track_selection_view).performClick();
        idle(10);
        Bundle state = new Bundle();
        // The state is saved while the quality dialog is open, so the fragment manager recreates
        // the dialog on restore without its selector.
        controller.pause().saveInstanceState(state).stop().destroy();
        ActivityController<AbpNews> restored = Robolectric.buildActivity(AbpNews.class, controller.getIntent());
        // A new activity instance, so its stream URL has to be set again before setup.
        restored.get().streamUrl = streamUrl("AbpNews");
        restored.setup(state);
        idle(10);
        // The recreated dialog dismisses itself, and playback goes on.
        assertEquals(0, qualityDialogs(restored.get()).size());
        assertTrue(((PlayerView) restored.get().findViewById(R.id.ExoplayerView)).getPlayer().getPlayWhenReady());
        mapTracks(restored.get());
        // Opening the dialog again shows that the restored screen is not blocked by the dialog it
        // had before.
        restored.get().findViewById(R.id.exo_track_selection_view).performClick();
        idle(10);
        assertEquals(1, qualityDialogs(restored.get()).size());
        restored.pause().stop().destroy();
    }

    @Test
    public void aPlayerAsksTheServerForItsPlaylistThenItsSegment() throws Exception {
        requests.clear();
        ActivityController<? extends Activity> controller = open("com.renriza.wb_banglanews.NewsChannelLive.AbpNews");
        Player player = ((PlayerView) controller.get().findViewById(R.id.ExoplayerView)).getPlayer();
        // Up to 200 rounds: idle runs the player's posted work on the looper, and the sleep gives
        // the loader and server threads real time to fetch.
        for (int i = 0; i < 200 && !requests.contains("/AbpNews/segment0.ts"); i++) {
            idle(20);
            Thread.sleep(10);
        }
        // The playlist must be the first request, before any segment.
        assertEquals("/AbpNews/live.m3u8", requests.get(0));
        assertTrue(requests.toString(), requests.contains("/AbpNews/segment0.ts"));
        assertEquals(Player.STATE_BUFFERING, player.getPlaybackState());
        assertTrue(player.getPlayWhenReady());
        // A non-empty timeline shows that the playlist was parsed.
        assertFalse(player.getCurrentTimeline().isEmpty());
        controller.pause().stop().destroy();
    }

    @Test
    public void aNews18ScreenToastsWhenItsStreamEnds() throws Exception {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(News18Hindi.class, new Intent().putExtra("Title", "News18 Hindi"));
        ((News18Hindi) controller.get()).streamUrl = streamUrl("News18Hindi").replace("live", "ended");
        Player player = ((PlayerView) controller.setup().get().findViewById(R.id.ExoplayerView)).getPlayer();
        // No toast may appear before the stream ends; the loop waits at most 300 rounds.
        for (int i = 0; i < 300 && player.getPlaybackState() != Player.STATE_ENDED; i++) {
            assertEquals(0, ShadowToast.shownToastCount());
            idle(20);
            Thread.sleep(10);
        }
        assertEquals(Player.STATE_ENDED, player.getPlaybackState());
        // Lets the toast that follows the end of playback post before it is counted; exactly one
        // is expected.
        idle(10);
        assertEquals(1, ShadowToast.shownToastCount());
        controller.pause().stop().destroy();
    }

    static void connect(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both Wi-Fi and mobile get the same state, so either query gives the same answer.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
                    connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
    }

    @Test
    public void everySiteScreenLoadsWhenConnectedElseOffersRetry() throws Exception {
        for (String name : screens(false)) {
            // Set before open so that onCreate already sees no connection.
            connect(false);
            ActivityController<? extends Activity> controller = open(name);
            Activity activity = controller.get();
            assertEquals(name, "Title of " + name, ((TextView) activity.findViewById(R.id.newsTitle)).getText().toString());
            WebView web = activity.findViewById(R.id.web_news);
            assertNull(name, shadowOf(web).getLastLoadedUrl());
            assertEquals(name, View.VISIBLE, activity.findViewById(R.id.rtlNoConnection).getVisibility());

            connect(true);
            // The retry button must load an http(s) URL and hide the no-connection panel once a
            // connection exists.
            activity.findViewById(R.id.btnNoConnection).performClick();
            String url = shadowOf(web).getLastLoadedUrl();
            assertTrue(name + " loads " + url, url != null && url.startsWith("http"));
            assertEquals(name, View.GONE, activity.findViewById(R.id.rtlNoConnection).getVisibility());

            controller.destroy();
        }
    }

    @Test
    public void aSiteScreenAnswersAdsEmptyAndGoesBackThroughItsPages() throws Exception {
        connect(true);
        ActivityController<? extends Activity> controller = open("com.renriza.wb_banglanews.NewsPaper.TheHindu");
        Activity activity = controller.get();
        WebView web = activity.findViewById(R.id.web_news);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // An ad URL gets an empty response, so the first read returns -1; any other URL gets null
        // and loads normally.
        WebResourceResponse ad = client.shouldInterceptRequest(web, "https://pagead2.googlesyndication.com/pagead/show_ads.js");
        assertEquals(-1, ad.getData().read());
        assertNull(client.shouldInterceptRequest(web, "https://www.thehindu.com/news/"));

        shadowOf(web).pushEntryToHistory("https://www.thehindu.com/");
        shadowOf(web).pushEntryToHistory("https://www.thehindu.com/news/");
        // Two history entries let the first back press go back in the WebView instead of
        // finishing.
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With one entry left there is nowhere to go back to, so this press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
