/*
 * Stand-in for the SimpleCropView library (com.isseiaoki:simplecropview, served only by JCenter, which
 * can't be reached here): the callback of CropImageView.cropAsync, with the members the app calls.
 */
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback {

    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
