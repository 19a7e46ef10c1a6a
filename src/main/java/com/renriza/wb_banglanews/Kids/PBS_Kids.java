/*
 * Plays one fixed HLS stream full screen in an ExoPlayer PlayerView and shows a single-column list
 * of channel entries in the same layout. onCreate does all setup in order: it builds the track
 * selector and player, attaches an HLS source for streamUrl, starts playback, wires the on-screen
 * controls (back, speed menu, 10-second seeks, fullscreen, play, pause, track selection) and fills
 * the RecyclerView. Every click handler and lifecycle method reads the shared player field.
 * onPause pauses it, onResume jumps to its default position and plays, and onDestroy releases it.
 */
package com.renriza.wb_banglanews.Kids;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import model.ChannelItem;
import app.ui.click.ClickDispatcher;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;

import util.ListUtils;
import app.ui.click.DismissFlagResetterD;
import helper.TrackSelectionDialog;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import s3.i_2;
import w1.f1_2;
import w1.i1_2;
import w1.o_2;
import w1.r_2;
import w1.s1_2;
import w1.v0_2;
import w1.x1_2;
import w1.y1_2;
import y2.q0;

import java.util.ArrayList;
import java.util.List;

public class PBS_Kids extends AppCompatActivity {

    public PlayerView playerView;
    public ExoPlayer player;
    /**
     * The stream address handed to MediaItem.fromUri in onCreate; it is read once, so changing it
     * later has no effect on the running player.
     */
    public String streamUrl = "https://service-stitcher.clusters.pluto.tv/v1/stitch/embed/hls/channel/5c5c2b9d8002db3c3e0b1c6d/master.m3u8?deviceId=channel&deviceModel=web&deviceVersion=1.0&appVersion=1.0&deviceType=rokuChannel&deviceMake=rokuChannel&deviceDNT=1&advertisingId=channel&embedPartner=rokuChannel&appName=rokuchannel&is_lat=1&bmodel=bm1&content=channel&platform=web&tags=ROKU_CONTENT_TAGS&coppa=false&content_type=livefeed&rdid=channel&genre=ROKU_ADS_CONTENT_GENRE&content_rating=ROKU_ADS_CONTENT_RATING&studio_id=viacom&channel_id=channel";

