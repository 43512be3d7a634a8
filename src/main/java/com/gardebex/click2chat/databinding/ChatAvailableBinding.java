/*
 * Holds typed references to the four views of the chat_available layout: two Click2ChatTextView
 * instances, a start button and a subtitle text. inflate adds the layout's views directly into a
 * caller-supplied container and then binds against that container, so the container itself becomes
 * getRoot. bind checks each required id in turn and throws on the first one it cannot find.
 */
package com.gardebex.click2chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.click2chat.R;
import com.gardebex.click2chat.ui.Click2ChatTextView;

public final class ChatAvailableBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final View rootView;

    @androidx.annotation.NonNull
    public final Click2ChatTextView firstnameLayout;

    @androidx.annotation.NonNull
    public final Click2ChatTextView lastnameLayout;

    @androidx.annotation.NonNull
    public final Button startConversation;

    @androidx.annotation.NonNull
    public final TextView subtitle;

    private ChatAvailableBinding(@androidx.annotation.NonNull View rootView,
                                 @androidx.annotation.NonNull Click2ChatTextView firstnameLayout,
                                 @androidx.annotation.NonNull Click2ChatTextView lastnameLayout,
                                 @androidx.annotation.NonNull Button startConversation,
                                 @androidx.annotation.NonNull TextView subtitle) {
        this.rootView = rootView;
        this.firstnameLayout = firstnameLayout;
        this.lastnameLayout = lastnameLayout;
        this.startConversation = startConversation;
        this.subtitle = subtitle;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ChatAvailableBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.NonNull ViewGroup parent) {
        // An explicit check fails fast with the message "parent" before anything is inflated. The
        // views are placed straight into this container, and it is also the root that bind
        // searches, so there is nothing to bind without it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent and returns parent, so its
        // return value is not needed and bind is run on parent instead.
        inflater.inflate(R.layout.chat_available, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static ChatAvailableBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // Ids are checked in declaration order and the block is left at the first null. If both
        // lastname_layout and subtitle are missing, only lastname_layout is named in the
        // exception.
        missingId:
        {
            id = R.id.firstname_layout;
            // findChildViewById searches the views below rootView rather than rootView itself, so
            // the container's own id can never match.
            Click2ChatTextView firstnameLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstnameLayout == null) {
                break missingId;
            }

            id = R.id.lastname_layout;
            Click2ChatTextView lastnameLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastnameLayout == null) {
                break missingId;
            }

            id = R.id.start_conversation;
            Button startConversation = ViewBindings.findChildViewById(rootView, id);
            if (startConversation == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // rootView is stored as a plain View with no cast, so any container type can host this
            // layout.
            return new ChatAvailableBinding(rootView, firstnameLayout, lastnameLayout, startConversation,
                    subtitle);
        }
        // getResourceName turns the failing int id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
