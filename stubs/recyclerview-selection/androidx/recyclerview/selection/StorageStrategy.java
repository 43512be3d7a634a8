/*
 * Stand-in for androidx.recyclerview.selection.StorageStrategy (recyclerview-selection, not served by Maven
 * Central): how the selection is kept in a saved-state Bundle.
 */
package androidx.recyclerview.selection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class StorageStrategy<K> {

    static final String SELECTION_ENTRIES = "androidx.recyclerview.selection.entries";

    @NonNull
    abstract Bundle asBundle(@NonNull Selection<K> selection);

    /** The keys saved in the bundle, or null when it holds none. */
    @Nullable
    abstract List<K> asKeys(@NonNull Bundle state);

    @NonNull
    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<String>() {
            @NonNull
            @Override
            Bundle asBundle(@NonNull Selection<String> selection) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList(SELECTION_ENTRIES, new ArrayList<>(selection.keys));
                return bundle;
            }

            @Nullable
            @Override
            List<String> asKeys(@NonNull Bundle state) {
                return state.getStringArrayList(SELECTION_ENTRIES);
            }
        };
    }
}
