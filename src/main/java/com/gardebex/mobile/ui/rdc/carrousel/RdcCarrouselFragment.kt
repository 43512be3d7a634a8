/*
 * Shows a swipeable carousel of images and an activation button. The images come from one of two
 * resource arrays, chosen by the session's business site. The pager adapter is built lazily when
 * onViewCreated first sets it, so resources and childFragmentManager are available by then. It
 * creates one ImageViewPageFragment per array entry and passes each drawable id through fragment
 * arguments. Button clicks go to the host activity.
 */
package com.gardebex.mobile.ui.rdc.carrousel

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.databinding.RdcCarousselBinding
import com.gardebex.mobile.ui.SMDBaseFragment

class RdcCarrouselFragment : SMDBaseFragment() {

	private var _binding: RdcCarousselBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws
	 * because _binding is null.
	 */
	private val binding get() = _binding!!
	private var listener: Listener? = null
	/**
	 * The lazy value lives as long as the fragment, so a recreated view is given the same adapter
	 * instance.
	 */
	private val mPagerAdapter: PagerAdapter by lazy {
		ImageViewFragmentPagerAdapter(childFragmentManager)
	}

	interface Listener {

		fun onClickActiver(v: View)
	}

	companion object {
		val TAG: String = RdcCarrouselFragment::class.java.simpleName

		fun newInstance(): RdcCarrouselFragment {
			return RdcCarrouselFragment()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val binding = RdcCarousselBinding.inflate(inflater, container, false)
		gaIdEcran = "Depot mobile - Carrousel"
		_binding = binding
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.communCarrousselViewPager.setAdapter(mPagerAdapter)
		binding.communCarrousselBouttonActiver.setOnClickListener { v -> listener?.onClickActiver(v) }
		context?.let {
			binding.communCarrousselViewPager.setBackgroundColor(ContextCompat.getColor(it,
				android.R.color.transparent
			))
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Casting the activity means attach throws ClassCastException if the host activity does
		// not implement Listener.
		listener = activity as Listener
	}

	override fun onResume() {
		super.onResume()
		// Called on every resume, not only the first, so the pager's reinitialiser runs each time
		// the screen returns.
		binding.communCarrousselViewPager.reinitialiser()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}


	/**
	 * With this behavior only the visible page reaches RESUMED, and off-screen pages are capped at
	 * STARTED.
	 */
	private inner class ImageViewFragmentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
		fm,
		BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
	) {

		/**
		 * Chosen once when the adapter is built: ADA sites get the ada array and every other site
		 * the adp array.
		 */
		var rdcCarrouselImages: TypedArray = if (CombinedSession.userInfo.businessSite == BusinessSite.ADA) {
			resources.obtainTypedArray(R.array.rdc_carrousel_images_ada)
		} else {
			resources.obtainTypedArray(R.array.rdc_carrousel_images_adp)
		}

		/**
		 * If the entry at position is not a resource reference, getResourceId returns the
		 * fallback, android.R.color.transparent.
		 */
		override fun getItem(position: Int): ImageViewPageFragment =
			ImageViewPageFragment.newInstance(rdcCarrouselImages.getResourceId(position, android.R.color.transparent))

		override fun getCount(): Int = rdcCarrouselImages.length()
	}

	class ImageViewPageFragment : Fragment() {

		private var imageResId = 0

		companion object {

			private const val IMAGE_RES_ID = "image_res_id"


			internal fun newInstance(imageResId: Int): ImageViewPageFragment {
				val fragment = ImageViewPageFragment()
				val args = Bundle()
				args.putInt(IMAGE_RES_ID, imageResId)
				fragment.arguments = args
				return fragment
			}

		}

		override fun onCreate(savedInstanceState: Bundle?) {
			super.onCreate(savedInstanceState)
			if (arguments != null) {
				// The pager restores page fragments with their arguments, so the id is read back
				// from them rather than kept only in the field.
				imageResId = arguments?.getInt(IMAGE_RES_ID) ?: imageResId

			}
		}

		override fun onCreateView(
			inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?
		): ImageView {
			val imageView = ImageView(activity)
			imageView.layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
			imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), imageResId))
			imageView.scaleType = ImageView.ScaleType.FIT_CENTER
			// Together with FIT_CENTER, this lets the WRAP_CONTENT view match the drawable's
			// aspect ratio.
			imageView.adjustViewBounds = true
			return imageView
		}
	}
}
