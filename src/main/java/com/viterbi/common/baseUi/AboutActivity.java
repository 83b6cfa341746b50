/*
 * Screen that fills a fixed layout with the application's icon and label, taken from
 * ApplicationInfo, and with its own package's versionName formatted into the version string. The
 * back control finishes it.
 */
package com.viterbi.common.baseUi;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.keci.beichuan.R;

/** The app's icon, name and version, read from the package. */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_about);
        ((TextView) findViewById(R.id.vtb_title)).setText(R.string.vtb_about);
        findViewById(R.id.vtb_back).setOnClickListener(v -> finish());
        PackageManager pm = getPackageManager();
        ApplicationInfo info = getApplicationInfo();
        ((ImageView) findViewById(R.id.vtb_icon)).setImageDrawable(info.loadIcon(pm));
        ((TextView) findViewById(R.id.vtb_name)).setText(info.loadLabel(pm));
        try {
            String version = pm.getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.vtb_version)).setText(getString(R.string.vtb_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            // The running app's own package is installed, so this lookup is not expected to fail;
            // if it does, onCreate throws with the cause attached.
            throw new IllegalStateException(e);
        }
    }
}
