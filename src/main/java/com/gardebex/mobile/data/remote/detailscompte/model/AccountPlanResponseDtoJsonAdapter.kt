/*
 * Reads and writes AccountPlanResponseDto for Moshi, passing the value of its single key forfait
 * to the AccountPlanDto adapter taken from the same Moshi instance. fromJson uses one mask bit to
 * track whether forfait appeared. It calls the constructor directly when forfait is present, and
 * otherwise uses a cached reflective defaults constructor. toJson writes the forfait key on every
 * call.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountPlanResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountPlanResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("forfait")

    private val nullableAccountPlanDtoAdapter: JsonAdapter<AccountPlanDto?> =
            moshi.adapter(AccountPlanDto::class.java, emptySet(), "accountPlanDto")

    @Volatile
    private var constructorRef: Constructor<AccountPlanResponseDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"AccountPlanResponseDto"})"

     @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
     override fun fromJson(reader: JsonReader): AccountPlanResponseDto {
         var accountPlanDto: AccountPlanDto? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
              // The nested adapter consumes the whole inner object, closing brace included, before
              // the loop looks for the next key.
              accountPlanDto = nullableAccountPlanDtoAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000001.inv()
            }
            else -> {  }
          }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0 was cleared, meaning forfait was present, even if its value
        // was null; an empty object {} leaves mask0 at -1 and takes the reflective branch, where
        // the declared default of null applies.
        return if (mask0 == 0xfffffffe.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          AccountPlanResponseDto(
              accountPlanDto = accountPlanDto
          )
        } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor = this.constructorRef ?: AccountPlanResponseDto::class.java.getDeclaredConstructor(AccountPlanDto::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it 
              }
          // Arguments follow the looked-up parameter list: the plan, then the mask, then null for
          // the marker parameter.
          localConstructor.newInstance(
              accountPlanDto,
              mask0,
              null
          )
        }
    }

     override fun toJson(writer: JsonWriter, value_: AccountPlanResponseDto?) {
         if (value_ == null) {
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
         }
         writer.beginObject()
        writer.name("forfait")
        nullableAccountPlanDtoAdapter.toJson(writer, value_.accountPlanDto)
        writer.endObject()
    }
}
