package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.eventbus.EventBus
import com.gardebex.mobile.ui.dialogs.event.FermerActiviteApresChoixEvent

/**
 * Permet de rÃ©diriger vers le fureteur externe.
 * Pas d'annotations pour l'analyse statique. Le fureteur externe est un fureteur standard inclus avec Android.
 * Pas besoin que l'app soit logguÃ©e par la banque pour arriver Ã  l'Ã©cran du fureteur.
 *
 */
class DestinationFureteurExterne(
    private val mUri: Uri,
    private val isFromDsdThemedActivity: Boolean = false
) : Navigation {
    override fun navigate(context : Context) {
        // The negative button also routes here; only BUTTON_POSITIVE acts, so cancelling just
        // dismisses the dialog.
        val onClickListener = DialogInterface.OnClickListener { _, which ->
            if (DialogInterface.BUTTON_POSITIVE == which) {
                val intent = Intent(Intent.ACTION_VIEW, mUri)
                // The close event is published before the browser starts, so listeners receive it
                // while this context is still in front.
                EventBus.publish(
                    5,
                    FermerActiviteApresChoixEvent()
                )
                context.startActivity(intent)
            }
        }

        // The builder is chosen to match the calling screen's theme; both expose the same setters
        // used below.
        val builder =
            if(isFromDsdThemedActivity) DsdDialogBuilder(context)
            else AlertDialog.Builder(context)
        builder.setMessage(context.resources.getString(R.string.dialogue_fureteur_externe_warning))
        builder.setPositiveButton(
            context.resources.getString(R.string.dialogue_generique_bouton_continuer)
        ) { dialog, id ->  onClickListener.onClick(dialog, id) }
        builder.setNegativeButton(
            context.resources.getString(R.string.dialogue_generique_bouton_annuler)
        ) { dialog, which ->  onClickListener.onClick(dialog, which) }
        // Nothing leaves the app until the user confirms the warning dialog.
        builder.show()
    }
}
