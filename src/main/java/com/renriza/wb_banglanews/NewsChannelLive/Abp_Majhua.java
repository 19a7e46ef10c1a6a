/*
 * Plays one fixed live HLS stream full screen in an ExoPlayer with a custom control overlay, and
 * lists other channels in a scrolling list below it. onCreate builds a DefaultTrackSelector first
 * and hands it to the player builder, so the track dialog later edits the selection of this same
 * player. It then sets the media source, prepares and starts playback, wires the overlay buttons
 * to the shared player field, and fills the channel list. The lifecycle methods then pause on
 * onPause, jump back and resume on onResume, and release the player on onDestroy, so the player
 * field must exist before any of them run.
 */
package com.renriza.wb_banglanews.NewsChannelLive;

import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.DeviceInfo;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import app.playback.speed.ChannelSpeedDialogListener;
import app.ui.click.DismissFlagResetterA;
import app.ui.click.FullscreenClickListener;

import com.renriza.wb_banglanews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

import helper.TrackSelectionDialog;

import model.ChannelItem;


import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;


import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import w1.i1_2;



import java.util.ArrayList;
import java.util.List;


/**
 * The whole screen is set up in onCreate; the fields below are public and are read by the click
 * handlers and lifecycle methods.
 */
public class Abp_Majhua extends AppCompatActivity {
   /**
    * Built once in onCreate and used by every button handler and lifecycle method; after onDestroy
    * releases it, it must not be touched again.
    */
   public ExoPlayer player;
   /**
    * The only stream this screen plays; it becomes the single MediaItem of the HLS source in
    * onCreate.
    */
   public String streamUrl = "https://abp-i.akamaihd.net/hls/live/765531/abpmajha/master.m3u8";
   public PlayerView playerView;
   /**
    * The same instance goes to the player builder and to the track dialog, which is what lets
    * choices made in the dialog change what this player renders.
    */
   public DefaultTrackSelector trackSelector;

