package com.gardebex.mobile.gia.domain.oauth2.model

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Generates a code_verifier and its code_challenge as described in RFC 7636.
 * @property codeVerifier Using a SecureRandom, we generate a byte array of size 32, then encode it to Base64 URL_SAFE with no padding. The result is 43 characters long
 * @property codeChallenge the code_challenge method is using SHA-256. The digest of the code_verifier is encoded the same way, so the result is also 43 characters long
 */
data class PKCE(
    val codeVerifier: String = generateCodeVerifier(),
    val codeChallenge: String = generateCodeChallenge(codeVerifier)
) {
    companion object {
        /**
         * The RFC 7636 name for the SHA-256 method used below.
         */
        const val CODE_CHALLENGE_METHOD = "S256"
        private const val CODE_BYTE_ARRAY_SIZE = 32
        private const val MESSAGE_DIGEST_ALGORITHM = "SHA-256"

        fun generateCodeVerifier(): String {
            val secureRandom = SecureRandom()
            val codeBytes = ByteArray(CODE_BYTE_ARRAY_SIZE)
            secureRandom.nextBytes(codeBytes)

            // NO_WRAP keeps line breaks out and NO_PADDING drops the trailing "=", so only
            // URL-safe characters remain.
            return Base64.encodeToString(
                codeBytes, Base64.URL_SAFE
                        or Base64.NO_PADDING
                        or Base64.NO_WRAP
            )
        }

        fun generateCodeChallenge(codeVerifier: String): String {
            // The challenge hashes the ASCII text of the verifier, not the random bytes behind it,
            // so the server can recompute it from the verifier alone.
            val bytes = codeVerifier.toByteArray(charset = Charsets.US_ASCII)

            val messageDigest: MessageDigest = MessageDigest.getInstance(MESSAGE_DIGEST_ALGORITHM)
            messageDigest.update(bytes, 0, bytes.size)

            return Base64.encodeToString(
                messageDigest.digest(), Base64.URL_SAFE
                        or Base64.NO_PADDING
                        or Base64.NO_WRAP
            )
        }
    }
}
