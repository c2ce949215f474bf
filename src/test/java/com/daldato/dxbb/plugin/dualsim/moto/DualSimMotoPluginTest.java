/*
 * Tests DualSimMotoPlugin only through the DualSimExtension interface, loading it by class name
 * with DXbb's activity as context before each test. installPhone sets the three sources the plugin
 * reads SIM state from: the phonemodeinfo binder with the default phone type, the regular
 * TelephonyManager's SIM state, and the phone2 service on the activity's base context. The
 * call-log test registers CallLogProvider and inserts rows whose network column decides the side.
 * The call and settings tests read the activity's queue of started intents.
 */
package com.daldato.dxbb.plugin.dualsim.moto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CallLog;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.IPhoneModeInfo;
import com.android.providers.contacts.CallLogProvider;
import com.daldato.dxbb.extension.DualSimExtension;
import com.daldato.dxbb.extension.DualSimExtension.DrawableType;
import com.daldato.dxbb.extension.DualSimExtension.Sim;
import com.motorola.telephony.PhoneModeInfoService;
import com.motorola.telephony.SecondaryTelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class DualSimMotoPluginTest {

    /** DXbb hands the plugin the context of its own activity, which this activity stands for. */
    private Activity dxbb;
    private DualSimExtension plugin;

    @Before
    public void loadPluginAsDXbbDoes() throws Exception {
        // setup takes the activity through create, start and resume, so its context is fully
        // attached before the plugin receives it.
        dxbb = Robolectric.buildActivity(Activity.class).setup().get();
        // Uses only the class name and the no-argument constructor, then casts to the interface,
        // so the test relies on nothing else of the plugin class.
        plugin = (DualSimExtension)Class.forName(
                "com.daldato.dxbb.plugin.dualsim.moto.DualSimMotoPlugin").getDeclaredConstructor()
                .newInstance();
        plugin.setContext(dxbb);
    }

    /**
     * The first argument decides which manager backs which side: CDMA puts the regular
     * TelephonyManager on the primary side, and GSM swaps the two, as the two SIM-ready tests
     * show.
     */
    private void installPhone(int defaultPhoneType, int primarySimState, int secondarySimState) {
        ShadowServiceManager.addBinderService("phonemodeinfo", IPhoneModeInfo.class,
                new PhoneModeInfoService(defaultPhoneType));
        // The primary state goes to the regular TelephonyManager and the secondary state to
        // phone2; which side reads which manager depends on the default phone type.
        shadowOf((TelephonyManager)dxbb.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(primarySimState);
        ((ShadowContextImpl)Shadow.extract(dxbb.getBaseContext())).setSystemService("phone2",
                new SecondaryTelephonyManager(secondarySimState));
    }

    @Test
    public void namesAndCompatibility() {
        assertEquals("CDMA", plugin.getName(true));
        assertEquals("GSM", plugin.getName(false));
        // isCompatible is true even here, with no phonemodeinfo service installed.
        assertTrue(plugin.isCompatible());
    }

    @Test
    public void eachDrawableTypeGivesItsSidesImage() {
        // Each row holds a type, the primary image name and the secondary image name; the disabled
        // background uses one image for both sides.
        Object[][] expected = {
                { DrawableType.SIM, "dual_sim_primary", "dual_sim_secondary" },
                { DrawableType.CALL_BUTTON, "dual_sim_call_button_primary",
                        "dual_sim_call_button_secondary" },
                { DrawableType.CALL_BUTTON_BG, "dual_sim_call_button_bg_primary",
                        "dual_sim_call_button_bg_secondary" },
                { DrawableType.CALL_BUTTON_BG_NORMAL, "dual_sim_call_button_bg_normal_primary",
                        "dual_sim_call_button_bg_normal_secondary" },
                { DrawableType.CALL_BUTTON_BG_PRESSED, "dual_sim_call_button_bg_pressed_primary",
                        "dual_sim_call_button_bg_pressed_secondary" },
                { DrawableType.CALL_BUTTON_BG_DISABLED, "dual_sim_call_button_bg_disabled",
                        "dual_sim_call_button_bg_disabled" },
                { DrawableType.CALL_LOG, "dual_sim_list_icon_primary",
                        "dual_sim_list_icon_secondary" } };
        for (Object[] row : expected) {
            for (int side = 1; side <= 2; side++) {
                // Ids are looked up in the test app's own package, so the plugin's drawables must
                // come from that same package's resources.
                int id = dxbb.getResources().getIdentifier((String)row[side], "drawable",
                        dxbb.getPackageName());
                // getCreatedFromResId ties each drawable to the resource it was loaded from, so a
                // mixed-up side or type fails with the type and image name in the message.
                assertEquals(row[0] + " " + row[side], id,
                        shadowOf(plugin.getDrawable((DrawableType)row[0], side == 1))
                                .getCreatedFromResId());
            }
        }
    }

    @Test
    public void dualModeFollowsTheSystemProperty() {
        assertFalse(plugin.isDualMode());
        ShadowSystemProperties.override("ro.telephony.dualmode", "yes");
        assertTrue(plugin.isDualMode());
    }

    @Test
    public void cdmaDefaultReadsPrimaryFromTelephonyManagerAndSecondaryFromPhone2() {
        // CDMA default: the regular manager reports ABSENT and phone2 reports READY, so primary is
        // false and secondary is true.
        installPhone(TelephonyManager.PHONE_TYPE_CDMA, TelephonyManager.SIM_STATE_ABSENT,
                TelephonyManager.SIM_STATE_READY);
        assertFalse(plugin.isSimReady(true));
        assertTrue(plugin.isSimReady(false));
    }

    @Test
    public void gsmDefaultSwapsTheManagers() {
        // The same states under a GSM default give the opposite answers, which shows the managers
        // follow the default type rather than a fixed side.
        installPhone(TelephonyManager.PHONE_TYPE_GSM, TelephonyManager.SIM_STATE_ABSENT,
                TelephonyManager.SIM_STATE_READY);
        assertTrue(plugin.isSimReady(true));
        assertFalse(plugin.isSimReady(false));
    }

    @Test
    public void noSimIsReadyWithoutThePhoneModeInfoService() {
        // With the service unavailable, both sides report not ready whatever state the managers
        // hold.
        ShadowServiceManager.setServiceAvailability("phonemodeinfo", false);
        assertFalse(plugin.isSimReady(true));
        assertFalse(plugin.isSimReady(false));
    }

    @Test
    public void callLogRowsMapToTheSideOfTheirNetwork() {
        // CallLogProvider hands out ids counting up from 1, so the three rows below get 1, 2 and
        // 3.
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        long cdma = insertCall(TelephonyManager.PHONE_TYPE_CDMA);
        long gsm = insertCall(TelephonyManager.PHONE_TYPE_GSM);
        long sip = insertCall(TelephonyManager.PHONE_TYPE_SIP);
        // Before loadCallLog even an existing row maps to UNSPECIFIED, so the answer depends on
        // the load rather than on a query per id.
        assertEquals(Sim.UNSPECIFIED, plugin.getSimForCallLog(cdma));

        plugin.loadCallLog();

        assertEquals(Sim.PRIMARY, plugin.getSimForCallLog(cdma));
        assertEquals(Sim.SECONDARY, plugin.getSimForCallLog(gsm));
        // SIP belongs to neither side, and sip + 1 is an id with no row; both give UNSPECIFIED.
        assertEquals(Sim.UNSPECIFIED, plugin.getSimForCallLog(sip));
        assertEquals(Sim.UNSPECIFIED, plugin.getSimForCallLog(sip + 1));
    }

    private long insertCall(int network) {
        ContentValues values = new ContentValues();
        values.put("network", network);
        Uri row = dxbb.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
        // insert returns the content URI with the new id appended, so the last path segment is the
        // id.
        return Long.parseLong(row.getLastPathSegment());
    }

    @Test
    public void callsWithoutAndWithASide() {
        plugin.call("5551234");
        Intent intent = shadowOf(dxbb).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        assertEquals(Uri.parse("tel:5551234"), intent.getData());
        assertFalse(intent.hasExtra("phone"));

        plugin.call("5551234", true);
        // The phone extra holds the side's network name, CDMA for primary and GSM for secondary,
        // the same strings getName returns.
        assertEquals("CDMA", shadowOf(dxbb).getNextStartedActivity().getStringExtra("phone"));
        plugin.call("5551234", false);
        assertEquals("GSM", shadowOf(dxbb).getNextStartedActivity().getStringExtra("phone"));
    }

    @Test
    public void settingsStartOnlyWhereTheyResolve() {
        plugin.launchSettings();
        // Without a resolving DualSimSetting activity, nothing starts and no exception escapes
        // launchSettings.
        assertNull(shadowOf(dxbb).getNextStartedActivity());

        ComponentName settings = new ComponentName("com.android.phone",
                "com.android.phone.DualSimSetting");
        // Once the component is registered the intent resolves, and the started intent names that
        // component.
        shadowOf(dxbb.getPackageManager()).addActivityIfNotPresent(settings);
        plugin.launchSettings();
        assertEquals(settings, shadowOf(dxbb).getNextStartedActivity().getComponent());
    }
}
