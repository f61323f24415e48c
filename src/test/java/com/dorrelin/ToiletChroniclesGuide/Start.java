/*
 * Prints a readout of a real app start instead of asserting anything. It waits for FireBase's
 * settings read to end, whichever way, then prints the five settings and any toast. Next it
 * launches whichever activity the manifest marks as launcher. It then prints that activity's
 * title, its visible buttons and the options of any open consent dialog.
 */
package com.dorrelin.ToiletChroniclesGuide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (see README): runs the app in its host, Robolectric. The Application comes from the
 * manifest, the launch screen from its MAIN/LAUNCHER filter; prints the settings that were loaded
 * and what the launch screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class Start {
    @Test
    public void run() throws Exception {
        // With LazyLoad.ON, the Application, and so FireBase.onCreate, starts here. If the
        // database location property is not set, the first read fails and isJsonDone becomes 2.
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        MainLooper.runUntil(() -> FireBase.isJsonDone != 0);
        System.out.println("Settings (isJsonDone=" + FireBase.isJsonDone + "): Network=" + FireBase.Network
                + " Applovin_inter=" + FireBase.Applovin_inter + " Applovin_reward=" + FireBase.Applovin_reward
                + " facebook_inter=" + FireBase.facebook_inter + " facebook_reward=" + FireBase.facebook_reward);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }

        // The package manager picks the activity, so the screen started follows the manifest
        // rather than a fixed class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling runs the consent calls posted during setup, so a consent dialog is already
        // showing when it is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Launch screen " + launcher.getSimpleName() + ", titled \"" + screen.getTitle() + "\":");
        printButtons(screen.getWindow().getDecorView());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  Dialog \"" + shadowOf(dialog).getTitle() + "\" offers:");
            for (CharSequence item : shadowOf(dialog).getItems()) {
                System.out.println("    " + item);
            }
        }
    }

    private static void printButtons(View view) {
        // Buttons hidden themselves or through a parent are left out; other views are searched
        // only when they are ViewGroups.
        if (view instanceof Button && view.isShown()) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
