/*
 * Creates and clears temporary JPEG files in a webview-cache folder under the app's internal files
 * directory.
 */
package com.gardebex.mobile.ui.util

import android.content.Context

import java.io.File
import java.io.IOException

object ImageStorageUtils {

    fun createTempImageFile(context: Context): File? = try {
        File.createTempFile(
            "webview_upload_",
            ".jpg",
            getCacheDirectory(context, createIfNotExist = true)
        )
    } catch (e: IOException) {
        null
    }

    fun deleteTempFiles(context: Context) {
        // Removes the folder itself; createTempImageFile recreates it, returning null if that
        // fails.
        getCacheDirectory(context, createIfNotExist = false).deleteRecursively()
    }

    private fun getCacheDirectory(context: Context, createIfNotExist: Boolean): File =
        File(context.filesDir.path, "webview-cache")
            .apply { if (createIfNotExist) mkdir() }
}
