/*
 * Shows a scrollable list of loan cards that come from a serializable holder stored in the
 * fragment arguments, and passes card taps up to the hosting activity. newInstance puts the
 * DataHolder into a Bundle, and the lazy dataHolder reads it back. The controller gets that list
 * when the view is created, then again after the activity is created, once the RecyclerView has
 * the controller's adapter. The host must implement Listener, because onAttach casts the context
 * to it, and the listener is cleared in onDetach.
 */
package com.gardebex.mobile.ui.sommaire.myhome

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FragmentRhnListBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.SpaceItemDecoration
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.MyHomeEpoxyViewModel
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.RhnListController
import java.io.Serializable

class RhnListFragment : SMDBaseFragment(), RhnListController.Listener {

    private var _binding: FragmentRhnListBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * The lazy init calls requireContext, so the first access must happen while the fragment is
     * attached.
     */
    private val controller: RhnListController by lazy { RhnListController(requireContext(), this) }

    interface Listener {
        fun onRhnCardClicked(loan: MyHomeEpoxyViewModel.MyHomeLoanViewModel)
    }

    private var listener: Listener? = null

    companion object {
        val TAG: String = RhnListFragment::class.java.name

        private const val ARG_DATA_HOLDER = "ARG_DATA_HOLDER"

        fun newInstance(dataHolder: DataHolder): RhnListFragment {
            return RhnListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DATA_HOLDER, dataHolder)
                }
            }
        }
    }

    private val dataHolder: DataHolder? by lazy {
        arguments?.let {
            // From API 33 the typed lookup is used; older releases use the untyped call with a
            // safe cast, so a value of the wrong type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_DATA_HOLDER, DataHolder::class.java)
            } else {
                @Suppress("DEPRECATION")
                (it.getSerializable(ARG_DATA_HOLDER) as? DataHolder)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host context does not implement Listener.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gaIdEcran = "Mon toit - Renouvellement hypothecaire - choisir le pret"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRhnListBinding.inflate(inflater, container, false)
        dataHolder?.let {
            controller.setData(it.list)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed; later binding access throws.
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.renouvellementHypothecaireSelectionEpoxyrecylerview.apply {
            adapter = controller.adapter
            layoutManager = LinearLayoutManager(context)

            val smallSpace = resources.getDimensionPixelSize(R.dimen.spacing_small)
            val mediumSpace = resources.getDimensionPixelSize(R.dimen.spacing_medium)
            addItemDecoration(SpaceItemDecoration(mediumSpace, mediumSpace, smallSpace, smallSpace))
        }

        binding.toolbar.apply {
            title = getString(R.string.myhome_rhn_list_title)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        // Pushes the list again now that the adapter is attached; a holder whose list is null
        // passes null to the controller.
        dataHolder?.let {
            controller.setData(it.list)
        }
    }

    override fun onDetach() {
        // Cleared before super, so taps that arrive after detach are ignored by the safe call in
        // onCardClicked.
        listener = null
        super.onDetach()
    }

    override fun onCardClicked(homeLoan: MyHomeEpoxyViewModel.MyHomeLoanViewModel) {
        listener?.onRhnCardClicked(homeLoan)
    }

    class DataHolder : Serializable {
        /**
         * Defaults to null; because the holder goes into a Bundle, every element must also be
         * serializable.
         */
        var list: List<MyHomeEpoxyViewModel.MyHomeLoanViewModel>? = null
    }
}
