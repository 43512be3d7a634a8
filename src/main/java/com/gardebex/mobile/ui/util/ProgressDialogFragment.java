package com.gardebex.mobile.ui.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.gardebex.mobile.R;

/**
 * Dialog fragment containing a progress bar with no description.
 */
public class ProgressDialogFragment extends DialogFragment {

    private static final String KEY_BOOL_CANCELABLE = "key_bool_cancelable";

    private static final int LAYOUT = R.layout.fragment_smd_dialog;
    private boolean cancelable;

    /**
     * TAG used for this dialog fragment.
     */
    public static final String TAG = "ProgressDialogFragment";

    /**
     * Interface to be implemented to listen to the dismissal of the progress dialog fragment
     */
    public interface ProgressDialogListener {
        void onProgressDialogFragmentCancelled();
    }

    private ProgressDialogListener mProgressDialogListener;

    //region Constructors

    /**
     * Create a new instance of this dialogFragment.
     *
     * @param cancelable Whether the dialog will be cancelable
     *
     * @return A new {@link ProgressDialogFragment} instance.
     */
    public static ProgressDialogFragment newInstance(final boolean cancelable) {
        final ProgressDialogFragment fragment = new ProgressDialogFragment();
        final Bundle args = new Bundle();
        args.putBoolean(KEY_BOOL_CANCELABLE, cancelable);
        fragment.setArguments(args);
        return fragment;
    }

    //endregion

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host context must implement ProgressDialogListener or this throws
        // ClassCastException. It replaces any listener registered before attach.
        mProgressDialogListener = (ProgressDialogListener) context;
    }

    //region Lifecycle

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on first creation. After recreation the saved flag is used
        // instead.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                cancelable = getArguments().getBoolean(KEY_BOOL_CANCELABLE);
            }
        } else {
            cancelable = savedInstanceState.getBoolean(KEY_BOOL_CANCELABLE);
        }
        // Controls back-press cancellation. Touch-outside is disabled separately in onCreateDialog
        // whatever this flag is.
        setCancelable(cancelable);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(getContext()).inflate(LAYOUT, null);

        if (dialog.getWindow() != null) {
            // requestFeature must run before setContentView, otherwise the window throws.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(view);
        // Transparent so only the inflated layout is visible, with no dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);

        // The listener may have been unregistered. The dialog is still cancelled without
        // notification.
        if (mProgressDialogListener != null) {
            mProgressDialogListener.onProgressDialogFragmentCancelled();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        outState.putBoolean(KEY_BOOL_CANCELABLE, cancelable);
        super.onSaveInstanceState(outState);
    }

    //endregion

    /**
     * Register {@link ProgressDialogListener} with current {@link ProgressDialogFragment}.
     *
     * @param progressDialogListener The {@link ProgressDialogListener} to subscribe.
     */
    public void registerProgressDialogListener(final ProgressDialogListener progressDialogListener) {
        mProgressDialogListener = progressDialogListener;
    }

    /**
     * Unregister {@link ProgressDialogListener} from current {@link ProgressDialogFragment}.
     */
    public void unregisterProgressDialogListener() {
        mProgressDialogListener = null;
    }
}
