/*
 * Maps NavigationItemDto to and from a JSON object keyed by the API's names, such as "libelles",
 * "lien" and "enfants". Unknown keys are skipped. The selectName index of each key maps to one bit
 * of mask0, so the options order, the bits and the constructor parameter order must stay aligned.
 * "enfants" is read through a List adapter of this same DTO type, so child items parse the same
 * way. If any key is missing, construction falls back to a cached reflective default-argument
 * constructor, and absent fields get their declared null defaults.
 */
package com.gardebex.mobile.data.remote.navigationsystem.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NavigationItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NavigationItemDto>() {
  /**
   * List position is the index selectName returns. Index i clears mask bit 1 shl i.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("id", "type", "libelles", "icone", "lien", "codeCybermetrie", "featured", "enfants")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableNavigationLabelDtoAdapter: JsonAdapter<NavigationLabelDto?> =
      moshi.adapter(NavigationLabelDto::class.java, emptySet(), "label")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "featured")

  private val nullableListOfNavigationItemDtoAdapter:
      JsonAdapter<List<NavigationItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NavigationItemDto::class.java),
      emptySet(), "children")

  @Volatile
  private var constructorRef: Constructor<NavigationItemDto>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NavigationItemDto").append(')') }

  override fun fromJson(reader: JsonReader): NavigationItemDto {
    var id: String? = null
    var type: String? = null
    var label: NavigationLabelDto? = null
    var icon: String? = null
    var link: String? = null
    var cybermetryCode: String? = null
    var featured: Boolean? = null
    var children: List<NavigationItemDto>? = null
    // Every bit starts set, and each key read clears its own bit. A repeated key overwrites the
    // earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          label = nullableNavigationLabelDtoAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          cybermetryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv())
        }
        6 -> {
          featured = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x40.inv())
        }
        7 -> {
          children = nullableListOfNavigationItemDtoAdapter.fromJson(reader)
          mask0 = mask0 and (0x80.inv())
        }
        -1 -> {
          // An unmatched name is still unread here, so it must be consumed before its value is
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all eight keys present, the low eight bits are cleared and mask0 is 0xffffff00. If only
    // "id" and "type" arrive, mask0 is 0xfffffffc. Bits 2 to 7 then stay set, so the reflective
    // path gives null to the other six fields.
    if (mask0 == 0xffffff00.toInt()) {
      return NavigationItemDto(
        id = id,
        type = type,
        label = label,
        icon = icon,
        link = link,
        cybermetryCode = cybermetryCode,
        featured = featured,
        children = children
      )
    } else {
      // The parameter types must list the eight properties in order, then the Int mask and the
      // marker. Concurrent first calls may each do the lookup, and the last write wins.
      val localConstructor = this.constructorRef ?:
          NavigationItemDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, NavigationLabelDto::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
        id,
        type,
        label,
        icon,
        link,
        cybermetryCode,
        featured,
        children,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NavigationItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written under its JSON name, including null ones. Whether a null pair is
    // emitted depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("libelles")
    nullableNavigationLabelDtoAdapter.toJson(writer, value_.label)
    writer.name("icone")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("lien")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("codeCybermetrie")
    nullableStringAdapter.toJson(writer, value_.cybermetryCode)
    writer.name("featured")
    nullableBooleanAdapter.toJson(writer, value_.featured)
    writer.name("enfants")
    nullableListOfNavigationItemDtoAdapter.toJson(writer, value_.children)
    writer.endObject()
  }
}
