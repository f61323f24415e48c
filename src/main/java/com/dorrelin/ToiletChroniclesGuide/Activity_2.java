/*
 * Shows two buttons, adult and minor, and both lead to Activity_3 by the same steps. onCreate
 * reads FireBase.Network once and builds at most one helper, ApplovinAds or FacebookAds, plus a
 * loading dialog. Each click reads FireBase.Network again, shows the dialog, and hands the
 * matching helper a callback that closes the dialog and starts Activity_3. If the value is neither
 * "applovin" nor "facebook", the click skips the helpers and moves on at once.
 */
package com.dorrelin.ToiletChroniclesGuide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_2 extends AppCompatActivity {

    /**
     * The two buttons run identical handlers, and neither puts extras on the Intent, so which one
     * was tapped is not stored or passed on.
     */
    Button adult,minor;
    Dialog dialog_loading;
    /**
     * onCreate sets at most one of these two fields, the one whose string FireBase.Network
     * matches; the other stays null.
     */
    ApplovinAds applovinAds;
    FacebookAds facebookAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_2);
        adult=findViewById(R.id.adult);
        minor=findViewById(R.id.minor);

        // The match is exact and case-sensitive, and each click handler repeats the same test to
        // pick the helper built here.
        if (FireBase.Network.equals("applovin")){
            applovinAds=new ApplovinAds(this);
        }
        else if (FireBase.Network.equals("facebook")){
            facebookAds=new FacebookAds(this);
        }
        dialog_loading = new Dialog(this);
        // On a Dialog, requestWindowFeature must be called before setContentView, or Android
        // throws; dropping the title leaves only the progress layout.
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        // This blocks only taps outside the dialog; setCancelable is not called, so the back key
        // can still close it.
        dialog_loading.setCanceledOnTouchOutside(false);
              adult.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      dialog_loading.show();
                      if (FireBase.Network.equals("applovin")){
                          // Navigation happens only inside this callback, so the dialog stays up
                          // and Activity_3 does not start until ApplovinAds calls onAdFinished.
                          applovinAds.showInter(new ApplovinAds.AdFinished() {
                              @Override
                              public void onAdFinished() {
                                  dialog_loading.dismiss();
                                  Intent intent=new Intent(Activity_2.this,Activity_3.class);
                                  startActivity(intent);
                              }
                          });
                      }
                      else if (FireBase.Network.equals("facebook")){
                          // The facebook path calls showReward instead of showInter, but the
                          // callback does the same dismiss-then-start steps.
                          facebookAds.showReward(new FacebookAds.AdFinished() {
                              @Override
                              public void onAdFinished() {

                                  dialog_loading.dismiss();

                                  Intent intent=new Intent(Activity_2.this,Activity_3.class);
                                  startActivity(intent);
                              }
                          });
                      }
                      else {
                          // No helper was built for this case, so the dialog shown above is closed
                          // straight away and Activity_3 starts without waiting.
                          dialog_loading.dismiss();
                          Intent intent=new Intent(Activity_2.this,Activity_3.class);
                          startActivity(intent);
                      }


                  }

              });
        minor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_loading.show();

                if (FireBase.Network.equals("applovin")){
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_2.this,Activity_3.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (FireBase.Network.equals("facebook")){
                    facebookAds.showReward(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent=new Intent(Activity_2.this,Activity_3.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    dialog_loading.dismiss();
                    Intent intent=new Intent(Activity_2.this,Activity_3.class);
                    startActivity(intent);
                }
            }
        });
    }
}
