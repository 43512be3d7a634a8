/*
 * Converts JSON objects to and from CreditCardAccountInfoCredit, whose six fields are all nullable
 * strings handled by one shared string adapter. fromJson matches each key against a fixed name
 * table and records in a bit mask which keys it saw. It then calls the plain constructor if all
 * six keys appeared, or otherwise a reflective constructor that takes the mask so the class's
 * declared defaults fill the missing fields. That reflective constructor is looked up once and
 * cached. toJson writes all six keys in the same fixed order.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditCardAccountInfoCreditJsonAdapter(moshi: Moshi) : JsonAdapter<CreditCardAccountInfoCredit>() {

    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches and the bit numbers used in the mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "montantLimite",
            "montantSolde",
            "montantSoldeTotal",
            "montantCreditDisponible",
            "pourcentageSolde",
            "montantLimiteAccordD"
        )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "montantLimite")

    /**
     * Starts null and is set the first time some key is missing; volatile so that once one thread
     * stores it, other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<CreditCardAccountInfoCredit>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"CreditCardAccountInfoCredit"})"

    override fun fromJson(reader: JsonReader): CreditCardAccountInfoCredit {
        var montantLimite: String? = null
        var montantSolde: String? = null
        var montantSoldeTotal: String? = null
        var montantCreditDisponible: String? = null
        var pourcentageSolde: String? = null
        var montantLimiteAccordD: String? = null
        // All bits start set, and reading a field clears its bit, so any bit still set marks a key
        // that never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1 for a name not in the table, so the name and its
                    // whole value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the last value wins. An explicit JSON null still clears
                    // the bit, so the field becomes null rather than taking its default.
                    montantLimite = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    montantSolde = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    montantSoldeTotal = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    montantCreditDisponible = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    pourcentageSolde = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    montantLimiteAccordD = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with bits 0 to 5 cleared, meaning every key was present. If only montantLimite
        // and montantSolde appear, mask0 is -4 and the else branch runs.
        if (mask0 == -64) {
            return CreditCardAccountInfoCredit(
                montantLimite = montantLimite,
                montantSolde = montantSolde,
                montantSoldeTotal = montantSoldeTotal,
                montantCreditDisponible = montantCreditDisponible,
                pourcentageSolde = pourcentageSolde,
                montantLimiteAccordD = montantLimiteAccordD,
            )
        } else {
            // The parameter list is the six strings, then the Int mask, then the marker type; for
            // each set bit, Kotlin's defaults constructor swaps in the declared default and
            // ignores the null passed for it.
            val localConstructor = this.constructorRef ?: CreditCardAccountInfoCredit::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .apply {
                    this@CreditCardAccountInfoCreditJsonAdapter.constructorRef = this
                }
            return localConstructor.newInstance(
                montantLimite,
                montantSolde,
                montantSoldeTotal,
                montantCreditDisponible,
                pourcentageSolde,
                montantLimiteAccordD,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreditCardAccountInfoCredit?,
    ) {
        if (value_ == null) {
            // A null object is rejected here; callers that must write null wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("montantLimite")
        this.nullableStringAdapter.toJson(writer, value_.montantLimite)
        writer.name("montantSolde")
        this.nullableStringAdapter.toJson(writer, value_.montantSolde)
        writer.name("montantSoldeTotal")
        this.nullableStringAdapter.toJson(writer, value_.montantSoldeTotal)
        writer.name("montantCreditDisponible")
        this.nullableStringAdapter.toJson(writer, value_.montantCreditDisponible)
        writer.name("pourcentageSolde")
        this.nullableStringAdapter.toJson(writer, value_.pourcentageSolde)
        writer.name("montantLimiteAccordD")
        this.nullableStringAdapter.toJson(writer, value_.montantLimiteAccordD)
        writer.endObject()
    }
}
