/*
 * Binds a list of news items into a RecyclerView, each row showing an item's image and name and
 * getting a click listener built from this adapter and its holder. Two ad routines run through
 * IronSource. One sets up interstitials, with a listener that shows the ad once it is ready and
 * reloads it after a failure, then loads and shows at once. The other does the same for rewarded
 * video, showing the ad when availability turns true. Both cast the context to Activity, so the
 * adapter needs an Activity context before either is called.
 */
package app.channel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.renriza.wb_banglanews.R;
import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.ArrayList;

import model.NewsItem;
import model.NewsViewHolder;

public class NewsListAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is stored as given, and the count and binding read it on every call, so
     * the caller must notify the adapter after changing it.
     */
    public final ArrayList<NewsItem> items;
    public final Context context;

    public NewsListAdapter(final Context context, final ArrayList<NewsItem> arrayList1) {
        this.context = context;
        items = arrayList1;
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The view type n is ignored, so every row inflates the same model_others layout.
        return new NewsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.model_others, (ViewGroup) null));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final NewsViewHolder holder = ((NewsViewHolder) viewHolder);
        // The item's image field is a drawable resource id.
        holder.icon.setImageResource(items.get(n).image);
        holder.title.setText(items.get(n).name);
        // Each bind makes a new listener, so a recycled holder drops the one from its previous
        // position; the trailing 0 is passed through unchanged.
        holder.listener = new NewsItemClickListener(this, holder, 0);
    }

    public void showInterstitialAd() {
        AudienceNetworkAds.initialize(context);
        // This cast throws ClassCastException if the adapter was built with a non-Activity
        // context.
        IronSource.init((Activity) context,
                "YOUR_IRONSOURCE_APP_KEY"
                , IronSource.AD_UNIT.INTERSTITIAL);
        // The listener is set before the load request below, so the ready and failure callbacks
        // from that load reach it.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                IronSource.showInterstitial("DefaultInterstitial");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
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
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
        IronSource.loadInterstitial();
        IronSource.isInterstitialPlacementCapped("DefaultInterstitial");
        // If the ad has not loaded yet, the ready callback above shows it once loading finishes.
        IronSource.showInterstitial("DefaultInterstitial");

    }

    public void showRewardedVideoAd() {
        AudienceNetworkAds.initialize(context);
        IronSource.init((Activity) context,
                "YOUR_IRONSOURCE_APP_KEY"
                , IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.shouldTrackNetworkState((Activity) context, true);
        IronSource.loadRewardedVideo();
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
                // A true flag means an ad can now be played, so it is shown right away.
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
                IronSource.loadRewardedVideo();

            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {
                // This message appears when the ad is clicked, not in the reward callback above.
                Toast.makeText(context, "Thank You.You earn 100 coins", Toast.LENGTH_SHORT).show();
            }
        });
        // Same pattern as the interstitial: if nothing is available yet, the availability callback
        // shows the ad later.
        IronSource.showRewardedVideo("DefaultRewardedVideo");
    }
}
