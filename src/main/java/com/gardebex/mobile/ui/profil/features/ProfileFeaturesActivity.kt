/*
 * Hosts the profile features screen. On first creation it asks FeaturesViewModel for the features
 * visibility status. As statusGetVisibilityFeatures changes, it swaps the container between
 * LoadingFragment and ProfileFeaturesFragment, passing IS_ENABLED or IS_ERROR arguments that the
 * fragment reads in onViewCreated. The fragment calls back through Listener.setVisibilityStatus,
 * and the activity then mirrors featuresVisibilityStatus onto the fragment's switch and label by
 * view id.
 */
package com.gardebex.mobile.ui.profil.features

import android.os.Bundle
import android.transition.Explode
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.label.DsdLabel
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.LayoutFragmentContainerBinding
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.canary.FeaturesViewModel
import com.gardebex.mobile.ui.canary.LoadingFragment
import com.gardebex.mobile.ui.canary.Status
import com.gardebex.mobile.ui.util.extensions.replaceFragment
import com.gardebex.mobile.ui.util.extensions.setViewVisibility
import com.google.android.material.switchmaterial.SwitchMaterial

class ProfileFeaturesActivity : SMDBaseActivity(), ProfileFeaturesFragment.Listener {

    private lateinit var binding: LayoutFragmentContainerBinding
    /**
     * Scoped to the activity, so it is a separate instance from the one ProfileFeaturesFragment
     * obtains through ViewModelProvider of itself.
     */
    private val featuresViewModel: FeaturesViewModel by lazy {
        ViewModelProvider(this).get(FeaturesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of the inflation below.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.exitTransition = Explode()
        binding = LayoutFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // On recreation the restored fragment is kept, and neither the fetch nor this observer is
        // set up again.
        if (savedInstanceState == null) {
            featuresViewModel.fetchFeaturesVisibilityStatus()
            featuresViewModel.statusGetVisibilityFeatures.observe(this) { status ->
                status?.let {
                    when (status) {
                        Status.SUCCESS -> {
                            replaceFragment(ProfileFeaturesFragment.newInstance(), R.id.fragment_container)
                        }

                        Status.LOADING -> {
                            replaceFragment(LoadingFragment.newInstance(), R.id.fragment_container)
                        }

                        // Only IS_ENABLED=false is passed, so the fragment opens with the switch
                        // and the disable button disabled.
                        Status.DISABLED -> {
                            val fragment = ProfileFeaturesFragment.newInstance().apply {
                                arguments = Bundle().apply {
                                    putBoolean(IS_ENABLED, false)
                                }
                            }
                            replaceFragment(fragment, R.id.fragment_container)
                        }

                        // This bundle lacks IS_ENABLED, so getBoolean returns false and the
                        // controls are disabled as well as the error dialog being shown; SUCCESS
                        // passes no arguments at all and leaves the layout's own enabled state.
                        Status.ERROR -> {
                            val fragment = ProfileFeaturesFragment.newInstance().apply {
                                arguments = Bundle().apply {
                                    putBoolean(IS_ERROR, true)
                                }
                            }
                            replaceFragment(fragment, R.id.fragment_container)
                        }

                        else -> { }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    /**
     * Views are looked up by id because they belong to the fragment, and the safe calls skip them
     * when, for example, LoadingFragment fills the container. A value of "INSCRIT" leaves the
     * switch unchecked and the label hidden; any other value, null included, checks the switch and
     * shows the label.
     */
    override fun setVisibilityStatus() {
        featuresViewModel.featuresVisibilityStatus.observe(this) {
            findViewById<SwitchMaterial>(R.id.switch_hidden_features)?.isChecked = (it != "INSCRIT")
            findViewById<DsdLabel>(R.id.label_hidden_features)?.setViewVisibility((it != "INSCRIT"))
        }
    }

    companion object {
        const val IS_ERROR = "IS_ERROR"
        const val IS_ENABLED = "IS_ENABLED"
        const val STATUS_GET_VISIBILITY_FEATURES = "STATUS_GET_VISIBILITY_FEATURES"
    }
}
