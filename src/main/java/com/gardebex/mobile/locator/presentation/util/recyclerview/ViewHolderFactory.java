package com.gardebex.mobile.locator.presentation.util.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Génère le {@link RecyclerView.ViewHolder} correspondant à un enum donné.
 * <p>
 * <p>Selon le fonctionnement des RecyclerView, les enums obtenus ont des index qui permettent de
 * les identifier au travers de ce qui est nommé le Shared Pool. Afin de maximiser l'utilisation de
 * ce Shared Pool, ces valeurs d'index ne doivent jamais changer. Cela implique plusieurs alternatives :
 * <p>
 * <p><ul><li>Ne jamais modifier l'ordre des enum utilisés, il sera alors impossible de renommer un
 * membre dans l'enum.</li>
 * <p>
 * <li>Remplacer la méthode utilisée pour obtenir les index des ViewHolders dans {@link
 * RecyclerViewAdapter#getItemViewType(int)}, par exemple en utilisant un Map d'index persistant.</li>
 * <p>
 * <li>Accepter que le changement d'ordre d'un enum soit une regression fonctionnelle visible par
 * l'utilisateur et vous couper les deux oreilles avant de nous approcher.</li>
 * <p>
 * <li>Implémenter un type d'ViewHolder différent par Activity/Fragment.</li>
 * <p>
 * <li>Implémenter votre propre classe d'adapter et n'utiliser pas {@link RecyclerViewAdapter}</li></ul>
 * </p>
 *
 * @see RecyclerViewAdapter
 */
public interface ViewHolderFactory<T extends Enum> {

    /**
     * Génère un {@link RecyclerView.ViewHolder} correspondant à un enum selon si nécessaire.
     *
     * @param parent       Le parent layout du viewHolder.
     * @param viewTypeEnum Le type de viewHolder à obtenir
     * @return Une classe extend {@link RecyclerView.ViewHolder}
     */
    @NonNull
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, T viewTypeEnum);

    /**
     * Retourne la liste ordonnée des viewholder disponibles.
     *
     * @return La liste ordonée des viewHolder qui rend cette factory apte à généré ce type de
     * ViewHolder
     */
    List<T> getViewTypes();
}
