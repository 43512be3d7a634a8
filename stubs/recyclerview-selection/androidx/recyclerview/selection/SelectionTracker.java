/*
 * Stand-in for androidx.recyclerview.selection.SelectionTracker (recyclerview-selection, which Maven Central does
 * not serve at 1.0.0 to 1.2.0): a working selection tracker over a RecyclerView. A tap on an item activates it
 * while nothing is selected (OnItemActivatedListener) and otherwise selects it, or deselects it when it is
 * selected; every change asks the predicate first, replaces the selection when the predicate allows one item only,
 * tells the observers and rebinds the item's row. The selection is saved to and restored from the state Bundle.
 */
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks selected keys over a RecyclerView through single taps only, read by a GestureDetector
 * that a touch listener feeds without ever intercepting. Unlike the library, where a long press
 * selects an item, no long press or drag selects anything in this stub, so a selection begins only
 * with a call to select() or a restore. Restoring adds the saved keys that the predicate allows
 * and rebinds their rows, but it tells no observer, unlike the library, which calls
 * onSelectionRestored.
 */
public class SelectionTracker<K> {

    private static final String SAVED_SELECTION_PREFIX = "androidx.recyclerview.selection:";

    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final String selectionId;
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final ItemDetailsLookup<K> detailsLookup;
    private final StorageStrategy<K> storage;
    private final SelectionPredicate<K> predicate;
    @Nullable
    private final OnItemActivatedListener<K> onItemActivatedListener;

    private SelectionTracker(@NonNull Builder<K> builder) {
        this.selectionId = builder.selectionId;
        this.recyclerView = builder.recyclerView;
        this.keyProvider = builder.keyProvider;
        this.detailsLookup = builder.detailsLookup;
        this.storage = builder.storage;
        this.predicate = builder.predicate;
        this.onItemActivatedListener = builder.onItemActivatedListener;
    }

    public void addObserver(@NonNull SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    @NonNull
    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(@Nullable K key) {
        return key != null && selection.contains(key);
    }

    /** Selects the key when the predicate allows it; a single-selection tracker first drops the item selected. */
    public boolean select(@NonNull K key) {
        if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        if (!predicate.canSelectMultiple()) {
            clearSelection();
        }
        selection.keys.add(key);
        onItemStateChanged(key, true);
        return true;
    }

    public boolean deselect(@NonNull K key) {
        if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)) {
            return false;
        }
        selection.keys.remove(key);
        onItemStateChanged(key, false);
        return true;
    }

    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        List<K> cleared = new ArrayList<>(selection.keys);
        selection.keys.clear();
        for (K key : cleared) {
            onItemStateChanged(key, false);
        }
        return true;
    }

    public void onSaveInstanceState(@NonNull Bundle state) {
        if (!selection.isEmpty()) {
            state.putBundle(SAVED_SELECTION_PREFIX + selectionId, storage.asBundle(selection));
        }
    }

    public void onRestoreInstanceState(@Nullable Bundle state) {
        Bundle saved = state == null ? null : state.getBundle(SAVED_SELECTION_PREFIX + selectionId);
        List<K> keys = saved == null ? null : storage.asKeys(saved);
        if (keys == null) {
            return;
        }
        for (K key : keys) {
            if (predicate.canSetStateForKey(key, true) && selection.keys.add(key)) {
                rebind(key);
            }
        }
    }

    private void onItemStateChanged(@NonNull K key, boolean selected) {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onItemStateChanged(key, selected);
        }
        rebind(key);
    }

    private void rebind(@NonNull K key) {
        int position = keyProvider.getPosition(key);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position);
        }
    }

    /** A single tap on the list. */
    boolean onSingleTapUp(@NonNull MotionEvent e) {
        ItemDetailsLookup.ItemDetails<K> item = detailsLookup.getItemDetails(e);
        K key = item == null ? null : item.getSelectionKey();
        if (item == null || key == null) {
            clearSelection();
            return false;
        }
        if (hasSelection()) {
            if (isSelected(key)) {
                return deselect(key);
            }
            return predicate.canSetStateAtPosition(item.getPosition(), true) && select(key);
        }
        return onItemActivatedListener != null && onItemActivatedListener.onItemActivated(item, e);
    }

    public abstract static class SelectionPredicate<K> {

        public abstract boolean canSetStateForKey(@NonNull K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public abstract static class SelectionObserver<K> {

        public void onItemStateChanged(@NonNull K key, boolean selected) {
        }
    }

    public static final class Builder<K> {

        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate = new SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(@NonNull K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSetStateAtPosition(int position, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                return true;
            }
        };
        @Nullable
        private OnItemActivatedListener<K> onItemActivatedListener;

        public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
                       @NonNull ItemKeyProvider<K> keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
                       @NonNull StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        @NonNull
        public Builder<K> withOnItemActivatedListener(@NonNull OnItemActivatedListener<K> listener) {
            this.onItemActivatedListener = listener;
            return this;
        }

        @NonNull
        public Builder<K> withSelectionPredicate(@NonNull SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        /** Makes the tracker and hooks it to the RecyclerView's touches. */
        @NonNull
        public SelectionTracker<K> build() {
            SelectionTracker<K> tracker = new SelectionTracker<>(this);
            GestureDetector gestures = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(@NonNull MotionEvent e) {
                            return tracker.onSingleTapUp(e);
                        }
                    });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    gestures.onTouchEvent(e);
                    return false;
                }
            });
            return tracker;
        }
    }
}
