/*
 * Shows the activity_6 layout and sends the user to Activity_7 when the next button is pressed.
 * The move happens after a rewarded ad from the network named by FireBase.Network, or straight
 * away when that value is neither "applovin" nor "facebook". onCreate builds the ad helper for
 * that network, a loading dialog and the click listener. The listener shows the dialog and asks
 * the helper for a rewarded ad, and the helper's AdFinished callback then dismisses the dialog and
 * starts Activity_7.
 */
package com.dorrelin.ToiletChroniclesGuide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_6 extends AppCompatActivity {
    /**
     * Only the helper matching FireBase.Network at creation time is built; the other stays null.
     */
    ApplovinAds applovinAds;
    FacebookAds facebookAds;
    Button next;
    Dialog dialog_loading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_6);

        if (FireBase.Network.equals("applovin")) {
            applovinAds = new ApplovinAds(Activity_6.this);
        }
        else if (FireBase.Network.equals("facebook"))
        {
            facebookAds = new FacebookAds(Activity_6.this);
        }

        dialog_loading = new Dialog(this);
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        // The dialog cannot be dismissed by tapping outside it, so it stays up until the ad flow
        // calls back.
        dialog_loading.setCanceledOnTouchOutside(false);

        next = findViewById(R.id.next);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_loading.show();
                // Network is read again here, and this branch uses the helper that onCreate built
                // for the same value.
                if (FireBase.Network.equals("applovin")) {

                    // ApplovinAds calls back when the ad is hidden or fails to load or display, so
                    // each of those outcomes reaches Activity_7.
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_6.this, Activity_7.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (FireBase.Network.equals("facebook"))
                {
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_6.this, Activity_7.class);
                            startActivity(intent);
                        }
                    });
                }
                else {
                    dialog_loading.dismiss();
                    Intent intent = new Intent(Activity_6.this, Activity_7.class);
                    startActivity(intent);
                }
            }
        });
    }
}
