/*
 * Test helper that advances Robolectric's paused main looper in 100 ms steps and sleeps 20 ms of
 * real time between them. This lets work posted from the SDK and database threads arrive. It fails
 * after 30 seconds.
 */
package com.dorrelin.ToiletChroniclesGuide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper, with the ad SDKs' and the database's threads going on in real time. */
final class MainLooper {
    private MainLooper() { }

    static void runUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity that the given one starts, waiting for it. */
    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // The condition itself polls the started-activity queue and keeps the first intent found.
        runUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
