/*
 * Converts between JSON objects and AccountPlanDto for Moshi, covering 22 keys that each map to a
 * nullable String or Boolean property. fromJson matches each key against a fixed name table,
 * stores its value in a local and clears one bit per key in a 32-bit mask. If every key appeared,
 * it calls the constructor directly. Otherwise it passes the mask to Kotlin's synthetic defaults
 * constructor, which is found by reflection once and then cached in a field shared across calls.
 * toJson writes the same keys in the same order, so the name table, the when branches, the mask
 * bits and the constructor parameter list must stay aligned.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountPlanDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountPlanDto>() {
    /**
     * selectName returns a key's position in this list, so position 0 is numeroInstitution and
     * position 21 is typeForfait; the when branches and the mask bits in fromJson use the same
     * positions, so inserting or reordering a name here means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numeroInstitution",
            "numeroTransit", "numeroFolio", "codeService", "numeroService", "gratuiteCompte",
            "indicateurGratuiteCompte", "numeroForfaitActuel", "nomForfaitActuel", "descriptif",
            "nbreTransactionMaxForfait", "nbreTransactionUtiliseForfait", "numeroForfaitAVenir",
            "nomForfaitAVenir", "dateEffectiveForfaitAVenir", "indForfaitAdmissible",
            "indicateurAccessForfait", "indProduitEligibleForfait", "indicateurModifiableForfait",
            "indicateurForfaitGrilleSpeciale", "indicateurTransactionForfait", "typeForfait")

    /**
     * This one String adapter serves all sixteen String properties, not only the one named in the
     * call.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "numeroInstitution")

    /**
     * javaObjectType requests java.lang.Boolean rather than the primitive, so JSON null can be
     * read and written; the six Boolean properties share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "indicateurGratuiteCompte")

    @Volatile
    private var constructorRef: Constructor<AccountPlanDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"AccountPlanDto"})"

     @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
     override fun fromJson(reader: JsonReader): AccountPlanDto {
         // Each local stays null when its key is absent; only the mask tells an absent key apart
         // from a key sent as JSON null.
         var numeroInstitution: String? = null
        var numeroTransit: String? = null
        var numeroFolio: String? = null
        var codeService: String? = null
        var numeroService: String? = null
        var gratuiteCompte: String? = null
        var indicateurGratuiteCompte: Boolean? = null
        var numeroForfaitActuel: String? = null
        var nomForfaitActuel: String? = null
        var descriptif: String? = null
        var nbreTransactionMaxForfait: String? = null
        var nbreTransactionUtiliseForfait: String? = null
        var numeroForfaitAVenir: String? = null
        var nomForfaitAVenir: String? = null
        var dateEffectiveForfaitAVenir: String? = null
        var indForfaitAdmissible: Boolean? = null
        var indicateurAccessForfait: Boolean? = null
        var indProduitEligibleForfait: Boolean? = null
        var indicateurModifiableForfait: Boolean? = null
        var indicateurForfaitGrilleSpeciale: Boolean? = null
        var indicateurTransactionForfait: String? = null
        var typeForfait: String? = null
        // Starts with all 32 bits set; bit n is cleared when the key at position n in options is
        // read, so any still-set bit among the low 22 marks a parameter that should take its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          // A repeated key is read again and overwrites the earlier value; its bit is already
          // clear, so the mask is unchanged.
          when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // skipName leaves the value unread; skipValue consumes it, including a nested object
              // or array, so the next hasNext call lands on the following key.
              reader.skipValue()
            }
            0 -> {
              numeroInstitution = nullableStringAdapter.fromJson(reader)
              // A key sent with JSON null still clears its bit, so the property receives null
              // rather than its default.
              mask0 = mask0 and 0x00000001.inv()
            }
            1 -> {
              numeroTransit = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000002.inv()
            }
            2 -> {
              numeroFolio = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000004.inv()
            }
            3 -> {
              codeService = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000008.inv()
            }
            4 -> {
              numeroService = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000010.inv()
            }
            5 -> {
              gratuiteCompte = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000020.inv()
            }
            6 -> {
              // Values here go through the Boolean adapter, so a quoted string such as "true" is
              // rejected with an exception instead of being converted.
              indicateurGratuiteCompte = nullableBooleanAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000040.inv()
            }
            7 -> {
              numeroForfaitActuel = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000080.inv()
            }
            8 -> {
              nomForfaitActuel = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000100.inv()
            }
            9 -> {
              descriptif = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000200.inv()
            }
            10 -> {
              nbreTransactionMaxForfait = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000400.inv()
            }
            11 -> {
              nbreTransactionUtiliseForfait = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000800.inv()
            }
            12 -> {
              numeroForfaitAVenir = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00001000.inv()
            }
            13 -> {
              nomForfaitAVenir = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00002000.inv()
            }
            14 -> {
              dateEffectiveForfaitAVenir = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00004000.inv()
            }
            15 -> {
              indForfaitAdmissible = nullableBooleanAdapter.fromJson(reader)
              mask0 = mask0 and 0x00008000.inv()
            }
            16 -> {
              indicateurAccessForfait = nullableBooleanAdapter.fromJson(reader)
              mask0 = mask0 and 0x00010000.inv()
            }
            17 -> {
              indProduitEligibleForfait = nullableBooleanAdapter.fromJson(reader)
              mask0 = mask0 and 0x00020000.inv()
            }
            18 -> {
              indicateurModifiableForfait = nullableBooleanAdapter.fromJson(reader)
              mask0 = mask0 and 0x00040000.inv()
            }
            19 -> {
              indicateurForfaitGrilleSpeciale = nullableBooleanAdapter.fromJson(reader)
              mask0 = mask0 and 0x00080000.inv()
            }
            20 -> {
              indicateurTransactionForfait = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00100000.inv()
            }
            21 -> {
              typeForfait = nullableStringAdapter.fromJson(reader)
              // Position 21 clears 0x00200000, the highest of the 22 bits in use; a new key would
              // take position 22 and bit 0x00400000, and the full-mask constant below would change
              // with it.
              mask0 = mask0 and 0x00200000.inv()
            }
            else -> {  }
          }
        }
        // Consumes the closing brace so the reader sits after this object for whatever parses the
        // enclosing JSON.
        reader.endObject()
        // 0xffc00000 has the upper 10 bits set and the low 22 clear, which happens only when all
        // 22 keys were seen. Example: a body with only numeroInstitution and typeForfait leaves
        // mask0 at 0xffdffffe, so the reflective branch runs and the other 20 parameters take
        // their defaults.
        return if (mask0 == 0xffc00000.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          AccountPlanDto(
              numeroInstitution = numeroInstitution,
              numeroTransit = numeroTransit,
              numeroFolio = numeroFolio,
              codeService = codeService,
              numeroService = numeroService,
              gratuiteCompte = gratuiteCompte,
              indicateurGratuiteCompte = indicateurGratuiteCompte,
              numeroForfaitActuel = numeroForfaitActuel,
              nomForfaitActuel = nomForfaitActuel,
              descriptif = descriptif,
              nbreTransactionMaxForfait = nbreTransactionMaxForfait,
              nbreTransactionUtiliseForfait = nbreTransactionUtiliseForfait,
              numeroForfaitAVenir = numeroForfaitAVenir,
              nomForfaitAVenir = nomForfaitAVenir,
              dateEffectiveForfaitAVenir = dateEffectiveForfaitAVenir,
              indForfaitAdmissible = indForfaitAdmissible,
              indicateurAccessForfait = indicateurAccessForfait,
              indProduitEligibleForfait = indProduitEligibleForfait,
              indicateurModifiableForfait = indicateurModifiableForfait,
              indicateurForfaitGrilleSpeciale = indicateurForfaitGrilleSpeciale,
              indicateurTransactionForfait = indicateurTransactionForfait,
              typeForfait = typeForfait
          )
        } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor = this.constructorRef ?: AccountPlanDto::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
          // The lookup above lists the 22 property types in declaration order, then the Int mask
          // and the marker type; if AccountPlanDto's constructor parameters change,
          // getDeclaredConstructor throws NoSuchMethodException at run time. Arguments here follow
          // that same order, with mask0 choosing the defaulted parameters and null for the marker.
          localConstructor.newInstance(
              numeroInstitution,
              numeroTransit,
              numeroFolio,
              codeService,
              numeroService,
              gratuiteCompte,
              indicateurGratuiteCompte,
              numeroForfaitActuel,
              nomForfaitActuel,
              descriptif,
              nbreTransactionMaxForfait,
              nbreTransactionUtiliseForfait,
              numeroForfaitAVenir,
              nomForfaitAVenir,
              dateEffectiveForfaitAVenir,
              indForfaitAdmissible,
              indicateurAccessForfait,
              indProduitEligibleForfait,
              indicateurModifiableForfait,
              indicateurForfaitGrilleSpeciale,
              indicateurTransactionForfait,
              typeForfait,
              mask0,
              null
          )
        }
    }

     /**
      * All 22 keys are written even when their values are null; whether a null pair is emitted or
      * dropped depends on the writer's serializeNulls setting.
      */
     override fun toJson(writer: JsonWriter, value_: AccountPlanDto?) {
         if (value_ == null) {
           // The check runs before beginObject, so nothing has been written when null is rejected.
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
         }
         writer.beginObject()
        writer.name("numeroInstitution")
        nullableStringAdapter.toJson(writer, value_.numeroInstitution)
        writer.name("numeroTransit")
        nullableStringAdapter.toJson(writer, value_.numeroTransit)
        writer.name("numeroFolio")
        nullableStringAdapter.toJson(writer, value_.numeroFolio)
        writer.name("codeService")
        nullableStringAdapter.toJson(writer, value_.codeService)
        writer.name("numeroService")
        nullableStringAdapter.toJson(writer, value_.numeroService)
        writer.name("gratuiteCompte")
        nullableStringAdapter.toJson(writer, value_.gratuiteCompte)
        writer.name("indicateurGratuiteCompte")
        nullableBooleanAdapter.toJson(writer, value_.indicateurGratuiteCompte)
        writer.name("numeroForfaitActuel")
        nullableStringAdapter.toJson(writer, value_.numeroForfaitActuel)
        writer.name("nomForfaitActuel")
        nullableStringAdapter.toJson(writer, value_.nomForfaitActuel)
        writer.name("descriptif")
        nullableStringAdapter.toJson(writer, value_.descriptif)
        writer.name("nbreTransactionMaxForfait")
        nullableStringAdapter.toJson(writer, value_.nbreTransactionMaxForfait)
        writer.name("nbreTransactionUtiliseForfait")
        nullableStringAdapter.toJson(writer, value_.nbreTransactionUtiliseForfait)
        writer.name("numeroForfaitAVenir")
        nullableStringAdapter.toJson(writer, value_.numeroForfaitAVenir)
        writer.name("nomForfaitAVenir")
        nullableStringAdapter.toJson(writer, value_.nomForfaitAVenir)
        writer.name("dateEffectiveForfaitAVenir")
        nullableStringAdapter.toJson(writer, value_.dateEffectiveForfaitAVenir)
        writer.name("indForfaitAdmissible")
        nullableBooleanAdapter.toJson(writer, value_.indForfaitAdmissible)
        writer.name("indicateurAccessForfait")
        nullableBooleanAdapter.toJson(writer, value_.indicateurAccessForfait)
        writer.name("indProduitEligibleForfait")
        nullableBooleanAdapter.toJson(writer, value_.indProduitEligibleForfait)
        writer.name("indicateurModifiableForfait")
        nullableBooleanAdapter.toJson(writer, value_.indicateurModifiableForfait)
        writer.name("indicateurForfaitGrilleSpeciale")
        nullableBooleanAdapter.toJson(writer, value_.indicateurForfaitGrilleSpeciale)
        writer.name("indicateurTransactionForfait")
        nullableStringAdapter.toJson(writer, value_.indicateurTransactionForfait)
        writer.name("typeForfait")
        nullableStringAdapter.toJson(writer, value_.typeForfait)
        writer.endObject()
    }
}
