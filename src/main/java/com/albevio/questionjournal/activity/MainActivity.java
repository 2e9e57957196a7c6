/*
 * Hosts the journal and community fragments in one layout and switches between them by visibility.
 * It also runs the drawer: profile or sign-in, notifications, app lock, store and share links,
 * policy and terms pages, and a full journal reset. Set-up is split between the base-class hooks
 * and onStart. initVariable finds or adds the fragments, while the feed load and the ad requests
 * wait for the first onStart, guarded by IsLoaded. A loaded native ad is kept in the static
 * journalNativeAd and handed to both tabs, and AnswerActivity reads the same field. The static
 * interstitial, with LoadAd and BackPressedAd, is shared through static calls.
 */
package com.albevio.questionjournal.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.albevio.questionjournal.R;
import com.albevio.questionjournal.baseClass.BaseActivityBinding;
import com.albevio.questionjournal.constant.AppConstant;
import com.albevio.questionjournal.data.model.RegisterModel;
import com.albevio.questionjournal.database.AppDatabase;
import com.albevio.questionjournal.databinding.ActivityDrawerBinding;
import com.albevio.questionjournal.fragment.Community;
import com.albevio.questionjournal.fragment.QuestionDairy;
import com.albevio.questionjournal.model.Ans_Image;
import com.albevio.questionjournal.model.Ans_master;
import com.albevio.questionjournal.utils.AdConstants;
import com.albevio.questionjournal.utils.AppPref;
import com.albevio.questionjournal.utils.Constants;
import com.albevio.questionjournal.utils.adBackScreenListener;

import java.io.File;
import java.util.List;

/**
 * Home screen: a drawer around two tabs, the journal (QuestionDairy) and the community feed
 * (Community). It also holds the ads the other screens share.
 */
