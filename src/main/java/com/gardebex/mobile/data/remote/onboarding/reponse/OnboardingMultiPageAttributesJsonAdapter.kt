/*
 * Converts OnboardingMultiPageAttributes to and from a JSON object whose only recognized key is
 * "pages", and hands the list itself to a Moshi adapter for List<OnboardingAttributes>. fromJson
 * records whether "pages" appeared. It calls the primary constructor when the key was there, and
 * otherwise calls the default-argument constructor, which it finds by reflection and caches in
 * constructorRef.
 */
package com.gardebex.mobile.data.remote.onboarding.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [OnboardingMultiPageAttributes].
 */
class OnboardingMultiPageAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingMultiPageAttributes>() {
  /**
   * Index 0 here must match the 0 branch of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pages")

  private val nullableListOfOnboardingAttributesAdapter:
    JsonAdapter<List<OnboardingAttributes>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, OnboardingAttributes::class.java),
      emptySet(),
      "components",
    )

  /**
   * Volatile, so a constructor cached by one thread is seen by the others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef:
    Constructor<OnboardingMultiPageAttributes>? = null

  override fun toString(): String =
    buildString(51) {
      append("GeneratedJsonAdapter(").append("OnboardingMultiPageAttributes").append(')')
    }

  override fun fromJson(reader: JsonReader): OnboardingMultiPageAttributes? = reader.run {
    beginObject()
    var components: List<OnboardingAttributes>? = null
    // Tracked apart from components because an explicit "pages": null leaves components null but
    // still counts as present.
    var componentsPresent = false
    while (hasNext()) {
      when (selectName(options)) {
        -1 -> {
          // selectName returns -1 for unrecognized keys, which are dropped along with their
          // values.
          skipName()
          skipValue()
        }
        0 -> {
          components = nullableListOfOnboardingAttributesAdapter.fromJson(reader)
          componentsPresent = true
        }
      }
    }
    endObject()
    val maskBits = 1 and if (componentsPresent) 0 else 1 // 0x1 set when "pages" is absent, so the default is used
    if (maskBits == 0) {
      return OnboardingMultiPageAttributes(
        components = components
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OnboardingMultiPageAttributes>? = constructorRef
      // Synthetic constructor that takes the list, an int bit mask and a marker; mask bit 0x1
      // makes Kotlin apply the default for components.
      val constructor = localConstructor ?: OnboardingMultiPageAttributes::class.java.getDeclaredConstructor(
        List::class.java,
        Int::class.javaPrimitiveType!!,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      return constructor.newInstance(
        components,
        maskBits,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingMultiPageAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pages")
    nullableListOfOnboardingAttributesAdapter.toJson(writer, value_.components)
    writer.endObject()
  }
}
