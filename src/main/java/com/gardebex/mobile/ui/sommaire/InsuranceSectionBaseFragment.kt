/*
 * Hosts a scrolling insurance section screen whose content comes from an Epoxy controller that a
 * subclass supplies, along with the background image and title resource the subclass declares.
 * When the view is created, the recycler view is wired to the controller and given either a
 * staggered grid or a linear list depending on the stored platform. The toolbar and collapsing
 * toolbar then get the title, a help menu and back navigation. The view binding exists only
 * between onCreateView and onDestroyView, so every use of binding must fall inside that window.
 */
package com.gardebex.mobile.ui.sommaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.databinding.FragmentInsuranceSectionBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.helpcontact.HelpContactLogic
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.SpaceItemDecoration
import com.gardebex.mobile.ui.util.RecyclerViewTracker
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.waitForLayout
import com.gardebex.mobile.ui.views.itemanimator.ListenableItemAnimator
import com.gardebex.mobile.ui.views.layoutmanager.AccurateOffsetLinearLayoutManager

abstract class InsuranceSectionBaseFragment<Controller : EpoxyController> : SMDBaseFragment() {
    private var _binding: FragmentInsuranceSectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view lifetime.
     */
    private val binding get() = _binding!!

    private var mIsDescriptionHidden = false

    /**
     * Drawable put into the collapsing toolbar's background image, applied only when that view
     * exists in the inflated layout.
     */
    @get:DrawableRes
    protected abstract val backgroundResource: Int

    @get:StringRes
    protected abstract val titleResource: Int

    /**
     * Read in setupRecyclerView during onViewCreated, so a subclass's controller must be ready by
     * then.
     */
    protected abstract val controller: Controller

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInsuranceSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be released while the fragment itself
        // stays alive, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupToolbar()

        // The toolbar views are nullable binding fields, present only in some layout variants, so
        // each is reached through a safe call and skipped when absent.
        binding.titleCollapsingToolbar?.collapsingToolbarBackground?.let { view ->
            view.setImageResource(backgroundResource)
        }
    }

    private fun setupToolbar() {
        binding.toolbar?.apply {
            title = getString(titleResource)

            inflateMenu(R.menu.menu_insurance)
            val insuranceHelpContactLogic = HelpContactLogic
            insuranceHelpContactLogic.setBottomSheetList(context, menu, R.id.menu_contact)
            
            setOnMenuItemClickListener { menuItem ->
                activity?.supportFragmentManager?.also { 
                    // The section label for the help sheet comes from the title resource: the home
                    // section title gives "Mon toit" and any other title gives "Mes vehicules".
                    insuranceHelpContactLogic.showHelpBottomSheet(menuItem, R.id.menu_contact, context, it,
                        if (titleResource == R.string.myhome_section_title) "Mon toit" else "Mes vehicules")
                }
                // Returning true marks every menu click as handled, whichever item was tapped.
                true
            }

            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        binding.titleCollapsingToolbar?.collapsingToolbar?.apply {
            title = getString(titleResource)
            // In the accessible layout, the expanded title's start and end margins are set to
            // zero.
            if (AccessibilityUtil.showAccessibleLayout(resources)) {
                expandedTitleMarginStart = 0
                expandedTitleMarginEnd = 0
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            itemAnimator = ListenableItemAnimator()
            // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
            // full relayout when items change.
            setHasFixedSize(true)
            setController(controller)

            val spaceNormal = resources.getDimensionPixelSize(R.dimen.spacing_small)
            val spaceLarge = resources.getDimensionPixelSize(R.dimen.spacing_medium)

            // Only the exact value "androidTablette" selects the staggered grid, whose column
            // count comes from a resource and can differ per configuration; any other value gives
            // a single vertical list.
            if (PrefsManager.getPlateforme(context) == "androidTablette") {
                val nbColumn = resources.getInteger(R.integer.sommaire_value_nombre_colonne)
                layoutManager = StaggeredGridLayoutManager(nbColumn, RecyclerView.VERTICAL)
                // The grid passes the larger spacing as the first two arguments, while the list
                // branch passes 0 for them.
                addItemDecoration(SpaceItemDecoration(spaceLarge, spaceLarge, spaceNormal, spaceNormal))

            } else {
                layoutManager = AccurateOffsetLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                addItemDecoration(SpaceItemDecoration(0, 0, spaceNormal, spaceNormal))
            }

            waitForLayout {
                visibility = View.VISIBLE
            }

            RecyclerViewTracker.trackRecyclerViewScrollingViews(this)
        }
    }
}
