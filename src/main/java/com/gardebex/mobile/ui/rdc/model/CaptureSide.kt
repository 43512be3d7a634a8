package com.gardebex.mobile.ui.rdc.model

/** Capture side
 * @property code Int FRONT or BACK
 */
enum class CaptureSide(val code: Int) {
    /**
     * getCaptureName compares codes, so only FRONT (0) gives "CheckFront". Every other side gives
     * "CheckBack".
     */
    FRONT(0),
    BACK(1);

    /** CheckFront or CheckBack */
    fun getCaptureName(): String = if (this.code == FRONT.code) "CheckFront" else "CheckBack"
}
