/*
 * Base for parsing logic holding the entity it works on, given at construction.
 */
package com.gardebex.mobile.commun.model;

import java.io.Serializable;

public abstract class ParsingLogic<T extends SerializableEntity> implements Serializable {

    protected T entity;

    public ParsingLogic(T entity) {

        this.entity = entity;
    }
}
