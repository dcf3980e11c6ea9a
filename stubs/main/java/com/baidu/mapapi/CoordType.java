// Stand-in for the Baidu map SDK (a renderer, not served here).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
