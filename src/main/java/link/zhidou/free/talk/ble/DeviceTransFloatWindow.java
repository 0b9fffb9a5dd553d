/*
 * Shows the device's translation state in a text box drawn over other apps. Each setter stores one
 * flag or the latest result, then calls refresh to pick the text. addToWindow and removeFromWindow
 * put the view into the window manager or take it out, and the mIsAdded flag turns repeated calls
 * into no-ops.
 */
package link.zhidou.free.talk.ble;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import link.zhidou.free.talk.R;
import link.zhidou.free.talk.beans.TransResultBean;

/**
 *<pre>
 * 蓝牙翻译悬浮窗: the state of the device and the last result, over other apps
 *</pre>
 */
public class DeviceTransFloatWindow extends FrameLayout {
    private final WindowManager mWm;
    private final TextView mTextView;
    private boolean mIsAdded = false;
    /**
     * Translation starts on, so a result shows both texts until setTransEnabled(false).
     */
    private boolean mTransEnabled = true;
    private boolean mTtsEnabled = false;
    private boolean mMicPressed = false;
    private boolean mConnected = false;
    private TransResultBean mTransResultBean;

    public DeviceTransFloatWindow(@NonNull Context context) {
        super(context);
        // The overlay must not take focus from the app underneath.
        setFocusable(false);
        mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mTextView = new TextView(context);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setBackgroundColor(Color.parseColor("#99000000"));
        // Padding is four times the dp_2 dimension on every side, so it scales with screen
        // density.
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_2) * 4;
        mTextView.setPadding(padding, padding, padding, padding);
        addView(mTextView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Sets the initial text, which is the not-connected message because mConnected starts
        // false.
        refresh();
    }

    /**
     * Not connected, listening, or the last result: the original text, and the translation when
     * translation is on.
     */
    private void refresh() {
        // The checks run by priority: disconnection hides everything, a pressed mic hides the
        // result, and only then is the result shown.
        if (!mConnected) {
            mTextView.setText(R.string.device_not_connected);
        } else if (mMicPressed) {
            mTextView.setText(R.string.label_listening);
        } else if (mTransResultBean == null) {
            mTextView.setText("");
        } else {
            // For example, with translation off only origText is shown; with it on, origText and
            // transText are shown on two lines.
            mTextView.setText(mTransEnabled ? mTransResultBean.origText + "\n" + mTransResultBean.transText : mTransResultBean.origText);
        }
    }

    public void setTransEnabled(boolean enabled) {
        mTransEnabled = enabled;
        refresh();
    }

    public void setTtsEnabled(boolean enabled) {
        mTtsEnabled = enabled;
    }

    public void setMicPressed(boolean pressed) {
        mMicPressed = pressed;
        refresh();
    }

    public void setTransResult(TransResultBean bean) {
        mTransResultBean = bean;
        refresh();
    }

    public void setConnected(boolean connected) {
        mConnected = connected;
        refresh();
    }

    public boolean isAdded() {
        return mIsAdded;
    }

    // 添加到 WindowManager
    public void addToWindow() {
        if (mIsAdded) {
            return;
        }
        mIsAdded = true;
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on; older versions use
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // Not focusable and not touch-modal, so keys and touches outside this small window go to
        // the apps behind it.
        WindowManager.LayoutParams wp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.RGBA_8888);
        // Pinned to the top centre of the screen.
        wp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        mWm.addView(this, wp);
    }

    // 从 WindowManager 中删除
    public void removeFromWindow() {
        if (!mIsAdded) {
            return;
        }
        mIsAdded = false;
        mWm.removeView(this);
    }
}
