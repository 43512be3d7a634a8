/*
 * Exception carrying an error code that also serves as message unless one is given.
 */
package com.gardebex.mobile.fondations.util.coroutine

class SuccessWithErrorMessageServiceException(val errorCode: String, override val message: String = errorCode) : ServiceException(errorCode), SMDException
