/*
 * Runs every screen move once for each ad network setting. Each test sets FireBase.Network, builds
 * the source activity, clicks the button and waits until the expected activity is started. Each
 * move uses a freshly built activity, so a failure message names its source screen.
 */
package com.dorrelin.ToiletChroniclesGuide;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/** Every button of every screen opens its next screen, through each ad path. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenChainTest {
    /**
     * Each row holds the source activity, the button id and the activity expected next; the last
     * row returns from Activity_12 to Activity_1.
     */
    private static final Object[][] MOVES = {
            {Activity_1.class, R.id.start, Activity_2.class},
            {Activity_2.class, R.id.adult, Activity_3.class},
            {Activity_2.class, R.id.minor, Activity_3.class},
            {Activity_3.class, R.id.male, Activity_4.class},
            {Activity_3.class, R.id.Female, Activity_4.class},
            {Activity_4.class, R.id.start, Activity_5.class},
            {Activity_5.class, R.id.accept, Activity_6.class},
            {Activity_5.class, R.id.decline, Activity_6.class},
            {Activity_6.class, R.id.next, Activity_7.class},
            {Activity_7.class, R.id.next, Activity_8.class},
            {Activity_8.class, R.id.next, Activity_9.class},
            {Activity_9.class, R.id.next, Activity_10.class},
            {Activity_10.class, R.id.next, Activity_11.class},
            {Activity_11.class, R.id.next, Activity_12.class},
            {Activity_12.class, R.id.start, Activity_1.class},
    };

    @Parameters(name = "Network={0}")
    public static List<Object[]> networks() {
        // "none" names no network; the real SDKs' loads fail here, which must still end the move
        return Arrays.asList(new Object[][]{{"none"}, {"applovin"}, {"facebook"}});
    }

    private final String network;

    public ScreenChainTest(String network) {
        this.network = network;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachButtonOpensTheNextScreen() {
        // Set before any activity is built, so every click in this run sees this network.
        FireBase.Network = network;
        for (Object[] move : MOVES) {
            Activity screen = Robolectric.buildActivity((Class<Activity>) move[0]).setup().get();
            screen.findViewById((int) move[1]).performClick();
            // nextStarted waits up to 30 seconds, which gives the ad load time to succeed or fail
            // before the intent appears.
            assertEquals(screen.getLocalClassName() + " -> ",
                    ((Class<?>) move[2]).getName(), MainLooper.nextStarted(screen).getComponent().getClassName());
        }
    }
}