    public boolean isFullScreen=false;
    /**
     * Menu labels for the speed dialog; the click handler maps each index to a rate, so their
     * order must match the which==0..4 branches below.
     */
    public String speedOptions[] = { "0.25x","0.5x","Normal", "1.5x", "2x" };
    public DefaultTrackSelector trackSelector;
    /**
     * Guard for the track-selection dialog: it is set to true just before the dialog is shown, so
     * further taps on the settings button do nothing while it stays true.
     */
    public boolean dialogShown;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain ExoplayerView and recyclerView_KidsTv, and the player view must
        // contain the custom control ids looked up below, or the casts and listener calls fail.
        setContentView(R.layout.exo_player_kids);
        // getSupportActionBar() can return null when the theme has no action bar, so this line
        // assumes the theme supplies one.
        getSupportActionBar().hide();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The track selector is created first because it is passed into the player builder and
        // later to TrackSelectionDialog; both must use the same instance for track changes to
        // reach playback.
        trackSelector = new DefaultTrackSelector(this);
        r_2.b_2 builder = new r_2.b_2(this);
        builder.e = ListUtils.selectorSupplier(!builder.q, trackSelector, 0);
        // checkState throws IllegalStateException if builder.q is already true, so it has to run
        // before q is set on the next line.
        com.google.android.exoplayer2.util.Assertions.checkState(!builder.q);
        builder.q = true;
        player = new s1_2(builder);
        playerView = findViewById(R.id.ExoplayerView);
        // The returned factory is a DefaultHttpDataSource.Factory, so the HLS playlist and
        // segments are fetched over HTTP(S).
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);

        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));

        // Set the media source to be played
        player.setMediaSource(mediaSource);
        // prepare() starts loading the source; with playWhenReady set to true on the next line,
        // playback begins once enough media is buffered.
        player.prepare();
        player.setPlayWhenReady(true);
        ImageView forward=(ImageView) playerView.findViewById(R.id.fwd);
        ImageView rewind=(ImageView) playerView.findViewById(R.id.rew);
        final ImageView settings = (ImageView) playerView.findViewById(R.id.exo_track_selection_view);
        final ImageView speeds = (ImageView) playerView.findViewById(R.id.exo_playback_speed);
        final TextView speed = (TextView) playerView.findViewById(R.id.speed);
        final ImageView back = (ImageView) playerView.findViewById(R.id.BtnBack);

        TextView scope = (TextView) playerView.findViewById(R.id.Title);
        // The launching Intent must carry a "Title" string extra; if it is missing, getStringExtra
        // returns null and the toString() call throws a NullPointerException.
        scope.setText(getIntent().getStringExtra("Title").toString());

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back runs the same path as the system back button, which normally finishes the
                // activity and leads to onPause and onDestroy.
                onBackPressed();
            }
        });
        speeds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(PBS_Kids.this);
                mBuilder.setTitle("Playback Speed");
                mBuilder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Each branch sets speed with pitch fixed at 1f. For example, choosing
                        // "1.5x" (which==3) plays at 1.5 times normal speed and shows "1.5X". Only
                        // index 2 hides the label, because normal speed needs no indicator.
                        if (which==0){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which==1){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which==2){
                            speed.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which==3){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which==4){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }
                    }
                });
                mBuilder.show();
            }
        });
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps 10000 ms ahead of the current position; no upper limit is applied in this
                // handler.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps at the start: from 4000 ms, 4000 - 10000 = -6000 is below zero, so it
                // seeks to 0. From 25000 ms it seeks to 15000 ms.
                if ((player.getCurrentPosition() - 10000)<0){
                    player.seekTo(0);
                }else{
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });
        ((ImageView) playerView.findViewById(R.id.fullscreen)).setOnClickListener(new ClickDispatcher(PBS_Kids.this, 2));
        // These two handlers only flip playWhenReady; the player keeps its position and buffer, so
        // pause and play resume from the same spot.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);
            }
        });
        // Every callback in this listener has an empty body, so player events do not change any
        // state or UI in this activity.
        player.addListener(new i1_2.d_2() {
            @Override
            public void n0(boolean isLoading) {
            }
            @Override
            public void J(boolean isPlaying) {
            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {
            }
            @Override
            public void K() {
            }
            @Override
            public void z(boolean isLoading) {
            }
            @Override
            public void x(int playbackState) {
            }
            @Override
            public void D(f1_2 error) {
            }
            @Override
            public void E(i1_2.e_2 oldPosition, i1_2.e_2 newPosition, int reason) {
            }
            @Override
            public void L() {
            }
            @Override
            public void T(boolean playWhenReady, int reason) {
            }
            @Override
            public void I(int repeatMode) {
            }
            @Override
            public void B(int playbackState) {
            }
            @Override
            public void Z(boolean shuffleModeEnabled) {
            }
            @Override
            public void M(f1_2 error) {
            }
            @Override
            public void U(x1_2 timeline, int reason) {
            }
            @Override
            public void G(v0_2 timeline) {
            }
            @Override
            public void l0(MediaItem mediaItem, int reason) {
            }
            @Override
            public void X(o_2 mediaMetadata) {
            }
            @Override
            public void m0(int deviceVolume, boolean muted) {
            }
            @Override
            public void O(PlaybackParameters playbackParameters) {
            }
            @Override
            public void R(i1_2.b_2 availableCommands) {
            }
            @Override
            public void S(int state) {
            }
            @Override
            public void Q(y1_2 videoSize) {
            }
            @Override
            public void h(boolean boo) {
            }
            @Override
            public void t(o2.a_2 metadata) {
            }
            @Override
            public void j(List cues) {
            }
            @Override
            public void p(w3.r_2 cueGroup) {
            }
            @Override
            public void c0(int width, int height) {
            }
            @Override
            public void g0(q0 trackGroups, i_2 trackSelections) {
            }
            @Override
            public void j0(i1_2 player, i1_2.c_2 events) {
            }

        });
        // The controller visibility callback is empty, so showing or hiding the controls has no
        // side effects here.
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both conditions must hold: the guard flag must be false, and
                // TrackSelectionDialog.canShow must accept the selector. The flag is set before
                // show() so a second quick tap cannot open a second dialog.
                if (!dialogShown && TrackSelectionDialog.canShow(trackSelector)) {
                    dialogShown = true;
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterD(PBS_Kids.this, 2)).show(PBS_Kids.this.getSupportFragmentManager(), null);

                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView_KidsTv);
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(PBS_Kids.this,1));
        // List order is display order. The eight entries are fixed here, each with a display name
        // and a drawable resource id, and are passed to ChannelAdapter together with this
        // activity.
        ArrayList<ChannelItem> channelItems = new ArrayList<>();

        ChannelItem ch1 = new ChannelItem();
        ch1.name="Sonic Nick";
        ch1.image=R.drawable.sonic_nick;
        channelItems.add(ch1);

        ChannelItem ch2 = new ChannelItem();
        ch2.name="Pogo";
        ch2.image=R.drawable.pogo;
        channelItems.add(ch2);

        ChannelItem ch3 = new ChannelItem();
        ch3.name="Nick Jr";
        ch3.image=R.drawable.nick_jr;
        channelItems.add(ch3);

        ChannelItem ch5 = new ChannelItem();
        ch5.name="Sony Yah";
        ch5.image=R.drawable.sony_yah;
        channelItems.add(ch5);

        ChannelItem ch6 = new ChannelItem();
        ch6.name="Animax";
        ch6.image=R.drawable.animax;
        channelItems.add(ch6);

        ChannelItem ch7 = new ChannelItem();
        ch7.name="PBS KIDS";
        ch7.image=R.drawable.pbs_kids;
        channelItems.add(ch7);

        ChannelItem ch8 = new ChannelItem();
        ch8.name="Toku Shout Su";
        ch8.image=R.drawable.toku_shout;
        channelItems.add(ch8);

        ChannelItem ch9 = new ChannelItem();
        ch9.name="Karusel TV";
        ch9.image=R.drawable.karsual_tv;
        channelItems.add(ch9);

        ChannelAdapter adapter = new ChannelAdapter(PBS_Kids.this,channelItems);
        recyclerView.setAdapter(adapter);

    }

    //Activity Override Methods
    @Override
    public void onResume() {
        // Moves to the player's default position before resuming, so after a pause playback
        // restarts there instead of at the spot where it stopped.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Pauses without releasing, so the prepared source and player stay available for onResume.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // After release() the player cannot be used again; it is released before super.onDestroy
        // so no later callback in this activity touches a released player.
        player.release();
        super.onDestroy();
    }
}
