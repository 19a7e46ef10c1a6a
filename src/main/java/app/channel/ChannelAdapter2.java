/*
 * Backs a RecyclerView list of channels, where each row shows an icon and a title taken from a
 * ChannelItem. openChannel matches an item's title string against a fixed set of case labels and
 * starts the matching activity with the row's text as a Title extra. It then runs both ad
 * routines, in an order that differs from case to case. showInterstitialAd and showRewardedAd each
 * initialise the ad libraries with the adapter's context, register a listener, request a load and
 * ask for an immediate show. The same context field serves intents, inflation-free launching and
 * the ad code, and the ad code casts it to Activity, so the adapter has to be built with an
 * Activity.
 */
package app.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import model.ChannelItem;
import model.ChannelViewHolder2;

import com.renriza.wb_banglanews.Devotional.AtmanirbharTV;
import com.renriza.wb_banglanews.Devotional.DreamTV;
import com.renriza.wb_banglanews.Devotional.HareKrishnaTV;
import com.renriza.wb_banglanews.Devotional.IshayarTV;
import com.renriza.wb_banglanews.Devotional.KrishanaTV;
import com.renriza.wb_banglanews.Devotional.NimbarkTV;
import com.renriza.wb_banglanews.Devotional.ShalomTV;
import com.renriza.wb_banglanews.Devotional.ShremarooMarathi;
import com.renriza.wb_banglanews.Devotional.Wonder7TV;
import com.renriza.wb_banglanews.Kids.Animax;
import com.renriza.wb_banglanews.Kids.KruselTV;
import com.renriza.wb_banglanews.Kids.Nick;
import com.renriza.wb_banglanews.Kids.NickJr;
import com.renriza.wb_banglanews.Kids.PBS_Kids;
import com.renriza.wb_banglanews.Kids.Pogo;
import com.renriza.wb_banglanews.Kids.SonicNick;
import com.renriza.wb_banglanews.Kids.SonyYah;
import com.renriza.wb_banglanews.Kids.TokuShoutSu;
import com.renriza.wb_banglanews.NEntertainmentChannel.B4UMoives;
import com.renriza.wb_banglanews.NEntertainmentChannel.BFLXMovies;
import com.renriza.wb_banglanews.NEntertainmentChannel.BoxCinema;
import com.renriza.wb_banglanews.NEntertainmentChannel.DDNational;
import com.renriza.wb_banglanews.NEntertainmentChannel.DabangCinema;
import com.renriza.wb_banglanews.NEntertainmentChannel.DhamalTv;
import com.renriza.wb_banglanews.NEntertainmentChannel.JalsaMoviesHd;
import com.renriza.wb_banglanews.NEntertainmentChannel.JonakTV;
import com.renriza.wb_banglanews.NEntertainmentChannel.KalaignerMovies;
import com.renriza.wb_banglanews.NEntertainmentChannel.MH1Movies;
import com.renriza.wb_banglanews.NEntertainmentChannel.MoviePlus;
import com.renriza.wb_banglanews.NEntertainmentChannel.MusicIndia;
import com.renriza.wb_banglanews.NEntertainmentChannel.RasiTV;
import com.renriza.wb_banglanews.NEntertainmentChannel.S7Music;
import com.renriza.wb_banglanews.NEntertainmentChannel.SangeetBangla;
import com.renriza.wb_banglanews.NEntertainmentChannel.WaoCinema;
import com.renriza.wb_banglanews.NEntertainmentChannel.X9Jalwa;
import com.renriza.wb_banglanews.NEntertainmentChannel.X9m;
import com.renriza.wb_banglanews.NEntertainmentChannel.ZeeCinemaBangla;
import com.renriza.wb_banglanews.NEntertainmentChannel.ZoomMusic;
import com.renriza.wb_banglanews.New_Added.B4uMuisc;
import com.renriza.wb_banglanews.New_Added.CartoonNetwork;
import com.renriza.wb_banglanews.New_Added.DisneyChannel;
import com.renriza.wb_banglanews.New_Added.E24;
import com.renriza.wb_banglanews.New_Added.NationalGeo;
import com.renriza.wb_banglanews.New_Added.ShaharaOne;
import com.renriza.wb_banglanews.New_Added.StarBharat;
import com.renriza.wb_banglanews.New_Added.Utv;
import com.renriza.wb_banglanews.New_Added.ZeeAction;
import com.renriza.wb_banglanews.New_Added.ZeeAnmol;
import com.renriza.wb_banglanews.New_Added.ZeeCinema;
import com.renriza.wb_banglanews.New_Added.ZeeClassic;
import com.renriza.wb_banglanews.New_Added.Zee_Alfam;
import com.renriza.wb_banglanews.News18StateChannel.News18Assam;
import com.renriza.wb_banglanews.News18StateChannel.News18Chatishgrh;
import com.renriza.wb_banglanews.News18StateChannel.News18Gujrati;
import com.renriza.wb_banglanews.News18StateChannel.News18Hindi;
import com.renriza.wb_banglanews.News18StateChannel.News18Jharkhnad;
import com.renriza.wb_banglanews.News18StateChannel.News18Kannada;
import com.renriza.wb_banglanews.News18StateChannel.News18Kerela;
import com.renriza.wb_banglanews.News18StateChannel.News18Rajasthan;
import com.renriza.wb_banglanews.News18StateChannel.News18Tamil;
import com.renriza.wb_banglanews.News18StateChannel.News18Urdu;
import com.renriza.wb_banglanews.News18StateChannel.News18bangal;
import com.renriza.wb_banglanews.NewsChannelLive.A5AAbTv;
import com.renriza.wb_banglanews.NewsChannelLive.ABPAnnada;
import com.renriza.wb_banglanews.NewsChannelLive.ABP_Ganga;
import com.renriza.wb_banglanews.NewsChannelLive.AbpNews;
import com.renriza.wb_banglanews.NewsChannelLive.Abp_Majhua;
import com.renriza.wb_banglanews.NewsChannelLive.AjjTak;
import com.renriza.wb_banglanews.NewsChannelLive.AssamTalks;
import com.renriza.wb_banglanews.NewsChannelLive.AssianNewsTamil;
import com.renriza.wb_banglanews.NewsChannelLive.CNBCAwz;
import com.renriza.wb_banglanews.NewsChannelLive.CNBCTv18;
import com.renriza.wb_banglanews.NewsChannelLive.DDKashmir;
import com.renriza.wb_banglanews.NewsChannelLive.ETNow;
import com.renriza.wb_banglanews.NewsChannelLive.HindiKhbar;
import com.renriza.wb_banglanews.NewsChannelLive.IndiaNews;
import com.renriza.wb_banglanews.NewsChannelLive.IndiaTV;
import com.renriza.wb_banglanews.NewsChannelLive.Locksava;
import com.renriza.wb_banglanews.NewsChannelLive.NDTV24x7;
import com.renriza.wb_banglanews.NewsChannelLive.NDTVLive;
import com.renriza.wb_banglanews.NewsChannelLive.News24;
import com.renriza.wb_banglanews.NewsChannelLive.NewsBangla;
import com.renriza.wb_banglanews.NewsChannelLive.NewsNation;
import com.renriza.wb_banglanews.NewsChannelLive.NewsX;
import com.renriza.wb_banglanews.NewsChannelLive.ParajaTv;
import com.renriza.wb_banglanews.NewsChannelLive.PratidinTime;
import com.renriza.wb_banglanews.NewsChannelLive.PunjubTv;
import com.renriza.wb_banglanews.NewsChannelLive.RTV;
import com.renriza.wb_banglanews.NewsChannelLive.S1t_1stIndia;
import com.renriza.wb_banglanews.NewsChannelLive.SaharaBihar;
import com.renriza.wb_banglanews.NewsChannelLive.SomayRajasthan;
import com.renriza.wb_banglanews.NewsChannelLive.TV9Bharat;
import com.renriza.wb_banglanews.NewsChannelLive.TamilVision;
import com.renriza.wb_banglanews.NewsChannelLive.TimesNowHd;
import com.renriza.wb_banglanews.NewsChannelLive.Tv9Telegu;
import com.renriza.wb_banglanews.NewsChannelLive.Zee24Ghonta;
import com.renriza.wb_banglanews.NewsChannelLive.ZeeBusiness;
import com.renriza.wb_banglanews.NewsChannelLive.ZeeNews;
import com.renriza.wb_banglanews.R;
import com.renriza.wb_banglanews.SonyTVChannel.SonyAath;
import com.renriza.wb_banglanews.SonyTVChannel.SonyMax2;
import com.renriza.wb_banglanews.SonyTVChannel.SonyMaxLive;
import com.renriza.wb_banglanews.SonyTVChannel.SonyPal;
import com.renriza.wb_banglanews.SonyTVChannel.SonyPix;
import com.renriza.wb_banglanews.SonyTVChannel.SonySab;
import com.renriza.wb_banglanews.SonyTVChannel.SonySet;
import com.renriza.wb_banglanews.SonyTVChannel.SonyWahLive;
import com.renriza.wb_banglanews.Sports.CombatGo;
import com.renriza.wb_banglanews.Sports.CricketUsa;
import com.renriza.wb_banglanews.Sports.DD_Sports;
import com.renriza.wb_banglanews.Sports.SonySix;
import com.renriza.wb_banglanews.Sports.SonyTenEnglish;
import com.renriza.wb_banglanews.Sports.SonyTenHindi;
import com.renriza.wb_banglanews.Sports.T_Sports;
import com.renriza.wb_banglanews.TV_Serial.AnimalPlanet;
import com.renriza.wb_banglanews.TV_Serial.ColorHd;
import com.renriza.wb_banglanews.TV_Serial.DD_Nationals;
import com.renriza.wb_banglanews.TV_Serial.StarPlus;
import com.renriza.wb_banglanews.TV_Serial.ZeeTV;
import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Extends the raw, non-generic RecyclerView.Adapter, so every holder arrives typed as the base
 * ViewHolder and has to be cast back to ChannelViewHolder2 before its views can be used. Only one
 * view type exists, so each row is built, bound and counted the same way.
 */
