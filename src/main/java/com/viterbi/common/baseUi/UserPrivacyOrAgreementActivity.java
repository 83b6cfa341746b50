/*
 * Document screen driven by intent extras. The "type" extra names a PRIVACY constant, which picks
 * the title suffix and the extra whose address the WebView loads. The title is prefixed with the
 * app-name extra, and the footer shows the company extra, plus the channel when one is present.
 */
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.keci.beichuan.R;

/** Shows the user agreement or the privacy policy from its address. */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    /** The documents: each with its name and the extra that holds its address. */
    public enum PRIVACY {
        agreement(R.string.vtb_agreement, "app_terms"),
        privacy(R.string.vtb_privacy, "app_privacy");

        final int nameRes;
        final String urlExtra;

        PRIVACY(int nameRes, String urlExtra) {
            this.nameRes = nameRes;
            this.urlExtra = urlExtra;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_document);
        Intent intent = getIntent();
        // valueOf needs the exact constant name, "agreement" or "privacy"; a missing or different
        // value throws, and the screen fails to open.
        PRIVACY type = PRIVACY.valueOf(intent.getStringExtra("type"));
        ((TextView) findViewById(R.id.vtb_title)).setText(intent.getStringExtra("replayAppName") + getString(type.nameRes));
        findViewById(R.id.vtb_back).setOnClickListener(v -> finish());
        String company = intent.getStringExtra("replayCompanyName");
        String channel = intent.getStringExtra("channelType");
        ((TextView) findViewById(R.id.vtb_footer)).setText(channel == null ? company : company + " · " + channel);
        WebView webView = findViewById(R.id.vtb_web);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(intent.getStringExtra(type.urlExtra));
    }
}
