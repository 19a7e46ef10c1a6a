/*
 * Plays one live HLS stream full screen in an ExoPlayer view and lists other channels beneath it.
 * onCreate builds the player around a DefaultTrackSelector, attaches an HLS source made from
 * streamUrl and starts playback. It then wires the view's own buttons: back, a speed menu,
 * 10-second seeks, fullscreen, play, pause and a quality dialog that reads the same selector. A
 * single-column RecyclerView is filled with fixed channel items through ListUtils.addChannel and
 * shown by a ChannelAdapter. The player field is created in onCreate, and onPause, onResume and
 * onDestroy later pause it, jump it to its default position and release it.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.DeviceInfo;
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

import util.ListUtils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import helper.TrackSelectionDialog;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import w1.r_2;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import w1.i1_2;
import w1.s1_2;




import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Activity that owns a single player instance for its whole life; every handler and lifecycle
 * method below reaches the player through the shared field rather than a local copy.
 */
public class TV9Bharat extends AppCompatActivity {

    /**
     * Assigned once in onCreate and released in onDestroy; onPause and onResume call into it
     * directly, so they rely on onCreate having already run.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * The same selector instance is handed to the player builder and to the quality dialog, so
     * choices made in the dialog act on the tracks this player selects.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Set to true just before the quality dialog is shown; while it stays true, further taps on
     * the quality button open nothing.
     */
    public boolean dialogShown;
    /**
     * HLS playlist address that is wrapped in a MediaItem and played as soon as the player is
     * prepared.
     */
    public String streamUrl="https://vidcdn.vidgyor.com/tv9bharatvarsh-origin/live/playlist.m3u8";
    public boolean isActive=false;

