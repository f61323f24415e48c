/*
 * Home screen of the guide. On creation it starts a consent check, builds one ad helper picked by
 * FireBase.Network, and wires four buttons. Start shows a loading dialog, plays an interstitial
 * through the chosen helper, and opens Activity_2 from the helper's finish callback, or at once
 * when neither network matches. Rate, more apps and privacy each open a web or store address
 * through an ACTION_VIEW intent. The consent check asks for the stored consent status; when it is
 * unknown and the user may be in the EEA, it builds a consent form, keeps it in a field, loads it,
 * and shows it once loading completes.
 */
package com.dorrelin.ToiletChroniclesGuide;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class Activity_1 extends AppCompatActivity{
    /**
     * Covers the screen while an ad is being shown. Every branch of the start handler dismisses it
     * before Activity_2 is opened.
     */
    Dialog dialog_loading;
    Button start, rate, more, privacy;
    /**
     * Kept as a field rather than a local so that showform, which runs later from the form
     * listener, can reach the form built in gdpr.
     */
    ConsentForm form;
    /**
     * At most one of the two helpers is created, chosen by FireBase.Network in onCreate. The start
     * handler repeats the same string check, so it only calls the helper that was built.
     */
    ApplovinAds applovinAds;
    FacebookAds facebookAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_1);

        // The consent answer comes back later through a listener, so the ad helpers below are
        // created without waiting for it.
        gdpr();
        //ads
        if (FireBase.Network.equals("applovin")) applovinAds = new ApplovinAds(Activity_1.this);
        else if (FireBase.Network.equals("facebook")) facebookAds = new FacebookAds(Activity_1.this);


        //loading
        dialog_loading = new Dialog(Activity_1.this);
        // Android requires window features to be requested before content is set on the dialog, so
        // this call must stay ahead of setContentView.
        dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_loading.setContentView(R.layout.progress_dialog);
        // Only touches outside the dialog are ignored. Cancelable is left at its default, so the
        // back key can still close the dialog.
        dialog_loading.setCanceledOnTouchOutside(false);

        start = findViewById(R.id.start);
        rate = findViewById(R.id.rate);
        more = findViewById(R.id.more_apps);
        privacy = findViewById(R.id.privacy);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown before the ad call so that taps during loading land on the dialog. Each
                // branch below dismisses it.
                dialog_loading.show();
                //ads
                if (FireBase.Network.equals("applovin")) {
                    // Navigation waits for onAdFinished, so Activity_2 opens only when ApplovinAds
                    // calls this back.
                    applovinAds.showInter(new ApplovinAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();
                            Intent intent = new Intent(Activity_1.this, Activity_2.class);
                            startActivity(intent);
                        }
                    });
                }
                else if (FireBase.Network.equals("facebook")) {
                    // Same flow for the facebook network, with its own callback interface.
                    facebookAds.showInterstitial(new FacebookAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            dialog_loading.dismiss();

                            Intent intent = new Intent(Activity_1.this, Activity_2.class);
                            startActivity(intent);
                        }
                    });
                }
                else {
                    // With no known network, the dialog is shown and dismissed at once and
                    // Activity_2 opens directly.
                    dialog_loading.dismiss();

                    Intent intent = new Intent(Activity_1.this, Activity_2.class);
                    startActivity(intent);
                }
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the store listing from getPackageName(), so the link follows the app's
                // package name at run time.
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        });

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                startActivity(intent);
            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same privacy address that gdpr passes to the consent form.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://privacy-policy.example/home"));
                startActivity(intent);
            }
        });

    }

    // Requests the consent status; shows the consent form when it is unknown for EEA users
    public void gdpr()
    {
        String publisherId = "pub-XXXXXXXXXXXXXXXX";
        ConsentInformation consentInformation = ConsentInformation.getInstance(Activity_1.this);
        // The consent request takes an array, here holding a single publisher id.
        String[] publisherIds = {publisherId};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // Known statuses are written back unchanged. Only UNKNOWN leads to the form or to
                // a default.
                switch (consentStatus)
                {
                    case PERSONALIZED: {
                        ConsentInformation.getInstance(Activity_1.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;
                    }
                    case NON_PERSONALIZED: {
                        ConsentInformation.getInstance(Activity_1.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;
                    }
                    case UNKNOWN: {
                        // True when the request comes from the EEA or when location could not be
                        // determined. Only then is the form built.
                        if (ConsentInformation.getInstance(Activity_1.this).isRequestLocationInEeaOrUnknown())
                        {
                            // Starts as null so the variable is definitely assigned after the
                            // try/catch. The builder gets whatever the try produced.
                            URL privacyUrl = null;
                            try {
                                privacyUrl = new URL("https://privacy-policy.example/home");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            // Offers both personalized and non-personalized choices. The listener
                            // ties showing the form to the end of loading.
                            form = new ConsentForm.Builder(Activity_1.this, privacyUrl)
                                    .withListener(new ConsentFormListener() {
                                        @Override
                                        public void onConsentFormLoaded() {
                                            // Called only after load() has finished, because a
                                            // form cannot be shown before it is loaded.
                                            showform();
                                        }

                                        @Override
                                        public void onConsentFormOpened() {

                                        }

                                        // The user's choice arrives here. Nothing in this listener
                                        // stores it.
                                        @Override
                                        public void onConsentFormClosed(
                                                ConsentStatus consentStatus, Boolean userPrefersAdFree) { }

                                        @Override
                                        public void onConsentFormError(String errorDescription) {
                                        }
                                    }).withPersonalizedAdsOption()
                                    .withNonPersonalizedAdsOption()
                                    .build();
                            // Starts loading. The form appears later, from onConsentFormLoaded.
                            form.load();
                        }
                        else {
                            // Outside the EEA, the status is set to PERSONALIZED without asking
                            // the user.
                            ConsentInformation.getInstance(Activity_1.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        }
                        break;
                    }
                }
            }
            // Guards the field, since showform reads form rather than a local.
            private void showform() {
                if (form != null) form.show();
            }
            // On failure nothing is set, so the stored consent status stays as it was.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
            }
        });
    }
}
