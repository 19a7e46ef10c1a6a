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

import v3.i_2;
import v3.m;

import w1.i1_2;

import x1.d0_2;

public final class NewsItemClickListener implements ItemClickListener, m.b_2, m.a_2 {

    public final int kind;
    public final Object first;
    public final Object second;

    public NewsItemClickListener(final Object first, final Object second, final int kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    @Override
    public final void b(final Object object) {
        // kind selects which listener callback receives the stored arguments
        switch (this.kind) {
            case 0:
            default: {
                final x1.b_2.a_2 event = (x1.b_2.a_2) this.first;
                final Exception exception = (Exception) this.second;
                final x1.b_2 listener = (x1.b_2) object;

                listener.I(event, exception);
                break;
            }
            case 3: {
                final x1.b_2.a_2 event = (x1.b_2.a_2) this.first;
                final String value = (String) this.second;
                final x1.b_2 listener = (x1.b_2) object;

                listener.o(event, value);
                break;
            }
            case 2: {
                final x1.b_2.a_2 event = (x1.b_2.a_2) this.first;
                final z1.e_2 obj = (z1.e_2) this.second;
                final x1.b_2 eventListener = (x1.b_2) object;

                eventListener.d(event, obj);
                eventListener.s(event, 1, obj);
                break;
            }
        }
    }

    @Override
    public final void onItemClick(final View view, final int position) {
        final NewsItem item = ((NewsListAdapter) this.first).items.get(position);
        final NewsViewHolder holder = (NewsViewHolder) this.second;
        switch (item.name) {
            case "Times Of India": {
                final String bName = holder.title.getText().toString();
                Intent intent = new Intent(((NewsListAdapter) this.first).context, TimesOfIndia.class);
                intent.putExtra("Title", bName);
                ((NewsListAdapter) this.first).context.startActivity(intent);
                ((NewsListAdapter) this.first).showRewardedVideoAd();
                ((NewsListAdapter) this.first).showInterstitialAd();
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

    @Override
    public final void c(final Object object, final i_2 flags) {
        final d0_2 source = (d0_2) this.first;
        final i1_2 player = (i1_2) this.second;
        ((x1.b_2) object).F(player, new x1.b_2.b_3(flags, source.g));
    }
}
