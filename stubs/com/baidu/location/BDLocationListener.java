package com.baidu.location;

/* Stand-in for the Baidu location SDK (not served; the position is the device's): receives a fix. */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
