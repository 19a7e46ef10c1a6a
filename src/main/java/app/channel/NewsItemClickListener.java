/*
 * Turns a tap on a news or movie row into the launch of a matching screen, together with ad
 * requests on the adapter. onItemClick takes the NewsItem at the tapped position from the
 * NewsListAdapter held in first. It picks a target activity class by the item's name and starts it
 * through the adapter's context, with the holder's title text as the "Title" extra. Each matched
 * case also calls showRewardedVideoAd and showInterstitialAd on the same adapter, so both ad
 * methods run on every matched tap. An item whose name matches no case starts nothing and requests
 * no ads.
 */
package app.channel;

import android.content.Intent;
import android.view.View;

import com.renriza.wb_banglanews.MoviesList.Movies1;
import com.renriza.wb_banglanews.MoviesList.Movies2;
import com.renriza.wb_banglanews.MoviesList.Movies3;
import com.renriza.wb_banglanews.MoviesList.Movies5;
import com.renriza.wb_banglanews.NewsPaper.AmarUjala;
import com.renriza.wb_banglanews.NewsPaper.DainikBhaskar;
import com.renriza.wb_banglanews.NewsPaper.DainikJagaran;
import com.renriza.wb_banglanews.NewsPaper.HindusthanNews;
import com.renriza.wb_banglanews.NewsPaper.HindusthanTimes;
import com.renriza.wb_banglanews.NewsPaper.NavaBharat;
import com.renriza.wb_banglanews.NewsPaper.PunjabKhesari;
import com.renriza.wb_banglanews.NewsPaper.RajsathanNews;
import com.renriza.wb_banglanews.NewsPaper.TheHindu;
import com.renriza.wb_banglanews.NewsPaper.TheTelegraph;
import com.renriza.wb_banglanews.NewsPaper.TimesOfIndia;

import listener.ItemClickListener;

import model.NewsItem;
import model.NewsViewHolder;

public final class NewsItemClickListener implements ItemClickListener {

    public final int kind;
    /**
     * Must be the NewsListAdapter that supplies items, context and the two ad methods; every case
     * casts it again, so any other type fails with ClassCastException on the first tap.
     */
    public final Object first;
    /**
     * Must be a NewsViewHolder; its title view supplies the text sent as the "Title" extra, read
     * at tap time rather than taken from the NewsItem.
     */
    public final Object second;

