/*
 * Shows the preference tree from the XML resource. Build-info items are removed before the view is
 * built, and the province code too outside the Gardebex flavor. While resumed, each EditText and
 * List preference shows its current value as its summary, and shared preference changes are
 * observed. Every change clears the combined session and asks the host to restart the app. A
 * language change first resyncs the language in several SDKs and invalidates the locator cache.
 */
package com.gardebex.mobile.ui.preferences

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.montre.InterfaceMontre
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.onetrust.OneTrustConsentLogic
import com.gardebex.mobile.domain.qualtrics.TNRLogic
import com.gardebex.mobile.locator.domain.LocatorRepository

class GardebexPreferencesFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
    private var mListener: Listener? = null

    interface Listener {
        fun closeAndReloadPreferences()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(LAYOUT, rootKey)
    }

    /**
     * Every removal is skipped when either the item or its category is not found, so a layout
     * without these keys still builds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onCreatePreferences has already inflated the tree by now, so items are removed before
        // the view is built. Only the Gardebex flavor keeps the province code.
        if (!Constants.IS_FLAVOR_GARDEBEX) {
            val categoryPrincipal: PreferenceCategory? = findPreference<Preference>(getString(R.string.preference_layout_general)) as? PreferenceCategory
            val provinceCodePreference: Preference? = findPreference(getString(R.string.preference_key_information_code_province))
            if (provinceCodePreference != null && categoryPrincipal != null) categoryPrincipal.removePreference(provinceCodePreference)
        }
        val branchNamePreference: Preference? = findPreference(getString(R.string.preference_layout_branch_name))
        val buildUrlPreference: Preference? = findPreference(getString(R.string.preference_layout_build_url))
        val category = findPreference<Preference?>(getString(R.string.preference_layout_information)) as? PreferenceCategory
        val buildNumberPreference: Preference? = findPreference(getString(R.string.preference_layout_build_number))
        if (buildNumberPreference != null && category != null) category.removePreference(buildNumberPreference)
        if (branchNamePreference != null && category != null) category.removePreference(branchNamePreference)
        if (buildUrlPreference != null && category != null) category.removePreference(buildUrlPreference)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement Listener, or this cast throws ClassCastException. The
        // reference is dropped in onDetach.
        mListener = context as Listener?
    }

    override fun onResume() {
        super.onResume()
        val preferenceScreen = this.preferenceScreen
        // Summaries are rebuilt on resume because changes made while paused were not observed.
        // Registration happens only after that.
        chargerCategorie(preferenceScreen)
        preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        // Unregisters before super to pair with the registration in onResume, so no callbacks
        // arrive while paused.
        preferenceScreen.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    private fun chargerCategorie(preferenceGroup: PreferenceGroup) {
        if (preferenceGroup.preferenceCount > 0) {
            for (i in 0 until preferenceGroup.preferenceCount) {
                val preference = preferenceGroup.getPreference(i)
                if (preference is PreferenceGroup) {
                    // Walks nested groups depth-first. Only leaf preferences get a summary, and
                    // groups themselves are left untouched.
                    chargerCategorie(preference)
                } else {
                    actualiserSommaire(preference)
                }
            }
        }
    }

    private fun actualiserSommaire(preference: Preference) {
        if (preference is EditTextPreference) {
            // An EditTextPreference shows its raw stored text, and a null text gives a null
            // summary.
            preference.summary = preference.text
        } else if (preference is ListPreference) {
            // entry is the display label of the selected value, not the stored value. It is null
            // when the value matches no entry.
            preference.summary = preference.entry
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String) {
        // Mettre à jour le 'summary' dynamiquement.
        val actualPreference = findPreference<Preference>(key)
        // The key may belong to no preference on this screen. In that case only the side effects
        // below run.
        if (actualPreference != null) {
            actualiserSommaire(actualPreference)
        }
        val codeLangueKey = getString(R.string.preference_key_information_code_langue)
        // When the fragment has no context, only the summary update above takes effect.
        context?.let {
            // The listener fires after the new value is stored, so getCodeLangue reads the new
            // language. Example: switching the language key clears the session, syncs the new
            // code, updates both SDKs, invalidates the locator cache and then restarts.
            if (key == codeLangueKey) {
                CombinedSession.clear(it)
                InterfaceMontre.syncLangue(it, PrefsManager.getCodeLangue(it), false)
                TNRLogic.setLanguageValueInSDK(it)
                // The start flag is set before triggerSdkStart(true) is called.
                OneTrustConsentLogic.getInstance(it).sdkStartNeeded = true
                OneTrustConsentLogic.getInstance(it).triggerSdkStart(true)
                LocatorRepository.invalidateCaisses(it)
                // When detached, the restart is skipped, but the session has already been cleared.
                if (mListener != null) {
                    mListener!!.closeAndReloadPreferences()
                }
            } else {
                // Any other key also clears the session and restarts the app, so every change
                // reloads the app.
                CombinedSession.clear(it)
                if (mListener != null) {
                    mListener!!.closeAndReloadPreferences()
                }
            }
        }
    }

    companion object {
        private const val ENABLE_NEW_HOME = "enable_new_home_local"
        private const val LAYOUT = R.xml.preferencesdesjardins
        fun newInstance(): GardebexPreferencesFragment {
            return GardebexPreferencesFragment()
        }
    }
}
