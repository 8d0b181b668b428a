/*
 * Callback for receiving each new Location from a location source.
 */
package com.dalvitor.apps.ARviewerPlaces;

import android.location.Location;

public interface ILocationServiceListener {
	
	void updateCurrentLocation(Location location);

}
