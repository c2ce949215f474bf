package com.motorola.telephony;

import com.android.internal.telephony.IPhoneModeInfo;

/**
 * Stand-in for the phone's "phonemodeinfo" binder service: answers the default phone type (a
 * TelephonyManager.PHONE_TYPE_* value) that the phone was set up with.
 */
public class PhoneModeInfoService extends IPhoneModeInfo.Stub {

    private final int mDefaultPhoneType;

    public PhoneModeInfoService(int defaultPhoneType) {
        mDefaultPhoneType = defaultPhoneType;
    }

    @Override
    public int getDefaultPhoneType() {
        return mDefaultPhoneType;
    }
}
