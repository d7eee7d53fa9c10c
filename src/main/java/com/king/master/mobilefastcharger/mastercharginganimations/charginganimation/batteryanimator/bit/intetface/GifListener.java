/*
 * Callback with a start signal and a finish signal that carries a text.
 */
package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit.intetface;

public interface GifListener {

    public void onStart();

    public void onFinish(String text);

}
