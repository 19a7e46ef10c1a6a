/*
 * Shows the privacy policy from an HTML file bundled in the app's assets inside a WebView, under
 * an action bar titled Privacy Policy with an up arrow.
 */
package com.renriza.wb_banglanews.MainActivityItem;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.renriza.wb_banglanews.R;

public class PrivacyPolicy extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow takes the same path as the system back button, so it closes this screen.
        onBackPressed();
        return true;
    }


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        getSupportActionBar().setTitle("Privacy Policy");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Web Policy

        WebView WebPP= findViewById(R.id.webpp);
        WebPP.getSettings().setJavaScriptEnabled(true );
        WebPP.loadUrl("file:///android_asset/privacy.html");
        WebPP.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps followed links inside this WebView.
        WebPP.setWebViewClient(new WebViewClient());
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        WebPP.getSettings().setBuiltInZoomControls(true);
        WebPP.getSettings().setDisplayZoomControls(false);
    }
}
