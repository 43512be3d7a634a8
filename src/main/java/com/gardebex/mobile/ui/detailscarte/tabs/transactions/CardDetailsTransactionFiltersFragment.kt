/*
 * Shows a filter screen for card transactions and writes the user's choices back to the shared
 * CardDetailsViewModel. It builds chip groups for owners, transaction types, sub-types and monthly
 * periods from the Filters passed as arguments, then checks the chips that match the view model's
 * current filtersSelected. The apply button reads the checked chips back into a new Filters,
 * updates the selection count and selected periods, and closes the screen. Chip labels are the
 * only link between a chip and its filter value, so the text used to create a chip must match the
 * text compared when restoring and applying. The arguments must be read in onCreate before the
 * view is built.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.chip.DsdChipFactory
import com.gardebex.dsd.chip.DsdChipParameters
import com.gardebex.dsd.chip.DsdChipType
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.CardKind
import com.gardebex.mobile.data.local.detailscarte.transactions.Filters
import com.gardebex.mobile.data.local.detailscarte.transactions.Owner
import com.gardebex.mobile.data.local.detailscarte.transactions.Period
import com.gardebex.mobile.data.local.detailscarte.transactions.PeriodsFilter
import com.gardebex.mobile.data.local.detailscarte.transactions.RelationCode
import com.gardebex.mobile.data.local.detailscarte.transactions.TypeTransaction
import com.gardebex.mobile.data.local.detailscarte.transactions.TypesTransactionsFilters
import com.gardebex.mobile.databinding.FragmentCardDetailsTransactionFiltersAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsTransactionFiltersBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscarte.CardDetailsViewModel
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils.ViewType
import com.gardebex.mobile.ui.util.DateStringUtil
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.getChildren
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.visible
import com.google.android.material.chip.Chip

class CardDetailsTransactionFiltersFragment : SMDBaseFragment() {

    /**
     * Wraps one of two inflated layouts, the standard one or the accessible one, and the other
     * side is null. Its view properties are read with safe calls, so a view missing from the
     * active layout is skipped.
     */
    private var _binding: FragmentCardDetailsTransactionFiltersBindingsAdapter? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this screen shares its selection, period list and counters with
     * the card details screens.
     */
    private val mViewModel: CardDetailsViewModel by lazy { ViewModelProvider(requireActivity())[CardDetailsViewModel::class.java] }

    private var filtersToShow: Filters? = null
    /**
     * Kept after chip creation because the apply button turns the single additional-owner chip
     * back into every owner in this list.
     */
    private var ownersWithRelationCodeA: List<Owner>? = null
    private var fromResearch: Boolean = false

    /**
     * One chip with this label stands for all additional owners, and both the restore loop and the
     * apply button compare chip text to it.
     */
    val detenteurAdditionnelRes: Int = R.string.card_details_transaction_filters_additional_owner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the typed getSerializable overload is used; older versions cast the result
        // and fall back to null on a mismatch.
        filtersToShow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getSerializable(FILTERS, Filters::class.java)
        else
            arguments?.getSerializable(FILTERS) as? Filters
        // The flag is stored with putBoolean, and the boxed Boolean is read back as a
        // Serializable. When the key is missing it defaults to false.
        fromResearch = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getSerializable(FROM_RESEARCH, Boolean::class.javaObjectType)
        else
            arguments?.getSerializable(FROM_RESEARCH) as? Boolean) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The accessible layout is chosen from the resources, so the two-argument adapter always
        // gets exactly one non-null binding.
        _binding = if (AccessibilityUtil.showAccessibleLayout(resources)) {
            FragmentCardDetailsTransactionFiltersBindingsAdapter(
                null,
                FragmentCardDetailsTransactionFiltersAccessibilityBinding.inflate(
                    inflater,
                    container,
                    false
                )
            )
        } else {
            FragmentCardDetailsTransactionFiltersBindingsAdapter(
                FragmentCardDetailsTransactionFiltersBinding.inflate(inflater, container, false),
                null
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDisplay()
        setListeners()
        initOwnerChips()
        initTypeChips()
        // Period chips are only built in the month view. This also controls whether the apply
        // button writes periods and selected period indexes.
        if (mViewModel.transactionListViewType == ViewType.BY_MONTH) {
            binding.transactionsPeriodsTitle?.visible()
            initPeriodsChips()
        } else {
            binding.transactionsPeriodsTitle?.gone()
        }
        // Sub-type chips exist only when opened from a search, and setDisplay hides their section
        // otherwise.
        if (fromResearch) initSubTypeChips()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.apply {
            setHomeActionContentDescription(R.string.card_detail_close)
            setHomeAsUpIndicator(R.drawable.ic_close_dsd)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setDisplay() {
        // The owner section is hidden only when owners are known and every one is the principal
        // owner. If filtersToShow or its owners list is null, the count is null, the comparison
        // fails and the section stays visible.
        if (filtersToShow?.owners?.count { it.relationCodeDetenteur != RelationCode.DETENTEUR_PRINCIPAL } == 0) {
            binding.detenteursTransactionsLabel?.gone()
            binding.detenteursTransactionsChipsGroup?.gone()
        } else {
            binding.detenteursTransactionsLabel?.visible()
            binding.detenteursTransactionsChipsGroup?.visible()
        }
        if (!fromResearch) {
            binding.transactionsSubtypeTitle?.gone()
            binding.filtersSubTypesGroup?.gone()
        } else {
            // A null sub-type list also skips this branch, so the section is shown with no chips.
            if (filtersToShow?.subTypes?.count { it.isNotEmpty() } == 0) {
                binding.transactionsSubtypeTitle?.gone()
                binding.filtersSubTypesGroup?.gone()
            } else {
                binding.transactionsSubtypeTitle?.visible()
                binding.filtersSubTypesGroup?.visible()
            }
        }
    }

    private fun initOwnerChips() {
        // Collected before the chips are built because additional owners get no chip of their own.
        ownersWithRelationCodeA =
            filtersToShow?.owners?.filter { it.relationCodeDetenteur == RelationCode.DETENTEUR_ADDITIONNEL }
        binding.detenteursTransactionsChipsGroup?.let {
            DsdChipFactory(it).apply {
                // Each owner that is not additional and has a non-empty name gets a checkable chip
                // labelled with the owner's first component. Owners with empty names get no chip.
                filtersToShow?.owners?.filter { owner -> owner.relationCodeDetenteur != RelationCode.DETENTEUR_ADDITIONNEL && owner.nomDetenteur.isNotEmpty() }
                    ?.forEach { (name) ->
                        DsdChipParameters(type = DsdChipType.LABEL, label = name, checkable = true).apply {
                            addChip(this)
                        }
                    }
            }
        }

        // Additional owners chip
        if (ownersWithRelationCodeA?.isNotEmpty() == true) {
            // A single chip is added after the named owners, however many additional owners there
            // are. For example, three additional owners still give one chip.
            binding.detenteursTransactionsChipsGroup?.let {
                DsdChipFactory(it).apply {
                    DsdChipParameters(
                        DsdChipType.LABEL,
                        context?.getString(detenteurAdditionnelRes).toString(),
                        checkable = true,
                    ).apply {
                        addChip(this)
                    }
                }
            }
        }

        // Restores the previous selection by checking each chip against every selected owner. A
        // chip matches by name, or it is the additional-owner chip and a selected owner has the
        // additional relation code.
        mViewModel.filtersSelected.value?.owners?.apply {
            binding.detenteursTransactionsChipsGroup?.let { chipGroup ->
                context?.let { ctx ->
                    repeat(chipGroup.childCount) { index ->
                        val chip = chipGroup.getChildAt(index) as Chip
                        this.forEach { (name, code) ->
                            when {
                                chip.text.toString() == name -> chip.isChecked = true
                                chip.text.toString() == ctx.getString(detenteurAdditionnelRes) &&
                                    code == RelationCode.DETENTEUR_ADDITIONNEL -> chip.isChecked =
                                    true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one chip per TypesTransactionsFilters entry, using its localized text as the label.
     */
    private fun initTypeChips() {
        binding.filtersTypesGroup?.let {
            DsdChipFactory(it).apply {
                // Use of TransactionTypes mapping
                TypesTransactionsFilters.values().forEach { transactionType ->
                    // Remove unwanted filters for CP
                    if (mViewModel.cardSummary?.kind != CardKind.CP ||
                        (transactionType.label != R.string.card_details_transaction_filters_type_cashAdvances &&
                            transactionType.label != R.string.card_details_transaction_filters_type_accordD)
                    ) {
                        // For a CP card the cash advance and accordD entries are skipped, so those
                        // labels can never be checked or sent back through getTypesFilters.
                        DsdChipParameters(
                            type = DsdChipType.LABEL,
                            label = transactionType.getText(context).toString(),
                            checkable = true
                        ).apply {
                            addChip(this)
                        }
                    }
                }
            }
        }

        // Check the chips of the already selected types
        mViewModel.filtersSelected.value?.types?.apply {
            binding.filtersTypesGroup?.let { chipGroup ->
                repeat(chipGroup.childCount) { index ->
                    val chip = chipGroup.getChildAt(index) as Chip
                    // A chip is checked when its label equals the text of an entry whose type list
                    // contains a selected type value. This scans every entry for every selected
                    // value on each chip.
                    this.forEach { filterValue ->
                        TypesTransactionsFilters.values().forEach { transactionType ->
                            transactionType.type.forEach { type ->
                                if (chip.text.toString() == transactionType.getText(context) &&
                                    filterValue == type
                                ) {
                                    chip.isChecked = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initSubTypeChips() {
        binding.filtersSubTypesGroup?.let {
            DsdChipFactory(it).apply {
                // Blank sub-types are dropped here, matching the non-empty count used in
                // setDisplay.
                filtersToShow?.subTypes?.filter { type -> type.isNotEmpty() }?.forEach { subType ->
                    DsdChipParameters(
                        type = DsdChipType.LABEL,
                        label = subType,
                        checkable = true,
                    ).apply {
                        addChip(this)
                    }
                }
            }
        }

        mViewModel.filtersSelected.value?.subTypes?.apply {
            binding.filtersSubTypesGroup?.let { chipGroup ->
                repeat(chipGroup.childCount) { index ->
                    val chip = chipGroup.getChildAt(index) as Chip
                    // Matching is by label only, so two sub-types with the same text would both
                    // end up checked.
                    this.forEach { filterValue ->
                        if (chip.text == filterValue) {
                            chip.isChecked = true
                        }
                    }
                }
            }
        }
    }

    private fun initPeriodsChips() {
        // Fills baseFilters.periods before building chips. The fixed PeriodsFilter entries come
        // first with a null year, then the recent months.
        PeriodsFilter.values()
            .forEach { periodsFilter ->
                periodsFilter.getText(context)?.let {
                    mViewModel.baseFilters.value?.addPeriod(
                        Period(
                            periodTitle = it,
                            year = null,
                        )
                    )
                }
            }
        // Asks for one month fewer than nbrMoisRecherches, or MIN_MONTHS when it is missing. For
        // example, 12 searched months gives 11. Each returned string is split on spaces, and only
        // strings with at least two parts become a Period with the first part as title and the
        // second as year.
        DateStringUtil.getLastMonthsFromPreviousMonth(
            mViewModel.transactions.value?.sectionFacturee?.nbrMoisRecherches?.minus(
                1
            ) ?: MIN_MONTHS
        ).forEach { period ->
            period.split(" ").let { if (it.size > 1) mViewModel.baseFilters.value?.addPeriod(Period(it[0], it[1])) }
        }
        // A chip is created for every period in baseFilters, and its generated view id is stored
        // on the period. This id is what later ties a chip back to its year.
        mViewModel.baseFilters.value?.periods?.forEach { period ->
            binding.filtersPeriodsGroup?.let {
                DsdChipFactory(it).apply {
                    addChip(
                        DsdChipParameters(
                            type = DsdChipType.LABEL,
                            label = period.periodTitle,
                            checkable = true
                        )
                    ).also { chip -> period.chipId = chip.id }
                }
            }
        }

        // Copies the new chip ids onto the matching selected periods, since ids stored from an
        // earlier screen would not match the new chips. Fixed entries with a null year match by
        // title, and month entries match by title and year.
        mViewModel.baseFilters.value?.periods?.forEach {
            val period = if (it.year == null) {
                mViewModel.filtersSelected.value?.periods?.find { period -> period.periodTitle == it.periodTitle }
            } else {
                mViewModel.filtersSelected.value?.periods?.find { period -> period.periodTitle == it.periodTitle && period.year == it.year }
            }
            period?.chipId = it.chipId
        }
        // A chip is checked only when both its label and its id match a selected period. So a
        // selected period left without a chipId, because nothing matched it above, stays
        // unchecked.
        mViewModel.filtersSelected.value?.periods?.apply {
            binding.filtersPeriodsGroup?.let { chipGroup ->
                repeat(chipGroup.childCount) { index ->
                    val chip = chipGroup.getChildAt(index) as Chip
                    this.forEach {
                        if (it.periodTitle == chip.text && it.chipId != null && it.chipId == chip.id)
                            chip.isChecked = true
                    }
                }
            }
        }
    }

    private fun setListeners() {
        // Clears all four groups and logs an analytics action event. Nothing is saved until the
        // apply button is pressed.
        binding.deleteAllButton?.setOnClickListener {
            binding.filtersTypesGroup?.clearCheck()
            binding.detenteursTransactionsChipsGroup?.clearCheck()
            binding.filtersPeriodsGroup?.clearCheck()
            binding.filtersSubTypesGroup?.clearCheck()
            AnalyticsHelper.sendActionEvent(
                "Details carte de credit",
                "Details carte de credit",
                "Filtre",
                "operations - tout supprimer"
            )
        }

        // The order matters: the count and period indexes are written to the view model first,
        // then setFiltersSelected receives the rebuilt Filters, and only then is the screen
        // closed.
        binding.applyButton?.setOnClickListener {
            val filters = Filters()

            // Number of checked chips, null when the owners or periods chips are missing
            mViewModel.filtersCount.value = binding.detenteursTransactionsChipsGroup?.getChildren()
                ?.filter { (it as Chip).isChecked }?.let { checkedOwners ->
                    binding.filtersPeriodsGroup?.getChildren()
                        ?.filter { (it as Chip).isChecked }?.let { checkedPeriods ->
                            binding.filtersTypesGroup?.getChildren()
                                ?.filter { (it as Chip).isChecked }?.let { checkedTypes ->
                                    checkedTypes.size + checkedOwners.size + checkedPeriods.size +
                                        if (fromResearch)
                                            // Sub-type chips are counted only from a search,
                                            // matching the groups that were populated.
                                            binding.filtersSubTypesGroup?.getChildren()
                                                ?.filter { (it as Chip).isChecked }?.size ?: 0
                                        else
                                            0
                                } ?: 0
                        }
                }

            // The checked type labels are turned back into enum values through getTypesFilters.
            // Labels that match no known string add nothing.
            binding.filtersTypesGroup?.getChildren()?.filter { (it as Chip).isChecked }
                ?.map { (it as Chip).text.toString() }.run {
                    filters.types.addAll(getTypesFilters(this ?: listOf()))
                }

            if (fromResearch) {
                // Sub-types are sent as their chip labels, which are the raw sub-type strings.
                binding.filtersSubTypesGroup?.getChildren()?.filter { (it as Chip).isChecked }
                    ?.map { (it as Chip).text.toString() }.run {
                        filters.subTypes.addAll(this ?: listOf())
                    }
            }

            if (mViewModel.transactionListViewType == ViewType.BY_MONTH) {
                // Each checked period takes its year from the baseFilters period with the same
                // chip id. Fixed entries have a null year and come out as an empty string.
                binding.filtersPeriodsGroup?.getChildren()?.filter { it is Chip && it.isChecked }
                    ?.map { period ->
                        Period(
                            periodTitle = (period as Chip).text.toString(),
                            year = mViewModel.baseFilters.value?.periods?.firstOrNull { currentPeriod ->
                                currentPeriod.chipId?.let { currentPeriod.chipId == period.id } ?: false
                            }?.year ?: "",
                            chipId = period.id,
                            checked = true
                        )
                    }.run {
                        filters.periods.addAll(this ?: listOf())
                    }
                // Stores the positions of checked chips at index 2 or later, each shifted down by
                // one. For example, with chips at indexes 0 to 4 and indexes 1 and 3 checked, the
                // list is [2].
                mViewModel.filtersPeriodsSelected.value = mutableSetOf<Int>().apply {
                    binding.filtersPeriodsGroup?.getChildren()?.forEachIndexed { index: Int, view: View ->
                        if ((view as Chip).isChecked && index >= 2)
                            add(index - 1)
                    }
                }.toList()
            }

            // The additional-owner chip expands to every owner in ownersWithRelationCodeA. Any
            // other label adds the first owner in filtersToShow with that name.
            binding.detenteursTransactionsChipsGroup?.getChildren()?.filter { (it as Chip).isChecked }
                ?.map { (it as Chip).text.toString() }?.forEach {
                    if (it == context?.getString(detenteurAdditionnelRes)) {
                        ownersWithRelationCodeA?.forEach { owner -> filters.owners.add(owner) }
                    } else {
                        filtersToShow?.owners?.firstOrNull { owner -> owner.nomDetenteur == it }
                            ?.let { owner -> filters.owners.add(owner) }
                    }
                }

            mViewModel.setFiltersSelected(filters)
            // Closes the screen through the activity's back handling once the selection is stored.
            activity?.onBackPressed()
        }
    }

    // Maps the labels of the checked type chips to transaction types
    private fun getTypesFilters(filtersSelected: List<String>): Set<TypeTransaction> =
        mutableSetOf<TypeTransaction>().apply {
            // Each label is compared against the localized strings in turn. The cash advance and
            // accordD labels each map to two types, the plain one and its authorization variant.
            filtersSelected.forEach {
                when (it) {
                    context?.getString(R.string.card_details_transaction_filters_type_purchases) -> add(
                        TypeTransaction.ACHAT
                    )

                    context?.getString(R.string.card_details_transaction_filters_type_payments) -> add(
                        TypeTransaction.PAIMENT
                    )

                    context?.getString(R.string.card_details_transaction_filters_type_cashAdvances) -> {
                        addAll(setOf(TypeTransaction.AVANCE_ARGENT, TypeTransaction.AUTORISATION_AVANCE_ARGENT))
                    }

                    context?.getString(R.string.card_details_transaction_filters_type_accordD) -> {
                        addAll(setOf(TypeTransaction.ACCORD_D, TypeTransaction.AUTORISATION_ACCORD_D))
                    }

                    context?.getString(
                        R.string.card_details_transaction_filters_type_pre_authorized_payment
                    ) -> add(TypeTransaction.PAIEMENT_PRE_AUTORISE)
                }
            }
        }

    companion object {
        val TAG: String = CardDetailsTransactionFiltersFragment::class.java.simpleName
        private val LAYOUT = R.layout.fragment_card_details_transaction_filters
        private val LAYOUT_ACCESSIBLE = R.layout.fragment_card_details_transaction_filters_accessibility
        private const val FILTERS = "FILTERS"
        private const val FROM_RESEARCH = "FROM_RESEARCH"

        /**
         * Number of months requested when the transactions carry no searched-month count.
         */
        private const val MIN_MONTHS = 3

        /**
         * Packs the filters and the search flag into the arguments that onCreate reads back.
         */
        fun newInstance(filters: Filters, fromResearch: Boolean = false): CardDetailsTransactionFiltersFragment {
            return CardDetailsTransactionFiltersFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FILTERS, filters)
                    putBoolean(FROM_RESEARCH, fromResearch)
                }
            }
        }
    }
}
