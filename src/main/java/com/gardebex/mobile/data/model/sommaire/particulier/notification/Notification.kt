/*
 * Holds one push notification read from JSON and nests a Substitution object. Every field is
 * private and can only be read through its Java-style getter.
 */
package com.gardebex.mobile.data.model.sommaire.particulier.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key idNotificationPushUUID fills uuid, so renaming that property does not change which
 * key is read.
 */
class Notification(

    @Expose
    @SerializedName("idNotificationPushUUID")
    private val uuid: String,

    @Expose
    private val typeNotificationPush: String?,

    @Expose
    private val substitutions: Substitution?,

    @Expose
    private val urlAlerte: String?,

    @Expose
    private val dateNotification: String?
) : Serializable {

    /**
     * Declared non-null, whereas every other getter here may return null.
     */
    fun getUuid(): String {
        return uuid
    }

    fun getTypeNotificationPush(): String? {
        return typeNotificationPush
    }

    fun getSubstitutions(): Substitution? {
        return substitutions
    }

    fun getUrlAlerte(): String? {
        return urlAlerte
    }

    fun getDateNotification(): String? {
        return dateNotification
    }
}
