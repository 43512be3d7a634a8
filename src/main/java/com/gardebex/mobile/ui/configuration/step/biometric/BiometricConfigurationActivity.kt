/*
 * Hosts the biometric configuration step. It shows BiometricConfigurationFragment in the content
 * layout and passes along the from_profile_preferences intent flag. It closes itself once the
 * shared ConfigurationViewModel reports completion, and the fragment reaches that same model
 * through the activity's ViewModelStore.
 */
package com.gardebex.mobile.ui.configuration.step.biometric

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.configuration.ConfigurationViewModel

class BiometricConfigurationActivity : SMDBaseActivity() {

    companion object {
        private val LAYOUT = R.layout.layout_content
    }

    /**
     * A custom factory builds ConfigurationViewModel with the Application, and any other class
     * falls back to the default no-argument creation.
     */
    private val configurationViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return if (modelClass == ConfigurationViewModel::class.java) {
                    ConfigurationViewModel(application) as T
                } else {
                    super.create(modelClass)
                }
            }
        })[ConfigurationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                BiometricConfigurationFragment.newInstance(
                    intent.getBooleanExtra(
                        "from_profile_preferences", false
                    )
                )
            )
            .commit()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Any emission on configurationCompleteValue finishes the activity, and touching the lazy
        // property here creates the shared model during onCreate.
        configurationViewModel.configurationCompleteValue.observe(this) { finish() }
    }

}
