// Stand-in for play-services-maps' CameraUpdate (see SupportMapFragment): a move of the camera, made by
// CameraUpdateFactory.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, View mapView);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
