package app.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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

import model.ChannelItem;
import model.ChannelViewHolder;

/**
 * This adapter shows one tile per ChannelItem. A tap is routed through the item's title to a
 * dedicated activity. It extends the raw RecyclerView.Adapter, so every holder is cast back to
 * ChannelViewHolder.
 */
public class ChannelAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<ChannelItem> names;


    /**
     * Both references are stored as given; the list is not copied here. Later changes by the
     * caller show through directly. They must be followed by a notify call on this adapter, or
     * RecyclerView's view of the list goes stale.
     */
    public ChannelAdapter(Context c, ArrayList<ChannelItem> n) {
        context = c;
        names = n;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout parameters declared on the root of
        // model_exo. Each row's width and height then come from the RecyclerView's layout manager
        // defaults, not from the layout file.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_exo, null);
        return new ChannelViewHolder(view);
    }


    /**
     * The icon and the label are both read from the same item at the same position. That keeps the
     * label text equal to the item's title. openChannel depends on this, because it switches on
     * the item title but passes the label text as the header.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((ChannelViewHolder)holder).icon.setImageResource(names.get(position).getImageResId());
        ((ChannelViewHolder)holder).label.setText(names.get(position).getTitle());
        ((ChannelViewHolder)holder).clickListener = new DispatchCallback(this, holder, 0);
    }

    /**
     * The count always follows names.size(). An empty list shows no rows, and openChannel is then
     * never reached through a tap.
     */
    @Override
    public int getItemCount() {
        return names.size();
    }




    /**
     * This maps the item title at position to one activity class and starts it, passing the row
     * label as the "Title" extra. position must be a valid index into names, or names.get throws
     * IndexOutOfBoundsException. view must be the holder currently bound to that position, because
     * its label supplies the extra.
     */
    void openChannel(ChannelViewHolder view, int position) {

        //set channels
        final String name = names.get(position).getTitle();
        //get holder item text (Channel name)
        final String nameHolder = view.label.getText().toString();


            // This is a String switch, so a title must match a case label exactly, including case
            // and spacing. A title with no matching label falls through to the end: no activity
            // starts and no ad is requested. A null title throws NullPointerException here. Each
            // label may appear only once, so a duplicate title added to this switch does not
            // compile.
            switch (name) {



                // startActivity returns without waiting for the new screen. Ad calls placed after
                // it in a case still run inside this method, before the channel activity appears.
                // The cases differ only in where the two ad calls sit relative to the launch.
                case "NEWS 24":
                    showInterstitialAd();
                    Intent intentNews24Ch = new Intent(context, News24.class);
                    //Putting Channel Name to be used for header title
                    intentNews24Ch.putExtra("Title",nameHolder);
                    // Launch the activity.
                    context.startActivity(intentNews24Ch);
                    showRewardedVideoAd();
                    break;

                case "Hindi Khabar":
                    Intent intentHindiKhabarCh = new Intent(context, HindiKhbar.class);
                    //Putting Channel Name to be used for header title
                    intentHindiKhabarCh.putExtra("Title",nameHolder);
                    // Launch the activity.
                    context.startActivity(intentHindiKhabarCh);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "ABP News":
                    Intent intentabpnews = new Intent(context, AbpNews.class);
                    //Putting Channel Name to be used for header title
                    intentabpnews.putExtra("Title",nameHolder);
                    // Launch the activity.
                    context.startActivity(intentabpnews);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;

                case "Aaj Tak":
                    Intent intentajjTak = new Intent(context, AjjTak.class);


                    //Putting Channel Name to be used for header title
                    intentajjTak.putExtra("Title",nameHolder);

                    context.startActivity(intentajjTak);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;

                case "NewsX":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentNewsX = new Intent(context, NewsX.class);
                    //Putting Channel Name to be used for header title
                    intentNewsX.putExtra("Title",nameHolder);
                    // Launch the activity.
                    context.startActivity(intentNewsX);
                    break;

                case "ABP Ganga":
                    Intent intentABP_Ganga = new Intent(context, ABP_Ganga.class);
                    //Putting Channel Name to be used for header title
                    intentABP_Ganga.putExtra("Title",nameHolder);
                    // Launch the activity.
                    context.startActivity(intentABP_Ganga);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;

                case "ABP Ananda":
                    Intent intentABPAnnada = new Intent(context, ABPAnnada.class);
                    //Putting Channel Name to be used for header title
                    intentABPAnnada.putExtra("Title",nameHolder);
                    // Launch the activity.
                    context.startActivity(intentABPAnnada);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;



                case "India News":
                    showInterstitialAd();
                    Intent intentIndiaNewsCh = new Intent(context, IndiaNews.class);
                    //Putting Channel Name to be used for header title
                    intentIndiaNewsCh.putExtra("Title",nameHolder);
                    // Launch the activity.
                    context.startActivity(intentIndiaNewsCh);
                    showRewardedVideoAd();
                    break;
                case "TV9 Telegu":
                    Intent intentTv9TeleguCh = new Intent(context, Tv9Telegu.class);
                    //Putting Channel Name to be used for header title
                    intentTv9TeleguCh.putExtra("Title",nameHolder);
                    // Launch the activity.
                    context.startActivity(intentTv9TeleguCh);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;

                case "TV9 Bharat":
                    Intent intentTV9BharatCh = new Intent(context, TV9Bharat.class);
                    //Putting Channel Name to be used for header title
                    intentTV9BharatCh.putExtra("Title",nameHolder);
                    // Launch the activity.
                    context.startActivity(intentTV9BharatCh);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "NDTV 24X7":
                    showInterstitialAd();

                    Intent intentNDTV24x7 = new Intent(context, NDTV24x7.class);
                    //Putting Channel Name to be used for header title
                    intentNDTV24x7.putExtra("Title",nameHolder);
                    // Launch the activity.
                    context.startActivity(intentNDTV24x7);
                    showRewardedVideoAd();
                    break;

                case "NDTV Live":
                    showInterstitialAd();

                    Intent intentNDTVLive = new Intent(context, NDTVLive.class);
                    //Putting Channel Name to be used for header title
                    intentNDTVLive.putExtra("Title",nameHolder);

                    // Launch the activity.
                    context.startActivity(intentNDTVLive);
                    showRewardedVideoAd();
                    break;


                case "News18 Kannada":
                    Intent intentNews18Kannada = new Intent(context, News18Kannada.class);
                    //Putting Channel Name to be used for header title
                    intentNews18Kannada.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentNews18Kannada);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;

                case "News18 Kerala":
                    Intent intentNews18Kerela = new Intent(context, News18Kerela.class);
                    //Putting Channel Name to be used for header title
                    intentNews18Kerela.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentNews18Kerela);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;
                case "News18 Assam":
                    Intent intentNews18Assam = new Intent(context, News18Assam.class);
                    //Putting Channel Name to be used for header title
                    intentNews18Assam.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentNews18Assam);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;
                case "News18 Urdu":
                    Intent intentNews18Urdu = new Intent(context, News18Urdu.class);
                    //Putting Channel Name to be used for header title
                    intentNews18Urdu.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentNews18Urdu);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;
                case "News18 Rajasthan":
                    Intent intentNews18r = new Intent(context, News18Rajasthan.class);
                    //Putting Channel Name to be used for header title
                    intentNews18r.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentNews18r);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;
                case "News18 Tamil":
                    Intent intentNews18Tamil = new Intent(context, News18Tamil.class);
                    //Putting Channel Name to be used for header title
                    intentNews18Tamil.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentNews18Tamil);
                    showRewardedVideoAd();
                    showInterstitialAd();

                    break;
                // This label and the next are indented differently from their neighbours.
                // Indentation has no effect on which case runs.
                case "News18 Chhattisgarh":
                        Intent intentNews18Chatishgrh = new Intent(context, News18Chatishgrh.class);
                        //Putting Channel Name to be used for header title
                        intentNews18Chatishgrh.putExtra("Title", nameHolder);

                        // Launch the activity.
                        context.startActivity(intentNews18Chatishgrh);
                        showRewardedVideoAd();
                        showInterstitialAd();
                        break;
                    case "News18 Gujrati":
                    Intent intentNews18Gujrati = new Intent(context, News18Gujrati.class);
                    //Putting Channel Name to be used for header title
                    intentNews18Gujrati.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentNews18Gujrati);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;
                case "News18 Jharkhand":
                    Intent intentNews18Jharkhand = new Intent(context, News18Jharkhnad.class);
                    //Putting Channel Name to be used for header title
                    intentNews18Jharkhand.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentNews18Jharkhand);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;
                case "News18 Bangla":
                    Intent intentNews18bangal = new Intent(context, News18bangal.class);
                    //Putting Channel Name to be used for header title
                    intentNews18bangal.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentNews18bangal);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;
                case "News18 Hindi":
                    Intent intentNews18Hindi = new Intent(context, News18Hindi.class);
                    //Putting Channel Name to be used for header title
                    intentNews18Hindi.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentNews18Hindi);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;
                case "Asianet Tamil":
                    Intent intentAssianNewsTamil = new Intent(context, AssianNewsTamil.class);
                    //Putting Channel Name to be used for header title
                    intentAssianNewsTamil.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentAssianNewsTamil);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;

                case "Colors HD":
                    Intent intentColorHd = new Intent(context, ColorHd.class);
                    //Putting Channel Name to be used for header title
                    intentColorHd.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentColorHd);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;
                case "Zee TV":
                    Intent intentZeeTv = new Intent(context, ZeeTV.class);
                    //Putting Channel Name to be used for header title
                    intentZeeTv.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentZeeTv);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;
                case "Star Plus":
                    Intent intentStarPlusCh = new Intent(context, StarPlus.class);
                    //Putting Channel Name to be used for header title
                    intentStarPlusCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentStarPlusCh);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;
                // This key differs by one character from "DD National" further down, and the two
                // open different classes. Editing either title can silently move a tile to the
                // other channel or to no case at all.
                case "DD Nationals":
                    Intent intentDD_Nationals = new Intent(context, DD_Nationals.class);
                    //Putting Channel Name to be used for header title
                    intentDD_Nationals.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentDD_Nationals);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;
                case "Animal Planet":
                    Intent intentAnimalPlanet = new Intent(context, AnimalPlanet.class);
                    //Putting Channel Name to be used for header title
                    intentAnimalPlanet.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentAnimalPlanet);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;
                case "DD Sports":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentDD_ChSports = new Intent(context, DD_Sports.class);
                    //Putting Channel Name to be used for header title
                    intentDD_ChSports.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentDD_ChSports);
                    break;

                case "ET Now":
                    showInterstitialAd();
                    Intent intentETNow = new Intent(context, ETNow.class);
                    //Putting Channel Name to be used for header title
                    intentETNow.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentETNow);
                    showRewardedVideoAd();
                    break;

                    case "Cricket Live":
                        Intent intentCricketUsa = new Intent(context, CricketUsa.class);
                        //Putting Channel Name to be used for header title
                        intentCricketUsa.putExtra("Title", nameHolder);

                        // Launch the activity.
                        context.startActivity(intentCricketUsa);
                        showInterstitialAd();
                        showRewardedVideoAd();
                        break;

                // This title opens a class whose name does not follow the title. Only the string
                // label links the two, so renaming the item's title loses this mapping.
                case "Jio Cricket":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentSony_ChTen_2 = new Intent(context, SonyTenHindi.class);
                    //Putting Channel Name to be used for header title
                    intentSony_ChTen_2.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentSony_ChTen_2);
                    break;

                // This is another title whose target class name differs from the title. Matching
                // is on the label alone.
                case "Jio FootBall":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentSony_JioFootBall = new Intent(context, T_Sports.class);
                    //Putting Channel Name to be used for header title
                    intentSony_JioFootBall.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentSony_JioFootBall);
                    break;
                case "Jalsha Movies":
                    Intent intentJalsaMoviesHd = new Intent(context, JalsaMoviesHd.class);
                    //Putting Channel Name to be used for header title
                    intentJalsaMoviesHd.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentJalsaMoviesHd);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;
                case "Zee Business":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentZee_Business = new Intent(context, ZeeBusiness.class);
                    //Putting Channel Name to be used for header title
                    intentZee_Business.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentZee_Business);
                    break;

                case "CNBC Awaz":
                    showInterstitialAd();
                    Intent intentCNBC_CH2 = new Intent(context, CNBCAwz.class);
                    //Putting Channel Name to be used for header title
                    intentCNBC_CH2.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentCNBC_CH2);
                    showRewardedVideoAd();
                    break;
                case "CNBC TV18":
                    showInterstitialAd();
                    Intent intentCNBC_CH1 = new Intent(context, CNBCTv18.class);
                    //Putting Channel Name to be used for header title
                    intentCNBC_CH1.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentCNBC_CH1);
                    showRewardedVideoAd();
                    break;
                case "Jonak TV":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentJK_Ch1 = new Intent(context, JonakTV.class);
                    //Putting Channel Name to be used for header title
                    intentJK_Ch1.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentJK_Ch1);
                    break;

                case "R Bharat":
                    Intent intentr_Bharat_Ch1 = new Intent(context, RTV.class);
                    //Putting Channel Name to be used for header title
                    intentr_Bharat_Ch1.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentr_Bharat_Ch1);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "INDIA TV":
                    showInterstitialAd();
                    Intent intentINDIATV = new Intent(context, IndiaTV.class);
                    //Putting Channel Name to be used for header title
                    intentINDIATV.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentINDIATV);
                    showRewardedVideoAd();
                    break;
                case "1st India":
                    Intent intent1st_India = new Intent(context, S1t_1stIndia.class);
                    //Putting Channel Name to be used for header title
                    intent1st_India.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intent1st_India);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;
                case "Punjab TV":
                    Intent intentPunjuabTv = new Intent(context, PunjubTv.class);
                    //Putting Channel Name to be used for header title
                    intentPunjuabTv.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentPunjuabTv);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;

                case "Toku Shout Su":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentTokuShoutSu = new Intent(context, TokuShoutSu.class);
                    //Putting Channel Name to be used for header title
                    intentTokuShoutSu.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentTokuShoutSu);
                    break;

                case "Nick Jr":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentCN_ChJR = new Intent(context, NickJr.class);
                    //Putting Channel Name to be used for header title
                    intentCN_ChJR.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentCN_ChJR);
                    break;
                case "Sonic Nick":
                    showInterstitialAd();
                    showRewardedVideoAd();

                    Intent intentJR_CN_Sonic = new Intent(context, SonicNick.class);
                    //Putting Channel Name to be used for header title
                    intentJR_CN_Sonic.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentJR_CN_Sonic);
                    break;

                case "PBS KIDS":
                    showInterstitialAd();
                    showRewardedVideoAd();

                    Intent intentTVOE_ChPBS_KIDS = new Intent(context, PBS_Kids.class);
                    //Putting Channel Name to be used for header title
                    intentTVOE_ChPBS_KIDS.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentTVOE_ChPBS_KIDS);
                    break;
                case "Nickelodeon":
                    showInterstitialAd();
                    showRewardedVideoAd();

                    Intent intentCN_Ch1 = new Intent(context, Nick.class);
                    //Putting Channel Name to be used for header title
                    intentCN_Ch1.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentCN_Ch1);
                    break;

                case "Pogo":
                    showInterstitialAd();
                    showRewardedVideoAd();

                    Intent intentCN_CHPogo = new Intent(context, Pogo.class);
                    //Putting Channel Name to be used for header title
                    intentCN_CHPogo.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentCN_CHPogo);
                    break;

                case "Karusel TV":
                    showInterstitialAd();
                    showRewardedVideoAd();

                    Intent intentCN_ChKT = new Intent(context,KruselTV.class);
                    //Putting Channel Name to be used for header title
                    intentCN_ChKT.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentCN_ChKT);
                    break;

                case "Zoom Music":
                    showInterstitialAd();
                    showRewardedVideoAd();

                    Intent intentCN_ChZM = new Intent(context,ZoomMusic.class);
                    //Putting Channel Name to be used for header title
                    intentCN_ChZM.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentCN_ChZM);
                    break;

                case "Animax":
                    showInterstitialAd();
                    showRewardedVideoAd();

                    Intent intentCN_ChAnimax = new Intent(context,Animax.class);
                    //Putting Channel Name to be used for header title
                    intentCN_ChAnimax.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentCN_ChAnimax);
                    break;

                    // This is the counterpart of "DD Nationals" above. Only the trailing letter
                    // separates the two keys.
                    case "DD National":
                    showInterstitialAd();
                    Intent intentDDNational = new Intent(context,DDNational.class);
                    //Putting Channel Name to be used for header title
                    intentDDNational.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentDDNational);
                    showRewardedVideoAd();
                    break;

                case "Rasi TV":
                    Intent intentRasiTV = new Intent(context,RasiTV.class);
                    //Putting Channel Name to be used for header title
                    intentRasiTV.putExtra("Title", nameHolder);
                    // Launch the activity.
                    context.startActivity(intentRasiTV);
                    showInterstitialAd();
                    showRewardedVideoAd();

                    break;

                case "Lok Sabha":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentHLocksava = new Intent(context,Locksava.class);
                    //Putting Channel Name to be used for header title
                    intentHLocksava.putExtra("Title", nameHolder);
                    // Launch the activity.
                    context.startActivity(intentHLocksava);

                    break;
                case "Dream tv":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentDream_tv = new Intent(context,DreamTV.class);
                    //Putting Channel Name to be used for header title
                    intentDream_tv.putExtra("Title", nameHolder);
                    // Launch the activity.
                    context.startActivity(intentDream_tv);

                    break;

                case "Sony Max2":
                    showInterstitialAd();
                    showRewardedVideoAd();

                    Intent intentSony_Ch1 = new Intent(context, SonyMax2.class);
                    //Putting Channel Name to be used for header title
                    intentSony_Ch1.putExtra("Title", nameHolder);


                    // Launch the activity.
                    context.startActivity(intentSony_Ch1);
                    break;

                case "Sony SAB":
                    Intent intentSony_Ch2 = new Intent(context, SonySab.class);
                    //Putting Channel Name to be used for header title
                    intentSony_Ch2.putExtra("Title", nameHolder);


                    // Launch the activity.
                    context.startActivity(intentSony_Ch2);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "Sony Ten":
                    Intent intentSony_Ch3 = new Intent(context, SonyTenEnglish.class);
                    //Putting Channel Name to be used for header title
                    intentSony_Ch3.putExtra("Title", nameHolder);


                    // Launch the activity.
                    context.startActivity(intentSony_Ch3);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "Sony SIX":

                    Intent intentSony_Ch4 = new Intent(context, SonySix.class);
                    //Putting Channel Name to be used for header title
                    intentSony_Ch4.putExtra("Title", nameHolder);


                    // Launch the activity.
                    context.startActivity(intentSony_Ch4);
                    showInterstitialAd();
                    showRewardedVideoAd();

                    break;

                case "Sony PIX":
                    Intent intentSony_Ch5 = new Intent(context, SonyPix.class);
                    //Putting Channel Name to be used for header title
                    intentSony_Ch5.putExtra("Title", nameHolder);


                    // Launch the activity.
                    context.startActivity(intentSony_Ch5);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;
                case "Sony Pal":
                    Intent intentSony_Ch6 = new Intent(context, SonyPal.class);
                    //Putting Channel Name to be used for header title
                    intentSony_Ch6.putExtra("Title", nameHolder);


                    // Launch the activity.
                    context.startActivity(intentSony_Ch6);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "Sony Aath":
                    Intent intentSony_Ch7 = new Intent(context, SonyAath.class);
                    //Putting Channel Name to be used for header title
                    intentSony_Ch7.putExtra("Title", nameHolder);


                    // Launch the activity.
                    context.startActivity(intentSony_Ch7);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "Sony SET HD":
                // This assigns the variable declared in the "Sony Aath" case. All case labels
                // share one switch block, so that declaration is still in scope here. Moving that
                // case, or turning its declaration into a plain assignment, stops this case from
                // compiling unless it declares its own Intent.
                intentSony_Ch7 = new Intent(context, SonySet.class);
                //Putting Channel Name to be used for header title
                intentSony_Ch7.putExtra("Title", nameHolder);


                // Launch the activity.
                context.startActivity(intentSony_Ch7);
                showInterstitialAd();
                showRewardedVideoAd();
                break;
                case "Sony Max":
                Intent intentSonyMaxLive = new Intent(context, SonyMaxLive.class);
                //Putting Channel Name to be used for header title
                intentSonyMaxLive.putExtra("Title", nameHolder);


                // Launch the activity.
                context.startActivity(intentSonyMaxLive);
                showInterstitialAd();
                showRewardedVideoAd();
                break;

                case "Sony Wah":
                    Intent intentSonyWahCh = new Intent(context, SonyWahLive.class);
                    //Putting Channel Name to be used for header title
                    intentSonyWahCh.putExtra("Title", nameHolder);


                    // Launch the activity.
                    context.startActivity(intentSonyWahCh);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;
                case "Sony Yah":
                    showInterstitialAd();

                    showRewardedVideoAd();
                    Intent intentSonyYahCh = new Intent(context, SonyYah.class);
                    //Putting Channel Name to be used for header title
                    intentSonyYahCh.putExtra("Title", nameHolder);


                    // Launch the activity.
                    context.startActivity(intentSonyYahCh);
                    break;

                case "B4U Movies":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentB4UMoiesCh = new Intent(context, B4UMoives.class);
                    // Putting Channel Name to be used for header title
                    intentB4UMoiesCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentB4UMoiesCh);

                    break;

                case "Zee News":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentZeeNewsCh = new Intent(context, ZeeNews.class);
                    //Putting Channel Name to be used for header title
                    intentZeeNewsCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentZeeNewsCh);
                    break;

                case "Zee 24 Ghonta":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentZee24GhontaCh = new Intent(context, Zee24Ghonta.class);
                    //Putting Channel Name to be used for header title
                    intentZee24GhontaCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentZee24GhontaCh);
                    break;

                // The target class name here does not follow the title either. Keep the label in
                // step with the title set on the ChannelItem.
                case "Zee Bangla":
                    Intent intentZeeCinemaBanglaCh = new Intent(context, ZeeCinemaBangla.class);
                    //Putting Channel Name to be used for header title
                    intentZeeCinemaBanglaCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentZeeCinemaBanglaCh);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "Box Cinema":
                    Intent intentBoxCinemaCh = new Intent(context, BoxCinema.class);
                    //Putting Channel Name to be used for header title
                    intentBoxCinemaCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentBoxCinemaCh);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;

                case "Sangeet Bangla":
                    Intent intentSangeetBanglaCh = new Intent(context, SangeetBangla.class);
                    //Putting Channel Name to be used for header title
                    intentSangeetBanglaCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentSangeetBanglaCh);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;

                case "Movie Plus":
                    Intent intentMoviePlusCh = new Intent(context, MoviePlus.class);
                    //Putting Channel Name to be used for header title
                    intentMoviePlusCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentMoviePlusCh);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "News Bangla":
                    Intent intentNewsBanglaCh = new Intent(context, NewsBangla.class);
                    //Putting Channel Name to be used for header title
                    intentNewsBanglaCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentNewsBanglaCh);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "Ishwar tv":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentIshayarTvCh = new Intent(context, IshayarTV.class);
                    //Putting Channel Name to be used for header title
                    intentIshayarTvCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentIshayarTvCh);
                    break;

                case "MH1 Movies":
                    showInterstitialAd();
                    Intent intentMH1MoviesCh = new Intent(context, MH1Movies.class);
                    //Putting Channel Name to be used for header title
                    intentMH1MoviesCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentMH1MoviesCh);
                    showRewardedVideoAd();
                    break;



                case "Prajaa TV":
                    Intent intentPrajaaTV = new Intent(context, ParajaTv.class);
                    //Putting Channel Name to be used for header title
                    intentPrajaaTV.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentPrajaaTV);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "Hare Krishna TV":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentHareKrishnaTV = new Intent(context, HareKrishnaTV.class);
                    //Putting Channel Name to be used for header title
                    intentHareKrishnaTV.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentHareKrishnaTV);
                    break;
                case "Krishna TV":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentKrishnaTV = new Intent(context, KrishanaTV.class);
                    //Putting Channel Name to be used for header title
                    intentKrishnaTV.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentKrishnaTV);
                    break;
                case "Nimbark tv":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    // This variable is named like a class, but it is a local Intent used only
                    // inside this case.
                    Intent Nimbark_tv = new Intent(context, NimbarkTV.class);
                    //Putting Channel Name to be used for header title
                    Nimbark_tv.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(Nimbark_tv);
                    break;

                case "5AAB Tv":
                    showInterstitialAd();
                    Intent intentA5AABTV = new Intent(context, A5AAbTv.class);
                    //Putting Channel Name to be used for header title
                    intentA5AABTV.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentA5AABTV);
                    showRewardedVideoAd();
                    break;

                // The title and the target class name differ here. The case label is the only link
                // between them.
                case "Atmadarshan tv":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentAtmanirbharTV = new Intent(context, AtmanirbharTV.class);
                    //Putting Channel Name to be used for header title
                    intentAtmanirbharTV.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentAtmanirbharTV);
                    break;

                case "Dabang Cinema":
                    Intent intentDabangCinema = new Intent(context, DabangCinema.class);
                    //Putting Channel Name to be used for header title
                    intentDabangCinema.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentDabangCinema);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                // The blank line after the label has no effect. The case still runs straight into
                // creating the Intent.
                case "Dhamal TV":

                    Intent intentDhamalTV = new Intent(context, DhamalTv.class);
                    //Putting Channel Name to be used for header title
                    intentDhamalTV.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentDhamalTV);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "ABP Marathi":
                    showInterstitialAd();
                    showRewardedVideoAd();

                    Intent intentABPMajhaCh = new Intent(context, Abp_Majhua.class);
                    //Putting Channel Name to be used for header title
                    intentABPMajhaCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentABPMajhaCh);
                    break;

                case "BFLX Movies":
                    Intent intentBFLXMoviesCh = new Intent(context, BFLXMovies.class);
                    //Putting Channel Name to be used for header title
                    intentBFLXMoviesCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentBFLXMoviesCh);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;

                // The full multi-word title must match exactly. A shortened title on the item
                // reaches no case.
                case "Shemaroo Marathi Bana":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentShremarooMarathiCh = new Intent(context, ShremarooMarathi.class);
                    //Putting Channel Name to be used for header title
                    intentShremarooMarathiCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentShremarooMarathiCh);
                    break;

                case "9X Jalwa":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentX9JalwaCh = new Intent(context, X9Jalwa.class);
                    //Putting Channel Name to be used for header title
                    intentX9JalwaCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentX9JalwaCh);
                    break;

                case "9XM Music":
                    showInterstitialAd();
                    Intent intentX9MCh = new Intent(context, X9m.class);
                    //Putting Channel Name to be used for header title
                    intentX9MCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentX9MCh);
                    showRewardedVideoAd();
                    break;

                case "7s Music":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentS7MusicCh = new Intent(context, S7Music.class);
                    //Putting Channel Name to be used for header title
                    intentS7MusicCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentS7MusicCh);
                    break;

                case "Wao Cinema":
                    Intent intentWaoCinemaCh = new Intent(context, WaoCinema.class);
                    //Putting Channel Name to be used for header title
                    intentWaoCinemaCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentWaoCinemaCh);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "Music India":
                    Intent intentMusicIndiaCh = new Intent(context, MusicIndia.class);
                    //Putting Channel Name to be used for header title
                    intentMusicIndiaCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentMusicIndiaCh);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "DD Kashmir":
                    Intent intentDDKashmirCh = new Intent(context, DDKashmir.class);
                    //Putting Channel Name to be used for header title
                    intentDDKashmirCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentDDKashmirCh);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "Kalaignar Cinema":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentKalaignerMoviesCh = new Intent(context, KalaignerMovies.class);
                    //Putting Channel Name to be used for header title
                    intentKalaignerMoviesCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentKalaignerMoviesCh);
                    break;

                case "Somoy Rajasthan":
                    Intent intentSomayRajasthan = new Intent(context, SomayRajasthan.class);
                    //Putting Channel Name to be used for header title
                    intentSomayRajasthan.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentSomayRajasthan);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "Combat Go":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentCombatGoCh = new Intent(context, CombatGo.class);
                    //Putting Channel Name to be used for header title
                    intentCombatGoCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentCombatGoCh);
                    break;

                case "Shalom tv":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intentShalomTvCh = new Intent(context, ShalomTV.class);
                    //Putting Channel Name to be used for header title
                    intentShalomTvCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentShalomTvCh);
                    break;

                case "Pratidin Times":
                    Intent intentPratidinTimesCh = new Intent(context, PratidinTime.class);
                    //Putting Channel Name to be used for header title
                    intentPratidinTimesCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentPratidinTimesCh);
                    showRewardedVideoAd();
                    showInterstitialAd();
                    break;

                case "7 Wonder tv":
                    showInterstitialAd();
                    showRewardedVideoAd();
                    Intent intent7WonderTv = new Intent(context, Wonder7TV.class);
                    //Putting Channel Name to be used for header title
                    intent7WonderTv.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intent7WonderTv);
                    break;

                case "Sahara Bihar":

                    Intent intentSaharaBiharCh = new Intent(context, SaharaBihar.class);

                    //Putting Channel Name to be used for header title
                    intentSaharaBiharCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentSaharaBiharCh);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "Assam Talks":

                    Intent intentAssamtalksCh = new Intent(context, AssamTalks.class);

                    //Putting Channel Name to be used for header title
                    intentAssamtalksCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentAssamtalksCh);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "Times Now HD":

                    Intent intentTimesNowHdCh = new Intent(context, TimesNowHd.class);

                    //Putting Channel Name to be used for header title
                    intentTimesNowHdCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentTimesNowHdCh);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

                case "News Nation":
                    showInterstitialAd();
                    Intent intentNewsNationCh = new Intent(context, NewsNation.class);
                    //Putting Channel Name to be used for header title
                    intentNewsNationCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentNewsNationCh);
                    showRewardedVideoAd();
                    break;

                case "Tamil Vision HD":
                    Intent intentTamilVisionCh = new Intent(context, TamilVision.class);
                    //Putting Channel Name to be used for header title
                    intentTamilVisionCh.putExtra("Title", nameHolder);

                    // Launch the activity.
                    context.startActivity(intentTamilVisionCh);
                    showInterstitialAd();
                    showRewardedVideoAd();
                    break;

            }


    }


    public void showInterstitialAd() {

        // Audience Network is initialised on every ad request, not once for the app. Each call
        // passes the same context that the SDK init below casts to Activity.
        AudienceNetworkAds.initialize(context);
        // Casting the context to Activity makes it a precondition that this adapter is built with
        // an Activity context. An application or service context throws ClassCastException on the
        // first tap that reaches an ad call. The SDK is initialised again on every call, and this
        // time only for the interstitial unit.
        IronSource.init((Activity) context, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);

        // A fresh anonymous listener is set on every call. Each one holds a reference to this
        // adapter and through it to the context.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // Once a load completes, the ad is shown from here. The direct show at the end of
                // this method is a second path that asks for the same placement.
                IronSource.showInterstitial("DefaultInterstitial");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // A failed load starts another load at once, with no count and no delay. The
                // listener itself never stops this repeat; it ends only when a load succeeds or
                // the SDK stops reporting failures.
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
                // A failed show also starts a new load. Its success comes back through
                // onInterstitialAdReady, which asks to show again.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
        // The listener is set just above this load request. Its callbacks are therefore in place
        // before loading begins.
        IronSource.loadInterstitial();
        // The returned value is not read. This call alone does not affect whether the show below
        // happens.
        IronSource.isInterstitialPlacementCapped("DefaultInterstitial");
        // This runs straight after the load request, before any ready callback can have arrived on
        // this thread.
        IronSource.showInterstitial("DefaultInterstitial");
    }

    public void showRewardedVideoAd() {
        // The same repeated initialisation happens here for rewarded videos, again from the
        // adapter's context.
        AudienceNetworkAds.initialize(context);
        // The same Activity precondition applies here, with init run again for the rewarded unit
        // only. Both ad methods run on most taps, so each tap initialises the SDK twice, once per
        // unit.
        IronSource.init((Activity) context, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.REWARDED_VIDEO);
        // This asks the SDK to follow network state for the given Activity, which again must
        // really be an Activity.
        IronSource.shouldTrackNetworkState((Activity) context, true);

        // In this method the load is requested before this call's listener is set. That is the
        // opposite order from the interstitial method.
        IronSource.loadRewardedVideo();
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {


            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            // The availability flag is the only input used to decide on showing. No placement cap
            // or count is checked before the show.
            @Override
            public void onRewardedVideoAvailabilityChanged(boolean b) {
                // The returned value is not read. The decision to show rests only on b.
                IronSource.isRewardedVideoAvailable();
                // b carries the new availability. Only a change to available triggers a show; a
                // change to unavailable does nothing.
                if (b) IronSource.showRewardedVideo("DefaultRewardedVideo");
            }

            @Override
            public void onRewardedVideoAdStarted() {

            }

            @Override
            public void onRewardedVideoAdEnded() {

            }

            // The body is empty, so completing a rewarded video changes nothing in this class.
            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
                // A failed show starts a new load. When the video becomes available again, the
                // availability callback above shows it.
                IronSource.loadRewardedVideo();
            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {
                // This fixed message appears on every click of the ad, not on completion. The
                // onRewardedVideoAdRewarded callback has an empty body.
                Toast.makeText(context,"Thank You.You earn 100 coins",Toast.LENGTH_SHORT).show();
            }
        });
        // This is a direct show request made right after the listener is set, before any
        // availability change has been reported to it.
        IronSource.showRewardedVideo("DefaultRewardedVideo");
    }
}
