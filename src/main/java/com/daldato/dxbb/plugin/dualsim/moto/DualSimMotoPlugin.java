/*
 * Exposes a dual-SIM device to the host app, where "primary" always means the CDMA side and
 * "secondary" the GSM side. setContext must run first, because nearly every other method uses the
 * stored Context or RemoteResources. Hidden platform calls (system properties, named binder
 * services, the secondary telephony manager) are reached by reflection, and each one falls back to
 * null or false when it fails. loadCallLog builds a snapshot of call log id to network type, and
 * getSimForCallLog reads it. Calls go out as ACTION_CALL intents, with a "phone" extra when a side
 * is chosen.
 */
package com.daldato.dxbb.plugin.dualsim.moto;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.internal.telephony.IPhoneModeInfo;
import com.daldato.dxbb.extension.DualSimExtension;
import com.daldato.extension.RemoteResources;

import java.lang.reflect.Method;
import java.util.HashMap;

public class DualSimMotoPlugin implements DualSimExtension {

    static final String TAG = "DualSimMotoPlugin";
    /**
     * The "network" column is read as an int and compared against the TelephonyManager phone type
     * constants.
     */
    private static final String[] CALL_LOG_PROJECTION = new String[] { "_id",
            "network" };

    private Context mContext;
    private RemoteResources mRemoteResources;

    /**
     * loadCallLog replaces the whole map rather than editing it, and the field is volatile, so
     * readers get either the old map or a fully built new one. The map stays empty until a load
     * succeeds, so until then every lookup gives UNSPECIFIED.
     */
    private volatile HashMap<Long, Integer> mCallLogExtMap = new HashMap<Long, Integer>();

    @Override
    public void setContext(Context ctx) {
        mContext = ctx;
        // Resources are looked up by string name through this object, so getName and getDrawable
        // need it set first.
        mRemoteResources = RemoteResources.create(ctx, this);
    }

    @Override
    public boolean isCompatible() {
        return true;
    }

    @Override
    public boolean isDualMode() {
        // getSystemProperty returns null on any reflection failure, and "yes".equals(null) is
        // false, so failure reads as single mode.
        return "yes".equals(SystemProxy.getSystemProperty("ro.telephony.dualmode"));
    }

    @Override
    public String getName(boolean isPrimary) {
        String name = isPrimary ? "R.string.primary_name" : "R.string.secondary_name";
        return mRemoteResources.getString(name);
    }

    /*
     * (non-Javadoc)
     * @see com.daldato.dxbb.extension.DualSimExtension#getDrawable(com.
     * daldato * .dxbb.extension.DualSimExtension.DrawableType, boolean)
     */
    @Override
    public Drawable getDrawable(DualSimExtension.DrawableType type, boolean isPrimary) {
        String name = null;
        switch (type) {
        case SIM:
            name = isPrimary ? "R.drawable.dual_sim_primary" : "R.drawable.dual_sim_secondary";
            break;
        case CALL_BUTTON:
            name = isPrimary ? "R.drawable.dual_sim_call_button_primary"
                    : "R.drawable.dual_sim_call_button_secondary";
            break;
        case CALL_BUTTON_BG:
            name = isPrimary ? "R.drawable.dual_sim_call_button_bg_primary"
                    : "R.drawable.dual_sim_call_button_bg_secondary";
            break;
        case CALL_BUTTON_BG_NORMAL:
            name = isPrimary ? "R.drawable.dual_sim_call_button_bg_normal_primary"
                    : "R.drawable.dual_sim_call_button_bg_normal_secondary";
            break;
        case CALL_BUTTON_BG_PRESSED:
            name = isPrimary ? "R.drawable.dual_sim_call_button_bg_pressed_primary"
                    : "R.drawable.dual_sim_call_button_bg_pressed_secondary";
            break;
        case CALL_BUTTON_BG_DISABLED:
            // There is one disabled background for both sides, so isPrimary is ignored here.
            name = "R.drawable.dual_sim_call_button_bg_disabled";
            break;
        // This is the last case, so leaving out break has no effect.
        case CALL_LOG:
            name = isPrimary ? "R.drawable.dual_sim_list_icon_primary"
                    : "R.drawable.dual_sim_list_icon_secondary";
        }
        return mRemoteResources.getDrawable(name);
    }

    @Override
    public boolean isSimReady(boolean isPrimary) {
        boolean isReady = false;
        IPhoneModeInfo phoneModeInfo = getPhoneModeInfo();

        if (phoneModeInfo != null) {
            try {
                // The default phone type decides which manager serves each side. For example,
                // asking for primary with CDMA as default uses the standard TelephonyManager,
                // while asking for primary with GSM as default uses the "phone2" manager.
                boolean isCdmaPrimary = phoneModeInfo.getDefaultPhoneType() ==
                        TelephonyManager.PHONE_TYPE_CDMA;
                isReady = isPrimary ? isCdmaPrimary ? isPrimarySimReady()
                        : isSecondarySimReady()
                        : isCdmaPrimary ? isSecondarySimReady()
                                : isPrimarySimReady();
            } catch (Exception e) {
                // Any failure, including a remote call error, leaves isReady false.
                Log.e(TAG, "error reading sim state");
            }
        }
        return isReady;
    }

    private IPhoneModeInfo getPhoneModeInfo() {
        // This returns null when the service is absent or the lookup fails, and isSimReady then
        // reports false.
        IBinder binder = SystemProxy.getService("phonemodeinfo");
        return binder == null ? null : IPhoneModeInfo.Stub.asInterface(binder);
    }

