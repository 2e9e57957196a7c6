/*
 * Callbacks that BackgroundAsync calls in order; only doInBackground runs off the UI thread.
 */
package com.albevio.questionjournal.utils;

public interface OnAsyncBackground {
    public void onPreExecute();
    public void doInBackground();
    public void onPostExecute();
}
