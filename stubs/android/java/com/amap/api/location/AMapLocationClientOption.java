// Stand-in for AMap location SDK's AMapLocationClientOption (not on Maven Central): how the
// client locates. onceLocation gives one fix per startLocation(); otherwise fixes repeat.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean mockEnable, onceLocation;

    public AMapLocationMode getLocationMode() { return locationMode; }

    public void setLocationMode(AMapLocationMode mode) { locationMode = mode; }

    public boolean isMockEnable() { return mockEnable; }

    public void setMockEnable(boolean enable) { mockEnable = enable; }

    public boolean isOnceLocation() { return onceLocation; }

    public void setOnceLocation(boolean once) { onceLocation = once; }
}
