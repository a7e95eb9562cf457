// Stand-in for AMap location SDK's AMapLocationClient (not on Maven Central). No device can be
// had, so after startLocation() it reports, posted on the main Looper, a fix read from System
// properties at that moment: amap.lat (30.2741), amap.lng (120.1551), amap.address, amap.aoi,
// amap.city ("杭州市"), amap.citycode (from the city: 杭州市 0571, 绍兴市 0575, 嘉兴市 0573) and
// amap.error (0; any other code gives a failed fix with zero coordinates and empty strings).
// With onceLocation off the fix repeats every 2 s until stopLocation().
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        main.removeCallbacks(report);
        main.post(report);
    }

    public void stopLocation() {
        main.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!option.isOnceLocation()) main.postDelayed(report, 2000);
        if (listener != null) listener.onLocationChanged(readFix());
    }

    private static AMapLocation readFix() {
        int error = Integer.getInteger("amap.error", 0);
        if (error != 0) return new AMapLocation(error, 0, 0, "", "", "", "");
        String city = System.getProperty("amap.city", "杭州市");
        String code = city.startsWith("杭州") ? "0571" : city.startsWith("绍兴") ? "0575" : city.startsWith("嘉兴") ? "0573" : "";
        return new AMapLocation(0, number("amap.lat", 30.2741), number("amap.lng", 120.1551),
                System.getProperty("amap.address", "浙江省杭州市拱墅区武林广场1号"),
                System.getProperty("amap.aoi", "武林广场"), city, System.getProperty("amap.citycode", code));
    }

    private static double number(String key, double fallback) {
        try {
            return Double.parseDouble(System.getProperty(key, ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
