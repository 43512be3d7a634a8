/*
 * Converts DetailTransactionCaisseDto to and from JSON through Moshi. fromJson matches keys
 * against a fixed options table and hands each value to the adapter for its type. It also records
 * in a bitmask which of the twelve keys appeared. If all twelve are present it calls the primary
 * constructor; otherwise it uses the default-arguments constructor, which is looked up by
 * reflection once and cached, so missing fields get their declared defaults. toJson writes all
 * twelve properties in declaration order.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DetailTransactionCaisseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DetailTransactionCaisseDto>() {
  /**
   * A name's index in this list is both its branch number in fromJson and its bit in mask0, so
   * reordering one without the others assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categorieTransaction",
      "codeTransaction", "compteTransaction", "descriptionOperation", "identifiantTransaction",
      "identifiantOperationExterne", "dateEffectiveTransaction", "montantTransaction",
      "noteTransaction", "numeroConfirmation", "typeDebitCredit", "typeCompteBancaire")

  /**
   * One String? adapter serves all ten string properties; the last argument is only the property
   * name Moshi uses in its error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categorieTransaction")

  /**
   * Nested objects use whatever adapter the same Moshi instance provides for their type.
   */
  private val nullableCompteTransactionDtoAdapter:
      JsonAdapter<CompteTransactionDto?> = moshi.adapter(CompteTransactionDto::class.java, emptySet(), "compteTransaction")

  private val nullableNoteTransactionDtoAdapter:
      JsonAdapter<NoteTransactionDto?> = moshi.adapter(NoteTransactionDto::class.java, emptySet(), "noteTransaction")

  @Volatile
  private var constructorRef: Constructor<DetailTransactionCaisseDto>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DetailTransactionCaisseDto").append(')')
    }

  /**
   * Reads one JSON object: unknown keys are skipped, and a key given twice keeps its last value.
   * An explicit JSON null still counts as present and clears the key's bit.
   */
  override fun fromJson(reader: JsonReader): DetailTransactionCaisseDto? {
    var categorieTransaction: String? = null
    var codeTransaction: String? = null
    var compteTransaction: CompteTransactionDto? = null
    var descriptionOperation: String? = null
    var identifiantTransaction: String? = null
    var identifiantOperationExterne: String? = null
    var dateEffectiveTransaction: String? = null
    var montantTransaction: String? = null
    var noteTransaction: NoteTransactionDto? = null
    var numeroConfirmation: String? = null
    var typeDebitCredit: String? = null
    var typeCompteBancaire: String? = null
    // Starts with all 32 bits set, and each key read clears its own bit (bit 0 for
    // categorieTransaction up to bit 11 for typeCompteBancaire). For example, if only
    // codeTransaction and montantTransaction arrive, bits 1 and 7 are cleared, leaving 0xFFFFFF7D.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // categorieTransaction
            categorieTransaction = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
            // codeTransaction
            codeTransaction = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
            // compteTransaction
            compteTransaction = nullableCompteTransactionDtoAdapter.fromJson(reader)
            mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
            // descriptionOperation
            descriptionOperation = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
            // identifiantTransaction
            identifiantTransaction = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
            // identifiantOperationExterne
            identifiantOperationExterne = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
            // dateEffectiveTransaction
            dateEffectiveTransaction = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x0040.inv()
        }
        7 -> {
            // montantTransaction
            montantTransaction = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x0080.inv()
        }
        8 -> {
            // noteTransaction
            noteTransaction = nullableNoteTransactionDtoAdapter.fromJson(reader)
            mask0 = mask0 and 0x0100.inv()
        }
        9 -> {
            // numeroConfirmation
            numeroConfirmation = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x0200.inv()
        }
        10 -> {
            // typeDebitCredit
            typeDebitCredit = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x0400.inv()
        }
        11 -> {
            // typeCompteBancaire
            typeCompteBancaire = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x0800.inv()
        }
        -1 -> {
            // Unknown name, skip.
            reader.skipName()
            // skipValue consumes the whole value, including nested objects or arrays, so the
            // reader lands on the next key.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 has bits 0 to 11 cleared, which means every key was read, so no default is needed
    // and the plain constructor is called directly.
    if (mask0 == 0xfffff000.toInt()) {
      return DetailTransactionCaisseDto(
        categorieTransaction = categorieTransaction,
        codeTransaction = codeTransaction,
        compteTransaction = compteTransaction,
        descriptionOperation = descriptionOperation,
        identifiantTransaction = identifiantTransaction,
        identifiantOperationExterne = identifiantOperationExterne,
        dateEffectiveTransaction = dateEffectiveTransaction,
        montantTransaction = montantTransaction,
        noteTransaction = noteTransaction,
        numeroConfirmation = numeroConfirmation,
        typeDebitCredit = typeDebitCredit,
        typeCompteBancaire = typeCompteBancaire
      )
    } else {
      // The parameter list is the twelve property types followed by an Int mask and a marker type,
      // which is Kotlin's signature for a constructor with default arguments; the result is cached
      // in constructorRef.
      val localConstructor: Constructor<DetailTransactionCaisseDto> = this.constructorRef ?:
          DetailTransactionCaisseDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, CompteTransactionDto::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, NoteTransactionDto::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For each bit still set in mask0, the constructor ignores the passed value and applies the
      // property's default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        categorieTransaction,
        codeTransaction,
        compteTransaction,
        descriptionOperation,
        identifiantTransaction,
        identifiantOperationExterne,
        dateEffectiveTransaction,
        montantTransaction,
        noteTransaction,
        numeroConfirmation,
        typeDebitCredit,
        typeCompteBancaire,
        mask0,
        null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null; wrapping this adapter with nullSafe
   * allows null.
   */
  override fun toJson(writer: JsonWriter, value_: DetailTransactionCaisseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, but whether null values actually appear in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("categorieTransaction")
    nullableStringAdapter.toJson(writer, value_.categorieTransaction)
    writer.name("codeTransaction")
    nullableStringAdapter.toJson(writer, value_.codeTransaction)
    writer.name("compteTransaction")
    nullableCompteTransactionDtoAdapter.toJson(writer, value_.compteTransaction)
    writer.name("descriptionOperation")
    nullableStringAdapter.toJson(writer, value_.descriptionOperation)
    writer.name("identifiantTransaction")
    nullableStringAdapter.toJson(writer, value_.identifiantTransaction)
    writer.name("identifiantOperationExterne")
    nullableStringAdapter.toJson(writer, value_.identifiantOperationExterne)
    writer.name("dateEffectiveTransaction")
    nullableStringAdapter.toJson(writer, value_.dateEffectiveTransaction)
    writer.name("montantTransaction")
    nullableStringAdapter.toJson(writer, value_.montantTransaction)
    writer.name("noteTransaction")
    nullableNoteTransactionDtoAdapter.toJson(writer, value_.noteTransaction)
    writer.name("numeroConfirmation")
    nullableStringAdapter.toJson(writer, value_.numeroConfirmation)
    writer.name("typeDebitCredit")
    nullableStringAdapter.toJson(writer, value_.typeDebitCredit)
    writer.name("typeCompteBancaire")
    nullableStringAdapter.toJson(writer, value_.typeCompteBancaire)
    writer.endObject()
  }
}
