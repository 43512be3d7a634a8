package com.gardebex.mobile.ui

/**
 * interface visant à gérer les vues qui sont afficher peu importe s'il y a un changement d'écran et ce pour tous les écrans de l'application
 * POUR ACCÉDER ET UTILISER L'INTERFACE BASEACTIVITYLISTENER DEPUIS N'IMPORTE QUEL ÉCRAN : ((activity as? BaseActivityListener))
 */
interface BaseActivityListener {
    /**
     * Any screen reaches this through a safe cast of its hosting activity.
     */
    fun showDialog(title: String, message: String, tag: String, isCancelable: Boolean)
    fun showLoader(shouldShow: Boolean, isCancelable: Boolean)
}
