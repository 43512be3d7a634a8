/*
 * Balance-consultation response for individual clients. The device identifier and both validity
 * flags come from ADPServiceReponse, so only the operation id, the tile list and the
 * client-difference flag are declared here, while the error and message methods are inherited.
 * getRawReponse turns the whole object back into JSON with the project's Gson builder.
 */
package com.gardebex.mobile.commun.model.infosolde;

import com.gardebex.mobile.commun.service.adp.ADPServiceReponse;
import com.gardebex.mobile.commun.utilitaire.GsonHelper;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data contenu dans la réponse de l'action consultationSoldes
 *
 */
public class ConsultationSoldesReponseParticulier extends ADPServiceReponse implements Serializable, ConsultationSoldesReponse{
    @Expose
    private String identifiantOperation;


    @Expose
    private final ArrayList<Tuile> listeSCMPA;

    @Expose
    private boolean clientDifferent;

    /**
     * Constructeur de la réponse de l'action consultationSoldes
     */
    public ConsultationSoldesReponseParticulier() {
        super();
        // Starts empty so getTuiles returns an empty list rather than null when nothing fills it.
        listeSCMPA = new ArrayList<Tuile>();

    }
    @Override
    public boolean isIdentifiantAppareilValide(){
        return identifiantAppareilValide;
    }

    @Override
    public boolean isIdentifiantOperationValide(){
        return identifiantOperationValide;
    }

    @Override
    public boolean isClientDifferent(){
        return clientDifferent;
    }

    @Override
    public ArrayList<Tuile> getTuiles(){
        return listeSCMPA;
    }

    @Override
    public String getIdentifiantAppareil() {
        return identifiantAppareil;
    }

    @Override
    public String getIdentifiantOperation() {
        return identifiantOperation;
    }

    @Override
    public String getRawReponse() {
        // Uses the project's Gson configuration, so the JSON follows whatever field rules that
        // builder sets.
        Gson gson = GsonHelper.obtenirGsonBuilder().create();

        return gson.toJson(this);
    }


}
