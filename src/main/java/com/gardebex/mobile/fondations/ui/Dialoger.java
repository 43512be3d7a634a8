/*
 * Builds and shows a simple alert dialog through chained setters, then routes its button clicks
 * back to the caller. A static with() factory captures the fragment manager, creates the settings
 * holder and fills defaults; the setters fill the holder and show() attaches the fragment. The
 * holder is written to and read from the saved-state bundle, so it survives recreation, and
 * onCreateDialog builds the AlertDialog from it. Setters and show() need an instance made by
 * with(), since a bare constructor leaves the manager and holder null.
 */
package com.gardebex.mobile.fondations.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.gardebex.mobile.fondations.R;

import java.io.Serializable;

@SuppressWarnings("unused")
public final class Dialoger extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Each callback receives the tag passed to show(), which is an empty string when none was
     * given.
     */
    public interface Listener extends Serializable {
        void onDialogPositiveClick(String tag);

        void onDialogNeutralClick(String tag);

        void onDialogNegativeClick(String tag);
    }

    /**
     * Kept as one serializable object so the whole configuration is saved and restored with a
     * single bundle entry.
     */
    private static class DataHolder implements Serializable {

        private Boolean cancelable;
        private String title;
        private String message;
        private String positiveLabel;
        private String neutralLabel;
        private String negativeLabel;

    }

    private static final String TAG = "Dialoger";

    private static final String KEY_WRAPPER = "Dialoger.KEY_WRAPPER";

    /**
     * The positive label defaults to the localized OK string, so the dialog shows a positive
     * button unless the caller replaces that label with null.
     */
    public static Dialoger with(FragmentActivity activity) {
        Dialoger dialoger = new Dialoger();
        dialoger.mManager = activity.getSupportFragmentManager();
        dialoger.mDataHolder = new DataHolder();
        dialoger.mDataHolder.cancelable = true;
        dialoger.mDataHolder.positiveLabel = activity.getString(R.string.dialoger_action_ok);
        return dialoger;
    }

    /**
     * Registers the fragment as target so clicks go to it rather than to its activity.
     */
    public static Dialoger with(Fragment fragment) {
        Dialoger dialoger = new Dialoger();
        dialoger.mManager = fragment.getFragmentManager();
        dialoger.mDataHolder = new DataHolder();
        dialoger.mDataHolder.cancelable = true;
        dialoger.mDataHolder.positiveLabel = fragment.getString(R.string.dialoger_action_ok);
        dialoger.setTargetFragment(fragment, 0);
        return dialoger;
    }

    //***********************************************************************************************
    // Configurations
    //***********************************************************************************************

    @Nullable private FragmentManager mManager;
    /**
     * Both stay null on an instance the system recreates; only the holder is restored, in
     * onCreate.
     */
    @Nullable private DataHolder mDataHolder;

    public Dialoger setIsCancelable(boolean cancelable) {
        mDataHolder.cancelable = cancelable;
        return this;
    }

    public Dialoger setTitle(String title) {
        mDataHolder.title = title;
        return this;
    }

    public Dialoger setMessage(String message) {
        mDataHolder.message = message;
        return this;
    }

    public Dialoger setPositiveButton(String positiveLabel) {
        mDataHolder.positiveLabel = positiveLabel;
        return this;
    }

    public Dialoger setNeutralButton(String neutralLabel) {
        mDataHolder.neutralLabel = neutralLabel;
        return this;
    }

    public Dialoger setNegativeButton(String negativeLabel) {
        mDataHolder.negativeLabel = negativeLabel;
        return this;
    }

    //***********************************************************************************************
    // Presentation
    //***********************************************************************************************

    public void show() {
        show(null);
    }

    /**
     * A null tag becomes an empty string, so listener callbacks never receive null.
     */
    public void show(@Nullable String tag) {

        // Using an empty tag as the default value.

        //noinspection ConstantConditions
        tag = tag == null ? "" : tag;

        super.show(mManager, tag);
    }

    //***********************************************************************************************
    // Lifecycle
    //***********************************************************************************************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Restores the settings before onCreateDialog reads them; on first creation the bundle
            // is null and the holder from with() is kept.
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
        // All three buttons share this fragment as click handler; AlertDialog leaves a button
        // hidden when its label is null.
        builder.setNeutralButton(mDataHolder.neutralLabel, this);
        builder.setNegativeButton(mDataHolder.negativeLabel, this);

        // Set on the fragment rather than the builder so back-press and outside-touch dismissal
        // follow the saved setting.
        setCancelable(mDataHolder.cancelable);

        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Listener listener = getListener();

        if (listener != null) {

            String tag = getTag();

            // Any other which value falls through without a callback.
            switch (which) {

                case DialogInterface.BUTTON_POSITIVE:
                    listener.onDialogPositiveClick(tag);
                    break;

                case DialogInterface.BUTTON_NEUTRAL:
                    listener.onDialogNeutralClick(tag);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    listener.onDialogNegativeClick(tag);
                    break;

            }
        }
    }

    @Nullable
    private Listener getListener() {

        try {

            // A target fragment takes priority; otherwise the hosting context must implement
            // Listener.
            Fragment targetFragment = getTargetFragment();

            if (targetFragment != null) {
                return (Listener) targetFragment;
            }

            return (Listener) getContext();

        } catch (ClassCastException e) {
            Log.e(TAG, e.getMessage(), e);
            return null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the holder under the same key onCreate reads after recreation.
        outState.putSerializable(KEY_WRAPPER, mDataHolder);
    }

}
