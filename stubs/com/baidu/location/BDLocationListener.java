/* Stand-in for the Baidu location SDK (not served; the position is the device's): receives a fix. */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
