/*
 * Gives typed access to a privacy onboarding layout rooted in a ScrollView, with a title, a
 * description and a start button. inflate produces the root, and bind resolves the three ids. bind
 * returns a binding only when all three exist and otherwise throws with the resource name of the
 * first missing one.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentModalDialogOnboardingPrivacyBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView onboardingDescription;

    @NonNull
    public final TextView onboardingTitle;

    @NonNull
    public final MaterialButton startButton;

    /**
     * Private; bind is the only caller and passes views it has already found.
     */
    private FragmentModalDialogOnboardingPrivacyBinding(@NonNull ScrollView rootView,
            @NonNull TextView onboardingDescription, @NonNull TextView onboardingTitle,
            @NonNull MaterialButton startButton) {
        this.rootView = rootView;
        this.onboardingDescription = onboardingDescription;
        this.onboardingTitle = onboardingTitle;
        this.startButton = startButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentModalDialogOnboardingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModalDialogOnboardingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached during inflation; with attachToParent true the root is added to parent
        // afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_modal_dialog_onboarding_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentModalDialogOnboardingPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order description, title, start button. Any null skips the return and
        // falls to the break with id left on the missing view; for example, a missing start_button
        // after both texts are found is what the message reports.
        missingId: {
            id = R.id.onboarding_description;
            TextView onboardingDescription = ViewBindings.findChildViewById(rootView, id);
            if (onboardingDescription != null) {
                id = R.id.onboarding_title;
                TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
                if (onboardingTitle != null) {
                    id = R.id.start_button;
                    MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
                    if (startButton != null) {
                        // The cast requires the layout root to be a ScrollView.
                        return new FragmentModalDialogOnboardingPrivacyBinding((ScrollView) rootView,
                                onboardingDescription, onboardingTitle, startButton);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
