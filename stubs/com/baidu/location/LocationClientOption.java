/* Stand-in for the Baidu location SDK (not served; the position is the device's): the request options, kept as given. */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    LocationMode mode;
    String coorType;
    int scanSpan;
    boolean needAddress, openGps, notify, needDescribe, needPoi, ignoreKill, ignoreCache, simulateGps;

    public void setLocationMode(LocationMode mode) {
        this.mode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public void setOpenGps(boolean open) {
        openGps = open;
    }

    public void setLocationNotify(boolean notify) {
        this.notify = notify;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        needDescribe = need;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        needPoi = need;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        ignoreKill = ignore;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        ignoreCache = ignore;
    }

    public void setEnableSimulateGps(boolean enable) {
        simulateGps = enable;
    }
}
