package com.gardebex.mobile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.IInterface
import android.os.Looper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.sin
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowViewGroup

/**
 * The host's Google Maps for tests and the start runner (no Play services here, so the maps SDK
 * finds no renderer). On a device the SDK hands each call to the map renderer that Play services
 * provides, behind its delegate interfaces; this shadow of [MapView] gives the SDK such a renderer:
 * the map is ready once asked for, the camera moves where the app sends it (Web Mercator, the
 * map view's size), reports its visible area as a settled camera does (the idle listener), and
 * keeps the markers added to it. Nothing is drawn. Registered for every test in robolectric.properties
 * (shadows of classes outside Android's packages make a sandbox of their own otherwise).
 */
@Implements(MapView::class)
class StandInMapView : ShadowViewGroup() {

    @RealObject
    private lateinit var view: MapView

    private val renderer by lazy { Renderer(view) }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        Renderer.initialiseFactories()
        Handler(Looper.getMainLooper()).post { callback.onMapReady(renderer.map) }
    }

    @Implementation fun onCreate(savedInstanceState: Bundle?) {}
    @Implementation fun onStart() {}
    @Implementation fun onResume() {}
    @Implementation fun onPause() {}
    @Implementation fun onStop() {}
    @Implementation fun onDestroy() {}
    @Implementation fun onLowMemory() {}
    @Implementation fun onSaveInstanceState(outState: Bundle) {}

    /** One map's renderer: its camera, its listeners and its markers. */
    private class Renderer(private val view: MapView) {
        private var target = LatLng(0.0, 0.0)
        private var zoom = 2f
        private var idleListener: Any? = null
        private val main = Handler(Looper.getMainLooper())

        val map = GoogleMap(delegate(IGoogleMapDelegate::class.java) { method, args ->
            when (method.name) {
                "getCameraPosition" -> CameraPosition(target, zoom, 0f, 0f)
                "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" ->
                    move(ObjectWrapper.unwrap(args!![0] as IObjectWrapper) as Update)
                "setOnCameraIdleListener" -> { idleListener = args!![0]; null }
                "getProjection" -> projection()
                "getUiSettings" -> delegate(IUiSettingsDelegate::class.java) { m, _ -> default(m) }
                "addMarker" -> marker(args!![0] as MarkerOptions)
                "getMaxZoomLevel" -> 21f
                else -> default(method)
            }
        })

        /** A camera move, then the camera's idle report once it has settled. */
        private fun move(update: Update) {
            val (width, height) = size()
            when (update.name) {
                "newLatLng" -> target = update.args[0] as LatLng
                "newLatLngZoom" -> { target = update.args[0] as LatLng; zoom = update.args[1] as Float }
                "newCameraPosition" -> (update.args[0] as CameraPosition).let { target = it.target; zoom = it.zoom }
                "zoomTo" -> zoom = update.args[0] as Float
                "zoomIn" -> zoom += 1
                "zoomOut" -> zoom -= 1
                "zoomBy", "zoomByWithFocus" -> zoom += update.args[0] as Float
                "scrollBy" -> target = at(width / 2.0 + update.args[0] as Float, height / 2.0 + update.args[1] as Float)
                "newLatLngBounds", "newLatLngBoundsWithSize" -> {
                    val bounds = update.args[0] as LatLngBounds
                    target = bounds.center
                    val spanX = (bounds.northeast.longitude - bounds.southwest.longitude + 360) % 360 / 360
                    val spanY = max(mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude), 1e-9)
                    zoom = log2(minOf(width / (TILE * density() * max(spanX, 1e-9)), height / (TILE * density() * spanY))).toFloat()
                }
            }
            main.post { idleListener?.let { listener -> IDLE_CALL.invoke(listener) } }
        }

        private fun projection() = delegate(IProjectionDelegate::class.java) { method, args ->
            when (method.name) {
                "toScreenLocation" -> ObjectWrapper.wrap(pointOf(args!![0] as LatLng))
                "fromScreenLocation" -> (ObjectWrapper.unwrap(args!![0] as IObjectWrapper) as Point).let { at(it.x.toDouble(), it.y.toDouble()) }
                "getVisibleRegion" -> {
                    val (width, height) = size()
                    val nearLeft = at(0.0, height)
                    val nearRight = at(width, height)
                    val farLeft = at(0.0, 0.0)
                    val farRight = at(width, 0.0)
                    VisibleRegion(nearLeft, nearRight, farLeft, farRight, LatLngBounds(nearLeft, farRight))
                }
                else -> default(method)
            }
        }

        /** A marker the renderer keeps (position, title, snippet, tag, visibility). */
        private fun marker(options: MarkerOptions): Any {
            var position = options.position
            var title = options.title
            var snippet = options.snippet
            var tag: Any? = null
            var visible = options.isVisible
            val id = "m${markers++}"
            var self: Any? = null
            // The marker delegate's members, as play-services-maps 18.0.2 (the pom's version) names them
            self = delegate(MARKER_DELEGATE) { method, args ->
                when (method.name) {
                    "zzi" -> position
                    "zzu" -> { position = args!![0] as LatLng; null }
                    "zzl" -> title
                    "zzy" -> { title = args!![0] as String?; null }
                    "zzk" -> snippet
                    "zzw" -> { snippet = args!![0] as String?; null }
                    "zzh" -> tag ?: wrap(null)
                    "zzx" -> { tag = args!![0]; null }
                    "zzG" -> visible
                    "zzz" -> { visible = args!![0] as Boolean; null }
                    "zzj" -> id
                    "zzg" -> id.hashCode()
                    "zzC" -> args!![0] === self
                    else -> default(method)
                }
            }
            return self
        }

        private fun size(): Pair<Double, Double> {
            val metrics = view.resources.displayMetrics
            val width = if (view.width > 0) view.width else metrics.widthPixels
            val height = if (view.height > 0) view.height else metrics.heightPixels
            return width.toDouble() to height.toDouble()
        }

        private fun density() = view.resources.displayMetrics.density.toDouble()

        /** The size of the world, in pixels, at the camera's zoom. */
        private fun world() = TILE * density() * Math.pow(2.0, zoom.toDouble())

        private fun pointOf(latLng: LatLng): Point {
            val (width, height) = size()
            val world = world()
            val x = (latLng.longitude - target.longitude) / 360 * world + width / 2
            val y = (mercatorY(target.latitude) - mercatorY(latLng.latitude)) * world + height / 2
            return Point(x.toInt(), y.toInt())
        }

        /** The place at this point of the view. */
        private fun at(x: Double, y: Double): LatLng {
            val (width, height) = size()
            val world = world()
            val longitude = target.longitude + (x - width / 2) / world * 360
            val mercator = mercatorY(target.latitude) - (y - height / 2) / world
            val latitude = Math.toDegrees(2 * atan(exp(mercator * 2 * PI)) - PI / 2)
            return LatLng(latitude, longitude)
        }

        /** Web Mercator's y of a latitude, in world widths (0 at the equator). */
        private fun mercatorY(latitude: Double): Double {
            val s = sin(Math.toRadians(latitude))
            return ln((1 + s) / (1 - s)) / (4 * PI)
        }

        companion object {
            const val TILE = 256.0
            private var markers = 0
            private val MARKER_DELEGATE = IGoogleMapDelegate::class.java.getMethod("addMarker", MarkerOptions::class.java).returnType

            /**
             * What MapsInitializer does on a device once the renderer is loaded: the camera-update
             * and bitmap-descriptor factories get the renderer's factories. A camera update is
             * kept as its factory call; a bitmap descriptor as what it was made from.
             */
            fun initialiseFactories() {
                setter(CameraUpdateFactory::class.java).invoke(null, delegate(ICameraUpdateFactoryDelegate::class.java) { method, args ->
                    ObjectWrapper.wrap(Update(method.name, args?.toList().orEmpty()))
                })
                val descriptors = setter(BitmapDescriptorFactory::class.java)
                descriptors.invoke(null, delegate(descriptors.parameterTypes[0]) { _, args -> wrap(args?.firstOrNull()) })
            }

            /** The factory's static member that sets its delegate (an IInterface). */
            private fun setter(factory: Class<*>): Method = factory.declaredMethods.single {
                Modifier.isStatic(it.modifiers) && Modifier.isPublic(it.modifiers) && it.parameterTypes.size == 1 &&
                    IInterface::class.java.isAssignableFrom(it.parameterTypes[0])
            }

            /** The idle listener delegate's one call (the listener type the map delegate takes). */
            private val IDLE_CALL: Method = IGoogleMapDelegate::class.java.methods
                .single { it.name == "setOnCameraIdleListener" }.parameterTypes[0].declaredMethods.single()

            @Suppress("UNCHECKED_CAST")
            fun <T> delegate(type: Class<T>, answer: (Method, Array<out Any?>?) -> Any?): T =
                Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                    when (method.name) {
                        "equals" -> proxy === args!![0]
                        "hashCode" -> System.identityHashCode(proxy)
                        "toString" -> "StandInMap(${type.simpleName})"
                        else -> answer(method, args).takeUnless { it == Unit }
                    }
                } as T

            /** A value as the SDK passes it to and from its renderer (null included). */
            fun wrap(value: Any?): IObjectWrapper =
                ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, value) as IObjectWrapper

            fun default(method: Method): Any? = when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Integer.TYPE -> 0
                java.lang.Float.TYPE -> 0f
                java.lang.Double.TYPE -> 0.0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        }
    }

    /** A camera update: the camera-update factory's call and its arguments. */
    private data class Update(val name: String, val args: List<Any?>)
}

/**
 * The host's fused location provider (Play services on a device): it answers with the device's
 * last known location from the platform's location manager, which the test application sets, once
 * the app holds a location permission.
 */
@Implements(LocationServices::class)
class StandInFusedLocation {
    companion object {
        @Implementation
        @JvmStatic
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client(activity)

        @Implementation
        @JvmStatic
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client(context)

        private fun client(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { proxy, method, args ->
                when {
                    method.name == "equals" -> proxy === args!![0]
                    method.name == "hashCode" -> System.identityHashCode(proxy)
                    method.name == "toString" -> "StandInFusedLocation"
                    method.name == "getLastLocation" || method.name == "getCurrentLocation" -> lastLocation(context)
                    method.returnType == Task::class.java -> Tasks.forResult(null)
                    else -> null
                }
            } as FusedLocationProviderClient

        private fun lastLocation(context: Context): Task<Location?> {
            val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
            if (!granted) return Tasks.forException(SecurityException("Client must have a location permission"))
            val locations = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return Tasks.forResult(locations.allProviders.mapNotNull { locations.getLastKnownLocation(it) }.maxByOrNull { it.time })
        }
    }
}
