package com.gardebex.mobile.gia.data.remote

import com.gardebex.mobile.gia.data.remote.model.TokenRequest
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Provides a Moshi instance configured for JSON encoding and decoding.
 *
 * This object uses the Moshi library to build a customizable JSON encoder/decoder.
 * It includes support for polymorphic types using the `PolymorphicJsonAdapterFactory`.
 *
 * The configured Moshi instance can be used throughout the application to serialize
 * and deserialize JSON data, including handling multiple types of token requests.
 */
object MoshiProvider {

    /**
     * The "grant_type" label picks the subtype when decoding and is written when encoding. A
     * missing or unregistered label fails decoding, so each new TokenRequest subclass needs its
     * own withSubtype entry.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(TokenRequest::class.java, "grant_type")
                .withSubtype(TokenRequest.Code::class.java, TokenRequest.CODE_GRANT_TYPE)
                .withSubtype(TokenRequest.Refresh::class.java, TokenRequest.REFRESH_GRANT_TYPE)
        ).build()

}
