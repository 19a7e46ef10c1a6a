/*
 * Shows a full-screen welcome layout with the action bar hidden, then after 500 ms runs a
 * WelcomeStartListener given this activity and StartTab.
 */
package com.renriza.wb_banglanews.MainActivityItem;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.renriza.wb_banglanews.R;

import helpers.WelcomeStartListener;

public class WelcomeScreen extends AppCompatActivity {

    public static final int StartTab = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().hide();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // A Handler made without a Looper uses the calling thread's looper, here the main thread.
        new Handler().postDelayed(new WelcomeStartListener(this,StartTab), 500);

    }

}
