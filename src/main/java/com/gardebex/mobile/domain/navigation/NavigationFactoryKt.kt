@file:JvmName("NavigationFactoryKt")

package com.gardebex.mobile.domain.navigation

import android.net.Uri
import com.gardebex.mobile.domain.exceptions.MissingArgumentProtocolException

@Throws(MissingArgumentProtocolException::class)
fun Uri.validateQueryIsNotNullOrEmpty(): Uri {
    if (this.query.isNullOrEmpty()) {
        throw MissingArgumentProtocolException("Query is missing")
    }
    return Uri.parse(this.query)
}

@Throws(MissingArgumentProtocolException::class)
fun Uri.validateQueryArgumentIsNotNullOrEmpty(queryArgument: String): String {
    val value = getQueryParameter(queryArgument)
    if (value.isNullOrEmpty()) {
        throw MissingArgumentProtocolException(String.format("Query argument %s is missing", queryArgument))
    }
    return value
}