   /**
    * Set before the track dialog is shown so repeated taps open only one dialog; nothing in this
    * file sets it back to false.
    */
   public boolean dialogShown;
   public boolean isStarted = false;
   /**
    * Labels of the speed dialog rows, in order; AlertDialog reports the tapped row as index 0 for
    * the first label through 4 for the last.
    */
   public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};


   @SuppressLint("SetJavaScriptEnabled") @Override public void onCreate(Bundle savedInstanceState) {

      super.onCreate(savedInstanceState);
      setContentView(R.layout.exo_player_india_news);
      ActionBar actionBar = getSupportActionBar();
      // Calling getClass on a null reference throws NullPointerException, so a screen without an
      // action bar fails here, before hide is reached.
      actionBar.getClass();
      actionBar.hide();
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

      // Must be created before the builder below so it can be installed in the player rather than
      // the builder's own default selector.
      trackSelector = new DefaultTrackSelector(this);
      // Hand the track selector to the builder, then build the player
      ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
      builder.setTrackSelector(trackSelector);
      player = builder.build();

      // This local hides the field of the same name; the next line copies it into the field so
      // later code and the local refer to one view.
      PlayerView playerView = (PlayerView) findViewById(R.id.ExoplayerView);
      this.playerView = playerView;
      // The helper's result, built from this view and player, is what the HLS factory reads stream
      // data through; the media source then wraps the fixed stream address.
      HlsMediaSource.Factory factory = new HlsMediaSource.Factory(android.support.v4.media.a_2.s(playerView, player));
      HlsMediaSource source = factory.createMediaSource(MediaItem.fromUri(streamUrl));
      player.setMediaSource(source);

      // prepare starts loading the playlist, and playWhenReady true makes playback begin as soon
      // as enough is buffered, without a tap.
      player.prepare();
      player.setPlayWhenReady(true);

      // All these controls are looked up inside the player view because they belong to its custom
      // control layout, not to the activity layout directly.
      ImageView fwd = playerView.findViewById(R.id.fwd);
      ImageView rew = playerView.findViewById(R.id.rew);
      ImageView exo_track_selection_view = playerView.findViewById(R.id.exo_track_selection_view);
      ImageView setting_speed = playerView.findViewById(R.id.exo_playback_speed);
      TextView speed = playerView.findViewById(R.id.speed);
      ImageView BtnBack = playerView.findViewById(R.id.BtnBack);

      TextView Title = playerView.findViewById(R.id.Title);
      // The launching intent must carry a "Title" string extra; if it is absent, getStringExtra
      // returns null and the toString call throws, ending onCreate.
      String live_title = getIntent().getStringExtra("Title").toString();
      Title.setText(live_title);

      BtnBack.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View v) {
            // Back is routed through onBackPressed so leaving behaves the same as the system back
            // key, which also leads to onPause and onDestroy.
            onBackPressed();
         }
      });

      setting_speed.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Abp_Majhua.this);
            builder.setTitle("Playback Speed");
            // The listener receives this activity, the speed label view and the number 1; the
            // index of the tapped row from playbackSpeeds is passed to it.
            builder.setItems(playbackSpeeds, new ChannelSpeedDialogListener(Abp_Majhua.this, speed, 1));
            builder.show();

         }
      });

      fwd.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View v) {
            long currentPosition = player.getCurrentPosition();
            // Positions are in milliseconds, so this is a 10 second jump; from 60000 the player
            // seeks to 70000.
            long seekAmount = 10000;
            player.seekTo(currentPosition + seekAmount);
         }
      });

      rew.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View v) {
            long currentPosition = player.getCurrentPosition();
            long seekAmount = 10000;
            // Clamps rewinding at the start: from 4000 ms, 4000 minus 10000 is negative so the
            // seek goes to 0, while from 25000 it goes to 15000.
            if (currentPosition - seekAmount < 0) player.seekTo(0);
            else player.seekTo(currentPosition - seekAmount);
         }
      });

      ImageView fullscreenButton = playerView.findViewById(R.id.fullscreen);

      // The click handling lives in FullscreenClickListener, which gets this activity and the
      // number 20.
      fullscreenButton.setOnClickListener(new FullscreenClickListener(this, 20));

      // These ids are looked up on the activity rather than the player view; the handlers only
      // flip playWhenReady, so the loaded source and buffer stay in place.
      findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View v) {
            player.setPlayWhenReady(true);
         }
      });
      findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View v) {
            player.setPlayWhenReady(false);
         }
      });

      // Every override in this listener has an empty body, so adding it leaves playback behaviour
      // unchanged within the code shown.
      player.addListener(new i1_2.d_2() {
         @Override public void B(int value) {
         }

         @Override public void D(PlaybackException error) {

         }

         @Override public void E(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

         }

         @Override public void G(MediaMetadata mediaMetadata) {

         }

         @Override public void I(int value) {

         }

         @Override public void J(boolean value) {

         }

         @Override public void K() {

         }

         @Override public void L() {

         }

         @Override public void M(PlaybackException error) {

         }

         @Override public void O(PlaybackParameters playbackParameters) {

         }

         @Override public void Q(TracksInfo tracksInfo) {

         }

         @Override public void R(Player.Commands commands) {

         }

         @Override public void S(int value) {

         }

         @Override public void T(boolean flag, int value) {

         }

         @Override public void U(Timeline timeline, int reason) {

         }

         @Override public void X(DeviceInfo deviceInfo) {

         }

         @Override public void Z(boolean value) {

         }

         @Override public void c0(int width, int height) {

         }

         @Override public void g0(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

         }

         @Override public void h(boolean value) {

         }

         @Override public void j(List cues) {

         }

         @Override public void j0(Player player, Player.Events events) {

         }

         @Override public void l0(MediaItem mediaItem, int reason) {

         }

         @Override public void m0(int volume, boolean muted) {

         }

         @Override public void n0(boolean value) {

         }

         @Override public void p(VideoSize videoSize) {

         }

         @Override public void t(Metadata metadata) {

         }

         @Override public void x(int value) {

         }

         @Override public void y(boolean flag, int value) {

         }

         @Override public void z(boolean value) {

         }


      });

      // An empty body, so showing or hiding the control overlay triggers no extra work here.
      playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
         @Override public void onVisibilityChange(int visibility) {
         }
      });

      exo_track_selection_view.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View v) {
            // The dialog opens only when no earlier one is marked as shown and
            // TrackSelectionDialog.canShow accepts the selector.
            if (!dialogShown && TrackSelectionDialog.canShow(trackSelector)) {
               dialogShown = true;
               // The dismiss callback is given this activity and the number 12; it is created here
               // with the same selector the player uses.
               TrackSelectionDialog.create(trackSelector, new DismissFlagResetterA(Abp_Majhua.this, 12))
               .show(getSupportFragmentManager(), null);
            }
         }
      });

      RecyclerView recyclerView_news = findViewById(R.id.recyclerView_NewsChannelTv);
      // A span count of 1 puts every channel in one full-width column, giving a plain vertical
      // list.
      recyclerView_news.setLayoutManager(new GridLayoutManager(Abp_Majhua.this, 1));
      ArrayList<ChannelItem> channelItemList = new ArrayList<>();

      // A fresh ChannelItem is created before each add so every list entry is its own object;
      // reusing one instance would make all entries show the last name and icon.
      ChannelItem channelItem = new ChannelItem();
      channelItem.name = "ABP News";
      channelItem.iconResId = R.drawable.abp_news;
      channelItemList.add(channelItem);

      // Entries appear in the adapter in the order they are added, so reordering these blocks
      // reorders the on-screen list; there are 36 in total.
      channelItem = new ChannelItem();
      channelItem.name = "NEWS 24";
      channelItem.iconResId = R.drawable.news24;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "Zee News";
      channelItem.iconResId = R.drawable.zee_news;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "Aaj Tak";
      channelItem.iconResId = R.drawable.ajjtak;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "R Bharat";
      channelItem.iconResId = R.drawable.ic_rtv;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "ABP Marathi";
      channelItem.iconResId = R.drawable.abp_majha;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "INDIA TV";
      channelItem.iconResId = R.drawable.india_tv;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "NDTV Live";
      channelItem.iconResId = R.drawable.ndtv;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "NDTV 24X7";
      channelItem.iconResId = R.drawable.ndtv_24;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "India News";
      channelItem.iconResId = R.drawable.india_news;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "Times Now HD";
      channelItem.iconResId = R.drawable.times_now;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "News Nation";
      channelItem.iconResId = R.drawable.news_nation;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "1st India";
      channelItem.iconResId = R.drawable.s1t_india;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "TV9 Bharat";
      channelItem.iconResId = R.drawable.tv9barat;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "NewsX";
      channelItem.iconResId = R.drawable.news_x;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "Lok Sabha";
      channelItem.iconResId = R.drawable.lok_sava;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "Assam Talks";
      channelItem.iconResId = R.drawable.assam_talks;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "Pratidin Times";
      channelItem.iconResId = R.drawable.pratidintime;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "ABP Ganga";
      channelItem.iconResId = R.drawable.abp_ganga;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "Hindi Khabar";
      channelItem.iconResId = R.drawable.hindi_khabar;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "CNBC Awaz";
      channelItem.iconResId = R.drawable.cnbc_awaz;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "CNBC TV18";
      channelItem.iconResId = R.drawable.cnbc_tv18;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "ET Now";
      channelItem.iconResId = R.drawable.et_now;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "Zee Business";
      channelItem.iconResId = R.drawable.zee_business;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "5AAB Tv";
      channelItem.iconResId = R.drawable.aab5tv;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "Punjab TV";
      channelItem.iconResId = R.drawable.punjubtv;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "ABP Ananda";
      channelItem.iconResId = R.drawable.abp_ananda;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "Zee 24 Ghonta";
      channelItem.iconResId = R.drawable.zee_24ghonta;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "News Bangla";
      channelItem.iconResId = R.drawable.news_bangla;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "DD Kashmir";
      channelItem.iconResId = R.drawable.ddkashmir;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "Sahara Bihar";
      channelItem.iconResId = R.drawable.sahara_bihar;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "Somoy Rajasthan";
      channelItem.iconResId = R.drawable.somay_rajasthan;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "TV9 Telegu";
      channelItem.iconResId = R.drawable.tv9;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "Asianet Tamil";
      channelItem.iconResId = R.drawable.asinet_tamil;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "Prajaa TV";
      channelItem.iconResId = R.drawable.parajatv;
      channelItemList.add(channelItem);

      channelItem = new ChannelItem();
      channelItem.name = "Tamil Vision HD";
      channelItem.iconResId = R.drawable.tamil_vision;
      channelItemList.add(channelItem);


      // The adapter receives this activity and the finished list; the list is complete before this
      // call, so no later change notification is needed.
      recyclerView_news.setAdapter(new ChannelAdapter(this, channelItemList));
      // With nested scrolling turned off, the list does not pass its scroll gestures on to an
      // enclosing scrolling parent.
      ViewCompat.setNestedScrollingEnabled(recyclerView_news, false);
   }

   @Override public void onDestroy() {
      // Release runs before super so the player stops and frees its resources while the activity
      // still exists; a new onCreate builds a fresh player.
      player.release();
      super.onDestroy();
   }

   @Override public void onPause() {
      // Clearing playWhenReady keeps the prepared source and buffer, so onResume can restart
      // without rebuilding the player.
      player.setPlayWhenReady(false);
      super.onPause();
   }

   @Override public void onResume() {
      // Also runs right after onCreate on first start. On a live window the default position is
      // near the live edge, so resuming shows the current broadcast rather than the point where it
      // paused.
      player.seekToDefaultPosition();
      player.setPlayWhenReady(true);
      super.onResume();
   }
}
