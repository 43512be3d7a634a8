/*
 * Converts ListeSwitchDto to and from a JSON object holding five nullable boolean keys, one of
 * which, "generique", is stored as genericTransaction. fromJson clears one bit of a mask for each
 * known key it reads and skips every unknown key. If all five keys appeared, it calls the plain
 * constructor. Otherwise it passes the mask to the Kotlin defaults constructor, which it finds
 * once by reflection and keeps in a volatile field. toJson always writes all five keys in the same
 * order as the options list.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ListeSwitchDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListeSwitchDto>() {
  /**
   * The index of each name is the branch number in fromJson, so adding or reordering keys means
   * changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("virementInterac", "note",
      "notePilote", "detailCompteBancaireEopRecherche", "generique")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "virementInterac")

  @Volatile
  private var constructorRef: Constructor<ListeSwitchDto>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ListeSwitchDto").append(')') }

  public override fun fromJson(reader: JsonReader): ListeSwitchDto {
    var virementInterac: Boolean? = null
    var note: Boolean? = null
    var notePilote: Boolean? = null
    var detailCompteBancaireEopRecherche: Boolean? = null
    var genericTransaction: Boolean? = null
    // A bit that is still set at the end marks a key that was absent, whose default the defaults
    // constructor then fills in.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          virementInterac = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          note = nullableBooleanAdapter.fromJson(reader)
          // Bit 0 is already set in (1 shl 1).inv(), which is -3, so the "1 or" changes nothing
          // and only bit 1 is cleared.
          mask0 = mask0 and (1 or (1 shl 1).inv())
        }
        2 -> {
          notePilote = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 or (1 shl 2).inv())
        }
        3 -> {
          detailCompteBancaireEopRecherche = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          genericTransaction = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 4 from -1 leaves -32, which means every key was present, even if its
    // value was JSON null.
    if (mask0 == -32) {
      return ListeSwitchDto(
        virementInterac = virementInterac,
        note = note,
        notePilote = notePilote,
        detailCompteBancaireEopRecherche = detailCompteBancaireEopRecherche,
        genericTransaction = genericTransaction
      )
    }
    // The lookup needs the five boxed Boolean parameters, then the mask as a primitive int, then
    // the marker type, in that order.
    val localConstructor: Constructor<ListeSwitchDto> = this.constructorRef ?:
        ListeSwitchDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      virementInterac,
      note,
      notePilote,
      detailCompteBancaireEopRecherche,
      genericTransaction,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ListeSwitchDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("virementInterac")
    nullableBooleanAdapter.toJson(writer, value_.virementInterac)
    writer.name("note")
    nullableBooleanAdapter.toJson(writer, value_.note)
    writer.name("notePilote")
    nullableBooleanAdapter.toJson(writer, value_.notePilote)
    writer.name("detailCompteBancaireEopRecherche")
    nullableBooleanAdapter.toJson(writer, value_.detailCompteBancaireEopRecherche)
    // The JSON name differs from the property name, and it must match the "generique" entry in
    // options so that a written object reads back.
    writer.name("generique")
    nullableBooleanAdapter.toJson(writer, value_.genericTransaction)
    writer.endObject()
  }
}
