/*
 * Save request body: the inherited identifiers plus configuration entries that callers add to the
 * list, which starts empty rather than null.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde.entreprise;

import com.gardebex.mobile.data.model.infosolde.ConfigurationEntreprise;
import com.gardebex.mobile.data.remote.offreenligne.infosolde.RequeteBase;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class SauvegarderConfigurationRequete extends RequeteBase {

    @Expose
    public List<ConfigurationEntreprise> listeConfigurationInfoSolde = new ArrayList<>();



}
