/*
 * Plays one live HLS stream in a full-screen activity, with custom on-screen controls, and shows a
 * one-column list of channels below the player. onCreate builds a single ExoPlayer around a
 * DefaultTrackSelector, loads the stream and starts it, then wires every control to that same
 * player field. The speed dialog, the seek buttons, the track dialog and the lifecycle methods all
 * act on that player. The track selector is also handed to the quality dialog, and the isBusy flag
 * is shared between the track button and the dialog's callback. After setup, onPause stops
 * playback, onResume jumps back to the stream's default position and plays, and onDestroy releases
 * the player.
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

import app.channel.ChannelAdapter;
import app.ui.click.FullscreenClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import util.ListUtils;

import java.util.ArrayList;

import helper.TrackSelectionDialog;

import model.ChannelItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;



import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import w1.i1_2;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public class RTV extends AppCompatActivity {

    /**
     * Only address the player loads; onCreate wraps it in a MediaItem for the HLS source, so
     * changing the stream means changing this value.
     */
    public String streamUrl ="https://ottr21ctv.republicworld.com/v1/manifest/3b48e218addf61132f4eb1c584495b7308b8fafa/republictv-ottr21-prod/21682f91-eeba-41e4-beb0-346c783a810d/3.m3u8";
    public boolean isReady = false;
    /**
     * Created once in onCreate and used by every click handler and lifecycle method, so none of
     * them may run before onCreate has built it.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * The same instance goes into the player builder and the track dialog, so the dialog's choices
     * change this player's tracks.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Set when the track dialog opens and cleared only by the callback handed to it, so repeated
     * taps cannot stack dialogs.
     */
    public boolean isBusy;
    /**
     * Positions must stay in step with the index checks in the speed dialog: index 0 is 0.25x and
     * index 4 is 2x.
     */
    public String[] speedLabels = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated here, because every findViewById below looks up views
        // inside it.
        setContentView(R.layout.exo_player_india_news);

        ActionBar actionBar = getSupportActionBar();
        actionBar.getClass();
        // Together with the full-screen window flag on the next line, this leaves the player view
        // as the whole screen.
        actionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);
        // Passing the shared selector into the builder is what lets TrackSelectionDialog read and
        // change this player's tracks later.
        player = new ExoPlayer.Builder(/* context= */ this).setTrackSelector(trackSelector).build();

        playerView=findViewById(R.id.ExoplayerView);
        //media
        DefaultHttpDataSource.Factory dataSourceFactoryBuilder =android.support.v4.media.a_2.s(playerView, player);

        // The HLS factory reads the playlist at streamUrl and fetches its segments through the
        // data source factory built just above.
        HlsMediaSource mediaSource =new HlsMediaSource.Factory(dataSourceFactoryBuilder).createMediaSource(MediaItem.fromUri(streamUrl));

        // The source must be set before prepare(), or prepare has nothing to load.
        player.setMediaSource(mediaSource);
        player.prepare();
        // Playback starts on its own once enough has buffered, with no tap needed on play.
        player.setPlayWhenReady(true);

        ImageView fwd=playerView.findViewById(R.id.fwd);
        ImageView rew=playerView.findViewById(R.id.rew);
        ImageView trackSelect=playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed=playerView.findViewById(R.id.exo_playback_speed);
        TextView speedText=playerView.findViewById(R.id.speed);
        ImageView back=playerView.findViewById(R.id.BtnBack);
        TextView title=playerView.findViewById(R.id.Title);
        // The heading comes from the "Title" extra of the Intent that started this activity.
        title.setText(getIntent().getStringExtra("Title").toString());

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon behaves like the system back button, so leaving goes through the
                // normal onPause and onDestroy path.
                onBackPressed();
            }
        });

        //full screen
        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        fullscreen.setOnClickListener(new FullscreenClickListener(this, 26));
        //play
        View play = findViewById(R.id.exo_play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Play and pause only flip playWhenReady, so the player keeps its buffer and
                // position between taps.
                player.setPlayWhenReady(true);
            }
        });
        //pause
        View pause = findViewById(R.id.exo_pause);
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(false);
            }
        });
        player.addListener(new i1_2.d_2() {});
        //control visible
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {
            }
        });


        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view4) {

                AlertDialog.Builder builder1 = new AlertDialog.Builder(RTV.this);
                builder1.setTitle("Playback Speed");
                // Index i follows speedLabels. For example, tapping "1.5x" gives i = 3, which sets
                // speed 1.5f with pitch left at 1 and shows "1.5X" in the speed label.
                builder1.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface selectedDialogInterface, int i) {

                        if(i==0)
                        {
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1);
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X");
                            player.setPlaybackParameters(param);
                        }
                        if(i==1)
                        {
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1);
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X");
                            player.setPlaybackParameters(param);
                        }
                        if(i==2)
                        {
                            // Normal speed hides the speed label, so the label is only on screen
                            // while the speed differs from 1x.
                            PlaybackParameters param = new PlaybackParameters(1f, 1);
                            speedText.setVisibility(View.GONE);
                            player.setPlaybackParameters(param);
                        }
                        if(i==3)
                        {
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1);
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X");
                            player.setPlaybackParameters(param);
                        }
                        if(i==4)
                        {
                            PlaybackParameters param = new PlaybackParameters(2f, 1);
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X");
                            player.setPlaybackParameters(param);
                        }
                    }
                });
                builder1.show();
            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps 10000 ms ahead of the current position, so 30000 ms becomes 40000 ms.
                player.seekTo(player.getCurrentPosition()+10000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps at the start: from 4000 ms, 4000 - 10000 is below 0, so it seeks to 0;
                // from 25000 ms it seeks to 15000 ms.
                if(player.getCurrentPosition() - 10000 < 0)
                {
                    player.seekTo(0);
                }
                else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });

        trackSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only when no other is open and willHaveContent reports tracks
                // on the selector; otherwise the tap does nothing.
                if (!isBusy && TrackSelectionDialog.willHaveContent(trackSelector)) {
                    // Set before show() so that a second tap arriving before the dialog appears is
                    // already blocked.
                    isBusy = true;
                    TrackSelectionDialog.createForTrackSelector(trackSelector,
                            id->isBusy=false
                    ).show(getSupportFragmentManager(), null);
                }
            }
        });
        RecyclerView recyclerView= findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 puts one channel per row, so the grid acts as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        // Filled in order below; the adapter shows the channels in this same order.
        ArrayList<ChannelItem> list=new ArrayList<>();
        // each call adds the filled item to the list and hands back a fresh one
        ChannelItem item=new ChannelItem();
        item.name="ABP News";
        item.imageRes=R.drawable.abp_news;

        item=ListUtils.addAndNext(list,item);
        item.name="NEWS 24";
        item.imageRes=R.drawable.news24;

        item=ListUtils.addAndNext(list,item);
        item.name="Zee News";
        item.imageRes=R.drawable.zee_news;

        item=ListUtils.addAndNext(list,item);
        item.name="Aaj Tak";
        item.imageRes=R.drawable.ajjtak;

        item=ListUtils.addAndNext(list,item);
        item.name="R Bharat";
        item.imageRes=R.drawable.ic_rtv;

        item=ListUtils.addAndNext(list,item);
        item.name="ABP Marathi";
        item.imageRes=R.drawable.abp_majha;

        item=ListUtils.addAndNext(list,item);
        item.name="INDIA TV";
        item.imageRes=R.drawable.india_tv;

        item=ListUtils.addAndNext(list,item);
        item.name="NDTV Live";
        item.imageRes=R.drawable.ndtv;

        item=ListUtils.addAndNext(list,item);
        item.name="NDTV 24X7";
        item.imageRes=R.drawable.ndtv_24;

        item=ListUtils.addAndNext(list,item);
        item.name="India News";
        item.imageRes=R.drawable.india_news;

        item=ListUtils.addAndNext(list,item);
        item.name="Times Now HD";
        item.imageRes=R.drawable.times_now;

        item=ListUtils.addAndNext(list,item);
        item.name="News Nation";
        item.imageRes=R.drawable.news_nation;

        item=ListUtils.addAndNext(list,item);
        item.name="1st India";
        item.imageRes=R.drawable.s1t_india;

        item=ListUtils.addAndNext(list,item);
        item.name="TV9 Bharat";
        item.imageRes=R.drawable.tv9barat;

        item=ListUtils.addAndNext(list,item);
        item.name="NewsX";
        item.imageRes=R.drawable.news_x;

        item=ListUtils.addAndNext(list,item);
        item.name="Lok Sabha";
        item.imageRes=R.drawable.lok_sava;

        item=ListUtils.addAndNext(list,item);
        item.name="Assam Talks";
        item.imageRes=R.drawable.assam_talks;

        item=ListUtils.addAndNext(list,item);
        item.name="Pratidin Times";
        item.imageRes=R.drawable.pratidintime;

        item=ListUtils.addAndNext(list,item);
        item.name="ABP Ganga";
        item.imageRes=R.drawable.abp_ganga;

        item=ListUtils.addAndNext(list,item);
        item.name="Hindi Khabar";
        item.imageRes=R.drawable.hindi_khabar;

        item=ListUtils.addAndNext(list,item);
        item.name="CNBC Awaz";
        item.imageRes=R.drawable.cnbc_awaz;

        item=ListUtils.addAndNext(list,item);
        item.name="CNBC TV18";
        item.imageRes=R.drawable.cnbc_tv18;

        item=ListUtils.addAndNext(list,item);
        item.name="ET Now";
        item.imageRes=R.drawable.et_now;

        item=ListUtils.addAndNext(list,item);
        item.name="Zee Business";
        item.imageRes=R.drawable.zee_business;

        item=ListUtils.addAndNext(list,item);
        item.name="5AAB Tv";
        item.imageRes=R.drawable.aab5tv;

        item=ListUtils.addAndNext(list,item);
        item.name="Punjab TV";
        item.imageRes=R.drawable.punjubtv;

        item=ListUtils.addAndNext(list,item);
        item.name="ABP Ananda";
        item.imageRes=R.drawable.abp_ananda;

        item=ListUtils.addAndNext(list,item);
        item.name="Zee 24 Ghonta";
        item.imageRes=R.drawable.zee_24ghonta;

        item=ListUtils.addAndNext(list,item);
        item.name="News Bangla";
        item.imageRes=R.drawable.news_bangla;

        item=ListUtils.addAndNext(list,item);
        item.name="DD Kashmir";
        item.imageRes=R.drawable.ddkashmir;

        item=ListUtils.addAndNext(list,item);
        item.name="Sahara Bihar";
        item.imageRes=R.drawable.sahara_bihar;

        item=ListUtils.addAndNext(list,item);
        item.name="Somoy Rajasthan";
        item.imageRes=R.drawable.somay_rajasthan;

        item=ListUtils.addAndNext(list,item);
        item.name="TV9 Telegu";
        item.imageRes=R.drawable.tv9;

        item=ListUtils.addAndNext(list,item);
        item.name="Asianet Tamil";
        item.imageRes=R.drawable.asinet_tamil;

        item=ListUtils.addAndNext(list,item);
        item.name="Prajaa TV";
        item.imageRes=R.drawable.parajatv;

        item=ListUtils.addAndNext(list,item);
        item.name="Tamil Vision HD";
        item.imageRes=R.drawable.tamil_vision;
        // The last filled item is added directly, because no further addAndNext call follows to
        // add it; the list then holds 36 channels.
        list.add(item);

        // The adapter gets this activity as context along with the finished list, so the list must
        // be complete before this call.
        ChannelAdapter obj=new ChannelAdapter(this,list);
        recyclerView.setAdapter(obj);
        // Turns off nested scrolling for the list, so it does not pass its scroll events on to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }
    @Override
    public void onDestroy() {

        // Releases the player's decoders and network resources; after this the player cannot be
        // used, which is why it is the last call on it.
        player.release();
        super.onDestroy();
    }
    @Override
    public void onPause() {
        // Stops playback whenever the activity leaves the foreground; the player and its buffer
        // are kept for onResume.
        player.setPlayWhenReady(false);
        super.onPause();
    }
    @Override
    public void onResume() {
        // This runs right after onCreate as well as on every return. Seeking to the default
        // position moves a live stream back near its live edge rather than resuming from where it
        // was paused.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
