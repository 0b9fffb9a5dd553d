/*
 * Shows one full-screen loading dialog at a time, kept in a static field, with a running
 * animation, an optional message and optional animated dots. Every static show overload funnels
 * into the six-argument show, which either updates the dialog already on screen or builds and
 * shows a new one. A message handler drives the dot ticks and the timed dismissal. The static
 * dismiss, the timed dismissal and window detachment all clear the static field, so the next show
 * call builds a fresh dialog.
 */
package link.zhidou.zdwidget.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import link.zhidou.zdwidget.R;
import link.zhidou.zdwidget.databinding.ZdwidgetViewloadingBinding;

public class LoadingDialog extends Dialog {


    /**
     * The dialog currently in use, or null; shared by every static method.
     */
    private static LoadingDialog loadDialog = null;


    private final ZdwidgetViewloadingBinding mBinding;

    private final AnimationDrawable animationDrawable;

    /**
     * Message shown beside the dots; an empty value stops the dot cycle at the next tick.
     */
    private String mMsgStr;
    /**
     * Index 0..3 into the dot strings, advanced once per tick.
     */
    private int mDotsCount = 0;
    private final int MSG_SHOW_DOTS = 10;

    private final int MSG_DISMISS = 20;

    /**
     * Created with no looper argument, so it runs on the looper of the thread that constructs the
     * dialog.
     */
    private final Handler mUIHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_SHOW_DOTS) {
                // Dropping any other queued tick first keeps a single 800 ms chain even when show
                // posts extra ticks.
                mUIHandler.removeMessages(MSG_SHOW_DOTS);
                if (TextUtils.isEmpty(mMsgStr)) {
                    mBinding.tvDot.setVisibility(View.GONE);
                    return true;
                }
                String dotstr = mDotsCount == 0 ? "" : mDotsCount == 1 ? " ." : mDotsCount == 2 ? " .." : " ...";
                mBinding.tvMessage.setText(mMsgStr);
                mBinding.tvDot.setVisibility(View.VISIBLE);
                mBinding.tvDot.setText(dotstr);

                // Example: count 3 shows " ..." and wraps back to 0, so the next tick shows no
                // dots.
                mDotsCount = (mDotsCount + 1) % 4;

                mUIHandler.sendEmptyMessageDelayed(MSG_SHOW_DOTS, 800);
            } else if (msg.what == MSG_DISMISS) {
                // Dismisses whatever dialog the static field holds, then clears it.
                if (loadDialog != null) {
                    loadDialog.dismiss();
                    loadDialog = null;
                }
            }

            return true;
        }
    });

    private LoadingDialog(Context context, String message, boolean cancelable, int backgroundColor) {
        super(context, R.style.zdwidget_dialog);
        mBinding = ZdwidgetViewloadingBinding.inflate(LayoutInflater.from(context));
        setCancelable(cancelable);
        mMsgStr = message;
        mBinding.tvMessage.setText(TextUtils.isEmpty(message) ? "" : message);
        mBinding.tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        animationDrawable = (AnimationDrawable) mBinding.ivImage.getDrawable();
        if (cancelable) {
            // Tapping anywhere on the full-screen root closes the dialog.
            mBinding.getRoot().setOnClickListener(view -> {
                dismiss(getContext());
            });
        } else {
            // An empty listener still makes the root clickable, so taps are consumed and nothing
            // happens.
            mBinding.getRoot().setOnClickListener(view -> {

            });
        }

        // -1 means keep the layout's background; since -1 is also opaque white as an int color,
        // white cannot be set this way.
        if (backgroundColor != -1) {
            mBinding.getRoot().setBackgroundColor(backgroundColor);
        }


        setContentView(mBinding.getRoot());
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping the animation and clearing every pending dot tick and dismissal here means no
        // handler message outlives the dialog.
        animationDrawable.stop();
        mUIHandler.removeCallbacksAndMessages(null);
        loadDialog = null;
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Set after super.show so the window spans the full display width and height.
            lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
            lp.height = getContext().getResources().getDisplayMetrics().heightPixels;
            getWindow().setAttributes(lp);
        }
    }

    public static void show(Context context) {
        // -1 for both color and time means default background and no timed dismissal.
        show(context, "", true, false, -1, -1);
    }


    public static void show(Context context, long time) {
        show(context, "", true, false, -1, time);
    }


    public static void show(Context context, String message) {
        show(context, message, true);
    }

    public static void show(Context context, String message, int backgroundColor) {
        show(context, message, true, false, backgroundColor, -1);
    }

    public static void show(Context context, int msgResId) {
        // A resource id of -1 means no message.
        show(context, msgResId == -1 ? "" : context.getResources().getString(msgResId), true, false, -1, -1);
    }


    public static void show(Context context, String message, boolean cancelable) {
        show(context, message, cancelable, false, -1, -1);
    }

    public static void show(Context context, String message, boolean cancelable, int backgroundColor) {
        show(context, message, cancelable, false, backgroundColor, -1);
    }

    public static void show(Context context, int msgResId, boolean cancelable, int backgroundColor) {
        show(context, msgResId == -1 ? "" : context.getResources().getString(msgResId), cancelable, false, backgroundColor, -1);
    }

    public static void show(Context context, int msgResId, boolean cancelable) {
        show(context, msgResId == -1 ? "" : context.getResources().getString(msgResId), cancelable, false, -1, -1);
    }

    public static void show(Context context, int msgResId, boolean cancelable, boolean showDots) {
        show(context, msgResId == -1 ? "" : context.getResources().getString(msgResId), cancelable, showDots, -1, -1);
    }

    public static void show(Context context, int msgResId, boolean cancelable, boolean showDots, int backgroundColor) {
        show(context, msgResId == -1 ? "" : context.getResources().getString(msgResId), cancelable, showDots, backgroundColor, -1);
    }

    public static void show(Context context, String message, boolean cancelable, boolean showDots) {
        show(context, message, cancelable, showDots, -1, -1);
    }


    public static void show(Context context, String message, boolean cancelable, boolean showDots, int backgroundColor, long time) {
        // A finishing activity gets no dialog at all.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }

        // Reuse path: the context argument only serves the finishing check above, and the dialog
        // keeps its original context.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.mDotsCount = 0;
            loadDialog.mMsgStr = message;
            loadDialog.mBinding.tvMessage.setText(TextUtils.isEmpty(message) ? "" : message);
            loadDialog.mBinding.tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            loadDialog.setCancelable(cancelable);
            if (cancelable) {
                loadDialog.mBinding.getRoot().setOnClickListener(view -> {
                    dismiss(loadDialog.getContext());
                });
            } else {
                loadDialog.mBinding.getRoot().setOnClickListener(view -> {

                });
            }
            if (backgroundColor != -1) {
                loadDialog.mBinding.getRoot().setBackgroundColor(backgroundColor);
            }
            // The first dot text appears after 800 ms; when dots are off, any pending tick is
            // cancelled and the dot text cleared.
            if (showDots) {
                loadDialog.mUIHandler.sendEmptyMessageDelayed(loadDialog.MSG_SHOW_DOTS, 800);
            } else {
                loadDialog.mUIHandler.removeMessages(loadDialog.MSG_SHOW_DOTS);
                loadDialog.mBinding.tvDot.setText("");
            }
            // A dismissal timer from an earlier call is not cancelled, so the earliest pending one
            // closes the dialog.
            if (time > 0) {
                loadDialog.mUIHandler.sendEmptyMessageDelayed(loadDialog.MSG_DISMISS, time);
            }

            return;
        }
        loadDialog = new LoadingDialog(context, message, cancelable, backgroundColor);
        // The animation is started before show and stopped in onDetachedFromWindow.
        loadDialog.animationDrawable.start();
        if (showDots) {
            loadDialog.mUIHandler.sendEmptyMessageDelayed(loadDialog.MSG_SHOW_DOTS, 800);
        }
        if (time > 0) {
            loadDialog.mUIHandler.sendEmptyMessageDelayed(loadDialog.MSG_DISMISS, time);
        }
        loadDialog.show();
    }


    public static void dismiss(Context context) {
        if (loadDialog == null) {
            return;
        }
        try {
            // Every branch does the same thing: dismiss only when showing. Any exception from
            // dismiss is printed, and finally the static field is cleared whether or not the
            // dismissal worked.
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    if (loadDialog.isShowing()) {
                        loadDialog.dismiss();
                    }
                } else {
                    if (loadDialog.isShowing()) {
                        loadDialog.dismiss();
                    }
                }
            } else {
                if (loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            loadDialog = null;

        }
    }


    /**
     * Reports false for a finishing activity even if the static dialog is still on screen;
     * otherwise true only when a dialog exists and is showing.
     */
    public static boolean isShowing(Context context) {

        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return false;
            }
        }
        return loadDialog != null && loadDialog.isShowing();
    }
}
