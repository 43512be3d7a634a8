/*
 * Carries the fragment's one required navigation argument and converts it between a Bundle, a
 * SavedStateHandle and this class under the key "idTransactionEnum". Each direction checks at
 * runtime whether the enum type is Parcelable or Serializable, with Parcelable tried first. The
 * reading methods throw IllegalArgumentException when the key is missing or holds null, so a built
 * instance always has a non-null id.
 */
package com.gardebex.mobile.ui.mfa

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class MultiFactorAuthFragmentArgs(val idTransactionEnum: MFAIdTransactionEnum) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The fragment reads this type with getSerializable, so it is Serializable and this chain
        // never reaches the throw unless the type also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MFAIdTransactionEnum::class.java)) {
            result.putParcelable("idTransactionEnum", this.idTransactionEnum as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MFAIdTransactionEnum::class.java)) {
            result.putSerializable("idTransactionEnum", this.idTransactionEnum as Serializable)
        } else {
            throw UnsupportedOperationException(MFAIdTransactionEnum::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and type checks as toBundle, so fromSavedStateHandle can read the result
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MFAIdTransactionEnum::class.java)) {
            result["idTransactionEnum"] = idTransactionEnum as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(MFAIdTransactionEnum::class.java)) {
            result["idTransactionEnum"] = idTransactionEnum as Serializable
        } else {
            throw UnsupportedOperationException(MFAIdTransactionEnum::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultiFactorAuthFragmentArgs {
            // Set before any value is read, so app classes stored in the bundle can be
            // unmarshalled.
            bundle.classLoader = MultiFactorAuthFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("idTransactionEnum")) {
                throw IllegalArgumentException("Required argument \"idTransactionEnum\" is missing and does not have an android:defaultValue")
            }
            val idTransactionEnum: MFAIdTransactionEnum?
            if (Parcelable::class.java.isAssignableFrom(MFAIdTransactionEnum::class.java) || Serializable::class.java.isAssignableFrom(
                    MFAIdTransactionEnum::class.java
                )
            ) {
                // The nullable cast lets a stored null reach the check below, while a value of
                // another type fails with ClassCastException.
                idTransactionEnum = bundle.get("idTransactionEnum") as MFAIdTransactionEnum?
            } else {
                throw UnsupportedOperationException(MFAIdTransactionEnum::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (idTransactionEnum == null) {
                throw IllegalArgumentException("Argument \"idTransactionEnum\" is marked as non-null but was passed a null value.")
            }
            return MultiFactorAuthFragmentArgs(idTransactionEnum)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MultiFactorAuthFragmentArgs {
            if (!savedStateHandle.contains("idTransactionEnum")) {
                throw java.lang.IllegalArgumentException("Required argument \"idTransactionEnum\" is missing and does not have an android:defaultValue")
            }
            val idTransactionEnum: MFAIdTransactionEnum?
            if (Parcelable::class.java.isAssignableFrom(MFAIdTransactionEnum::class.java) || Serializable::class.java.isAssignableFrom(
                    MFAIdTransactionEnum::class.java
                )
            ) {
                // The type comes from the declared variable, so the value is cast unchecked with
                // no conversion.
                idTransactionEnum = savedStateHandle["idTransactionEnum"]
            } else {
                throw UnsupportedOperationException(MFAIdTransactionEnum::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Without this check, a null stored under the key would reach a constructor that only
            // accepts a non-null id.
            if (idTransactionEnum == null) {
                throw IllegalArgumentException("Argument \"idTransactionEnum\" is marked as non-null but was passed a null value")
            }
            return MultiFactorAuthFragmentArgs(idTransactionEnum)
        }
    }
}
