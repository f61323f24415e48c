package com.dorrelin.ToiletChroniclesGuide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Guide page that leads to Activity_12. Each tap on next shows a loading dialog and plays a
 * rewarded ad from the network named in FireBase.Network. It starts Activity_12 when the ad helper
 * calls back, or immediately if neither network matches. The ad helper and the dialog are both set
 * up in onCreate before the listener is attached, so they exist by the time any tap arrives.
 */
public class Activity_11 extends AppCompatActivity {
    Button next;
    Dialog dialog_loading;
    ApplovinAds applovinAds;
    FacebookAds facebookAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_11);

        // The button is looked up first, but its listener is attached only after the dialog
        // exists, so dialog_loading is non-null inside onClick.
        next = findViewById(R.id.next);

        //ads
        if (FireBase.Network.equals("applovin")) applovinAds = new ApplovinAds(Activity_11.this);
        else if (FireBase.Network.equals("facebook")) facebookAds = new FacebookAds(Activity_11.this);

        //loading
        dialog_loading = new Dialog(Activity_11.this);
        // The no-title feature must be requested before the dialog's content view is set.
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        // Only outside touches are blocked; back can still close the dialog.
        dialog_loading.setCanceledOnTouchOutside(false);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Shown before the ad call and dismissed inside whichever branch runs.
                dialog_loading.show();
                //ads
                if (FireBase.Network.equals("applovin")) {
                    // Activity_12 opens only when ApplovinAds invokes onAdFinished.
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();

                            Intent intent = new Intent(Activity_11.this, Activity_12.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (FireBase.Network.equals("facebook")) {
                    // Facebook path, with the same dismiss-then-navigate order.
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();

                            Intent intent = new Intent(Activity_11.this, Activity_12.class);
                            startActivity(intent);
                        }
                    });
                }
                else {
                    // With no known network, the dialog is shown and dismissed at once and
                    // Activity_12 opens directly.
                    dialog_loading.dismiss();

                    Intent intent = new Intent(Activity_11.this, Activity_12.class);
                    startActivity(intent);
                }
            }
        });
    }
}
