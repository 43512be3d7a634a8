package com.gardebex.mobile.ui.util

object CollectionUtil {

    /**
     * False for a null or an empty collection.
     */
    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()
}
