/* Stand-in for android-location-tracker (not served): asks the system's LocationManager for updates and reports a timeout when none comes. */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class LocationTracker implements LocationListener {
    private final LocationManager manager;
    private final TrackerSettings settings;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean found;
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (!found) {
                onTimeout();
            }
        }
    };

    public LocationTracker(Context context, TrackerSettings settings) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.settings = settings;
    }

    public abstract void onLocationFound(Location location);

    public abstract void onTimeout();

    @SuppressLint("MissingPermission")
    public void startListening() {
        // The passive setting is never read in this stub; android-location-tracker also listens to
        // the passive provider when it is set.
        if (settings.gps) {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, settings.timeBetweenUpdates, settings.metersBetweenUpdates, this);
        }
        if (settings.network) {
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, settings.timeBetweenUpdates, settings.metersBetweenUpdates, this);
        }
        handler.postDelayed(timeout, settings.timeout);
    }

    public void stopListening() {
        manager.removeUpdates(this);
        handler.removeCallbacks(timeout);
    }

    @Override
    public void onLocationChanged(Location location) {
        found = true;
        onLocationFound(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
