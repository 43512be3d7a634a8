/*
 * Stores and reads the trusted-device row for one application id in the Room database, and signs
 * ES256 JWTs for that device. Key pairs made with jjwt are Base64 encoded and handed to
 * TrustedDeviceManager through its alias setters. createJwtWithLib takes the device id from the
 * stored sync response, increments the stored counter and signs both claims with
 * TrustedDeviceManager.getPrivateKey(). The suspend functions switch to Dispatchers.IO, while
 * getSyncResponse, shouldRotateKey and createJwtWithLib query the database on the calling thread.
 */
package com.gardebex.mobile.data.local.trusteddevice

import android.content.Context
import android.util.Base64

import com.gardebex.mobile.data.database.room.GardebexDataBase
import com.gardebex.mobile.data.database.room.entity.TrustedDeviceData
import com.gardebex.mobile.data.json.MoshiProvider
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.trusteddevice.TrustedDeviceResponses
import com.gardebex.mobile.domain.trusteddevice.JwtCreationCallback
import com.gardebex.mobile.fondations.util.coroutine.CoroutineThreadHelper
import com.squareup.moshi.JsonDataException

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.security.Keys

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

object TrustedDeviceRepository : KoinComponent {
    private val context: Context by inject()

    private val masterKeys by lazy {
        TrustedDeviceManager
    }

    private var jwt: String = ""
    /**
     * Read once when the object initializes, so every DAO call uses the same id for the life of
     * the process; this also resolves the injected context, so Koin must already be started.
     */
    val applicationId: String = PrefsManager.getDeviceId(context)

    /**
     * Gives 0 when no row exists, so a missing device and a zero counter look the same.
     */
    suspend fun getCounter(): Int = withContext(Dispatchers.IO) {
        val data = GardebexDataBase.getDataBase(
            context
        ).trustedDevicesModel().get(applicationId)
        data?.counter ?: 0
    }

    /**
     * Increments and saves the stored counter and returns the new value, e.g. a stored 4 is saved
     * and returned as 5; with no row it writes nothing and returns null.
     */
    private fun getAndUpdateCounter(): Int? {
        val data = GardebexDataBase.getDataBase(
            context
        ).trustedDevicesModel().get(applicationId)
        return data?.let {
            val dao = GardebexDataBase.getDataBase(context).trustedDevicesModel()
            it.counter = it.counter + 1
            dao.update(it)
            it.counter
        }
    }

    // Security values
    private const val JWT_HEADER_ALG_KEY = "alg"
    private const val JWT_HEADER_ALG_VALUE = "ES256"
    private const val JWT_HEADER_TYP_KEY = "typ"
    private const val JWT_HEADER_TYP_VALUE = "JWT"
    /**
     * Failure value returned by createJwtWithLib and by getHashStoredDevice when no hash is
     * stored.
     */
    private const val EMPTY = ""

    /**
     * Sets the flag that makes shouldRotateKey return true; does nothing when no row exists.
     */
    suspend fun setRotateKeyValueToTrue() {
        withContext(Dispatchers.IO) {
            GardebexDataBase.getDataBase(context).trustedDevicesModel().get(applicationId)
                ?.let {
                    val dao = GardebexDataBase.getDataBase(context).trustedDevicesModel()
                    it.shouldRotateKey = 1
                    dao.update(it)
                }
        }
    }

    suspend fun getHashStoredDevice(): String = withContext(Dispatchers.IO) {
        GardebexDataBase.getDataBase(
            context
        ).trustedDevicesModel().getHashedData(applicationId) ?: EMPTY
    }

    /**
     * Returns null when the row or its JSON is missing or Moshi throws JsonDataException; other
     * exceptions from fromJson are not caught here.
     */
    fun getSyncResponse(): TrustedDeviceResponses? {
        return GardebexDataBase.getDataBase(
            context
        ).trustedDevicesModel().get(applicationId)?.syncResponseJson?.let {
            Timber.d("response $it")
            try {
                val jsonAdapter = MoshiProvider.moshi.adapter(TrustedDeviceResponses::class.java)
                return jsonAdapter.fromJson(it)
            } catch (e: JsonDataException) {
                Timber.e(e)
                return null
            }
        } ?: run {
            return null
        }
    }

