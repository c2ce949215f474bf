/*
 * Runs MainActivity and DualSimMotoPlugin under Robolectric in three stages and prints what each
 * one produces. After every step that may start an activity, printStarted drains the app's queue
 * of started intents. The first stage leaves the package manager empty, so the download dialog
 * appears. The second registers DXbb's activity, so MainActivity hands off to DXbb instead. The
 * third sets up the dual-mode phone state (system property, phonemodeinfo binder, phone2 service,
 * call-log rows), then loads the plugin by name and calls each extension method in turn.
 */
package com.daldato.dxbb.plugin.dualsim.moto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.android.internal.telephony.IPhoneModeInfo;
import com.android.providers.contacts.CallLogProvider;
import com.daldato.dxbb.dialog.R;
import com.daldato.dxbb.extension.DualSimExtension;
import com.motorola.telephony.PhoneModeInfoService;
import com.motorola.telephony.SecondaryTelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The app's two starts under Robolectric, printed: MainActivity as the launcher starts it, and
 * DualSimMotoPlugin as DXbb loads it, on a dual-mode CDMA and GSM phone made of the stand-ins in
 * stubs/. An example, not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DXbbExample {

    /**
     * The intent a home-screen launcher sends, so MainActivity starts as it would from its icon.
     */
    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER);

    @Test
    public void run() throws Exception {
        System.out.println("== Launcher start, DXbb not installed");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, LAUNCHER).setup().get();
        // MainActivity shows its dialog during setup, so the dialog is already there to read.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // These ids come from the dialog library's R, the same ids that DialerAlertDialog fills in
        // onCreate.
        for (int id : new int[] { R.id.title, R.id.message, R.id.ok }) {
            System.out.println("dialog shows: " + ((TextView)dialog.findViewById(id)).getText());
        }
        System.out.println("tap OK");
        // performClick runs the OK listener set in DialerAlertDialog.onCreate, which calls the
        // positive listener and then dismisses the dialog.
        dialog.findViewById(R.id.ok).performClick();
        // Robolectric keeps activity starts in one queue, so the application's shadow also sees
        // starts made by the activity.
        printStarted();
        System.out.println("finishing: " + activity.isFinishing());

        System.out.println("== Launcher start, DXbb installed");
        // Once DXbb's activity is registered, the launcher start resolves it, so this time no
        // dialog is shown.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.daldato.dxbb", "com.daldato.dxbb.DXbbActivity"));
        activity = Robolectric.buildActivity(MainActivity.class, LAUNCHER).setup().get();
        printStarted();
        System.out.println("finishing: " + activity.isFinishing());

        System.out.println("== DXbb loads the plugin");
        // The plugin receives this plain activity's context, just as it would receive DXbb's.
        Activity dxbb = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowSystemProperties.override("ro.telephony.dualmode", "yes");
        // With CDMA as the default type, the secondary side reads the phone2 manager, which is set
        // to SIM_STATE_ABSENT below.
        ShadowServiceManager.addBinderService("phonemodeinfo", IPhoneModeInfo.class,
                new PhoneModeInfoService(TelephonyManager.PHONE_TYPE_CDMA));
        ((ShadowContextImpl)Shadow.extract(dxbb.getBaseContext())).setSystemService("phone2",
                new SecondaryTelephonyManager(TelephonyManager.SIM_STATE_ABSENT));
        // Registers CallLogProvider under the call-log authority, so the inserts below and the
        // plugin's loadCallLog reach the same in-memory rows.
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        // The three rows get ids 1, 2 and 3, so the lookups below should print PRIMARY, SECONDARY,
        // UNSPECIFIED, and UNSPECIFIED again for id 4, which has no row.
        for (int network : new int[] { TelephonyManager.PHONE_TYPE_CDMA,
                TelephonyManager.PHONE_TYPE_GSM, TelephonyManager.PHONE_TYPE_SIP }) {
            ContentValues values = new ContentValues();
            values.put("network", network);
            dxbb.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
        }

        // The plugin is loaded by class name through its no-argument constructor, so from here on
        // only the DualSimExtension interface is used.
        DualSimExtension plugin = (DualSimExtension)Class.forName(
                "com.daldato.dxbb.plugin.dualsim.moto.DualSimMotoPlugin").getDeclaredConstructor()
                .newInstance();
        // phone2 was set on this activity's base context, so the plugin needs this very context to
        // find it.
        plugin.setContext(dxbb);
        System.out.println("isCompatible: " + plugin.isCompatible());
        System.out.println("isDualMode: " + plugin.isDualMode());
        System.out.println("getName: primary " + plugin.getName(true) + ", secondary "
                + plugin.getName(false));
        // Prints one line per DrawableType, primary and secondary side by side;
        // CALL_BUTTON_BG_DISABLED is expected to show the same image on both.
        for (DualSimExtension.DrawableType type : DualSimExtension.DrawableType.values()) {
            System.out.println("getDrawable " + type + ": primary "
                    + describe(plugin.getDrawable(type, true)) + ", secondary "
                    + describe(plugin.getDrawable(type, false)));
        }
        System.out.println("isSimReady (CDMA SIM ready, GSM SIM absent): primary "
                + plugin.isSimReady(true) + ", secondary " + plugin.isSimReady(false));
        // Before loadCallLog, every id maps to UNSPECIFIED, so this call has to come before the
        // lookups.
        plugin.loadCallLog();
        for (long id = 1; id <= 4; id++) {
            System.out.println("getSimForCallLog(" + id + "): " + plugin.getSimForCallLog(id));
        }
        System.out.println("call(5551234)");
        // Without a side the started intent has no phone extra; the two calls with a side add CDMA
        // or GSM.
        plugin.call("5551234");
        printStarted();
        System.out.println("call(5551234, primary)");
        plugin.call("5551234", true);
        printStarted();
        System.out.println("call(5551234, secondary)");
        plugin.call("5551234", false);
        printStarted();
        System.out.println("launchSettings, no DualSimSetting on the phone");
        // DualSimSetting is not registered yet, so nothing starts and printStarted prints
        // "nothing".
        plugin.launchSettings();
        printStarted();
        System.out.println("launchSettings, DualSimSetting on the phone");
        shadowOf(dxbb.getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.android.phone", "com.android.phone.DualSimSetting"));
        plugin.launchSettings();
        printStarted();
    }

    /**
     * Takes the oldest start not yet read, or null when none is left, so calling it after each
     * step shows only that step's start.
     */
    private static void printStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("started: " + (intent == null ? "nothing" : "action " + intent.getAction()
                + ", data " + intent.getDataString() + ", flags 0x"
                + Integer.toHexString(intent.getFlags()) + ", component "
                + intent.getComponent() + ", extras " + intent.getExtras()));
    }

    /**
     * A null drawable would throw a NullPointerException here, so every type must give a drawable
     * on both sides.
     */
    private static String describe(Drawable drawable) {
        return drawable.getClass().getSimpleName() + " " + drawable.getIntrinsicWidth() + "x"
                + drawable.getIntrinsicHeight();
    }
}
