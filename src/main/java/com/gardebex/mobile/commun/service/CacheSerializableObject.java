/*
 * Saves one object per key as a Java-serialized file in the given directory and reads it back,
 * with exist checking for that same file. All three methods derive the file name the same way from
 * the key, so a key written by writeToCache is found by exist and loadFromCache. Failures are
 * logged and never thrown.
 */
package com.gardebex.mobile.commun.service;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import timber.log.Timber;

public class CacheSerializableObject {

    private static final String TAG = "ServiceResponseCache";

    public static boolean exist(String cacheKey, File cacheDir) {
        // The file name is the decimal hashCode of the key, so "a" becomes file "97"; keys with
        // equal hash codes share one file.
        String cacheName = String.valueOf(cacheKey.hashCode());
        File file = new File(cacheDir, cacheName);
        return file.exists();
    }

    public static <T> void writeToCache(String cacheKey, File cacheDir, T t) {
        Timber.d("writeToCache()");
        String cacheName = String.valueOf(cacheKey.hashCode());
        try {
            FileOutputStream fos = new FileOutputStream(cacheDir + "/" + cacheName);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(t);
            oos.flush();
            oos.close();
        } catch (Exception e) {
            // Any error, including a value that is not Serializable, is only logged; the caller
            // gets no signal.
            Timber.e(e, "writeToCache() Failed");
        }
    }

    public static <T> T loadFromCache(String cacheKey, File cacheDir) {
        Timber.d("loadFromCache()");

        T t = null;
        String cacheName = String.valueOf(cacheKey.hashCode());
        try {
            FileInputStream fis = new FileInputStream(cacheDir + "/" + cacheName);
            ObjectInputStream ois = new ObjectInputStream(fis);
            // The cast is unchecked, so a type mismatch surfaces where the caller uses the result;
            // a missing file or any read error leaves t null.
            t = (T) ois.readObject();
            ois.close();
        } catch (Exception e) {
            Timber.e(e, "loadFromCache() Failed");
        }
        return t;
    }

}
