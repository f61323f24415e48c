/*
 * Loads AppLovin MAX interstitial and rewarded ads on request, shows each one as soon as it has
 * loaded, and reports the end through an AdFinished callback. showInter and showReward each attach
 * a listener and then call loadAd. That listener calls back when the ad is hidden, fails to load
 * or fails to display, so callers continue whatever the ad does. showReward also clears and then
 * records two flags, and checkRewardAdCompleted reads them once and resets them.
 */
package com.dorrelin.ToiletChroniclesGuide;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

public class ApplovinAds {
    private AppCompatActivity activity;

    public ApplovinAds(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * isCompleted becomes true when the rewarded video completes, and isClosed becomes true when
     * that ad is hidden; showReward resets both at its start.
     */
    public boolean isCompleted = false;
    public boolean isClosed = false;

    public void showInter(AdFinished ad_finished) {
        // A new interstitial is created on each call, using the unit ID currently held in
        // FireBase.Applovin_inter, which the remote settings may have replaced.
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(FireBase.Applovin_inter, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // The ad is shown the moment it loads, so the caller waits through loading as well
                // as display.
                interstitialAd.showAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                ad_finished.onAdFinished();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                ad_finished.onAdFinished();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                ad_finished.onAdFinished();
            }
        });

        // The listener is attached before loadAd so the load result reaches it.
        interstitialAd.loadAd();
    }

    public void showReward(AdFinished ad_finished) {
        isCompleted = false;
        isClosed = false;
        // getInstance returns the rewarded ad for this unit ID, and setListener then replaces any
        // listener an earlier call attached to it.
        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(FireBase.Applovin_reward, activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) { }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                isCompleted = true;
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) { }

            @Override
            public void onAdLoaded(MaxAd ad) {
                rewardedAd.showAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) { }

            @Override
            public void onAdHidden(MaxAd ad) {
                // isClosed is set before the callback, so a check made inside onAdFinished already
                // sees it.
                isClosed = true;
                ad_finished.onAdFinished();
            }

            @Override
            public void onAdClicked(MaxAd ad) { }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // On load failure isClosed stays false, so a later checkRewardAdCompleted returns
                // false.
                ad_finished.onAdFinished();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                ad_finished.onAdFinished();
            }
        });

        rewardedAd.loadAd();
    }

    public interface AdFinished {
        void onAdFinished();
    }
    /**
     * Returns true only if the video both completed and was hidden since the flags were last
     * cleared, and clears them either way. For example, completed=true and closed=false gives
     * false, and an immediate second call also gives false.
     */
    public boolean checkRewardAdCompleted(){
        if (isClosed && isCompleted){
            isClosed = false;
            isCompleted = false;
            return true;
        } else {
            isClosed = false;
            isCompleted = false;
            return false;
        }
    }
}
