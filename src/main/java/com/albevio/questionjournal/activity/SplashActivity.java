package com.albevio.questionjournal.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.baseClass.BaseActivityBinding;
import com.albevio.questionjournal.databinding.ActivitySplashBinding;
import com.albevio.questionjournal.utils.AdConstants;
import com.albevio.questionjournal.utils.AdsTwoButtonDialogListener;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.adAppOpenListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * Start screen: unlocks the app when the app lock is on, asks for ad consent once, shows the
 * app-open ad if one loads, then opens MainActivity.
 */
public class SplashActivity extends BaseActivityBinding {
    /**
     * Allows AppOpenManager to show the app-open ad once for this start.
     */
    public static boolean Ad_Show = false;
    private static final int REQUEST_CODE_LOCK = 1009;
    ActivitySplashBinding binding;
    boolean IsStarted = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {
        if (AppPref.isSystemLock(context)) {
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(getString(R.string.lock_title), getString(R.string.lock_desc));
            // No intent means the device has no screen lock any more, so there is nothing to ask.
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE_LOCK);
                return;
            }
        }
        StartApp();
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOCK) {
            if (resultCode == RESULT_OK) {
                StartApp();
            } else {
                finish();
            }
        }
    }

    private void StartApp() {
        if (AppPref.getIsAdfree(context)) {
            StartMain();
            return;
        }
        if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.UNKNOWN) {
            AdConstants.showPersonalizeDialog(true, context, getString(R.string.consent_title),
                    getString(R.string.consent_desc1), getString(R.string.consent_desc2),
                    getString(R.string.consent_desc3), new AdsTwoButtonDialogListener() {
                        @Override
                        public void onOk(boolean personalized) {
                            SetConsent(personalized ? ConsentStatus.PERSONALIZED : ConsentStatus.NON_PERSONALIZED);
                        }

                        @Override
                        public void onCancel() {
                            // Declining the choice gives no consent to personalized ads.
                            SetConsent(ConsentStatus.NON_PERSONALIZED);
                        }
                    });
        } else {
            AdConstants.setnpa(context);
            LoadAppOpenAd();
        }
    }

    private void SetConsent(ConsentStatus consentStatus) {
        ConsentInformation.getInstance(context).setConsentStatus(consentStatus);
        AdConstants.setnpa(context);
        LoadAppOpenAd();
    }

    private void LoadAppOpenAd() {
        Ad_Show = true;
        InitApplication.appOpenManager.fetchAd(new adAppOpenListener() {
            @Override
            public void afterEventAction(boolean val) {
                StartMain();
            }
        });
    }

    private void StartMain() {
        // The ad callbacks may arrive after the screen has already gone on.
        if (IsStarted) {
            return;
        }
        IsStarted = true;
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }
}
