/*
 * Holds the single required card summary argument for the all-statements screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "cardSummary". When writing, it checks the
 * EopCardSummary type at runtime and tries Parcelable first, then Serializable. When reading, it
 * accepts either and casts the stored value back. Both read paths reject a missing key or a null
 * value with IllegalArgumentException, so an instance never holds a null summary.
 */
package com.gardebex.mobile.ui.detailscompte.statement

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class EopAccountDetailsAllStatementsFragmentArgs(
    val cardSummary: EopCardSummary
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is always
        // stored as a Parcelable. A type that implements neither throws
        // UnsupportedOperationException instead of writing nothing.
        if (Parcelable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
            result.putParcelable("cardSummary", this.cardSummary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
            result.putSerializable("cardSummary", this.cardSummary as Serializable)
        } else {
            throw UnsupportedOperationException(EopCardSummary::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same key and type order as toBundle, so a handle built here can be read back by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
            result.set("cardSummary", this.cardSummary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
            result.set("cardSummary", this.cardSummary as Serializable)
        } else {
            throw UnsupportedOperationException(EopCardSummary::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EopAccountDetailsAllStatementsFragmentArgs {
            // Setting this class's loader lets the Bundle find the EopCardSummary class when it
            // unparcels the stored value.
            bundle.setClassLoader(EopAccountDetailsAllStatementsFragmentArgs::class.java.classLoader)
            val __cardSummary : EopCardSummary?
            if (bundle.containsKey("cardSummary")) {
                if (Parcelable::class.java.isAssignableFrom(EopCardSummary::class.java) ||
                        Serializable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
                    // The cast to a nullable type lets a stored null through, so the check below
                    // can report it with its own message.
                    __cardSummary = bundle.get("cardSummary") as EopCardSummary?
                } else {
                    throw UnsupportedOperationException(EopCardSummary::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value and a key that is absent are separate
                // failures, each with its own IllegalArgumentException message.
                if (__cardSummary == null) {
                    throw IllegalArgumentException("Argument \"cardSummary\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardSummary\" is missing and does not have an android:defaultValue")
            }
            return EopAccountDetailsAllStatementsFragmentArgs(__cardSummary)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EopAccountDetailsAllStatementsFragmentArgs {
            val __cardSummary : EopCardSummary?
            if (savedStateHandle.contains("cardSummary")) {
                if (Parcelable::class.java.isAssignableFrom(EopCardSummary::class.java) ||
                        Serializable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
                    // The typed get casts the stored object to EopCardSummary, and as in
                    // fromBundle, a null result is rejected next.
                    __cardSummary = savedStateHandle.get<EopCardSummary?>("cardSummary")
                } else {
                    throw UnsupportedOperationException(EopCardSummary::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cardSummary == null) {
                    throw IllegalArgumentException("Argument \"cardSummary\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardSummary\" is missing and does not have an android:defaultValue")
            }
            return EopAccountDetailsAllStatementsFragmentArgs(__cardSummary)
        }
    }
}