    /**
     * True only when the stored value converts to 1; a null value gives false.
     */
    fun shouldRotateKey(): Boolean {
        return GardebexDataBase.getDataBase(context).trustedDevicesModel()
            .getRotateKeyValue(applicationId)?.toInt() == 1
    }

    suspend fun insertDeviceData(trustedDeviceData: TrustedDeviceData) {
        withContext(Dispatchers.IO) {
            GardebexDataBase.getDataBase(context).trustedDevicesModel().insert(trustedDeviceData)
        }
    }

    fun isAliasesExist(): Boolean {
        return masterKeys.checkIfAliasesExist()
    }

    /**
     * The public key goes in X.509 form and the private key in PKCS#8 form, each Base64 encoded
     * with the DEFAULT flag, which wraps lines.
     */
    fun generateKeyPair() {
        val keyPairES256 = Keys.keyPairFor(SignatureAlgorithm.ES256)

        masterKeys.putPublicKeyAlias(
            Base64.encodeToString(keyPairES256.public.encoded, Base64.DEFAULT)
        )

        masterKeys.putPrivateKeyAlias(
            Base64.encodeToString(keyPairES256.private.encoded, Base64.DEFAULT)
        )
    }

    /**
     * Same as generateKeyPair, but the encoded keys go to the temp alias setters instead of the
     * main ones.
     */
    fun generateTempKeyPair() {
        val keyPairES256 = Keys.keyPairFor(SignatureAlgorithm.ES256)

        masterKeys.putTempPublicKeyAlias(
            Base64.encodeToString(keyPairES256.public.encoded, Base64.DEFAULT)
        )

        masterKeys.putTempPrivateKeyAlias(
            Base64.encodeToString(keyPairES256.private.encoded, Base64.DEFAULT)
        )
    }

    /**
     * The delete is handed to CoroutineThreadHelper.io instead of suspending this call.
     */
    fun deleteTrustedDevice() {
        CoroutineThreadHelper.io {
            GardebexDataBase.getDataBase(context).trustedDevicesModel().deleteById(applicationId)
        }
    }

    /**
     * The counter is incremented while the claims are built, before signing, so a run that ends
     * with no signature still uses up a counter value. Any exception returns EMPTY and skips the
     * callback.
     */
    fun createJwtWithLib(jwtCreationCallback: JwtCreationCallback? = null): String {
        jwt = EMPTY
        try {
            Timber.d("Building claims of JWT.")
            val trustedDeviceJWTClaims = TrustedDeviceJWTClaims(
                getSyncResponse()?.deviceId,
                getAndUpdateCounter()
            )

            Timber.d("Transforming payload to JSON format.")
            val jsonAdapter =
                MoshiProvider.moshi.adapter(TrustedDeviceJWTClaims::class.java)
            val payload = jsonAdapter.toJson(trustedDeviceJWTClaims)

            Timber.d("Signing JWT.")
            // With no private key, jwt stays EMPTY, and that empty string is both passed to the
            // callback and returned.
            TrustedDeviceManager.getPrivateKey()?.let {
                jwt = Jwts.builder()
                    .setHeaderParam(JWT_HEADER_ALG_KEY, JWT_HEADER_ALG_VALUE)
                    .setHeaderParam(JWT_HEADER_TYP_KEY, JWT_HEADER_TYP_VALUE)
                    .setPayload(payload)
                    .signWith(it)
                    .compact()
            }

            // invoke callback if passed in
            jwtCreationCallback?.run { jwtCreated(jwt) }
            Timber.d("JWT created with lib.")
            return jwt
        } catch (e: Exception) {
            Timber.e(e)
            return EMPTY
        }
    }

    /**
     * Moshi serializes this as the JWT payload; iat defaults to whole seconds at construction,
     * e.g. 1700000000123 ms becomes 1700000000.
     */
    class TrustedDeviceJWTClaims(
        var sub: String? = null,
        var nbg: Int? = null,
        var iat: Long = System.currentTimeMillis() / 1000L
    )
}
