// Stand-in for the Baidu map SDK (a renderer, not served here): the marker's view, not rendered to a bitmap.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {
    final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }
}
