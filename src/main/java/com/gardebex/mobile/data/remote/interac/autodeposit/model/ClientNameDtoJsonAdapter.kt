/*
 * Converts between ClientNameDto and JSON objects keyed deuxiemePrenom, nom and prenom with Moshi,
 * all three through one nullable String adapter. fromJson records which keys appeared in a bit
 * mask. When all three appeared it calls the constructor directly; otherwise it reflectively calls
 * the default-filling constructor and caches it for later reads. toJson writes the three keys in
 * list order.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClientNameDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClientNameDto>() {

    /**
     * selectName returns positions in this list, so 0, 1 and 2 must stay aligned with the when
     * branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("deuxiemePrenom", "nom", "prenom")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "middleName")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a duplicate lookup gives
     * the same result.
     */
    @Volatile
    private var constructorRef: Constructor<ClientNameDto>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(ClientNameDto)"

    override fun fromJson(reader: JsonReader): ClientNameDto {
        var middleName: String? = null
        var lastName: String? = null
        var firstName: String? = null

        // With three keys, reading all of them clears bits 1, 2 and 4, leaving -8; a missing
        // prenom leaves bit 4 set, giving -4.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    middleName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Every field was read, so no defaults are needed.
        return if (mask == -8) {
            ClientNameDto(
                middleName = middleName,
                lastName = lastName,
                firstName = firstName
            )
        } else {
            val constructor = constructorRef ?: ClientNameDto::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }

            // The trailing null fills the marker parameter, and the mask tells which of the three
            // names take their defaults.
            constructor.newInstance(
                middleName,
                lastName,
                firstName,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ClientNameDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("deuxiemePrenom")
        nullableStringAdapter.toJson(writer, value.middleName)
        writer.name("nom")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("prenom")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.endObject()
    }
}
