/*
 * Shows a fixed start page in a WebView with its network requests filtered through AdBlocker, or a
 * no-connection panel when neither Wi-Fi nor mobile data is connected. onCreate hides the action
 * bar, fills the heading from the Intent's "Title" extra, sets up the WebView with
 * AdFilterWebClient and JavaScript, and then calls loadPageIfConnected to choose between the page
 * and the panel. A WebChromeClient mirrors load progress in the progress bar and activity title.
 * The back key steps through WebView history before leaving the activity.
 */
package com.renriza.wb_banglanews.MoviesList;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renriza.wb_banglanews.R;

import adblock.AdBlocker;
import app.ui.click.ChannelClickListener;

import app.ui.click.ClickDispatcher;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Movies1 extends AppCompatActivity {
    /**
     * Start page, loaded only when loadPageIfConnected finds a connected network.
     */
    public String homeUrl = "https://fmoviesto.cc/";
    public Button noConnectionButton;
    public RelativeLayout noConnectionLayout;
    public static final int ZERO = 0;
    public WebView webView;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_news_movies_load_page_layout);

        ActionBar actionBar = this.getSupportActionBar();
        // getClass() acts as a null check: it throws NullPointerException here if the theme gives
        // no support action bar, before hide() is reached.
        actionBar.getClass();
        actionBar.hide();
        ImageView btn_back = findViewById(R.id.news_back);
        TextView newsTitle = findViewById(R.id.newsTitle);
        newsTitle.setText(getIntent().getStringExtra("Title"));
        btn_back.setOnClickListener(new ChannelClickListener(this, 4));

        //Defined the WebView
        webView = findViewById(R.id.web_news);
        // The blocker is set up with this activity before the filtering client is attached, so it
        // is ready before the first request is intercepted.
        AdBlocker.init(this);
        webView.setWebViewClient(new AdFilterWebClient());
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setDisplayZoomControls(true);


        noConnectionButton = findViewById(R.id.btnNoConnection);
        noConnectionLayout = findViewById(R.id.rtlNoConnection);

        // Must come after webView and both no-connection views are found, since it toggles their
        // visibility.
        loadPageIfConnected();

        webView.setWebChromeClient(new WebChromeClient());


        progressBar = (ProgressBar) findViewById(R.id.progressbaradmit);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Wait......");


        // Replaces the plain chrome client set just above; onProgressChanged reports 0 to 100 for
        // the page being loaded.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Each update re-shows the bar and sets a placeholder title. For example, progress
                // 40 leaves the bar visible at 40 with the title "Loading.....", while 100 hides
                // the bar and puts the page's own title in its place.
                progressBar.setVisibility(ProgressBar.VISIBLE);
                progressBar.setProgress(progress);
                Movies1.this.setTitle("Loading.....");
                if (progress == 100) {
                    progressBar.setVisibility(ProgressBar.GONE);
                    Movies1.this.setTitle(view.getTitle());
                    progressDialog.dismiss();
                }

                super.onProgressChanged(view, progress);
            }
        });
        noConnectionButton.setOnClickListener(new ClickDispatcher(this, 3));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back logic, so it also walks WebView history first; returning
        // true marks the event handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Goes back one page while the WebView has history; the activity finishes through the
        // default behaviour only when none is left.
        if (webView.canGoBack()) {
            webView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }


    // Remembers the ad check per URL and answers ad requests with the blocker's response
    public static class AdFilterWebClient extends WebViewClient {

        /**
         * Holds each requested URL's AdBlocker verdict. Requests arrive on a WebView background
         * thread, which is why the map is synchronized. Entries are never removed, so the map
         * keeps one entry per distinct URL for the client's lifetime.
         */
        public final Map<String, Boolean> cache = Collections.synchronizedMap(new HashMap<>());

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String urlNewString) {

            boolean adResult;

            // A null lookup means the URL is unchecked, because stored values are always non-null
            // Booleans. Two threads may both miss and check the same URL, and each then stores a
            // value under that key.
            Boolean cached = cache.get(urlNewString);
            if (cached == null) {
                adResult = AdBlocker.isAd(urlNewString);
                cache.put(urlNewString, adResult);
            } else {
                adResult = cached;
            }
            // Ad URLs get the blocker's substitute response. Any other URL falls through to the
            // default, which returns null so the WebView fetches it normally.
            return adResult ? AdBlocker.createEmptyResource() : super.shouldInterceptRequest(view, urlNewString);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Keeps every followed link inside this WebView instead of handing it to another app;
            // true tells the WebView the load is already handled.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Only Wi-Fi and mobile count as online. getNetworkInfo returns null when the device lacks
     * that network type, so each is null-checked. For example, with Wi-Fi off and mobile
     * connected, homeUrl loads and the panel is hidden.
     */
    public void loadPageIfConnected() {
        ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if ((wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected())) {
            webView.loadUrl(homeUrl);
            webView.setVisibility(View.VISIBLE);
            noConnectionLayout.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            noConnectionLayout.setVisibility(View.VISIBLE);
        }
    }
}
