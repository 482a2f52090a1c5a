// Stand-in for Baidu's location SDK options. Only the scan span and GPS choice change what
// LocationClient does; this stand-in gives no addresses, no simulated fixes and no service of
// its own to keep alive, so the other setters have nothing to set.
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;
    boolean openGps;

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /**
     * Empty here, so the option is ignored, as with the three setters below; Baidu's SDK applies
     * them.
     */
    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void setEnableSimulateGps(boolean enable) {
    }
}
