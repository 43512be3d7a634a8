/*
 * Base frame for the insurance choice views. A caller passes an OnInsuranceClickListener through
 * setOnClickListener. That call stores the listener and then asks the subclass to wire its own
 * buttons to it, so no button reacts before this call.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.assurance.empty

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class InsuranceSelectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    protected var onInsuranceClickListener: OnInsuranceClickListener? = null

    /**
     * Overloads View.setOnClickListener by parameter type. Calling it again replaces the stored
     * listener and wires the buttons again.
     */
    fun setOnClickListener(onInsuranceClickListener: OnInsuranceClickListener) {
        this.onInsuranceClickListener = onInsuranceClickListener
        initOnClickListener()
    }

    /**
     * Pour setter le click listener
     */
    protected abstract fun initOnClickListener()

    interface OnInsuranceClickListener {
        fun onInsuranceClientClickListener()
        fun onInsuranceNewClientClickListener()
    }
}
