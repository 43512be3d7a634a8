/*
 * Converts JSON objects to and from CreditCardAccountInfoPayment, using one adapter per field
 * type: nullable Int, nullable String, nullable Boolean, and a non-null Boolean for the last
 * field. fromJson matches each key against a fixed name table, stores the value in a local and
 * clears that key's bit in a mask. If all nine keys were seen, it calls the plain constructor.
 * Otherwise it calls a cached reflective constructor that takes the mask, so the class's declared
 * defaults fill the missing fields. toJson writes all nine keys in declaration order.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditCardAccountInfoPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<CreditCardAccountInfoPayment>() {

    /**
     * The index of each name is what selectName returns, so this order must match the when
     * branches and the bit numbers.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "statutPaiement",
            "descriptionSimplifiee",
            "statutDetaille",
            "descriptionDetaillee",
            "recharge1",
            "recharge2",
            "recharge3",
            "isDerniereRecharge",
            "isTuileSoldeACeJourDisponible",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "statutPaiement")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "descriptionSimplifiee")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isDerniereRecharge")

    /**
     * This adapter is for the non-nullable Boolean. A JSON null read through it comes back as
     * null, which the fromJson branch for this field turns into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isTuileSoldeACeJourDisponible")

    @Volatile
    private var constructorRef: Constructor<CreditCardAccountInfoPayment>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"CreditCardAccountInfoPayment"})"

    override fun fromJson(reader: JsonReader): CreditCardAccountInfoPayment {
        var statutPaiement: Int? = null
        var descriptionSimplifiee: String? = null
        var statutDetaille: Int? = null
        var descriptionDetaillee: String? = null
        var recharge1: String? = null
        var recharge2: String? = null
        var recharge3: String? = null
        var isDerniereRecharge: Boolean? = null
        // This false is only a placeholder: when the key is absent its bit stays set, and the
        // defaults constructor uses the declared default in its place.
        var isTuileSoldeACeJourDisponible: Boolean = false
        // All bits start set, and each field read clears bit n for table index n.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Names outside the table are skipped together with their full value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so {"statutPaiement": null}
                    // yields null, not the declared default 0. A repeated key keeps its last
                    // value.
                    statutPaiement = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    descriptionSimplifiee = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    statutDetaille = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    descriptionDetaillee = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    recharge1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    recharge2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    recharge3 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    isDerniereRecharge = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    // Util.unexpectedNull builds a JsonDataException naming the property, the JSON
                    // name and the reader path; it is thrown when this field is null in the JSON.
                    isTuileSoldeACeJourDisponible =
                        this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isTuileSoldeACeJourDisponible",
                            "isTuileSoldeACeJourDisponible",
                            reader,
                        )
                    mask0 = mask0 and (1 shl 8).inv()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with bits 0 to 8 cleared, so every key appeared. If only the last key is
        // missing, mask0 is -1 with bits 0 to 7 cleared, which is -256, and the reflective path
        // runs.
        if (mask0 == -512) {
            return CreditCardAccountInfoPayment(
                statutPaiement = statutPaiement,
                descriptionSimplifiee = descriptionSimplifiee,
                statutDetaille = statutDetaille,
                descriptionDetaillee = descriptionDetaillee,
                recharge1 = recharge1,
                recharge2 = recharge2,
                recharge3 = recharge3,
                isDerniereRecharge = isDerniereRecharge,
                isTuileSoldeACeJourDisponible = isTuileSoldeACeJourDisponible,
            )
        } else {
            // The parameter types must match the declaration order exactly: boxed Int and Boolean
            // for the nullable fields, primitive boolean for the non-null flag, then the Int mask
            // and the defaults marker class.
            val localConstructor = this.constructorRef ?: CreditCardAccountInfoPayment::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).apply {
                this@CreditCardAccountInfoPaymentJsonAdapter.constructorRef = this
            }
            // The trailing null fills the marker parameter; only its type is used, to pick the
            // defaults constructor.
            return localConstructor.newInstance(
                statutPaiement,
                descriptionSimplifiee,
                statutDetaille,
                descriptionDetaillee,
                recharge1,
                recharge2,
                recharge3,
                isDerniereRecharge,
                isTuileSoldeACeJourDisponible,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreditCardAccountInfoPayment?,
    ) {
        if (value_ == null) {
            // A null object is rejected here; callers must use nullSafe to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statutPaiement")
        this.nullableIntAdapter.toJson(writer, value_.statutPaiement)
        writer.name("descriptionSimplifiee")
        this.nullableStringAdapter.toJson(writer, value_.descriptionSimplifiee)
        writer.name("statutDetaille")
        this.nullableIntAdapter.toJson(writer, value_.statutDetaille)
        writer.name("descriptionDetaillee")
        this.nullableStringAdapter.toJson(writer, value_.descriptionDetaillee)
        writer.name("recharge1")
        this.nullableStringAdapter.toJson(writer, value_.recharge1)
        writer.name("recharge2")
        this.nullableStringAdapter.toJson(writer, value_.recharge2)
        writer.name("recharge3")
        this.nullableStringAdapter.toJson(writer, value_.recharge3)
        writer.name("isDerniereRecharge")
        this.nullableBooleanAdapter.toJson(writer, value_.isDerniereRecharge)
        writer.name("isTuileSoldeACeJourDisponible")
        // The field is non-null, so it always writes true or false, while the nullable fields
        // above may write JSON null.
        this.booleanAdapter.toJson(writer, value_.isTuileSoldeACeJourDisponible)
        writer.endObject()
    }
}
