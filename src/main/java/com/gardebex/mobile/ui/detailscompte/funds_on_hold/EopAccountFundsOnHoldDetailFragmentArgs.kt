/*
 * Carries the funds-on-hold detail screen's two required navigation arguments, a FondsRetenus and
 * a CodeDevise, to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write
 * each value under the keys "fondsOnHold" and "codeDevise", and fromBundle and
 * fromSavedStateHandle read those same keys back, so the four methods must keep the key strings in
 * step. Each method picks Parcelable or Serializable storage by testing the declared class at
 * runtime, and throws UnsupportedOperationException if the class is neither. Reading throws
 * IllegalArgumentException when a key is absent or holds null.
 */
package com.gardebex.mobile.ui.detailscompte.funds_on_hold

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gardebex.mobile.data.local.detailscompte.model.CodeDevise
import com.gardebex.mobile.data.local.detailscompte.model.FondsRetenus
import java.io.Serializable

/**
 * Neither property is nullable and neither has a default, so any Bundle built by hand for this
 * screen must hold both keys with non-null values.
 */
data class EopAccountFundsOnHoldDetailFragmentArgs(
  val fondsOnHold: com.gardebex.mobile.data.local.detailscompte.model.FondsRetenus,
  val codeDevise: com.gardebex.mobile.data.local.detailscompte.model.CodeDevise
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on the instance, so every call takes the same branch;
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FondsRetenus::class.java)) {
      result.putParcelable("fondsOnHold", this.fondsOnHold as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FondsRetenus::class.java)) {
      result.putSerializable("fondsOnHold", this.fondsOnHold as Serializable)
    } else {
      throw UnsupportedOperationException(FondsRetenus::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same Parcelable-then-Serializable choice as above, applied to the currency code under its
    // own key.
    if (Parcelable::class.java.isAssignableFrom(CodeDevise::class.java)) {
      result.putParcelable("codeDevise", this.codeDevise as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CodeDevise::class.java)) {
      result.putSerializable("codeDevise", this.codeDevise as Serializable)
    } else {
      throw UnsupportedOperationException(CodeDevise::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same storage order as toBundle, so fromSavedStateHandle can read
   * back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FondsRetenus::class.java)) {
      result.set("fondsOnHold", this.fondsOnHold as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FondsRetenus::class.java)) {
      result.set("fondsOnHold", this.fondsOnHold as Serializable)
    } else {
      throw UnsupportedOperationException(FondsRetenus::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CodeDevise::class.java)) {
      result.set("codeDevise", this.codeDevise as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CodeDevise::class.java)) {
      result.set("codeDevise", this.codeDevise as Serializable)
    } else {
      throw UnsupportedOperationException(CodeDevise::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EopAccountFundsOnHoldDetailFragmentArgs {
      // Pointing the Bundle at this class's loader before any read lets it unparcel the app's own
      // model classes, which the default loader may not find.
      bundle.classLoader =
          EopAccountFundsOnHoldDetailFragmentArgs::class.java.classLoader
      val __fondsOnHold : FondsRetenus?
      if (bundle.containsKey("fondsOnHold")) {
        if (Parcelable::class.java.isAssignableFrom(FondsRetenus::class.java) ||
            Serializable::class.java.isAssignableFrom(FondsRetenus::class.java)) {
          // bundle.get returns an untyped value; if the key holds some other type, the cast throws
          // ClassCastException instead of yielding null.
          __fondsOnHold = bundle.get("fondsOnHold") as FondsRetenus?
        } else {
          throw UnsupportedOperationException(FondsRetenus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails here, with a different message from the
        // missing-key case below.
        if (__fondsOnHold == null) {
          throw IllegalArgumentException("Argument \"fondsOnHold\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fondsOnHold\" is missing and does not have an android:defaultValue")
      }
      val __codeDevise : CodeDevise?
      if (bundle.containsKey("codeDevise")) {
        if (Parcelable::class.java.isAssignableFrom(CodeDevise::class.java) ||
            Serializable::class.java.isAssignableFrom(CodeDevise::class.java)) {
          __codeDevise = bundle.get("codeDevise") as CodeDevise?
        } else {
          throw UnsupportedOperationException(CodeDevise::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__codeDevise == null) {
          throw IllegalArgumentException("Argument \"codeDevise\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"codeDevise\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only after both null checks pass, so the two locals are smart-cast to
      // non-null types for the constructor.
      return EopAccountFundsOnHoldDetailFragmentArgs(__fondsOnHold, __codeDevise)
    }

    /**
     * Unlike fromBundle, this sets no class loader; otherwise it applies the same keys,
     * missing-key checks and null checks.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EopAccountFundsOnHoldDetailFragmentArgs {
      val __fondsOnHold : FondsRetenus?
      if (savedStateHandle.contains("fondsOnHold")) {
        if (Parcelable::class.java.isAssignableFrom(FondsRetenus::class.java) ||
            Serializable::class.java.isAssignableFrom(FondsRetenus::class.java)) {
          __fondsOnHold = savedStateHandle.get<FondsRetenus?>("fondsOnHold")
        } else {
          throw UnsupportedOperationException(FondsRetenus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__fondsOnHold == null) {
          throw IllegalArgumentException("Argument \"fondsOnHold\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fondsOnHold\" is missing and does not have an android:defaultValue")
      }
      val __codeDevise : CodeDevise?
      if (savedStateHandle.contains("codeDevise")) {
        if (Parcelable::class.java.isAssignableFrom(CodeDevise::class.java) ||
            Serializable::class.java.isAssignableFrom(CodeDevise::class.java)) {
          __codeDevise = savedStateHandle.get<CodeDevise?>("codeDevise")
        } else {
          throw UnsupportedOperationException(CodeDevise::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__codeDevise == null) {
          throw IllegalArgumentException("Argument \"codeDevise\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"codeDevise\" is missing and does not have an android:defaultValue")
      }
      return EopAccountFundsOnHoldDetailFragmentArgs(__fondsOnHold, __codeDevise)
    }
  }
}
