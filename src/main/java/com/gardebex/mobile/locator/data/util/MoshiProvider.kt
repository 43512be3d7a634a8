/*
 * Holds one shared Moshi instance, built on first access, that parses JSON into Kotlin classes
 * through reflection and reads Date fields as RFC 3339 text, with nullSafe letting a JSON null
 * become null.
 */
package com.gardebex.mobile.locator.data.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

object MoshiProvider {
    val moshi: Moshi by lazy {
        Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                .build()
    }

    private inline fun <reified T : Enum<T>> Moshi.Builder.addEnumAdapter(defaultValue: T? = null): Moshi.Builder {
        return add(T::class.java, EnumJsonAdapter.create(T::class.java).withUnknownFallback(defaultValue).nullSafe())
    }
}
