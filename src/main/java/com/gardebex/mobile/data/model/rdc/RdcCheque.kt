/*
 * One cheque of a bordereau: amount, front and back images, and whether each side was
 * auto-captured.
 */
package com.gardebex.mobile.data.model.rdc

import com.google.gson.annotations.Expose
import java.math.BigDecimal

class RdcCheque {

    var id: Long? = 0

    @Expose
    var montant: BigDecimal = BigDecimal.ZERO

    var imageAvant: ByteArray? = byteArrayOf()

    var imageArriere: ByteArray? = byteArrayOf()

    var isAvantAutoCapture: Boolean = false

    var isArriereAutoCapture: Boolean = false
}
