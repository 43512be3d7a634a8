/*
 * Request body for saving configurations: the base request plus the list of particulier
 * configurations.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.particulier;

import com.gardebex.mobile.data.model.infosolde.ConfigurationParticulier;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.RequeteBase;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Requete pour sauvegarder la configuration du scmpa
 */
public class SauvegarderConfigurationRequete extends RequeteBase {
    /**
     * Starts empty, so a request with no entries added serializes an empty list rather than null.
     */
    @Expose
    public List<ConfigurationParticulier> listeConfigurationSCMPA = new ArrayList<>();
}
