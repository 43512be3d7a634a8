package com.gardebex.mobile.commun.utilitaire.eventbus;

/**
 * Interface utilisee comme base pour les donnees a interpreter dans l'eventBus
 */
interface Event { }
