/*
 * Carries the three navigation arguments of the monthly statements screen, which are a card
 * summary, a year string and an array of statement models, and converts them to and from a Bundle
 * or a SavedStateHandle. The writers store each value under the fixed keys "cardSummary",
 * "statementYear" and "statementList", and the readers look up those same keys, so both sides must
 * use identical spellings. At run time, reflection decides whether the card summary is handled as
 * Parcelable or as Serializable. The readers throw IllegalArgumentException when a key is missing
 * or its value is null, and UnsupportedOperationException when the card summary class implements
 * neither interface.
 */
package com.gardebex.mobile.ui.detailscompte.statement

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import java.io.Serializable

/*
 * Create arguments to pass like params to fragment
 */
data class EopAccountDetailsMonthlyStatementsFragmentArgs(
    val cardSummary: EopCardSummary,
    val statementYear: String,
    val statementList: Array<EopStatementModel>,
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a card summary class implementing both is
     * written with putParcelable.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
            bundle.putParcelable("cardSummary", this.cardSummary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
            bundle.putSerializable("cardSummary", this.cardSummary as Serializable)
        } else {
            throw UnsupportedOperationException(EopCardSummary::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        bundle.putString("statementYear", this.statementYear)
        // This cast succeeds only if the array's runtime element type is Parcelable, because JVM
        // arrays keep their element type. An empty array is stored as an empty parcelable array.
        bundle.putParcelableArray("statementList", this.statementList as Array<out Parcelable?>)
        return bundle
    }

    /**
     * Fills a new handle with the same three keys as toBundle. Unlike toBundle, the statement
     * array goes in directly, without a cast to a Parcelable array.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()

        if (Parcelable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
            result["cardSummary"] = this.cardSummary as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
            result["cardSummary"] = this.cardSummary as Serializable
        } else {
            throw UnsupportedOperationException(EopCardSummary::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["statementYear"] = this.statementYear
        result["statementList"] = this.statementList
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EopAccountDetailsMonthlyStatementsFragmentArgs {
            // Bundle contents are unmarshalled lazily, so the class loader must be set before the
            // first read for the app's card summary and statement classes to be found.
            bundle.setClassLoader(EopAccountDetailsMonthlyStatementsFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("cardSummary")) {
                throw IllegalArgumentException("Required argument \"cardSummary\" is missing and does not have an android:defaultValue")
            } else {
                // The interface check comes after the key check, so a missing cardSummary key is
                // reported before an unsupported card summary type.
                if (!Parcelable::class.java.isAssignableFrom(EopCardSummary::class.java) && !Serializable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
                    throw UnsupportedOperationException(EopCardSummary::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The generic get returns whichever form was stored. The nullable cast lets a
                // stored null reach the explicit null check instead of failing in the cast.
                val cardSummary = bundle.get("cardSummary") as EopCardSummary?
                if (cardSummary == null) {
                    throw IllegalArgumentException("Argument \"cardSummary\" is marked as non-null but was passed a null value.")
                } else {
                    if (!bundle.containsKey("statementYear")) {
                        throw IllegalArgumentException("Required argument \"statementYear\" is missing and does not have an android:defaultValue")
                    } else {
                        val statementYear = bundle.getString("statementYear")
                        if (statementYear == null) {
                            throw IllegalArgumentException("Argument \"statementYear\" is marked as non-null but was passed a null value.")
                        } else if (!bundle.containsKey("statementList")) {
                            throw IllegalArgumentException("Required argument \"statementList\" is missing and does not have an android:defaultValue")
                        } else {
                            // getParcelableArray returns a Parcelable array rather than an
                            // EopStatementModel array, so the elements are converted one by one
                            // below.
                            val statementList =
                                bundle.getParcelableArray("statementList")
                            if (statementList == null) {
                                throw IllegalArgumentException("Argument \"statementList\" is marked as non-null but was passed a null value.")
                            } else {
                                // Each element is cast separately and copied into a new typed
                                // array, and any element of another type throws
                                // ClassCastException. For example, two stored statements produce a
                                // two-element EopStatementModel array, and an empty stored array
                                // produces an empty one.
                                return EopAccountDetailsMonthlyStatementsFragmentArgs(cardSummary, statementYear, statementList.map { it as EopStatementModel }.toTypedArray())
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EopAccountDetailsMonthlyStatementsFragmentArgs {
            // Follows the same order of checks as fromBundle: presence, then type support, then
            // null, for each key in turn. No class loader step is needed because the handle
            // already holds objects.
            if (!savedStateHandle.contains("cardSummary")) {
                throw IllegalArgumentException("Required argument \"cardSummary\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(EopCardSummary::class.java) && !Serializable::class.java.isAssignableFrom(
                        EopCardSummary::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        EopCardSummary::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                val cardSummary =
                    savedStateHandle.get<EopCardSummary>("cardSummary")
                if (cardSummary == null) {
                    throw IllegalArgumentException("Argument \"cardSummary\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("statementYear")) {
                    throw IllegalArgumentException("Required argument \"statementYear\" is missing and does not have an android:defaultValue")
                } else {
                    val statementYear: String? = savedStateHandle["statementYear"]
                    if (statementYear == null) {
                        throw IllegalArgumentException("Argument \"statementYear\" is marked as non-null but was passed a null value")
                    } else if (!savedStateHandle.contains("statementList")) {
                        throw IllegalArgumentException("Required argument \"statementList\" is missing and does not have an android:defaultValue")
                    } else {
                        // The value is read as a Parcelable array, which covers an array restored
                        // from a saved Bundle. As in fromBundle, it is rebuilt element by element
                        // with casts.
                        val statementList: Array<Parcelable>? = savedStateHandle["statementList"]
                        if (statementList == null) {
                            throw IllegalArgumentException("Argument \"statementList\" is marked as non-null but was passed a null value")
                        } else {
                            return EopAccountDetailsMonthlyStatementsFragmentArgs(cardSummary, statementYear, statementList.map { it as EopStatementModel }.toTypedArray())
                        }
                    }
                }
            }
        }
    }
}
