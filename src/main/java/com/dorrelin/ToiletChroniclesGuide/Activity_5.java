/*
 * Shows accept and decline buttons, and both lead to Activity_6 by the same steps. onCreate reads
 * FireBase.Network once to build ApplovinAds, FacebookAds or neither, and sets up a loading
 * dialog. Each tap shows the dialog and opens Activity_6 only when the chosen helper calls
 * onAdFinished, or immediately when no helper matches. Unlike the earlier screens, the applovin
 * path here calls showReward rather than showInter.
 */
package com.dorrelin.ToiletChroniclesGuide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_5 extends AppCompatActivity {
    ApplovinAds applovinAds;
    FacebookAds facebookAds;
    /**
     * Decline does not end the flow; its handler is the same as accept's and also opens
     * Activity_6, with no extras to tell the two apart.
     */
    Button accept,decline;
    Dialog dialog_loading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_5);
        accept=findViewById(R.id.accept);
        decline=findViewById(R.id.decline);

        if (FireBase.Network.equals("applovin")){
            applovinAds=new ApplovinAds(this);
        }
        else if (FireBase.Network.equals("facebook")){
            // Whichever field is not built here stays null, and the click handlers test
            // FireBase.Network again to call only the built one.
            facebookAds=new FacebookAds(this);
        }
        dialog_loading = new Dialog(this);
        // The title must be removed before setContentView, because Android throws if a window
        // feature is requested after content is set.
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        // Only outside taps are ignored; the dialog remains cancelable by the back key, which
        // would close it without starting Activity_6.
        dialog_loading.setCanceledOnTouchOutside(false);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_loading.show();
                if (FireBase.Network.equals("applovin")){
                    // This screen uses ApplovinAds.showReward; Activity_6 starts only from inside
                    // onAdFinished, so the dialog stays visible until that callback runs.
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_5.this,Activity_6.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (FireBase.Network.equals("facebook")){
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_5.this,Activity_6.class);
                            startActivity(intent);
                        }
                    });
                }
                else {
                    // For any other FireBase.Network value no helper exists, so the dialog is
                    // closed at once and Activity_6 opens directly.
                    dialog_loading.dismiss();
                    Intent intent=new Intent(Activity_5.this,Activity_6.class);
                    startActivity(intent);
                }
            }
        });
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_loading.show();
                if (FireBase.Network.equals("applovin")){
                    // Same showReward call and callback as the accept handler, so both buttons
                    // reach Activity_6 by the same route.
                    applovinAds.showReward(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_5.this,Activity_6.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (FireBase.Network.equals("facebook")){
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {

                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_5.this,Activity_6.class);
                            startActivity(intent);
                        }
                    });
                }
                else {
                    dialog_loading.dismiss();
                    Intent intent=new Intent(Activity_5.this,Activity_6.class);
                    startActivity(intent);
                }
            }
        });

    }
}
