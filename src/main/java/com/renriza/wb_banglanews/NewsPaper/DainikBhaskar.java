/*
 * Shows one news site inside a WebView, with a custom header in place of the hidden action bar, a
 * progress bar that follows page loading, and a no-connection panel with a retry button. onCreate
 * wires the views and initialises AdBlocker before attaching the nested client. It then calls
 * checkConnection, which loads homeUrl only when Wi-Fi or mobile data reports connected and
 * otherwise swaps the WebView for the panel. The nested client filters each resource request
 * through AdBlocker, caches every URL's verdict, and keeps link navigation inside the same
 * WebView, so back steps through WebView history before leaving.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renriza.wb_banglanews.R;

import adblock.AdBlocker;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

public class DainikBhaskar extends AppCompatActivity {
    public WebView webView;
    public RelativeLayout noConnectionLayout;
    public Button retryButton;
    public ProgressBar progressBar;
    public ProgressDialog loadingDialog;
    /**
     * Starting page; checkConnection loads it on every successful check, so pressing retry reopens
     * the home page rather than the page last viewed.
     */
    public String homeUrl = "https://www.bhaskar.com/";
    public static final int INITIAL_STATE = 0;

    @Override
    public void onBackPressed() {
        // Back first walks the pages opened inside the WebView; only when its history is empty
        // does control pass to the default activity handling.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Default back handling of the base activity
            super.onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_news_movies_load_page_layout);

        // ActionBar
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme supplies no action bar, so this line
        // requires a theme that provides one.
        actionBar.hide();
        ImageView newsBack = (ImageView) findViewById(R.id.news_back);
        TextView titleNews = (TextView) findViewById(R.id.newsTitle);
        // Header text comes from the launching intent's "Title" extra; a missing extra yields null
        // here.
        String title = getIntent().getStringExtra("Title");
        titleNews.setText(title);
        newsBack.setOnClickListener(v -> onBackPressed());

        // WebView
        webView = (WebView) findViewById(R.id.web_news);
        // AdBlocker is initialised before the client that queries it is attached and before
        // checkConnection starts any load.
        AdBlocker.init(this);
        webView.setWebViewClient(new DainikBhaskarWebViewClient());
        WebSettings webSetting = webView.getSettings();
        webSetting.setUseWideViewPort(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDisplayZoomControls(true);
        retryButton = findViewById(R.id.btnNoConnection);
        noConnectionLayout = findViewById(R.id.rtlNoConnection);
        checkConnection();


        webView.setWebChromeClient(new WebChromeClient());

        // Progress loading
        progressBar = (ProgressBar) findViewById(R.id.progressbaradmit);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading Wait......");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress runs 0 to 100: at 45 the bar is shown at 45 with a loading title, and
                // only at exactly 100 is the bar hidden and the page's own title set.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
                setTitle("Loading.....");
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                    setTitle(view.getTitle());
                    loadingDialog.dismiss();
                }
                super.onProgressChanged(view, progress);
            }
        });
        // Retry repeats the connectivity check, which loads homeUrl if a network has come up.
        retryButton.setOnClickListener(v -> checkConnection());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back logic; returning true marks the event handled.
        onBackPressed();
        return true;
    }

    public void checkConnection() {
        ConnectivityManager connection = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only Wi-Fi and mobile data are checked; getNetworkInfo can return null for a network
        // type the device lacks, hence the null guards below.
        NetworkInfo wifiInfo = connection.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = connection.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if ((wifiInfo != null && wifiInfo.isConnected()) || (mobileInfo != null && mobileInfo.isConnected())) {
            webView.loadUrl(homeUrl);
            webView.setVisibility(View.VISIBLE);
            noConnectionLayout.setVisibility(View.GONE);
        } else {
            // Offline: nothing is loaded and the panel holding the retry button takes the
            // WebView's place.
            webView.setVisibility(View.GONE);
            noConnectionLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * WebViewClient that blocks ad requests and keeps navigation in the app; its blockCache maps
     * each requested URL to AdBlocker's verdict and is a ConcurrentHashMap because WebView calls
     * shouldInterceptRequest off the UI thread.
     */
    public static class DainikBhaskarWebViewClient extends WebViewClient {
        // Block decision cached per URL
        public final Map<String, Boolean> blockCache = new ConcurrentHashMap<>();

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            boolean isAd;
            // The first request for a URL asks AdBlocker and stores the answer; a repeated URL
            // reads the cached Boolean and skips AdBlocker.isAd.
            if (!blockCache.containsKey(url)) {
                isAd = AdBlocker.isAd(url);
                blockCache.put(url, isAd);
            } else {
                isAd = blockCache.get(url);
            }
            // Ads get AdBlocker's empty resource instead of network content; other URLs fall to
            // the base class, whose null result lets the WebView fetch them normally.
            return isAd ? AdBlocker.createEmptyResource() : super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded into this same WebView and true claims the navigation, so no
            // external browser opens and each page joins the back history.
            view.loadUrl(url);
            return true;
        }
    }
}
