// Stand-in for play-services-maps' CameraUpdateFactory (see SupportMapFragment). Fitting bounds uses the Web
// Mercator scale of the maps (256 dp of world at zoom 0, doubling with each level, 21 at most) and the map
// view's size less the padding.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate((c, view) -> new CameraPosition(latLng, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return new CameraUpdate((c, view) -> cameraPosition);
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((c, view) -> new CameraPosition(bounds.getCenter(), zoomToFit(bounds, view, padding), 0f, 0f));
    }

    private static float zoomToFit(LatLngBounds bounds, View view, int padding) {
        // With no view yet, the size counts as one pixel, where the real update throws
        // IllegalStateException if it is applied before the map's layout.
        float density = view == null ? 1f : view.getResources().getDisplayMetrics().density;
        double width = Math.max(1, (view == null ? 0 : view.getWidth()) - 2 * padding) / (256 * density);
        double height = Math.max(1, (view == null ? 0 : view.getHeight()) - 2 * padding) / (256 * density);
        double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double latFraction = (mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude)) / (2 * Math.PI);
        double zoom = Math.min(Math.log(width / lngFraction), Math.log(height / latFraction)) / Math.log(2);
        return (float) Math.min(MAX_ZOOM, zoom);
    }

    private static double mercator(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }
}
