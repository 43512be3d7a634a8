/*
 * Gives typed access to an eight-view biometry activation screen inside a ScrollView: a progress
 * bar, four buttons, two texts and a status icon. The inflate overloads produce the root view and
 * pass it to bind. bind checks each required id in a fixed order and either returns a binding
 * holding all eight or throws with the name of the first one missing. Every field is therefore
 * non-null once construction succeeds.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.CustomProgressBar;

/**
 * Final and built only through bind, so callers cannot create a binding with missing views.
 */
public final class FragmentLegacyBiometryActivationBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CustomProgressBar biometryConfigurationCustomprogressbar;

    @NonNull
    public final Button fingerprintActivationActivateButton;

    @NonNull
    public final Button fingerprintActivationCloseButton;

    @NonNull
    public final Button fingerprintActivationDismissButton;

    @NonNull
    public final TextView fingerprintActivationMessage;

    @NonNull
    public final Button fingerprintActivationReadTermsButton;

    @NonNull
    public final ImageView fingerprintActivationStatusIcon;

    @NonNull
    public final TextView fingerprintActivationWarning;

    /**
     * Arguments arrive in the same order bind resolves them; they are stored without further
     * checks because bind has already rejected nulls.
     */
    private FragmentLegacyBiometryActivationBinding(@NonNull ScrollView rootView,
            @NonNull CustomProgressBar biometryConfigurationCustomprogressbar,
            @NonNull Button fingerprintActivationActivateButton, @NonNull Button fingerprintActivationCloseButton,
            @NonNull Button fingerprintActivationDismissButton, @NonNull TextView fingerprintActivationMessage,
            @NonNull Button fingerprintActivationReadTermsButton, @NonNull ImageView fingerprintActivationStatusIcon,
            @NonNull TextView fingerprintActivationWarning) {
        this.rootView = rootView;
        this.biometryConfigurationCustomprogressbar = biometryConfigurationCustomprogressbar;
        this.fingerprintActivationActivateButton = fingerprintActivationActivateButton;
        this.fingerprintActivationCloseButton = fingerprintActivationCloseButton;
        this.fingerprintActivationDismissButton = fingerprintActivationDismissButton;
        this.fingerprintActivationMessage = fingerprintActivationMessage;
        this.fingerprintActivationReadTermsButton = fingerprintActivationReadTermsButton;
        this.fingerprintActivationStatusIcon = fingerprintActivationStatusIcon;
        this.fingerprintActivationWarning = fingerprintActivationWarning;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, leaving the caller to place the returned root.
     */
    @NonNull
    public static FragmentLegacyBiometryActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLegacyBiometryActivationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied separately with addView, so passing true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_legacy_biometry_activation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLegacyBiometryActivationBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, and on the first null the break jumps past
        // the return with id still naming that view. For example, if the progress bar and activate
        // button are found but the close button is not, the message names
        // fingerprint_activation_close_button even if later views are missing too.
        missingId: {
            id = R.id.biometry_configuration_customprogressbar;
            CustomProgressBar biometryConfigurationCustomprogressbar = ViewBindings.findChildViewById(rootView, id);
            if (biometryConfigurationCustomprogressbar == null) {
                break missingId;
            }
            id = R.id.fingerprint_activation_activate_button;
            Button fingerprintActivationActivateButton = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintActivationActivateButton == null) {
                break missingId;
            }
            id = R.id.fingerprint_activation_close_button;
            Button fingerprintActivationCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintActivationCloseButton == null) {
                break missingId;
            }
            id = R.id.fingerprint_activation_dismiss_button;
            Button fingerprintActivationDismissButton = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintActivationDismissButton == null) {
                break missingId;
            }
            id = R.id.fingerprint_activation_message;
            TextView fingerprintActivationMessage = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintActivationMessage == null) {
                break missingId;
            }
            id = R.id.fingerprint_activation_read_terms_button;
            Button fingerprintActivationReadTermsButton = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintActivationReadTermsButton == null) {
                break missingId;
            }
            id = R.id.fingerprint_activation_status_icon;
            ImageView fingerprintActivationStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintActivationStatusIcon == null) {
                break missingId;
            }
            id = R.id.fingerprint_activation_warning;
            TextView fingerprintActivationWarning = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintActivationWarning == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ScrollView; any other root type fails here
            // with a ClassCastException.
            return new FragmentLegacyBiometryActivationBinding((ScrollView) rootView,
                    biometryConfigurationCustomprogressbar, fingerprintActivationActivateButton,
                    fingerprintActivationCloseButton, fingerprintActivationDismissButton, fingerprintActivationMessage,
                    fingerprintActivationReadTermsButton, fingerprintActivationStatusIcon, fingerprintActivationWarning);
        }
        // Resolves the stored id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
