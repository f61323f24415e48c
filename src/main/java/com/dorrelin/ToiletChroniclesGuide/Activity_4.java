/*
 * Shows a single start button that leads to Activity_5. onCreate builds the helper named by
 * FireBase.Network, if any, and a loading dialog; a tap shows the dialog and defers opening
 * Activity_5 to the helper's onAdFinished callback, or opens it at once when no helper applies.
 */
package com.dorrelin.ToiletChroniclesGuide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_4 extends AppCompatActivity {
       Button start;
       ApplovinAds applovinAds;
        /**
         * At most one of these is non-null after onCreate, chosen by an exact match on
         * FireBase.Network.
         */
        FacebookAds facebookAds;
        Dialog dialog_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_4);
        start=findViewById(R.id.start);

        if (FireBase.Network.equals("applovin")){
            applovinAds=new ApplovinAds(this);
        }
        else if (FireBase.Network.equals("facebook")){
            facebookAds=new FacebookAds(this);
        }
        dialog_loading = new Dialog(this);
        // Must precede setContentView, since Android rejects window features requested after
        // content is set.
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        dialog_loading.setCanceledOnTouchOutside(false);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_loading.show();
                if (FireBase.Network.equals("applovin")){
                    // Activity_5 starts only from this callback, so the screen waits behind the
                    // dialog until ApplovinAds calls onAdFinished.
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_4.this,Activity_5.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (FireBase.Network.equals("facebook")){
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_4.this,Activity_5.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // No helper exists for other values, so the dialog closes immediately and
                    // navigation is direct.
                    dialog_loading.dismiss();
                    Intent intent=new Intent(Activity_4.this,Activity_5.class);
                    startActivity(intent);
                }
            }
        });

    }
}
