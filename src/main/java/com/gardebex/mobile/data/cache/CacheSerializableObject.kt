/*
 * Stores Java-serializable objects as files in a given cache directory. Each file is named by the
 * decimal hashCode of its key, which can be negative, so exist, writeToCache and loadFromCache all
 * resolve the same file for a key. Keys with equal hash codes share one file. Write failures are
 * only logged.
 */
package com.gardebex.mobile.data.cache

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import timber.log.Timber

object CacheSerializableObject {

    fun exist(cle: String, cacheDir: File): Boolean {
        val cachedFilePath = File(cacheDir, cle.hashCode().toString())
        return cachedFilePath.exists()
    }

    fun <T> writeToCache(cle: String, cacheDir: File, obj: T) {
        Timber.d("writeToCache()")
        val hash = cle.hashCode()
        try {
            ObjectOutputStream(FileOutputStream("$cacheDir/$hash")).use { output ->
                output.writeObject(obj)
                output.flush()
            }
        } catch (ex: Exception) {
            Timber.e(ex, "writeToCache() Failed ")
        }
    }

    fun<T> loadFromCache(cle: String, cacheDir: File): T? {
        Timber.d("loadFromCache()")
        val hash = cle.hashCode()
        var obj:T? = null
        try {
            // Si le fichier existe, on le desrialise
            ObjectInputStream(FileInputStream("$cacheDir/$hash")).use { input ->
                @Suppress("UNCHECKED_CAST")
                obj= input.readObject() as T
            }
        } catch (_: Exception) {
        }
        // Stays null when the file is missing or unreadable, or when deserialization throws; these
        // failures are silently ignored.
        return obj
    }
}
