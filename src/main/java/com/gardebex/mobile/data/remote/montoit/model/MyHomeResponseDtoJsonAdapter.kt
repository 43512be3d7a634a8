/*
 * Reads and writes MyHomeResponseDto as a JSON object through Moshi, with one delegate adapter per
 * value type built once from the Moshi instance. fromJson dispatches on each key's index in
 * options, stores the value and clears that key's bit in a mask. It then builds the object either
 * directly or through the Kotlin default-arguments constructor, found by reflection and cached.
 * toJson writes the same nine keys back in a fixed order.
 */
package com.gardebex.mobile.data.remote.montoit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MyHomeResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MyHomeResponseDto>() {
    /**
     * Key indexes 0 to 8 here are also the when branches in fromJson and the bit positions in
     * mask0, so reordering or inserting a key means updating all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "links", "parcoursActifs", "toggles", "prets", "marges", "assurances", "radars",
            "eligibleRHN", "eligibleSoumissionDAG")

    /**
     * Each delegate is reused for every read and write; the last argument names the property when
     * Moshi reports a failing adapter lookup.
     */
    private val nullableListOfLinkDtoAdapter: JsonAdapter<List<LinkDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LinkDto::class.java),
            emptySet(), "links")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "currentGoals")

    private val nullableListOfFeatureToggleDtoAdapter:
            JsonAdapter<List<FeatureToggleDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeatureToggleDto::class.java),
            emptySet(), "toggles")

    private val nullableListOfMortgageDtoAdapter: JsonAdapter<List<MortgageDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MortgageDto::class.java),
            emptySet(), "mortgages")

    private val nullableListOfLineOfCreditDtoAdapter:
            JsonAdapter<List<LineOfCreditDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LineOfCreditDto::class.java),
            emptySet(), "linesOfCredit")

    private val nullableListOfInsuranceDtoAdapter: JsonAdapter<List<InsuranceDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InsuranceDto::class.java),
            emptySet(), "insurances")

    private val nullableListOfServiceDtoAdapter: JsonAdapter<List<ServiceDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ServiceDto::class.java),
            emptySet(), "radars")

    /**
     * One Boolean adapter serves both eligibleRHN and eligibleSoumissionDAG; the boxed object type
     * lets a JSON null be read as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "eligibleForRHN")

    /**
     * Caches the reflected constructor; Volatile makes a value stored by one thread visible to
     * others, and concurrent first lookups each store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MyHomeResponseDto>? = null

    /**
     * Capacity 39 is the exact length of GeneratedJsonAdapter(MyHomeResponseDto): 21 + 17 + 1
     * characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MyHomeResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): MyHomeResponseDto {
        var links: List<LinkDto>? = null
        var currentGoals: List<String>? = null
        var toggles: List<FeatureToggleDto>? = null
        var mortgages: List<MortgageDto>? = null
        var linesOfCredit: List<LineOfCreditDto>? = null
        var insurances: List<InsuranceDto>? = null
        var radars: List<ServiceDto>? = null
        var eligibleForRHN: Boolean? = null
        var eligibleForInsurance: Boolean? = null
        // Starts with all 32 bits set; bits 0 to 8 are cleared as keys 0 to 8 are read, and any
        // bit still set tells the constructor to use that property's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched key unread, so both its name and its value
                    // are skipped and unknown keys never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    links = nullableListOfLinkDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    currentGoals = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    toggles = nullableListOfFeatureToggleDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    mortgages = nullableListOfMortgageDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    linesOfCredit = nullableListOfLineOfCreditDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    insurances = nullableListOfInsuranceDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    radars = nullableListOfServiceDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    eligibleForRHN = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    eligibleForInsurance = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // Seeing all nine keys, even with null values, leaves only bits 9 and above set, which
        // equals 0xfffffe00, so the primary constructor is called without reflection.
        if (mask0 == 0xfffffe00.toInt()) {
            return MyHomeResponseDto(links, currentGoals, toggles, mortgages, linesOfCredit,
                insurances, radars, eligibleForRHN, eligibleForInsurance,)
        } else {
            // Example: with only links and prets present, mask0 is -1 with bits 0 and 3 cleared,
            // 0xfffffff6; the seven set bits make the constructor fill those properties from their
            // defaults, all null.
            val constructorRef = this.constructorRef ?: MyHomeResponseDto::class.java
                .getDeclaredConstructor(List::class.java, List::class.java, List::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null goes in the marker parameter slot declared in the lookup above.
            return constructorRef.newInstance(links, currentGoals, toggles, mortgages,
                linesOfCredit, insurances, radars, eligibleForRHN, eligibleForInsurance, mask0, null,)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MyHomeResponseDto?) {
        // A null value is rejected; callers that want null written must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written in fixed order, null properties included; whether a null
        // becomes JSON null or drops its key is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("links")
        nullableListOfLinkDtoAdapter.toJson(writer, value_.links)
        writer.name("parcoursActifs")
        nullableListOfStringAdapter.toJson(writer, value_.currentGoals)
        writer.name("toggles")
        nullableListOfFeatureToggleDtoAdapter.toJson(writer, value_.toggles)
        writer.name("prets")
        nullableListOfMortgageDtoAdapter.toJson(writer, value_.mortgages)
        writer.name("marges")
        nullableListOfLineOfCreditDtoAdapter.toJson(writer, value_.linesOfCredit)
        writer.name("assurances")
        nullableListOfInsuranceDtoAdapter.toJson(writer, value_.insurances)
        writer.name("radars")
        nullableListOfServiceDtoAdapter.toJson(writer, value_.radars)
        writer.name("eligibleRHN")
        nullableBooleanAdapter.toJson(writer, value_.eligibleForRHN)
        writer.name("eligibleSoumissionDAG")
        nullableBooleanAdapter.toJson(writer, value_.eligibleForInsurance)
        writer.endObject()
    }
}
