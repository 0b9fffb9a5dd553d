/*
 * Shows a dialog that can't be cancelled. Its text joins a start reminder, the agreement title, "
 * & ", the privacy title and an end reminder. Each title is a link that opens its own page in
 * WebViewActivity. The constructor inflates the layout and stores the binding before it builds the
 * text, because setupAgreementText writes into that binding. Callers attach the agree and disagree
 * handlers through the chained setters. Each handler receives this dialog and the matching
 * DialogInterface button constant.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import link.zhidou.free.talk.R;
import link.zhidou.free.talk.ui.activity.AboutActivity;
import link.zhidou.free.talk.ui.activity.WebViewActivity;

import app.ui.binding.PopupSplashWelcomeBinding;

public class AgreementDialog extends Dialog {

    /**
     * Set by inflateView during construction; the text setup and both listener setters read it.
     */
    public PopupSplashWelcomeBinding binding;

    public AgreementDialog(@NonNull Context context) {
        super(context, R.style.zdwidget_dialog);
        setContentView(inflateView(LayoutInflater.from(context)));

        // Must come after setContentView, because the styled text is written into a view that
        // inflateView has just bound.
        setupAgreementText();
    }

    public final View inflateView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.popup_splash_welcome, null, false);
        binding = PopupSplashWelcomeBinding.bind(root);
        return root;
    }

    public final void setupAgreementText(){
        Resources resources = getContext().getResources();
        String splash_agreement_reminder1 = resources.getString(R.string.splash_agreement_reminder_start);
        String splash_agreement_reminder5 = resources.getString(R.string.splash_agreement_reminder_end);

        String splash_agreement3 = resources.getString(R.string.splash_agreement);
        String splash_privacy_agreement2 = resources.getString(R.string.splash_privacy_agreement);

        // Span offsets below are derived from the lengths of these pieces, so they stay correct
        // only while the pieces are joined in exactly this order.
        String content = splash_agreement_reminder1 + splash_agreement3 + " & " + splash_privacy_agreement2 +splash_agreement_reminder5;

        SpannableStringBuilder style = new SpannableStringBuilder(content);
        // Agreement link covers the agreement title. For example, a 10-char start reminder and a
        // 4-char title give the span [10, 14).
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.start(getContext(),resources.getString(R.string.about_agreement),AboutActivity.getAgreementUrl());
            }
        },splash_agreement_reminder1.length(),
                splash_agreement_reminder1.length()+splash_agreement3.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Privacy link starts after the 3-char " & " separator. Continuing the example, with a
        // 6-char privacy title the span is [17, 23).
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.start(getContext(),resources.getString(R.string.about_privacy),AboutActivity.getPrivacyPolicyUrl());
            }
        },
                splash_agreement_reminder1.length()+splash_agreement3.length()+3,
                splash_agreement_reminder1.length()+splash_agreement3.length()+3+splash_privacy_agreement2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView never delivers taps to the ClickableSpans.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.contentText.setText(style);
        // Back press and outside taps do not close the dialog, so the user has to act through the
        // agree or disagree buttons.
        setCancelable(false);
    }


    /**
     * Does nothing when no listener was given. It does not dismiss the dialog, so closing it is
     * left to the listener.
     */
    public final void onNegativeClicked(DialogInterface.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(this, BUTTON_NEGATIVE);
        }
    }

    public final void onPositiveClicked(DialogInterface.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(this, BUTTON_POSITIVE);
        }
    }

    /**
     * Each call replaces the disagree button's previous click handler. Returns this for chaining.
     */
    public AgreementDialog setNegativeListener(DialogInterface.OnClickListener listener) {

        binding.disagreeButton.setOnClickListener(view -> onNegativeClicked(listener, view));
        return this;
    }

    public AgreementDialog setPositiveListener(DialogInterface.OnClickListener listener) {

        binding.agreeButton.setOnClickListener(view -> onPositiveClicked(listener, view));
        return this;
    }

}
