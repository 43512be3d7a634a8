/*
 * Reads and writes Factures JSON by matching keys against a fixed name table and passing each
 * value to one shared nullable-string adapter. fromJson records in a bitmask which of the six keys
 * appeared. If all six appeared, it calls the primary constructor. Otherwise it looks up the
 * defaults-aware constructor by reflection once and caches it for later calls. toJson writes all
 * six names, including those with null values.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class FacturesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Factures>() {
    /**
     * The order of these names must match the indices 0–5 in fromJson, because selectName returns
     * the position of the matching name, or -1 for an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "montantPaiementMinimum",
        "dateEcheanceFacture",
        "dateFacture",
        "montantPaiementMinimumDu",
        "montantSolde",
        "montantSoldeDu"
    )

    /**
     * One adapter serves all six fields because each field is a String? with no qualifier
     * annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "montantPaiementMinimum"
    )

    /**
     * Volatile makes a constructor cached by one thread visible to other threads; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Factures>? = null

    override fun toString(): String {
        val result = StringBuilder(30)
        result.append("GeneratedJsonAdapter(").append("Factures").append(')')
        return result.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Factures {
        var montantPaiementMinimum: String? = null
        var dateEcheanceFacture: String? = null
        var dateFacture: String? = null
        var montantPaiementMinimumDu: String? = null
        var montantSolde: String? = null
        var montantSoldeDu: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask1 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys have both their name and value skipped, so extra fields in the payload
            // do not fail the parse.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    montantPaiementMinimum = this.nullableStringAdapter.fromJson(
                        reader
                    )
                    mask1 = mask1 and 0x1.inv()
                }

                1 -> {
                    dateEcheanceFacture = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }

                2 -> {
                    dateFacture = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }

                3 -> {
                    montantPaiementMinimumDu = this.nullableStringAdapter.fromJson(
                        reader
                    )
                    mask1 = mask1 and 0x8.inv()
                }

                4 -> {
                    montantSolde = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }

                5 -> {
                    montantSoldeDu = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // mask1 starts at -1, with all bits set. Clearing the six low bits (0x3F) gives -64, which
        // is -0x40. For example, if dateFacture is absent, bit 0x4 stays set, so mask1 is -60 and
        // the reflective path runs.
        if (mask1 == -0x40) {
            return Factures(
                montantPaiementMinimum,
                dateEcheanceFacture,
                dateFacture,
                montantPaiementMinimumDu,
                montantSolde,
                montantSoldeDu
            )
        }
        // Some properties were absent: use the synthetic constructor so their defaults apply
        var constructor = this.constructorRef
        if (constructor == null) {
            // The parameter list matches the synthetic constructor: the six properties, a
            // primitive int bitmask whose set bits select default values, and a trailing marker
            // parameter.
            val constructorProperties = arrayOf<Class<*>?>(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )

            constructor = Factures::class.java.getDeclaredConstructor(*constructorProperties)
            this.constructorRef = constructor
        }
        // Absent fields are still null here, but their set bits tell the constructor to apply the
        // declared defaults; null fills the marker slot.
        return constructor!!.newInstance(
            montantPaiementMinimum,
            dateEcheanceFacture,
            dateFacture,
            montantPaiementMinimumDu,
            montantSolde,
            montantSoldeDu,
            mask1,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Factures?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Each pair is written even when the value is null; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("montantPaiementMinimum")
        this.nullableStringAdapter.toJson(writer, value_.montantPaiementMinimum)
        writer.name("dateEcheanceFacture")
        this.nullableStringAdapter.toJson(writer, value_.dateEcheanceFacture)
        writer.name("dateFacture")
        this.nullableStringAdapter.toJson(writer, value_.dateFacture)
        writer.name("montantPaiementMinimumDu")
        this.nullableStringAdapter.toJson(writer, value_.montantPaiementMinimumDu)
        writer.name("montantSolde")
        this.nullableStringAdapter.toJson(writer, value_.montantSolde)
        writer.name("montantSoldeDu")
        this.nullableStringAdapter.toJson(writer, value_.montantSoldeDu)
        writer.endObject()
    }
}
