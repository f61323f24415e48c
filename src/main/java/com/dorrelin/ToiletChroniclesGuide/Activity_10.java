/*
 * One screen in a chain of guide pages. Tapping next shows a loading dialog and plays a rewarded
 * ad through the helper named by FireBase.Network. It opens Activity_11 once that helper reports
 * the ad finished, or straight away when neither network matches. The helper is created in
 * onCreate under the same string check the click handler repeats, so only the helper that exists
 * is called.
 */
package com.dorrelin.ToiletChroniclesGuide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_10 extends AppCompatActivity {
    Button next;
    /**
     * Shown on each tap and dismissed in every branch just before Activity_11 starts.
     */
    Dialog dialog_loading;
    /**
     * At most one of these is non-null, depending on FireBase.Network.
     */
    ApplovinAds applovinAds;
    FacebookAds facebookAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_10);

        //ads
        if (FireBase.Network.equals("applovin")) applovinAds = new ApplovinAds(Activity_10.this);
        else if (FireBase.Network.equals("facebook")) facebookAds = new FacebookAds(Activity_10.this);

        //loading
        dialog_loading = new Dialog(Activity_10.this);
        // Window features must be requested before setContentView on the dialog.
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        // Touches outside are ignored, but the back key can still cancel the dialog.
        dialog_loading.setCanceledOnTouchOutside(false);

        next = findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dialog_loading.show();
                //ads
                if (FireBase.Network.equals("applovin")) {
                    // Uses a rewarded ad, not the interstitial used on the home screen. The next
                    // page opens only from onAdFinished.
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();

                            Intent intent = new Intent(Activity_10.this, Activity_11.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (FireBase.Network.equals("facebook")) {
                    // Same flow for facebook through its own AdFinished interface.
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();

                            Intent intent = new Intent(Activity_10.this, Activity_11.class);
                            startActivity(intent);
                        }
                    });
                }
                else {
                    // With no known network, the dialog is shown and dismissed at once and
                    // Activity_11 opens directly.
                    dialog_loading.dismiss();

                    Intent intent = new Intent(Activity_10.this, Activity_11.class);
                    startActivity(intent);
                }
            }
        });
    }
}
