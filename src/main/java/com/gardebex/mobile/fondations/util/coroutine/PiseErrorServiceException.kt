package com.gardebex.mobile.fondations.util.coroutine

/**
 * A failure whose body is a PISE problem; piseErrorCodeList holds its error codes in order.
 */
class PiseErrorServiceException(val piseErrorCodeList: List<String>) :
    ServiceException("PISE error: ${piseErrorCodeList.joinToString()}"), SMDException
