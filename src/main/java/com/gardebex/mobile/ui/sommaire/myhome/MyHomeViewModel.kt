/*
 * Builds the home section's screen state from a DetentionSommaire and publishes it through
 * LiveData. Each call to loadMyHomeUI assembles a whole new MyHomeEpoxyViewModel from several
 * parts: the summary's loans, its insurance section, one fixed advantage entry, and a loan action
 * linking to two calculators. Observers see only the read-only myHomeLiveData, while writes stay
 * inside this class.
 */
package com.gardebex.mobile.ui.sommaire.myhome

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gardebex.mobile.R
import com.gardebex.mobile.ui.sommaire.base.AdvantageViewModel
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.DetentionSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.getSectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.MyHomeEpoxyViewModel
import com.gardebex.mobile.ui.util.TextResource

class MyHomeViewModel(application: Application) : AndroidViewModel(application) {

    private val myHomeEpoxyLiveData = MutableLiveData<MyHomeEpoxyViewModel>()
    val myHomeLiveData: LiveData<MyHomeEpoxyViewModel>
        get() = myHomeEpoxyLiveData

    /**
     * Assigning value goes through LiveData.setValue, which must run on the main thread. Each call
     * replaces the state with a freshly built object, so observers get the latest summary even on
     * repeated loads.
     */
    fun loadMyHomeUI(detentionSommaire: DetentionSommaire) {
        myHomeEpoxyLiveData.value = createMyHomeViewModel(detentionSommaire)
    }

    /**
     * toMutableList copies the loans, so edits to the state's list do not reach the summary.
     * getSectionAssurance selects the insurance entry from the summary's sections.
     */
    private fun createMyHomeViewModel(detentionSommaire: DetentionSommaire): MyHomeEpoxyViewModel {
        // Display flags are fixed here: the loan selector is off, and the other four are on.
        return MyHomeEpoxyViewModel(
            action = getMyHomeLoanAction(),
            myHomeLoanViewModels = detentionSommaire.myHomeLoans.toMutableList(),
            myHomeInsuranceViewModel = detentionSommaire.sections.getSectionAssurance(),
            myHomeAdvantageViewModels = makeMyHomeAdvantageList(),
            shouldDisplayLoanSelector = false,
            calculatorVisible = true,
            contactUsVisible = true,
            savingsAccountVisible = true,
            savingsProjectVisible = true
        )
    }

    /**
     * This always returns a one-element list. Its label and URL are read from the application's
     * resources on every call.
     */
    private fun makeMyHomeAdvantageList(): MutableList<AdvantageViewModel> {
        val mutableListOf = mutableListOf<AdvantageViewModel>()

        val label = getApplication<Application>().getString(R.string.myhome_avantages_membre)
        val url = getApplication<Application>().getString(R.string.myhome_avantages_membre_url)

        mutableListOf.add(
            AdvantageViewModel(
                image = R.drawable.img_amd,
                description = label,
                urlListener = url
            )
        )
        return mutableListOf
    }

    /**
     * The parent action is an empty container: its text is TextResource.EMPTY and both strings are
     * empty. Only its two sub-actions carry a label and URL. Both are typed HABITATION, which is
     * the type MyHomeSectionActionSelectorDialogFragment.getSubActions keeps.
     */
    private fun getMyHomeLoanAction(): Action {
        return Action(
            TextResource.EMPTY,
            "",
            ""
        ).apply {
            // The label is passed as a resource reference and resolved later, while the URL is
            // resolved now from application resources.
            addSubActions(
                Action(
                    TextResource.fromResource(R.string.myhome_loan_selection_product_calculator_link1_label),
                    getApplication<Application>().getString(R.string.myhome_loan_selection_product_calculator_link1_url),
                    "",
                    typeAssurance = TypeAssuranceEnum.HABITATION
                )
            )
            addSubActions(
                Action(
                    TextResource.fromResource(R.string.myhome_loan_selection_product_calculator_link2_label),
                    getApplication<Application>().getString(R.string.myhome_loan_selection_product_calculator_link2_url),
                    "",
                    typeAssurance = TypeAssuranceEnum.HABITATION
                )
            )
        }
    }
}
