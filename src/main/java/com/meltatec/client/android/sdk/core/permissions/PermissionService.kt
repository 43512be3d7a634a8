/*
 * Reports whether a runtime permission is granted to the app; the one-argument check looks up the
 * cached application and hands it to the two-argument check.
 */
package com.meltatec.client.android.sdk.core.permissions

import android.app.Application
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.meltatec.client.android.sdk.core.ApplicationCache

class PermissionService(private val applicationCache: ApplicationCache) {


    fun hasPermission(permission: String) : Boolean {
        // No cached application means false, not an error.
        val app = applicationCache.tryGet() ?: return false
        return hasPermission(permission, app)
    }

    fun hasPermission(permission: String, application: Application): Boolean {
        val permissionResult = ContextCompat.checkSelfPermission(application, permission);
        return permissionResult == PackageManager.PERMISSION_GRANTED
    }


}
