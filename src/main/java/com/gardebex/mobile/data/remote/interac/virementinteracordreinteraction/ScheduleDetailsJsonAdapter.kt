/*
 * Converts ScheduleDetails to and from a JSON object with the keys frequency, occurrence and
 * startDate. Each value is handled by an adapter obtained from Moshi at construction. Reading
 * fills nullable locals and a bit mask, and the mask shows whether an occurrence key appeared.
 * That choice decides between the plain constructor and a reflectively found default-argument
 * constructor. Writing emits the three keys in a fixed order.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.gardebex.mobile.data.local.interac.ETransferFrequency
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ScheduleDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScheduleDetails>() {
    /**
     * The order of these keys sets the indexes that selectName returns: 0 is frequency, 1 is
     * occurrence and 2 is startDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "frequency",
        "occurrence",
        "startDate",
    )

    private val eTransferFrequencyAdapter: JsonAdapter<ETransferFrequency> =
        moshi.adapter(ETransferFrequency::class.java, emptySet(), "frequency")

    /**
     * The boxed Int type lets both a JSON null and an absent occurrence end up as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "occurrence")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "startDate")

    @Volatile
    private var constructorRef: Constructor<ScheduleDetails>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ScheduleDetails)"
    }

    override fun fromJson(reader: JsonReader): ScheduleDetails? {
        return reader.run {
            var frequency = null as ETransferFrequency?
            var occurrence: Int? = null
            var startDate = null as String?
            var mask = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Keys not in options are consumed and ignored, so extra fields do not
                        // fail parsing.
                        skipName()
                        skipValue()
                    }

                    // A frequency that is present but null fails here. An absent frequency fails
                    // later as a missing property.
                    0 -> frequency = eTransferFrequencyAdapter.fromJson(this) ?: throw unexpectedNull("frequency", "frequency", this)

                    1 -> {
                        occurrence = nullableIntAdapter.fromJson(this)
                        mask = mask and 2.inv()
                    }

                    2 -> startDate = stringAdapter.fromJson(this) ?: throw unexpectedNull("startDate", "startDate", this)
                }
            }
            endObject()
            // Example: if occurrence was read, even as null, the mask is -1 with bit 2 cleared,
            // which equals 0xfffffffd, so the plain constructor runs. With no occurrence key the
            // mask stays -1 and the reflective path is taken.
            if (mask == 0xfffffffd.toInt()) {
                return ScheduleDetails(
                    frequency = frequency ?: throw missingProperty("frequency", "frequency", this),
                    occurrence = occurrence,
                    startDate = startDate ?: throw missingProperty("startDate", "startDate", this),
                )
            } else {
                // This is the constructor Kotlin provides for default arguments, with a trailing
                // Int mask and a marker. Bits still set in the mask ask it to use declared
                // defaults, here for the unread occurrence.
                val localConstructor: Constructor<ScheduleDetails> = this@ScheduleDetailsJsonAdapter.constructorRef ?: ScheduleDetails::class.java.getDeclaredConstructor(ETransferFrequency::class.java, Int::class.javaObjectType, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this@ScheduleDetailsJsonAdapter.constructorRef = it
                }
                // frequency and startDate are checked before the call, so a missing key throws
                // instead of reaching the constructor.
                return localConstructor.newInstance(
                    frequency ?: throw missingProperty("frequency", "frequency", this),
                    occurrence,
                    startDate ?: throw missingProperty("startDate", "startDate", this),
                    mask,
                    null,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ScheduleDetails?) {
        writeJson(writer, value_)
    }

    private fun writeJson(writer: JsonWriter, scheduleDetails: ScheduleDetails?) {
        writer.run {
            // Nullable values must go through nullSafe(), because a direct null throws here.
            if (scheduleDetails == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

            beginObject()
            name("frequency")
            eTransferFrequencyAdapter.toJson(writer, scheduleDetails.frequency)
            name("occurrence")
            nullableIntAdapter.toJson(writer, scheduleDetails.occurrence)
            name("startDate")
            stringAdapter.toJson(writer, scheduleDetails.startDate)
            endObject()
        }
    }
}
