/*
 * A dialog whose only content is an indeterminate ProgressBar; because it is not cancelable,
 * neither back nor an outside tap closes it.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A spinner that stays until dismissed. */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
