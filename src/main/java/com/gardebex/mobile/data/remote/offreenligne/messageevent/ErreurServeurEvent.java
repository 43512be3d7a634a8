/*
 * ErreurEvent subtype that adds nothing but its own class, so subscribers can tell it apart by
 * type.
 */
package com.gardebex.mobile.data.remote.offreenligne.messageevent;

import com.gardebex.mobile.data.model.oel.Problemes;

public class ErreurServeurEvent extends ErreurEvent{

    public ErreurServeurEvent(Problemes erreurs) {
        super(erreurs);
    }
}
