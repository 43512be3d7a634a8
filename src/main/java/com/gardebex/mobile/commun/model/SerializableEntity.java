package com.gardebex.mobile.commun.model;

import java.io.Serializable;

/**
 * Links an entity to its business and parsing logic types. All three are Serializable, so an
 * entity carries its logic when serialized.
 */
public interface SerializableEntity<T extends BusinessLogic, P extends ParsingLogic>
        extends Serializable {

    /**
     * Retrieves access to all logic relative to business logic.
     * Entity -> BusinessLogic
     *
     * @return business logics for this entity.
     */
    T businessLogic();

    /**
     * Retrieves access to all logic needed to extract data and build entities from Gson objects.
     * Gson -> Entity -> ParsingLogic
     *
     * @return parsing logics for this entity.
     */
    P parsingLogic();
}
