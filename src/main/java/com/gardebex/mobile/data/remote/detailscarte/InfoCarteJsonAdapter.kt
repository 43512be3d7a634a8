/*
 * Converts a JSON object to an `InfoCarte` and back with Moshi. `fromJson` matches each key
 * against a fixed name table and reads its value with one of three shared delegate adapters. It
 * records which keys were seen in a bitmask, then builds the object with the regular constructor
 * when all twenty keys were read. Otherwise it uses Kotlin's synthetic default-arguments
 * constructor, looked up by reflection and cached, so that `InfoCarte`'s own defaults fill the
 * missing properties. `toJson` writes the same twenty names in a fixed order.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter Moshi pour la data class [InfoCarte].
 *
 * Tout ajout/retrait de champ dans la data class doit etre repercute ici.
 */
class InfoCarteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InfoCarte>() {

    /**
     * The position of each name here is the index that `selectName` returns, and it also fixes the
     * mask bit `1 shl index`, so "typeCarte" at index 7 maps to branch 7 and bit 0x80. Adding,
     * removing or reordering a name means updating the matching `when` branch, its bit and the
     * reflective constructor's parameter list together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "descriptionLongue",
        "indAncienneCarteEnTransfert",
        "indPertePointFidelisation",
        "numeroCarteMasquee",
        "isSuspendue",
        "tauxAchat",
        "tauxAvanceFond",
        "typeCarte",
        "isFraude",
        "isNouvelleCarteEnTransfert",
        "typeCompte",
        "fiid",
        "isAvantagesDisponible",
        "isInformationCarteDisponible",
        "isGererCarteDisponible",
        "isTransfertCarteCreditDisponible",
        "nomNouvelleCarte",
        "nomAncienneCarte",
        "jweNouvelleCarte",
        "isInscritReleve"
    )

    /**
     * A single adapter instance serves every nullable String property. The third argument is the
     * property name Moshi uses in error messages when it cannot build the adapter, so it does not
     * limit the adapter to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "descriptionLongue")
    /**
     * `javaObjectType` asks Moshi for the boxed `java.lang.Boolean` adapter. That adapter accepts
     * a JSON null and returns null, which the nullable Boolean properties need.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "indAncienneCarteEnTransfert")
    /**
     * `Boolean::class.java` is the primitive boolean type, so this adapter is used only for the
     * six properties declared as non-null Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSuspendue")

    @Volatile
    private var constructorRef: Constructor<InfoCarte>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InfoCarte)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): InfoCarte {
        // This call throws if the next token is not the start of an object, so a JSON array or
        // primitive fails here before any field is read.
        reader.beginObject()

        var descriptionLongue: String? = null
        var indAncienneCarteEnTransfert: Boolean? = null
        var indPertePointFidelisation: Boolean? = null
        var numeroCarteMasquee: String? = null
        var isSuspendue: Boolean = false  // Non-nullable => defaut false si absent
        var tauxAchat: String? = null
        var tauxAvanceFond: String? = null
        var typeCarte: String? = null
        var isFraude: Boolean = false  // Non-nullable => defaut false
        var isNouvelleCarteEnTransfert: Boolean? = null
        var typeCompte: String? = null
        var fiid: String? = null
        var isAvantagesDisponible: Boolean = false  // non-nullable => defaut false
        var isInformationCarteDisponible: Boolean = false  // non-nullable => defaut false
        var isGererCarteDisponible: Boolean = false  // non-nullable => defaut false
        var isTransfertCarteCreditDisponible: Boolean = false  // non-nullable => defaut false
        var nomNouvelleCarte: String? = null  // nullable
        var nomAncienneCarte: String? = null  // nullable
        var jweNouvelleCarte: String? = null
        var isInscritReleve: Boolean? = null  // nullable (null si non fourni)
        var mask0 = -1  // Un bit a 1 par champ absent, pour le constructeur a valeurs par defaut

        while (reader.hasNext()) {
            // `selectName` consumes the key and returns its index in `options`, or -1 for a name
            // outside the table. If a key appears twice, the later value overwrites the earlier
            // one, and its bit is simply cleared again.
            when (reader.selectName(options)) {
                // An explicit JSON null still clears the field's bit. The constructor then
                // receives null for that property instead of `InfoCarte`'s default, so "absent"
                // and "null" are handled differently.
                0 -> { descriptionLongue = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000001.inv() }
                1 -> { indAncienneCarteEnTransfert = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x00000002.inv() }
                2 -> { indPertePointFidelisation = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x00000004.inv() }
                3 -> { numeroCarteMasquee = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000008.inv() }
                4 -> {
                    val raw = booleanAdapter.fromJson(reader)
                    if (raw == null) {
                        // A null result for a non-null property is turned into an exception that
                        // names the property and the reader's JSON path, rather than keeping the
                        // `false` placeholder.
                        throw Util.unexpectedNull("isSuspendue", "isSuspendue", reader)
                    }
                    isSuspendue = raw
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> { tauxAchat = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000020.inv() }
                6 -> { tauxAvanceFond = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000040.inv() }
                7 -> { typeCarte = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000080.inv() }
                8 -> {
                    val raw = booleanAdapter.fromJson(reader)
                    if (raw == null) {
                        throw Util.unexpectedNull("isFraude", "isFraude", reader)
                    }
                    isFraude = raw
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> { isNouvelleCarteEnTransfert = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x00000200.inv() }
                10 -> { typeCompte = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000400.inv() }
                11 -> { fiid = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00000800.inv() }
                12 -> {
                    val raw = booleanAdapter.fromJson(reader)
                    if (raw == null) {
                        throw Util.unexpectedNull("isAvantagesDisponible", "isAvantagesDisponible", reader)
                    }
                    isAvantagesDisponible = raw
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    val raw = booleanAdapter.fromJson(reader)
                    if (raw == null) {
                        throw Util.unexpectedNull("isInformationCarteDisponible", "isInformationCarteDisponible", reader)
                    }
                    isInformationCarteDisponible = raw
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    val raw = booleanAdapter.fromJson(reader)
                    if (raw == null) {
                        throw Util.unexpectedNull("isGererCarteDisponible", "isGererCarteDisponible", reader)
                    }
                    isGererCarteDisponible = raw
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    val raw = booleanAdapter.fromJson(reader)
                    if (raw == null) {
                        throw Util.unexpectedNull("isTransfertCarteCreditDisponible", "isTransfertCarteCreditDisponible", reader)
                    }
                    isTransfertCarteCreditDisponible = raw
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> { nomNouvelleCarte = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00010000.inv() }
                17 -> { nomAncienneCarte = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00020000.inv() }
                18 -> { jweNouvelleCarte = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x00040000.inv() }
                19 -> { isInscritReleve = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x00080000.inv() }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // Skipping only the name would leave the unknown value as the next token, and
                    // the next `selectName` would then fail. Skipping the value keeps the reader
                    // positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        // This checks that the object is closed and moves the reader past it, so a caller reading
        // an enclosing array or object can continue from the right token.
        reader.endObject()

        // `mask0` starts at -1, which has all 32 bits set, and each of the twenty keys read clears
        // one of the low twenty bits. When every key is present, only the upper twelve bits
        // remain, giving 0xFFF00000. If only "isFraude" is missing, bit 0x100 stays set, the
        // comparison fails, and the default-arguments path below is used.
        return if (mask0 == 0xFFF00000.toInt()) {
            // Tous les champs sont presents
            InfoCarte(
                descriptionLongue = descriptionLongue,
                indAncienneCarteEnTransfert = indAncienneCarteEnTransfert,
                indPertePointFidelisation = indPertePointFidelisation,
                numeroCarteMasquee = numeroCarteMasquee,
                isSuspendue = isSuspendue,
                tauxAchat = tauxAchat,
                tauxAvanceFond = tauxAvanceFond,
                typeCarte = typeCarte,
                isFraude = isFraude,
                isNouvelleCarteEnTransfert = isNouvelleCarteEnTransfert,
                typeCompte = typeCompte,
                fiid = fiid,
                isAvantagesDisponible = isAvantagesDisponible,
                isInformationCarteDisponible = isInformationCarteDisponible,
                isGererCarteDisponible = isGererCarteDisponible,
                isTransfertCarteCreditDisponible = isTransfertCarteCreditDisponible,
                nomNouvelleCarte = nomNouvelleCarte,
                nomAncienneCarte = nomAncienneCarte,
                jweNouvelleCarte = jweNouvelleCarte,
                isInscritReleve = isInscritReleve
            )
        } else {
            // Champs manquants : constructeur synthetique avec valeurs par defaut
            val localConstructor: Constructor<InfoCarte> = constructorRef ?: InfoCarte::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
                String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java,  // nomNouvelleCarte, nomAncienneCarte
                String::class.java,  // jweNouvelleCarte
                Boolean::class.javaObjectType,  // isInscritReleve — nullable Boolean, pas primitif
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Kotlin's synthetic constructor takes every property in declaration order, followed
            // by the int mask and a marker that is always null. For each parameter whose mask bit
            // is set, it ignores the argument passed here (the null or false placeholder) and
            // applies the declared default. The parameter types in the lookup above, primitive or
            // boxed, must match `InfoCarte` exactly or the lookup throws `NoSuchMethodException`.
            // The argument order here must match that list.
            localConstructor.newInstance(
                descriptionLongue,
                indAncienneCarteEnTransfert,
                indPertePointFidelisation,
                numeroCarteMasquee,
                isSuspendue,
                tauxAchat,
                tauxAvanceFond,
                typeCarte,
                isFraude,
                isNouvelleCarteEnTransfert,
                typeCompte,
                fiid,
                isAvantagesDisponible,
                isInformationCarteDisponible,
                isGererCarteDisponible,
                isTransfertCarteCreditDisponible,
                nomNouvelleCarte,
                nomAncienneCarte,
                jweNouvelleCarte,
                isInscritReleve,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected instead of written as JSON null. Callers that need to write null
     * must use the `nullSafe()` wrapper of this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: InfoCarte?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twenty names are always written in this order, whatever their values. For null
        // properties, the nullable delegates emit a JSON null, and whether that name/null pair
        // appears in the output depends on the writer's `serializeNulls` setting.
        writer.beginObject()
        writer.name("descriptionLongue")
        nullableStringAdapter.toJson(writer, value_.descriptionLongue)
        writer.name("indAncienneCarteEnTransfert")
        nullableBooleanAdapter.toJson(writer, value_.indAncienneCarteEnTransfert)
        writer.name("indPertePointFidelisation")
        nullableBooleanAdapter.toJson(writer, value_.indPertePointFidelisation)
        writer.name("numeroCarteMasquee")
        nullableStringAdapter.toJson(writer, value_.numeroCarteMasquee)
        writer.name("isSuspendue")
        // The non-null Boolean properties always produce a literal true or false.
        booleanAdapter.toJson(writer, value_.isSuspendue)
        writer.name("tauxAchat")
        nullableStringAdapter.toJson(writer, value_.tauxAchat)
        writer.name("tauxAvanceFond")
        nullableStringAdapter.toJson(writer, value_.tauxAvanceFond)
        writer.name("typeCarte")
        nullableStringAdapter.toJson(writer, value_.typeCarte)
        writer.name("isFraude")
        booleanAdapter.toJson(writer, value_.isFraude)
        writer.name("isNouvelleCarteEnTransfert")
        nullableBooleanAdapter.toJson(writer, value_.isNouvelleCarteEnTransfert)
        writer.name("typeCompte")
        nullableStringAdapter.toJson(writer, value_.typeCompte)
        writer.name("fiid")
        nullableStringAdapter.toJson(writer, value_.fiid)
        writer.name("isAvantagesDisponible")
        booleanAdapter.toJson(writer, value_.isAvantagesDisponible)
        writer.name("isInformationCarteDisponible")
        booleanAdapter.toJson(writer, value_.isInformationCarteDisponible)
        writer.name("isGererCarteDisponible")
        booleanAdapter.toJson(writer, value_.isGererCarteDisponible)
        writer.name("isTransfertCarteCreditDisponible")
        booleanAdapter.toJson(writer, value_.isTransfertCarteCreditDisponible)
        writer.name("nomNouvelleCarte")
        nullableStringAdapter.toJson(writer, value_.nomNouvelleCarte)
        writer.name("nomAncienneCarte")
        nullableStringAdapter.toJson(writer, value_.nomAncienneCarte)
        writer.name("jweNouvelleCarte")
        nullableStringAdapter.toJson(writer, value_.jweNouvelleCarte)
        writer.name("isInscritReleve")
        nullableBooleanAdapter.toJson(writer, value_.isInscritReleve)
        // This closes the object opened above. Writing stays symmetric with `fromJson`, so a value
        // written here can be read back with the same property values.
        writer.endObject()
    }
}
