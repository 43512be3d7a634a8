/*
 * Reads and writes OnboardingData as a JSON object, using one delegate adapter per field type
 * taken from Moshi at construction. The components list goes through a parameterized
 * List<OnboardingComponent> adapter, which Moshi builds around the element adapter. fromJson keeps
 * the last value seen for each known key and skips unknown ones. toJson writes the four keys in a
 * fixed order.
 */
package com.gardebex.mobile.data.remote.onboarding.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnboardingDataJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingData>(){
   /**
    * fromJson's when branches rely on this index order. "id" is read into onboardingId.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("id",
         "code",
         "components",
         "viewCounterEnabled")


   private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "onboardingId")

      /**
       * Types.newParameterizedType keeps the element type, so Moshi returns a list adapter for
       * OnboardingComponent elements rather than a raw List adapter.
       */
      private val nullableListOfOnboardingComponentAdapter: JsonAdapter<List<OnboardingComponent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OnboardingComponent::class.java), emptySet(),
         "components")

   private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "viewCounterEnabled")


   /**
    * Declared nullable, but this body only returns a built object or throws. The object is built
    * after endObject.
    */
   override fun fromJson(reader: JsonReader): OnboardingData? {
      var id: String? = null
      var enteredCode: String? = null
      var components: List<OnboardingComponent>? = null
      var isEnabled = false
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName( options)) {
             0 -> id = nullableStringAdapter.fromJson(reader)

             1 -> enteredCode = nullableStringAdapter.fromJson(reader)

             2 -> components = nullableListOfOnboardingComponentAdapter.fromJson(reader)

             // A null from the boolean adapter becomes an unexpectedNull error naming
             // viewCounterEnabled instead of falling back to false.
             3 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewCounterEnabled","viewCounterEnabled",reader)

             -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
             }
         }
      }
      reader.endObject()

      return  OnboardingData(id, enteredCode, components, isEnabled)
   }

   override fun toJson(writer: JsonWriter, value: OnboardingData?) {
      if (value == null) {
         // Null is refused here unless the adapter is wrapped in nullSafe, the same as in the
         // component adapter.
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("id")
      nullableStringAdapter.toJson(writer, value.onboardingId)
      writer.name("code")
      nullableStringAdapter.toJson(writer, value.code)
      writer.name("components")
      nullableListOfOnboardingComponentAdapter.toJson(writer, value.components)
      writer.name("viewCounterEnabled")
      booleanAdapter.toJson(writer, value.viewCounterEnabled)
      writer.endObject()
   }

   override fun toString(): String = buildString(36){
      append("GeneratedJsonAdapter(").append("OnboardingData").append(')')
   }
}
