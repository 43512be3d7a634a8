/*
 * Lists the advice control kinds, each with a fixed controlName string; each control data class
 * passes one constant to AdviceControlType.
 */
package com.gardebex.mobile.data.model.conseilpersonalise

enum class ControlType(val controlName: String) {
    CloseButtonType("BOUTON_FERMER"),
    PrimaryButtonType("BOUTON_PRIMAIRE"),
    SecondaryButtonType("BOUTON_SECONDAIRE"),
    FixedSizeChoicesType("GROUPE_RADIO"),
    MultiChoicesType("LISTE_DEROULANTE"),
    ActionLinkType("LIEN_ACTION"),
}
