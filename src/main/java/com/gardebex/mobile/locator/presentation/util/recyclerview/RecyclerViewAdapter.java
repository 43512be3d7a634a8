package com.gardebex.mobile.locator.presentation.util.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter généralisé pour les recyclerviews. L'adapter se supporte par une liste de {@link
 * RecyclerViewItem}.
 * <p>
 * <p>Cet Adapteur est implémenté pour fonctionner avec chaque liste hétérogènes de classes de ViewHolder.</p>
 * <p>
 * <p>Note: Cet adapter utilise le type énuméré d'un {@link RecyclerViewItem} afin de obtenir l'index
 * d'un certain type de ViewHolder. Le resultat est ensuite utilisé pour obtenir une {@link RecyclerView.ViewHolder}
 * spécifique. Ceci implique que le type énuméré utilisé doit présenter un ordre immuable OU un mécanisme
 * distinct pour obtenir l'index du ViewHolder doit être implémenté. Voir {@link ViewHolderFactory}
 * pour des details sur le fonctionnement et les caveats. </p>
 *
 * @see RecyclerViewItem
 */
public class RecyclerViewAdapter<T extends Enum> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * La liste d'Items.
     */
    private List<RecyclerViewItem> mItemList;
    /**
     * Factory coulissante pour l'obtention de ViewHolders spécifique pour chacun des Items.
     */
    private ViewHolderFactory<T> mViewHolderFactory;

    /**
     * Constructeur de l'Adapter.
     *
     * @param itemList          La liste d'Items.
     * @param viewHolderFactory La factory coulissante utilisé pour l'obtention de ViewHolders.
     */
    public RecyclerViewAdapter(@NonNull List<RecyclerViewItem> itemList,
                               @NonNull ViewHolderFactory<T> viewHolderFactory) {
        // The list is kept by reference, not copied. Changes made to it must be followed by the
        // matching notify call.
        mItemList = itemList;
        mViewHolderFactory = viewHolderFactory;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the index that getItemViewType() found in getViewTypes(). Both calls must
        // see the same ordering.
        return mViewHolderFactory.createViewHolder(parent, mViewHolderFactory.getViewTypes().get(viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItem entityListItem = mItemList.get(position);
        // The index is rewritten on every bind because the same item can move to a new position.
        entityListItem.setIndex(position);
        //noinspection unchecked
        entityListItem.bind(holder);
        // Holders are recycled across items, so the click listener is replaced on each bind,
        // including by null.
        holder.itemView.setOnClickListener(entityListItem.getOnClickListener());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * MUST use Shared Pool to bind VIEW_TYPE to ViewHolder Class
     */
    @Override
    public int getItemViewType(int position) {
        RecyclerViewItem item = mItemList.get(position);
        // The item's enum must appear in the factory list. Otherwise indexOf gives -1 and
        // onCreateViewHolder fails on get(-1).
        return mViewHolderFactory.getViewTypes().indexOf(item.getEntityListItemType());
    }

    /**
     * Utilitaire pour obtenir le {@link Enum} correspondant au ViewHolder present à une certaine postion.
     * @param position La position d'un item dans la liste des items.
     * @return le {@link Enum} associe au type d'un certain ViewHolder.
     */
    public T getViewType(int position) {
        // Reverse of getItemViewType: maps the index back to its enum.
        return mViewHolderFactory.getViewTypes().get(getItemViewType(position));
    }
}
