/*
 * Holds typed references to seven views of the chat_unavailable layout: two text views, the
 * hoursList RecyclerView, a view with id ligne, a RelativeLayout logo container and two Space
 * views. inflate adds the layout's views into a caller-supplied container and binds with that
 * container as root. bind requires all seven ids and throws a NullPointerException naming the
 * first one absent.
 */
package com.gardebex.click2chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.click2chat.R;

public final class ChatUnavailableBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final View rootView;

    @androidx.annotation.NonNull
    public final TextView chatUnavailableTextview;

    @androidx.annotation.NonNull
    public final RecyclerView hoursList;

    /**
     * Typed as a plain View, so any view class carrying the ligne id satisfies the lookup.
     */
    @androidx.annotation.NonNull
    public final View ligne;

    @androidx.annotation.NonNull
    public final RelativeLayout logoChatContainer;

    @androidx.annotation.NonNull
    public final TextView openingHoursTitle;

    /**
     * Both Space views are still required: a layout without space1 or space2 fails to bind, even
     * though these views only take up room.
     */
    @androidx.annotation.NonNull
    public final Space space1;

    @androidx.annotation.NonNull
    public final Space space2;

    private ChatUnavailableBinding(@androidx.annotation.NonNull View rootView,
                                   @androidx.annotation.NonNull TextView chatUnavailableTextview,
                                   @androidx.annotation.NonNull RecyclerView hoursList,
                                   @androidx.annotation.NonNull View ligne,
                                   @androidx.annotation.NonNull RelativeLayout logoChatContainer,
                                   @androidx.annotation.NonNull TextView openingHoursTitle,
                                   @androidx.annotation.NonNull Space space1,
                                   @androidx.annotation.NonNull Space space2) {
        this.rootView = rootView;
        this.chatUnavailableTextview = chatUnavailableTextview;
        this.hoursList = hoursList;
        this.ligne = ligne;
        this.logoChatContainer = logoChatContainer;
        this.openingHoursTitle = openingHoursTitle;
        this.space1 = space1;
        this.space2 = space2;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ChatUnavailableBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.NonNull ViewGroup parent) {
        // An explicit check fails fast with the message "parent" before inflation. The layout's
        // views go straight into this container, and bind then searches it as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent and returns parent, so the result is
        // discarded and bind runs on parent itself, which is also what getRoot later returns.
        inflater.inflate(R.layout.chat_unavailable, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static ChatUnavailableBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // Each step assigns id before searching, so on a break id always holds the lookup that
        // just failed. If hoursList and space2 are both missing, the exception names hoursList,
        // because the later ids are never reached.
        missingId:
        {
            id = R.id.chat_unavailable_textview;
            TextView chatUnavailableTextview = ViewBindings.findChildViewById(rootView, id);
            if (chatUnavailableTextview == null) {
                break missingId;
            }

            id = R.id.hoursList;
            RecyclerView hoursList = ViewBindings.findChildViewById(rootView, id);
            if (hoursList == null) {
                break missingId;
            }

            id = R.id.ligne;
            View ligne = ViewBindings.findChildViewById(rootView, id);
            if (ligne == null) {
                break missingId;
            }

            id = R.id.logo_chat_container;
            RelativeLayout logoChatContainer = ViewBindings.findChildViewById(rootView, id);
            if (logoChatContainer == null) {
                break missingId;
            }

            id = R.id.opening_hours_title;
            TextView openingHoursTitle = ViewBindings.findChildViewById(rootView, id);
            if (openingHoursTitle == null) {
                break missingId;
            }

            id = R.id.space1;
            Space space1 = ViewBindings.findChildViewById(rootView, id);
            if (space1 == null) {
                break missingId;
            }

            id = R.id.space2;
            Space space2 = ViewBindings.findChildViewById(rootView, id);
            if (space2 == null) {
                break missingId;
            }

            // rootView is passed on without a cast, so it is the same container that inflate
            // received.
            return new ChatUnavailableBinding(rootView, chatUnavailableTextview, hoursList, ligne,
                    logoChatContainer, openingHoursTitle, space1, space2);
        }
        // getResourceName turns the failing int id into its package:type/entry name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
