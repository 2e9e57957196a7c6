/*
 * Gives EasyImage callbacks empty cancel and error handlers, so subclasses implement only the
 * other callbacks.
 */
package com.albevio.questionjournal.imagePicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {
    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }

    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }
}
