/*
 * Converts OriginAccount to and from a JSON object with six string-or-null fields. fromJson
 * matches each name against options by index and reads the value through one shared string
 * adapter. It records in mask0 which fields it saw. It then builds the object directly, or through
 * Kotlin's default-argument constructor, found by reflection and cached in constructorRef. toJson
 * writes the same six names in a fixed order.
 */
package com.gardebex.mobile.data.model.detailscarte.paiement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "Deprecation_error")
class OriginAccountJsonAdapter(moshi: Moshi) : JsonAdapter<OriginAccount>() {

    /**
     * The position of each name here is the index selectName returns. It must match the numbered
     * branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("codeService",
            "numeroFolio",
            "numeroInstitutionFinanciere",
            "numeroService",
            "numeroTransit",
            "numeroCompte")

    /**
     * One adapter serves all six fields. The last argument is only a field name that Moshi uses in
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "codeService")

    @Volatile
    private var constructorRef: Constructor<OriginAccount>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OriginAccount {
        var codeService: String? = null
        var numeroFolio: String? = null
        var numeroInstitutionFinanciere: String? = null
        var numeroService: String? = null
        var numeroTransit: String? = null
        var numeroCompte: String? = null
        // All bits start set, and each known field clears its own bit: bit 0 for codeService up to
        // bit 5 for numeroCompte. A repeated name overwrites the value and clears the same bit
        // again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    codeService = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    numeroFolio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    numeroInstitutionFinanciere = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    numeroService = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    numeroTransit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    numeroCompte = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // With all six bits cleared the mask is 0xffffffc0. That means every field was present, so
        // the plain constructor is used.
        return if (mask0 == 0xffffffc0.toInt()) {
            OriginAccount(
                codeService = codeService,
                numeroFolio = numeroFolio,
                numeroInstitutionFinanciere = numeroInstitutionFinanciere,
                numeroService = numeroService,
                numeroTransit = numeroTransit,
                numeroCompte = numeroCompte,
            )
        } else {
            // Otherwise the default-argument constructor takes the mask as an Int, where a set bit
            // means "use the default". Example: if only numeroFolio and numeroCompte are present,
            // mask0 is 0xffffffdd. Bits 0, 2, 3 and 4 stay set, so those four fields get their
            // null defaults.
            val localConstructor: Constructor<OriginAccount> = this.constructorRef ?:
            OriginAccount::class.java.getDeclaredConstructor(String::class.java, 
                String::class.java, 
                String::class.java, 
                String::class.java, 
                String::class.java, 
                String::class.java, 
                Int::class.javaPrimitiveType, 
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                codeService, 
                numeroFolio, 
                numeroInstitutionFinanciere, 
                numeroService, 
                numeroTransit, 
                numeroCompte, 
                mask0, 
                 null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: OriginAccount?) {
        // A null value is rejected here, so callers that need to write null must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written, even for null fields. Whether a null actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("codeService")
        nullableStringAdapter.toJson(writer, value.codeService)
        writer.name("numeroFolio")
        nullableStringAdapter.toJson(writer, value.numeroFolio)
        writer.name("numeroInstitutionFinanciere")
        nullableStringAdapter.toJson(writer, value.numeroInstitutionFinanciere)
        writer.name("numeroService")
        nullableStringAdapter.toJson(writer, value.numeroService)
        writer.name("numeroTransit")
        nullableStringAdapter.toJson(writer, value.numeroTransit)
        writer.name("numeroCompte")
        nullableStringAdapter.toJson(writer, value.numeroCompte)
        writer.endObject()
    }

    /**
     * The capacity 35 is the exact length of GeneratedJsonAdapter(OriginAccount): 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OriginAccount").append(')')
    }
}