public class MainActivity extends BaseActivityBinding {
    public ActivityDrawerBinding binding;
    /**
     * Static so that other activities can show the same ad; a newer load destroys and replaces it,
     * and onDestroy destroys it and sets it to null.
     */
    public static NativeAd journalNativeAd;
    /**
     * Null until a load succeeds, and null again after each dismissed or failed show and after
     * each failed load; BackPressedAd checks it before showing.
     */
    public static InterstitialAd admob_interstitial;
    public static boolean isglobalrateus = false;
    AppDatabase database;
    QuestionDairy questionDairy;
    Community community;
    /**
     * Makes onStart's first-run work happen once per activity instance, not every time the
     * activity returns to the foreground.
     */
    boolean IsLoaded = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drawer);
        database = AppDatabase.getAppDatabase(context);
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.includedMainView.toolbar);
        getSupportActionBar().setTitle(getString(R.string.app_name));
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.includedMainView.toolbar, R.string.drawer_open, R.string.drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    @Override
    protected void initVariable() {
        // After a recreation the fragment manager has already put the tabs back.
        questionDairy = (QuestionDairy) getSupportFragmentManager().findFragmentById(R.id.frm_journal);
        community = (Community) getSupportFragmentManager().findFragmentById(R.id.frm_community);
        // When either lookup comes back empty, both tabs are created and added in one transaction.
        if (questionDairy == null || community == null) {
            questionDairy = new QuestionDairy();
            community = Community.newInstance(context, this);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frm_journal, questionDairy)
                    .add(R.id.frm_community, community)
                    .commit();
        }
    }

    @Override
    protected void setOnClicks() {
        binding.includedMainView.txtJournal.setOnClickListener(this);
        binding.includedMainView.txtCommunity.setOnClickListener(this);
        binding.llProfile.setOnClickListener(this);
        binding.llNotifications.setOnClickListener(this);
        binding.llAppLock.setOnClickListener(this);
        binding.swlock.setOnClickListener(this);
        binding.llRateus.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.llPolicy.setOnClickListener(this);
        binding.llServices.setOnClickListener(this);
        binding.llReset.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        SetDrawerHeader();
        binding.swlock.setChecked(AppPref.isSystemLock(context));
        // A launch from a notification switches to the community tab.
        if (getIntent().getBooleanExtra(Constants.IS_FROM_NOTI, false)) {
            SelectTab(false);
        }
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The tabs' views exist from here on, so the feed and the ads can be handed to them.
        if (!IsLoaded) {
            IsLoaded = true;
            community.SetPosts();
            // Ad-free users skip both ad requests, while the feed loads for everyone.
            if (!AppPref.getIsAdfree(context)) {
                refreshAd();
                LoadAd();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_journal:
                SelectTab(true);
                break;
            case R.id.txt_community:
                SelectTab(false);
                break;
            case R.id.ll_profile:
                if (AppPref.getUserProfile(context) != null) {
                    Intent intent = new Intent(context, UserProfile.class);
                    intent.putExtra(Constants.EMAIL, AppPref.getUserProfile(context).getUser_email());
                    startActivityForResult(intent, Constants.IS_FROM_PROFILE);
                } else {
                    startActivityForResult(new Intent(context, ActivityLogIn.class), Constants.FROM_LOGIN);
                }
                break;
            case R.id.ll_notifications:
                startActivity(new Intent(context, ActivityNotification.class));
                break;
            case R.id.ll_app_lock:
                // The row toggles the switch first so that SetAppLock reads the new state.
                binding.swlock.toggle();
                SetAppLock();
                // Both lock cases return before the drawer close at the end, so the drawer stays
                // open while the switch is used.
                return;
            case R.id.swlock:
                SetAppLock();
                return;
            case R.id.ll_rateus:
                Constants.openUrl(context, Constants.APP_PLAY_STORE_URL + getPackageName());
                break;
            case R.id.ll_share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text) + "\n"
                        + Constants.APP_PLAY_STORE_URL + getPackageName());
                startActivity(Intent.createChooser(share, getString(R.string.share_via)));
                break;
            case R.id.ll_policy:
                Constants.openUrl(context, Constants.PRIVACY_POLICY_URL);
                break;
            case R.id.ll_services:
                Constants.openUrl(context, Constants.TERMS_SERVICES);
                break;
            case R.id.ll_reset:
                ResetDialog();
                break;
            default:
                // Unlisted ids also return early, so only the listed actions close the drawer.
                return;
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both login and profile screens can change who is signed in, so the header is rebuilt
        // whatever result code comes back.
        if (requestCode == Constants.FROM_LOGIN || requestCode == Constants.IS_FROM_PROFILE) {
            SetDrawerHeader();
        }
        // A discussion opened on the community tab reports an answer added to the journal.
        if (data != null && data.getBooleanExtra("IS_CHANGE", false)) {
            questionDairy.NotifyAdapter();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only a press with the drawer closed leaves the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Once this is destroyed and set to null, AnswerActivity finds no ad and hides its ad
        // card.
        if (journalNativeAd != null) {
            journalNativeAd.destroy();
            journalNativeAd = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the signed-in user in the drawer header, or "Sign In" as SignIn does after sign-out.
     */
    public void SetDrawerHeader() {
        RegisterModel registerModel = AppPref.getUserProfile(context);
        if (registerModel != null) {
            binding.TxtName.setText(Constants.getEscapeString(registerModel.getUser_name()));
            binding.TxtEmail.setText(registerModel.getUser_email());
            binding.TxtEmail.setVisibility(View.VISIBLE);
            Glide.with(this).load(registerModel.getPhotourl()).placeholder(R.drawable.logo).into(binding.placeholder);
        } else {
            binding.TxtName.setText("Sign In");
            binding.TxtEmail.setVisibility(View.GONE);
            // An empty model with the logo as placeholder replaces any photo left by a previous
            // user.
            Glide.with(this).load("").placeholder(R.drawable.logo).into(binding.placeholder);
        }
    }

    /**
     * The tabs are swapped by visibility only, so both fragments stay added and keep their state;
     * for example, SelectTab(false) shows frm_community and gives the community label the filled
     * background with primary text, while the journal label gets the border with white text.
     */
    private void SelectTab(boolean isJournal) {
        binding.includedMainView.frmJournal.setVisibility(isJournal ? View.VISIBLE : View.GONE);
        binding.includedMainView.frmCommunity.setVisibility(isJournal ? View.GONE : View.VISIBLE);
        binding.includedMainView.txtJournal.setBackground(getResources().getDrawable(isJournal ? R.drawable.bg_fill : R.drawable.bg_border));
        binding.includedMainView.txtJournal.setTextColor(getResources().getColor(isJournal ? R.color.colorPrimary : R.color.colorWhite));
        binding.includedMainView.txtCommunity.setBackground(getResources().getDrawable(isJournal ? R.drawable.bg_border : R.drawable.bg_fill));
        binding.includedMainView.txtCommunity.setTextColor(getResources().getColor(isJournal ? R.color.colorWhite : R.color.colorPrimary));
    }

    /**
     * The lock is kept on only when the device has a screen lock to confirm.
     */
    private void SetAppLock() {
        // Switching the lock on without a device screen lock turns the switch back off and saves
        // nothing; switching it off is always saved.
        if (binding.swlock.isChecked() && !Constants.isDeviceSecure(context)) {
            binding.swlock.setChecked(false);
            Constants.toastShort(context, getString(R.string.lock_not_secure));
            return;
        }
        AppPref.setSystemLock(context, binding.swlock.isChecked());
    }

    private void ResetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(getString(R.string.reset_message));
        // The reset runs only after the user confirms; cancel just closes the dialog.
        builder.setPositiveButton(getString(R.string.reset_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ResetJournal();
                dialog.dismiss();
            }
        }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Deletes every answer with its images, drops the questions the user added and makes every
     * question drawable again.
     */
    private void ResetJournal() {
        // Image files are deleted per answer before any rows are removed, because the file names
        // are known only from the image rows.
        List<Ans_master> answers = database.answerDAO().getAllList();
        for (Ans_master answer : answers) {
            for (Ans_Image image : database.answerImageDAO().getAllImages(answer.getAnswer_id())) {
                new File(AppConstant.getImageDir(context) + "/" + image.getAnswer_image_name()).delete();
            }
        }
        // All image rows are removed in one call, then the answers read above.
        database.answerImageDAO().deleteAllImages();
        database.answerDAO().deleteAnswer(answers);
        database.questionDAO().DeleteAllNonDefault();
        database.questionDAO().update();
        database.questionDAO().updateDefault();
        // The journal tab is refreshed so it shows the emptied list.
        questionDairy.NotifyAdapter();
    }

    /**
     * Loads the native ad shown in the journal card and in the feed's ad row.
     */
    private void refreshAd() {
        try {
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // The previous ad is destroyed before the new one replaces it, so the static
                    // field holds only the current ad.
                    if (journalNativeAd != null) {
                        journalNativeAd.destroy();
                    }
                    journalNativeAd = nativeAd;
                    // The journal tab is notified without an argument, while the feed is handed
                    // the ad object itself.
                    questionDairy.setNativeLayout();
                    community.setNativeAd(nativeAd);
                }
            });
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // A failed load is reported to both tabs, and journalNativeAd keeps any ad
                    // loaded earlier.
                    questionDairy.setNativeFailed();
                    community.setNativeFailed(true);
                }
            }).build();

            AdManagerAdRequest request;
            // When npaflag is set, the "npa" extra with value "1" is attached through the AdMob
            // adapter to request non-personalized ads.
            if (AdConstants.npaflag) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                request = new AdManagerAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else {
                request = new AdManagerAdRequest.Builder().build();
            }
            adLoader.loadAd(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a native ad layout (ad_admob_native_medium) with the ad's assets.
     */
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        // Each asset view is registered on the NativeAdView before setNativeAd, which is called
        // last; the inflated layout must contain every id looked up here.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing text asset leaves its view INVISIBLE so it keeps its space, while a missing
        // icon is set to GONE.
        SetAdText(adView.getBodyView(), nativeAd.getBody());
        SetAdText(adView.getCallToActionView(), nativeAd.getCallToAction());
        SetAdText(adView.getAdvertiserView(), nativeAd.getAdvertiser());
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    private static void SetAdText(View view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the interstitial shown when a discussion is left. Ad-free users get none.
     */
    public static void LoadAd() {
        // The application context is used because this static method can be called without an
        // activity.
        if (AppPref.getIsAdfree(InitApplication.getContext())) {
            return;
        }
        AdRequest adRequest;
        if (AdConstants.npaflag) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        } else {
            adRequest = new AdRequest.Builder().build();
        }
        InterstitialAd.load(InitApplication.getContext(), AdConstants.AD_Full, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Replaces any interstitial held before; BackPressedAd's callbacks set it back to
                // null once it has been used.
                admob_interstitial = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                admob_interstitial = null;
            }
        });
    }

    /**
     * Shows the loaded interstitial and goes back when it closes; without one it goes back at once.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener adBackScreenListener) {
        if (admob_interstitial != null) {
            admob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // After a dismissed ad, a new one is requested at once so the next exit can
                    // show one; a failed show does not request another.
                    admob_interstitial = null;
                    LoadAd();
                    adBackScreenListener.BackScreen();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    admob_interstitial = null;
                    adBackScreenListener.BackScreen();
                }
            });
            // BackScreen is called from the ad callbacks after the ad closes or fails, not from
            // this line.
            admob_interstitial.show(activity);
        } else {
            adBackScreenListener.BackScreen();
        }
    }
}
