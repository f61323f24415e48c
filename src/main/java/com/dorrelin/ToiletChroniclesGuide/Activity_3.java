/*
 * Shows male and female buttons that both open Activity_4 through the same sequence. onCreate
 * picks a helper from FireBase.Network, building ApplovinAds, FacebookAds or neither, and prepares
 * a title-less loading dialog. Each tap shows that dialog and only opens Activity_4 once the
 * chosen helper calls back, or at once when no helper applies.
 */
package com.dorrelin.ToiletChroniclesGuide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_3 extends AppCompatActivity {

    /**
     * The female button is looked up by R.id.Female with a capital F, unlike the other ids in this
     * file.
     */
    Button male,female;
    Dialog dialog_loading;
    ApplovinAds applovinAds;
    /**
     * Only the field matching FireBase.Network is assigned in onCreate; the click handlers rely on
     * the same string to use only that one.
     */
    FacebookAds facebookAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_3);
        male=findViewById(R.id.male);
        female=findViewById(R.id.Female);

        if (FireBase.Network.equals("applovin")){
            applovinAds=new ApplovinAds(this);
        }
        else if (FireBase.Network.equals("facebook")){
            facebookAds=new FacebookAds(this);
        }
        dialog_loading = new Dialog(this);
        // The window feature has to be requested before the dialog's content is set, otherwise
        // Android raises an error.
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        // Outside taps cannot close the loading dialog, but the back key still can, because the
        // dialog stays cancelable.
        dialog_loading.setCanceledOnTouchOutside(false);
        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_loading.show();
                if (FireBase.Network.equals("applovin")){
                    // startActivity sits inside onAdFinished, so Activity_4 opens only when
                    // ApplovinAds invokes this callback; until then the dialog remains on screen.
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_3.this,Activity_4.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (FireBase.Network.equals("facebook")){
                    // With "facebook" the helper's showReward is used, and its callback likewise
                    // dismisses the dialog before starting Activity_4.
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_3.this,Activity_4.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // When FireBase.Network matches neither string, the dialog is dismissed right
                    // after being shown and Activity_4 opens directly.
                    dialog_loading.dismiss();
                    Intent intent=new Intent(Activity_3.this,Activity_4.class);
                    startActivity(intent);
                }

            }
        });
        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_loading.show();
                if (FireBase.Network.equals("applovin")){
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_3.this,Activity_4.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (FireBase.Network.equals("facebook")){
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {

                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_3.this,Activity_4.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    dialog_loading.dismiss();
                    Intent intent=new Intent(Activity_3.this,Activity_4.class);
                    startActivity(intent);
                }
            }
        });

    }
}
