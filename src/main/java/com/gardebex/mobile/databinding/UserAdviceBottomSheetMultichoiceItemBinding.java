/*
 * Binds the user_advice_bottom_sheet_multichoice_item resource, whose root is itself the single
 * Button. inflate builds the view, optionally attaches it, and passes it to bind. bind does no id
 * lookup, so it can only fail on a null view or one that is not a Button.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.mobile.R;

public final class UserAdviceBottomSheetMultichoiceItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * This is the same object as rootView; the root Button is simply exposed under this name.
   */
  @NonNull
  public final Button userAdviceChoiceElement;

  private UserAdviceBottomSheetMultichoiceItemBinding(@NonNull Button rootView,
      @NonNull Button userAdviceChoiceElement) {
    this.rootView = rootView;
    this.userAdviceChoiceElement = userAdviceChoiceElement;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAdviceBottomSheetMultichoiceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAdviceBottomSheetMultichoiceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params. Attaching is done
    // separately, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_advice_bottom_sheet_multichoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAdviceBottomSheetMultichoiceItemBinding bind(@NonNull View rootView) {
    // This is an explicit runtime check, since @NonNull is not enforced. The exception carries the
    // argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is a cast, not a lookup: a root of any type other than Button throws
    // ClassCastException.
    Button userAdviceChoiceElement = (Button) rootView;

    return new UserAdviceBottomSheetMultichoiceItemBinding((Button) rootView, userAdviceChoiceElement);
  }
}
