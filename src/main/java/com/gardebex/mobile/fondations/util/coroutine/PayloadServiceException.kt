package com.gardebex.mobile.fondations.util.coroutine

/**
 * A successful answer without the expected body.
 */
class PayloadServiceException(message: String) : ServiceException(message), SMDException
