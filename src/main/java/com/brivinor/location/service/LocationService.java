/*
 * Wraps the platform LocationManager. start asks for GPS updates, each fix is reverse-geocoded to
 * at most one address, and the single registered listener receives the fix and the address. stop
 * removes the updates and drops the listener. start, registerListener and stop all work through
 * the same listener field and the same LocationListener instance.
 */
package com.brivinor.location.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位服务：系统定位，地址由Geocoder解析，结果交给使用者注册的监听
 */
public class LocationService {
    private final LocationManager locationManager;
    private final Geocoder geocoder;
    private OnLocationListener listener;

    public interface OnLocationListener {
        // address解析不到时为null
        void onReceiveLocation(Location location, Address address);
    }

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Address address = null;
            try {
                // Asks for one result only. An empty list or an IOException leaves address null,
                // and the listener is still called with the fix.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    address = addresses.get(0);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (listener != null) {
                listener.onReceiveLocation(location, address);
            }
        }
    };

    public LocationService(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Locale.CHINA sets the locale in which address lines are returned.
        geocoder = new Geocoder(context, Locale.CHINA);
    }

    public void registerListener(OnLocationListener listener) {
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        try {
            // Updates come at most every 5000 ms and only after a move of 10 metres, delivered on
            // the main looper. Without permission, the SecurityException is logged and no updates
            // arrive.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            Log.e("LocationService", "没有定位权限", e);
        }
    }

    public void stop() {
        locationManager.removeUpdates(locationListener);
        listener = null;
    }
}
