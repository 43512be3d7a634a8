/*
 * Builds a SigningVault under the alias prefixed with "dummysigning_" and checks that its private
 * key can start an SHA256withECDSA signature, discarding the Signature afterwards.
 */
package com.gardebex.mobile.biometric.vault.signing

import com.gardebex.mobile.biometric.vault.KeyRetrievingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Signature

object DummySigning {

    fun signingVault(alias: String): SigningVault {
        return SigningVault("dummysigning_$alias")
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, KeyRetrievingException::class)
    fun initSigning(alias: String) {
        val sign = Signature.getInstance("SHA256withECDSA")
        sign.initSign(signingVault(alias).getPrivateKey())
    }
}
