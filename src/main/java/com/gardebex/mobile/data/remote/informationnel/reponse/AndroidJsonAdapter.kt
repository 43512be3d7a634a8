/*
 * Converts Android to and from a JSON object with the single key MAJ, handing the nested value to
 * a nullable Maj adapter from the same Moshi instance. fromJson skips unknown keys and records in
 * mask0 whether MAJ appeared. Only then is the plain constructor used; otherwise a defaults
 * constructor is looked up once by reflection and reused.
 */
package com.gardebex.mobile.data.remote.informationnel.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AndroidJsonAdapter(
  moshi:
  Moshi
) : JsonAdapter<Android>() {
  	private val options: JsonReader.Options = JsonReader.Options.of("MAJ")


  	private val nullableMajAdapter: JsonAdapter<Maj?> =
       moshi.adapter(Maj::class.java, emptySet(), "MAJ")


  	@Volatile
  	private var constructorRef: Constructor<Android>? = null

  	override fun toString(): String = buildString(29) {
       append("GeneratedJsonAdapter(").append("Android").append(')') }

  	override fun fromJson(reader: JsonReader): Android {
    var maj: Maj? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext())
    {
      when (reader.selectName(this.options)) {
        0 -> {
          // MAJ
          maj = this.nullableMajAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared, so MAJ was read, even as a JSON null. If MAJ is absent, mask0
    // stays -1 and the default applies.
    return if (mask0 == -2)
    {
      Android(
          MAJ = maj
      )
    }
    else
    {
      val localConstructor: Constructor<Android> = this.constructorRef ?:
          Android::class.java.getDeclaredConstructor(Maj::class.java,
          Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it } 
      localConstructor.newInstance(
          maj,
          mask0,
       null)
    }
  }

  	override fun toJson(writer: JsonWriter, value_: Android?) {
    // A null Android is rejected here rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("MAJ")
    this.nullableMajAdapter.toJson(writer, value_.MAJ)
    writer.endObject()
  }
}
