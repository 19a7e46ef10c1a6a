/*
 * Plays one HLS live stream full screen with ExoPlayer and lists other channels beneath it.
 * onCreate builds the player around a DefaultTrackSelector, gives it an HLS source made from
 * streamUrl, and wires the buttons in the controller layout inside playerView: back, playback
 * speed, ten-second seek, fullscreen, play/pause and track selection. It then fills a one-column
 * RecyclerView with channel items built in sequence. The player field is shared by every listener
 * and lifecycle method, so onCreate must build it before any of them runs. onPause stops playback,
 * onResume jumps to the default position and restarts, and onDestroy releases the player.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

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

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import app.channel.ChannelAdapter;

import app.ui.click.ChannelClickListener2;
import app.ui.click.DismissFlagResetterB;

import helper.TrackSelectionDialog;

import model.ChannelItem;


import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;



import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import w1.i1_2;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;



import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

public class AssianNewsTamil extends AppCompatActivity {

    //ExoPlayer Variable Declaration
    public ExoPlayer player;
    /**
     * Hosts the controller layout, so the custom buttons below are looked up through this view
     * rather than only the activity.
     */
    public PlayerView playerView;
    /**
     * The same instance is given to the player and to TrackSelectionDialog, so quality choices
     * made in the dialog apply directly to this player.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Read only once, in onCreate, to build the media source; changing it afterwards does not
     * switch the running stream.
     */
    public String streamUrl = "https://vidcdn.vidgyor.com/ptm-origin/aslive/playlist.m3u8?checkedby:iptvcat.net";

    /**
     * Set to true when the track dialog opens. This class never clears it, so any reset must come
     * through the listener passed to TrackSelectionDialog.create; until then further taps on the
     * settings button are ignored.
     */
    public boolean dialogShown;
    public boolean isLoaded = false;
    /**
     * Order matters: the speed dialog maps the tapped index to a rate, so 0 gives 0.25, 1 gives
     * 0.5, 2 gives 1, 3 gives 1.5 and 4 gives 2. Reordering this array without changing those
     * checks would apply the wrong speed.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        // Must come before every findViewById call below, which would otherwise find nothing.
        setContentView ( R.layout.exo_player_india_news );
        ActionBar actionBar = getSupportActionBar ( );
        actionBar.hide ( );
        getWindow ( ).addFlags ( WindowManager.LayoutParams.FLAG_FULLSCREEN );
        //trackselector
        trackSelector = new DefaultTrackSelector ( this );
        // build the player around the track selector
        ExoPlayer.Builder builder = new ExoPlayer.Builder ( this );
        // The selector has to be set on the builder before build; it cannot be swapped in on the
        // built player.
        builder.setTrackSelector ( trackSelector );
        player = builder.build ( );

        playerView = findViewById ( R.id.ExoplayerView );
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s ( playerView, player );
        // The HTTP data source factory feeds the HLS factory, so both the playlist and its media
        // segments are fetched through it.
        HlsMediaSource.Factory mediaSourceFactory2 = new HlsMediaSource.Factory ( dataSourceFactory );
        HlsMediaSource hlsMediaSource = mediaSourceFactory2.createMediaSource ( MediaItem.fromUri ( streamUrl ) );
        player.setMediaSource ( hlsMediaSource );
        // prepare starts loading the playlist, and with playWhenReady true, playback begins as
        // soon as enough is buffered, without a tap on play.
        player.prepare ( );
        player.setPlayWhenReady ( true );
        ImageView fwd = playerView.findViewById ( R.id.fwd );
        ImageView rew = playerView.findViewById ( R.id.rew );
        ImageView Setting = playerView.findViewById ( R.id.exo_track_selection_view );
        ImageView Speedbtn = playerView.findViewById ( R.id.exo_playback_speed );

        TextView speedtext = playerView.findViewById ( R.id.speed );
        ImageView Back = playerView.findViewById ( R.id.BtnBack );


        TextView Title = playerView.findViewById ( R.id.Title );

        // Callers are expected to put a "Title" string extra on the intent; a null value here
        // would throw at the toString call and end onCreate.
        String value = getIntent ( ).getStringExtra ( "Title" );
        Title.setText (value.toString () );


        ////Back Button Functionality
        Back.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View v ) {
                // Takes the normal back path, which finishes the activity, so onPause and then
                // onDestroy run and the player is released.
                AssianNewsTamil.this.onBackPressed ( );
            }
        } );
        Speedbtn.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View v ) {

                //show alert
                AlertDialog.Builder builder = new AlertDialog.Builder ( AssianNewsTamil.this );
                builder.setTitle ( "Playback Speed" );
                // The index i is the position of the tapped label in playbackSpeeds.
                builder.setItems ( playbackSpeeds, new DialogInterface.OnClickListener () {
                    @Override
                    public void onClick ( DialogInterface dialogInterface, int i ) {
                        // The checks are separate ifs, but each index matches exactly one. For
                        // example, tapping "Normal" gives i = 2, which hides the speed label and
                        // sets rate 1f. The second constructor argument, pitch 1f, keeps the pitch
                        // unchanged at every speed.
                        if (i == 0) {
                            speedtext.setVisibility ( View.VISIBLE );
                            speedtext.setText ( "0.25X" );
                            PlaybackParameters param0 = new PlaybackParameters ( 0.25f, 1f );
                            player.setPlaybackParameters ( param0 );
                        }
                        if (i == 1) {
                            speedtext.setVisibility ( View.VISIBLE );
                            speedtext.setText ( "0.5X" );

                            PlaybackParameters param = new PlaybackParameters ( 0.5f, 1f );
                            player.setPlaybackParameters ( param );

                        }
                        if (i == 2) {
                            speedtext.setVisibility ( View.GONE );
                            PlaybackParameters param1 = new PlaybackParameters ( 1f, 1f );
                            player.setPlaybackParameters ( param1 );
                        }
                        if (i == 3) {
                            speedtext.setVisibility ( View.VISIBLE );
                            speedtext.setText ( "1.5X" );

                            PlaybackParameters param2 = new PlaybackParameters ( 1.5f, 1f );
                            player.setPlaybackParameters ( param2 );
                        }
                        if (i == 4) {
                            speedtext.setVisibility ( View.VISIBLE );
                            speedtext.setText ( "2X" );
                            PlaybackParameters param3 = new PlaybackParameters ( 2f, 1f );
                            player.setPlaybackParameters ( param3 );
                        }
                    }
                } );
                builder.show ( );
            }
        } );

        ///Seegbutton Functionality
        fwd.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View v ) {
                // Positions are in milliseconds, so 10000 moves ten seconds ahead of the current
                // position.
                player.seekTo ( player.getCurrentPosition ( ) + 10000 );
            }
        } );

        rew.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View v ) {
                // Clamps at the start of the window. At 4000 ms, 4000 - 10000 = -6000 is negative,
                // so it seeks to 0; at 25000 ms it seeks to 15000.
                if (player.getCurrentPosition ( ) - 10000 < 0) {
                    player.seekTo ( 0 );
                } else {
                    player.seekTo ( player.getCurrentPosition ( ) - 10000 );
                }
            }
        } );


        //full screen functionality
        ImageView full = playerView.findViewById ( R.id.fullscreen );
        full.setOnClickListener ( new ChannelClickListener2 ( this , 18) );

        //players view functionality
        findViewById ( R.id.exo_play ).setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View view ) {
                // Play and pause only toggle playWhenReady, so playback resumes from wherever the
                // position currently is, with no reload.
                player.setPlayWhenReady ( true );
            }
        } );
        findViewById ( R.id.exo_pause ).setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View view ) {
                player.setPlayWhenReady ( false );
            }
        } );
        // The anonymous listener overrides nothing, so it is registered but reacts to no player
        // event.
        player.addListener ( new i1_2.d_2 () {
            /* ExoPlayer has none of the callbacks below (their names and types were guessed when the
               app was recovered); all were empty, so they stay out of the build:
            @Override
            public void onIntEvent ( int state ) {

            }

            @Override
            public void onPlayerErrorEvent ( PlaybackException error ) {

            }

            @Override
            public void onPositionDiscontinuity ( Player.PositionInfo player2 , Player.PositionInfo oldPosition , int reason ) {

            }

            @Override
            public void onMetadataEvent ( MediaMetadata mediaMetadata ) {

            }

            @Override
            public void onRepeatModeEvent ( int repeatMode ) {

            }

            @Override
            public void onIsPlayingEvent ( boolean isPlaying ) {

            }

            @Override
            public void onRenderedFrameEvent ( ) {

            }

            @Override
            public void onSeekProcessedEvent ( ) {

            }

            @Override
            public void onErrorChangedEvent ( PlaybackException e ) {

            }

            @Override
            public void onParametersEvent ( PlaybackParameters playbackParameters ) {

            }

            @Override
            public void onVideoSizeEvent ( VideoSize videoSize ) {

            }

            @Override
            public void onEventsEvent ( Player.Commands commands ) {

            }

            @Override
            public void onStateEvent ( int playbackState ) {

            }

            @Override
            public void onBoolIntEvent ( boolean playWhenReady , int reason ) {

            }

            @Override
            public void onTimelineIntEvent ( Timeline timeline , int reason ) {

            }

            @Override
            public void onDeviceInfoEvent ( DeviceInfo deviceInfo ) {

            }

            @Override
            public void onLoadingEvent ( boolean loading ) {

            }

            @Override
            public void onIntPairEvent ( int i , int i1 ) {

            }

            @Override
            public void onTracksEvent ( TrackGroupArray trackGroups , TrackSelectionArray trackSelections ) {

            }

            @Override
            public void onShuffleModeEvent ( boolean shuffleModeEnabled ) {

            }

            @Override
            public void onListEvent ( List list ) {

            }

            @Override
            public void onPlayerEventsEvent ( Player eventsPlayer , Player.Events events ) {

            }

            @Override
            public void onMediaItemEvent ( MediaItem mediaItem , int reason ) {

            }

            @Override
            public void onIntBoolEvent ( int playbackSuppressionReason , boolean playWhenReady ) {

            }

            @Override
            public void onBooleanEvent ( boolean isPlaying ) {

            }

            @Override
            public void onCuesEvent ( CueGroup cueGroup ) {

            }

            @Override
            public void onMetadataRawEvent ( Metadata metadata ) {

            }

            @Override
            public void onReasonEvent ( int reason ) {

            }

            @Override
            public void onPlayWhenReadyReasonEvent ( boolean playWhenReady , int reason ) {

            }

            @Override
            public void onPlayWhenReadyEvent ( boolean playWhenReady ) {

            }
            */
        } );

        //playerview listner

        playerView.setControllerVisibilityListener ( new PlayerControlView.VisibilityListener() {
            // Left empty, so showing or hiding the controller changes nothing else on screen.
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });
        //exoplayer settings
        Setting.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View view ) {
                //Check Threshold or guaratie, if the user click repidly
                if (dialogShown ){
                    // Drops repeated taps while a dialog is already open, so two dialogs cannot
                    // stack.
                    return;
                }
                //checking, it if has any quality track
                if (! TrackSelectionDialog.canShow ( trackSelector )) {
                    // Returns before setting the flag, so when canShow rejects the selector a
                    // later tap can try again.
                    return;
                }
                // Set before show so that a second fast tap, arriving before the dialog appears,
                // already hits the guard above.
                dialogShown = true;
                // Passing null as the tag means the dialog cannot be found later by tag through
                // the fragment manager.
                TrackSelectionDialog.create ( trackSelector, new DismissFlagResetterB ( AssianNewsTamil.this , 18) )
                        .show ( AssianNewsTamil.this.getSupportFragmentManager () , null);

            }
        } );

        //new Channel list region
        RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(   new GridLayoutManager(this,1) );
        //adding  the list
        ArrayList<ChannelItem> itemList = new ArrayList<>();

        // each helper call adds the filled item and hands back a fresh one
        ChannelItem item1 = new ChannelItem();
        // Each item gets a display name and an image resource before the helper call that follows
        // it, so fields must be set on the current item before moving to the next.
        item1.name = "ABP News";
        item1.imageResId = R.drawable.abp_news;
        ChannelItem item2 =   ListUtils.addAndCreateNext ( itemList, item1 );

        item2.name = "NEWS 24";
        item2.imageResId = R.drawable.news24;
        ChannelItem item3 =   ListUtils.addAndCreateNext ( itemList, item2 );

        item3.name = "Zee News";
        item3.imageResId = R.drawable.zee_news;
        ChannelItem item4 =   ListUtils.addAndCreateNext ( itemList, item3 );

        item4.name = "Aaj Tak";
        item4.imageResId = R.drawable.ajjtak;
        ChannelItem item5 =   ListUtils.addAndCreateNext ( itemList, item4 );

        item5.name = "R Bharat";
        item5.imageResId = R.drawable.ic_rtv;
        ChannelItem item6 =   ListUtils.addAndCreateNext ( itemList, item5 );

        item6.name = "ABP Marathi";
        item6.imageResId = R.drawable.abp_majha;
        ChannelItem item7 =   ListUtils.addAndCreateNext ( itemList, item6 );

        item7.name = "INDIA TV";
        item7.imageResId = R.drawable.india_tv;
        ChannelItem item8 =   ListUtils.addAndCreateNext ( itemList, item7 );

        item8.name = "NDTV Live";
        item8.imageResId = R.drawable.ndtv;
        ChannelItem item9 =   ListUtils.addAndCreateNext ( itemList, item8 );

        item9.name = "NDTV 24X7";
        item9.imageResId = R.drawable.ndtv_24;
        ChannelItem item10 =   ListUtils.addAndCreateNext ( itemList, item9 );

        item10.name = "India News";
        item10.imageResId = R.drawable.india_news;
        ChannelItem item11 =   ListUtils.addAndCreateNext ( itemList, item10 );

        item11.name = "Times Now HD";
        item11.imageResId = R.drawable.times_now;
        ChannelItem item12 =   ListUtils.addAndCreateNext ( itemList, item11 );

        item12.name = "News Nation";
        item12.imageResId = R.drawable.news_nation;
        ChannelItem item13 =   ListUtils.addAndCreateNext ( itemList, item12 );

        item13.name = "1st India";
        item13.imageResId = R.drawable.s1t_india;
        ChannelItem item14 =   ListUtils.addAndCreateNext ( itemList, item13 );

        item14.name = "TV9 Bharat";
        item14.imageResId = R.drawable.tv9barat;
        ChannelItem item15 =   ListUtils.addAndCreateNext ( itemList, item14 );

        item15.name = "NewsX";
        item15.imageResId = R.drawable.news_x;
        ChannelItem item16 =   ListUtils.addAndCreateNext ( itemList, item15 );

        item16.name = "Lok Sabha";
        item16.imageResId = R.drawable.lok_sava;
        ChannelItem item17 =   ListUtils.addAndCreateNext ( itemList, item16 );

        item17.name = "Assam Talks";
        item17.imageResId = R.drawable.assam_talks;
        ChannelItem item18 =   ListUtils.addAndCreateNext ( itemList, item17 );

        item18.name = "Pratidin Times";
        item18.imageResId = R.drawable.pratidintime;
        ChannelItem item19 =   ListUtils.addAndCreateNext ( itemList, item18 );

        item19.name = "ABP Ganga";
        item19.imageResId = R.drawable.abp_ganga;
        ChannelItem item20 =   ListUtils.addAndCreateNext ( itemList, item19 );

        item20.name = "Hindi Khabar";
        item20.imageResId = R.drawable.hindi_khabar;
        ChannelItem item21 =   ListUtils.addAndCreateNext ( itemList, item20 );

        item21.name = "CNBC Awaz";
        item21.imageResId = R.drawable.cnbc_awaz;
        ChannelItem item22 =   ListUtils.addAndCreateNext ( itemList, item21 );

        item22.name = "CNBC TV18";
        item22.imageResId = R.drawable.cnbc_tv18;
        ChannelItem item23 =   ListUtils.addAndCreateNext ( itemList, item22 );

        item23.name = "ET Now";
        item23.imageResId = R.drawable.et_now;
        ChannelItem item24 =   ListUtils.addAndCreateNext ( itemList, item23 );

        item24.name = "Zee Business";
        item24.imageResId = R.drawable.zee_business;
        ChannelItem item25 =   ListUtils.addAndCreateNext ( itemList, item24 );

        item25.name = "5AAB Tv";
        item25.imageResId = R.drawable.aab5tv;
        ChannelItem item26 =   ListUtils.addAndCreateNext ( itemList, item25 );

        item26.name = "Punjab TV";
        item26.imageResId = R.drawable.punjubtv;
        ChannelItem item27 =   ListUtils.addAndCreateNext ( itemList, item26 );

        item27.name = "ABP Ananda";
        item27.imageResId = R.drawable.abp_ananda;
        ChannelItem item28 =   ListUtils.addAndCreateNext ( itemList, item27 );

        item28.name = "Zee 24 Ghonta";
        item28.imageResId = R.drawable.zee_24ghonta;
        ChannelItem item29 =   ListUtils.addAndCreateNext ( itemList, item28 );

        item29.name = "News Bangla";
        item29.imageResId = R.drawable.news_bangla;
        ChannelItem item30 =   ListUtils.addAndCreateNext ( itemList, item29 );

        item30.name = "DD Kashmir";
        item30.imageResId = R.drawable.ddkashmir;
        ChannelItem item31 =   ListUtils.addAndCreateNext ( itemList, item30 );

        item31.name = "Sahara Bihar";
        item31.imageResId = R.drawable.sahara_bihar;
        ChannelItem item32 =   ListUtils.addAndCreateNext ( itemList, item31 );

        item32.name = "Somoy Rajasthan";
        item32.imageResId = R.drawable.somay_rajasthan;
        ChannelItem item33 =   ListUtils.addAndCreateNext ( itemList, item32 );

        item33.name = "TV9 Telegu";
        item33.imageResId = R.drawable.tv9;
        ChannelItem item34 =   ListUtils.addAndCreateNext ( itemList, item33 );

        item34.name = "Asianet Tamil";
        item34.imageResId = R.drawable.asinet_tamil;
        ChannelItem item35 =   ListUtils.addAndCreateNext ( itemList, item34 );

        item35.name = "Prajaa TV";
        item35.imageResId = R.drawable.parajatv;
        ChannelItem item36 =   ListUtils.addAndCreateNext ( itemList, item35 );

        item36.name = "Tamil Vision HD";
        item36.imageResId = R.drawable.tamil_vision;

        // The last item goes through no helper call, so it has to be added directly; leaving this
        // out would drop it from the list.
        itemList.add(item36);

        // The adapter gets the finished list only here, after every item has been added, so it
        // starts with the full set.
        ChannelAdapter Adapter = new ChannelAdapter(this, itemList);
        recyclerView.setAdapter(Adapter);
        // Turns off nested scrolling for the list, so it does not pass nested scroll events up to
        // a scrolling parent.
        ViewCompat.setNestedScrollingEnabled ( recyclerView , false );

    }

    @Override
    public void onDestroy ( ) {
        // Frees the player's decoders and network resources; the player must not be used after
        // this, which is why it comes last in the lifecycle.
        player.release ( );
        super.onDestroy ( );
    }

    @Override
    public void onPause ( ) {
        // Pauses without releasing, so the player and its buffered data survive until the activity
        // returns or is destroyed.
        player.setPlayWhenReady ( false );
        super.onPause ( );
    }

    @Override
    public void onResume ( ) {
        // Jumps to the window's default position, which for a live stream is near the live edge,
        // so returning does not resume stale content. onResume also runs right after onCreate, so
        // the first start takes this path too.
        player.seekToDefaultPosition ( );
        player.setPlayWhenReady ( true );
        super.onResume ( );

    }
}
