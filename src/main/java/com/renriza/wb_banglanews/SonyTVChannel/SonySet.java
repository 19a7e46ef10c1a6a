/*
 * Plays one live HLS stream full screen, with custom on-screen controls and a single-column list
 * of channel tiles under the player. onCreate builds the player around a DefaultTrackSelector and
 * attaches it to the PlayerView. It then loads streamUrl, starts playback, and wires the back,
 * speed, seek, fullscreen, play, pause and track buttons found in the controller layout. The
 * player and track selector are fields shared by those click handlers and by the lifecycle
 * methods, so onCreate must run before any of them. onPause stops playback, onResume jumps to the
 * stream's default position and plays again, and onDestroy releases the player.
 */
package com.renriza.wb_banglanews.SonyTVChannel;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.channel.ChannelAdapter;
import app.ui.click.ButtonClickListener;
import model.ChannelItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import helper.TrackSelectionDialog;


import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.source.TrackGroupArray;

import w1.i1_2;
import w1.r_2;
import w1.s1_2;


import androidx.appcompat.app.AlertDialog;

public class SonySet extends AppCompatActivity {
    public ExoPlayer player;
    /**
     * HLS master playlist played by this activity. It is read only once, in onCreate, so changing
     * it afterwards does not affect the running player.
     */
    public String streamUrl = "https://pubads.g.doubleclick.net/ssai/event/HgaB-u6rSpGx3mo4Xu3sLw/master.m3u8";
    public boolean fullscreen=false;
    /**
     * True while a track selection dialog opened from the track button is showing. It is set
     * before the dialog is shown and cleared by the dialog's dismiss callback, so repeated taps
     * cannot stack dialogs.
     */
    public boolean adRequested;
    /**
     * Created in onCreate before the player, handed to the player builder, and later passed to
     * TrackSelectionDialog, so the dialog changes the selection this player actually uses.
     */
    public DefaultTrackSelector trackSelector;
    public PlayerView playerView;
    /**
     * The order of these labels matters: the dialog reports the tapped index, and onClick maps
     * indices 0 to 4 to speeds 0.25, 0.5, 1.0, 1.5 and 2.0.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_sony);

        // Hide the action bar
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so this line relies
        // on a theme that provides one.
        actionBar.hide();

        // Hide the status bar for a true full-screen experience
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Setup the ExoPlayer
        trackSelector = new DefaultTrackSelector(this);
        r_2.b_2 builder = new r_2.b_2(this);
        // The builder only accepts settings before the player has been built
        Assertions.checkState(!builder.q);
        // The builder's e field receives a supplier that returns the selector created just above,
        // so the player and the dialog share that same instance.
        builder.e = () -> trackSelector;
        Assertions.checkState(!builder.q);
        // From here on, any further checkState(!builder.q) on this builder, like the two above,
        // would throw IllegalStateException. The selector therefore has to be supplied before this
        // line.
        builder.q = true;
        player = new s1_2(builder);

        // Load the PlayerView from the layout
        playerView = findViewById(R.id.ExoplayerView);
        // Attaching the player lets the PlayerView's controller, which holds the custom buttons
        // looked up below, drive this player.
        playerView.setPlayer(player);
        // Default HTTP factory with no custom headers; the HLS factory uses it to fetch both the
        // playlist and its media segments.
        DefaultHttpDataSource.Factory mediaDataSourceFactory = new DefaultHttpDataSource.Factory();

        // Create a media source from the stream URL
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));

        player.setMediaSource(mediaSource);
        // prepare starts loading the playlist in the background. Because playWhenReady is then set
        // to true, playback begins by itself once enough media is buffered.
        player.prepare();
        player.setPlayWhenReady(true);

        // access Custom  player Button
        ImageView fwd = playerView.findViewById(R.id.fwd);
        // These views are in the controller layout inside playerView, so they are looked up
        // through playerView rather than the activity.
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView adsbtn = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speedbtn = playerView.findViewById(R.id.exo_playback_speed);
        final TextView speedtxt = playerView.findViewById(R.id.speed);
        ImageView btnback = playerView.findViewById(R.id.BtnBack);
        TextView title = playerView.findViewById(R.id.Title);
        // The starting intent must carry a "Title" string extra. getStringExtra returns null when
        // it is absent, and the toString call would then throw.
        title.setText(getIntent().getStringExtra("Title").toString());

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Goes through the normal back handling, which finishes the activity and so
                // reaches onPause and onDestroy, where the player is paused and released.
                onBackPressed();
            }
        });

        //player playback speed settings
        speedbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, so the only trace of an earlier choice is the
                // player's current parameters and the label.
                AlertDialog.Builder builder = new AlertDialog.Builder(SonySet.this);
                builder.setTitle("Playback Speed");
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Each branch changes speed only and keeps pitch at 1.0. For example,
                        // tapping "1.5x" gives i = 3, shows the label "1.5X" and plays at 1.5
                        // times speed. The label is hidden only for "Normal", which restores speed
                        // 1.0.
                        if (i==0){
                            speedtxt.setVisibility(View.VISIBLE);
                            speedtxt.setText("0.25X");
                            PlaybackParameters params = new PlaybackParameters(0.25f, 1.0f);
                            player.setPlaybackParameters(params);
                        }
                        if (i==1){
                            speedtxt.setVisibility(View.VISIBLE);
                            speedtxt.setText("0.5X");
                            PlaybackParameters params = new PlaybackParameters(0.5f, 1.0f);
                            player.setPlaybackParameters(params);
                        }
                        if (i==2){
                            speedtxt.setVisibility(View.GONE);
                            PlaybackParameters params = new PlaybackParameters(1.0f, 1.0f);
                            player.setPlaybackParameters(params);
                        }
                        if (i==3){
                            speedtxt.setVisibility(View.VISIBLE);
                            speedtxt.setText("1.5X");
                            PlaybackParameters params = new PlaybackParameters(1.5f, 1.0f);
                            player.setPlaybackParameters(params);
                        }
                        if (i==4){
                            speedtxt.setVisibility(View.VISIBLE);
                            speedtxt.setText("2X");
                            PlaybackParameters params = new PlaybackParameters(2.0f, 1.0f);
                            player.setPlaybackParameters(params);
                        }

                    }
                });
                builder.show();
            }
        });


        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps 10,000 ms ahead of the current position, for example from 42,000 ms to
                // 52,000 ms.
                player.seekTo(player.getCurrentPosition()+10000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps the backward jump at zero. At 7,000 ms the difference is -3,000, so it
                // seeks to 0; at 25,000 ms it seeks to 15,000.
                if ((player.getCurrentPosition()-10000)<0){
                    player.seekTo(0);
                }else
                    player.seekTo(player.getCurrentPosition()-10000);
            }
        });
        // Initialize the fullscreen button

        ImageView fullscreenButton =  playerView.findViewById(R.id.fullscreen);
        // Fullscreen handling is delegated to ButtonClickListener, which is given this activity
        // and the fixed argument 4.
        fullscreenButton.setOnClickListener(new ButtonClickListener(this,4));

        // Custom Play Button
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // exo_play and exo_pause are looked up from the activity's content view. Setting
                // playWhenReady resumes playback without preparing the stream again.
                player.setPlayWhenReady(true);
            }
        });

        // Custom Pause Button
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only clears playWhenReady; the player stays prepared and keeps its position.
                player.setPlayWhenReady(false);
            }
        });
        // Add an event listener for player events; every callback is left empty
        player.addListener(new i1_2.d_2() {
            @Override
            public void l0(MediaItem mediaItem, int i) {

            }

            @Override
            public void y(boolean b, int i) {

            }

            @Override
            public void M(PlaybackException error) {

            }

            @Override
            public void D(PlaybackException error) {

            }

            @Override
            public void T(boolean b, int i) {

            }

            @Override
            public void U(Timeline timeline, int i) {

            }

            @Override
            public void X(DeviceInfo deviceInfo) {

            }

            @Override
            public void n0(boolean b) {

            }

            @Override
            public void J(boolean b) {

            }

            @Override
            public void m0(int i, boolean b) {

            }

            @Override
            public void K() {

            }

            @Override
            public void Z(boolean b) {

            }

            @Override
            public void L() {

            }

            @Override
            public void I(int i) {

            }

            @Override
            public void O(PlaybackParameters playbackParameters) {

            }

            @Override
            public void S(int i) {

            }

            @Override
            public void h(boolean b) {

            }

            @Override
            public void Q(TracksInfo tracksInfo) {

            }

            @Override
            public void g0(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {

            }

            @Override
            public void t(Metadata metadata) {

            }

            @Override
            public void c0(int i, int i1) {

            }

            @Override
            public void E(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {

            }

            @Override
            public void z(boolean b) {

            }

            @Override
            public void B(int i) {

            }

            @Override
            public void j(List cues) {

            }

            @Override
            public void j0(Player player, Player.Events events) {

            }

            @Override
            public void x(int i) {

            }

            @Override
            public void G(MediaMetadata mediaMetadata) {

            }

            @Override
            public void p(VideoSize videoSize) {

            }

            @Override
            public void R(Player.Commands commands) {

            }
        });

        // The controller visibility callback ignores every change, so showing or hiding the
        // controls does no extra work.
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {

            }
        });
        adsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the track selection dialog unless one is already showing
                if(!adRequested && TrackSelectionDialog.canShow(trackSelector))
                {
                    // The flag is raised before the dialog is shown, so further taps are refused
                    // until the dismiss callback passed to create sets it back to false.
                    adRequested=true;
                    TrackSelectionDialog.create(trackSelector, dialog -> adRequested = false)
                            .show(getSupportFragmentManager(),null);
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView_SonyTv);
        // A grid with one span lays the channel tiles out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Eight tiles in fixed order, each holding only a name and a drawable resource; the
        // adapter receives them in the order they are added here.
        ArrayList<ChannelItem> ChannelList = new ArrayList<>();
        ChannelItem Data1 = new ChannelItem();
        Data1.name = "Sony Max";
        Data1.imageResId = R.drawable.sony_max;
        ChannelList.add(Data1);
        ChannelItem Data2 = new ChannelItem();
        Data2.name = "Sony Max2";
        Data2.imageResId = R.drawable.sony_max2;
        ChannelList.add(Data2);
        ChannelItem Data3 = new ChannelItem();
        Data3.name = "Sony SET HD";
        Data3.imageResId = R.drawable.sony_set;
        ChannelList.add(Data3);
        ChannelItem Data4 = new ChannelItem();
        Data4.name = "Sony Wah";
        Data4.imageResId = R.drawable.sony_wah;
        ChannelList.add(Data4);
        ChannelItem Data5 = new ChannelItem();
        Data5.name = "Sony Pal";
        Data5.imageResId = R.drawable.sony_pal;
        ChannelList.add(Data5);
        ChannelItem Data6 = new ChannelItem();
        Data6.name = "Sony Aath";
        Data6.imageResId = R.drawable.sony_aath;
        ChannelList.add(Data6);
        ChannelItem Data7 = new ChannelItem();
        Data7.name = "Sony SAB";
        Data7.imageResId = R.drawable.sony_sab;
        ChannelList.add(Data7);
        ChannelItem Data8 = new ChannelItem();
        Data8.name = "Sony PIX";
        Data8.imageResId = R.drawable.sonypix;
        ChannelList.add(Data8);

        // The adapter receives this activity along with the list; what a tap on a tile does is
        // decided inside ChannelAdapter.
        ChannelAdapter adaptersTV = new ChannelAdapter(this, ChannelList);
        recyclerView.setAdapter(adaptersTV);
        // Turning off nested scrolling keeps the list out of nested scroll events with any
        // scrolling parent in the layout.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }

    /**
     * Releasing frees the player's decoders and loaders, and it happens before super.onDestroy.
     * The player must not be used after this.
     */
    @Override
    public void onDestroy() {
        // Release the player resources when the activity is destroyed
        player.release();
        super.onDestroy();
    }

    /**
     * Only pauses here rather than releasing, so the prepared player can be restarted in onResume
     * without rebuilding the media source.
     */
    @Override
    public void onPause() {
        // Pause the player when the activity is paused
        player.setPlayWhenReady(false);
        super.onPause();
    }

    /**
     * Also runs right after onCreate. Seeking to the default position first means that a resume
     * after a pause restarts at the stream's default position, near the live edge for a live
     * stream, instead of where it was paused.
     */
    @Override
    public void onResume() {
        // Resume the player when the activity is resumed
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
