package com.android.internal.telephony;

interface IPhoneModeInfo {
    int getDefaultPhoneType();
}
