/*
 * Shows the favorites for the summary passed in its arguments as an editable, drag-reorderable
 * list. It builds a GestionFavorisViewModel from the serialized summary, the optional insurance
 * alert info and, after recreation, the last saved list state. The view model's epoxyViewModel
 * LiveData feeds GestionFavorisController, which renders the list. Adds and removes from the
 * controller and drag moves from the touch helper go to the view model along with the screen id.
 * Confirming asks the view model to save, and its saved event closes the activity with RESULT_OK.
 */
package com.gardebex.mobile.ui.favoris

import android.app.Activity
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyTouchHelper
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.dragon.InsuranceProductsInfoForAlert
import com.gardebex.mobile.databinding.FragmentGestionFavorisBinding
import com.gardebex.mobile.ui.BaseActivityListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.favoris.epoxy.GestionFavorisController
import com.gardebex.mobile.ui.favoris.epoxy.GestionFavorisEpoxyViewModel
import com.gardebex.mobile.ui.favoris.view.recyclerview.movable.FavoriteAssuranceMovableCardModel_
import com.gardebex.mobile.ui.favoris.view.recyclerview.movable.FavoriteOneLineMovableCardModel_
import com.gardebex.mobile.ui.favoris.view.recyclerview.movable.FavoriteProductMovableCardModel_
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Favorite
import com.gardebex.mobile.ui.views.decorations.CustomDividerItemDecoration

/**
 * Fragment that allows user to manage their favorites, such as adding or removing them.
 */