public class ChannelAdapter2 extends RecyclerView.Adapter {
    /**
     * Serves two roles: it is the source and launcher of every explicit Intent in openChannel, and
     * it is cast to Activity in both ad methods. Anything other than an Activity passed here makes
     * the first ad call throw ClassCastException, right after the channel screen has been launched
     * or, in some cases, before it.
     */
    public final Context context;
    /**
     * Held by reference as handed to the constructor, so adding or removing items in the caller's
     * list changes what getItemCount and the bind and open methods see. Positions passed to
     * onBindViewHolder and openChannel must lie in 0 to size minus 1, or get throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList<ChannelItem> channels;
    /**
     * Stores both arguments without checking them. A null list only fails later, at the first
     * getItemCount, and a null context only fails later, when an intent is built or an ad is
     * requested.
     */
    public ChannelAdapter2(Context context, ArrayList<ChannelItem> channels) {
        this.context = context;
        this.channels = channels;
    }
    /**
     * Ignores viewType because this adapter never overrides getItemViewType, so every row uses the
     * same model_main layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout_ attributes on the root element of
        // model_main are not applied against the RecyclerView parent. The row gets whatever
        // default layout params the RecyclerView's layout manager supplies when the view is
        // attached.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_main, null);

        // A fresh holder is created for each inflated view, and RecyclerView recycles it across
        // positions. That is why onBindViewHolder overwrites every field it uses each time it
        // runs.
        return new ChannelViewHolder2(v);
    }

    /**
     * Runs each time a recycled or new holder is shown for a position. It reads the ChannelItem at
     * that position twice, once for the icon and once for the title, and then replaces the
     * holder's callback.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast cannot fail for holders made by this adapter, since onCreateViewHolder only
        // ever returns ChannelViewHolder2.
        ChannelViewHolder2 channelViewHolder = (ChannelViewHolder2) holder;
        // getImageResId is treated as a drawable resource id. An id that does not resolve makes
        // setImageResource fail when the image is loaded.
        channelViewHolder.icon.setImageResource(channels.get(position).getImageResId());
        // This text is what openChannel later copies into the Title extra, so the launched screen
        // receives the label shown in the row rather than a separate value.
        channelViewHolder.title.setText(channels.get(position).getTitle());
        // A new callback object replaces whatever the recycled holder carried from its previous
        // position, so no holder keeps a callback bound to an old row. It receives this adapter
        // and the holder itself, which gives it access to openChannel.
        channelViewHolder.callback = new ResultCallback(this, channelViewHolder, 0);
    }
    /**
     * Package-private, so it can be called by classes in app.channel such as the callback set
     * during binding. The switch keys on the title stored in the list at this position. The Title
     * extra, however, is read from the holder's TextView, so both must come from the same bound
     * position for the two to agree.
     */
    void openChannel(ChannelViewHolder2 channelViewHolder, int position){
        // Objects.requireNonNull throws NullPointerException for a null title before any case is
        // tried. String switch matching uses equals, so it is exact and case-sensitive. A title
        // that matches no label falls out of the switch with no activity started and no ad
        // requested, because no default branch exists.
        switch (Objects.requireNonNull(channels.get(position).getTitle())){
            // In this ordering the activity is launched first, then the interstitial routine runs,
            // then the rewarded one. startActivity only queues the launch, so both ad routines
            // still run on the current screen's thread before the new screen can appear.
            case "Times Now HD":{
                // Each case uses an explicit Intent naming one screen class, so the target is
                // fixed at compile time. The class must also be declared as an activity in the
                // manifest, or startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(context, TimesNowHd.class);
                // Every case stores the row text under the same key, Title, so any screen reached
                // here can read it with one lookup regardless of which case launched it.
                intent.putExtra("Title",  channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            // Same steps as the case above, but the rewarded routine runs before the interstitial
            // one. Both routines call IronSource.init and register a listener, so the order
            // decides which ad unit is initialised and requested first.
            case "Star Plus":{
                Intent intent = new Intent(context, StarPlus.class);
                intent.putExtra("Title",  channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "Colors HD": {
                Intent intent = new Intent(context, ColorHd.class);
                intent.putExtra("Title",  channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "Zee TV": {
                Intent intent = new Intent(context, ZeeTV.class);
                intent.putExtra("Title",  channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }

            // News Channel
            case "Aaj Tak":{
                // All cases that follow repeat the same three steps: build the intent, add Title
                // and start the activity, plus the two ad calls. Only the target class and the
                // position of the ad calls differ, so a new channel needs one more case with a
                // label identical to the item's title.
                Intent intent = new Intent(context, AjjTak.class);
                intent.putExtra("Title",  channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            // Here the interstitial request comes before the launch and the rewarded request after
            // it. Because startActivity is queued, all three calls still finish before this method
            // returns.
            case "INDIA TV":{
                showInterstitialAd();
                Intent intent = new Intent(context, IndiaTV.class);
                intent.putExtra("Title",  channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                break;
            }
            case "ABP News":{
                Intent intent = new Intent(context, AbpNews.class);
                intent.putExtra("Title",  channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            // Both ad routines run before the intent is even built in this ordering. If either
            // throws, for example on the Activity cast, the channel screen is never started,
            // whereas in the launch-first cases it already has been.
            case "Zee News":{
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, ZeeNews.class);
                intent.putExtra("Title",  channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "NEWS 24":{
                showInterstitialAd();
                Intent intent = new Intent(context, News24.class);
                intent.putExtra("Title",  channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                break;
            }
            case "NDTV 24X7":{
                showInterstitialAd();
                Intent intent = new Intent(context, NDTV24x7.class);
                intent.putExtra("Title",  channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                break;
            }
            case "India News":{
                showInterstitialAd();
                Intent intent = new Intent(context, IndiaNews.class);
                intent.putExtra("Title",  channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                break;
            }
            case "NewsX":{
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, NewsX.class);
                intent.putExtra("Title",  channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "CNBC TV18": {
                showInterstitialAd();
                Intent intent = new Intent(context, CNBCTv18.class);
                intent.putExtra("Title",  channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                break;
            }
            case "CNBC Awaz": {
                showInterstitialAd();
                Intent intent = new Intent(context, CNBCAwz.class);
                intent.putExtra("Title",  channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                break;
            }
            case "Hindi Khabar": {
                Intent intent = new Intent(context, HindiKhbar.class);
                intent.putExtra("Title",  channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "TV9 Telegu": {
                Intent intent = new Intent(context, Tv9Telegu.class);
                intent.putExtra("Title",  channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "NDTV Live":{
                showInterstitialAd();

                Intent intent  = new Intent(context,NDTVLive.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();

                break;
            }
            // Uses the ads-first ordering. Any exception from the ad setup therefore stops this
            // case before the screen is launched.
            case "Lok Sabha":{
                showInterstitialAd();
                showRewardedAd();

                Intent intent =  new Intent(context,Locksava.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "News Bangla":{
                Intent intent =  new Intent(context,NewsBangla.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case  "News18 Bangla":{
                Intent intent =  new Intent(context,News18bangal.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "R Bharat": {

                Intent intent = new Intent(context,RTV.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Asianet Tamil": {
                Intent intent = new Intent(context,AssianNewsTamil.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "ABP Marathi": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context,Abp_Majhua.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
          case "Sangeet Bangla": {

              Intent intent = new Intent(context,SangeetBangla.class);
              intent.putExtra("Title",channelViewHolder.title.getText().toString());
              context.startActivity(intent);
              showRewardedAd();
              showInterstitialAd();
              break;
          }
            case "Karusel TV": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context,KruselTV.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }

            // This label opens the same screen class as the label handled near the end of the
            // switch in the Sony group. Two different list titles therefore lead to one screen,
            // told apart only by the Title extra each passes.
            case "Jio Cricket": {
                showInterstitialAd();
                showRewardedAd();

                Intent intent = new Intent(context,SonyTenHindi.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "T Sports": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context,T_Sports.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case  "DD Sports": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context,DD_Sports.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Combat Go":{
                showInterstitialAd();
                showRewardedAd();
                Intent intent =  new Intent(context, CombatGo.class);
                intent.putExtra("Title", channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            // Launch-first ordering. The screen is requested even if the ad setup that follows
            // fails.
            case "Cricket Live": {
                Intent intent = new Intent(context, CricketUsa.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Ishwar tv": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, IshayarTV.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;

            }
            case "Hare Krishna TV" : {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, HareKrishnaTV.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "DD Kashmir": {

                Intent intent = new Intent(context,DDKashmir.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Punjab TV" : {

                Intent intent = new Intent(context, PunjubTv.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "Prajaa TV": {
                Intent intent = new Intent(context, ParajaTv.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }

            // News 18 State channels

            case "News18 Assam": {

                // The state-news group follows mostly with the launch first, then ads in either
                // order. Each label must match the list title character for character, so spelling
                // differences between the list data and these labels leave a row that does nothing
                // when opened.
                Intent intent = new Intent(context, News18Assam.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "News18 Tamil": {

                Intent intent = new Intent(context, News18Tamil.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "News18 Hindi" : {
                Intent intent =new Intent(context, News18Hindi.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "News18 Kannada" : {
                Intent intent =  new Intent(context,News18Kannada.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "News18 Urdu" : {
                Intent intent = new Intent(context,News18Urdu.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "News18 Rajasthan" : {
                Intent intent = new Intent(context,News18Rajasthan.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "News18 Jharkhand": {

                Intent intent = new Intent(context,News18Jharkhnad.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "News18 Gujrati" : {
                Intent  intent = new Intent(context,News18Gujrati.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "News18 Kerala" : {
                Intent  intent = new Intent(context,News18Kerela.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "News18 Chhattisgarh" : {
                 Intent intent = new Intent(context, News18Chatishgrh.class);
                 intent.putExtra("Title",channelViewHolder.title.getText().toString());
                 context.startActivity(intent);
                 showRewardedAd();
                 showInterstitialAd();
                 break;
            }
            // Ads-first ordering, like most devotional, kids and music cases further down.
            case "Shahara One": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, ShaharaOne.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "TV9 Bharat": {
                Intent intent = new Intent(context,TV9Bharat.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Atmadarshan tv": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, AtmanirbharTV.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Pratidin Times": {

                Intent intent = new Intent(context, PratidinTime.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "5AAB Tv": {
                showInterstitialAd();
                Intent intent = new Intent(context,A5AAbTv.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                break;
            }

            // Devotional Channel

            case "7 Wonder tv": {
                // Devotional group. Cases here mostly request both ads before the intent is built.
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, Wonder7TV.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Nimbark tv": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, NimbarkTV.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Dream tv": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, DreamTV.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Shemaroo Marathi Bana": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context,ShremarooMarathi.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Krishna TV" : {
                showInterstitialAd();
                showRewardedAd();

                Intent intent = new Intent(context, KrishanaTV.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Dhamal TV": {
                Intent intent = new Intent(context,DhamalTv.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Shalom tv" : {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context,ShalomTV.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }



            // Movie Channels

            case "Jonak TV": {
                // Movie group. Orderings are mixed: some cases launch first and others request ads
                // first, with no shared helper.
                showInterstitialAd();
                showRewardedAd();

                Intent intent = new Intent(context,JonakTV.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Box Cinema": {
                Intent intent = new Intent(context,BoxCinema.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "BFLX Movies": {
                Intent intent  = new Intent(context,BFLXMovies.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "B4U Movies":{
                showInterstitialAd();
                showRewardedAd();

                Intent intent = new Intent(context,B4UMoives.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Jalsha Movies":{
                Intent intent = new Intent(context, JalsaMoviesHd.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Wao Cinema": {
                Intent intent = new Intent(context, WaoCinema.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Dabang Cinema": {
                Intent intent = new Intent(context, DabangCinema.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Sahara Bihar":{
                Intent intent = new Intent(context, SaharaBihar.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Movie Plus": {
                Intent intent = new Intent(context, MoviePlus.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Zee Bangla": {
                Intent intent = new Intent(context,ZeeCinemaBangla.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            // This label and the one two cases below differ only by a trailing letter, and they
            // open two different screen classes. Because matching is exact, each list title
            // reaches only its own class.
            case "DD Nationals": {
                Intent intent = new Intent(context, DD_Nationals.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "Star Bharat" : {
                showInterstitialAd();
                showRewardedAd();

                Intent intent = new Intent(context, StarBharat.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "DD National": {
                showInterstitialAd();
                Intent intent = new Intent(context, DDNational.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                break;
            }
            case "Music India": {
                Intent intent = new Intent(context, MusicIndia.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "MH1 Movies": {
                showInterstitialAd();

                Intent intent = new Intent(context,MH1Movies.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                break;
            }
            case "Kalaignar Cinema": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context,KalaignerMovies.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Tamil Vision HD": {
                Intent intent = new Intent(context, TamilVision.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Zee Alfam": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, Zee_Alfam.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Zee Classic" : {
                showInterstitialAd();
                showRewardedAd();

                Intent intent = new Intent(context, ZeeClassic.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Zee Action": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, ZeeAction.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Zee Cinema":{
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context,ZeeCinema.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Zee Anmol": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context,ZeeAnmol.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Rasi TV": {
                Intent intent = new Intent(context,RasiTV.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }

            // Interstitial first, then the launch, then the rewarded routine, the same shape as
            // the earlier case that starts with the interstitial call.
            case "News Nation": {
                showInterstitialAd();
                Intent intent = new Intent(context, NewsNation.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                break;
            }
            case "Zee 24 Ghonta": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context,Zee24Ghonta.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "ET Now":  {
                showInterstitialAd();
                Intent intent = new Intent(context,ETNow.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                break;
            }
            case "Zee Business": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context,ZeeBusiness.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Assam Talks": {
                Intent  intent = new Intent(context,AssamTalks.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }

            case "Somoy Rajasthan": {
                Intent  intent = new Intent(context,SomayRajasthan.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "ABP Ananda": {
                Intent  intent = new Intent(context, ABPAnnada.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "ABP Ganga": {
                Intent intent = new Intent(context,ABP_Ganga.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }

            // Kids Channel
            case "Pogo": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context,Pogo.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Cartoon Network" : {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context,CartoonNetwork.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Disney": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, DisneyChannel.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Animax" : {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, Animax.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "PBS KIDS" : {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context,PBS_Kids.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Toku Shout Su": {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context,TokuShoutSu.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Nickelodeon" : {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, Nick.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Sonic Nick" : {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, SonicNick.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Nick Jr" : {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, NickJr.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }


            // Music
            case "B4u Music" : {
                // Music group. All but one case here run both ad routines before the intent. The
                // exception puts the launch between them.
                showInterstitialAd();
                showRewardedAd();

                Intent intent  = new Intent(context, B4uMuisc.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "9X Jalwa" : {
                showInterstitialAd();
                showRewardedAd();
                Intent intent  = new Intent(context, X9Jalwa.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "9XM Music" : {
                showInterstitialAd();
                Intent intent = new Intent(context, X9m.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                break;
            }
            case "7s Music" : {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, S7Music.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Zoom Music" : {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, ZoomMusic.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }


            // Ads-first ordering. This case sits outside any labelled group but behaves exactly
            // like its neighbours.
            case "UTV HD" :  {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, Utv.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }

            case "1st India" : {
                Intent intent = new Intent(context, S1t_1stIndia.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "E 24" : {
                showInterstitialAd();
                showRewardedAd();

                Intent intent = new Intent(context,E24.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            // Sony Channel


            case "Sony Wah": {
                // Sony group. Most cases launch first and then run the interstitial followed by
                // the rewarded routine.
                Intent  intent = new Intent(context, SonyWahLive.class);
                intent.putExtra("Title", channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }

            case "Sony SET HD" : {
                Intent  intent = new Intent(context, SonySet.class);
                intent.putExtra("Title", channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Sony Max2" : {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context, SonyMax2.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Sony PIX" : {
                Intent intent = new Intent(context, SonyPix.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Sony SIX" : {
                Intent intent= new Intent(context, SonySix.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Sony Max" : {
                Intent intent = new Intent(context, SonyMaxLive.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Animal Planet" : {
                Intent intent = new Intent(context,AnimalPlanet.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showRewardedAd();
                showInterstitialAd();
                break;
            }
            case "Sony Ten" : {
                Intent intent = new Intent(context,SonyTenEnglish.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            // Targets the same screen class as the earlier cricket label in the sports group, so
            // both titles reach one screen.
            case "Sony Ten 3" : {
                Intent intent = new Intent(context,SonyTenHindi.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Sony SAB" : {
                Intent intent = new Intent(context,SonySab.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Sony Pal" : {
                Intent intent = new Intent(context,SonyPal.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            case "Sony Yah" : {
                showInterstitialAd();
                showRewardedAd();
                Intent intent = new Intent(context,SonyYah.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
            case "Sony Aath" : {
                Intent intent = new Intent(context,SonyAath.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                showInterstitialAd();
                showRewardedAd();
                break;
            }
            // The last case. After it the switch ends without a default branch, which is why an
            // unknown title does nothing at all instead of raising an error.
            case "National Geo": {
                showInterstitialAd();
                showRewardedAd();

                Intent intent = new Intent(context, NationalGeo.class);
                intent.putExtra("Title",channelViewHolder.title.getText().toString());
                context.startActivity(intent);
                break;
            }
        }
    }
    /**
     * Called twice per opened channel path only in the sense that every case calls it once,
     * together with showRewardedAd. It runs its setup again on every call: initialise, register a
     * listener, load, then show. Nothing is cached between channel openings.
     */
    public void showInterstitialAd(){
        // Audience Network is initialised with the same context on every call, before the
        // IronSource steps that follow.
        AudienceNetworkAds.initialize(context);
        // Passes the adapter's context cast to Activity, which requires the adapter to have been
        // created with an Activity. Only the interstitial ad unit is requested in this call.
        IronSource.init((Activity) context,"YOUR_IRONSOURCE_APP_KEY",IronSource.AD_UNIT.INTERSTITIAL);
        // A new anonymous listener is registered on every call. It holds a reference to nothing
        // but the static IronSource calls, so its behaviour is the same for every channel.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // As soon as a load completes, the ad is shown on the fixed placement name. This
                // is a second show path alongside the direct show call at the end of the method.
                IronSource.showInterstitial("DefaultInterstitial");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // A failed load immediately requests another load, with no counter or delay.
                // Repeated failures therefore keep issuing load requests as long as the listener
                // stays registered.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                // A failed show also triggers a fresh load. A later ready event then reaches
                // onInterstitialAdReady and shows the ad.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
        // The load is requested only after the listener is set, so the ready or failure event for
        // this load reaches the listener above.
        IronSource.loadInterstitial();
        IronSource.isInterstitialPlacementCapped("DefaultInterstitial");
        // Asks for a show right away, without waiting for the ready callback. If the ad is already
        // loaded it can appear now; otherwise the listener's ready handler shows it once loading
        // finishes.
        IronSource.showInterstitial("DefaultInterstitial");
    }

    /**
     * Also runs in full on each channel opening: initialise for rewarded video, enable
     * network-state tracking, load, register a listener, then attempt a show. No state is kept
     * between calls.
     */
    public void showRewardedAd(){
        AudienceNetworkAds.initialize(context);
        // Requests only the rewarded-video ad unit, and uses the same Activity cast as the
        // interstitial routine.
        IronSource.init((Activity) context, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.REWARDED_VIDEO);
        // Lets IronSource follow connectivity changes for this context, so rewarded-video
        // availability can change as the network comes and goes.
        IronSource.shouldTrackNetworkState(context,true);
        // Unlike the interstitial routine, this load is issued before the listener below is set.
        IronSource.loadRewardedVideo();
        // The listener turns availability changes into shows, reloads after a failed show, and
        // shows a toast when a video is clicked.
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean b) {

                IronSource.isRewardedVideoAvailable();
                // A show is requested each time availability changes to true. A video that becomes
                // available after the immediate show call at the end of the method is therefore
                // still shown.
                if (b) IronSource.showRewardedVideo("DefaultRewardedVideo");

            }

            @Override
            public void onRewardedVideoAdStarted() {

            }

            @Override
            public void onRewardedVideoAdEnded() {

            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {

            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
                // After a failed show the video is loaded again. The next availability change to
                // true then triggers another show through the handler above.
                IronSource.loadRewardedVideo();

            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {
                // Shows a short toast with the adapter's context when the user clicks a rewarded
                // video. No coin value is stored or updated here.
                Toast.makeText(context, "Thank You.You earn 100 coins", Toast.LENGTH_SHORT).show();
            }
        });
        // An immediate show attempt on the fixed placement name, made right after the load request
        // and without checking availability first.
        IronSource.showRewardedVideo("DefaultRewardedVideo");
    }
    /**
     * The row count is read from the shared list on every call. It is zero for an empty list and
     * throws NullPointerException if the list was null.
     */
    @Override
    public int getItemCount() {
        return channels.size();
    }
}
