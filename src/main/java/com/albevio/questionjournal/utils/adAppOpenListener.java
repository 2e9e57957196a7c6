/*
 * Callback run after an app-open ad event, passing a boolean result.
 */
package com.albevio.questionjournal.utils;

public interface adAppOpenListener {
    public void afterEventAction(boolean val);
}
