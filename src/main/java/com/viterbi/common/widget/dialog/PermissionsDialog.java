/*
 * Consent dialog that forwards each of its four controls to the Callback. The two document links
 * leave the dialog showing, while agree and decline dismiss it before calling back. Because it is
 * not cancelable, the user closes it only through agree or decline.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.keci.beichuan.R;

/** The privacy consent: links to the agreement and the privacy policy, agree and decline. */
public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public interface Callback {
        void onNo();

        void onYes();

        void onXieyi();

        void onYinsi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_dialog_permissions);
        setCancelable(false);
        findViewById(R.id.vtb_xieyi).setOnClickListener(v -> callback.onXieyi());
        findViewById(R.id.vtb_yinsi).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.vtb_yes).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.vtb_no).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
    }
}
