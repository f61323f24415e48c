/*
 * Drives ApplovinAds on a real Activity_4 and checks its two reward flags. showReward must clear
 * both before the ad ends. checkRewardAdCompleted is true only when both flags are set, and a
 * second check then gives false.
 */
package com.dorrelin.ToiletChroniclesGuide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reward flags of ApplovinAds, on the real AppLovin SDK. */
@RunWith(RobolectricTestRunner.class)
public class ApplovinAdsTest {
    private final ApplovinAds ads = new ApplovinAds(Robolectric.buildActivity(Activity_4.class).setup().get());

    @Test
    public void showRewardClearsTheLastRewardAndEndsInAdFinished() {
        ads.isCompleted = true;
        ads.isClosed = true;
        boolean[] finished = {false};
        // Waits until AdFinished runs, however the load ends, before checking that no reward
        // counted.
        ads.showReward(() -> finished[0] = true);
        assertFalse(ads.isCompleted || ads.isClosed);
        MainLooper.runUntil(() -> finished[0]);
        assertFalse(ads.checkRewardAdCompleted());
    }

    @Test
    public void rewardCountsOnceAndOnlyWhenCompletedAndClosed() {
        ads.isClosed = true;
        assertFalse(ads.checkRewardAdCompleted());
        ads.isCompleted = true;
        ads.isClosed = true;
        assertTrue(ads.checkRewardAdCompleted());
        assertFalse(ads.checkRewardAdCompleted());
    }
}