class GestionFavorisFragment : SMDBaseFragment(),
    GestionFavorisController.OnFavoriteActionListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * hierarchy after its view is destroyed.
     */
    private var _binding: FragmentGestionFavorisBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var mViewModel: GestionFavorisViewModel
    /**
     * Lazy, so requireContext runs only on first use, which happens once the view is being created
     * and the fragment is attached.
     */
    private val mController by lazy { GestionFavorisController(requireContext(), this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGestionFavorisBinding.inflate(inflater, container, false)
        // Screen id used for the analytics click event and passed to every view model action
        // below; it is set before any listener can fire.
        gaIdEcran = "Favoris"
        setupViewModel(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOnClickListeners()
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupViewModel(savedInstanceState: Bundle?) {
        // Scoped to this fragment: the factory runs only when no instance is stored yet, so after
        // a configuration change the existing view model is reused and arguments are not read
        // again.
        mViewModel = ViewModelProvider(
            this,
            @Suppress("DEPRECATION")
            object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Only GestionFavorisViewModel gets this constructor; any other class falls
                    // back to the default no-argument creation.
                    return if (modelClass == GestionFavorisViewModel::class.java) {
                        // The host activity must implement BaseActivityListener or the cast
                        // throws, and the summary argument is required because the !! throws when
                        // it is missing.
                        GestionFavorisViewModel(
                            requireActivity().application,
                            requireActivity() as BaseActivityListener,
                            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // API 33 and above use the typed getSerializable overload; older
                                // versions use the deprecated untyped one with a safe cast.
                                requireArguments().getSerializable(
                                    ARG_SOMMAIRE,
                                    DetentionSommaire::class.java
                                )!!
                            } else {
                                @Suppress("DEPRECATION")
                                (requireArguments().getSerializable(ARG_SOMMAIRE)
                                        as? DetentionSommaire)!!
                            },
                            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // The insurance alert info is optional; a missing value reaches
                                // the view model as null.
                                requireArguments().getSerializable(
                                    ARG_INSURANCE_PRODUCTS_INFO_AND_ALERT,
                                    InsuranceProductsInfoForAlert::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                requireArguments().getSerializable(
                                    ARG_INSURANCE_PRODUCTS_INFO_AND_ALERT
                                ) as? InsuranceProductsInfoForAlert
                            },
                            // If we were reloaded, we use the saved initial state instead.
                            savedInstanceState?.let {
                                // On a first creation savedInstanceState is null, so the initial
                                // state passed is null.
                                if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    it.getSerializable(
                                        STATE_INITIAL_STATE,
                                        GestionFavorisEpoxyViewModel::class.java
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    it.getSerializable(STATE_INITIAL_STATE)
                                            as? GestionFavorisEpoxyViewModel
                                }
                            }
                        ) as T
                    } else {
                        super.create(modelClass)
                    }
                }
            }
        )[GestionFavorisViewModel::class.java]

        // Each emission replaces the controller's data, so the rendered list always follows the
        // view model's latest state.
        mViewModel.epoxyViewModel.observe(viewLifecycleOwner) {
            mController.setData(it)
        }

        // Reports RESULT_OK to the launching activity and closes it once the view model signals
        // that the save finished.
        mViewModel.onFavoritesSavedEvent.observe(viewLifecycleOwner) {
            activity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun setupOnClickListeners() {
        binding.apply {
            // Cancel logs an analytics click and finishes the activity without calling setResult
            // or saveFavorites.
            gestionFavorisAnnuler.setOnClickListener {
                activity?.apply {
                    AnalyticsHelper.sendClickEvent(
                        gaIdEcran,
                        "Action",
                        "Annuler"
                    )
                    finish()
                }
            }

            gestionFavorisConfirmer.setOnClickListener {
                // The activity does not close here; it closes only when onFavoritesSavedEvent
                // fires.
                mViewModel.saveFavorites(gaIdEcran)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.gestionFavorisRecycler.apply {
            adapter = mController.adapter
            // The divider is limited to the three movable card layouts, and the light drawable is
            // applied only if the resource resolves.
            addItemDecoration(
                CustomDividerItemDecoration(
                    this@GestionFavorisFragment.context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    ResourcesCompat.getDrawable(
                        this@GestionFavorisFragment.resources,
                        R.drawable.divider_light_movable,
                        null
                    )?.let {
                        setDrawable(it)
                    }
                    enableDrawOver()
                    setForViewType(
                        R.layout.itemview_product_movable_card,
                        R.layout.itemview_insurrance_movable_card,
                        R.layout.itemview_one_line_movable_card
                    )
                }
            )
        }

        mController.apply {
            // Only the three movable card model classes can be dragged; other models in the list
            // cannot be picked up.
            setHelper(
                EpoxyTouchHelper
                    .initDragging(mController)
                    .withRecyclerView(binding.gestionFavorisRecycler)
                    .forVerticalList()
                    .withTargets(
                        FavoriteProductMovableCardModel_::class.java,
                        FavoriteAssuranceMovableCardModel_::class.java,
                        FavoriteOneLineMovableCardModel_::class.java
                    )
                    .andCallbacks(object :
                        EpoxyTouchHelper.DragCallbacks<EpoxyModel<*>>() {
                        override fun onModelMoved(
                            fromPosition: Int,
                            toPosition: Int,
                            modelBeingMoved: EpoxyModel<*>,
                            itemView: View
                        ) {
                            // The first two positions are skipped; favorite indices
                            // start at adapter position 2.
                            if (fromPosition > 1) {
                                // Adapter positions 0 and 1 are not favorites, so 2 is subtracted.
                                // Example: dragging from position 4 to 3 gives fromIndex 2 and
                                // toIndex 3 - 4 + 2 = 1, which equals toPosition - 2.
                                val fromIndex = fromPosition - 2
                                val toIndex = toPosition - fromPosition + fromIndex

                                // The view model reorders its own list; the controller redraws
                                // when epoxyViewModel emits again.
                                mViewModel.moveFavorite(fromIndex, toIndex)
                            }
                        }

                        override fun onDragStarted(
                            model: EpoxyModel<*>?,
                            itemView: View?,
                            adapterPosition: Int
                        ) {
                            // Fade the item while it is dragged
                            itemView?.alpha = 0.65f
                        }

                        // Resets the alpha set in onDragStarted so a dropped item is not left
                        // faded.
                        override fun onDragReleased(model: EpoxyModel<*>?, itemView: View?) {
                            // Restore full opacity when the item is released
                            itemView?.alpha = 1f
                        }
                    })
            )
            setRecyclerView(binding.gestionFavorisRecycler)
        }
    }

    /**
     * The bundle entry written here is read back by setupViewModel as the initial state when the
     * view model has to be rebuilt. The value is null if nothing has been emitted yet.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // We save the current state in case we get reloaded.
        outState.putSerializable(STATE_INITIAL_STATE, mViewModel.epoxyViewModel.value)
        super.onSaveInstanceState(outState)
    }

    //region OnFavoriteActionListener
    override fun onFavoriteAdded(favorite: Favorite) {
        // Forwards the controller's add action with the screen id; the view model updates the list
        // it exposes.
        mViewModel.addFavorite(gaIdEcran, favorite)
    }

    override fun onFavoriteRemoved(favorite: Favorite) {
        // Forwards the controller's remove action in the same way as onFavoriteAdded.
        mViewModel.removeFavorite(gaIdEcran, favorite)
    }
    //endregion

    companion object {
        /**
         * These keys are shared by newInstance, setupViewModel and onSaveInstanceState; renaming
         * one side alone breaks restoring.
         */
        private const val ARG_SOMMAIRE = "ARG_SOMMAIRE"
        private const val ARG_INSURANCE_PRODUCTS_INFO_AND_ALERT =
            "ARG_INSURANCE_PRODUCTS_INFO_AND_ALERT"
        private const val STATE_INITIAL_STATE = "STATE_INITIAL_STATE"

        /**
         * Only place in this class where the arguments are built. The summary must be non-null
         * because setupViewModel requires it, while the alert info may be null.
         */
        fun newInstance(
            sommaire: DetentionSommaire,
            insuranceProductsInfoForAlert: InsuranceProductsInfoForAlert?
        ) =
            GestionFavorisFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SOMMAIRE, sommaire)
                    putSerializable(
                        ARG_INSURANCE_PRODUCTS_INFO_AND_ALERT,
                        insuranceProductsInfoForAlert
                    )
                }
            }
    }
}
