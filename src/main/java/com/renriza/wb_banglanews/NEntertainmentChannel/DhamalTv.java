/*
 * Plays one fixed HLS stream in full-screen ExoPlayer and lists channels in a single-column
 * RecyclerView beneath it. onCreate creates the track selector and player, builds an HLS source
 * from the stream URL, and starts playback. It then attaches the back, speed, seek, quality,
 * full-screen and play or pause controls, all of which act on the shared player field. onPause
 * stops playback, onResume seeks to the default position and plays, and onDestroy releases the
 * player. The channel list is assembled in code and given to ChannelAdapter.
 */
package com.renriza.wb_banglanews.NEntertainmentChannel;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import model.ChannelItem;
import app.ui.click.ChannelClickListener2;
import app.ui.click.DismissFlagResetterB;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import helper.TrackSelectionDialog;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.source.TrackGroupArray;

import util.ListUtils;

import com.google.android.exoplayer2.metadata.Metadata;

import w1.i1_2;

/**
 * Every view id used in onCreate has to exist in the layout, including the controller views inside
 * ExoplayerView; any missing one yields null, and the next method call on it throws.
 */
public class DhamalTv extends  AppCompatActivity{

    public PlayerView playerView;
    public ExoPlayer player;
    /**
     * Only onCreate reads this URL, when it builds the HLS source, so editing it later does not
     * switch streams.
     */
    public String streamUrl = "https://live.hungama.com/linear/dhamaal/playlist.m3u8";

