/*
 * Hub quick-access tile with an icon, a title, an indicator badge and a novelty badge, and a click
 * that is sent through its own callback interface. Each setter writes straight into the inflated
 * binding.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.gardebex.mobile.databinding.QuickAccesItemBinding

class QuickAccessItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding = QuickAccesItemBinding.inflate(LayoutInflater.from(context), this, true)

  fun setIcon(icon: Int) {
    binding.icQuickAccess.setImageResource(icon)
  }

  fun showIndicator(visible: Boolean?) {
    // Only true shows the badge; false and null both hide it with GONE, so it takes no space.
    binding.icQuickAccessIndicator.visibility = if (visible == true) View.VISIBLE else View.GONE
  }

  fun setText(text: CharSequence) {
    binding.quickAccessTitle.text = text
  }

  private var listener: OnClickListener? = null

  fun setQuickAccessListener(listener: OnClickListener?) {
    this.listener = listener
    // The lambda reads the listener field at click time, so a later call with null makes taps do
    // nothing.
    binding.quickAccessContainer.setOnClickListener {
      this.listener?.onQuickAccessClicked()
    }
  }

  fun showNoveltyIndicator(visible: Boolean?) {
    binding.quickAccessNoveltyIndicator.visibility = if (visible == true) View.VISIBLE else View.GONE
  }

  /**
   * This nested interface, not View.OnClickListener, is what the listener field and
   * setQuickAccessListener use.
   */
  interface OnClickListener {
    fun onQuickAccessClicked()
  }
}
