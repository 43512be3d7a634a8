/*
 * Stand-in for androidx.recyclerview.selection.ItemKeyProvider (recyclerview-selection, which Maven Central does
 * not serve at 1.0.0 to 1.2.0): maps the selection keys of a RecyclerView's items to adapter positions.
 */
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemKeyProvider<K> {

    /** Keys and positions are known for every item of the adapter. */
    public static final int SCOPE_MAPPED = 0;
    /** Keys and positions are known for the items on screen only. */
    public static final int SCOPE_CACHED = 1;

    protected ItemKeyProvider(int scope) {
        if (scope != SCOPE_MAPPED && scope != SCOPE_CACHED) {
            throw new IllegalArgumentException("Unknown scope " + scope);
        }
    }

    @Nullable
    public abstract K getKey(int position);

    /** The adapter position of the key, or RecyclerView.NO_POSITION (-1). */
    public abstract int getPosition(@NonNull K key);
}
