/*
 * Holds typed references to the activity_click2chat_main layout: its CoordinatorLayout root and
 * the FrameLayout with id content. Both inflate methods build the tree with LayoutInflater and
 * hand its root to bind. bind can also be called directly on a tree built elsewhere, and it throws
 * a NullPointerException naming the id if the content child is absent.
 */
package com.gardebex.click2chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.click2chat.R;

public final class ActivityClick2chatMainBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final CoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final FrameLayout content;

    private ActivityClick2chatMainBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
                                          @androidx.annotation.NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityClick2chatMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityClick2chatMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the root by hand below lets a parent still
        // supply layout params while bind receives the inflated root rather than the parent.
        // Passing attachToParent as true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_click2chat_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityClick2chatMainBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout, so binding a tree whose top view is another
            // type throws ClassCastException instead of the missing-view error.
            return new ActivityClick2chatMainBinding((CoordinatorLayout) rootView, content);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message shows
        // a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
