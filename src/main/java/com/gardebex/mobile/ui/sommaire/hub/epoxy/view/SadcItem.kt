/*
 * Hub item that inflates its layout and forwards taps on its icon to an optional callback.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gardebex.mobile.databinding.SadcLayoutBinding

class SadcItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding = SadcLayoutBinding.inflate(LayoutInflater.from(context), this, true)

  fun setSadcClickListener(actionCallback: (() -> Unit)?) {
    // A null callback still installs a click handler, so the icon stays clickable but does
    // nothing.
    binding.sadcIcon.setOnClickListener { actionCallback?.invoke() }
  }
}
