/*
 * Runs an OnAsyncBackground callback's work on a worker thread through AsyncTask and, if
 * isProgress is set, covers it with a progress dialog the user cannot cancel. The order is
 * onPreExecute (show the dialog, then the callback), doInBackground (the callback on the worker
 * thread), then onPostExecute (dismiss the dialog, then the callback). The callback's own pre and
 * post steps therefore run with the dialog already up or already gone.
 */
package com.albevio.questionjournal.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.albevio.questionjournal.R;

public class BackgroundAsync extends AsyncTask {
    private OnAsyncBackground onAsyncBackground;
    private Context context;
    private String dialogMessage;
    private boolean isProgress;
    private Dialog progressDialog = null;
    private String defaultDialogMessage = "Please wait ...";
    boolean isShowing = false;

    public BackgroundAsync(Context mContext, boolean isProgress, String dialogMessage,
                           OnAsyncBackground onAsyncBackground) {
        this.context = mContext;
        this.isProgress = isProgress;
        this.onAsyncBackground = onAsyncBackground;
        this.dialogMessage = dialogMessage;
        // The dialog is built even when isProgress is false; a null dialogMessage shows "Please
        // wait ..." instead.
        progressDialog = new Dialog(mContext);
        progressDialog.setContentView(R.layout.bacup_restore_progress_dialog);
        TextView message =  progressDialog.findViewById(R.id.message);
        message.setText(dialogMessage != null ? dialogMessage : defaultDialogMessage);
        progressDialog.setCancelable(false);

    }

    public void showDialog() {
        // isShowing blocks a second show while the first is still up.
        if (progressDialog != null && !isShowing) {
            progressDialog.show();
            isShowing = true;
        }
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing() && context!=null) {
            progressDialog.dismiss();
            isShowing = false;
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (isProgress) {
            try{
                showDialog();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        onAsyncBackground.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        onAsyncBackground.doInBackground();
        // The 0 only reaches onPostExecute, which passes it on to super.
        return 0;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

        try{
            if (isProgress) {
                dismissDialog();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        onAsyncBackground.onPostExecute();
    }
}
