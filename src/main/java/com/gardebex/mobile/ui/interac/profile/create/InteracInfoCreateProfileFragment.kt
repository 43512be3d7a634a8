/*
 * Shows an introduction screen before the profile form. It sets the options menu and title,
 * inflates the view binding and fills a numbered list from a string-array resource. On each start
 * it logs an analytics view event. A tap on the create button is passed to the hosting activity,
 * but only if that activity implements Listener. The binding lives from onCreateView until
 * onDestroy.
 */
package com.gardebex.mobile.ui.interac.profile.create

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracCreateProfileIntermediatePageBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.setNumberedStringList
import com.gardebex.mobile.ui.util.extensions.setupActionBar

class InteracInfoCreateProfileFragment : SMDBaseFragment() {

    private var _binding: InteracCreateProfileIntermediatePageBinding? = null
    /**
     * Reading binding while _binding is null, before onCreateView or after onDestroy, throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * This is set in onAttach only when the host context implements Listener, and cleared in
     * onDetach.
     */
    private var listener: Listener? = null

    companion object {
        /**
         * The view model uses this as the navigation tag for this screen.
         */
        val TAG = InteracInfoCreateProfileFragment::class.java.simpleName
        private const val MENU = R.menu.menu_close_virement_interac
        private const val MENU_ID = R.id.menu_close_virement_interac
        private const val TITLE = R.string.virement_interac_title
    }

    interface Listener {
        fun onClickCreateProfileButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
        setTitle(TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = InteracCreateProfileIntermediatePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The up arrow is hidden on this screen.
        activity?.setupActionBar {
            it.setDisplayHomeAsUpEnabled(false)
        }

        setListeners()

        // Each entry of the string array is wrapped in a SpannableString before it is given to
        // setNumberedStringList.
        binding.intermediatePageSubDescription.setNumberedStringList(
            resources.getTextArray(R.array.virement_interac_intermediate_sub_description)
                .map { SpannableString(it) }
        )
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times for one instance, so the view event is logged each time the
        // screen becomes visible again.
        InteracAnalytic.CreateProfile.isViewingInfoCreateProfile()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Colors the close menu item's icon.
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? Listener)?.let { listener = it }
    }

    override fun onDetach() {
        // The reference is dropped so that the detached activity is no longer called.
        listener = null
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here in onDestroy, not when the view is destroyed.
        _binding = null
    }

    private fun setListeners() {
        binding.intermediatePageCreateProfileButton.setOnClickListener {
            // With no Listener host, the tap does nothing.
            listener?.onClickCreateProfileButton()
        }
    }
}
