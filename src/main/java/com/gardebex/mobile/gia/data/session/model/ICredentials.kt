package com.gardebex.mobile.gia.data.session.model

/**
 * Servira de marqueur pour l'interface ISession.
 */
interface ICredentials
