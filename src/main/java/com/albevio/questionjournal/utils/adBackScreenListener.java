/*
 * Callback telling the caller to go back a screen.
 */
package com.albevio.questionjournal.utils;

public interface adBackScreenListener {
public void BackScreen();

}
