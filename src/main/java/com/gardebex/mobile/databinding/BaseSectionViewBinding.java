/*
 * Binds the base_section_view layout, whose root is a LinearLayout that also serves as the section
 * container. inflate builds the layout detached, attaches it to the parent only when asked, and
 * then calls bind on the new root. bind looks up the header, the button and the title by id, casts
 * the root itself for the container, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;

public final class BaseSectionViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout headerContent;

  public final Button rightButton;

  public final LinearLayout sectionContainer;

  public final TextView sectionTitle;

  private BaseSectionViewBinding(LinearLayout rootView, LinearLayout headerContent,
      Button rightButton, LinearLayout sectionContainer, TextView sectionTitle) {
    this.rootView = rootView;
    this.headerContent = headerContent;
    this.rightButton = rightButton;
    this.sectionContainer = sectionContainer;
    this.sectionTitle = sectionTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent until the caller
   * adds it somewhere.
   */
  public static BaseSectionViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseSectionViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed but not attached here, so the inflater can take layout params from it while
    // attachment stays under the caller's control below.
    View root = inflater.inflate(R.layout.base_section_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseSectionViewBinding bind(View rootView) {
    int id;
    // id is set before each lookup so a break leaves the missing view's id for the error. If
    // rightButton is absent, headerContent resolves, id is R.id.rightButton, and that name is
    // reported.
    missingId: {
      id = R.id.headerContent;
      LinearLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.rightButton;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // No lookup is made here: the container is the root view itself, so getRoot and
      // sectionContainer refer to the same object. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      LinearLayout sectionContainer = (LinearLayout) rootView;

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new BaseSectionViewBinding((LinearLayout) rootView, headerContent, rightButton,
          sectionContainer, sectionTitle);
    }
    // Converts the failed id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
