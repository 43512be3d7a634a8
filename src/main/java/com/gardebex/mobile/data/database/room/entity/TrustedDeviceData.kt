/*
 * A plain record of a trusted device's sync JSON, hash, counter and Int rotation flag.
 */
package com.gardebex.mobile.data.database.room.entity

data class TrustedDeviceData(
    val id: Int,
    var applicationId: String,
    var syncResponseJson: String,
    var hashedTrustedDevice:String,
    var counter: Int,
    var shouldRotateKey:Int)
