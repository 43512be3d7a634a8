/*
 * Error screen shown when redirection to account details fails. On view creation it clears the
 * title, installs the menu, records the page start in analytics, and builds
 * RedirectionErrorViewModel through an inline factory. It then inflates the binding with that view
 * model. A ContactClick event records the click and opens the contact URI from a string resource.
 * The options menu hides its contact item.
 */
package com.gardebex.mobile.ui.detailscompte

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FragmentEopDetailsRedirectionErrorBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscompte.utils.RedirectionErrorPageAnalytic

class EopAccountDetailsRedirectionErrorFragment : SMDBaseFragment() {
    private var _binding: FragmentEopDetailsRedirectionErrorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.title = ""
        setOptionsMenu(R.menu.menu_activite_eop_details_carte)
        RedirectionErrorPageAnalytic.redirectionErrorPageStarted()
        val viewModel =
            ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return if (modelClass == RedirectionErrorViewModel::class.java) {
                        RedirectionErrorViewModel() as T
                    } else {
                        super.create(modelClass)
                    }
                }
            })[RedirectionErrorViewModel::class.java]
        // Observing with viewLifecycleOwner stops the events when the fragment's view is
        // destroyed.
        viewModel.onClickEvent.observe(viewLifecycleOwner) {
            when (it) {
                RedirectionErrorClickEvent.ContactClick -> {
                    // When the fragment has no context, neither the analytics call nor the
                    // navigation happens.
                    context?.let { context ->
                        RedirectionErrorPageAnalytic.contactUsClicked()
                        Navigate.toFureteurInformationnel(context, Uri.parse(getString(R.string.contact_to_call)))
                    }
                }

                else -> {}
            }
        }
        return FragmentEopDetailsRedirectionErrorBinding.inflate(inflater, container, false).apply {
            // Setting the lifecycle owner lets LiveData used in the layout update the views.
            lifecycleOwner = this@EopAccountDetailsRedirectionErrorFragment
            this.viewModel = viewModel
            eopRedirectionErrorHyperlink.apply {
                isClickable = true
                // A transparent highlight keeps a colour block from appearing behind the link when
                // it is tapped.
                highlightColor = Color.TRANSPARENT
            }
            // Pending bindings run now, so the returned view already shows the view model's
            // values.
            executePendingBindings()
        }.also { _binding = it }.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The contact item belongs to the menu installed by setOptionsMenu and is hidden on this
        // screen.
        menu.findItem(R.id.menu_contact).isVisible = false
    }
}