    /**
     * The order here is the contract with the speed dialog: the tapped index is matched by
     * position, so index 0 means 0.25 and index 2 means normal speed.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);



        //+++++++++++++++++++++++++++++++ Full Screen Mode of Device +++++++++++++++++++++++++++++++

        ActionBar supportActionBar = getSupportActionBar();
        // Hides the action bar and adds the fullscreen window flag, so the player layout takes the
        // whole screen.
        supportActionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //+++++++++++++++++++++++++++++++ Full Screen Mode of Device +++++++++++++++++++++++++++++++


        //+++++++++++++++++++++++++++++++ Exo Player is To Use in To Player Play Live Video +++++++++++++++++++++++++++++++
        trackSelector = new DefaultTrackSelector(this);

        // hand the track selector to the builder, then build the player
        r_2.b_2 playerBuilder = new r_2.b_2(this);
        // The selector is placed on the builder before the used-flag check below, so the player
        // built next sees it.
        playerBuilder.e = ListUtils.checkedSupplier(!playerBuilder.q, trackSelector, 0);
        // checkState throws while q is already true; setting it on the next line means this same
        // builder cannot pass the check a second time.
        Assertions.checkState(!playerBuilder.q);
        playerBuilder.q = true;
        // The finished builder is passed to the player constructor only after the selector has
        // been set and the flag has been raised.
        player = new s1_2(playerBuilder);


        playerView = findViewById(R.id.ExoplayerView);

        // The HTTP data-source factory comes from a call given both the view and the player, so
        // both must exist before this line; the HLS source on the next line reads through it.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView,player);


        // The stream URL becomes a MediaItem, and the HLS factory turns it into the media source
        // that the player loads.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(mediaSource);
        // prepare starts loading the playlist; with playWhenReady set to true, playback begins on
        // its own once enough has buffered.
        player.prepare();
        player.setPlayWhenReady(true);

        //+++++++++++++++++++++++++++++++ Exo Player To Use For Player Play Live Video +++++++++++++++++++++++++++++++

        //Exo Player Control
        ImageView fwd = playerView.findViewById(R.id.fwd);
        // These controls are looked up inside the player view's layout, not the activity's,
        // because they belong to the custom controller.
        ImageView rew = playerView.findViewById(R.id.rew);
        final ImageView trackSelectBtnPlayer = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playbackSpeed = playerView.findViewById(R.id.exo_playback_speed);
        final TextView speed=playerView.findViewById(R.id.speed);
        ImageView back = playerView.findViewById(R.id.BtnBack);

        TextView Title =playerView.findViewById(R.id.Title);
        // The heading comes from the "Title" extra of the starting intent and is placed in the
        // player's title view.
        Title.setText(getIntent().getStringExtra("Title").toString());

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button goes through the normal back handling, which ends in onDestroy
                // releasing the player.
                onBackPressed();
            }
        });


        playbackSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog lists the five playbackSpeeds labels; the tapped index chooses the
                // speed while the pitch stays at 1.
                AlertDialog.Builder builder=new AlertDialog.Builder(TV9Bharat.this);
                builder.setTitle("Playback Speed");
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Each branch matches one index. For example, tapping "1.5x" gives i = 3,
                        // which shows the label "1.5X" and sets the speed to 1.5f.
                        if(i == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if(i == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5f, 1);
                            player.setPlaybackParameters(playbackParameters);
                        }

                        // Normal speed hides the label instead of showing "1X", so the label is
                        // visible only while the speed differs from 1.
                        if(i == 2) {
                            speed.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if(i == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1);
                            player.setPlaybackParameters(playbackParameters);
                        }

                        if(i == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2f, 1);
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
                // Adds 10 000 ms to the current position, the same step that the rewind button
                // subtracts.
                player.seekTo(player.getCurrentPosition()+10000);
            }
        });


        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps at the start of the window. From 7 000 ms, 7 000 − 10 000 = −3 000 is
                // below zero, so the seek goes to 0; from 25 000 ms it goes to 15 000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });


        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        // The fullscreen handler is built from this activity and the value 23, the same value
        // given to the quality dialog's dismiss handler.
        fullscreen.setOnClickListener(new ChannelClickListener2(this,23));


        // Play and pause are found through the activity rather than the player view. They only
        // switch playWhenReady, so the player keeps its buffer and position.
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

        // Every callback body in this listener is empty, so adding it changes no behaviour on any
        // player event.
        player.addListener(new i1_2.d_2() {

            @Override
            public void j0(Player player, Player.Events events) {

            }

            @Override
            public void B(int i) {

            }

            @Override
            public void D(PlaybackException error) {

            }
            @Override
            public void L(){

            }

            @Override
            public void E(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void G(MediaMetadata mediaMetadata) {

            }

            @Override
            public void I(int state) {
            }

            @Override
            public void J(boolean isLoading) {

            }

            @Override
            public void M(PlaybackException error) {

            }

            @Override
            public void O(PlaybackParameters playbackParameters) {

            }

            @Override
            public void Q(TracksInfo tracksInfo) {

            }

            @Override
            public void R(Player.Commands availableCommands) {

            }

            @Override
            public void S(int playbackState) {

            }

            @Override
            public void T(boolean playWhenReady,int reason) {

            }

            @Override
            public void U(Timeline timeline, int reason) {

            }

            @Override
            public void X(DeviceInfo deviceInfo) {

            }

            @Override
            public void Z(boolean isPlaying) {

            }

            @Override
            public void c0(int width, int height) {

            }

            @Override
            public void g0(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void h(boolean value) {

            }

            @Override
            public void j(List list) {

            }

            @Override
            public void K() {

            }

            @Override
            public void l0(MediaItem item, int reason) {

            }

            @Override
            public void m0(int playWhenReady, boolean reason) {

            }

            @Override
            public void n0(boolean isLoading) {

            }

            @Override
            public void p(VideoSize videoSize) {

            }

            @Override
            public void t(Metadata metadata) {

            }

            @Override
            public void x(int repeatMode) {

            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void z(boolean shuffleModeEnabledevents) {

            }
        });
        // The controller's visibility callback is also empty, so showing or hiding the controls
        // triggers nothing here.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility){
            }
        });
        //Exo Player Control

        //+++++++++++++++++++++++++++++++ Exo Player Video Quality Popup Option +++++++++++++++++++++++++++++++
        trackSelectBtnPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when the flag is clear and TrackSelectionDialog.canShow
                // accepts the selector; the flag is raised before show so that a quick second tap
                // is ignored.
                if (!dialogShown && TrackSelectionDialog.canShow(trackSelector)) {
                    dialogShown = true;
                    //noinspection ConstantConditions
                    TrackSelectionDialog.create(trackSelector,new DismissFlagResetterB(TV9Bharat.this,23))
                            .show(getSupportFragmentManager(), /* tag= */ null);
                }
            }
        });


        //+++++++++++++++++++++++++++++++ Exo Player Video Quality Popup Option +++++++++++++++++++++++++++++++

        //+++++++++++++++++++++++++++++++ RecylerView Show News Channel List Under Exo Player +++++++++++++++++++++++++++++++
        RecyclerView recyclerViewIndiaNewsChannel = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 makes the grid a single vertical column of channel rows.
        recyclerViewIndiaNewsChannel.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> channelsList = new ArrayList<>();

        // addChannel stores the filled item in the list and returns the next item to fill
        ChannelItem channel = new ChannelItem();
        // Each entry sets a name and a drawable on the current item, then hands it to addChannel
        // and takes back the item to fill next; 36 items are filled in this order.
        channel.name = "ABP News";
        channel.imageRes = R.drawable.abp_news;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "NEWS 24";
        channel.imageRes = R.drawable.news24;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "Zee News";
        channel.imageRes = R.drawable.zee_news;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "Aaj Tak";
        channel.imageRes = R.drawable.ajjtak;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "R Bharat";
        channel.imageRes = R.drawable.ic_rtv;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "ABP Marathi";
        channel.imageRes = R.drawable.abp_majha;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "INDIA TV";
        channel.imageRes = R.drawable.india_tv;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "NDTV Live";
        channel.imageRes = R.drawable.ndtv;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "NDTV 24X7";
        channel.imageRes = R.drawable.ndtv_24;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "India News";
        channel.imageRes = R.drawable.india_news;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "Times Now HD";
        channel.imageRes = R.drawable.times_now;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "News Nation";
        channel.imageRes = R.drawable.news_nation;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "1st India";
        channel.imageRes = R.drawable.s1t_india;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "TV9 Bharat";
        channel.imageRes = R.drawable.tv9barat;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "NewsX";
        channel.imageRes = R.drawable.news_x;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "Lok Sabha";
        channel.imageRes = R.drawable.lok_sava;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "Assam Talks";
        channel.imageRes = R.drawable.assam_talks;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "Pratidin Times";
        channel.imageRes = R.drawable.pratidintime;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "ABP Ganga";
        channel.imageRes = R.drawable.abp_ganga;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "Hindi Khabar";
        channel.imageRes = R.drawable.hindi_khabar;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "CNBC Awaz";
        channel.imageRes = R.drawable.cnbc_awaz;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "CNBC TV18";
        channel.imageRes = R.drawable.cnbc_tv18;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "ET Now";
        channel.imageRes = R.drawable.et_now;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "Zee Business";
        channel.imageRes = R.drawable.zee_business;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "5AAB Tv";
        channel.imageRes = R.drawable.aab5tv;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "Punjab TV";
        channel.imageRes = R.drawable.punjubtv;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "ABP Ananda";
        channel.imageRes = R.drawable.abp_ananda;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "Zee 24 Ghonta";
        channel.imageRes = R.drawable.zee_24ghonta;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "News Bangla";
        channel.imageRes = R.drawable.news_bangla;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "DD Kashmir";
        channel.imageRes = R.drawable.ddkashmir;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "Sahara Bihar";
        channel.imageRes = R.drawable.sahara_bihar;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "Somoy Rajasthan";
        channel.imageRes = R.drawable.somay_rajasthan;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "TV9 Telegu";
        channel.imageRes = R.drawable.tv9;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "Asianet Tamil";
        channel.imageRes = R.drawable.asinet_tamil;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "Prajaa TV";
        channel.imageRes = R.drawable.parajatv;
        channel = ListUtils.addChannel(channelsList, channel);
        channel.name = "Tamil Vision HD";
        channel.imageRes = R.drawable.tamil_vision;
        // The last item is added straight to the list instead of through addChannel, so no further
        // empty item is created after it.
        channelsList.add(channel);



        // The adapter receives the activity and the finished list; the list must be complete here
        // because it is built only once.
        ChannelAdapter adapter = new ChannelAdapter(this, channelsList);
        recyclerViewIndiaNewsChannel.setAdapter(adapter);

        // turns off nested scrolling for the channel list
        ViewCompat.setNestedScrollingEnabled(recyclerViewIndiaNewsChannel, false);



        //+++++++++++++++++++++++++++++++ RecylerView Show News Channel List Under Exo Player +++++++++++++++++++++++++++++++

    }


    //+++++++++++++++++++++++++++++++ Exo Player Life Cycle of Activity To Handling Video Stop and Start Playing +++++++++++++++++++++++++++++++
    @Override
    public void onDestroy() {
        // Releasing the player before super.onDestroy frees its decoders and network loading;
        // after this the player field must not be used again.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing only clears playWhenReady, so the stream stays prepared while the activity is in
        // the background.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Seeks to the current item's default position, which for a live HLS window is near the
        // live edge, so playback resumes at current content instead of where it paused.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

    //+++++++++++++++++++++++++++++++ Exo Player Life Cycle of Activity To Handling Video Stop and Start Playing +++++++++++++++++++++++++++++++



}
