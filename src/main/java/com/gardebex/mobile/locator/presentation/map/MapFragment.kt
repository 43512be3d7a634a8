/*
 * Shows places as clustered markers on a Google map, with a details panel and navigation button
 * for the one the user selects. State is shared through an activity-scoped LocatorViewModel. The
 * fragment observes results to refill the clusters and selectedCaisse to show or hide the panel
 * and move the camera, and it writes the visible bounds back on each camera idle. Location
 * permission is requested in onCreate; once granted, the last known location is read and the map
 * is requested again so the my-location layer can be switched on. MapView lifecycle calls are
 * forwarded from the matching fragment callbacks.
 */
package com.gardebex.mobile.locator.presentation.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.locator.databinding.FragmentMapBinding
import com.gardebex.mobile.locator.presentation.base.BaseBindingFragment
import com.gardebex.mobile.locator.presentation.listener.CaisseSearchListener
import com.gardebex.mobile.locator.presentation.listener.CaisseSelectionListener
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.gardebex.mobile.locator.presentation.util.Dialoger
import com.gardebex.mobile.locator.presentation.util.MapHelper
import com.gardebex.mobile.locator.presentation.view.CaisseClusterRenderer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager

class MapFragment : BaseBindingFragment<FragmentMapBinding>(),
    GoogleMap.OnMapClickListener, OnMapReadyCallback,
    ClusterManager.OnClusterClickListener<CaissePresentation>,
    ClusterManager.OnClusterItemClickListener<CaissePresentation>, Dialoger.Listener {

    /**
     * Taken from the activity's ViewModelProvider, so every fragment of the same activity sees the
     * same selection, results and position.
     */
    private val mViewModel by lazy { ViewModelProvider(requireActivity()).get(LocatorViewModel::class.java) }
    private var mMap: GoogleMap? = null
    private var mClusterManager: ClusterManager<CaissePresentation>? = null
    private var mListener: Listener? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Dialog tag matched in onDialogPositiveClick to open the system location settings.
     */
    private val tagPosition = TAG + ".tagPosition"
    /**
     * Set after the first last-location result, so later results never pull the camera away from
     * where the user has moved it.
     */
    var positionedMap = false

    /**
     * The callback does nothing when permission is refused, so the my-position button is never
     * made visible here in that case.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                addFusedLocationListener()
                // Requests the map again so onMapReady enables the my-location layer now that
                // permission exists.
                binding.mapMapView.getMapAsync(this)
                displayMyPositionFabButton()
            }
        }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMapBinding = FragmentMapBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result callback uses fusedLocationClient, which is assigned on the next line.
        requestPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /**
     * Observers use viewLifecycleOwner, so they are dropped with the view and added again when the
     * view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setViewModelObservers()

        setupListeners()
    }

    /**
     * Contract the host activity must implement; onAttach casts the activity to it.
     */
    interface Listener : CaisseSelectionListener, CaisseSearchListener {
        fun onFavoriteClicked(gpsLatitude: Double, gpsLongitude: Double, isListCaisse: Boolean)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the activity does not implement Listener.
        mListener = activity as Listener?
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    private fun setupListeners() {
        context?.let { context ->
            binding.mapMapDetails.partialMapDetails.setOnClickListener {
                // Does nothing when there is no current selection.
                mViewModel.selectedCaisse.value?.let { caisse ->
                    mListener?.onCaisseSelected(caisse)
                }
            }
            binding.mapFabNavigation.setOnClickListener {
                // Passes a null address when nothing is selected.
                MapHelper.navigateTo(
                    context,
                    mViewModel.selectedCaisse.value?.adresseComplete()
                )
            }
            binding.mapFabMyPosition.setOnClickListener {
                // Recenters at DEFAULT_ZOOM (15), not at the user's current zoom.
                animateCamera(mViewModel.myPosition, DEFAULT_ZOOM)
            }
            addFusedLocationListener()
        }
    }

    /**
     * The permission is checked again because this runs from setupListeners even when the
     * permission has not been granted.
     */
    private fun addFusedLocationListener() {
        if (context != null && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                location?.run {
                    mViewModel.myPosition =
                        LatLng(location.latitude, location.longitude)
                }
                // If the map is not ready yet, positionedMap still becomes true, so the first
                // centering then comes only from onMapReady.
                if (!positionedMap) {
                    mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(mViewModel.myPosition, zoom))
                    positionedMap = true
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // MapView needs its own onCreate before getMapAsync. onMapReady can run twice: once from
        // here and once after the permission is granted.
        binding.mapMapView.onCreate(savedInstanceState)
        binding.mapMapView.getMapAsync(this)
    }

    override fun onResume() {
        super.onResume()
        binding.mapMapView.onResume()
    }

    /**
     * Each call builds a new ClusterManager and replaces the camera and marker listeners.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        mMap?.let {
            googleMap.setOnMapClickListener(this)
        }

        mMap?.uiSettings?.run {
            isTiltGesturesEnabled = false
        }

        // Repeated here because the permission callback may have run while mMap was still null.
        displayMyPositionFabButton()

        // Initialize the manager with the context and the map.
        setUpClusterManager()

        // For example, with a selection the map opens on that item; without one it opens on
        // myPosition, at the stored zoom (the last idle zoom, or 15).
        val defaultPosition = mViewModel.selectedCaisse.value?.position ?: mViewModel.myPosition

        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultPosition, zoom))
    }

    private fun displayMyPositionFabButton() {
        if (context != null && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mMap?.isMyLocationEnabled = true
            mMap?.uiSettings?.run {
                // The built-in button is hidden because mapFabMyPosition takes its place.
                isMyLocationButtonEnabled = false
            }
            binding.mapFabMyPosition.visibility = View.VISIBLE
        }
    }

    override fun onMapClick(latLng: LatLng) {
        // The selectedCaisse observer turns this into hiding the panel and navigation button.
        mViewModel.selectedCaisse.value = null
    }

    private fun animateCamera(latLng: LatLng?, zoomLevel: Float) {
        latLng?.let { value ->
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(value, zoomLevel))
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapMapView.onPause()
    }

    override fun onDestroyView() {
        binding.mapMapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapMapView.onLowMemory()
    }

    override fun onDialogPositiveClick(tag: String) {
        // Only tagPosition is handled; other tags are ignored.
        when (tag) {
            tagPosition -> {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

    override fun onDialogNegativeClick(tag: String) {

    }

    private fun setUpClusterManager() {
        context?.let { context ->
            mClusterManager = ClusterManager<CaissePresentation>(context, mMap).apply {
                this.renderer =
                    CaisseClusterRenderer(context, mMap, this)
                this.setOnClusterClickListener(this@MapFragment)
                this.setOnClusterItemClickListener(this@MapFragment)
            }

            mMap?.let { map: GoogleMap ->
                map.setOnCameraIdleListener {
                    // Saves the idle zoom so a later onMapReady keeps the user's zoom, and
                    // publishes the visible bounds to the ViewModel.
                    zoom = map.cameraPosition.zoom
                    mViewModel.mapBounds.value = map.projection.visibleRegion.latLngBounds
                }
                // Routes marker clicks through the manager, which dispatches them to
                // onClusterClick or onClusterItemClick.
                map.setOnMarkerClickListener(mClusterManager)
            }
        }
    }

    override fun onClusterItemClick(caisse: CaissePresentation?): Boolean {
        caisse?.let { value -> mViewModel.selectedCaisse.value = value }
        // Returning true consumes the click, so the map's default marker behaviour does not run.
        return true
    }

    override fun onClusterClick(cluster: Cluster<CaissePresentation>): Boolean {
        // For example, a cluster tapped at zoom 12.0 animates to 13.0 centred on the cluster.
        val newZoom: Float = (mMap?.cameraPosition?.zoom ?: DEFAULT_ZOOM) + 1
        animateCamera(cluster.position, newZoom)
        return true
    }

    private fun setViewModelObservers() {

        mViewModel.results.observe(viewLifecycleOwner) { caisses ->
            mClusterManager?.run {
                // Clearing first makes the markers match the latest list exactly; cluster() then
                // redraws them.
                clearItems()
                addItems(caisses)
                cluster()
            }
        }

        mViewModel.selectedCaisse.observe(viewLifecycleOwner) { caisse ->
            if (caisse != null) {
                binding.mapFabNavigation.visibility = View.VISIBLE
                binding.mapMapDetails.partialMapDetails.visibility = View.VISIBLE

                // Resets the stored zoom to 15. The animation below still uses the live camera
                // zoom, so it does not change the zoom.
                zoom = DEFAULT_ZOOM
                binding.mapMapDetails.txtCaisseTitle.text = caisse.nom_caisse
                binding.mapMapDetails.txtCaisseAddress.text = caisse.adresseComplete()
                binding.mapMapDetails.partialDetailIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        caisse.typeCaisse().icone
                    )
                )
                animateCamera(caisse.position, mMap?.cameraPosition?.zoom ?: DEFAULT_ZOOM)
            } else {
                // INVISIBLE keeps the button's layout space, while GONE collapses the panel.
                binding.mapFabNavigation.visibility = View.INVISIBLE
                binding.mapMapDetails.partialMapDetails.visibility = View.GONE
            }
        }
    }

    companion object {
        val TAG = MapFragment::class.java.simpleName
        const val DEFAULT_ZOOM = 15f
    }

    /**
     * Last zoom captured on camera idle, or reset on selection; read by onMapReady and by the
     * first location centering.
     */
    var zoom = DEFAULT_ZOOM

}
