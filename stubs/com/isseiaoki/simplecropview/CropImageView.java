/*
 * Stand-in for the SimpleCropView library (com.isseiaoki:simplecropview, served only by JCenter, which
 * can't be reached here): an ImageView that crops the bitmap it shows, with the members the app calls.
 * The crop frame is the whole image (this stand-in has no frame handles to drag).
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;

public class CropImageView extends AppCompatImageView {

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Crops the shown bitmap on a worker thread and hands the copy to the callback on the main thread. */
    public void cropAsync(final CropCallback callback) {
        final Drawable drawable = getDrawable();
        final Handler main = new Handler(Looper.getMainLooper());
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            main.post(() -> callback.onError(new IllegalStateException("no image to crop")));
            return;
        }
        final Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        new Thread(() -> {
            try {
                Bitmap cropped = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight());
                main.post(() -> callback.onSuccess(cropped));
            } catch (Throwable e) {
                main.post(() -> callback.onError(e));
            }
        }, "crop").start();
    }
}
