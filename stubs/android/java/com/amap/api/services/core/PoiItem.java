// Stand-in for AMap search SDK's PoiItem (not on Maven Central): one place found by PoiSearch;
// distance is in metres from the search centre, -1 when the search had no centre.
package com.amap.api.services.core;

public class PoiItem {
    private final String title, snippet;
    private final LatLonPoint point;
    private final int distance;

    public PoiItem(String title, String snippet, LatLonPoint point, int distance) {
        this.title = title;
        this.snippet = snippet;
        this.point = point;
        this.distance = distance;
    }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public LatLonPoint getLatLonPoint() { return point; }

    public int getDistance() { return distance; }
}
