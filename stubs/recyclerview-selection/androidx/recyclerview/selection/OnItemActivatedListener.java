/*
 * Stand-in for androidx.recyclerview.selection.OnItemActivatedListener (recyclerview-selection, not served by Maven
 * Central): called when an item is tapped while nothing is selected.
 */
package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

public interface OnItemActivatedListener<K> {

    /** @return true when the tap was handled */
    boolean onItemActivated(@NonNull ItemDetailsLookup.ItemDetails<K> item, @NonNull MotionEvent e);
}
