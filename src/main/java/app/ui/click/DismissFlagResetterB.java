package app.ui.click;

import android.content.DialogInterface;

import com.renriza.wb_banglanews.Devotional.DreamTV;
import com.renriza.wb_banglanews.Devotional.ShalomTV;
import com.renriza.wb_banglanews.Kids.Nick;
import com.renriza.wb_banglanews.Kids.SonyYah;
import com.renriza.wb_banglanews.NEntertainmentChannel.B4UMoives;
import com.renriza.wb_banglanews.NEntertainmentChannel.DhamalTv;
import com.renriza.wb_banglanews.NEntertainmentChannel.MoviePlus;
import com.renriza.wb_banglanews.NEntertainmentChannel.WaoCinema;
import com.renriza.wb_banglanews.New_Added.B4uMuisc;
import com.renriza.wb_banglanews.New_Added.ShaharaOne;
import com.renriza.wb_banglanews.New_Added.ZeeCinema;
import com.renriza.wb_banglanews.News18StateChannel.News18Chatishgrh;
import com.renriza.wb_banglanews.News18StateChannel.News18Hindi;
import com.renriza.wb_banglanews.News18StateChannel.News18Jharkhnad;
import com.renriza.wb_banglanews.News18StateChannel.News18Rajasthan;
import com.renriza.wb_banglanews.News18StateChannel.News18Tamil;
import com.renriza.wb_banglanews.NewsChannelLive.AbpNews;
import com.renriza.wb_banglanews.NewsChannelLive.AjjTak;
import com.renriza.wb_banglanews.NewsChannelLive.AssianNewsTamil;
import com.renriza.wb_banglanews.NewsChannelLive.HindiKhbar;
import com.renriza.wb_banglanews.NewsChannelLive.NDTVLive;
import com.renriza.wb_banglanews.NewsChannelLive.NewsBangla;
import com.renriza.wb_banglanews.NewsChannelLive.PunjubTv;
import com.renriza.wb_banglanews.NewsChannelLive.TV9Bharat;
import com.renriza.wb_banglanews.NewsChannelLive.Tv9Telegu;
import com.renriza.wb_banglanews.SonyTVChannel.SonyAath;
import com.renriza.wb_banglanews.SonyTVChannel.SonySab;
import com.renriza.wb_banglanews.Sports.DD_Sports;
import com.renriza.wb_banglanews.TV_Serial.AnimalPlanet;

/**
 * Clears the dialog flag of the owning screen when its dialog is dismissed;
 * caseIndex selects which owner type target is.
 */
public final class DismissFlagResetterB implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int caseIndex;

    public DismissFlagResetterB(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (caseIndex) {
            case 0: ((DreamTV.DialogHandler) target).this$0.dialogShown = false; break;
            case 1: ((ShalomTV.DialogHandler) target).this$0.dialogShown = false; break;
            case 2: ((Nick.DialogHandler) target).this$0.dialogShown = false; break;
            case 3: ((SonyYah.DialogHandler) target).this$0.dialogShown = false; break;
            case 4: ((B4UMoives.DialogHandler) target).this$0.dialogShown = false; break;
            case 5: ((DhamalTv.DialogHandler) target).this$0.dialogShown = false; break;
            case 6: ((MoviePlus.DialogHandler) target).this$0.dialogShown = false; break;
            case 7: ((WaoCinema.DialogHandler) target).this$0.dialogShown = false; break;
            case 8: ((B4uMuisc.DialogHandler) target).this$0.dialogShown = false; break;
            case 9: ((ShaharaOne.DialogHandler) target).this$0.dialogShown = false; break;
            case 10: ((ZeeCinema.DialogHandler) target).this$0.dialogShown = false; break;
            case 11: ((News18Chatishgrh) target).controlsShown = false; break;
            case 12: ((News18Hindi) target).controlsShown = false; break;
            case 13: ((News18Jharkhnad) target).isPlaybackReady = false; break;
            case 14: ((News18Rajasthan.DialogHandler) target).this$0.dialogShown = false; break;
            case 15: ((News18Tamil) target).dialogShown = false; break;
            case 16: ((AbpNews.DialogHandler) target).this$0.dialogShown = false; break;
            case 17: ((AjjTak.DialogHandler) target).this$0.dialogShown = false; break;
            case 18: ((AssianNewsTamil.DialogHandler) target).this$0.dialogShown = false; break;
            case 19: ((HindiKhbar.DialogHandler) target).this$0.dialogShown = false; break;
            case 20: ((NDTVLive.DialogHandler) target).this$0.dialogShown = false; break;
            case 21: ((NewsBangla.DialogHandler) target).this$0.dialogShown = false; break;
            case 22: ((PunjubTv.DialogHandler) target).this$0.dialogShown = false; break;
            case 23: ((TV9Bharat.DialogHandler) target).this$0.dialogShown = false; break;
            case 24: ((Tv9Telegu.DialogHandler) target).this$0.dialogShown = false; break;
            case 25: ((SonyAath.DialogHandler) target).this$0.dialogShown = false; break;
            case 26: ((SonySab.DialogHandler) target).this$0.dialogShown = false; break;
            case 27: ((DD_Sports.DialogHandler) target).this$0.dialogShown = false; break;
            default: ((AnimalPlanet.DialogHandler) target).this$0.dialogShown = false; break;
        }
    }
}
