/*
 * Stand-in for Google's consent SDK (com.google.ads.consent, consent-library; not served here):
 * the consent choices a user can make about ads.
 */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
