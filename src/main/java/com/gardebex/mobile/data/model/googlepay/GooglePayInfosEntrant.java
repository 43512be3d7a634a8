/*
 * Parses an incoming extra-data string into card and token fields, choosing the format by a
 * leading INTERAC marker. Marked strings are cut into fixed-width pieces, and anything else is
 * Base64-decoded and read as JSON with Gson. The parsing constructor does not throw for the
 * exception types it catches. It records success in isValide, and on failure it sets provenance to
 * INCONNU, leaving in place any fields set before the error.
 */
package com.gardebex.mobile.data.model.googlepay;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.text.ParseException;

public class GooglePayInfosEntrant implements Serializable {

    /**
     * The prefix is seven characters long, which is why the constructor compares substring(0,7)
     * and the decoder skips seven characters.
     */
    public  static  final String INTERAC_EXTRA_DATA_PREFIX = "INTERAC";

    public enum Provenance {
        VISA("visa", "Visa"),
        INTERAC("interac", "Interac"),
        INCONNU("inconnu", "Inconnu");

        public String reseauDePaiement;
        public String cybermetrie;

        Provenance(String reseauDePaiement, String cybermetrie) {
            this.reseauDePaiement = reseauDePaiement;
            this.cybermetrie = cybermetrie;
        }
    }

    public String panReferenceID;
    public String tokenRequestorID;
    public String panLast4;
    public String dpanLast4;
    public String tokenReferenceID;
    public String walletAccountID;

    public Boolean isValide;
    public Provenance provenance;

    /**
     * Gson uses this constructor to build the temporary instance in decodeVisaExtraData. It leaves
     * isValide and provenance null.
     */
    public GooglePayInfosEntrant() {

    }

    public GooglePayInfosEntrant(String dataEntrant) {
        try {
            // Input shorter than seven characters throws IndexOutOfBoundsException and null input
            // throws NullPointerException, and both are caught below as invalid.
            if (dataEntrant.substring(0,7).equals(INTERAC_EXTRA_DATA_PREFIX)) {
                decodeInteracExtraData(dataEntrant);
            } else {
                // Base64.decode throws IllegalArgumentException on malformed input, and the
                // decoded bytes become text in the default charset.
                decodeVisaExtraData(new String(Base64.decode(dataEntrant, Base64.DEFAULT)));
            }
            isValide = true;
        } catch (ParseException | JsonParseException | NullPointerException | IndexOutOfBoundsException | IllegalArgumentException e) {
            isValide = false;
            provenance = Provenance.INCONNU;
        }
    }

    // Format de l'extra data Interac :
    // INTERAC<FPAN[4]><DPAN[4]><tokenReferenceID>
    private void decodeInteracExtraData(final String dataEntrant) throws ParseException {
        // The string needs the 7-character prefix plus two 4-character suffixes, 15 characters in
        // all. A string of exactly 15 leaves tokenReferenceID empty.
        if (dataEntrant == null || dataEntrant.length() < 15) {
            throw new ParseException("Not valide interac format", 0);
        }

        // For "INTERAC12345678ABC" the tokens are "12345678ABC", giving panLast4 "1234", dpanLast4
        // "5678" and tokenReferenceID "ABC".
        String tokens = dataEntrant.substring(7);
        this.panLast4 = tokens.substring(0, 4);
        this.dpanLast4 = tokens.substring(4, 8);

        this.tokenReferenceID = tokens.substring(8);
        this.panReferenceID = "";
        this.provenance = Provenance.INTERAC;
    }

    private void decodeVisaExtraData(String dataEntrant) throws JsonParseException {
        // Si le contenu n'est pas dans un format json, JsonParseException est lancee.
        // Cela indique que le format n'est pas supporte

        GooglePayInfosEntrant infos = new Gson().fromJson(dataEntrant, GooglePayInfosEntrant.class);

        // For empty decoded text Gson returns null, so this first read throws
        // NullPointerException, which the constructor catches. Only the six string fields are
        // copied; any isValide or provenance in the JSON is ignored.
        this.panReferenceID = infos.panReferenceID;
        this.tokenRequestorID = infos.tokenRequestorID;
        this.tokenReferenceID = infos.tokenReferenceID;
        this.panLast4 = infos.panLast4;
        this.walletAccountID = infos.walletAccountID;
        this.dpanLast4 = infos.dpanLast4;
        this.provenance = Provenance.VISA;
    }
}
