/*
 * Base event type that carries a Problemes payload in a public, mutable field.
 */
package com.gardebex.mobile.data.remote.offreenligne.messageevent;

import com.gardebex.mobile.data.model.oel.Problemes;

public class ErreurEvent {

    public Problemes problemes;

    public ErreurEvent(Problemes problemes) {
        this.problemes = problemes;
    }

}
