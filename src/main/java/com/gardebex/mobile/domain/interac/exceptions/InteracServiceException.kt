package com.gardebex.mobile.domain.interac.exceptions

import com.gardebex.mobile.fondations.util.coroutine.ServiceException

/**
 * Des exceptions custom liées au service Interac.
 */
open class InteracServiceException(val code: String,
                                   override val message: String,
                                   t: Throwable?) : ServiceException(message, t)
