// Stand-in for the ad consent SDK (not served from Maven Central; the consent service is an ad
// service): see ConsentInformation.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
