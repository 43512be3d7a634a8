package com.gardebex.mobile.commun.model.produit;

/**
 * ProduitAdapter switches on these; JSON values must match the names exactly.
 */
public enum TypeProduit {
	EOP, // Epargne Ouverture de Placement
	ES, // Epargne Service
	CC, // Compte Courant
	CCP, // Compte Courant Plus
	ET, // Epargne Terme et Placement à terme
	PR, // Prêt
	MC, // Marge de Crédit
	VMD, // Placement VMD
	CarteVisa,
	PlanAccordD,
	Facture,
	Beneficiaire,
	Invalide
}
