/*
 * Lazily builds one shared Moshi instance on first access to moshi and reuses it afterwards.
 */
package com.gardebex.mobile.data.json

import com.gardebex.mobile.data.json.adapter.BigDecimalAdapter
import com.gardebex.mobile.data.json.adapter.UserAdviceControlButtonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

object MoshiProvider {

    val moshi: Moshi by lazy {
        // Adapters added with add are consulted before the addLast one, so the BigDecimal,
        // null-safe RFC 3339 Date and advice control adapters take precedence over
        // KotlinJsonAdapterFactory, which reflectively handles the remaining Kotlin classes.
        Moshi.Builder()
            .add(BigDecimalAdapter())
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(UserAdviceControlButtonAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun <reified T : Enum<T>> Moshi.Builder.addEnumAdapter(
        defaultValue: T? = null
    ): Moshi.Builder = add(
        T::class.java,
        EnumJsonAdapter
            .create(T::class.java)
            .withUnknownFallback(defaultValue)
            .nullSafe()
    )
}
