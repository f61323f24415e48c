/*
 * Application subclass that starts the ad SDKs and holds the app-wide ad settings in static fields
 * that the activities read. Before onCreate it installs MultiDex. onCreate then initialises
 * AppLovin with MAX mediation and Audience Network, and subscribes to the "Items" node of Firebase
 * Realtime Database. Each snapshot overwrites Network and the four ad unit IDs and sets isJsonDone
 * to 1, while a cancelled listener shows a toast and sets it to 2. Until the first snapshot
 * arrives the initial values stand, so Network starts as "applovin".
 */
package com.dorrelin.ToiletChroniclesGuide;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.widget.Toast;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;

public class FireBase extends Application {
    public DatabaseReference ref;
    int i=0;
    /**
     * The activities compare Network with "applovin" and "facebook", and any other value makes
     * them navigate without ads.
     */
    public static String Network = "applovin", Applovin_inter = "YOUR_APPLOVIN_INTER_ID", Applovin_reward = "YOUR_APPLOVIN_REWARD_ID",
            facebook_inter = "YOUR_FACEBOOK_INTER_ID", facebook_reward = "YOUR_FACEBOOK_REWARD_ID";
    // 1 once the remote ad settings are loaded, 2 if the request failed
    public static int isJsonDone;
    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex in attachBaseContext runs before onCreate, so classes in secondary
        // dex files are available from the start.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this);

        AudienceNetworkAds.initialize(this);

        // The settings request starts only after both ad SDKs have been initialised.
        CallData();

    }

    private void CallData(){
        ref = FirebaseDatabase.getInstance().getReference().child("Items");
        // addValueEventListener keeps listening, so a later change under "Items" updates these
        // fields while the app runs, and activities see the new Network on their next check.
        ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // getValue() gives null for a child missing under "Items"; its field then keeps
                // its previous value.
                Network = Objects.toString(snapshot.child("Network").getValue(), Network);
                Applovin_inter = Objects.toString(snapshot.child("Applovin_inter").getValue(), Applovin_inter);
                Applovin_reward = Objects.toString(snapshot.child("Applovin_reward").getValue(), Applovin_reward);

                facebook_inter = Objects.toString(snapshot.child("facebook_inter").getValue(), facebook_inter);
                facebook_reward = Objects.toString(snapshot.child("facebook_reward").getValue(), facebook_reward);

                // The flag is set even when some children are absent, since those fields simply
                // keep their earlier values.
                isJsonDone = 1;

            }

            @Override
            public void onCancelled(DatabaseError error) {
                // The toast uses the application as its context because no activity is involved
                // here.
                Toast.makeText(FireBase.this, "Error", Toast.LENGTH_SHORT).show();
                isJsonDone = 2;
            }
        });
    }
}
