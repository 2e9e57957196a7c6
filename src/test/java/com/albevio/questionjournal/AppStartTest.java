/*
 * Drives the app through Robolectric the way a launcher start would. SplashActivity is set up, its
 * consent dialog accepted, and the activity it starts next is built as MainActivity. The test then
 * waits, using await from ServerTestBase, until the Community fragment has posts from the test
 * server. It checks the title and switches to the community tab, calling show at each step to
 * print the visible text and, in native graphics mode, save a screenshot.
 */
package com.albevio.questionjournal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albevio.questionjournal.activity.MainActivity;
import com.albevio.questionjournal.activity.SplashActivity;
import com.albevio.questionjournal.fragment.Community;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The app started from the launcher against the stand-in server (README: mvn -B test -Dtest=AppStartTest). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ServerTestBase {

    @Test
    public void startsFromTheLauncherToTheMainScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(context(), SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The consent dialog is taken to be the latest dialog shown while the splash screen was
        // set up.
        Dialog consent = ShadowDialog.getLatestDialog();
        show("Splash with the ad consent dialog", "splash", splash.getWindow().getDecorView(), consent.getWindow().getDecorView());
        consent.findViewById(R.id.btnOk).performClick();
        // Idling runs the work the click posted to the main looper, so that getNextStartedActivity
        // below sees the Intent started after the click.
        shadowOf(Looper.getMainLooper()).idle();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        Community community = (Community) main.getSupportFragmentManager().findFragmentById(R.id.frm_community);
        // Posts arrive through Retrofit callbacks on the main looper, which await keeps idling for
        // up to ten seconds.
        await(() -> !community.PostModels.isEmpty());
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle().toString());
        show("Main screen: journal tab", "main-journal", main.getWindow().getDecorView());
        main.findViewById(R.id.txt_community).performClick();
        assertTrue(main.findViewById(R.id.frm_community).isShown());
        show("Main screen: community tab (" + community.PostModels.size() + " posts from the stand-in server)",
                "main-community", main.getWindow().getDecorView());
    }

    /** Prints the visible text of the screen and any dialog over it; with native graphics, draws them into target/app-start-*.png. */
    private static void show(String title, String png, View screen, View... dialogs) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("=== " + title);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Measuring with EXACTLY forces the screen to 1080 by 1920, so the output does not depend
        // on the emulated display size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        print(screen);
        screen.draw(canvas);
        for (View dialog : dialogs) {
            dialog.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            dialog.layout(0, 0, 960, dialog.getMeasuredHeight());
            print(dialog);
            canvas.save();
            // Centres the 960-wide dialog: (1080 - 960) / 2 = 60 across, and for a 600-high dialog
            // (1920 - 600) / 2 = 660 down. The save and restore calls keep each dialog's shift
            // from adding to the next one.
            canvas.translate(60, (1920 - dialog.getMeasuredHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        // Outside native mode the method ends after printing text and writes no file.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) return;
        File file = new File("target", "app-start-" + png + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screenshot: " + file + ")");
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with its whole subtree, so hidden text is
        // never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
