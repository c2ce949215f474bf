package com.motorola.telephony;

/**
 * Stand-in for the phone's GSM-side telephony manager, which the phone's "phone2" system service
 * returns. It holds the SIM state of the GSM side and answers only getSimState.
 */
public class SecondaryTelephonyManager {

    private final int mSimState;

    public SecondaryTelephonyManager(int simState) {
        mSimState = simState;
    }

    public int getSimState() {
        return mSimState;
    }
}
