/*
 * Wraps two Audience Network ad formats for one activity. Each show call builds a fresh ad object,
 * taking its placement id from FireBase's static fields at that moment. It then attaches a
 * listener and starts the load. The listener shows the ad as soon as it loads, and it returns
 * control through AdFinished on dismissal, close or error. No ad object is kept between calls.
 */
package com.dorrelin.ToiletChroniclesGuide;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Loads and shows Audience Network ads for one activity. Each show method ends by calling
 * AdFinished, whether the ad is shown or fails.
 */
public class FacebookAds {
    /**
     * Held for the object's whole life and passed as the context of every ad object it builds.
     */
    private AppCompatActivity activity;

    public FacebookAds(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call loads a new interstitial and shows it as soon as it has loaded. ad_finished runs
     * when the ad is dismissed or fails.
     */
    public void showInterstitial(AdFinished ad_finished) {
        // The placement id is read on each call, so a new value of FireBase.facebook_inter is used
        // from the next call onward.
        InterstitialAd interstitialAd = new InterstitialAd(activity, FireBase.facebook_inter);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) { }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                ad_finished.onAdFinished();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A load or show failure ends the same way as a dismissal, so the caller's next
                // step still runs when no ad can be had.
                ad_finished.onAdFinished();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) { }

            @Override
            public void onLoggingImpression(Ad ad) { }
        });

        interstitialAd.loadAd();
    }

    /**
     * Loads a rewarded video and shows it once loaded. ad_finished runs when the video is closed
     * or fails.
     */
    public void showReward(AdFinished ad_finished) {
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, FireBase.facebook_reward);
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            // Completion is not tracked here: the same callback runs on close whether or not the
            // video played to its end.
            @Override
            public void onRewardedVideoCompleted() { }

            @Override
            public void onRewardedVideoClosed() {
                ad_finished.onAdFinished();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                ad_finished.onAdFinished();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                rewardedVideoAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) { }

            @Override
            public void onLoggingImpression(Ad ad) { }
        });

        rewardedVideoAd.loadAd();
    }

    public interface AdFinished {
        void onAdFinished();
    }
}
