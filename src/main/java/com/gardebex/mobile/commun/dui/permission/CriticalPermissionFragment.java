/*
 * Shows a permission explanation screen with an optional image, an optional description and two
 * buttons whose clicks go to the host through the Listener interface. The factories fill a
 * Serializable DataHolder that onCreateView reads. The holder is not put in fragment arguments;
 * onSaveInstanceState writes it to the saved state and onCreate reads it back, which is how it
 * survives recreation. onAttach must find a Listener in the context before any click can be
 * delivered.
 */
package com.gardebex.mobile.commun.dui.permission;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.gardebex.mobile.lib.commun.R;

import java.io.Serializable;

public class CriticalPermissionFragment extends Fragment {

    public static final String TAG = "CriticalPermissionFragment";

    private static final int LAYOUT = R.layout.critical_permission_fragment;
    /**
     * Bundle key for the DataHolder in saved state, prefixed with TAG.
     */
    private static final String KEY_WRAPPER = TAG + ".KEY_WRAPPER";

    private Listener mListener;
    /**
     * onCreateView reads this without a null check, so it must first be set by a factory or
     * restored in onCreate.
     */
    private DataHolder mDataHolder;

    public interface Listener {

        void onCloseClick();
        void onSettingsClick();
    }

    /**
     * Serializable so the whole holder fits in the saved-state bundle; the defaults "" and 0 mean
     * no description and no image.
     */
    private static class DataHolder implements Serializable {

        public String description = "";
        public int imageResId = 0;
    }

    public static CriticalPermissionFragment newInstance(String description) {

        CriticalPermissionFragment frag = new CriticalPermissionFragment();
        frag.mDataHolder = new DataHolder();
        frag.mDataHolder.description = description;

        return frag;
    }

    public static CriticalPermissionFragment newInstance(String description, int imageResId) {

        CriticalPermissionFragment frag = new CriticalPermissionFragment();
        frag.mDataHolder = new DataHolder();
        frag.mDataHolder.description = description;
        frag.mDataHolder.imageResId = imageResId;

        return frag;
    }

    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);

        // The host context itself must implement Listener; otherwise the cast fails and is
        // rethrown with a message naming the context.
        try {
            mListener = (Listener) context;

        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement CriticalPermissionFragment.Listener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Null on first creation, where the factory has already set mDataHolder; non-null after
        // recreation, where that field is gone and must be read back.
        if (savedInstanceState != null) {

            mDataHolder = (DataHolder)savedInstanceState.getSerializable(KEY_WRAPPER);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(LAYOUT, container, false);

        TextView descriptionTextView = rootView.findViewById(R.id.textview_description);
        Button exitButton = rootView.findViewById(R.id.button_exit);
        Button settingsButton = rootView.findViewById(R.id.button_settings);
        ImageView imageView = rootView.findViewById(R.id.imageview_permission);

        // The activity serves as the Context for loading the drawable; with no activity the image
        // stays as the layout defines it.
        if (getActivity() != null) {

            if (mDataHolder.imageResId != 0) {

                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                        mDataHolder.imageResId));
            }
        }

        // The description view is made visible only for non-empty text; otherwise its visibility
        // stays as set in the layout.
        if (!mDataHolder.description.isEmpty()) {

            descriptionTextView.setVisibility(View.VISIBLE);
            descriptionTextView.setText(mDataHolder.description);
        }

        exitButton.setOnClickListener((v) -> mListener.onCloseClick());

        settingsButton.setOnClickListener((v) -> mListener.onSettingsClick());

        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        // Lets onCreate restore the holder after a configuration change or process restart.
        outState.putSerializable(KEY_WRAPPER, mDataHolder);
    }
}
