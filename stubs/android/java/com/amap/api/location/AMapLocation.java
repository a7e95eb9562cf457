// Stand-in for AMap location SDK's AMapLocation (not on Maven Central): one location fix;
// error code 0 means the fix is good. String fields are never null.
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final double latitude, longitude;
    private final String address, aoiName, city, cityCode;

    AMapLocation(int errorCode, double latitude, double longitude, String address, String aoiName,
                 String city, String cityCode) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.aoiName = aoiName;
        this.city = city;
        this.cityCode = cityCode;
    }

    public int getErrorCode() { return errorCode; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public String getAddress() { return address; }

    public String getAoiName() { return aoiName; }

    public String getCity() { return city; }

    public String getCityCode() { return cityCode; }
}
