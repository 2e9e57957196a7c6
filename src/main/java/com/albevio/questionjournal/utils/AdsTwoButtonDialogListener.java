/*
 * Receives the consent dialog's result, either the personalized choice or a cancel.
 */
package com.albevio.questionjournal.utils;

public interface AdsTwoButtonDialogListener {
    public void onOk(boolean personalized);
    public void onCancel();
}
