/*
 * Converts AppStoreOptimizationLogic.Parameters to and from a JSON object with Moshi, mapping ten
 * snake_case keys to the ten constructor arguments. fromJson matches keys against one shared
 * options table and records in a bitmask which of the ten keys it has seen. It then calls the
 * constructor directly or calls the Kotlin defaults constructor reflectively. That reflective
 * constructor is looked up once and cached in constructorRef. toJson writes all ten keys back in
 * the same order as the options table.
 */
package com.gardebex.mobile.domain.aso

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
internal class AppStoreOptimizationLogic_ParametersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppStoreOptimizationLogic.Parameters>() {
  /**
   * The position in this list is the index selectName returns, so entry 0 drives branch 0 in
   * fromJson, and so on up to 9. Reordering it without also reordering the branches and their mask
   * bits would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sollicitation_percentage_ada",
      "sollicitation_percentage_adp", "minimum_delay_tnr_to_aso", "minimum_delay_aso_to_tnr",
      "minimum_delay_aso_to_aso", "sollicitation_at_disconnect", "sollicitation_at_cheque_deposit",
      "sollicitation_at_credit_card_payment", "minimum_smd_version",
      "minimum_connections_before_sollicitation")

  /**
   * One adapter per value type is shared by every field of that type; the name argument only
   * labels errors from the adapter lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "solicitationPercentageADA")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "shouldSolicitAtDisconnect")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "minimumAppVersion")

  /**
   * Set lazily on the first fromJson call that is missing a key. It is volatile so a constructor
   * stored by one thread is visible to others; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AppStoreOptimizationLogic.Parameters>? = null

  /**
   * A capacity of 58 is exactly the result length: 21 characters of prefix, 36 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("AppStoreOptimizationLogic.Parameters").append(')')
    }

  override fun fromJson(reader: JsonReader): AppStoreOptimizationLogic.Parameters {
    // These start values are placeholders. They reach the constructor only on the reflective path,
    // where the still-set mask bit makes it use the declared default instead.
    var solicitationPercentageADA: Int? = 0
    var solicitationPercentageADP: Int? = 0
    var minimumDelayTNRtoASO: Int? = 0
    var minimumDelayASOtoTNR: Int? = 0
    var minimumDelayASOtoASO: Int? = 0
    var shouldSolicitAtDisconnect: Boolean? = false
    var shouldSolicitAtChequeDeposit: Boolean? = false
    var shouldSolicitAtCreditCardPayment: Boolean? = false
    var minimumAppVersion: String? = null
    var minimumConnectionsBeforeSolicitation: Int? = 0
    // Every bit starts set, and bit n is cleared when key n is read. After the loop, any set bit
    // among the low ten marks a missing key.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // solicitationPercentageADA
          solicitationPercentageADA = intAdapter.fromJson(reader)
          // A JSON null makes unexpectedNull build an exception naming both the property and the
          // JSON key, so null is never treated like an absent key.
          if (solicitationPercentageADA == null) {
            throw Util.unexpectedNull("solicitationPercentageADA", "sollicitation_percentage_ada",
                reader)
          }
          // If the key repeats, the later value overwrites the earlier one, and clearing the bit
          // again changes nothing.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // solicitationPercentageADP
          solicitationPercentageADP = intAdapter.fromJson(reader)
          if (solicitationPercentageADP == null) {
            throw Util.unexpectedNull("solicitationPercentageADP", "sollicitation_percentage_adp",
                reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // minimumDelayTNRtoASO
          minimumDelayTNRtoASO = intAdapter.fromJson(reader)
          if (minimumDelayTNRtoASO == null) {
            throw Util.unexpectedNull("minimumDelayTNRtoASO", "minimum_delay_tnr_to_aso", reader)
          }
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // minimumDelayASOtoTNR
          minimumDelayASOtoTNR = intAdapter.fromJson(reader)
          if (minimumDelayASOtoTNR == null) {
            throw Util.unexpectedNull("minimumDelayASOtoTNR", "minimum_delay_aso_to_tnr", reader)
          }
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // minimumDelayASOtoASO
          minimumDelayASOtoASO = intAdapter.fromJson(reader)
          if (minimumDelayASOtoASO == null) {
            throw Util.unexpectedNull("minimumDelayASOtoASO", "minimum_delay_aso_to_aso", reader)
          }
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          // shouldSolicitAtDisconnect
          shouldSolicitAtDisconnect = booleanAdapter.fromJson(reader)
          if (shouldSolicitAtDisconnect == null) {
            throw Util.unexpectedNull("shouldSolicitAtDisconnect", "sollicitation_at_disconnect",
                reader)
          }
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          // shouldSolicitAtChequeDeposit
          shouldSolicitAtChequeDeposit = booleanAdapter.fromJson(reader)
          if (shouldSolicitAtChequeDeposit == null) {
            throw Util.unexpectedNull("shouldSolicitAtChequeDeposit",
                "sollicitation_at_cheque_deposit", reader)
          }
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          // shouldSolicitAtCreditCardPayment
          shouldSolicitAtCreditCardPayment = booleanAdapter.fromJson(reader)
          if (shouldSolicitAtCreditCardPayment == null) {
            throw Util.unexpectedNull("shouldSolicitAtCreditCardPayment",
                "sollicitation_at_credit_card_payment", reader)
          }
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          // minimumAppVersion
          minimumAppVersion = stringAdapter.fromJson(reader)
          if (minimumAppVersion == null) {
            throw Util.unexpectedNull("minimumAppVersion", "minimum_smd_version", reader)
          }
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          // minimumConnectionsBeforeSolicitation
          minimumConnectionsBeforeSolicitation = intAdapter.fromJson(reader)
          if (minimumConnectionsBeforeSolicitation == null) {
              throw Util.unexpectedNull("minimumConnectionsBeforeSolicitation",
                  "minimum_connections_before_sollicitation", reader)
            }
          mask0 = mask0 and 0x00000200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader lands on the next key instead of reading
          // the skipped value as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has exactly the low ten bits cleared, meaning all ten keys were read. For
    // example, input lacking only minimum_smd_version leaves bit 8 set, giving 0xfffffd00, so
    // control takes the reflective branch.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AppStoreOptimizationLogic.Parameters(
          solicitationPercentageADA = solicitationPercentageADA!!,
          solicitationPercentageADP = solicitationPercentageADP!!,
          minimumDelayTNRtoASO = minimumDelayTNRtoASO!!,
          minimumDelayASOtoTNR = minimumDelayASOtoTNR!!,
          minimumDelayASOtoASO = minimumDelayASOtoASO!!,
          shouldSolicitAtDisconnect = shouldSolicitAtDisconnect!!,
          shouldSolicitAtChequeDeposit = shouldSolicitAtChequeDeposit!!,
          shouldSolicitAtCreditCardPayment = shouldSolicitAtCreditCardPayment!!,
          minimumAppVersion = minimumAppVersion!!,
          minimumConnectionsBeforeSolicitation = minimumConnectionsBeforeSolicitation!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The defaults constructor takes the ten values, then an Int mask, then a marker-typed
        // argument. getDeclaredConstructor throws NoSuchMethodException if the class declares no
        // such constructor.
        localConstructor =
            AppStoreOptimizationLogic.Parameters::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Caching means the reflective lookup is paid once per adapter instance rather than once
        // per parse.
        this.constructorRef =
            localConstructor
      }
      // mask0 is passed unchanged, so each still-set bit selects that parameter's default; the
      // trailing null fills the marker slot.
      @Suppress("DEPRECATION", "NAME_SHADOWING")
      return localConstructor!!.newInstance(
          solicitationPercentageADA,
          solicitationPercentageADP,
          minimumDelayTNRtoASO,
          minimumDelayASOtoTNR,
          minimumDelayASOtoASO,
          shouldSolicitAtDisconnect,
          shouldSolicitAtChequeDeposit,
          shouldSolicitAtCreditCardPayment,
          minimumAppVersion,
          minimumConnectionsBeforeSolicitation,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key, including those whose values equal a default, in the order of the options
   * table, so fromJson can read the output back.
   */
  override fun toJson(writer: JsonWriter, value_: AppStoreOptimizationLogic.Parameters?) {
    // Null is rejected rather than written as JSON null; an adapter wrapped with nullSafe handles
    // null before reaching this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sollicitation_percentage_ada")
    intAdapter.toJson(writer, value_.solicitationPercentageADA)
    writer.name("sollicitation_percentage_adp")
    intAdapter.toJson(writer, value_.solicitationPercentageADP)
    writer.name("minimum_delay_tnr_to_aso")
    intAdapter.toJson(writer, value_.minimumDelayTNRtoASO)
    writer.name("minimum_delay_aso_to_tnr")
    intAdapter.toJson(writer, value_.minimumDelayASOtoTNR)
    writer.name("minimum_delay_aso_to_aso")
    intAdapter.toJson(writer, value_.minimumDelayASOtoASO)
    writer.name("sollicitation_at_disconnect")
    booleanAdapter.toJson(writer, value_.shouldSolicitAtDisconnect)
    writer.name("sollicitation_at_cheque_deposit")
    booleanAdapter.toJson(writer, value_.shouldSolicitAtChequeDeposit)
    writer.name("sollicitation_at_credit_card_payment")
    booleanAdapter.toJson(writer, value_.shouldSolicitAtCreditCardPayment)
    writer.name("minimum_smd_version")
    stringAdapter.toJson(writer, value_.minimumAppVersion)
    writer.name("minimum_connections_before_sollicitation")
    intAdapter.toJson(writer, value_.minimumConnectionsBeforeSolicitation)
    writer.endObject()
  }
}
