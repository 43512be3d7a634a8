/*
 * Shows the privacy content through view binding and forwards taps on its "more" card to the host,
 * which must implement the nested Listener. The listener is taken from the context in onAttach.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.gardebex.mobile.ui.confidentialite

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardebex.mobile.databinding.FragmentConfidentialiteBinding
import com.gardebex.mobile.ui.SMDBaseFragment

class ConfidentialiteFragment : SMDBaseFragment()
{
    /**
     * This non-null accessor is valid only between onCreateView and onDestroyView. Reading it
     * outside that window throws NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentConfidentialiteBinding? = null
    private var mListener: Listener? = null

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // The host context must implement Listener, or this cast throws ClassCastException when
        // the fragment is attached.
        mListener = context as Listener?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        _binding = FragmentConfidentialiteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cardviewConfidentialiteLienPlus.setOnClickListener {
            // Because of the safe call, a tap does nothing while no listener is set.
            mListener?.onConfidentialiteLienPlusClicked()
        }
    }

    // this event is triggered when the View is about to be detached or destroyed.
    override fun onDestroyView() {
        // Clearing the binding after super lets the view hierarchy be released while the fragment
        // instance itself can outlive its view.
        super.onDestroyView()
        // A mettre dans toutes les destroyView du projet
        _binding = null
    }

    interface Listener
    {
        fun onConfidentialiteLienPlusClicked()
    }

    companion object
    {
        fun newInstance(): ConfidentialiteFragment
        {
            return ConfidentialiteFragment()
        }
    }
}
