/*
 * Tests MainActivity's two launcher paths. With DXbb's activity registered, it starts DXbb with
 * the plugin's package as an extra and finishes without showing a dialog. Without it, it shows a
 * DialerAlertDialog offering the download; OK then opens the store page in a new task and
 * finishes, while back finishes with nothing started.
 */
package com.daldato.dxbb.plugin.dualsim.moto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.daldato.dxbb.dialog.DialerAlertDialog;
import com.daldato.dxbb.dialog.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER);

    /**
     * setup runs create through resume, so the handoff or the dialog has already happened when
     * this returns.
     */
    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class, LAUNCHER).setup().get();
    }

    @Test
    public void withDXbbInstalledHandsThePluginToItAndFinishes() {
        ComponentName dxbb = new ComponentName("com.daldato.dxbb", "com.daldato.dxbb.DXbbActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(dxbb);
        MainActivity activity = launch();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(dxbb, started.getComponent());
        // enable_plugin carries the plugin's package name, which is also the package of
        // MainActivity's class.
        assertEquals("com.daldato.dxbb.plugin.dualsim.moto", started.getStringExtra("enable_plugin"));
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutDXbbOffersTheDownloadAndOkOpensIt() {
        MainActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialerAlertDialog);
        assertTrue(dialog.isShowing());
        // Title and message come from the plugin library's strings, while the view ids come from
        // the dialog library's R.
        assertEquals(activity.getString(com.daldato.dxbb.plugin.lib.R.string.app_name),
                text(dialog, R.id.title));
        assertEquals(activity.getString(com.daldato.dxbb.plugin.lib.R.string.download_main_app),
                text(dialog, R.id.message));
        assertEquals("OK", text(dialog, R.id.ok));
        assertFalse(activity.isFinishing());

        dialog.findViewById(R.id.ok).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("market://details?id=com.daldato.dxbb"), started.getData());
        // NEW_TASK must be the only flag, because getFlags is compared for exact equality.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnTheDownloadDialogFinishesWithoutOpeningAnything() {
        MainActivity activity = launch();
        ShadowDialog.getLatestDialog().onBackPressed();
        // The dialog's cancel and dismiss callbacks arrive as messages on the main looper, so it
        // is idled before checking that the activity finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static CharSequence text(Dialog dialog, int id) {
        return ((TextView)dialog.findViewById(id)).getText().toString();
    }
}
