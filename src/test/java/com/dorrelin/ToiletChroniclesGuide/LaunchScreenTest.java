/*
 * Launches Activity_1 against the consent classes under stubs, which keep the status and the EEA
 * flag in shared preferences. Three consent cases are checked, along with the launch screen's
 * three link buttons. launch idles the main looper because the consent answer and the form load
 * are posted to the main thread. The dialog or the stored status appears only after that.
 */
package com.dorrelin.ToiletChroniclesGuide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The consent asked by Activity_1.gdpr, and the launch screen's links. */
@RunWith(RobolectricTestRunner.class)
public class LaunchScreenTest {
    /**
     * getInstance gives a new object per call, but all of them read the same preferences, so this
     * field sees what Activity_1 stores.
     */
    private final ConsentInformation consent = ConsentInformation.getInstance(RuntimeEnvironment.getApplication());

    private static Activity_1 launch() {
        Activity_1 screen = Robolectric.buildActivity(Activity_1.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void keptConsentStaysStoredWithoutAsking() {
        for (ConsentStatus kept : new ConsentStatus[]{ConsentStatus.PERSONALIZED, ConsentStatus.NON_PERSONALIZED}) {
            consent.setConsentStatus(kept);
            launch();
            // The status is reset on each pass, so both kept values go through a full launch, and
            // neither may raise the form.
            assertEquals(kept, consent.getConsentStatus());
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void unknownConsentInTheEeaIsAskedOnceAndThePickKept() {
        launch();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(true, form.isShowing());
        assertArrayEquals(new CharSequence[]{"Personalized ads", "Non-personalized ads"}, shadowOf(form).getItems());

        // Item 1 is the second option, non-personalized; clicking it stores that status through
        // the form.
        shadowOf(form).clickOnItem(1);
        assertEquals(ConsentStatus.NON_PERSONALIZED, consent.getConsentStatus());
        launch();
        // The same dialog object is still the latest, which shows that the second launch opened no
        // new form.
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(ConsentStatus.NON_PERSONALIZED, consent.getConsentStatus());
    }

    @Test
    public void unknownConsentOutsideTheEeaStoresPersonalized() {
        consent.setRequestLocationInEeaOrUnknown(false);
        launch();
        assertEquals(ConsentStatus.PERSONALIZED, consent.getConsentStatus());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void linksOpenTheirPages() {
        Activity_1 screen = launch();
        Object[][] links = {
                {R.id.rate, "https://play.google.com/store/apps/details?id=com.dorrelin.ToiletChroniclesGuide"},
                {R.id.more_apps, "https://play.google.com/store/apps/developer?id=ExampleDeveloper"},
                {R.id.privacy, "https://privacy-policy.example/home"},
        };
        for (Object[] link : links) {
            // Each link must start an ACTION_VIEW intent for its address, taken in order from the
            // started-activity queue.
            screen.findViewById((int) link[0]).performClick();
            Intent opened = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(link[1], opened.getDataString());
        }
    }
}
