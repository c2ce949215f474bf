/*
 * Entry activity for the plugin. If the main app's activity resolves, it starts that activity with
 * this package's name as an extra and closes at once. Otherwise it shows a dialog whose OK button
 * opens the download URL. Every path ends in finish, so this activity never stays open on its own.
 */
package com.daldato.dxbb.plugin.dualsim.moto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import com.daldato.dxbb.dialog.DialerAlertDialog;
import com.daldato.dxbb.plugin.lib.R;

public class MainActivity extends Activity {

    private static final String MAIN_ACTIVITY = "com.daldato.dxbb.DXbbActivity";
    private static final String MAIN_PACKAGE = "com.daldato.dxbb";

    // This is the flag added to the intent for DXbb to enable plugin
    private static final String EXTRA_ENABLE_PLUGIN = "enable_plugin";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before any content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        /**
         * If DXbb is installed, send an intent to DXbb to enable the plugin. Otherwise, pop
         * up a dialog to download the main app.
         */
        Intent intent = new Intent();
        intent.setClassName(MAIN_PACKAGE, MAIN_ACTIVITY);

        // null means no default activity with this explicit package and class name can be
        // resolved.
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            showDownloadDialog();
        } else {
            // The value is this plugin's own package name, so the main app knows which plugin to
            // enable.
            intent.putExtra(EXTRA_ENABLE_PLUGIN, getPackageName());
            startActivity(intent);
            finish();
        }
    }

    private void showDownloadDialog() {
        DialerAlertDialog.Builder builder = new DialerAlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.download_main_app);
        builder.setPositiveButton(R.string.ok, new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.download_url)));
                // NEW_TASK opens the viewer in its own task, because this activity finishes right
                // after.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }

        });

        AlertDialog dialog = builder.create();
        // This finishes the activity on any dismissal, such as back, an outside touch or the OK
        // click, so no empty window is left behind the dialog.
        dialog.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        dialog.show();
    }
}
