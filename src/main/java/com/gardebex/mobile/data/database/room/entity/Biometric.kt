package com.gardebex.mobile.data.database.room.entity

import androidx.room.Entity
import java.util.Date

/**
 * Biometric object to persist data to storage
 */
@Entity(primaryKeys = ["userId"])
data class Biometric(
    var userId: String,
    var creationDate: Date = Date(),
    var uiOrder: Int?,
    var configuration: BiometricConfiguration?
)
