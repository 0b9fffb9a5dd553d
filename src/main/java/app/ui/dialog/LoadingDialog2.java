/*
 * Shows a dialog that holds only the inflated loading layout in the shared dialog style, with no
 * text, listeners or cancel settings of its own.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import link.zhidou.free.talk.R;

public class LoadingDialog2 extends Dialog {

    public LoadingDialog2(@NonNull Context context) {
        super(context, R.style.zdwidget_dialog);
        setContentView(inflateView(LayoutInflater.from(context)));
    }

    public final View inflateView(LayoutInflater inflater) {
        // Inflated without a parent.
        return inflater.inflate(R.layout.popup_loading, null, false);
    }

}
