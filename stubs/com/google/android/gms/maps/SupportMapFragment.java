/* Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which no registry here serves: the map fragment, holding a MapView stand-in that draws nothing. */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private GoogleMapOptions options;
    private GoogleMap map;

    public static SupportMapFragment newInstance(GoogleMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        fragment.options = options;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This MapView owns a different GoogleMap from the one getMapAsync hands out, and never
        // sees the options.
        return new MapView(inflater.getContext());
    }

    /** Hands the map over at once: there are no tiles to load. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) map = new GoogleMap(options);
        callback.onMapReady(map);
    }
}
