package app.ui.click;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.renriza.wb_banglanews.Devotional.HareKrishnaTV;
import com.renriza.wb_banglanews.Devotional.ShremarooMarathi;
import com.renriza.wb_banglanews.Kids.NickJr;
import com.renriza.wb_banglanews.Kids.TokuShoutSu;
import com.renriza.wb_banglanews.MoviesList.Movies3;
import com.renriza.wb_banglanews.NEntertainmentChannel.BFLXMovies;
import com.renriza.wb_banglanews.NEntertainmentChannel.JalsaMoviesHd;
import com.renriza.wb_banglanews.NEntertainmentChannel.MusicIndia;
import com.renriza.wb_banglanews.NEntertainmentChannel.X9Jalwa;
import com.renriza.wb_banglanews.New_Added.CartoonNetwork;
import com.renriza.wb_banglanews.New_Added.StarBharat;
import com.renriza.wb_banglanews.New_Added.ZeeClassic;
import com.renriza.wb_banglanews.News18StateChannel.News18Chatishgrh;
import com.renriza.wb_banglanews.News18StateChannel.News18Gujrati;
import com.renriza.wb_banglanews.News18StateChannel.News18Hindi;
import com.renriza.wb_banglanews.News18StateChannel.News18Jharkhnad;
import com.renriza.wb_banglanews.News18StateChannel.News18Kannada;
import com.renriza.wb_banglanews.News18StateChannel.News18Tamil;
import com.renriza.wb_banglanews.News18StateChannel.News18Urdu;
import com.renriza.wb_banglanews.News18StateChannel.News18bangal;
import com.renriza.wb_banglanews.NewsChannelLive.Abp_Majhua;
import com.renriza.wb_banglanews.NewsChannelLive.AssamTalks;
import com.renriza.wb_banglanews.NewsChannelLive.CNBCAwz;
import com.renriza.wb_banglanews.NewsChannelLive.IndiaNews;
import com.renriza.wb_banglanews.NewsChannelLive.News24;
import com.renriza.wb_banglanews.NewsChannelLive.NewsNation;
import com.renriza.wb_banglanews.NewsChannelLive.RTV;
import com.renriza.wb_banglanews.NewsChannelLive.TamilVision;
import com.renriza.wb_banglanews.NewsChannelLive.Zee24Ghonta;
import com.renriza.wb_banglanews.NewsPaper.DainikJagaran;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;

public final class FullscreenClickListener implements View.OnClickListener {
    // The activity the click acts on; its concrete class depends on type.
    public final Object activity;
    // Selects which activity and which action onClick handles.
    public final int type;

