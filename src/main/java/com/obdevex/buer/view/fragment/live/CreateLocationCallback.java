/*
 * Location tracker for a Create screen: a fix sends its coordinates to
 * liveController.searchLocation, and a timeout sets the current location to the unknown_earth
 * string instead.
 */
package com.obdevex.buer.view.fragment.live;

import android.content.Context;
import android.location.Location;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;

import unnamed.LocationTracker;
import unnamed.TrackerSettings;

class CreateLocationCallback extends LocationTracker {
  final Create create;

  CreateLocationCallback(Create create, Context context, TrackerSettings settings) {
    super(context, settings);
    this.create = create;
  }

  @Override
  public void onLocationFound(Location location) {
    // Coordinates are printed only in debug builds.
    if (App.isDebug()) {
      System.out.println("LocationTracker取到的位置Longitude:" + location.getLongitude()
          + ";Latitude:" + location.getLatitude());
    }
    // Latitude goes first here, the reverse of the order in the log line.
    create.liveController.searchLocation(location.getLatitude(), location.getLongitude());
  }

  @Override
  public void onTimeout() {
    create.liveController.setCurrLocation(App.getStr(R.string.unknown_earth));
  }
}
