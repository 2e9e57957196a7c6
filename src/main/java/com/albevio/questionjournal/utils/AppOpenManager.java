/*
 * Loads and shows one app-open ad at a time for the process. It listens to activity callbacks to
 * track the foreground activity that show needs. The loaded ad and its load time are held in
 * appOpenAd and loadTime, and isAdAvailable treats an ad as usable for four hours. The plain
 * fetchAd and showAdIfAvailable preload quietly and refetch after each dismissal. The listener
 * overloads instead load and then show straight away, report results through adAppOpenListener,
 * and do not refetch.
 */
package com.albevio.questionjournal.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.albevio.questionjournal.activity.InitApplication;
import com.albevio.questionjournal.activity.SplashActivity;

import java.util.Date;

public class AppOpenManager implements
        LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final InitApplication myApplication;
    private Activity currentActivity;
    /**
     * Static, so it is shared by every instance. While any ad is on screen it blocks another show.
     */
    private static boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last successful load, or 0 before any load.
     */
    private long loadTime = 0;

    /** Constructor. */
    public AppOpenManager(InitApplication myApplication) {
        this.myApplication = myApplication;
        // Only activities started after this constructor runs are tracked as currentActivity.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void fetchAd(){
        Log.d(LOG_TAG, "direct loadingfetchAd");
        // If a loaded ad is still within its four-hour window, it is kept and no new load starts.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        Log.d(LOG_TAG, "Loaded in appOpen");
                        // Stamping the time here starts the four-hour window that isAdAvailable
                        // checks.
                        loadTime = (new Date()).getTime();
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        // The request carries the non-personalized extra when npaflag is set.
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication, AdConstants.AD_AppOpen, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }
    /** Shows the ad if one isn't already showing. */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            // The stale reference and the showing flag are cleared before
                            // refetching, so the next showAdIfAvailable sees the fresh ad rather
                            // than the spent one.
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {}

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The flag is set only once the ad is actually on screen, and it is
                            // cleared again on dismissal.
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is shown over the activity most recently recorded by the start or resume
            // callbacks.
            appOpenAd.show(currentActivity);

        } else {
            // When an ad is already showing or none is ready, a load starts so that a later call
            // has an ad to show.
            Log.d(LOG_TAG, "Can not show ad. " + isShowingAd);
            fetchAd();
        }

    }



    /**
     * A null listener is allowed here. The listener gets true when no ad is ready, on dismissal
     * and on a failure to show. An available ad is shown only while SplashActivity.Ad_Show is
     * true.
     */
    public  void showAdIfAvailable(adAppOpenListener adAppOpenListener) {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            if(adAppOpenListener!=null) {
                                adAppOpenListener.afterEventAction(true);
                            }
                            super.onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            if(adAppOpenListener!=null) {
                                adAppOpenListener.afterEventAction(true);
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

            // Ad_Show is a one-shot gate. It is reset before showing, so later calls do not show
            // again until it is set back to true.
            if(SplashActivity.Ad_Show){
                SplashActivity.Ad_Show=false;
                appOpenAd.show(currentActivity);
            }

        } else {
            if(adAppOpenListener!=null) {
                adAppOpenListener.afterEventAction(true);
            }
            Log.d(LOG_TAG, "Can not show ad.");

        }

    }

    /**
     * Always starts a new load, even when an ad is already available, and replaces loadCallback. A
     * successful load goes straight into the listener variant of showAdIfAvailable. A failed load
     * reports false, so the listener must not be null on this path.
     */
    public  void fetchAd(adAppOpenListener adAppOpenListener){
        Log.d(LOG_TAG, " loading from SplashfetchAd");

         loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                        Log.d(LOG_TAG, "Loaded in appOpen");
                        loadTime = (new Date()).getTime();
                        showAdIfAvailable(adAppOpenListener);
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        adAppOpenListener.afterEventAction(false);
                    }
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication, AdConstants.AD_AppOpen, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * When npaflag is set, the request carries an AdMob extras bundle with "npa" set to "1", which
     * asks for non-personalized ads. Otherwise it is a plain request.
     */
    private AdRequest getAdRequest() {
        AdRequest adRequest = null;
         if (AdConstants.npaflag) {
            Log.d("NPA", AdConstants.npaflag + "");
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        } else {
            Log.d("NPA", AdConstants.npaflag + "");
            adRequest = new AdRequest.Builder().build();
        }
        return adRequest;
    }

    /** Check if ad was loaded more than n hours ago. */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        Log.d(LOG_TAG,"isAdAvailable "+(appOpenAd != null)+"");
        // Both conditions must hold: an ad reference exists and it loaded less than four hours
        // ago.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Runs when the process comes to the foreground. Its body is empty, so foregrounding by itself
     * neither loads nor shows an ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Start and resume both record the activity, so show always targets the most recently
        // visible activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current activity is cleared. It stays null until another activity starts.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

}
