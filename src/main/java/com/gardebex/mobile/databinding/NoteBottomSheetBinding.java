/*
 * Binds the note_bottom_sheet layout: a ConstraintLayout root plus a toolbar, a scroll view, a
 * text layout, a DsdTextArea, a DsdAlert, a progress bar and a MaterialButton, each found by ID.
 * inflate creates the tree detached, optionally adds it to a parent, and passes the new root to
 * bind. bind resolves all seven IDs and exposes the root twice, once as rootView and once as
 * noteBottomSheet.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.dsd.alerts.DsdAlert;
import com.gardebex.dsd.textarea.DsdTextArea;
import com.gardebex.mobile.R;
import com.google.android.material.button.MaterialButton;

public final class NoteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID. It is the root itself, so it and getRoot() are always the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout noteBottomSheet;

  @NonNull
  public final ProgressBar noteCircularProgress;

  @NonNull
  public final DsdAlert noteErrorAlert;

  @NonNull
  public final DsdTextArea noteText;

  @NonNull
  public final ConstraintLayout noteTextLayout;

  @NonNull
  public final Toolbar noteToolbar;

  @NonNull
  public final MaterialButton saveNote;

  @NonNull
  public final ScrollView scrollView;

  private NoteBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noteBottomSheet, @NonNull ProgressBar noteCircularProgress,
      @NonNull DsdAlert noteErrorAlert, @NonNull DsdTextArea noteText,
      @NonNull ConstraintLayout noteTextLayout, @NonNull Toolbar noteToolbar,
      @NonNull MaterialButton saveNote, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.noteBottomSheet = noteBottomSheet;
    this.noteCircularProgress = noteCircularProgress;
    this.noteErrorAlert = noteErrorAlert;
    this.noteText = noteText;
    this.noteTextLayout = noteTextLayout;
    this.noteToolbar = noteToolbar;
    this.saveNote = saveNote;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the new root, which is not attached here.
    // The returned view is therefore the sheet's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.note_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument inflate always passes
    // a null parent with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteBottomSheetBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another class fails with ClassCastException
    // before a single ID is checked.
    ConstraintLayout noteBottomSheet = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.note_circular_progress;
      // Each typed local performs a cast. A view found under this ID whose class does not match,
      // for example a non-DsdAlert under note_error_alert, throws ClassCastException rather than
      // taking the missing-ID path.
      ProgressBar noteCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (noteCircularProgress == null) {
        break missingId;
      }

      id = R.id.note_error_alert;
      DsdAlert noteErrorAlert = ViewBindings.findChildViewById(rootView, id);
      if (noteErrorAlert == null) {
        break missingId;
      }

      id = R.id.note_text;
      DsdTextArea noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.note_text_layout;
      ConstraintLayout noteTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteTextLayout == null) {
        break missingId;
      }

      id = R.id.note_toolbar;
      Toolbar noteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (noteToolbar == null) {
        break missingId;
      }

      id = R.id.save_note;
      MaterialButton saveNote = ViewBindings.findChildViewById(rootView, id);
      if (saveNote == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new NoteBottomSheetBinding((ConstraintLayout) rootView, noteBottomSheet,
          noteCircularProgress, noteErrorAlert, noteText, noteTextLayout, noteToolbar, saveNote,
          scrollView);
    }
    // id holds the last ID attempted. For instance, if the toolbar is present but save_note is
    // not, the message carries save_note's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
