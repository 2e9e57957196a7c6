package com.albevio.questionjournal.utils;

/**
 * For pass listener callback.
 */

public interface ImageListener {
    void onImageCopy(String cameraImagePath);
}
