/*
 * Plays one live HLS news stream full screen with ExoPlayer and lists further channels beneath it.
 * onCreate builds the player around a DefaultTrackSelector, points it at the stream URL, and then
 * wires the overlay controls found inside the player view: back, ten-second skips, a speed picker,
 * a quality dialog that edits the same track selector, and play/pause. It then fills a
 * single-column RecyclerView with a fixed list of channel entries handed to ChannelAdapter. After
 * that, the activity lifecycle drives the player: pausing stops playback, resuming restarts it,
 * and destroying releases it.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import app.channel.ChannelAdapter;
import androidx.appcompat.app.AppCompatActivity;
import w1.i1_2;
import app.ui.click.ClickDispatcher2;

import java.util.ArrayList;

import app.ui.click.DismissFlagResetterE;
import helper.TrackSelectionDialog;
import model.ChannelItem;

/**
 * Keeps the player and its selector in fields, so the listeners created in onCreate and the
 * lifecycle callbacks all act on the same instances.
 */
public class ABPAnnada extends AppCompatActivity {

    public PlayerView playerView;
    public ExoPlayer player;
    /**
     * Shared by the player, through its builder, and by the quality dialog, so selections made in
     * the dialog apply to the stream that is already playing.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Set before the quality dialog is shown, so a repeated tap on the settings button does not
     * stack a second dialog.
     */
    public boolean dialogShowing;
    public String streamUrl = "https://abp-i.akamaihd.net/hls/live/765530/abpananda/master.m3u8?checkedby:iptvcat.net";
    public boolean hasStarted = false;
    /**
     * These are the labels shown in the speed dialog. The click handler maps item index 0 to 4
     * onto the rates 0.25, 0.5, 1, 1.5 and 2, so reordering this array means reordering those
     * branches as well.
     */
    public String[] speeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);
        // Hiding the action bar and adding FLAG_FULLSCREEN gives the player the whole screen,
        // including the status bar area.
        ActionBar ab = getSupportActionBar();
        ab.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created before the player so that the same selector object can be passed to the builder
        // and later to the track selection dialog.
        trackSelector = new DefaultTrackSelector(/* context= */ this);
        player = new ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .build();



        playerView=this.findViewById(R.id.ExoplayerView);
        playerView.setPlayer(player);
        // The HTTP data source fetches the HLS master playlist and its segments, and the HLS
        // factory turns the stream URL into a media source the player can load.
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(mediaSource);
        // prepare starts loading, and with playWhenReady set to true, playback begins on its own
        // once enough has been buffered.
        player.prepare();
        player.setPlayWhenReady(true);

        // These controls are looked up through the player view rather than the activity because
        // they belong to the layout inside the player view.
        ImageView fwdbtn=playerView.findViewById(R.id.fwd);
        ImageView rewBtn=playerView.findViewById(R.id.rew);

        ImageView setting=playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speedBtn =playerView.findViewById(R.id.exo_playback_speed);
        TextView speed=playerView.findViewById(R.id.speed);
        ImageView back=playerView.findViewById(R.id.BtnBack);
        // Sends the overlay back button through the activity's normal back handling, so it behaves
        // the same as the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        TextView TxtTitle=playerView.findViewById(R.id.Title);
        // The launching intent must carry a string extra named "Title". Without it, getStringExtra
        // returns null and the chained toString call throws.
        String Title =getIntent().getStringExtra("Title").toString();

        TxtTitle.setText(Title);


        // Opens a list dialog of the speeds labels. The selected index decides both the player
        // speed and what the small speed label shows.
        speedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ABPAnnada.this);
                builder.setTitle("Playback Speed");

                // Add a list of items to the dialog

                builder.setItems(speeds, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The 'which' argument contains the index position
                        // of the selected item

                        if (which == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);

                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);

                        }
                        // "Normal" hides the label instead of showing a rate, so the label appears
                        // only when playback runs at a speed other than 1.
                        if (which == 2) {
                            speed.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        if (which == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }
                    }

                });

                builder.show();
            }
        });
        fwdbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Skips ahead by 10000 ms, which is ten seconds, from the current position.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps the rewind at the start, since a negative seek target is not wanted. For
                // example, at 4000 ms the target would be -6000, so this branch seeks to 0. At
                // 25000 ms, it seeks to 15000.
                if ((player.getCurrentPosition() - 10000) < 0)
                    player.seekTo(0);
                else
                    player.seekTo(player.getCurrentPosition() - 10000);
            }
        });


        ImageView fullScreen=playerView.findViewById(R.id.fullscreen);
        // The full-screen button's behaviour is handed to ClickDispatcher2, constructed with this
        // activity and the value 18.
        fullScreen.setOnClickListener(new ClickDispatcher2(this, 18));

        // Play and pause only toggle playWhenReady. The loaded media source is kept, so play
        // resumes the same stream without calling prepare again.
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


        // Every callback here has an empty body, so registering this listener changes nothing
        // about playback in the code as it stands.
        player.addListener(new i1_2.d_2() {
            @Override
            public void onTracksChanged(TrackGroupArray trackSelections, TrackSelectionArray trackSelections1) {

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPlayerError(PlaybackException e) {
            }

            @Override
            public void onRenderedFirstFrame() {
            }
        });

        // The body is empty, so showing or hiding the controller triggers no extra work.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only when the flag is clear and the helper's canShow check
                // passes for this selector. The flag is raised before creation so that a second
                // tap made while the dialog is opening is ignored. The dismiss listener, built
                // with this activity, is passed into the dialog.
                if (!dialogShowing && TrackSelectionDialog.canShow(trackSelector)) {
                    dialogShowing = true;
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterE(ABPAnnada.this, 13))
                            .show(getSupportFragmentManager(), /* tag= */ null);
                }
            }
        });


        RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
        // A grid with a span count of 1 lays the channels out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Entries are added in display order, so each entry's index in this list is its position
        // in the adapter. Adding, removing or moving an entry shifts the positions of all the
        // entries after it.
        ArrayList<ChannelItem> list = new ArrayList<>();
        ChannelItem s1 = new ChannelItem();
        s1.setName("ABP News");
        s1.setImageRes(R.drawable.abp_news);
        list.add(s1);
        ChannelItem s2 = new ChannelItem();
        s2.setName("NEWS 24");
        s2.setImageRes(R.drawable.news24);
        list.add(s2);
        ChannelItem s3 = new ChannelItem();
        s3.setName("Zee News");
        s3.setImageRes(R.drawable.zee_news);
        list.add(s3);
        ChannelItem s4 = new ChannelItem();
        s4.setName("Aaj Tak");
        s4.setImageRes(R.drawable.ajjtak);
        list.add(s4);
        ChannelItem s5 = new ChannelItem();
        s5.setName("R Bharat");
        s5.setImageRes(R.drawable.ic_rtv);
        list.add(s5);
        ChannelItem s6 = new ChannelItem();
        s6.setName("ABP Marathi");
        s6.setImageRes(R.drawable.abp_majha);
        list.add(s6);
        ChannelItem s7 = new ChannelItem();
        s7.setName("INDIA TV");
        s7.setImageRes(R.drawable.india_tv);
        list.add(s7);

        ChannelItem s8 = new ChannelItem();
        s8.setName("NDTV Live");
        s8.setImageRes(R.drawable.ndtv);
        list.add(s8);
        ChannelItem s9 = new ChannelItem();
        s9.setName("NDTV 24X7");
        s9.setImageRes(R.drawable.ndtv_24);
        list.add(s9);
        ChannelItem s10 = new ChannelItem();
        s10.setName("India News");
        s10.setImageRes(R.drawable.india_news);
        list.add(s10);
        ChannelItem s11 = new ChannelItem();
        s11.setName("Times Now HD");
        s11.setImageRes(R.drawable.times_now);
        list.add(s11);
        ChannelItem s12 = new ChannelItem();
        s12.setName("News Nation");
        s12.setImageRes(R.drawable.news_nation);
        list.add(s12);
        ChannelItem s13 = new ChannelItem();
        s13.setName("1st India");
        s13.setImageRes(R.drawable.s1t_india);
        list.add(s13);
        ChannelItem s14 = new ChannelItem();
        s14.setName("TV9 Bharat");
        s14.setImageRes(R.drawable.tv9barat);
        list.add(s14);
        ChannelItem s15 = new ChannelItem();
        s15.setName("NewsX");
        s15.setImageRes(R.drawable.news_x);
        list.add(s15);
        ChannelItem s16 = new ChannelItem();
        s16.setName("Lok Sabha");
        s16.setImageRes(R.drawable.lok_sava);
        list.add(s16);
        ChannelItem s17 = new ChannelItem();
        s17.setName("Assam Talks");
        s17.setImageRes(R.drawable.assam_talks);
        list.add(s17);
        ChannelItem s18 = new ChannelItem();
        s18.setName("Pratidin Times");
        s18.setImageRes(R.drawable.pratidintime);
        list.add(s18);
        ChannelItem s19 = new ChannelItem();
        s19.setName("ABP Ganga");
        s19.setImageRes(R.drawable.abp_ganga);
        list.add(s19);

        ChannelItem s20 = new ChannelItem();
        s20.setName("Hindi Khabar");
        s20.setImageRes(R.drawable.hindi_khabar);
        list.add(s20);

        ChannelItem s21 = new ChannelItem();
        s21.setName("CNBC Awaz");
        s21.setImageRes(R.drawable.cnbc_awaz);
        list.add(s21);

        ChannelItem s22 = new ChannelItem();
        s22.setName("CNBC TV18");
        s22.setImageRes(R.drawable.cnbc_tv18);
        list.add(s22);

        ChannelItem s23 = new ChannelItem();
        s23.setName("ET Now");
        s23.setImageRes(R.drawable.et_now);
        list.add(s23);

        ChannelItem s24 = new ChannelItem();
        s24.setName("Zee Business");
        s24.setImageRes(R.drawable.zee_business);
        list.add(s24);

        ChannelItem s25 = new ChannelItem();
        s25.setName("5AAB Tv");
        s25.setImageRes(R.drawable.aab5tv);
        list.add(s25);

        ChannelItem s26 = new ChannelItem();
        s26.setName("Punjab TV");
        s26.setImageRes(R.drawable.punjubtv);
        list.add(s26);

        ChannelItem s27 = new ChannelItem();
        s27.setName("ABP Ananda");
        s27.setImageRes(R.drawable.abp_ananda);
        list.add(s27);

        ChannelItem s28 = new ChannelItem();
        s28.setName("Zee 24 Ghonta");
        s28.setImageRes(R.drawable.zee_24ghonta);
        list.add(s28);

        ChannelItem s29 = new ChannelItem();
        s29.setName("News Bangla");
        s29.setImageRes(R.drawable.news_bangla);
        list.add(s29);

        ChannelItem s30 = new ChannelItem();
        s30.setName("DD Kashmir");
        s30.setImageRes(R.drawable.ddkashmir);
        list.add(s30);

        ChannelItem s31 = new ChannelItem();
        s31.setName("Sahara Bihar");
        s31.setImageRes(R.drawable.sahara_bihar);
        list.add(s31);

        ChannelItem s32 = new ChannelItem();
        s32.setName("Somoy Rajasthan");
        s32.setImageRes(R.drawable.somay_rajasthan);
        list.add(s32);

        ChannelItem s33 = new ChannelItem();
        s33.setName("TV9 Telegu");
        s33.setImageRes(R.drawable.tv9);
        list.add(s33);

        ChannelItem s34 = new ChannelItem();
        s34.setName("Asianet Tamil");
        s34.setImageRes(R.drawable.asinet_tamil);
        list.add(s34);

        ChannelItem s35 = new ChannelItem();
        s35.setName("Prajaa TV");
        s35.setImageRes(R.drawable.parajatv);
        list.add(s35);

        ChannelItem s36 = new ChannelItem();
        s36.setName("Tamil Vision HD");
        s36.setImageRes(R.drawable.tamil_vision);
        list.add(s36);


        // The adapter receives the activity and the finished list. The list is complete before
        // setAdapter runs, so the first layout already shows all the entries.
        ChannelAdapter adapter = new ChannelAdapter(this, list);
        recyclerView.setAdapter(adapter);

        // With nested scrolling turned off, the list does not run its own nested scroll against an
        // enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);


    }

    @Override
    public void onDestroy() {
        // Frees the decoder and network resources. It runs before super.onDestroy, while the
        // activity is still valid. The player cannot be used after this call.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops playback when the activity leaves the foreground, while keeping the prepared
        // media, so resuming does not need to call prepare again.
        player.setPlayWhenReady(false);

        super.onPause();
    }

    @Override
    public void onResume() {
        // On the first start, onResume runs after onCreate, so the player built there already
        // exists. Both calls ask the player to play, which restarts playback that onPause had
        // stopped.
        player.play();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
