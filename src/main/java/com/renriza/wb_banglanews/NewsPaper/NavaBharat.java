/*
 * Shows one fixed news website (homeUrl) inside an in-app WebView, with a header caption taken
 * from the launching intent's "Title" extra. onCreate configures the WebView, attaches the
 * ad-filtering client and a progress-tracking chrome client, then calls loadPageIfOnline, which
 * either loads homeUrl or swaps in the no-connection panel. Every resource request goes through
 * RequestFilteringWebViewClient, which asks AdBlocker about each URL once and answers ads with an
 * empty response. Back navigation walks the WebView history before leaving the activity.
 */
package com.renriza.wb_banglanews.NewsPaper;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import adblock.AdBlocker;

import app.ui.click.ClickDispatcher;
import app.ui.click.ViewClickListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NavaBharat extends AppCompatActivity {
    public String homeUrl = "https://epaper.enavabharat.com/";
    public WebView webView;
    public static final int ZERO = 0;
    public ProgressDialog progressDialog;
    public Button noConnectionButton;
    public RelativeLayout noConnectionLayout;
    public ProgressBar progressBar;


    /**
     * Goes back through the WebView's own history first, and only closes the activity through the
     * default behaviour when no earlier page remains. After three link taps, for example, three
     * back presses return to homeUrl before a fourth leaves.
     */
    @Override
    public void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_news_movies_load_page_layout);
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        ImageView backButton = (ImageView) findViewById(R.id.news_back);
        ((TextView) findViewById(R.id.newsTitle)).setText(getIntent().getStringExtra("Title"));
        backButton.setOnClickListener(new ViewClickListener(NavaBharat.this, 0));
        this.webView = (WebView) findViewById(R.id.web_news);
        // Runs before the filtering client is installed and before loadPageIfOnline starts the
        // first request, so each intercepted URL is checked after this setup.
        AdBlocker.init(this);
        this.webView.setWebViewClient(new RequestFilteringWebViewClient());
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDisplayZoomControls(true);
        this.noConnectionButton = (Button) findViewById(R.id.btnNoConnection);
        this.noConnectionLayout = (RelativeLayout) findViewById(R.id.rtlNoConnection);
        loadPageIfOnline();
        this.webView.setWebChromeClient(new WebChromeClient());
        this.progressBar = findViewById(R.id.progressbaradmit);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Loading Wait......");
        // Replaces the plain chrome client set just above. Progress goes from 0 to 100. At 40, the
        // bar shows 40 and the title reads Loading...... Only an update of exactly 100 hides the
        // bar, sets the page's own title and dismisses the dialog.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                NavaBharat.this.progressBar.setVisibility(View.VISIBLE);
                NavaBharat.this.progressBar.setProgress(newProgress);
                NavaBharat.this.setTitle("Loading.....");
                if (newProgress == 100) {
                    NavaBharat.this.progressBar.setVisibility(View.GONE);
                    NavaBharat.this.setTitle(view.getTitle());
                    NavaBharat.this.progressDialog.dismiss();
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        noConnectionButton.setOnClickListener(new ClickDispatcher(NavaBharat.this, 27));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Network types 1 and 0 are Wi-Fi and mobile. A null NetworkInfo counts as not connected. If
     * either network is up, homeUrl loads and the panel hides; otherwise, nothing loads and only
     * the panel is visible.
     */
    public void loadPageIfOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(1);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(0);
        if ((wifiInfo != null && wifiInfo.isConnected()) || (mobileInfo != null && mobileInfo.isConnected())) {
            this.webView.loadUrl(this.homeUrl);
            this.webView.setVisibility(View.VISIBLE);
            this.noConnectionLayout.setVisibility(View.GONE);
            return;
        }
        this.webView.setVisibility(View.GONE);
        this.noConnectionLayout.setVisibility(View.VISIBLE);
    }

    public static class RequestFilteringWebViewClient extends WebViewClient {
        // FIXME: Cache could be cleared at some point to prevent unlimited growth in memory usage.
        public final Map<String, Boolean> urlCache = new ConcurrentHashMap();

        public RequestFilteringWebViewClient() {

        }

        /**
         * The first request for a URL calls AdBlocker.isAd and stores the verdict. A script
         * requested three times therefore runs isAd once. An ad gets AdBlocker's empty resource,
         * and anything else gets the default null, so WebView fetches it normally.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            boolean adFound;
            if (!urlCache.containsKey(url)) {
                adFound = AdBlocker.isAd(url);
                urlCache.put(url, adFound);
            } else {
                adFound = urlCache.get(url);
            }
            return adFound ? AdBlocker.createEmptyResource() : super.shouldInterceptRequest(view, url);
        }

        /**
         * Loads every clicked link in this same WebView and returns true, so the link is not
         * handed to another app and the new page stays under the ad filter and back history.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}
