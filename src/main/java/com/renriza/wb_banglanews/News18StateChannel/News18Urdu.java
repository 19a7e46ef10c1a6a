/*
 * Shows a News18 Urdu HLS stream full-screen, with a list of eight News18 state channels below it.
 * onCreate builds an ExoPlayer around a shared DefaultTrackSelector and gives it an HLS source
 * read through the data source factory returned by a_2.s. It then wires the overlay controls
 * inside the PlayerView: title, back, a speed dialog, 10-second seeks clamped at zero, fullscreen,
 * play/pause and a track dialog guarded by dialogShown. Channel rows are filled through
 * ChannelItem setters and shown in a one-column grid. onPause, onResume and onDestroy act on the
 * player that onCreate assigns.
 */
package com.renriza.wb_banglanews.News18StateChannel;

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
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import app.channel.ChannelAdapter;
import helper.TrackSelectionDialog;
import app.ui.click.DismissFlagResetterC;
import app.ui.click.FullscreenClickListener;
import androidx.appcompat.app.AppCompatActivity;
import model.ChannelItem;

import java.util.ArrayList;

public class News18Urdu extends AppCompatActivity {
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * Shared by the player builder and the track dialog, so dialog choices change this player's
     * tracks.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Set when the track dialog opens; while it is true, taps on the track button do nothing. This
     * class never clears it.
     */
    public boolean dialogShown;
    public String streamUrl = "https://news18urdu-lh.akamaihd.net/i/n18urdu_1@175741/index_4_av-p.m3u8?checkedby:iptvcat.com";
    public boolean playbackStarted = false;
    /**
     * Dialog rows in order; the handler maps indexes 0 to 4 to speeds 0.25, 0.5, 1, 1.5 and 2, so
     * both must change together.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_news18);

        ActionBar actionBar =  getSupportActionBar();
        // The theme must supply an action bar, because getSupportActionBar returns null otherwise
        // and hide() would throw.
        actionBar.hide();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);

        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();

        playerView = findViewById(R.id.ExoplayerView);
        // The factory returned here is what the HLS source below reads the stream through.
        DefaultHttpDataSource.Factory dataSourceFactory = android.support.v4.media.a_2.s(playerView, player);

        HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
        HlsMediaSource mediaSource;
        MediaItem mediaItem = MediaItem.fromUri(streamUrl);
        // The Factory forces HLS handling for this item instead of detecting the format from the
        // URL.
        mediaSource = hlsFactory.createMediaSource(mediaItem);

        player.setMediaSource(mediaSource);
        player.prepare();
        // prepare begins loading, and playWhenReady makes playback start once buffering allows.
        player.setPlayWhenReady(true);

        ImageView forward=playerView.findViewById(R.id.fwd);
        ImageView rewind=playerView.findViewById(R.id.rew);

        ImageView imageView = playerView.findViewById(R.id.exo_track_selection_view);

        ImageView playbackSpeed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);

        ImageView backbtn = playerView.findViewById(R.id.BtnBack);

        TextView title = playerView.findViewById(R.id.Title);
        // Requires a "Title" extra on the launching Intent; a missing extra gives null, and
        // toString() would throw.
        title.setText(getIntent().getStringExtra("Title").toString());
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        playbackSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(News18Urdu.this);
                builder.setTitle("Playback Speed");
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // which is the tapped row. Row 2 hides the speed label, and the other rows
                        // show their multiplier. The second PlaybackParameters argument is pitch,
                        // and 1f leaves it unchanged; for example, row 4 doubles the speed at
                        // normal pitch.
                        if(which==0){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if(which==1){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if(which==2){
                            speed.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if(which==3){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if(which==4){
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

        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 10000 ms to the current position; for example, 30000 becomes 40000.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add a check to make sure they don't skip past the beginning of the video
                if ((player.getCurrentPosition() - 10000) < 0)
                {
                    // From 4000 ms, 4000 - 10000 = -6000 is below zero, so the seek goes to 0;
                    // from 25000 ms the else branch seeks to 15000.
                    player.seekTo(0);
                }
                else
                {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });

        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        fullscreen.setOnClickListener(new FullscreenClickListener(News18Urdu.this, 18));

        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only flips playWhenReady, so position and buffered data survive a pause/play
                // cycle.
                player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the dialog only when none is marked as shown and canShow confirms the
                // selector offers tracks; the flag is set before showing, so a quick second tap
                // does nothing.
                if(!dialogShown && TrackSelectionDialog.canShow(trackSelector))
                {
                    dialogShown = true;
                    TrackSelectionDialog.create(trackSelector, new DismissFlagResetterC(News18Urdu.this, 11)).show(News18Urdu.this.getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView_News18IndiaLiveTv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Rows appear in insertion order, from News18 Assam to News18 Tamil, eight in all.
        ArrayList<ChannelItem> channelHeadList = new ArrayList<>();

        // A separate ChannelItem per row keeps each row's title and image independent.
        ChannelItem channelItem = new ChannelItem();
        channelItem.setTitle("News18 Assam");
        channelItem.setImageResId(R.drawable.news18assam);
        channelHeadList.add(channelItem);

        ChannelItem channelItem1 = new ChannelItem();
        channelItem1.setTitle("News18 Bangla");
        channelItem1.setImageResId(R.drawable.news18bangla);
        channelHeadList.add(channelItem1);

        ChannelItem channelItem2 = new ChannelItem();
        channelItem2.setTitle("News18 Chhattisgarh");
        channelItem2.setImageResId(R.drawable.news18chatishgrh);
        channelHeadList.add(channelItem2);

        ChannelItem channelItem3 = new ChannelItem();
        channelItem3.setTitle("News18 Gujrati");
        channelItem3.setImageResId(R.drawable.news18gujrat);
        channelHeadList.add(channelItem3);

        ChannelItem channelItem4 = new ChannelItem();
        channelItem4.setTitle("News18 Hindi");
        channelItem4.setImageResId(R.drawable.news18hindi);
        channelHeadList.add(channelItem4);

        ChannelItem channelItem5 = new ChannelItem();
        channelItem5.setTitle("News18 Jharkhand");
        channelItem5.setImageResId(R.drawable.news18jharkhnd);
        channelHeadList.add(channelItem5);

        ChannelItem channelItem6 = new ChannelItem();
        channelItem6.setTitle("News18 Kannada");
        channelItem6.setImageResId(R.drawable.news18kanada);
        channelHeadList.add(channelItem6);

        ChannelItem channelItem7 = new ChannelItem();
        channelItem7.setTitle("News18 Tamil");
        channelItem7.setImageResId(R.drawable.news18tamil);
        channelHeadList.add(channelItem7);

        // The adapter gets this activity with the finished list; the grid shows one column per
        // row.
        ChannelAdapter adapter = new ChannelAdapter(this,channelHeadList);
        recyclerView.setAdapter(adapter);

        // Turning nested scrolling off lets an enclosing scroll container move the list with the
        // rest of the page.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

    }

    @Override
    public void onDestroy() {
        // Releases the player's resources; it must not be used after this.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses playback while the activity is not visible, keeping the prepared stream.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // For a live stream the default position is near the live edge, so playback resumes at
        // current content instead of where it paused.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
