/*
 * Holds process-wide ad settings and shows the ad-consent dialog. Ad unit ids are read from the
 * native library when the class loads. The consent dialog reports the user's choice through
 * AdsTwoButtonDialogListener. setnpa copies the stored consent status into npaflag, and
 * AppOpenManager reads that flag each time it builds an ad request. So setnpa has to run before
 * ads are requested for the requests to follow the user's consent.
 */
package com.albevio.questionjournal.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.albevio.questionjournal.R;

public class AdConstants {
    public static String AD_Banner="";


    private static native String strADFULL();

    private static native String strAdAppOpen();

    private static native String strAdNative();

    private static native String strADBANNER();

    private static native String strPUBLISHERID();

    public static String AD_AppOpen;
    public static String AD_Native;
    public static String AD_Full;
    public static String[] publisherIds;

    static {
        // The library must be loaded before any native getter below is called. The fields here are
        // assigned only in this block.
        System.loadLibrary("native-lib");
        AD_AppOpen=strAdAppOpen();
        AD_Native=strAdNative();
        AD_Full=strADFULL();

        // Wraps the single publisher id in a one-element array.
        publisherIds=new String[]{strPUBLISHERID()};


    }
    /**
     * Starts as false, which means personalized requests, until setnpa finds a NON_PERSONALIZED
     * consent status.
     */
    public static boolean npaflag=false;
    public static int adCount=0;
    public static int adLimit=3;
    public static boolean isAdShown=false;



    /**
     * Opens the link in whichever app handles ACTION_VIEW. The flags keep it out of the back stack
     * and open it as a separate task. If no app can handle the link, a short toast is shown and
     * the ActivityNotFoundException goes no further.
     */
    public static void privacyuriparse(String url, Context context) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Constants.toastShort(context, "No app can open this link");
        }
    }

    /**
     * The dialog is not cancelable, so it closes only through Cancel or OK. When ishideOption is
     * false, the radio buttons are pre-checked from the stored consent status. An unknown status
     * leaves both unchecked, the same as ishideOption being true.
     */
    public static void showPersonalizeDialog(boolean ishideOption, Context context, String title, String des1, String des2, String des3, AdsTwoButtonDialogListener twoButtonDialogListener) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog_addmob);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        TextView txtDesc1 = dialog.findViewById(R.id.txtDesc1);
        TextView txtDesc2 = dialog.findViewById(R.id.txtDesc2);
        TextView txtDesc3 = dialog.findViewById(R.id.txtDesc3);
        RadioButton rbPersonalized = dialog.findViewById(R.id.radioPersonalized);
        RadioButton rbNonPersonalized = dialog.findViewById(R.id.radioNonPersonalized);
        RadioGroup rgOption = dialog.findViewById(R.id.radioGroup);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        txtTitle.setText(title);
        txtDesc1.setText(des1);
        txtDesc2.setText(des2);
        txtDesc3.setText(des3);
        TextView txtprivacy = dialog.findViewById(R.id.txtprivacy);
        txtprivacy.setText("Learn how " + context.getResources().getString(R.string.app_name) + " and our partners collect and use data.");
        txtprivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyuriparse(Constants.PRIVACY_POLICY_URL, context);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                twoButtonDialogListener.onCancel();
            }
        });
        if (ishideOption) {
            //options are left unchecked
        } else {
            rbNonPersonalized.setChecked(ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED);
            rbPersonalized.setChecked(ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED);
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than the personalized button being checked reports false, and
                // that includes no button checked at all. Unlike Cancel, the listener runs here
                // before the dialog is dismissed.
                if (rgOption.getCheckedRadioButtonId() == R.id.radioPersonalized) {
                    twoButtonDialogListener.onOk(true);
                } else {
                    twoButtonDialogListener.onOk(false);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Only PERSONALIZED and NON_PERSONALIZED change npaflag. Any other status, such as UNKNOWN,
     * leaves the previous value in place.
     */
    public static void setnpa(Context ctx) {
        if (ConsentInformation.getInstance(ctx).getConsentStatus() == ConsentStatus.PERSONALIZED)
            npaflag = false;
        if (ConsentInformation.getInstance(ctx).getConsentStatus() == ConsentStatus.NON_PERSONALIZED)
            npaflag = true;
        Log.d("consentStatus setting", ConsentInformation.getInstance(ctx).getConsentStatus() + "");


    }

}
