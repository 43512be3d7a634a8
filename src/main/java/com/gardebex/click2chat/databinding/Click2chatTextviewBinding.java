/*
 * Gives typed access to the click2chat_textview layout: a label, a Material TextInputLayout, a
 * TextInputEditText, an invalid_layout LinearLayout and an error_message text. inflate adds the
 * views into a supplied container and binds with that container as root. bind resolves five ids in
 * a fixed order and throws a NullPointerException with the resource name of the first one missing.
 */
package com.gardebex.click2chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.click2chat.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class Click2chatTextviewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final View rootView;

    @androidx.annotation.NonNull
    public final TextView errorMessage;

    /**
     * input and inputLayout are found independently by id; nothing here checks that the edit text
     * sits inside the input layout.
     */
    @androidx.annotation.NonNull
    public final TextInputEditText input;

    @androidx.annotation.NonNull
    public final TextInputLayout inputLayout;

    @androidx.annotation.NonNull
    public final LinearLayout invalidLayout;

    @androidx.annotation.NonNull
    public final TextView label;

    private Click2chatTextviewBinding(@androidx.annotation.NonNull View rootView,
                                      @androidx.annotation.NonNull TextView errorMessage,
                                      @androidx.annotation.NonNull TextInputEditText input,
                                      @androidx.annotation.NonNull TextInputLayout inputLayout,
                                      @androidx.annotation.NonNull LinearLayout invalidLayout,
                                      @androidx.annotation.NonNull TextView label) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.input = input;
        this.inputLayout = inputLayout;
        this.invalidLayout = invalidLayout;
        this.label = label;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static Click2chatTextviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.NonNull ViewGroup parent) {
        // An explicit check fails fast with the message "parent" before anything is inflated. The
        // views are inflated straight into this container, and bind uses it as the root to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent and returns parent, so bind is run
        // on parent and getRoot later returns that same container.
        inflater.inflate(R.layout.click2chat_textview, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static Click2chatTextviewBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // The order is error_message, input, input_layout, invalid_layout, label. If input and
        // label are both absent, only input is reported, because the block is left at the first
        // null.
        missingId:
        {
            id = R.id.error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.input;
            TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.invalid_layout;
            LinearLayout invalidLayout = ViewBindings.findChildViewById(rootView, id);
            if (invalidLayout == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new Click2chatTextviewBinding(rootView, errorMessage, input, inputLayout, invalidLayout,
                    label);
        }
        // id is assigned just before each lookup, so it always holds the id whose search returned
        // null. getResourceName renders that id as package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
