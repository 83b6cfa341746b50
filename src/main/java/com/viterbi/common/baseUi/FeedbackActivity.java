/*
 * Feedback screen. On submit it trims the typed text, and if nothing remains it shows a toast and
 * stays. Otherwise it sends the text as plain text through the system share chooser and then
 * closes.
 */
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.keci.beichuan.R;
import com.viterbi.common.utils.ToastUtils;

/** Hands the user's feedback to a mail or share app. */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_feedback);
        ((TextView) findViewById(R.id.vtb_title)).setText(R.string.vtb_feedback);
        findViewById(R.id.vtb_back).setOnClickListener(v -> finish());
        EditText editText = findViewById(R.id.vtb_feedback_text);
        findViewById(R.id.vtb_submit).setOnClickListener(v -> {
            String text = editText.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtils.showShort(getString(R.string.vtb_feedback_empty));
                return;
            }
            // The subject is the app label followed directly by the feedback title, with no
            // separator between them.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, getApplicationInfo().loadLabel(getPackageManager()) + getString(R.string.vtb_feedback))
                    .putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(send, getString(R.string.vtb_feedback)));
            // finish runs right after the chooser is launched, so the screen closes whether or not
            // the user completes the send.
            finish();
        });
    }
}
