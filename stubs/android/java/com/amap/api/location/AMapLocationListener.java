// Stand-in for AMap location SDK's AMapLocationListener (not on Maven Central): gets each fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
