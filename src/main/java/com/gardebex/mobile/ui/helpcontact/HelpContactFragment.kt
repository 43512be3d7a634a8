/*
 * Shows a bottom sheet dialog that lists help and contact sections in a RecyclerView and opens the
 * URL of the row the user taps. A caller builds it through newInstance, which stores the section
 * list and a screen name in the arguments bundle. setRecyclerView reads both back once the view
 * exists and hands them to the adapter. The fragment is the adapter's listener, so a row tap comes
 * back through onHelpContactITemClicked, which navigates and then closes the sheet.
 */
package com.gardebex.mobile.ui.helpcontact

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardebex.mobile.databinding.BottomsheetHelpContactBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable

class HelpContactFragment : SMDBottomSheetBinding<BottomsheetHelpContactBinding>(), HelpContactAdapter.Listener {

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): BottomsheetHelpContactBinding =
        BottomsheetHelpContactBinding.inflate(inflater, container, false)

    private val helpContactAdapter: HelpContactAdapter by lazy {
        HelpContactAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setRecyclerView()

        binding.bottomSheetSlideBar.setOnClickListener { onDismissClicked() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)

        // Opening fully expanded and skipping the collapsed state means a downward drag hides the
        // sheet instead of leaving it at its peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.skipCollapsed = true
        return bottomSheetDialog
    }

    private fun setRecyclerView() {
        val list = arguments?.get(EXTRA_LIST) as List<HelpContactSections>
        context?.let {
            binding.bottomSheetItems.apply {
                layoutManager = LinearLayoutManager(it)
                // A missing screen name becomes an empty string, which the rows still pass on to
                // analytics.
                helpContactAdapter.update(list, arguments?.getString(SCREEN_NAME) ?: "")
                adapter = helpContactAdapter
            }
        }
    }

    private val onDismissClicked: () -> Unit = {
        this.dismiss()
    }

    /**
     * dismiss() runs after the context block, so a tap closes the sheet even when context is null
     * and no navigation happens.
     */
    override val onHelpContactITemClicked: (String) -> Unit = { url ->
        context?.let {
            val uri = Uri.parse(url)
            Navigate.toFureteurTransactionnel(it, uri)
        }
        dismiss()
    }

    companion object {
        val TAG: String = HelpContactFragment::class.java.simpleName
        private const val EXTRA_LIST = "EXTRA_LIST"
        private const val SCREEN_NAME = "SCREEN_NAME"

        fun newInstance(list: List<HelpContactSections>, screen: String): HelpContactFragment {
            val args = Bundle()
            // The cast needs a list that is Serializable at runtime; HelpContactLogic passes a
            // list built with mutableListOf.
            args.putSerializable(EXTRA_LIST, list as Serializable)
            args.putString(SCREEN_NAME, screen)
            val fragment = HelpContactFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
