/*
 * Reads an agreed flag from the "privacy" preferences. If it is absent, shows a dialog that cannot
 * be cancelled, with two links that open PrivacyActivity. Agreeing stores the flag and calls
 * onAgree. Declining only calls onDecline, so the dialog appears again next time. The return value
 * tells the caller whether to wait for a callback.
 */
package com.syvodor.s8j7z.i0e.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syvodor.s8j7z.i0e.activty.PrivacyActivity;

/**
 * The privacy agreement of the first start. Once the user agrees, it is stored and not asked again.
 */
public class PrivacyAgreementHelper {
    /**
     * Key of the flag inside the "privacy" preferences file.
     */
    private static final String AGREED = "privacy_agreed";

    public interface PrivacyAgreementCallback {
        void onAgree();

        void onDecline();
    }

    /**
     * Shows the agreement dialog unless it was accepted before; returns whether it is shown.
     */
    public static boolean showAgreementIfNeeded(Activity activity, PrivacyAgreementCallback callback) {
        SharedPreferences preferences = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        // The default is false, so a fresh install always shows the dialog.
        if (preferences.getBoolean(AGREED, false)) {
            return false;
        }
        SpannableStringBuilder text = new SpannableStringBuilder("感谢您使用本应用！请您仔细阅读");
        // Each link is appended at the current end, so the spans follow the text order. Type 1
        // opens the user agreement and 0 the privacy policy.
        link(text, activity, "《用户协议》", 1);
        text.append("和");
        link(text, activity, "《隐私政策》", 0);
        text.append("，点击“同意”即表示您已阅读并同意上述条款。");
        // setCancelable(false) stops back presses and outside taps from closing the dialog without
        // a choice. The links react to taps only because the message view gets LinkMovementMethod
        // after show(), once that view exists.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    // apply writes in the background, but the in-memory value is updated at once,
                    // so the next check already sees true.
                    preferences.edit().putBoolean(AGREED, true).apply();
                    callback.onAgree();
                })
                .setNegativeButton("不同意", (d, which) -> callback.onDecline())
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        return true;
    }

    private static void link(SpannableStringBuilder text, Activity activity, String label, int type) {
        // The start index is taken before the append so the span covers exactly the label. For
        // example, after the 15 opening characters, 《用户协议》 spans 15 to 21.
        int start = text.length();
        text.append(label);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as 和, out of the link.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(activity, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
