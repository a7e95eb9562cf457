// Stand-in for AMap search SDK's PoiSearch (not on Maven Central). No server can be had, so it
// searches the small place table below (Hangzhou, Shaoxing, Jiaxing, Shanghai; the seed shops lie among them). A place matches when the
// keyword is empty or a substring of its title or snippet; with a SearchBound it must lie within
// the radius (the city is then not used) and results come nearest first with their distance,
// otherwise it must be in the query's city (a name such as "杭州市"/"杭州" or a city code such as
// "0571"; null or empty means any) with distance -1. The asked page (pageNum from 1, pageSize)
// goes to the listener, posted on the main Looper, with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    // title, snippet, latitude, longitude, city, city code
    private static final Object[][] PLACES = {
            {"武林广场", "杭州市拱墅区体育场路武林广场", 30.2745, 120.1560, "杭州市", "0571"},
            {"杭州大厦购物城", "杭州市拱墅区武林广场21号", 30.2770, 120.1585, "杭州市", "0571"},
            {"西湖文化广场", "杭州市拱墅区中山北路西湖文化广场", 30.2790, 120.1600, "杭州市", "0571"},
            {"延安路步行街", "杭州市上城区延安路", 30.2700, 120.1580, "杭州市", "0571"},
            {"凤起路地铁站", "杭州市上城区凤起路与延安路交叉口", 30.2690, 120.1620, "杭州市", "0571"},
            {"环城北路小区", "杭州市拱墅区环城北路88号", 30.2760, 120.1510, "杭州市", "0571"},
            {"体育场路12号院", "杭州市拱墅区体育场路12号", 30.2720, 120.1480, "杭州市", "0571"},
            {"湖滨商业街", "杭州市上城区湖滨路", 30.2580, 120.1640, "杭州市", "0571"},
            {"断桥残雪", "杭州市西湖区北山街西湖景区", 30.2590, 120.1510, "杭州市", "0571"},
            {"杭州东站", "杭州市上城区全福桥路2号", 30.2910, 120.2130, "杭州市", "0571"},
            {"西溪湿地", "杭州市西湖区天目山路518号", 30.2720, 120.0630, "杭州市", "0571"},
            {"鲁迅故里", "绍兴市越城区鲁迅中路241号", 30.0000, 120.5820, "绍兴市", "0575"},
            {"柯桥轻纺城", "绍兴市柯桥区金柯桥大道", 30.0880, 120.4900, "绍兴市", "0575"},
            {"南湖景区", "嘉兴市南湖区南湖路", 30.7500, 120.7600, "嘉兴市", "0573"},
            {"嘉兴火车站", "嘉兴市南湖区车站路", 30.7630, 120.7470, "嘉兴市", "0573"},
            {"星光大道", "杭州市滨江区江南大道228号", 30.2085, 120.2120, "杭州市", "0571"},
            {"滨江宝龙城", "杭州市滨江区滨盛路3867号", 30.2060, 120.2060, "杭州市", "0571"},
            {"人民广场", "上海市黄浦区人民大道120号", 31.2310, 121.4750, "上海市", "021"},
            {"南京东路步行街", "上海市黄浦区南京东路", 31.2370, 121.4810, "上海市", "021"},
    };

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() { return bound; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        PoiResult result = new PoiResult(search());
        OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onPoiSearched(result, 1000);
        });
    }

    private ArrayList<PoiItem> search() {
        String key = query.query == null ? "" : query.query;
        String city = query.city == null ? "" : query.city.replaceAll("市$", "");
        ArrayList<PoiItem> found = new ArrayList<>();
        for (Object[] p : PLACES) {
            String title = (String) p[0], snippet = (String) p[1];
            LatLonPoint at = new LatLonPoint((Double) p[2], (Double) p[3]);
            if (!title.contains(key) && !snippet.contains(key)) continue;
            int distance = -1;
            if (bound != null) {
                distance = (int) Math.round(metres(bound.center, at));
                if (distance > bound.radius) continue;
            } else if (!city.isEmpty() && !city.equals(((String) p[4]).replaceAll("市$", "")) && !city.equals(p[5])) {
                continue;
            }
            found.add(new PoiItem(title, snippet, at, distance));
        }
        if (bound != null) found.sort(Comparator.comparingInt(PoiItem::getDistance));
        int size = Math.max(1, query.pageSize), from = (Math.max(1, query.pageNum) - 1) * size;
        return new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
    }

    private static double metres(LatLonPoint a, LatLonPoint b) {
        double p1 = Math.toRadians(a.getLatitude()), p2 = Math.toRadians(b.getLatitude());
        double dp = p2 - p1, dl = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query, city;
        private int pageSize = 20, pageNum = 1;

        /** The category is not used: the place table has none. */
        public Query(String query, String category, String city) {
            this.query = query;
            this.city = city;
        }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }

        public int getPageNum() { return pageNum; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }
}
