/*
 * Base screen for a sequence of configuration steps: subclasses supply the steps and a
 * ConfigurationViewModel drives them. The activity observes three values from the view model. A
 * completion flag triggers onComplete, a loading flag toggles the loader, and a fragment builder
 * produces the fragment that replaces the container's content. Steps are registered and started
 * only on first creation. A positive dialog answer tells the view model the current step is done.
 */
package com.gardebex.mobile.ui.configuration

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ActiviteConfigurationBinding
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.configuration.step.ConfigurationStep
import com.gardebex.mobile.ui.configuration.step.ConfigurationUiFragmentBuilder

abstract class ConfigurationBaseActivity : SMDBaseActivity()
{
    private lateinit var binding: ActiviteConfigurationBinding
    /**
     * Built lazily with a factory that passes the application to the ConfigurationViewModel
     * constructor. ViewModelProvider keeps this instance across configuration changes.
     */
    private val mConfigurationViewModel: ConfigurationViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return if (modelClass == ConfigurationViewModel::class.java) {
                    ConfigurationViewModel(application) as T
                } else {
                    super.create(modelClass)
                }
            }
        }).get(ConfigurationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = ActiviteConfigurationBinding.inflate(layoutInflater)
        setTheme(R.style.MaterialTheme_NoActionBar)
        setContentView(binding.root)

        // Only a true value triggers completion; false is ignored.
        mConfigurationViewModel.configurationCompleteValue.observe(this) { aBoolean: Boolean ->
            if (aBoolean) {
                onComplete()
            }
        }

        mConfigurationViewModel.loadingValue.observe(this) { aBoolean: Boolean ->
            binding.configurationLoader.visibility =
                if (aBoolean) View.VISIBLE else View.GONE
        }

        mConfigurationViewModel.configurationUiFragmentBuilderValue.observe(
            this@ConfigurationBaseActivity
        ) { builder: ConfigurationUiFragmentBuilder ->
            navigateToConfigurationFragment(
                builder.build()
            )
        }

        // This guard keeps a recreation from adding the steps a second time to the retained view
        // model and restarting the sequence.
        if (savedInstanceState == null) {
            val configurationSteps: Array<ConfigurationStep> = getSteps()
            mConfigurationViewModel.addConfigurationSteps(*configurationSteps)
            mConfigurationViewModel.start()
        }
    }

    override fun onBackPressed()
    {
        val fragment = supportFragmentManager.findFragmentById(R.id.configuration_content)
        // The displayed step fragment may handle back itself. Otherwise back closes the whole
        // flow.
        if (fragment is OnBackPressedListener && fragment.onBackPressed()) {
            return
        }
        finish()
    }

    override fun onDialogPositiveClick(tag: String)
    {
        super.onDialogPositiveClick(tag)

        // Any positive dialog answer counts as finishing the current step, so the view model
        // advances.
        mConfigurationViewModel.notifyStepComplete()
    }

    protected open fun navigateToConfigurationFragment(fragment: SMDBaseFragment)
    {
        // Because of replace, the container holds at most one step fragment at a time.
        supportFragmentManager.beginTransaction()
            .replace(R.id.configuration_content, fragment, fragment.tag)
            .commit()
    }

    /**
     * By default this just closes the screen. Overrides that call super keep that behavior.
     */
    protected open fun onComplete()
    {
        finish()
    }

    protected abstract fun getSteps(): Array<ConfigurationStep>
}
