/*
 * Checks the app's startup wiring by pointing the stub database at a temporary JSON file and then
 * creating the Application lazily. FireBase.onCreate must set AppLovin's mediation provider to
 * "max". The "Items" node then fills FireBase's static settings and sets isJsonDone to 1. A failed
 * read instead gives 2 and an "Error" toast. The location property is set before the Application
 * exists, which is why loading is lazy, and it is cleared after each test.
 */
package com.dorrelin.ToiletChroniclesGuide;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** FireBase.onCreate starts the SDKs and reads "Items", the database document being set first. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppStartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearLocation() {
        System.clearProperty(FirebaseDatabase.LOCATION_PROPERTY);
    }

    /**
     * Writes all five keys of "Items", each id suffixed by the key it fills (one-ai, one-fi and so
     * on), so one assertion shows which field took which value.
     */
    private static void write(File document, String network, String id) throws Exception {
        Files.writeString(document.toPath(), "{\"Items\": {\"Network\": \"" + network + "\","
                + " \"Applovin_inter\": \"" + id + "-ai\", \"Applovin_reward\": \"" + id + "-ar\","
                + " \"facebook_inter\": \"" + id + "-fi\", \"facebook_reward\": \"" + id + "-fr\"}}");
    }

    private static Application start(String location) {
        // Reset so that waiting for 1 or 2 sees this start's read, not a value left in the static
        // field.
        FireBase.isJsonDone = 0;
        System.setProperty(FirebaseDatabase.LOCATION_PROPERTY, location);
        // Under LazyLoad.ON, the first getApplication call creates the Application, so its
        // onCreate reads the property just set.
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void startReadsItemsAndFollowsItsChanges() throws Exception {
        File document = folder.newFile("database.json");
        write(document, "facebook", "one");
        Application app = start(document.getPath());

        assertEquals("max", AppLovinSdk.getInstance(app).getMediationProvider());
        MainLooper.runUntil(() -> FireBase.isJsonDone == 1);
        assertEquals("facebook", FireBase.Network);
        assertEquals("one-ai one-ar one-fi one-fr", FireBase.Applovin_inter + " " + FireBase.Applovin_reward
                + " " + FireBase.facebook_inter + " " + FireBase.facebook_reward);
        MainLooper.runUntil(() -> AppLovinSdk.getInstance(app).isInitialized());

        // Rewriting the file exercises the database watcher's polling: within about a second the
        // listener gets the new node and FireBase takes every key again.
        write(document, "applovin", "two");
        MainLooper.runUntil(() -> FireBase.Network.equals("applovin"));
        assertEquals("two-ai two-ar two-fi two-fr", FireBase.Applovin_inter + " " + FireBase.Applovin_reward
                + " " + FireBase.facebook_inter + " " + FireBase.facebook_reward);
    }

    @Test
    public void missingKeysKeepTheirSettings() throws Exception {
        FireBase.Applovin_inter = "kept-ai";
        File document = folder.newFile("database.json");
        Files.writeString(document.toPath(), "{\"Items\": {\"Network\": \"none\", \"facebook_inter\": \"new-fi\"}}");
        start(document.getPath());

        MainLooper.runUntil(() -> FireBase.isJsonDone == 1);
        assertEquals("none kept-ai new-fi", FireBase.Network + " " + FireBase.Applovin_inter + " " + FireBase.facebook_inter);
    }

    @Test
    public void failedReadToastsErrorAndKeepsTheSettings() {
        FireBase.Network = "kept";
        FireBase.facebook_inter = "kept-fi";
        start(new File(folder.getRoot(), "missing.json").getPath());

        MainLooper.runUntil(() -> FireBase.isJsonDone == 2);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertEquals("kept", FireBase.Network);
        assertEquals("kept-fi", FireBase.facebook_inter);
    }
}
