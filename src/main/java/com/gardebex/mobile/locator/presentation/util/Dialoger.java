/*
 * Shows a one-off alert dialog wrapped in a DialogFragment, so the fragment manager handles its
 * lifecycle. A with factory stores the fragment manager and a DataHolder with default values. The
 * chained setters fill that holder, show adds the fragment, and onCreateDialog turns the holder
 * into an AlertDialog. The holder goes into the saved-instance bundle and is read back after
 * recreation. Button clicks go to the target fragment if one is set, or else to the hosting
 * context, each cast to Listener and passed the fragment's tag.
 */
package com.gardebex.mobile.locator.presentation.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.gardebex.mobile.locator.R;

import java.io.Serializable;

import timber.log.Timber;

/**
 * Utilitaire pour affichage d'un DialogFragment, l'implementation est tres proche de l'object Builder de AlertDialog
 * et permet de ne pas manipuler le cycle de vie ca l'affichage d'un dialog est le resultat d'une action potentiellement
 * asynchrone (reseau).
 */

public final class Dialoger extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Bundle key used both to write the DataHolder in onSaveInstanceState and to read it back in
     * onCreate.
     */
    private static final String KEY_WRAPPER = "Dialoger.KEY_WRAPPER";
    private static final String TAG = "Dialoger";

    /**
     * Set only by the with factories and read only by show; it is not part of the saved state.
     */
    private FragmentManager mManager;
    /**
     * Holds all of the dialog's content and is the only state that is saved and restored, so any
     * new option must live here to survive recreation.
     */
    private DataHolder mDataHolder;

    /**
     * Defaults are cancelable and a positive button labelled from dialoger_action_ok, with no
     * target fragment, so getListener sends clicks to the activity through the context.
     */
    public static Dialoger with(FragmentActivity parent) {
        Dialoger fragment = new Dialoger();
        fragment.mManager = parent.getSupportFragmentManager();
        fragment.mDataHolder = new DataHolder();
        fragment.mDataHolder.cancelable = true;
        fragment.mDataHolder.positiveLabel = parent.getString(R.string.dialoger_action_ok);
        return fragment;
    }

    /**
     * Same defaults, but uses the parent's fragment manager and sets the parent as target fragment
     * with request code 0, so clicks reach that fragment rather than its activity.
     */
    public static Dialoger with(Fragment parent) {
        Dialoger fragment = new Dialoger();
        fragment.mManager = parent.getFragmentManager();
        fragment.mDataHolder = new DataHolder();
        fragment.mDataHolder.cancelable = true;
        fragment.mDataHolder.positiveLabel = parent.getString(R.string.dialoger_action_ok);
        fragment.setTargetFragment(parent, 0);
        return fragment;
    }

    public Dialoger setIsCancelable(boolean value) {
        mDataHolder.cancelable = value;
        return this;
    }

    public Dialoger setTitle(String value) {
        mDataHolder.title = value;
        return this;
    }

    public Dialoger setMessage(String value) {
        mDataHolder.message = value;
        return this;
    }

    public Dialoger setPositiveButton(String value) {
        mDataHolder.positiveLabel = value;
        return this;
    }

    public Dialoger setNegativeButton(String value) {
        mDataHolder.negativeLabel = value;
        return this;
    }

    public void show() {
        show(null);
    }

    public void show(String tag) {
        // A null tag becomes an empty string, so listeners receive "" from getTag in onClick.
        if (tag == null) {
            tag = "";
        }
        super.show(mManager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the framework builds a new instance without calling with, so the holder
        // must come from the bundle or onCreateDialog would dereference null.
        if (savedInstanceState != null) {
            mDataHolder = (DataHolder) savedInstanceState.getSerializable(KEY_WRAPPER);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(mDataHolder.title);
        builder.setMessage(mDataHolder.message);
        builder.setPositiveButton(mDataHolder.positiveLabel, this);
        builder.setNegativeButton(mDataHolder.negativeLabel, this);

        // Cancelability is set on the fragment, not the builder, because DialogFragment overrides
        // the dialog's own cancelable flag.
        setCancelable(mDataHolder.cancelable);

        // Create the AlertDialog object and return it.
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Null when there is no candidate or it does not implement Listener; the click then calls
        // back nothing.
        Listener listener = getListener();
        if (listener != null) {
            String tag = getTag();
            switch(which) {
                // Only the positive and negative buttons are forwarded; any other button id falls
                // through the switch.
                case AlertDialog.BUTTON_POSITIVE: { listener.onDialogPositiveClick(tag); } break;
                case AlertDialog.BUTTON_NEGATIVE: { listener.onDialogNegativeClick(tag); } break;
            }

        }
    }

    /**
     * A failed cast is logged and yields null instead of throwing.
     */
    private Listener getListener() {
        Listener listener = null;
        try {
            Fragment targetFragment = getTargetFragment();
            if (targetFragment != null) {
                listener = (Listener) targetFragment;
            } else {
                listener = (Listener) getContext();
            }
        } catch (ClassCastException e) {
            Timber.e(e);
        }
        return listener;
    }

    public interface Listener extends Serializable {
        void onDialogPositiveClick(String tag);
        void onDialogNegativeClick(String tag);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(KEY_WRAPPER, mDataHolder);
    }

    private static class DataHolder implements Serializable {
        private String title;
        private String message;
        private Boolean cancelable;
        private String positiveLabel;
        private String negativeLabel;
    }

}
