package com.gardebex.mobile.domain.conseilpersonalise

import java.util.concurrent.CancellationException

/**
 * Feature error, thrown as a CancellationException.
 */
class UserAdviceException(exceptionMsg: String) : CancellationException(exceptionMsg)
