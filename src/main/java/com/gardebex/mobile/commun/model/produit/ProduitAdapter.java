/*
 * Gson deserializer that parses each product twice: first as a bare Produit to read typeProduit,
 * then again into the subclass that matches that type. Types with no case, such as Facture,
 * Beneficiaire and Invalide, come back as the plain Produit from the first pass.
 */
package com.gardebex.mobile.commun.model.produit;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Elle permet de "mapper" les produits en fonction de leur type produit afin de retourner une classe génériques de Produit avec la bonne classe
 */
public class ProduitAdapter implements JsonDeserializer<Produit> {

	@Override
	public Produit deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		Produit produit;
		// A fresh Gson with no adapters registered is used, so parsing as Produit.class does not
		// call back into this deserializer.
		Gson gson = new Gson();
		produit = gson.fromJson(json,Produit.class);
		TypeProduit typeProduit = produit.getTypeProduit();
		
		// typeProduit must be present, because a null value makes the switch throw
		// NullPointerException. CC and CCP both yield CptCCD.
		switch (typeProduit) {
		case CarteVisa:
			produit = gson.fromJson(json,CarteVisa.class);
			break;
		case CC:
			   produit = gson.fromJson(json,CptCCD.class);
			   break;
		case CCP:
			   produit = gson.fromJson(json,CptCCD.class);
			   break;
		case EOP:
			   produit = gson.fromJson(json,CptEOP.class);
			   break;
		case ES:
			   produit = gson.fromJson(json,CptES.class);
			   break;		
		case ET:
			   produit = gson.fromJson(json,CptET.class);
			   break;
		case MC:
			   produit = gson.fromJson(json,CptMC.class);
			   break;
		case PR:
			   produit = gson.fromJson(json,CptPR.class);
			   break;
		case VMD:
			   produit = gson.fromJson(json,PlacementVMD.class);
			   break;
		case PlanAccordD:
			   produit = gson.fromJson(json,PlanAccordD.class);
			   break;
		}
		
		return produit;
	}

}
