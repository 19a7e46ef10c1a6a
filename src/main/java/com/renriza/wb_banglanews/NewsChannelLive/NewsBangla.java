/*
 * Plays one live HLS news stream in a fullscreen ExoPlayer screen and shows a list of other
 * channels beneath it. onCreate creates the track selector first and passes it to the player and
 * later to the track selection dialog. It then loads the stream through an HTTP-backed HLS source
 * and starts playback as soon as enough is buffered. Buttons found inside the player view all act
 * on the shared player field: speed via a dialog, 10 second seeks, play, pause and quality choice.
 * The lifecycle methods pause in onPause, resume in onResume and release the player in onDestroy,
 * after which it must not be used.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helper.TrackSelectionDialog;
import app.channel.ChannelAdapter;
import app.ui.click.ChannelClickListener2;
import app.ui.click.DismissFlagResetterB;
import model.ChannelItem;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.ArrayList;

public class NewsBangla extends AppCompatActivity {

    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * Shared by the player and the track selection dialog, so choices made in the dialog change
     * which renditions the player picks.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Stops the track selection button from opening a second dialog while one is already showing;
     * nothing in this class sets it back to false.
     */
    public boolean dialogShown;


    /**
     * Read only once in onCreate to build the media item, so changing it later does not affect a
     * player that is already running.
     */
    public String streamUrl = "https://idvd.multitvsolution.com:443/idvo/newstimebangla_540p/index.m3u8";
    public boolean isFullscreen = false;

    /**
     * Labels shown in the speed dialog; the click handler maps each label's index to a rate, so
     * reordering or inserting labels means changing that handler as well.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_india_news);
        // Hiding the action bar and adding the fullscreen window flag lets the video use the whole
        // screen, including the status bar area.
        getSupportActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must exist before the player is built, because the builder takes it and the track
        // selection button reads it later.
        trackSelector = new DefaultTrackSelector(this);
        player = new ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .build();

        playerView = findViewById(R.id.ExoplayerView);
        playerView.setPlayer(player);

        // The HTTP data source fetches the playlist and its segments; the HLS factory wraps it so
        // the m3u8 playlist is parsed into a playable media source.
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
        MediaItem mediaItem = MediaItem.fromUri(streamUrl);
        HlsMediaSource.Factory fa = new HlsMediaSource.Factory(factory);
        player.setMediaSource(fa.createMediaSource(mediaItem));

        // prepare starts loading; with playWhenReady set to true, playback begins by itself once
        // enough data is buffered, with no further call needed.
        player.prepare();
        player.setPlayWhenReady(true);

        // These controls live in the player's controller layout, so they are found through
        // playerView rather than through the activity.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView track_selector = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playback_speed = playerView.findViewById(R.id.exo_playback_speed);
        final TextView speed = playerView.findViewById(R.id.speed);
        ImageView back = playerView.findViewById(R.id.BtnBack);
        TextView title = playerView.findViewById(R.id.Title);
        // Requires the launching intent to carry a "Title" string extra; its text is shown in the
        // player's title view.
        title.setText(getIntent().getStringExtra("Title").toString());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the same path as the system back button.
                onBackPressed();
            }
        });

        playback_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(NewsBangla.this);
                builder.setTitle("Playback Speed");
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped label's index in playbackSpeeds: 0 is 0.25x, 1 is
                        // 0.5x, 2 is Normal, 3 is 1.5x and 4 is 2x. The second PlaybackParameters
                        // argument is pitch, held at 1.0 so only the speed changes. For example,
                        // tapping "1.5x" gives which = 3, shows the label "1.5X" and plays at 1.5
                        // times normal speed.
                        if (which == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1.0f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1.0f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 2) {
                            // Normal speed hides the speed label instead of showing "1X", so the
                            // label is visible only while the rate differs from 1.0.
                            speed.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1.0f, 1.0f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1.0f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2.0f, 1.0f);
                            player.setPlaybackParameters(param);
                        }
                    }
                });
                builder.show();
            }
        });


        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves 10000 ms (10 seconds) forward from the current position.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps the rewind at the start of the stream. For example, a position of 4000 ms
                // gives 4000 - 10000 = -6000, which is below zero, so the player seeks to 0. A
                // position of 25000 ms seeks to 15000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });
        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);


        fullscreen.setOnClickListener(new ChannelClickListener2(this, 21));

        // Play and pause are found on the activity and only toggle playWhenReady, so the loaded
        // stream and the current position are kept between pausing and playing.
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
        player.addListener(new Player.Listener() {
        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {

            }
        });
        track_selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialog only when none is marked as shown and the selector has tracks
                // the dialog can display. The flag is set before the dialog is shown, so quick
                // repeated taps cannot stack dialogs.
                if (!dialogShown && TrackSelectionDialog.canShow(trackSelector)) {
                    dialogShown = true;
                    TrackSelectionDialog dialog = TrackSelectionDialog.create(trackSelector, new DismissFlagResetterB(NewsBangla.this, 21));
                    dialog.show(getSupportFragmentManager(), null);
                }
            }
        });


        // A GridLayoutManager with a span count of 1 lays the channels out in a single column, one
        // per row.
        RecyclerView NewsChannelTV = findViewById(R.id.recyclerView_NewsChannelTv);
        NewsChannelTV.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> channelItems = new ArrayList<>();

        // A new ChannelItem is created before each entry is filled in. Reusing the same object
        // would make every entry in the list point to the last name and logo that were set.
        ChannelItem item = new ChannelItem();
        item.name = "ABP News";
        item.logoResId = R.drawable.abp_news;
        channelItems.add(item);

        item = new ChannelItem();
        item.name = "NEWS 24";
        item.logoResId = R.drawable.news24;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "Zee News";
        item.logoResId = R.drawable.zee_news;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "Aaj Tak";
        item.logoResId = R.drawable.ajjtak;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "R Bharat";
        item.logoResId = R.drawable.ic_rtv;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "ABP Marathi";
        item.logoResId = R.drawable.abp_majha;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "INDIA TV";
        item.logoResId = R.drawable.india_tv;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "NDTV Live";
        item.logoResId = R.drawable.ndtv;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "NDTV 24X7";
        item.logoResId = R.drawable.ndtv_24;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "India News";
        item.logoResId = R.drawable.india_news;
        channelItems.add(item);

        item = new ChannelItem();
        item.name = "Times Now HD";
        item.logoResId = R.drawable.times_now;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "News Nation";
        item.logoResId = R.drawable.news_nation;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "1st India";
        item.logoResId = R.drawable.s1t_india;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "TV9 Bharat";
        item.logoResId = R.drawable.tv9barat;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "NewsX";
        item.logoResId = R.drawable.news_x;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "Lok Sabha";
        item.logoResId = R.drawable.lok_sava;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "Assam Talks";
        item.logoResId = R.drawable.assam_talks;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "Pratidin Times";
        item.logoResId = R.drawable.pratidintime;
        channelItems.add(item);

        item = new ChannelItem();
        item.name = "ABP Ganga";
        item.logoResId = R.drawable.abp_ganga;
        channelItems.add(item);

        item = new ChannelItem();
        item.name = "Hindi Khabar";
        item.logoResId = R.drawable.hindi_khabar;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "CNBC Awaz";
        item.logoResId = R.drawable.cnbc_awaz;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "CNBC TV18";
        item.logoResId = R.drawable.cnbc_tv18;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "ET Now";
        item.logoResId = R.drawable.et_now;
        channelItems.add(item);

        item = new ChannelItem();
        item.name = "Zee Business";
        item.logoResId = R.drawable.zee_business;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "5AAB Tv";
        item.logoResId = R.drawable.aab5tv;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "Punjab TV";
        item.logoResId = R.drawable.punjubtv;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "ABP Ananda";
        item.logoResId = R.drawable.abp_ananda;
        channelItems.add(item);

        item = new ChannelItem();
        item.name = "Zee 24 Ghonta";
        item.logoResId = R.drawable.zee_24ghonta;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "News Bangla";
        item.logoResId = R.drawable.news_bangla;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "DD Kashmir";
        item.logoResId = R.drawable.ddkashmir;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "Sahara Bihar";
        item.logoResId = R.drawable.sahara_bihar;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "Somoy Rajasthan";
        item.logoResId = R.drawable.somay_rajasthan;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "TV9 Telegu";
        item.logoResId = R.drawable.tv9;
        channelItems.add(item);


        item = new ChannelItem();
        item.name = "Asianet Tamil";
        item.logoResId = R.drawable.asinet_tamil;
        channelItems.add(item);
        item = new ChannelItem();
        item.name = "Prajaa TV";
        item.logoResId = R.drawable.parajatv;
        channelItems.add(item);

        item = new ChannelItem();
        item.name = "Tamil Vision HD";
        item.logoResId = R.drawable.tamil_vision;
        channelItems.add(item);
        // The adapter receives the finished list, and the channels appear in the order they were
        // added above.
        NewsChannelTV.setAdapter(new ChannelAdapter(this, channelItems));
        // Turns off nested scrolling for the list, so it does not coordinate its scrolling with an
        // enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(NewsChannelTV, false);
    }

    @Override
    public void onDestroy() {
        // Frees the player's decoders and network resources. It runs before super.onDestroy, and
        // nothing may call the player after this point.
        player.release();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        // Stops playback while the activity is not in the foreground but keeps the prepared
        // stream, so it can continue in onResume without reloading.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes the stream that was paused in onPause. This also runs on first start, right
        // after onCreate has already requested playback.
        player.play();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
