/*
 * Base for business logic holding the entity it works on, given at construction.
 */
package com.gardebex.mobile.commun.model;

import java.io.Serializable;

public abstract class BusinessLogic<T extends SerializableEntity> implements Serializable {

    protected T entity;

    public BusinessLogic(T entity) {

        this.entity = entity;
    }
}
