/*
 * Maps each object kind to its string form, held in type.
 */
package com.gardebex.mobile.data.local.next

enum class ObjectType(val type: String) {
    STRUCTURE("Structure"),
    LAND_VEHICLE("LandVehicle"),
    TRAILER("Trailer");
}
