/*
 * Shows one caisse on a watch page: its name, type label, distance from a given position and a map
 * centred on it. Types other than CAISSE_GUICHET also get a list of service hours. newInstance
 * packs the caisse, its details and the current coordinates into a Serializable DataHolder.
 * onCreate restores that holder, and onViewCreated fills the text views and starts the MapView;
 * the fragment forwards its lifecycle calls to the MapView. onMapReady adds a marker and zooms in.
 * Tapping the map, the marker or the direction view opens a geo: URI in the Google Maps app when
 * it is installed.
 */
package com.gardebex.mobile.montre.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardebex.mobile.R;
import com.gardebex.mobile.locator.data.model.Services;
import com.gardebex.mobile.locator.presentation.model.CaisseDetailPresentation;
import com.gardebex.mobile.locator.presentation.model.CaissePresentation;
import com.gardebex.mobile.locator.presentation.model.TypeCaisseEnum;
import com.gardebex.mobile.montre.preferences.MontreAppPreferences;
import com.gardebex.mobile.montre.widget.LocatorCaisseHoraire;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.Serializable;
import java.util.Locale;

public class LocatorCaisseFragment extends Fragment implements OnMapReadyCallback,
                                                               GoogleMap.OnMapClickListener,
                                                               GoogleMap.OnMarkerClickListener {

    /**
     * Key for the DataHolder, used in both the arguments and the saved state.
     */
    private static final String ARGS_LIST_CAISSES = "LocatorListFragment.ARGS_LIST_CAISSES";
    /**
     * Key under which the MapView's own saved state is nested.
     */
    private static final String MAP_VIEW_KEY = "LocatorListFragment.MAP_VIEW_KEY";
    private static final int LAYOUT = R.layout.fragment_locator_caisse;
    private MapView mMapView;
    private ViewGroup caisseHoraire;
    private ViewGroup caissedirection;
    /**
     * Set in onCreate; every later callback reads the caisse and coordinates from it.
     */
    private DataHolder mDataHolder;
    /**
     * Stays null until onMapReady, so markers can only be added from there.
     */
    private GoogleMap mMap;

    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @param caisseHorairePresentation la caisse
     * @param caissesDetails            les details de la caisse
     * @param currentLatitude           la latitude courante
     * @param currentLongitude          la longitude courante
     * @return retourne une nouvelle instance de LocatorCaisseFragment
     */
    public static LocatorCaisseFragment newInstance(
            CaissePresentation caisseHorairePresentation, CaisseDetailPresentation caissesDetails, double currentLatitude, double currentLongitude) {
        LocatorCaisseFragment fragment = new LocatorCaisseFragment();
        DataHolder dataHolder = new DataHolder();
        dataHolder.caisse = caisseHorairePresentation;
        dataHolder.caisseDetails = caissesDetails;
        dataHolder.currentLatitude = currentLatitude;
        dataHolder.currentLongitude = currentLongitude;

        Bundle args = new Bundle();
        args.putSerializable(ARGS_LIST_CAISSES, dataHolder);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is tried first because onSaveInstanceState writes the same holder under the
        // same key.
        if (savedInstanceState != null) {
            mDataHolder = (DataHolder) savedInstanceState.getSerializable(ARGS_LIST_CAISSES);
        } else {
            mDataHolder = (DataHolder) getArguments().getSerializable(ARGS_LIST_CAISSES);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(LAYOUT, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Instantiate user locale.
        Locale locale = MontreAppPreferences.getInstance(getActivity().getApplicationContext()).getLocale();

        mMapView = view.findViewById(R.id.caisse_mapView);
        caisseHoraire = view.findViewById(R.id.caisse_horaire);
        caissedirection = view.findViewById(R.id.caisse_direction);

        TextView tvCaisseName = view.findViewById(R.id.tv_caisse_name);
        TextView tvCaisseType = view.findViewById(R.id.tv_caisse_type);
        TextView tvCaisseDistance = view.findViewById(R.id.tv_caisse_distance);

        String name = mDataHolder.caisse.getNom_caisse();
        String type = mDataHolder.caisse.typeName(getActivity());
        // Two decimals in the user's locale; for example, a result of 3.456 becomes "3.46 km" with
        // an English locale and "3,46 km" with a French one.
        String distance = String.format(locale, "%.2f km", mDataHolder.caisse.distanceFrom(mDataHolder.currentLatitude, mDataHolder.currentLongitude));

        tvCaisseName.setText(name);
        tvCaisseType.setText(type);
        tvCaisseDistance.setText(distance);

        Bundle mapViewBundle = null;
        // On first creation there is no saved map state, so the MapView receives null.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_KEY);
        }

        // MapView.onCreate must run before getMapAsync and before the forwarded onResume and
        // onPause calls.
        mMapView.onCreate(mapViewBundle);
        // onMapReady is called back later, once the map is available.
        mMapView.getMapAsync(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The type is held as text, so the enum id is turned into a string before comparing;
        // setUpDetails checks the same condition again.
        if (!mDataHolder.caisse.getType().equals(TypeCaisseEnum.CAISSE_GUICHET.getId() + "")) {
            setUpDetails();
        }

        // Configuration des OnClick Listener.
        setUpListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        mMap.setOnMapClickListener(this);
        mMap.setOnMarkerClickListener(this);

        LatLng whereToGo = mDataHolder.caisse.getPosition();
        addMarker(whereToGo);
        // Centres on the caisse at zoom level 15.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(whereToGo, 15));
    }

    @Override
    public void onMapClick(LatLng latLng) {
        launchDirection();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        launchDirection();
        // Returning true marks the click as handled, so the map's default marker behaviour does
        // not run.
        return true;
    }

    private void addMarker(LatLng location) {
        mMap.addMarker(new MarkerOptions().position(location));
    }

    private void setUpListeners() {
        caissedirection.setOnClickListener(v -> {
            launchDirection();
        });
    }

    private void setUpDetails() {
        // Hours are shown only when details, their hours and a non-empty service list exist;
        // otherwise the container's visibility is left unchanged.
        if (!mDataHolder.caisse.getType().equals(TypeCaisseEnum.CAISSE_GUICHET.getId() + "")
            && mDataHolder.caisseDetails != null
            && mDataHolder.caisseDetails.getHoraires() != null
            && mDataHolder.caisseDetails.getHoraires().getServices().size() > 0) {
            caisseHoraire.setVisibility(View.VISIBLE);
            for (Services service : mDataHolder.caisseDetails.getHoraires().getServices()) {
                // Null entries in the service list are skipped rather than added as rows.
                if (service != null) {
                    LocatorCaisseHoraire horaire = new LocatorCaisseHoraire(getActivity());
                    horaire.setDetail(service);
                    caisseHoraire.addView(horaire);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The nested bundle starts as a copy of outState's current entries, and then the MapView
        // adds its own state.
        Bundle mapViewBundle = new Bundle(outState);
        mMapView.onSaveInstanceState(mapViewBundle);
        outState.putBundle(MAP_VIEW_KEY, mapViewBundle);
        // Lets onCreate restore the holder after recreation without reading the arguments.
        outState.putSerializable(ARGS_LIST_CAISSES, mDataHolder);
        super.onSaveInstanceState(outState);
    }

    private void launchDirection() {
        // Builds "geo:lat,lng" from the caisse coordinates; for example, 45.5 and -73.6 give
        // "geo:45.5,-73.6".
        Uri mapUri = Uri.parse("geo:" + mDataHolder.caisse.getLatitude() + "," + mDataHolder.caisse.getLongitude());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
        // Restricts the intent to the Google Maps app package.
        mapIntent.setPackage("com.google.android.apps.maps");
        // Without a matching activity, the tap does nothing instead of throwing.
        if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }

    /***********************************************************************************************
     * Classes / Data Holder
     **********************************************************************************************/

    private static class DataHolder implements Serializable {
        /**
         * The holder is serialized with all its fields, so CaissePresentation and
         * CaisseDetailPresentation must be serializable as well for the Bundle to store it.
         */
        CaissePresentation caisse;
        CaisseDetailPresentation caisseDetails;
        double currentLatitude;
        double currentLongitude;
    }

    /***********************************************************************************************
     * Methodes Lifecycle
     **********************************************************************************************/

    @Override
    public void onPause() {
        // The MapView is paused before the fragment's own pause.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the MapView's resources before the fragment is destroyed.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        mMapView.onLowMemory();
        super.onLowMemory();
    }
}
