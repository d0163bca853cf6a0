/*
 * A process-wide singleton that holds the application context and the system LocationManager.
 * showLocation picks the newest cached location among enabled providers, and the static getAddress
 * turns coordinates into a city name or address line through Geocoder. No location updates are
 * requested here, so showLocation returns only what the system already has cached.
 */
package com.ixvera.cloudconvenience.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位工具类：取系统最近一次定位，并把经纬度反查成城市/地址。
 */
public class LocationUtils {

    /**
     * volatile, so the double-checked locking in getInstance hands a fully built instance to other
     * threads.
     */
    private static volatile LocationUtils instance;
    private Context mContext;
    private LocationManager mLocationManager;

    private LocationUtils(Context context) {
        // Keeps the application context, so the singleton doesn't hold on to an Activity passed by
        // the first caller.
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The first caller's context creates the instance; later calls ignore their argument.
     */
    public static LocationUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * 各个可用定位源中最新的一次位置；没有定位权限或还没有定位时返回 null
     */
    public Location showLocation() {
        if (mLocationManager == null
                || (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return null;
        }
        Location best = null;
        // Compares each enabled provider's last location by getTime: locations at 1000 ms and 5000
        // ms pick the second, and null results are skipped.
        for (String provider : mLocationManager.getProviders(true)) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /**
     * 经纬度反查：有城市名时返回城市名，否则返回第一行地址，查不到返回 ""
     */
    public static String getAddress(double latitude, double longitude, Context context) {
        try {
            // Locale.CHINA sets the language of the returned names; only one result is requested.
            List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(latitude, longitude, 1);
            if (list != null && !list.isEmpty()) {
                Address address = list.get(0);
                if (address.getLocality() != null && address.getLocality().length() > 0) {
                    return address.getLocality();
                }
                if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
                    return address.getAddressLine(0);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
