/*
 * Converts between JSON objects and Transaction values for Moshi. fromJson reads the object's keys
 * in any order and matches each against options by its index. It keeps each value in a local and
 * clears that index's bit in mask0. When the object ends, it calls the primary constructor if
 * every key was seen. Otherwise it calls a reflective constructor that takes the mask, so the
 * class's own defaults fill the missing keys. toJson writes the 27 names back in the fixed order
 * of options, and the per-type adapters and the cached constructor are the only state shared
 * between calls.
 */
package com.gardebex.mobile.data.remote.detailscarte.transaction_summary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UnusedImport"
)
internal class TransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Transaction>() {
    /**
     * The position of each name is both the index selectName returns and the bit cleared in mask0,
     * where index n clears 1 shl n. Inserting or reordering names means changing the when
     * branches, the masks, the all-present constant and the constructor lookup together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifiant",
            "numeroSequence", "dateInscription", "montantTransaction", "typeTransaction",
            "descriptionCourte", "descriptionSimplifiee", "dateTransaction", "devise", "nomEmbosse",
            "numeroCarteMasque", "montantRecompense", "tauxProgrammeRecompense",
            "nomProgrammeRecompense", "categorieRecompense", "descriptionCarteCourte",
            "descriptionCarteLongue", "nombreCartesCredit", "codeRelation",
            "idCategorieTransaction", "categorieTransaction", "idCategorieParentTransaction",
            "categorieParentTransaction", "montantDevise", "indicateurTransactionRecurrente",
            "codeSousTypeTransaction", "indicateurCategorieTransactionAutre")

    /**
     * Shared by every nullable String field, so a JSON null is stored as a Kotlin null. The last
     * argument of each adapter request is only the field name Moshi uses in its error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "identifiant")

    /**
     * Requested the same way as nullableStringAdapter; only the explicit check in fromJson keeps
     * devise from being null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "devise")

    /**
     * Asks for the boxed Integer type so the two category id fields can come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "idCategorieTransaction")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "indicateurTransactionRecurrente")

    @Volatile
    private var constructorRef: Constructor<Transaction>? = null

    /**
     * Capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Transaction").append(')')
    }

    /**
     * Expects the reader to be at the start of a JSON object and consumes the whole object,
     * closing brace included, before building the result.
     */
    override fun fromJson(reader: JsonReader): Transaction {
        var identifiant: String? = null
        var numeroSequence: String? = null
        var dateInscription: String? = null
        var montantTransaction: String? = null
        var typeTransaction: String? = null
        var descriptionCourte: String? = null
        var descriptionSimplifiee: String? = null
        var dateTransaction: String? = null
        var devise: String? = null
        var nomEmbosse: String? = null
        var numeroCarteMasque: String? = null
        var montantRecompense: String? = null
        var tauxProgrammeRecompense: String? = null
        var nomProgrammeRecompense: String? = null
        var categorieRecompense: String? = null
        var descriptionCarteCourte: String? = null
        var descriptionCarteLongue: String? = null
        var nombreCartesCredit: String? = null
        var codeRelation: String? = null
        var idCategorieTransaction: Int? = null
        var categorieTransaction: String? = null
        var idCategorieParentTransaction: Int? = null
        var categorieParentTransaction: String? = null
        var montantDevise: String? = null
        // Both flags start as false, not null, because the reflective constructor takes primitive
        // booleans and reflection cannot pass null to a primitive parameter. When the key is
        // absent, the masked constructor uses the declared default instead of this value.
        var indicateurTransactionRecurrente: Boolean? = false
        var codeSousTypeTransaction: String? = null
        var indicateurCategorieTransactionAutre: Boolean? = false
        // Each bit still set marks a field absent from the JSON, so its default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value overwrites the earlier one; its
            // bit is already clear.
            when (reader.selectName(options)) {
                0 -> {
                    identifiant = nullableStringAdapter.fromJson(reader)
                    // Example: an object holding only identifiant ends with mask0 = -1 with bit 0
                    // cleared, that is -2. A present key clears its bit even when its value is
                    // null, so an explicit null replaces the default.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    numeroSequence = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    dateInscription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    montantTransaction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    typeTransaction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    descriptionCourte = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    descriptionSimplifiee = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    dateTransaction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    devise = stringAdapter.fromJson(reader)
                    // devise is the one String field that may not be null. A JSON null throws the
                    // JsonDataException built by Util.unexpectedNull, naming the field and the
                    // reader's path. An absent key only leaves bit 8 (256) set.
                    if (devise == null) {
                        throw Util.unexpectedNull("devise", "devise", reader)
                    }
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    nomEmbosse = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    numeroCarteMasque = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    montantRecompense = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    tauxProgrammeRecompense = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    nomProgrammeRecompense = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    categorieRecompense = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    descriptionCarteCourte = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    descriptionCarteLongue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    nombreCartesCredit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }

                18 -> {
                    codeRelation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }

                19 -> {
                    idCategorieTransaction = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }

                20 -> {
                    categorieTransaction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }

                21 -> {
                    idCategorieParentTransaction = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }

                22 -> {
                    categorieParentTransaction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }

                23 -> {
                    montantDevise = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }

                24 -> {
                    indicateurTransactionRecurrente = booleanAdapter.fromJson(reader)
                    // Both flags follow the same rule: a key present with null fails, and an
                    // absent key leaves the default to the constructor.
                    if (indicateurTransactionRecurrente == null) {
                        throw Util.unexpectedNull("indicateurTransactionRecurrente",
                                "indicateurTransactionRecurrente", reader)
                    }
                    mask0 = mask0 and 16777216.inv()
                }

                25 -> {
                    codeSousTypeTransaction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }

                26 -> {
                    indicateurCategorieTransactionAutre = booleanAdapter.fromJson(reader)
                    if (indicateurCategorieTransactionAutre == null) {
                        throw Util.unexpectedNull("indicateurCategorieTransactionAutre",
                                "indicateurCategorieTransactionAutre", reader)
                    }
                    mask0 = mask0 and 67108864.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -134217728 is -1 with bits 0 to 26 cleared, that is -(1 shl 27). It is reached only when
        // all 27 keys were present, so no defaults are needed and the primary constructor is
        // called directly.
        if (mask0 == -134217728) {
            // The !! on devise and on the two flags cannot fail here. Their bits being clear means
            // their branches ran, and each of those branches throws rather than store null.
            @Suppress("UNCHECKED_CAST")
            return Transaction(
                identifiant = identifiant,
                numeroSequence = numeroSequence,
                dateInscription = dateInscription,
                montantTransaction = montantTransaction,
                typeTransaction = typeTransaction,
                descriptionCourte = descriptionCourte,
                descriptionSimplifiee = descriptionSimplifiee,
                dateTransaction = dateTransaction,
                devise = devise!!,
                nomEmbosse = nomEmbosse,
                numeroCarteMasque = numeroCarteMasque,
                montantRecompense = montantRecompense,
                tauxProgrammeRecompense = tauxProgrammeRecompense,
                nomProgrammeRecompense = nomProgrammeRecompense,
                categorieRecompense = categorieRecompense,
                descriptionCarteCourte = descriptionCarteCourte,
                descriptionCarteLongue = descriptionCarteLongue,
                nombreCartesCredit = nombreCartesCredit,
                codeRelation = codeRelation,
                idCategorieTransaction = idCategorieTransaction,
                categorieTransaction = categorieTransaction,
                idCategorieParentTransaction = idCategorieParentTransaction,
                categorieParentTransaction = categorieParentTransaction,
                montantDevise = montantDevise,
                indicateurTransactionRecurrente = indicateurTransactionRecurrente!!,
                codeSousTypeTransaction = codeSousTypeTransaction,
                indicateurCategorieTransactionAutre = indicateurCategorieTransactionAutre!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            // The lookup runs only while the cache is empty; later calls that miss a key reuse the
            // stored constructor.
            if (localConstructor == null) {
                // The parameter types must match Transaction's 27 properties in declaration order.
                // They are followed by an Int for the mask and the marker class that identifies
                // Kotlin's synthetic defaults constructor.
                localConstructor = Transaction::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        String::class.java, Int::class.javaObjectType, String::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Missing fields are passed as their local null or false values, and each parameter
            // whose bit is still set gets its declared default. The final null fills the marker
            // parameter. Example: with only devise absent, mask0 is -134217728 or 256, that is
            // -134217472, so only devise takes its default.
            return localConstructor!!.newInstance(
                identifiant,
                numeroSequence,
                dateInscription,
                montantTransaction,
                typeTransaction,
                descriptionCourte,
                descriptionSimplifiee,
                dateTransaction,
                devise,
                nomEmbosse,
                numeroCarteMasque,
                montantRecompense,
                tauxProgrammeRecompense,
                nomProgrammeRecompense,
                categorieRecompense,
                descriptionCarteCourte,
                descriptionCarteLongue,
                nombreCartesCredit,
                codeRelation,
                idCategorieTransaction,
                categorieTransaction,
                idCategorieParentTransaction,
                categorieParentTransaction,
                montantDevise,
                indicateurTransactionRecurrente,
                codeSousTypeTransaction,
                indicateurCategorieTransactionAutre,
                mask0,
                null
            )
        }
    }

    /**
     * Writes a name for every property in the order of options and hands each value, null or not,
     * to its per-type adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Transaction?) {
        // A null Transaction is refused; callers that need null support wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifiant")
        nullableStringAdapter.toJson(writer, value_.identifiant)
        writer.name("numeroSequence")
        nullableStringAdapter.toJson(writer, value_.numeroSequence)
        writer.name("dateInscription")
        nullableStringAdapter.toJson(writer, value_.dateInscription)
        writer.name("montantTransaction")
        nullableStringAdapter.toJson(writer, value_.montantTransaction)
        writer.name("typeTransaction")
        nullableStringAdapter.toJson(writer, value_.typeTransaction)
        writer.name("descriptionCourte")
        nullableStringAdapter.toJson(writer, value_.descriptionCourte)
        writer.name("descriptionSimplifiee")
        nullableStringAdapter.toJson(writer, value_.descriptionSimplifiee)
        writer.name("dateTransaction")
        nullableStringAdapter.toJson(writer, value_.dateTransaction)
        writer.name("devise")
        // devise goes through the adapter declared as non-null, matching its non-null property
        // type.
        stringAdapter.toJson(writer, value_.devise)
        writer.name("nomEmbosse")
        nullableStringAdapter.toJson(writer, value_.nomEmbosse)
        writer.name("numeroCarteMasque")
        nullableStringAdapter.toJson(writer, value_.numeroCarteMasque)
        writer.name("montantRecompense")
        nullableStringAdapter.toJson(writer, value_.montantRecompense)
        writer.name("tauxProgrammeRecompense")
        nullableStringAdapter.toJson(writer, value_.tauxProgrammeRecompense)
        writer.name("nomProgrammeRecompense")
        nullableStringAdapter.toJson(writer, value_.nomProgrammeRecompense)
        writer.name("categorieRecompense")
        nullableStringAdapter.toJson(writer, value_.categorieRecompense)
        writer.name("descriptionCarteCourte")
        nullableStringAdapter.toJson(writer, value_.descriptionCarteCourte)
        writer.name("descriptionCarteLongue")
        nullableStringAdapter.toJson(writer, value_.descriptionCarteLongue)
        writer.name("nombreCartesCredit")
        nullableStringAdapter.toJson(writer, value_.nombreCartesCredit)
        writer.name("codeRelation")
        nullableStringAdapter.toJson(writer, value_.codeRelation)
        writer.name("idCategorieTransaction")
        nullableIntAdapter.toJson(writer, value_.idCategorieTransaction)
        writer.name("categorieTransaction")
        nullableStringAdapter.toJson(writer, value_.categorieTransaction)
        writer.name("idCategorieParentTransaction")
        nullableIntAdapter.toJson(writer, value_.idCategorieParentTransaction)
        writer.name("categorieParentTransaction")
        nullableStringAdapter.toJson(writer, value_.categorieParentTransaction)
        writer.name("montantDevise")
        nullableStringAdapter.toJson(writer, value_.montantDevise)
        writer.name("indicateurTransactionRecurrente")
        // Both flags are written through booleanAdapter as JSON booleans, mirroring how fromJson
        // reads them.
        booleanAdapter.toJson(writer, value_.indicateurTransactionRecurrente)
        writer.name("codeSousTypeTransaction")
        nullableStringAdapter.toJson(writer, value_.codeSousTypeTransaction)
        writer.name("indicateurCategorieTransactionAutre")
        booleanAdapter.toJson(writer, value_.indicateurCategorieTransactionAutre)
        writer.endObject()
    }
}
