package com.gardebex.mobile.gia.domain.oauth2.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Data class for information needed to start an Authorization Code Grant request.
 */
@Suppress("unused")
data class AuthorizationCodeGrantData constructor(
    val clientId: String,
    val domain: String,
    val audience: String,
    val connection: String,
    val loginHint: String,
    val multiplexActivated: String,
    val redirectUri: Uri,
    /**
     * The scopes indicate the authorized access level.
     *
     * The default scopes are always added to this set.
     *
     * OPTIONAL, PARCELABLE
     */
    val scopes: MutableSet<String> = mutableSetOf()
) : Parcelable {

    // Always adds the default scopes.
    init {
        // Mutates the set instance passed in, so the caller's set also gains the defaults. This
        // also runs in createFromParcel, where the defaults are already present, so the set does
        // not grow.
        scopes.addAll(Scope.DEFAULT.scopes)
    }

    /**
     * To be used in the Authorization Code Grant request.
     *
     * This enum class defines standard sets of scopes for different use cases.
     */
    enum class Scope(val scopes: Set<String>) {
        /**
         * Must stay declared before REFRESH, which reads DEFAULT.scopes while the enum
         * initializes.
         */
        DEFAULT(setOf("openid", "profile")),

        /** The default scopes plus offline access */
        REFRESH(DEFAULT.scopes + setOf("offline_access")),

        /**
         * Passing this set to the constructor still yields "profile" too, because init always adds
         * DEFAULT.
         */
        SECONDARY_TOKEN(setOf("openid"));
    }

    /**
     * Writes the object's data into a Parcel for serialization.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or [Parcelable.PARCELABLE_WRITE_RETURN_VALUE]
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel exactly.
        parcel.writeString(clientId)
        parcel.writeString(domain)
        parcel.writeString(audience)
        parcel.writeString(connection)
        parcel.writeString(loginHint)
        parcel.writeString(multiplexActivated)
        parcel.writeParcelable(redirectUri, flags)
        // A count prefix tells the reader how many strings follow, e.g. 3 scopes write int 3 and
        // then three strings.
        parcel.writeInt(scopes.size)
        scopes.forEach { parcel.writeString(it) }
    }

    /** Has no special objects in the parcel, returns 0 */
    override fun describeContents(): Int {
        return 0
    }

    // Instantiation feature for custom classes that implement Parcelable
    companion object {
        // This field is required to be named CREATOR and be of this type
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorizationCodeGrantData> = Creator()
    }

    /**
     * Custom implementation of [Parcelable.Creator] for creating instances of [AuthorizationCodeGrantData]
     * from a parcel, accommodating the specific structure of [AuthorizationCodeGrantData].
     */
    class Creator : Parcelable.Creator<AuthorizationCodeGrantData> {

        /**
         * Creates an instance of [AuthorizationCodeGrantData] from a parcel, using the values
         * stored in the parcel.
         *
         * @param parcel The parcel that contains the serialized data for the object.
         * @return A new instance of [AuthorizationCodeGrantData] populated with values from the parcel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AuthorizationCodeGrantData {
            // Throws NullPointerException on a null read. The properties are non-null, so
            // writeToParcel never writes null here.
            val clientId = parcel.readString()!!
            val domain = parcel.readString()!!
            val audience = parcel.readString()!!
            val connection = parcel.readString()!!
            val loginHint = parcel.readString()!!
            val multiplexActivated = parcel.readString()!!
            val redirectUri = parcel.readParcelable<Uri>(AuthorizationCodeGrantData::class.java.classLoader)!!

            val scopesSize = parcel.readInt()
            // LinkedHashSet keeps the written order. It is typed String? because readString is
            // nullable, which the cast then hides.
            val scopes = LinkedHashSet<String?>(scopesSize).apply {
                for (i in 0 until scopesSize) {
                    add(parcel.readString())
                }
            }

            return AuthorizationCodeGrantData(
                clientId, domain, audience,
                connection, loginHint, multiplexActivated, redirectUri, scopes as MutableSet<String>
            )
        }

        /**
         * This method is part of the [Parcelable.Creator] interface and allows for creating
         * an array of [AuthorizationCodeGrantData] objects. It is required for efficient creation
         * of arrays of the Parcelable class during deserialization.
         *
         * @param size The size of the array to create.
         * @return An array of [AuthorizationCodeGrantData] with the specified size, initialized to null values.
         */
        override fun newArray(size: Int): Array<AuthorizationCodeGrantData?> {
            return arrayOfNulls(size)
        }
    }
}
