package com.gardebex.mobile.ui.dialogs.event

import com.gardebex.mobile.commun.service.Service

/**
 * Indique que l'activité courante doit être fermée après que l'utilisateur ait répondu au
 * dialog de choix.
 */
class FermerActiviteApresChoixEvent : Service.ApiEvent()