    /**
     * Stores the references as given without checking their types; the casts happen only inside
     * onItemClick.
     */
    public NewsItemClickListener(final Object first, final Object second, final int kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    /**
     * Called with the tapped position; all work goes through the adapter in first, which provides
     * the item list, the context for the Intent and the ad methods.
     */
    @Override
    public final void onItemClick(final View view, final int position) {
        // Looks the item up by the reported position, so position must lie inside items or
        // List.get throws IndexOutOfBoundsException before any activity starts.
        final NewsItem item = ((NewsListAdapter) this.first).items.get(position);
        // Cast before the switch, so a wrong type in second fails even when the name matches no
        // case.
        final NewsViewHolder holder = (NewsViewHolder) this.second;
        // Matching is exact and case-sensitive on the display name: "The Hindu" starts TheHindu,
        // but "the hindu" matches nothing, so no screen opens and no ads are requested. A null
        // name throws NullPointerException from the string switch.
        switch (item.name) {
            // Each case follows the same steps: read the holder's title, build an explicit Intent
            // from the adapter's context to one activity class, and attach the title under
            // "Title". It then starts the activity and requests the rewarded and interstitial ads.
            case "Times Of India": {
                final String bName = holder.title.getText().toString();
                Intent intent = new Intent(((NewsListAdapter) this.first).context, TimesOfIndia.class);
                // The key "Title" is spelled the same in every case, so the extra arrives under
                // one key whichever row was tapped.
                intent.putExtra("Title", bName);
                ((NewsListAdapter) this.first).context.startActivity(intent);
                ((NewsListAdapter) this.first).showRewardedVideoAd();
                ((NewsListAdapter) this.first).showInterstitialAd();
                // Without the break, control would fall into the next case and launch a second
                // activity with another pair of ad calls.
                break;
            }
            case "The Telegraph": {
                final String bName = holder.title.getText().toString();
                Intent intent = new Intent(((NewsListAdapter) this.first).context, TheTelegraph.class);
                intent.putExtra("Title", bName);
                ((NewsListAdapter) this.first).context.startActivity(intent);
                ((NewsListAdapter) this.first).showRewardedVideoAd();
                ((NewsListAdapter) this.first).showInterstitialAd();
                break;
            }
            case "Amar Ujala": {
                final String bName = holder.title.getText().toString();
                Intent intent = new Intent(((NewsListAdapter) this.first).context, AmarUjala.class);
                intent.putExtra("Title", bName);
                ((NewsListAdapter) this.first).context.startActivity(intent);
                ((NewsListAdapter) this.first).showRewardedVideoAd();
                ((NewsListAdapter) this.first).showInterstitialAd();
                break;
            }
            case "Punjab Khesari": {
                final String bName = holder.title.getText().toString();
                Intent intent = new Intent(((NewsListAdapter) this.first).context, PunjabKhesari.class);
                intent.putExtra("Title", bName);
                ((NewsListAdapter) this.first).context.startActivity(intent);
                ((NewsListAdapter) this.first).showRewardedVideoAd();
                ((NewsListAdapter) this.first).showInterstitialAd();
                break;
            }
            // Differs in order: the rewarded ad is requested before the activity starts, while the
            // interstitial still comes after it.
            case "Dainik Bhaskar": {
                ((NewsListAdapter) this.first).showRewardedVideoAd();
                final String bName = holder.title.getText().toString();
                Intent intent = new Intent(((NewsListAdapter) this.first).context, DainikBhaskar.class);
                intent.putExtra("Title", bName);
                ((NewsListAdapter) this.first).context.startActivity(intent);
                ((NewsListAdapter) this.first).showInterstitialAd();
                break;
            }
            case "The Hindu": {
                final String bName = holder.title.getText().toString();
                Intent intent = new Intent(((NewsListAdapter) this.first).context, TheHindu.class);
                intent.putExtra("Title", bName);
                ((NewsListAdapter) this.first).context.startActivity(intent);
                ((NewsListAdapter) this.first).showRewardedVideoAd();
                ((NewsListAdapter) this.first).showInterstitialAd();
                break;
            }
            case "Hindustan News": {
                final String bName = holder.title.getText().toString();
                Intent intent = new Intent(((NewsListAdapter) this.first).context, HindusthanNews.class);
                intent.putExtra("Title", bName);
                ((NewsListAdapter) this.first).context.startActivity(intent);
                ((NewsListAdapter) this.first).showRewardedVideoAd();
                ((NewsListAdapter) this.first).showInterstitialAd();
                break;
            }
            // Here the interstitial is requested before the rewarded ad, the reverse of the other
            // cases.
            case "Nava Bharat": {
                final String bName = holder.title.getText().toString();
                Intent intent = new Intent(((NewsListAdapter) this.first).context, NavaBharat.class);
                intent.putExtra("Title", bName);
                ((NewsListAdapter) this.first).context.startActivity(intent);
                ((NewsListAdapter) this.first).showInterstitialAd();
                ((NewsListAdapter) this.first).showRewardedVideoAd();
                break;
            }
            case "Hindustan Times": {
                final String bName = holder.title.getText().toString();
                Intent intent = new Intent(((NewsListAdapter) this.first).context, HindusthanTimes.class);
                intent.putExtra("Title", bName);
                ((NewsListAdapter) this.first).context.startActivity(intent);
                ((NewsListAdapter) this.first).showRewardedVideoAd();
                ((NewsListAdapter) this.first).showInterstitialAd();
                break;
            }
            // The row label "Rajasthan Patrika" launches RajsathanNews; if the label in the data
            // changes, this string must change too, or the tap does nothing.
            case "Rajasthan Patrika": {
                final String bName = holder.title.getText().toString();
                Intent intent = new Intent(((NewsListAdapter) this.first).context, RajsathanNews.class);
                intent.putExtra("Title", bName);
                ((NewsListAdapter) this.first).context.startActivity(intent);
                ((NewsListAdapter) this.first).showRewardedVideoAd();
                ((NewsListAdapter) this.first).showInterstitialAd();
                break;
            }
            case "Dainik Jagaran": {
                final String bName = holder.title.getText().toString();
                Intent intent = new Intent(((NewsListAdapter) this.first).context, DainikJagaran.class);
                intent.putExtra("Title", bName);
                ((NewsListAdapter) this.first).context.startActivity(intent);
                ((NewsListAdapter) this.first).showRewardedVideoAd();
                ((NewsListAdapter) this.first).showInterstitialAd();
                break;
            }
            // Label numbers and class numbers differ from here down: Movies Website 4 starts
            // Movies5, while 3, 2 and 1 start Movies3, Movies2 and Movies1.
            case "Movies Website 4": {
                final String bName = holder.title.getText().toString();
                Intent intent = new Intent(((NewsListAdapter) this.first).context, Movies5.class);
                intent.putExtra("Title", bName);
                ((NewsListAdapter) this.first).context.startActivity(intent);
                ((NewsListAdapter) this.first).showRewardedVideoAd();
                ((NewsListAdapter) this.first).showInterstitialAd();
                break;
            }
            case "Movies Website 3": {
                final String bName = holder.title.getText().toString();
                Intent intent = new Intent(((NewsListAdapter) this.first).context, Movies3.class);
                intent.putExtra("Title", bName);
                ((NewsListAdapter) this.first).context.startActivity(intent);
                ((NewsListAdapter) this.first).showRewardedVideoAd();
                ((NewsListAdapter) this.first).showInterstitialAd();
                break;
            }
            case "Movies Website 2": {
                final String bName = holder.title.getText().toString();
                Intent intent = new Intent(((NewsListAdapter) this.first).context, Movies2.class);
                intent.putExtra("Title", bName);
                ((NewsListAdapter) this.first).context.startActivity(intent);
                ((NewsListAdapter) this.first).showRewardedVideoAd();
                ((NewsListAdapter) this.first).showInterstitialAd();
                break;
            }
            case "Movies Website 1": {
                final String bName = holder.title.getText().toString();
                Intent intent = new Intent(((NewsListAdapter) this.first).context, Movies1.class);
                intent.putExtra("Title", bName);
                ((NewsListAdapter) this.first).context.startActivity(intent);
                ((NewsListAdapter) this.first).showRewardedVideoAd();
                ((NewsListAdapter) this.first).showInterstitialAd();
                break;
            }
        }
    }

}
