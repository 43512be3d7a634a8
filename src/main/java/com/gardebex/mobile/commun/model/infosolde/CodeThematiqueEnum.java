/*
 * Visual theme codes for balance tiles, each constant mapped to a two-letter string; TuileConfig
 * uses the Numerique code as its default.
 */
package com.gardebex.mobile.commun.model.infosolde;

/** Liste des codes thématiques */
public enum CodeThematiqueEnum {

    Invalide("IN"),
    Numerique("NU"),
    JaugeSansSolde("JG"),
    JaugeAvecSolde("JN");

    private String thematiqueCode;

    public String getThematiqueCode() {

        return thematiqueCode;
    }

    /**
     * Changes the code on the shared enum constant, so every user of that constant sees it.
     */
    public void setThematiqueCode(String thematiqueCode) {

        this.thematiqueCode = thematiqueCode;
    }

    private CodeThematiqueEnum(String thematiqueCode) {
        this.thematiqueCode = thematiqueCode;
    }
}
