/*
 * Holds the two arguments of the direct-deposit detail screen, an account holding and a card
 * summary, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "accountHolding" and "cardSummary". toBundle and toSavedStateHandle write both values, and
 * fromBundle and fromSavedStateHandle read them back under the same literal keys, so a key renamed
 * on one side must be renamed on the other. For each value the code prefers Parcelable, falls back
 * to Serializable, and throws UnsupportedOperationException if the type is neither. Both arguments
 * are required and non-null, so the readers throw IllegalArgumentException when a key is absent or
 * holds null.
 */
package com.gardebex.mobile.ui.detailscompte.directdeposit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gardebex.mobile.data.local.detailscompte.model.DetentionCompte
import com.gardebex.mobile.data.local.detailscompte.model.EopCardSummary
import java.io.Serializable

data class EopAccountDirectDepositDetailFragmentArgs(
    val accountHolding: DetentionCompte,
    val cardSummary: EopCardSummary
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The interface check runs on the class, not on the instance, so every call takes the same
        // branch; a type that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DetentionCompte::class.java)) {
            result.putParcelable("accountHolding", this.accountHolding as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DetentionCompte::class.java)) {
            result.putSerializable("accountHolding", this.accountHolding as Serializable)
        } else {
            // Reached only when the type is neither Parcelable nor Serializable; an enum takes the
            // Serializable branch, because Java enums implement Serializable.
            throw UnsupportedOperationException(DetentionCompte::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
            result.putParcelable("cardSummary", this.cardSummary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
            result.putSerializable("cardSummary", this.cardSummary as Serializable)
        } else {
            throw UnsupportedOperationException(EopCardSummary::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same branch order, but writes the values as
     * entries of a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DetentionCompte::class.java)) {
            result["accountHolding"] = this.accountHolding as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(DetentionCompte::class.java)) {
            result["accountHolding"] = this.accountHolding as Serializable
        } else {
            throw UnsupportedOperationException(DetentionCompte::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
            result["cardSummary"] = this.cardSummary as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
            result["cardSummary"] = this.cardSummary as Serializable
        } else {
            throw UnsupportedOperationException(EopCardSummary::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EopAccountDirectDepositDetailFragmentArgs {
            // Setting the class loader lets the Bundle resolve the app's own model classes when it
            // unpacks the stored values.
            bundle.classLoader = EopAccountDirectDepositDetailFragmentArgs::class.java.classLoader
            // The checks run in a fixed order, so a missing accountHolding is reported before
            // cardSummary is examined; with both keys absent, only the accountHolding error is
            // thrown.
            if (bundle.containsKey("accountHolding")) {
                if (!Parcelable::class.java.isAssignableFrom(DetentionCompte::class.java) && !Serializable::class.java.isAssignableFrom(DetentionCompte::class.java)) {
                    throw UnsupportedOperationException(DetentionCompte::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A key that is present but maps to null fails here, with a message different
                    // from the missing-key error; a stored value of another type fails the cast
                    // with ClassCastException instead.
                    val accountHolding = bundle.get("accountHolding") as DetentionCompte? ?: throw IllegalArgumentException("Argument \"accountHolding\" is marked as non-null but was passed a null value.")
                    if (bundle.containsKey("cardSummary")) {
                        if (!Parcelable::class.java.isAssignableFrom(EopCardSummary::class.java) && !Serializable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
                            throw UnsupportedOperationException(EopCardSummary::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        } else {
                            val cardSummary = bundle.get("cardSummary") as EopCardSummary? ?: throw IllegalArgumentException("Argument \"cardSummary\" is marked as non-null but was passed a null value.")
                            return EopAccountDirectDepositDetailFragmentArgs(accountHolding, cardSummary)
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"cardSummary\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountHolding\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EopAccountDirectDepositDetailFragmentArgs {
            // Uses the same check order and error messages as fromBundle, but sets no class
            // loader.
            if (savedStateHandle.contains("accountHolding")) {
                if (!Parcelable::class.java.isAssignableFrom(DetentionCompte::class.java) && !Serializable::class.java.isAssignableFrom(DetentionCompte::class.java)) {
                    throw UnsupportedOperationException(DetentionCompte::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A stored null comes back as null and is rejected here as a non-null
                    // violation.
                    val accountHolding = savedStateHandle.get<DetentionCompte>("accountHolding") ?: throw IllegalArgumentException("Argument \"accountHolding\" is marked as non-null but was passed a null value")
                    if (savedStateHandle.contains("cardSummary")) {
                        if (!Parcelable::class.java.isAssignableFrom(EopCardSummary::class.java) && !Serializable::class.java.isAssignableFrom(EopCardSummary::class.java)) {
                            throw UnsupportedOperationException(EopCardSummary::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        } else {
                            val cardSummary = savedStateHandle.get<EopCardSummary>("cardSummary") ?: throw IllegalArgumentException("Argument \"cardSummary\" is marked as non-null but was passed a null value")
                            return EopAccountDirectDepositDetailFragmentArgs(accountHolding, cardSummary)
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"cardSummary\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountHolding\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
