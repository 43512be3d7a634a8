package com.gardebex.mobile.ui.util.epoxy;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.TypedEpoxyController;

import timber.log.Timber;

/**
 * Remplace fonctionnalité par défaut de Epoxy, et a la gestion des erreurs standardisée
 */
public abstract class BaseTypedEpoxyController<T> extends TypedEpoxyController<T> {

    public BaseTypedEpoxyController() {
        // Models with duplicate IDs are dropped rather than failing the build; each drop is
        // reported through onExceptionSwallowed.
        setFilterDuplicates(true);
    }

    @Override
    protected void onExceptionSwallowed(@NonNull RuntimeException runtimeException) {
        super.onExceptionSwallowed(runtimeException);
        Timber.e(runtimeException, "Exception when building RecyclerView Items with Epoxy.");
    }


}
