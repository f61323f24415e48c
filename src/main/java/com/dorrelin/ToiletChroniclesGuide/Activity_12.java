package com.dorrelin.ToiletChroniclesGuide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Last guide page. Its start button shows a loading dialog, plays a rewarded ad through the helper
 * chosen by FireBase.Network, and then returns the user to Activity_1, or does so immediately when
 * neither network matches. Navigation always goes through a new Activity_1 intent rather than
 * finishing back down the stack.
 */
public class Activity_12 extends AppCompatActivity {
    Button start;
    /**
     * Shown on tap and dismissed before Activity_1 is started in every branch.
     */
    Dialog dialog_loading;
    /**
     * Only the helper matching FireBase.Network is created; the other stays null.
     */
    ApplovinAds applovinAds;
    FacebookAds facebookAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_12);

        //ads
        if (FireBase.Network.equals("applovin")) applovinAds = new ApplovinAds(Activity_12.this);
        else if (FireBase.Network.equals("facebook")) facebookAds = new FacebookAds(Activity_12.this);

        //loading
        dialog_loading = new Dialog(Activity_12.this);
        // requestWindowFeature has to run before the dialog's content view is set.
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        // Outside touches are ignored; the back key is not blocked.
        dialog_loading.setCanceledOnTouchOutside(false);

        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dialog_loading.show();
                //ads
                if (FireBase.Network.equals("applovin")) {
                    // Waits for the ad's finish callback before starting Activity_1.
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();

                            // No intent flags are set, so what happens to the earlier Activity_1
                            // depends on its launch mode.
                            Intent intent = new Intent(Activity_12.this, Activity_1.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (FireBase.Network.equals("facebook")) {
                    // Facebook path with the same order: dismiss, then start Activity_1.
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();

                            Intent intent = new Intent(Activity_12.this, Activity_1.class);
                            startActivity(intent);
                        }
                    });
                }
                else {
                    // Fallback for an unrecognised network: the dialog closes at once and
                    // Activity_1 starts without an ad.
                    dialog_loading.dismiss();

                    Intent intent = new Intent(Activity_12.this, Activity_1.class);
                    startActivity(intent);
                }
            }
        });
    }
}
