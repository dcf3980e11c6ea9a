// Stand-in for the Baidu map SDK (a renderer, not served here): keeps the map's status and markers for a run to read.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private MapStatus mapStatus;
    private final List<MarkerOptions> markers = new ArrayList<>();

    public void animateMapStatus(MapStatusUpdate update) {
        // Applied at once; the SDK animates toward the new status.
        mapStatus = update.mapStatus;
    }

    public void clear() {
        markers.clear();
    }

    public void addOverlay(MarkerOptions options) {
        markers.add(options);
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }
}
