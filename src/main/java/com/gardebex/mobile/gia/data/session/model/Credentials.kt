/*
 * Holds identity and access tokens with an absolute expiry, and decodes the identity token into a
 * JWT through Koin during construction. Blank tokens or a decode failure abort construction with a
 * CredentialsException subtype.
 */
package com.gardebex.mobile.gia.data.session.model

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.gardebex.mobile.gia.data.BaseKoinComponent
import com.gardebex.mobile.gia.data.Clock
import com.gardebex.mobile.gia.data.SystemClock
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf
import java.util.Date
import java.util.concurrent.TimeUnit

open class Credentials @Throws(InvalidCredentialsException::class, JwtInitializationCredentialsException::class) constructor(

	val tokenId: String,
	val accessToken: String,
	val expirationDate: Date

) : ICredentials, BaseKoinComponent {

	/**
	 * Uses this object's own Koin scope when it is a scope component, otherwise the root scope.
	 */
	@OptIn(KoinInternalApi::class)
	protected val jwtTokenId: JWT = try {
		// Le JWT est obtenu par Koin à partir du jeton d'identité.
		(this as? KoinScopeComponent)?.scope.let { it ?: getKoin().scopeRegistry.rootScope }.get<JWT> { parametersOf(tokenId) }
	} catch (exception: DecodeException) {
		throw JwtInitializationCredentialsException("Un erreur s'est produite lors de l'initialization du JWT.", exception)
	}

	/**
	 * Runs after jwtTokenId is built, so a blank tokenId reaches the JWT decoder first.
	 */
	init {
		if (tokenId.isBlank() || accessToken.isBlank()) {
			throw InvalidCredentialsException("Les informations des jetons ne sont pas valides !")
		}
	}

	/**
	 * Example: expiresIn 3600 with the clock at 1,000 ms gives an expiry at 3,601,000 ms.
	 */
	@Throws(InvalidCredentialsException::class, JwtInitializationCredentialsException::class)
	constructor(tokenId: String, accessToken: String, expiresIn: Long, clock: Clock = SystemClock()) : this(tokenId, accessToken, (clock.millis() + TimeUnit.SECONDS.toMillis(expiresIn)).let(::Date))
}
