/*
 * Permission callback: both methods take an int flag, and denial also passes a message.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.intetface;

public interface PermissionListener {
    public void onRequest(int showRationale);

    public void onPermissionDenied(int showRationale, String message);

}
