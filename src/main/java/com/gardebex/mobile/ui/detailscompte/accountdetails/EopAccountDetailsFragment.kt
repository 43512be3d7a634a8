/*
 * This fragment inflates the account-details layout and binds it to an EopAccountDetailsViewModel
 * shared with its host activity. The binding exists only between onCreateView and onDestroyView.
 */
package com.gardebex.mobile.ui.detailscompte.accountdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.databinding.FragmentEopAccountDetailsBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscompte.EopAccountDetailsViewModel

class EopAccountDetailsFragment : SMDBaseFragment() {

    private var _binding: FragmentEopAccountDetailsBinding? = null

    /**
     * Reading this throws before onCreateView or after onDestroyView, because the backing field is
     * null then.
     */
    val binding get() = _binding!!

    private val mViewModel: EopAccountDetailsViewModel by lazy {
        // The ViewModel is scoped to the activity, so other fragments in that activity get this
        // same instance.
        ViewModelProvider(requireActivity())[EopAccountDetailsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEopAccountDetailsBinding.inflate(inflater, container, false)
        // This lets lifecycle-aware expressions in the layout observe data with the fragment as
        // owner.
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
        // Bindings are applied now, so the returned view is already filled.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the field keeps the fragment from holding a destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }
    companion object {
        val TAG: String = EopAccountDetailsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() =
            EopAccountDetailsFragment().apply {
                // The arguments Bundle is empty.
                arguments = Bundle()

            }
    }
}
