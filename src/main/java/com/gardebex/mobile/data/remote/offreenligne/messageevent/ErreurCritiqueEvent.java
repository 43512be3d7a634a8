/*
 * ErreurEvent subtype that adds nothing but its own class, so handlers can match on its type.
 */
package com.gardebex.mobile.data.remote.offreenligne.messageevent;

import com.gardebex.mobile.data.model.oel.Problemes;

public class ErreurCritiqueEvent extends ErreurEvent {
    public ErreurCritiqueEvent(Problemes erreurs) {
        super(erreurs);
    }
}
