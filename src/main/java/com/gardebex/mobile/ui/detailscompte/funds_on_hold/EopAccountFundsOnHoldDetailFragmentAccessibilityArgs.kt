/*
 * Holds the two required navigation arguments of the funds-on-hold accessibility screen, a
 * FondsRetenus and a CodeDevise, and converts them to and from a Bundle or a SavedStateHandle
 * under the keys "fondsOnHold" and "codeDevise". Writing uses the Parcelable path when the
 * declared type implements Parcelable, otherwise the Serializable path, and throws
 * UnsupportedOperationException if it implements neither. Reading applies the same type rule, then
 * requires each key to be present and non-null, throwing IllegalArgumentException otherwise. The
 * fragment gets its instance through navArgs(), which builds it from the fragment's arguments
 * Bundle with fromBundle.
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
 * Both properties are non-null, so an instance exists only once both values have been found.
 */
data class EopAccountFundsOnHoldDetailFragmentAccessibilityArgs(
  val fondsOnHold: FondsRetenus,
  val codeDevise: CodeDevise
) : NavArgs {
  /**
   * Parcelable is tested first, so a type implementing both interfaces is stored with
   * putParcelable. The check is on the declared class, so every instance takes the same branch.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(FondsRetenus::class.java)) {
      result.putParcelable("fondsOnHold", this.fondsOnHold as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FondsRetenus::class.java)) {
      result.putSerializable("fondsOnHold", this.fondsOnHold as Serializable)
    } else {
      // Reached only when the declared type implements neither interface, so it fails on every
      // call regardless of the values.
      throw UnsupportedOperationException(FondsRetenus::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The second argument follows the same rule on its own. A failure here discards the Bundle,
    // which already holds fondsOnHold.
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
   * Mirrors toBundle but stores the values with set under the same keys, so fromSavedStateHandle
   * can read them back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): EopAccountFundsOnHoldDetailFragmentAccessibilityArgs {
      // Setting the class loader lets the custom Parcelable or Serializable classes in the Bundle
      // be resolved when it is unparcelled.
      bundle.setClassLoader(EopAccountFundsOnHoldDetailFragmentAccessibilityArgs::class.java.classLoader)
      val __fondsOnHold : FondsRetenus?
      if (bundle.containsKey("fondsOnHold")) {
        if (Parcelable::class.java.isAssignableFrom(FondsRetenus::class.java) ||
            Serializable::class.java.isAssignableFrom(FondsRetenus::class.java)) {
          // The untyped, deprecated get serves both storage paths, hence the DEPRECATION
          // suppression. The cast to FondsRetenus? throws ClassCastException if the key holds a
          // value of another type.
          __fondsOnHold = bundle.get("fondsOnHold") as FondsRetenus?
        } else {
          throw UnsupportedOperationException(FondsRetenus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two messages tell the cases apart.
        if (__fondsOnHold == null) {
          throw IllegalArgumentException("Argument \"fondsOnHold\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fondsOnHold\" is missing and does not have an android:defaultValue")
      }
      // codeDevise is examined only after fondsOnHold succeeds. For example, a Bundle missing both
      // keys reports only fondsOnHold.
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
      return EopAccountFundsOnHoldDetailFragmentAccessibilityArgs(__fondsOnHold, __codeDevise)
    }

    /**
     * Runs the same checks as fromBundle but needs no class loader step. contains tests for the
     * key and get returns the stored value.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EopAccountFundsOnHoldDetailFragmentAccessibilityArgs {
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
      // As in fromBundle, a handle lacking both keys reports fondsOnHold first.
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
      // Both locals are non-null here because the null checks above would have thrown. Smart casts
      // therefore satisfy the non-null constructor.
      return EopAccountFundsOnHoldDetailFragmentAccessibilityArgs(__fondsOnHold, __codeDevise)
    }
  }
}