    /**
     * Returns true if the primary sim is ready for making a call
     */
    private boolean isPrimarySimReady() {
        TelephonyManager tm = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? false : tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Returns true if the secondary sim is ready for making a call
     */
    private boolean isSecondarySimReady() {
        // The secondary manager's class is loaded by name at run time, so getSimState is invoked
        // reflectively. A null or non-Integer result throws, which the catch turns into false.
        Object tm = mContext.getSystemService("phone2");
        boolean result = false;
        if (tm != null) {
            try {
                @SuppressWarnings("rawtypes")
                Class cls = Class
                        .forName("com.motorola.telephony.SecondaryTelephonyManager");
                @SuppressWarnings("unchecked")
                Method m = cls.getDeclaredMethod("getSimState");
                result = (Integer)m.invoke(tm) == TelephonyManager.SIM_STATE_READY;
            } catch (Exception e) {
                Log.e(TAG, "error reading secondary sim state");
            }
        }
        return result;
    }

    @Override
    public void loadCallLog() {
        // The rows are collected into a local map so that a failure part way through leaves the
        // previous snapshot in place.
        HashMap<Long, Integer> map = new HashMap<Long, Integer>();
        Cursor c = null;
        try {
            c = mContext.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                    CALL_LOG_PROJECTION, null, null, null);
            // For an empty call log, moveToFirst is false, and the empty map still replaces the
            // old one.
            if (c != null && c.moveToFirst()) {
                long id;
                int value;
                do {
                    // If an id repeats, the later row wins.
                    id = c.getLong(c.getColumnIndex(CALL_LOG_PROJECTION[0]));
                    value = c.getInt(c.getColumnIndex(CALL_LOG_PROJECTION[1]));
                    map.put(id, value);
                } while (c.moveToNext());
            }

        } catch (Exception e) {
            Log.e(TAG, "error reading call log");
            // null marks the failure so the swap below is skipped.
            map = null;
        } finally {
            if (c != null) {
                c.close();
            }
        }

        if (map != null) {
            synchronized (mCallLogExtMap) {
                mCallLogExtMap = map;
            }
        }
    }

    @Override
    public Sim getSimForCallLog(long id) {
        // The lookup is done without a lock and relies on the volatile reference. For example,
        // stored value 2 (PHONE_TYPE_CDMA) gives PRIMARY, 1 (PHONE_TYPE_GSM) gives SECONDARY, and
        // 0 or any other value gives UNSPECIFIED.
        Integer value = mCallLogExtMap.get(id);
        if (value != null) {
            if (value == TelephonyManager.PHONE_TYPE_CDMA) {
                return Sim.PRIMARY;
            } else if (value == TelephonyManager.PHONE_TYPE_GSM) {
                return Sim.SECONDARY;
            }
        }
        return Sim.UNSPECIFIED;
    }

    @Override
    public Sim getCallPref() {
        // Because this is fixed at UNSPECIFIED, call(String) always takes its default branch.
        return Sim.UNSPECIFIED;
    }

    private Intent getCallIntent(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // fromParts puts the number in as the scheme-specific part, so characters such as '#' are
        // encoded and not treated as a fragment.
        intent.setData(Uri.fromParts("tel", number, null));
        return intent;
    }

    @Override
    public void call(String number) {
        switch (getCallPref()) {
        case PRIMARY:
            call(number, true);
            break;
        case SECONDARY:
            call(number, false);
            break;
        default:
            // A plain call intent carries no "phone" extra, so which side places the call is left
            // to the receiver.
            mContext.startActivity(getCallIntent(number));
            break;
        }
    }

    @Override
    public void call(String number, boolean isPrimary) {
        Intent intent = getCallIntent(number);
        // The extra uses the same mapping as the call log: primary is "CDMA" and secondary is
        // "GSM".
        intent.putExtra("phone", isPrimary ? "CDMA" : "GSM");
        mContext.startActivity(intent);
    }

    @Override
    public void launchSettings() {
        Intent intent = new Intent();
        intent.setClassName("com.android.phone", "com.android.phone.DualSimSetting");
        // If the settings activity does not resolve, nothing happens and no error is raised.
        if (mContext.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            mContext.startActivity(intent);
        }
    }

    /**
     * The helpers reach hidden platform classes by reflection. Both log and return null on any
     * exception, so callers must handle null.
     */
    private static class SystemProxy {

        static final String TAG = "SystemProxy";

        public static String getSystemProperty(String key) {
            String val = null;
            try {
                @SuppressWarnings("rawtypes")
                Class cls = Class.forName("android.os.SystemProperties");
                @SuppressWarnings("unchecked")
                Method m = cls.getMethod("get", new Class[] { String.class });
                // The target method is static, so the receiver passed to invoke is ignored.
                val = (String)m.invoke(cls, new Object[] { key });

            } catch (Exception e) {
                Log.e(TAG, "error reading system property");
            }
            return val;
        }

        public static IBinder getService(String key) {
            IBinder obj = null;
            try {
                @SuppressWarnings("rawtypes")
                Class cls = Class.forName("android.os.ServiceManager");
                @SuppressWarnings("unchecked")
                Method m = cls.getMethod("getService", new Class[] { String.class });
                obj = (IBinder)m.invoke(cls, new Object[] { key });

            } catch (Exception e) {
                Log.e(TAG, "error getting service " + key);
            }
            return obj;
        }
    }
}
