/*
 * Stand-in for the IronSource mediation SDK, which no registry serves. It records each init, load
 * and show the app asks for, in calls, never fills an ad and calls no listener back by itself.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class IronSource {
    /** What the app asked for, in order: "init INTERSTITIAL", "loadInterstitial", "showInterstitial DefaultInterstitial", ... */
    public static final List<String> calls = new ArrayList<>();

    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL }

    private IronSource() {
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        calls.add("init " + Arrays.toString(adUnits).replaceAll("[\\[\\]]", ""));
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
    }

    public static void loadInterstitial() {
        calls.add("loadInterstitial");
    }

    public static boolean isInterstitialPlacementCapped(String placement) {
        return false;
    }

    public static void showInterstitial(String placement) {
        calls.add("showInterstitial " + placement);
    }

    public static void loadRewardedVideo() {
        calls.add("loadRewardedVideo");
    }

    public static boolean isRewardedVideoAvailable() {
        return false;
    }

    public static void showRewardedVideo(String placement) {
        calls.add("showRewardedVideo " + placement);
    }
}
