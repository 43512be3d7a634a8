/*
 * Converts ForceUpdateResponse to and from a JSON object keyed by android, and reads the nested
 * object through a nullable Android adapter. fromJson ignores every other key. It uses mask0 to
 * tell whether android was present, then calls either the plain constructor or a cached defaults
 * constructor. toJson refuses a null root and writes the single key.
 */
package com.gardebex.mobile.data.remote.informationnel.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ForceUpdateResponseJsonAdapter(
   moshi:
   Moshi
) : JsonAdapter<ForceUpdateResponse>() {
  	/**
  	 * selectName returns 0 for android and -1 for any other key.
  	 */
  	private val options: JsonReader.Options = JsonReader.Options.of("android")


  	private val nullableAndroidAdapter: JsonAdapter<Android?> =
       moshi.adapter(Android::class.java, emptySet(), "android")


  	@Volatile
  	private var constructorRef: Constructor<ForceUpdateResponse>? = null

  	override fun toString(): String = buildString(41) {
       append("GeneratedJsonAdapter(").append("ForceUpdateResponse").append(')') }

  	override fun fromJson(reader: JsonReader): ForceUpdateResponse {
    var android: Android? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext())
    {
      when (reader.selectName(this.options)) {
        0 -> {
          // android
          android = this.nullableAndroidAdapter.fromJson(reader)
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
    return if (mask0 == -2)
    {
      ForceUpdateResponse(
          android = android
      )
    }
    else
    {
      // The defaults constructor takes the Android value, mask0 and a marker argument. With mask0
      // = -1, bit 0 stays set and android falls back to its default.
      val localConstructor: Constructor<ForceUpdateResponse> = this.constructorRef ?:
          ForceUpdateResponse::class.java.getDeclaredConstructor(Android::class.java,
          Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it } 
      localConstructor.newInstance(
          android,
          mask0,
       null)
    }
  }

  	override fun toJson(writer: JsonWriter, value_: ForceUpdateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("android")
    this.nullableAndroidAdapter.toJson(writer, value_.android)
    writer.endObject()
  }
}
