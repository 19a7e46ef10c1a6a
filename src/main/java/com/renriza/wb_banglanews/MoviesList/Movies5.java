/*
 * Shows a fixed start page in a JavaScript-enabled WebView without any request filtering, or a
 * no-connection panel when neither Wi-Fi nor mobile data is connected. onCreate hides the action
 * bar, sets the heading from the "Title" Intent extra, and calls loadPageIfConnected once the
 * views it toggles are found. The retry button calls the same method again, so a tap loads the
 * page if a network has since come up. A WebChromeClient mirrors load progress in the progress bar
 * and activity title.
 */
package com.renriza.wb_banglanews.MoviesList;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renriza.wb_banglanews.R;

import app.ui.click.ClickDispatcher;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class Movies5 extends AppCompatActivity {
    /**
     * Start page, loaded whenever loadPageIfConnected finds Wi-Fi or mobile connected.
     */
    public String homeUrl = "https://9xanime.in/";
    public Button noConnectionButton;
    public RelativeLayout noConnectionLayout;
    public static final int ZERO = 0;
    public WebView webView;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_news_movies_load_page_layout);

        ActionBar actionBar = this.getSupportActionBar();
        // getClass() is a null check that throws NullPointerException if the theme provides no
        // support action bar.
        actionBar.getClass();
        actionBar.hide();
        ImageView btn_back = findViewById(R.id.news_back);
        TextView newsTitle = findViewById(R.id.newsTitle);
        newsTitle.setText(getIntent().getStringExtra("Title"));
        btn_back.setOnClickListener(new ClickDispatcher(this, 4));

        //Defined the WebView
        webView = findViewById(R.id.web_news);
        webView.getSettings().setJavaScriptEnabled(true);

        noConnectionButton = findViewById(R.id.btnNoConnection);
        noConnectionLayout = findViewById(R.id.rtlNoConnection);

        // Runs after webView and both no-connection views are assigned, since it changes their
        // visibility.
        loadPageIfConnected();

        ActionBar ab = getSupportActionBar();
        // The title and up arrow are set on the same action bar that was hidden earlier in
        // onCreate.
        ab.setTitle("UGC");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        progressBar = (ProgressBar) findViewById(R.id.progressbaradmit);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Wait......");


        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Each progress update re-shows the bar and sets "Loading....."; for example, 30
                // shows the bar at 30, while 100 hides it and takes the page's own title.
                progressBar.setVisibility(ProgressBar.VISIBLE);
                progressBar.setProgress(progress);
                Movies5.this.setTitle("Loading.....");
                if (progress == 100) {
                    progressBar.setVisibility(ProgressBar.GONE);
                    Movies5.this.setTitle(view.getTitle());
                    progressDialog.dismiss();
                }

                super.onProgressChanged(view, progress);
            }
        });
        noConnectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-runs the connectivity check on each tap, so the page loads as soon as Wi-Fi
                // or mobile is connected; otherwise the panel stays.
                loadPageIfConnected();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // No onBackPressed override exists in this class, so the up arrow gets the activity's
        // default back behaviour rather than WebView history; true marks it handled.
        onBackPressed();
        return true;
    }


    /**
     * Only Wi-Fi and mobile count as connected, and each NetworkInfo is null-checked because a
     * device may lack that type. For example, connected mobile data alone is enough to load
     * homeUrl.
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
