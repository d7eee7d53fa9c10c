package com.king.master.mobilefastcharger.mastercharginganimations.charginganimation.batteryanimator.bit;

/**
 * One charging animation of the grid: where its GIF is served.
 */
public class MyListData {

    /**
     * Its last path segment names the file the GIF is saved as.
     */
    private final String url;

    public MyListData(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