    public boolean isPaused = false;
    /**
     * Shared by the player, which uses it to pick tracks, and by the quality dialog, which changes
     * its selections, so both see the same choices.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Indexes line up with the speed handler: 0 is 0.25x, 1 is 0.5x, 2 is normal, 3 is 1.5x and 4
     * is 2x. Reordering the labels without changing the handler would apply the wrong speed.
     */
    public String []speedLabels =new String[]{"0.25x","0.5x","Normal","1.5x","2x"};
    /**
     * True blocks the quality button. This class sets it but never clears it, so the dialog can be
     * opened again only after code outside this class sets the flag back to false.
     */
    public boolean dialogShowing;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_entertainment);
        ActionBar actionBar = getSupportActionBar();
        // Has no effect beyond throwing a NullPointerException when getSupportActionBar returns
        // null, which keeps hide() from running on a null reference.
        actionBar.getClass();
        actionBar.hide();
        // Hides the status bar so the player, with the action bar already hidden, can use the full
        // display.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trackSelector = new DefaultTrackSelector(this);
        // The selector can only be attached while building, so it is created first; this one
        // player serves the whole activity.
        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        playerView = findViewById(R.id.ExoplayerView);

        // The HLS source below downloads the playlist and media segments through this data source
        // factory.
        DefaultHttpDataSource.Factory mediaDataSourceFactory = android.support.v4.media.a_2.s(playerView, player);

        // The m3u8 playlist at streamUrl is turned into a media source built once for the
        // activity's life.
        HlsMediaSource hlsMediaSource =
                new HlsMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(hlsMediaSource);
        // prepare() begins buffering, and playWhenReady set to true starts playback as soon as
        // buffering allows.
        player.prepare();
        player.setPlayWhenReady(true);
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew= playerView.findViewById(R.id.rew);
        ImageView multiQuality = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView exo_playback_speed= playerView.findViewById(R.id.exo_playback_speed);
        TextView speed=playerView.findViewById(R.id.speed);
        ImageView backBtn=playerView.findViewById(R.id.BtnBack);
        TextView Title=playerView.findViewById(R.id.Title);
        // The Intent that opens this activity must include a "Title" extra; otherwise
        // getStringExtra returns null and toString() throws.
        Title.setText(getIntent().getStringExtra("Title").toString());
        backBtn.setOnClickListener(new ImageView.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the normal back handling, which finishes the activity and so runs onPause
                // and onDestroy.
                onBackPressed();
            }
        });

        exo_playback_speed.setOnClickListener(new ImageView.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap of the speed button.
                AlertDialog.Builder builder = new AlertDialog.Builder(DhamalTv.this);
                builder.setTitle("Playback Speed");
                builder.setItems(speedLabels, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // At most one of these separate ifs matches a given index, so a single
                        // speed is applied; any index other than 0 to 4 leaves the speed
                        // unchanged.
                        if (which== 0){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            // The arguments are speed and then pitch, so a pitch of 1 keeps the
                            // audio pitch unchanged as the speed changes.
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f,1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which== 1){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5f,1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which== 2){
                            // At 1x the badge is hidden rather than given a label, so it is
                            // visible only for non-normal speeds.
                            speed.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1f,1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 3){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f,1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 4){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2f,1f);
                            player.setPlaybackParameters(playbackParameters);
                        }

                    }

                });
                builder.show();
            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves 10,000 ms forward; for example, a position of 40,000 ms becomes 50,000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the seek going below zero. For example, 4,000 ms minus 10,000 ms is -6,000
                // ms, so the seek goes to 0, while 30,000 ms goes to 20,000 ms.
                if (player.getCurrentPosition() - 10000 < 0){
                    player.seekTo(0);
                }else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });
        ImageView fullScreenIcon = playerView.findViewById(R.id.fullscreen);

        // ChannelClickListener2 decides what the full-screen icon does; it is given this activity
        // and the constant 7.
        fullScreenIcon.setOnClickListener(new ChannelClickListener2(this, 7));

        // These buttons are found through the activity rather than through playerView, and their
        // handlers only toggle playWhenReady.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(false);
            }
        });

        // All callbacks here are empty, so this listener leaves the player's behaviour unchanged
        // for every event.
        player.addListener(new i1_2.d_2() {
            @Override
            public void B(int value) {

            }

            @Override
            public void D(PlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void G(MediaMetadata mediaMetadata) {

            }

            @Override
            public void I(int value) {

            }

            @Override
            public void J(boolean enabled) {

            }

            @Override
            public void K() {

            }

            @Override
            public void L() {

            }

            @Override
            public void M(PlaybackException error) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void S(int value) {

            }

            @Override
            public void T(boolean enabled, int value) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void Z(boolean enabled) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void h(boolean z) {

            }

            @Override
            public void onCues(List cues) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void n0(boolean enabled) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void x(int value) {

            }

            @Override
            public void y(boolean enabled, int value) {

            }

            @Override
            public void z(boolean enabled) {

            }
        });
        // The empty body means changes in controller visibility trigger nothing else.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }


        });

        multiQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The dialog opens only if it is not already flagged open and willHaveContent
                // returns true for the shared selector.
                if(!dialogShowing
                        && TrackSelectionDialog.willHaveContent(trackSelector)){
                    // Setting the flag before show() means a quick second tap finds it already
                    // true and does nothing.
                    dialogShowing=true;

                    TrackSelectionDialog alertDialog = TrackSelectionDialog.createForTrackSelector(trackSelector, new DismissFlagResetterB(DhamalTv.this, 5));

                    // Added as a fragment through the support fragment manager without a tag.
                    alertDialog.show(getSupportFragmentManager(), null);
                }
            }
        });


        RecyclerView recyclerView2 = findViewById(R.id.recyclerView_EntertainmentTv);
        // With one span, the grid shows one channel per row.
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 1));
        // The list order matches the build order below, from BFLX Movies to Jonak TV.
        final ArrayList<ChannelItem> channelItems2 = new ArrayList<>();
        // addItem stores the filled item in the list and hands back a new one for the next channel
        ChannelItem bflxMovies = new ChannelItem();
        bflxMovies.title = "BFLX Movies";
        bflxMovies.imageResId = R.drawable.bflex_movies;
        ChannelItem b4uMovies = ListUtils.addItem(channelItems2, bflxMovies);
        b4uMovies.title = "B4U Movies";
        b4uMovies.imageResId = R.drawable.b4u_movies;
        ChannelItem boxCinema = ListUtils.addItem(channelItems2, b4uMovies);
        boxCinema.title = "Box Cinema";
        boxCinema.imageResId = R.drawable.box_cinema;
        ChannelItem moviePlus = ListUtils.addItem(channelItems2, boxCinema);
        moviePlus.title = "Movie Plus";
        moviePlus.imageResId = R.drawable.movie_plus;
        ChannelItem waoCinema = ListUtils.addItem(channelItems2, moviePlus);
        waoCinema.title = "Wao Cinema";
        waoCinema.imageResId = R.drawable.wao_cinema;
        ChannelItem rasiTv = ListUtils.addItem(channelItems2, waoCinema);
        rasiTv.title = "Rasi TV";
        rasiTv.imageResId = R.drawable.rasi_tv;
        ChannelItem mh1Movies = ListUtils.addItem(channelItems2, rasiTv);
        mh1Movies.title = "MH1 Movies";
        mh1Movies.imageResId = R.drawable.mh1_tv;
        ChannelItem kalaignarCinema = ListUtils.addItem(channelItems2, mh1Movies);
        kalaignarCinema.title = "Kalaignar Cinema";
        kalaignarCinema.imageResId = R.drawable.kalangir_tamil;
        ChannelItem dhamalTv = ListUtils.addItem(channelItems2, kalaignarCinema);
        dhamalTv.title = "Dhamal TV";
        dhamalTv.imageResId = R.drawable.dhamaltv;

        ChannelItem dabangCinema = ListUtils.addItem(channelItems2, dhamalTv);
        dabangCinema.title = "Dabang Cinema";
        dabangCinema.imageResId = R.drawable.dabangtv;
        //_Entertainment
        ChannelItem ddNational = ListUtils.addItem(channelItems2, dabangCinema);
        ddNational.title = "DD National";
        ddNational.imageResId = R.drawable.dd_national;
        //_Music
        ChannelItem music9xm = ListUtils.addItem(channelItems2, ddNational);
        music9xm.title = "9XM Music";
        music9xm.imageResId = R.drawable.x9m;
        ChannelItem music7s = ListUtils.addItem(channelItems2, music9xm);
        music7s.title = "7s Music";
        music7s.imageResId = R.drawable.s7music;
        ChannelItem jalwa9x = ListUtils.addItem(channelItems2, music7s);
        jalwa9x.title = "9X Jalwa";
        jalwa9x.imageResId = R.drawable.x9jalwa;
        ChannelItem zoomMusic = ListUtils.addItem(channelItems2, jalwa9x);
        zoomMusic.title = "Zoom Music";
        zoomMusic.imageResId = R.drawable.zoom_tv;
        ChannelItem musicIndia = ListUtils.addItem(channelItems2, zoomMusic);
        musicIndia.title = "Music India";
        musicIndia.imageResId = R.drawable.musicindia;
        ChannelItem sangeetBangla = ListUtils.addItem(channelItems2, musicIndia);
        sangeetBangla.title = "Sangeet Bangla";
        sangeetBangla.imageResId = R.drawable.sangeet_bangla;
        //_Beng
        ChannelItem zeeBangla = ListUtils.addItem(channelItems2, sangeetBangla);
        zeeBangla.title = "Zee Bangla";
        zeeBangla.imageResId = R.drawable.zeebanglacinema;
        ChannelItem jonakTv = ListUtils.addItem(channelItems2, zeeBangla);
        jonakTv.title = "Jonak TV";
        jonakTv.imageResId = R.drawable.jonak;
        // Jonak TV is added by hand because it is the last item and no further addItem call exists
        // to store it.
        channelItems2.add(jonakTv);
        // The adapter gets the list only after it is fully built.
        ChannelAdapter channelAdapter2 = new ChannelAdapter(this, channelItems2);
        recyclerView2.setAdapter(channelAdapter2);
        // With nested scrolling off, the RecyclerView stops passing nested-scroll events to its
        // ancestors.
        ViewCompat.setNestedScrollingEnabled(recyclerView2, false);
    }

    @Override
    public void onDestroy() {
        // After release() the player is unusable, so it is released once here, when the activity
        // is being torn down.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses without releasing, so onResume can continue with the same player and buffer.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // This also runs on first launch, right after onCreate. For a live stream, seeking to the
        // default position returns to the live edge after the activity was in the background.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