    public FullscreenClickListener(AppCompatActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = -1;
        switch (this.type) {
            case 0:
                HareKrishnaTV hareKrishnaTV = (HareKrishnaTV) this.activity;
                if (hareKrishnaTV.isReady) {
                    hareKrishnaTV.isReady = false;
                    hareKrishnaTV.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (hareKrishnaTV.getSupportActionBar() != null) {
                        hareKrishnaTV.getSupportActionBar().hide();
                    }
                    hareKrishnaTV.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hareKrishnaTV.playerView.getLayoutParams();
                    layoutParams.width = -1;
                    i = (int) (((float) 300) * hareKrishnaTV.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams.height = i;
                    hareKrishnaTV.playerView.setLayoutParams(layoutParams);
                    return;
                }
                hareKrishnaTV.isReady = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    hareKrishnaTV.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (hareKrishnaTV.getSupportActionBar() != null) {
                    hareKrishnaTV.getSupportActionBar().hide();
                }
                hareKrishnaTV.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) hareKrishnaTV.playerView.getLayoutParams();
                layoutParams2.width = -1;
                layoutParams2.height = -1;
                hareKrishnaTV.playerView.setLayoutParams(layoutParams2);
                return;
            case 1:
                ShremarooMarathi shremarooMarathi = (ShremarooMarathi) this.activity;
                if (shremarooMarathi.hasStarted) {
                    shremarooMarathi.hasStarted = false;
                    shremarooMarathi.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (shremarooMarathi.getSupportActionBar() != null) {
                        shremarooMarathi.getSupportActionBar().hide();
                    }
                    shremarooMarathi.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) shremarooMarathi.playerView.getLayoutParams();
                    layoutParams3.width = -1;
                    i = (int) (((float) 300) * shremarooMarathi.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams3.height = i;
                    shremarooMarathi.playerView.setLayoutParams(layoutParams3);
                    return;
                }
                shremarooMarathi.hasStarted = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    shremarooMarathi.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (shremarooMarathi.getSupportActionBar() != null) {
                    shremarooMarathi.getSupportActionBar().hide();
                }
                shremarooMarathi.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) shremarooMarathi.playerView.getLayoutParams();
                layoutParams4.width = -1;
                layoutParams4.height = -1;
                shremarooMarathi.playerView.setLayoutParams(layoutParams4);
                return;
            case 2:
                NickJr nickJr = (NickJr) this.activity;
                if (nickJr.ready) {
                    nickJr.ready = false;
                    nickJr.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (nickJr.getSupportActionBar() != null) {
                        nickJr.getSupportActionBar().hide();
                    }
                    nickJr.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) nickJr.TV.getLayoutParams();
                    layoutParams5.width = -1;
                    i = (int) (((float) 300) * nickJr.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams5.height = i;
                    nickJr.TV.setLayoutParams(layoutParams5);
                    return;
                }
                nickJr.ready = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    nickJr.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (nickJr.getSupportActionBar() != null) {
                    nickJr.getSupportActionBar().hide();
                }
                nickJr.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) nickJr.TV.getLayoutParams();
                layoutParams6.width = -1;
                layoutParams6.height = -1;
                nickJr.TV.setLayoutParams(layoutParams6);
                return;
            case 3:
                TokuShoutSu tokuShoutSu = (TokuShoutSu) this.activity;
                if (tokuShoutSu.autoPlay) {
                    tokuShoutSu.autoPlay = false;
                    tokuShoutSu.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (tokuShoutSu.getSupportActionBar() != null) {
                        tokuShoutSu.getSupportActionBar().hide();
                    }
                    tokuShoutSu.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) tokuShoutSu.EXOplayerView.getLayoutParams();
                    layoutParams7.width = -1;
                    i = (int) (((float) 300) * tokuShoutSu.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams7.height = i;
                    tokuShoutSu.EXOplayerView.setLayoutParams(layoutParams7);
                    return;
                }
                tokuShoutSu.autoPlay = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    tokuShoutSu.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (tokuShoutSu.getSupportActionBar() != null) {
                    tokuShoutSu.getSupportActionBar().hide();
                }
                tokuShoutSu.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) tokuShoutSu.EXOplayerView.getLayoutParams();
                layoutParams8.width = -1;
                layoutParams8.height = -1;
                tokuShoutSu.EXOplayerView.setLayoutParams(layoutParams8);
                return;
            case 4:
                ((Movies3) this.activity).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                BFLXMovies bFLXMovies = (BFLXMovies) this.activity;
                if (bFLXMovies.isReady) {
                    bFLXMovies.isReady = false;
                    bFLXMovies.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (bFLXMovies.getSupportActionBar() != null) {
                        bFLXMovies.getSupportActionBar().hide();
                    }
                    bFLXMovies.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams) bFLXMovies.playerView.getLayoutParams();
                    layoutParams9.width = -1;
                    i = (int) (((float) 300) * bFLXMovies.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams9.height = i;
                    bFLXMovies.playerView.setLayoutParams(layoutParams9);
                    return;
                }
                bFLXMovies.isReady = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    bFLXMovies.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (bFLXMovies.getSupportActionBar() != null) {
                    bFLXMovies.getSupportActionBar().hide();
                }
                bFLXMovies.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams) bFLXMovies.playerView.getLayoutParams();
                layoutParams10.width = -1;
                layoutParams10.height = -1;
                bFLXMovies.playerView.setLayoutParams(layoutParams10);
                return;
            case 6:
                JalsaMoviesHd jalsaMoviesHd = (JalsaMoviesHd) this.activity;
                if (jalsaMoviesHd.isFullscreen) {
                    jalsaMoviesHd.isFullscreen = false;
                    jalsaMoviesHd.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (jalsaMoviesHd.getSupportActionBar() != null) {
                        jalsaMoviesHd.getSupportActionBar().hide();
                    }
                    jalsaMoviesHd.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams) jalsaMoviesHd.playerView.getLayoutParams();
                    layoutParams11.width = -1;
                    i = (int) (((float) 300) * jalsaMoviesHd.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams11.height = i;
                    jalsaMoviesHd.playerView.setLayoutParams(layoutParams11);
                    return;
                }
                jalsaMoviesHd.isFullscreen = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    jalsaMoviesHd.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (jalsaMoviesHd.getSupportActionBar() != null) {
                    jalsaMoviesHd.getSupportActionBar().hide();
                }
                jalsaMoviesHd.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams) jalsaMoviesHd.playerView.getLayoutParams();
                layoutParams12.width = -1;
                layoutParams12.height = -1;
                jalsaMoviesHd.playerView.setLayoutParams(layoutParams12);
                return;
            case 7:
                MusicIndia musicIndia = (MusicIndia) this.activity;
                if (musicIndia.isActive) {
                    musicIndia.isActive = false;
                    musicIndia.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (musicIndia.getSupportActionBar() != null) {
                        musicIndia.getSupportActionBar().hide();
                    }
                    musicIndia.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams13 = (LinearLayout.LayoutParams) musicIndia.playerView.getLayoutParams();
                    layoutParams13.width = -1;
                    i = (int) (((float) 300) * musicIndia.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams13.height = i;
                    musicIndia.playerView.setLayoutParams(layoutParams13);
                    return;
                }
                musicIndia.isActive = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    musicIndia.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (musicIndia.getSupportActionBar() != null) {
                    musicIndia.getSupportActionBar().hide();
                }
                musicIndia.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams14 = (LinearLayout.LayoutParams) musicIndia.playerView.getLayoutParams();
                layoutParams14.width = -1;
                layoutParams14.height = -1;
                musicIndia.playerView.setLayoutParams(layoutParams14);
                return;
            case 8:
                X9Jalwa x9Jalwa = (X9Jalwa) this.activity;
                if (x9Jalwa.isReady) {
                    x9Jalwa.isReady = false;
                    x9Jalwa.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (x9Jalwa.getSupportActionBar() != null) {
                        x9Jalwa.getSupportActionBar().hide();
                    }
                    x9Jalwa.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams15 = (LinearLayout.LayoutParams) x9Jalwa.playerView.getLayoutParams();
                    layoutParams15.width = -1;
                    i = (int) (((float) 300) * x9Jalwa.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams15.height = i;
                    x9Jalwa.playerView.setLayoutParams(layoutParams15);
                    return;
                }
                x9Jalwa.isReady = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    x9Jalwa.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (x9Jalwa.getSupportActionBar() != null) {
                    x9Jalwa.getSupportActionBar().hide();
                }
                x9Jalwa.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams16 = (LinearLayout.LayoutParams) x9Jalwa.playerView.getLayoutParams();
                layoutParams16.width = -1;
                layoutParams16.height = -1;
                x9Jalwa.playerView.setLayoutParams(layoutParams16);
                return;
            case 9:
                CartoonNetwork cartoonNetwork = (CartoonNetwork) this.activity;
                if (cartoonNetwork.isFullscreen) {
                    cartoonNetwork.isFullscreen = false;
                    cartoonNetwork.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (cartoonNetwork.getSupportActionBar() != null) {
                        cartoonNetwork.getSupportActionBar().hide();
                    }
                    cartoonNetwork.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams17 = (LinearLayout.LayoutParams) cartoonNetwork.playerView.getLayoutParams();
                    layoutParams17.width = -1;
                    i = (int) (((float) 300) * cartoonNetwork.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams17.height = i;
                    cartoonNetwork.playerView.setLayoutParams(layoutParams17);
                    return;
                }
                cartoonNetwork.isFullscreen = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    cartoonNetwork.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (cartoonNetwork.getSupportActionBar() != null) {
                    cartoonNetwork.getSupportActionBar().hide();
                }
                cartoonNetwork.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams18 = (LinearLayout.LayoutParams) cartoonNetwork.playerView.getLayoutParams();
                layoutParams18.width = -1;
                layoutParams18.height = -1;
                cartoonNetwork.playerView.setLayoutParams(layoutParams18);
                return;
            case 10:
                StarBharat starBharat = (StarBharat) this.activity;
                if (starBharat.started) {
                    starBharat.started = false;
                    starBharat.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (starBharat.getSupportActionBar() != null) {
                        starBharat.getSupportActionBar().hide();
                    }
                    starBharat.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams19 = (LinearLayout.LayoutParams) starBharat.playerView.getLayoutParams();
                    layoutParams19.width = -1;
                    i = (int) (((float) 300) * starBharat.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams19.height = i;
                    starBharat.playerView.setLayoutParams(layoutParams19);
                    return;
                }
                starBharat.started = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    starBharat.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (starBharat.getSupportActionBar() != null) {
                    starBharat.getSupportActionBar().hide();
                }
                starBharat.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams20 = (LinearLayout.LayoutParams) starBharat.playerView.getLayoutParams();
                layoutParams20.width = -1;
                layoutParams20.height = -1;
                starBharat.playerView.setLayoutParams(layoutParams20);
                return;
            case 11:
                ZeeClassic zeeClassic = (ZeeClassic) this.activity;
                if (zeeClassic.isPrepared) {
                    zeeClassic.isPrepared = false;
                    zeeClassic.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (zeeClassic.getSupportActionBar() != null) {
                        zeeClassic.getSupportActionBar().hide();
                    }
                    zeeClassic.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams21 = (LinearLayout.LayoutParams) zeeClassic.playerView.getLayoutParams();
                    layoutParams21.width = -1;
                    i = (int) (((float) 300) * zeeClassic.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams21.height = i;
                    zeeClassic.playerView.setLayoutParams(layoutParams21);
                    return;
                }
                zeeClassic.isPrepared = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    zeeClassic.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (zeeClassic.getSupportActionBar() != null) {
                    zeeClassic.getSupportActionBar().hide();
                }
                zeeClassic.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams22 = (LinearLayout.LayoutParams) zeeClassic.playerView.getLayoutParams();
                layoutParams22.width = -1;
                layoutParams22.height = -1;
                zeeClassic.playerView.setLayoutParams(layoutParams22);
                return;
            case 12:
                News18Chatishgrh news18Chatishgrh = (News18Chatishgrh) this.activity;
                news18Chatishgrh.player.setPlayWhenReady(true);
                return;
            case 13:
                News18Gujrati news18Gujrati = (News18Gujrati) this.activity;
                news18Gujrati.player.setPlayWhenReady(true);
                return;
            case 14:
                News18Hindi news18Hindi = (News18Hindi) this.activity;
                news18Hindi.player.setPlayWhenReady(true);
                return;
            case 15:
                News18Jharkhnad news18Jharkhnad = (News18Jharkhnad) this.activity;
                news18Jharkhnad.player.setPlayWhenReady(true);
                return;
            case 16:
                News18Kannada news18Kannada = (News18Kannada) this.activity;
                news18Kannada.player.setPlayWhenReady(true);
                return;
            case 17:
                News18Tamil news18Tamil = (News18Tamil) this.activity;
                news18Tamil.player.setPlayWhenReady(false);
                return;
            case 18:
                News18Urdu news18Urdu = (News18Urdu) this.activity;
                if (news18Urdu.playbackStarted) {
                    news18Urdu.playbackStarted = false;
                    news18Urdu.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (news18Urdu.getSupportActionBar() != null) {
                        news18Urdu.getSupportActionBar().hide();
                    }
                    news18Urdu.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams23 = (LinearLayout.LayoutParams) news18Urdu.playerView.getLayoutParams();
                    layoutParams23.width = -1;
                    i = (int) (((float) 300) * news18Urdu.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams23.height = i;
                    news18Urdu.playerView.setLayoutParams(layoutParams23);
                    return;
                }
                news18Urdu.playbackStarted = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    news18Urdu.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (news18Urdu.getSupportActionBar() != null) {
                    news18Urdu.getSupportActionBar().hide();
                }
                news18Urdu.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams24 = (LinearLayout.LayoutParams) news18Urdu.playerView.getLayoutParams();
                layoutParams24.width = -1;
                layoutParams24.height = -1;
                news18Urdu.playerView.setLayoutParams(layoutParams24);
                return;
            case 19:
                News18bangal news18bangal = (News18bangal) this.activity;
                if (news18bangal.isFullscreen) {
                    news18bangal.isFullscreen = false;
                    news18bangal.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (news18bangal.getSupportActionBar() != null) {
                        news18bangal.getSupportActionBar().hide();
                    }
                    news18bangal.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams25 = (LinearLayout.LayoutParams) news18bangal.playerView.getLayoutParams();
                    layoutParams25.width = -1;
                    i = (int) (((float) 300) * news18bangal.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams25.height = i;
                    news18bangal.playerView.setLayoutParams(layoutParams25);
                    return;
                }
                news18bangal.isFullscreen = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    news18bangal.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (news18bangal.getSupportActionBar() != null) {
                    news18bangal.getSupportActionBar().hide();
                }
                news18bangal.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams26 = (LinearLayout.LayoutParams) news18bangal.playerView.getLayoutParams();
                layoutParams26.width = -1;
                layoutParams26.height = -1;
                news18bangal.playerView.setLayoutParams(layoutParams26);
                return;
            case 20:
                Abp_Majhua abp_Majhua = (Abp_Majhua) this.activity;
                if (abp_Majhua.isStarted) {
                    abp_Majhua.isStarted = false;
                    abp_Majhua.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (abp_Majhua.getSupportActionBar() != null) {
                        abp_Majhua.getSupportActionBar().hide();
                    }
                    abp_Majhua.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams27 = (LinearLayout.LayoutParams) abp_Majhua.playerView.getLayoutParams();
                    layoutParams27.width = -1;
                    i = (int) (((float) 300) * abp_Majhua.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams27.height = i;
                    abp_Majhua.playerView.setLayoutParams(layoutParams27);
                    return;
                }
                abp_Majhua.isStarted = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    abp_Majhua.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (abp_Majhua.getSupportActionBar() != null) {
                    abp_Majhua.getSupportActionBar().hide();
                }
                abp_Majhua.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams28 = (LinearLayout.LayoutParams) abp_Majhua.playerView.getLayoutParams();
                layoutParams28.width = -1;
                layoutParams28.height = -1;
                abp_Majhua.playerView.setLayoutParams(layoutParams28);
                return;
            case 21:
                AssamTalks assamTalks = (AssamTalks) this.activity;
                if (assamTalks.enabled) {
                    assamTalks.enabled = false;
                    assamTalks.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (assamTalks.getSupportActionBar() != null) {
                        assamTalks.getSupportActionBar().hide();
                    }
                    assamTalks.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams29 = (LinearLayout.LayoutParams) assamTalks.playerView.getLayoutParams();
                    layoutParams29.width = -1;
                    i = (int) (((float) 300) * assamTalks.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams29.height = i;
                    assamTalks.playerView.setLayoutParams(layoutParams29);
                    return;
                }
                assamTalks.enabled = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    assamTalks.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (assamTalks.getSupportActionBar() != null) {
                    assamTalks.getSupportActionBar().hide();
                }
                assamTalks.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams30 = (LinearLayout.LayoutParams) assamTalks.playerView.getLayoutParams();
                layoutParams30.width = -1;
                layoutParams30.height = -1;
                assamTalks.playerView.setLayoutParams(layoutParams30);
                return;
            case 22:
                CNBCAwz cNBCAwz = (CNBCAwz) this.activity;
                if (cNBCAwz.playerReady) {
                    cNBCAwz.playerReady = false;
                    cNBCAwz.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (cNBCAwz.getSupportActionBar() != null) {
                        cNBCAwz.getSupportActionBar().hide();
                    }
                    cNBCAwz.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams31 = (LinearLayout.LayoutParams) cNBCAwz.playerView.getLayoutParams();
                    layoutParams31.width = -1;
                    i = (int) (((float) 300) * cNBCAwz.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams31.height = i;
                    cNBCAwz.playerView.setLayoutParams(layoutParams31);
                    return;
                }
                cNBCAwz.playerReady = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    cNBCAwz.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (cNBCAwz.getSupportActionBar() != null) {
                    cNBCAwz.getSupportActionBar().hide();
                }
                cNBCAwz.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams32 = (LinearLayout.LayoutParams) cNBCAwz.playerView.getLayoutParams();
                layoutParams32.width = -1;
                layoutParams32.height = -1;
                cNBCAwz.playerView.setLayoutParams(layoutParams32);
                return;
            case 23:
                IndiaNews indiaNews = (IndiaNews) this.activity;
                if (indiaNews.isReady) {
                    indiaNews.isReady = false;
                    indiaNews.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (indiaNews.getSupportActionBar() != null) {
                        indiaNews.getSupportActionBar().hide();
                    }
                    indiaNews.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams33 = (LinearLayout.LayoutParams) indiaNews.playerView.getLayoutParams();
                    layoutParams33.width = -1;
                    i = (int) (((float) 300) * indiaNews.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams33.height = i;
                    indiaNews.playerView.setLayoutParams(layoutParams33);
                    return;
                }
                indiaNews.isReady = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    indiaNews.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (indiaNews.getSupportActionBar() != null) {
                    indiaNews.getSupportActionBar().hide();
                }
                indiaNews.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams34 = (LinearLayout.LayoutParams) indiaNews.playerView.getLayoutParams();
                layoutParams34.width = -1;
                layoutParams34.height = -1;
                indiaNews.playerView.setLayoutParams(layoutParams34);
                return;
            case 24:
                // Skip ahead by 10 seconds.
                Player player = ((News24) this.activity).player;
                long position = player.getCurrentPosition() + 10000L;
                player.seekTo(position);
                return;
            case 25:
                NewsNation newsNation = (NewsNation) this.activity;
                if (newsNation.paused) {
                    newsNation.paused = false;
                    newsNation.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (newsNation.getSupportActionBar() != null) {
                        newsNation.getSupportActionBar().hide();
                    }
                    newsNation.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams35 = (LinearLayout.LayoutParams) newsNation.playerView.getLayoutParams();
                    layoutParams35.width = -1;
                    i = (int) (((float) 300) * newsNation.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams35.height = i;
                    newsNation.playerView.setLayoutParams(layoutParams35);
                    return;
                }
                newsNation.paused = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    newsNation.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (newsNation.getSupportActionBar() != null) {
                    newsNation.getSupportActionBar().hide();
                }
                newsNation.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams36 = (LinearLayout.LayoutParams) newsNation.playerView.getLayoutParams();
                layoutParams36.width = -1;
                layoutParams36.height = -1;
                newsNation.playerView.setLayoutParams(layoutParams36);
                return;
            case 26:
                RTV rtv = (RTV) this.activity;
                if (rtv.isReady) {
                    rtv.isReady = false;
                    rtv.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (rtv.getSupportActionBar() != null) {
                        rtv.getSupportActionBar().hide();
                    }
                    rtv.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams37 = (LinearLayout.LayoutParams) rtv.playerView.getLayoutParams();
                    layoutParams37.width = -1;
                    i = (int) (((float) 300) * rtv.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams37.height = i;
                    rtv.playerView.setLayoutParams(layoutParams37);
                    return;
                }
                rtv.isReady = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    rtv.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (rtv.getSupportActionBar() != null) {
                    rtv.getSupportActionBar().hide();
                }
                rtv.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams38 = (LinearLayout.LayoutParams) rtv.playerView.getLayoutParams();
                layoutParams38.width = -1;
                layoutParams38.height = -1;
                rtv.playerView.setLayoutParams(layoutParams38);
                return;
            case 27:
                TamilVision tamilVision = (TamilVision) this.activity;
                if (tamilVision.fullscreen) {
                    tamilVision.fullscreen = false;
                    tamilVision.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (tamilVision.getSupportActionBar() != null) {
                        tamilVision.getSupportActionBar().hide();
                    }
                    tamilVision.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams39 = (LinearLayout.LayoutParams) tamilVision.playerView.getLayoutParams();
                    layoutParams39.width = -1;
                    i = (int) (((float) 300) * tamilVision.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams39.height = i;
                    tamilVision.playerView.setLayoutParams(layoutParams39);
                    return;
                }
                tamilVision.fullscreen = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    tamilVision.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (tamilVision.getSupportActionBar() != null) {
                    tamilVision.getSupportActionBar().hide();
                }
                tamilVision.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams40 = (LinearLayout.LayoutParams) tamilVision.playerView.getLayoutParams();
                layoutParams40.width = -1;
                layoutParams40.height = -1;
                tamilVision.playerView.setLayoutParams(layoutParams40);
                return;
            case 28:
                Zee24Ghonta zee24Ghonta = (Zee24Ghonta) this.activity;
                if (zee24Ghonta.playWhenReady) {
                    zee24Ghonta.playWhenReady = false;
                    zee24Ghonta.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (zee24Ghonta.getSupportActionBar() != null) {
                        zee24Ghonta.getSupportActionBar().hide();
                    }
                    zee24Ghonta.setRequestedOrientation(-1);
                    LinearLayout.LayoutParams layoutParams41 = (LinearLayout.LayoutParams) zee24Ghonta.playerView.getLayoutParams();
                    layoutParams41.width = -1;
                    i = (int) (((float) 300) * zee24Ghonta.getApplicationContext().getResources().getDisplayMetrics().density);
                    layoutParams41.height = i;
                    zee24Ghonta.playerView.setLayoutParams(layoutParams41);
                    return;
                }
                zee24Ghonta.playWhenReady = true;
                if (Build.VERSION.SDK_INT >= 19) {
                    zee24Ghonta.getWindow().getDecorView().setSystemUiVisibility(4102);
                }
                if (zee24Ghonta.getSupportActionBar() != null) {
                    zee24Ghonta.getSupportActionBar().hide();
                }
                zee24Ghonta.setRequestedOrientation(6);
                LinearLayout.LayoutParams layoutParams42 = (LinearLayout.LayoutParams) zee24Ghonta.playerView.getLayoutParams();
                layoutParams42.width = -1;
                layoutParams42.height = -1;
                zee24Ghonta.playerView.setLayoutParams(layoutParams42);
                return;
            default:
                ((DainikJagaran) this.activity).getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
