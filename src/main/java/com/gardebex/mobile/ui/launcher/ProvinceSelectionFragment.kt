/*
 * First-run screen where the user picks a province or switches language. Each choice is written to
 * PrefsManager before the host is told through Listener. The host reference is set in onAttach and
 * cleared in onDetach. The view binding exists only between onCreateView and onDestroyView. Once
 * the view is built, click listeners are wired and the language toggle gets a content description
 * in the language its label names.
 */
package com.gardebex.mobile.ui.launcher

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.databinding.FragmentProvinceSelectionBinding
import com.gardebex.mobile.fondations.BaseFragment
import com.gardebex.mobile.ui.util.choosenLocaleForAccessibility
import java.util.Locale

class ProvinceSelectionFragment : BaseFragment() {

    interface Listener {
        fun onLanguageToggle()
        fun onProvinceSelection()

    }

    private var _binding: FragmentProvinceSelectionBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, while
     * _binding is null.
     */
    private val binding: FragmentProvinceSelectionBinding get() = _binding!!
    private var mListener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement Listener, or this cast throws ClassCastException at
        // attach time.
        mListener = context as Listener
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentProvinceSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupContentDescription()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupListeners() {
        binding.apply {
            wizardLangToggle.setOnClickListener {
                // Once detached, context is null, so a late click neither toggles the language nor
                // calls the host.
                context?.let {
                    PrefsManager.toggleLangue(it)
                    mListener?.onLanguageToggle()
                }
            }
            // The stored code is a lowercase two-letter string. LauncherActivity treats any
            // non-empty code as a completed choice and skips this screen afterwards.
            wizardButtonOntario.setOnClickListener { setProvince("on") }
            wizardButtonQuebec.setOnClickListener { setProvince("qc") }
        }
    }

    private fun setProvince(provinceCode: String) {
        // requireContext throws if the fragment is not attached, unlike the null-checked context
        // in the language toggle.
        PrefsManager.setCodeProvince(requireContext(), provinceCode)
        mListener?.onProvinceSelection()
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    private fun setupContentDescription() {
        fun getLangueBasedOnTextView() : Pair<String, Locale>? {
            val langueTitle = binding.wizardLangToggle.text.toString()
            // The label is matched against both language strings. If it equals neither, the
            // function returns null and the content description is left unchanged.
            return when (langueTitle) {
                getString(R.string.langue_en) -> Pair(getString(R.string.langue_en), Locale.ENGLISH)
                getString(R.string.langue_fr) -> Pair(getString(R.string.langue_fr), Locale.FRENCH)
                else -> null
            }
        }

        val infoLangue = getLangueBasedOnTextView() ?: return

        // Passes the label together with the Locale it names, so accessibility services read the
        // label in that language.
        binding.wizardLangToggle.contentDescription =
            choosenLocaleForAccessibility(
                infoLangue.first,
                infoLangue.second)
    }

    companion object {
        fun newInstance(): ProvinceSelectionFragment = ProvinceSelectionFragment()
    }
}
