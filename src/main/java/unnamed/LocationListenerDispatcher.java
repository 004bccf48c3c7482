/*
 * Static handlers for LocationListenerCompat callbacks. A batch of locations is unrolled into one
 * onLocationChanged call per entry, while flush, provider and status events return without
 * touching the listener.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationListenerDispatcher {
    public static void dispatchFlushComplete(LocationListenerCompat locationListenerCompat, int code) {
    }

    /** Delivers each location of the batch to the single-location callback. */
    public static void dispatchLocationsChanged(LocationListenerCompat locationListenerCompat, @NonNull List list) {
        // The size is read once. An empty list makes no calls, and a list of three fixes triggers
        // three calls in list order. An element that is not a Location throws ClassCastException
        // part-way through, after the earlier entries were already delivered.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            locationListenerCompat.onLocationChanged((Location) list.get(i));
        }
    }

    public static void dispatchProviderDisabled(LocationListenerCompat locationListenerCompat, @NonNull String str) {
    }

    public static void dispatchProviderEnabled(LocationListenerCompat locationListenerCompat, @NonNull String str) {
    }

    public static void dispatchStatusChanged(LocationListenerCompat locationListenerCompat, @NonNull String str, int status, @Nullable Bundle bundle) {
    }
}
