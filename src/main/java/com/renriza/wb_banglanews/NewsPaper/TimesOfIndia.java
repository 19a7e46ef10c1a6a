/*
 * Shows a news site in a WebView: onCreate wires the layout, an ad-filtering web client and a
 * progress-reporting chrome client, then loadIfConnected either loads newsUrl or swaps the page
 * for a no-connection panel. FilteringWebViewClient asks AdBlocker about every resource URL,
 * answers blocked ones with an empty response and caches each verdict. Back presses walk the page
 * history before leaving the activity.
 */
package com.renriza.wb_banglanews.NewsPaper;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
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

import androidx.appcompat.app.ActionBar;

import com.renriza.wb_banglanews.R;

import adblock.AdBlocker;

import app.ui.click.BackButtonListener;
import app.ui.click.ClickDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimesOfIndia extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    public RelativeLayout noConnectionLayout;
    public Button noConnectionButton;
    public ProgressDialog loadingDialog;
    public ProgressBar progressBar;
    public WebView webView;
    public String newsUrl = "https://timesofindia.indiatimes.com/";


    /**
     * Leaves the activity only when the WebView has no earlier page to return to.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }


    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_news_movies_load_page_layout);
        ActionBar actionBarCompat = getSupportActionBar();
        actionBarCompat.hide();

        ImageView backBtn = findViewById(R.id.news_back);
        TextView title_txt = findViewById(R.id.newsTitle);
        title_txt.setText(getIntent().getStringExtra("Title"));

        backBtn.setOnClickListener(new BackButtonListener(this, 2));
        webView = findViewById(R.id.web_news);

        // Initialised before the filtering client is attached and before any page loads, so the
        // first intercepted request can already be checked.
        AdBlocker.init(this);
        webView.setWebViewClient(new FilteringWebViewClient());
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDisplayZoomControls(true);

        noConnectionButton = findViewById(R.id.btnNoConnection);
        // Must be assigned before loadIfConnected, which changes this layout's visibility.
        noConnectionLayout = findViewById(R.id.rtlNoConnection);
        loadIfConnected();

        webView.setWebChromeClient(new WebChromeClient());

        //ProgressBar
        progressBar = findViewById(R.id.progressbaradmit);

        //setting Loading Dialog
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading Wait......");


        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                setTitle("Loading.....");
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    setTitle(view.getTitle());
                    loadingDialog.dismiss();
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        noConnectionButton.setOnClickListener(new ClickDispatcher(this, 29));
    }

    @Override
    public boolean onSupportNavigateUp() {
        TimesOfIndia.this.onBackPressed();
        return true;
    }


    /**
     * Either Wi-Fi or mobile data being connected counts as online; the offline branch loads
     * nothing, so a later call repeats the check and loads the page once a network is up.
     */
    public void loadIfConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiConn = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileConn = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // a network type the device lacks comes back as null
        if ((wifiConn != null && wifiConn.isConnected()) || (mobileConn != null && mobileConn.isConnected())) {
            webView.loadUrl(newsUrl);
            webView.setVisibility(View.VISIBLE);
            noConnectionLayout.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            noConnectionLayout.setVisibility(View.VISIBLE);
        }
    }

    public static class FilteringWebViewClient extends WebViewClient {
        /**
         * Holds one verdict per distinct URL, so isAd runs once per URL; a concurrent map is used
         * because WebView calls shouldInterceptRequest off the UI thread.
         */
        public final Map<String, Boolean> blockedUrlCache = new ConcurrentHashMap<>();

        @SuppressWarnings("deprecation")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            boolean blocked;
            // ConcurrentHashMap stores no null values, so a key found here maps to a real Boolean
            // for the unboxing below.
            if (!blockedUrlCache.containsKey(url)) {
                blocked = AdBlocker.isAd(url);
                blockedUrlCache.put(url, blocked);
            } else {
                // noinspection ConstantConditions
                blocked = blockedUrlCache.get(url);
            }
            // A blocked URL gets AdBlocker's empty response in place of a fetch; for others the
            // base result is returned and WebView loads the resource itself.
            return blocked ?
                    AdBlocker.createEmptyResource() :
                    super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Load the URL in the WebView itself
            view.loadUrl(url);
            return true;
        }
    }
}
