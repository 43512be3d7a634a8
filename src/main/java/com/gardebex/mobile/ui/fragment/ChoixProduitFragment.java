/*
 * Shows a list of Produit items and reports the one the user taps to the fragment that requested
 * the selection. newInstance stores the list, the title and subhead string resources and the two
 * chevron flags in a Serializable DataHolder inside the arguments. onCreate reads that holder
 * back, from saved state if there is any and otherwise from the arguments, and onSaveInstanceState
 * writes it out again. onAttach takes the target fragment as the Listener, and onDetach clears it.
 * onViewCreated connects the list to an adapter and a click handler that calls that Listener.
 */
package com.gardebex.mobile.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.model.produit.Produit;
import com.gardebex.mobile.databinding.FragmentChoixCompteBinding;
import com.gardebex.mobile.ui.SMDBaseFragment;
import com.gardebex.mobile.ui.views.ProductListViewAdapter;

import java.io.Serializable;
import java.util.List;

public class ChoixProduitFragment extends SMDBaseFragment {

    /**
     * The same key is used in the arguments bundle and in the saved-state bundle.
     */
    private static final String KEY_WRAPPER = "ChoixProduitFragment" + ".KEY_WRAPPER";
    public static final String TAG = "ChoixProduitFragment";
    private DataHolder mDataHolder;
    private Listener mListener;
    private FragmentChoixCompteBinding binding;

    public static ChoixProduitFragment newInstance(final Fragment targetFragment,
                                                   final List<Produit> sourceAccounts) {
        // Default title, subhead 0 (so the layout's own subhead text is kept) and both chevrons
        // hidden.
        return newInstance(targetFragment,
                           sourceAccounts,
                           R.string.dialogue_accounts_title,
                           0,
                           false,
                           false);
    }

    public static ChoixProduitFragment newInstance(final Fragment targetFragment,
                                                   final List<Produit> sourceAccounts,
                                                   final @StringRes int resTitle) {
        return newInstance(targetFragment, sourceAccounts, resTitle, 0, false, false);
    }

    public static ChoixProduitFragment newInstance(final Fragment targetFragment,
                                                   final List<Produit> sourceAccounts,
                                                   final @StringRes int resTitle,
                                                   final @StringRes int resSubHead,
                                                   final boolean showLeftChevron,
                                                   final boolean showRightChevron
    ) {
        ChoixProduitFragment fragment = new ChoixProduitFragment();
        // The target set here is what onAttach later casts to Listener.
        fragment.setTargetFragment(targetFragment, 0);
        DataHolder holder = new DataHolder();
        // The list is stored by reference; the list and its Produit elements are serialized along
        // with the holder whenever the bundle is serialized.
        holder.sourceAccounts = sourceAccounts;
        holder.title = resTitle;
        holder.subhead = resSubHead;
        holder.showLeftChevron = showLeftChevron;
        holder.showRightChevron = showRightChevron;

        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_WRAPPER, holder);
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface Listener {

        void onSourceAccountSelected(Produit compte);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the target fragment does not implement Listener,
        // and gives null if no target was set.
        mListener = (Listener) getTargetFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnterAnimation(R.anim.fade_in);
        setExitAnimation(R.anim.fade_out);
        // Arguments are read only on the first creation. After a recreation, the holder saved in
        // onSaveInstanceState is used instead.
        if (savedInstanceState == null && getArguments() != null) {
            mDataHolder = (DataHolder) getArguments().getSerializable(KEY_WRAPPER);
        } else if (savedInstanceState != null) {
            mDataHolder = (DataHolder) savedInstanceState.getSerializable(KEY_WRAPPER);
        }
        setTitle(mDataHolder.title);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = FragmentChoixCompteBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A subhead of 0 means none was given, so the layout's own text is left in place.
        if (mDataHolder.subhead != 0) {
            binding.choixCompteTitle.setText(mDataHolder.subhead);
        }
        ProductListViewAdapter adapter = new ProductListViewAdapter(mDataHolder.sourceAccounts);
        adapter.setChevronVisibility(mDataHolder.showLeftChevron, mDataHolder.showRightChevron);
        binding.choixCompteListview.setAdapter(adapter);
        binding.choixCompteListview.setOnItemClickListener((parent, view1, position, id) -> {
            // The clicked position is used as an index into the same list that was passed to the
            // adapter.
            Produit compte = mDataHolder.sourceAccounts.get(position);
            mListener.onSourceAccountSelected(compte);
        });
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The whole holder is saved so that the list and options survive recreation without
        // reading the arguments again.
        outState.putSerializable(KEY_WRAPPER, mDataHolder);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The reference is dropped so that a detached fragment does not keep its former target.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone but the fragment may live on, so the binding is released here and
        // recreated in onCreateView.
        binding = null;
    }

    private static class DataHolder implements Serializable {

        public List<Produit> sourceAccounts;
        public @StringRes
        int title;
        public @StringRes
        int subhead;
        /**
         * These defaults matter only for a holder created elsewhere; newInstance always sets both
         * flags.
         */
        private boolean showLeftChevron = true;
        private boolean showRightChevron = false;
    }
}
