/*
 * Converts NotifyOnboardingSeenBody to and from JSON with Moshi. fromJson reads the four known
 * keys in any order through two shared nullable adapters and records in a bit mask which keys
 * appeared. When all four appear it uses the primary constructor; otherwise it uses the
 * default-arguments constructor, found by reflection and cached. toJson always writes all four
 * names in a fixed order.
 */
package com.gardebex.mobile.data.remote.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotifyOnboardingSeenBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotifyOnboardingSeenBody>() {
    /**
     * The order of names here fixes the selectName results 0 to 3 that fromJson handles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onboardingId", "zoneId",
        "userInteraction", "showEvent")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "onboardingId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "userInteraction")

    /**
     * Cached default-arguments constructor; if two threads race on the first lookup, each may
     * fetch it and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<NotifyOnboardingSeenBody>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NotifyOnboardingSeenBody").append(')')
    }

    override fun fromJson(reader: JsonReader): NotifyOnboardingSeenBody {
        var localConstructorRef = this.constructorRef
        var onboardingId: String? = null
        var zoneId: String? = null
        var userInteraction: Boolean? = null
        var showEvent: Boolean? = null
        // All bits start set, and each key read clears its bit (onboardingId 1, zoneId 2,
        // userInteraction 4, showEvent 8), so a bit still set means the property was absent and
        // takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    onboardingId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    zoneId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    userInteraction = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    showEvent = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // All four properties were present: use the primary constructor directly
        if (mask0 == 15.inv()) {
            return NotifyOnboardingSeenBody(
                onboardingId,
                zoneId,
                userInteraction,
                showEvent
            )
        }
        if (localConstructorRef == null) {
            localConstructorRef = NotifyOnboardingSeenBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        }
        // Example: if only zoneId is present, mask0 is -3, so bits 1, 4 and 8 are still set and
        // the constructor fills the other three properties from their defaults.
        return localConstructorRef!!.newInstance(
            onboardingId,
            zoneId,
            userInteraction,
            showEvent,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotifyOnboardingSeenBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onboardingId")
        // Whether null fields appear in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.onboardingId)
        writer.name("zoneId")
        nullableStringAdapter.toJson(writer, value_.zoneId)
        writer.name("userInteraction")
        nullableBooleanAdapter.toJson(writer, value_.userInteraction)
        writer.name("showEvent")
        nullableBooleanAdapter.toJson(writer, value_.showEvent)
        writer.endObject()
    }
}
