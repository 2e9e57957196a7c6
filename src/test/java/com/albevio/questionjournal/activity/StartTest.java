/*
 * Follows the app's start from SplashActivity. It covers the ad-consent dialog on first run, the
 * device-credential check when app lock is on, and which tab MainActivity shows when opened from a
 * notification. Each screen a test expects is read from the intent its predecessor started and,
 * where needed, built from that intent.
 */
package com.albevio.questionjournal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.albevio.questionjournal.R;
import com.albevio.questionjournal.ServerTestBase;
import com.albevio.questionjournal.fragment.Community;
import com.albevio.questionjournal.fragment.QuestionDairy;
import com.albevio.questionjournal.utils.AdConstants;
import com.albevio.questionjournal.utils.AppPref;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** J-AD-1..3: the app's start from the launcher through the consent dialog to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTestBase {

    @Test
    public void firstStartAsksConsentThenOpensMainAndNextStartSkipsTheDialog() {
        // npaflag is static and outlives earlier tests in the same process, so it is cleared first
        // to show that the dialog's choice sets it.
        AdConstants.npaflag = false;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.radioNonPersonalized).performClick();
        dialog.findViewById(R.id.btnOk).performClick();
        // Runs the work queued by the OK click before consent, the flag and the started screen are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(context()).getConsentStatus());
        assertTrue(AdConstants.npaflag);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the intent the splash started, so MainActivity gets the same extras it would
        // at run time.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frm_journal) instanceof QuestionDairy);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frm_community) instanceof Community);
        assertEquals(View.VISIBLE, main.findViewById(R.id.frm_journal).getVisibility());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Still one shown dialog, the first run's: with consent stored, the second start goes to
        // the main screen without asking again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appLockAsksForTheDeviceCredentialAndClosesOnRefusal() {
        // With app lock on and a secure device, the splash asks for the device credential before
        // any consent dialog.
        AppPref.setSystemLock(context(), true);
        shadowOf((KeyguardManager) context().getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        SplashActivity refused = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(refused).getNextStartedActivityForResult();
        assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", ask.intent.getAction());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // RESULT_CANCELED from the credential screen closes the splash instead of continuing.
        shadowOf(refused).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertTrue(refused.isFinishing());

        SplashActivity unlocked = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ask = shadowOf(unlocked).getNextStartedActivityForResult();
        // With the credential confirmed, the start goes on to the consent dialog, since no consent
        // has been stored in this test.
        shadowOf(unlocked).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void openedFromADiscussionOfANotificationShowsTheCommunityTab() {
        // The Isfromnoti extra makes MainActivity open on the community tab instead of the
        // journal.
        Intent intent = new Intent(context(), MainActivity.class).putExtra("Isfromnoti", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.frm_community).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.frm_journal).getVisibility());
    }
}
