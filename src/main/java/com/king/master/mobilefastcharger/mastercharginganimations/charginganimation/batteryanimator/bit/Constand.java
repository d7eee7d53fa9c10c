/*
 * Groups four public string constants. Reference the fields rather than retyping the text, which
 * differs from each field name.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit;

public class Constand {
    public static final String NAME_MOBIPHONE ="name_mobiphone";
    public static final String REQUEST_PERMISSION ="request_permisson";
    public static final String RATE_APP ="rate_app";
    public static final String PRE_LOCKSCREE ="pre_photoLockscreen";
}
