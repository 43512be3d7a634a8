package com.gardebex.mobile.data.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Handles parsing lists from a JSON, replacing null values for empty lists.
 */
class NullToEmptyListJsonAdapter(
    private val delegate: JsonAdapter<List<*>>,
) : JsonAdapter<List<*>>() {

    override fun fromJson(reader: JsonReader) =
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token must be consumed, or the reader stays on it and the next read fails.
            reader.skipValue()
            emptyList<Any?>()
        } else {
            delegate.fromJson(reader)
        }

    override fun toJson(writer: JsonWriter, value: List<*>?) {
        // Nulls are expected to be stopped by nullSafe() before reaching here; otherwise this
        // throws IllegalStateException.
        value?.let { delegate.toJson(writer, it) } ?: error("Wrap JsonAdapter with .nullSafe().")
    }

    companion object {
        /**
         * Factory to provide some instances of [NullToEmptyListJsonAdapter].
         *
         * This does *not* apply wherever the [NullToDefault] annotation is present.
         */
        val FACTORY = object : JsonAdapter.Factory {
            override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
                // Only unannotated List types qualify, so any qualified field goes to the next
                // factory.
                return if (annotations.isEmpty() && Types.getRawType(type) == List::class.java) {
                    // This is going to be a list of _something_, declared as a Type.
                    val adapter: JsonAdapter<List<*>> = moshi.nextAdapter(
                        this,
                        type,
                        annotations.filterNot { it is NullToDefault }.toMutableSet(),
                    )

                    // nextAdapter skips this factory, so the delegate decodes elements without
                    // looping back here.
                    NullToEmptyListJsonAdapter(adapter)
                } else {
                    null
                }
            }
        }
    }
}
