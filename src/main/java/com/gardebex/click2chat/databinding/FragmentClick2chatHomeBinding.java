/*
 * Holds typed references to nine views of the fragment_click2chat_home layout, whose root is a
 * ScrollView. They include a toolbar, a back button, a form title, a CardView, a
 * Click2ChatAvailableView, a Click2ChatUnavailableView and an error-message section wrapped in its
 * own ItemErrorMessageBinding. inflate builds a standalone tree and can optionally attach it to a
 * parent. bind walks the ids in a fixed order and throws on the first one missing.
 */
package com.gardebex.click2chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.click2chat.R;
import com.gardebex.click2chat.ui.Click2ChatAvailableView;
import com.gardebex.click2chat.ui.Click2ChatUnavailableView;

public final class FragmentClick2chatHomeBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ScrollView rootView;

    @androidx.annotation.NonNull
    public final ImageView backButton;

    @androidx.annotation.NonNull
    public final LinearLayout chatAvailability;

    @androidx.annotation.NonNull
    public final Click2ChatAvailableView chatAvailable;

    @androidx.annotation.NonNull
    public final Click2ChatUnavailableView chatUnavailable;

    @androidx.annotation.NonNull
    public final CardView infoFormGroup;

    @androidx.annotation.NonNull
    public final Space space3;

    /**
     * Stored as the nested binding object rather than as the raw View found under
     * textview_connection_error.
     */
    @androidx.annotation.NonNull
    public final ItemErrorMessageBinding textviewConnectionError;

    @androidx.annotation.NonNull
    public final TextView titreFormulaire;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    private FragmentClick2chatHomeBinding(@androidx.annotation.NonNull ScrollView rootView,
                                          @androidx.annotation.NonNull ImageView backButton,
                                          @androidx.annotation.NonNull LinearLayout chatAvailability,
                                          @androidx.annotation.NonNull Click2ChatAvailableView chatAvailable,
                                          @androidx.annotation.NonNull Click2ChatUnavailableView chatUnavailable,
                                          @androidx.annotation.NonNull CardView infoFormGroup,
                                          @androidx.annotation.NonNull Space space3,
                                          @androidx.annotation.NonNull ItemErrorMessageBinding textviewConnectionError,
                                          @androidx.annotation.NonNull TextView titreFormulaire,
                                          @androidx.annotation.NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.chatAvailability = chatAvailability;
        this.chatAvailable = chatAvailable;
        this.chatUnavailable = chatUnavailable;
        this.infoFormGroup = infoFormGroup;
        this.space3 = space3;
        this.textviewConnectionError = textviewConnectionError;
        this.titreFormulaire = titreFormulaire;
        this.toolbar = toolbar;
    }

    @Override
    @androidx.annotation.NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentClick2chatHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentClick2chatHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false and the root is added by hand below, so bind always receives
        // the ScrollView root rather than the parent. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_click2chat_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentClick2chatHomeBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // Lookups run from back_button through toolbar in declaration order. If chat_available and
        // toolbar are both missing, the exception names chat_available, because the block is left
        // at the first null.
        missingId:
        {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.chat_availability;
            LinearLayout chatAvailability = ViewBindings.findChildViewById(rootView, id);
            if (chatAvailability == null) {
                break missingId;
            }

            id = R.id.chat_available;
            Click2ChatAvailableView chatAvailable = ViewBindings.findChildViewById(rootView, id);
            if (chatAvailable == null) {
                break missingId;
            }

            id = R.id.chat_unavailable;
            Click2ChatUnavailableView chatUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (chatUnavailable == null) {
                break missingId;
            }

            id = R.id.info_form_group;
            CardView infoFormGroup = ViewBindings.findChildViewById(rootView, id);
            if (infoFormGroup == null) {
                break missingId;
            }

            id = R.id.space3;
            Space space3 = ViewBindings.findChildViewById(rootView, id);
            if (space3 == null) {
                break missingId;
            }

            id = R.id.textview_connection_error;
            // Found as a plain View because it is not used as a widget here; it is only handed to
            // ItemErrorMessageBinding.bind.
            View textviewConnectionError = ViewBindings.findChildViewById(rootView, id);
            if (textviewConnectionError == null) {
                break missingId;
            }
            // This nested bind runs before titre_formulaire and toolbar are checked. Anything it
            // throws therefore surfaces here, ahead of any missing-view error for those two later
            // ids.
            ItemErrorMessageBinding binding_textviewConnectionError = ItemErrorMessageBinding.bind(textviewConnectionError);

            id = R.id.titre_formulaire;
            TextView titreFormulaire = ViewBindings.findChildViewById(rootView, id);
            if (titreFormulaire == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to ScrollView, so binding a tree with another top-level view type
            // throws ClassCastException instead of the missing-view error.
            return new FragmentClick2chatHomeBinding((ScrollView) rootView, backButton, chatAvailability,
                    chatAvailable, chatUnavailable, infoFormGroup, space3, binding_textviewConnectionError,
                    titreFormulaire, toolbar);
        }
        // id still holds the lookup that failed, and getResourceName turns it into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
