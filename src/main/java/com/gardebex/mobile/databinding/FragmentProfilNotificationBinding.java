/*
 * Gives typed, final references to the nineteen child views of layout
 * R.layout.fragment_profil_notification, among them two RecyclerViews, a SwitchCompat, a Button,
 * an IconCard and an ErrorCard. inflate builds the tree and calls bind, which looks up every child
 * by id in a fixed order and passes them with the root to the private constructor. All nineteen
 * lookups are required: the first one that returns null ends the search and bind throws. So a
 * binding that exists has every field set, and none of its public fields refers to the root.
 */
package com.gardebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.mobile.R;
import com.gardebex.mobile.ui.views.card.ErrorCard;
import com.gardebex.mobile.ui.views.card.IconCard;

/**
 * Built only through bind; the fields are final, so a binding keeps pointing at the same views for
 * its whole life even if the layout is inflated again elsewhere.
 */
public final class FragmentProfilNotificationBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot; no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null here only means the view exists; bind gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView cctList;

  @NonNull
  public final LinearLayout cctListContainer;

  /**
   * Exists alongside cctList in every bound tree; which of the two shows is left to the caller,
   * since bind sets no visibility.
   */
  @NonNull
  public final TextView cctListNotAvailable;

  @NonNull
  public final TextView cctListTitle;

  @NonNull
  public final LinearLayout containerBlocMessages;

  @NonNull
  public final LinearLayout profilNotificationNsfLayout;

  /**
   * Checked for existence only; bind reads no checked state and registers no listener.
   */
  @NonNull
  public final SwitchCompat profilNotificationNsfSwitch;

  @NonNull
  public final TextView profilNotificationPermission;

  @NonNull
  public final Button profilNotificationPermissionButton;

  @NonNull
  public final LinearLayout profilNotificationPermissionLayout;

  @NonNull
  public final RelativeLayout profilNotificationSecurityLayout;

  @NonNull
  public final IconCard profilNotificationsMessages;

  /**
   * Required like every other view here, even if the caller only shows it on failure; a layout
   * without it cannot be bound.
   */
  @NonNull
  public final ErrorCard profilNotificationsMessagesError;

  @NonNull
  public final TextView securityFirst;

  @NonNull
  public final RecyclerView smaAccountList;

  @NonNull
  public final LinearLayout smaAccountListContainer;

  @NonNull
  public final TextView smaAccountListNotAvailable;

  @NonNull
  public final TextView smaAccountListTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only assigns; it relies on bind to have checked every argument.
   */
  private FragmentProfilNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cctList, @NonNull LinearLayout cctListContainer,
      @NonNull TextView cctListNotAvailable, @NonNull TextView cctListTitle,
      @NonNull LinearLayout containerBlocMessages, @NonNull LinearLayout profilNotificationNsfLayout,
      @NonNull SwitchCompat profilNotificationNsfSwitch, @NonNull TextView profilNotificationPermission,
      @NonNull Button profilNotificationPermissionButton,
      @NonNull LinearLayout profilNotificationPermissionLayout,
      @NonNull RelativeLayout profilNotificationSecurityLayout,
      @NonNull IconCard profilNotificationsMessages,
      @NonNull ErrorCard profilNotificationsMessagesError, @NonNull TextView securityFirst,
      @NonNull RecyclerView smaAccountList, @NonNull LinearLayout smaAccountListContainer,
      @NonNull TextView smaAccountListNotAvailable, @NonNull TextView smaAccountListTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cctList = cctList;
    this.cctListContainer = cctListContainer;
    this.cctListNotAvailable = cctListNotAvailable;
    this.cctListTitle = cctListTitle;
    this.containerBlocMessages = containerBlocMessages;
    this.profilNotificationNsfLayout = profilNotificationNsfLayout;
    this.profilNotificationNsfSwitch = profilNotificationNsfSwitch;
    this.profilNotificationPermission = profilNotificationPermission;
    this.profilNotificationPermissionButton = profilNotificationPermissionButton;
    this.profilNotificationPermissionLayout = profilNotificationPermissionLayout;
    this.profilNotificationSecurityLayout = profilNotificationSecurityLayout;
    this.profilNotificationsMessages = profilNotificationsMessages;
    this.profilNotificationsMessagesError = profilNotificationsMessagesError;
    this.securityFirst = securityFirst;
    this.smaAccountList = smaAccountList;
    this.smaAccountListContainer = smaAccountListContainer;
    this.smaAccountListNotAvailable = smaAccountListNotAvailable;
    this.smaAccountListTitle = smaAccountListTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, the same object a caller passed to
   * bind or got from the inflater.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent, if any, still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_profil_notification, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment already happened, so a bind failure leaves the unbound tree inside parent.
    return bind(root);
  }

  /**
   * Walks the ids in order from cct_list to toolbar; if both profil_notification_nsf_switch and
   * toolbar are absent, the exception names profil_notification_nsf_switch, the earlier one.
   */
  @NonNull
  public static FragmentProfilNotificationBinding bind(@NonNull View rootView) {
    // Each required view records its id so a missing one can be reported below.
    int id;
    // A break from any check skips the constructor call and lands on the throw after this block.
    missingId: {
      id = R.id.cct_list;
      // findChildViewById searches below rootView and yields null when nothing matches; the
      // generic result is cast on assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of reaching the null check.
      RecyclerView cctList = ViewBindings.findChildViewById(rootView, id);
      if (cctList == null) {
        break missingId;
      }

      id = R.id.cct_list_container;
      LinearLayout cctListContainer = ViewBindings.findChildViewById(rootView, id);
      if (cctListContainer == null) {
        break missingId;
      }

      id = R.id.cct_list_not_available;
      TextView cctListNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (cctListNotAvailable == null) {
        break missingId;
      }

      id = R.id.cct_list_title;
      TextView cctListTitle = ViewBindings.findChildViewById(rootView, id);
      if (cctListTitle == null) {
        break missingId;
      }

      id = R.id.container_bloc_messages;
      LinearLayout containerBlocMessages = ViewBindings.findChildViewById(rootView, id);
      if (containerBlocMessages == null) {
        break missingId;
      }

      id = R.id.profil_notification_nsf_layout;
      LinearLayout profilNotificationNsfLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilNotificationNsfLayout == null) {
        break missingId;
      }

      id = R.id.profil_notification_nsf_switch;
      SwitchCompat profilNotificationNsfSwitch = ViewBindings.findChildViewById(rootView, id);
      if (profilNotificationNsfSwitch == null) {
        break missingId;
      }

      id = R.id.profil_notification_permission;
      TextView profilNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (profilNotificationPermission == null) {
        break missingId;
      }

      id = R.id.profil_notification_permission_button;
      Button profilNotificationPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (profilNotificationPermissionButton == null) {
        break missingId;
      }

      id = R.id.profil_notification_permission_layout;
      LinearLayout profilNotificationPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilNotificationPermissionLayout == null) {
        break missingId;
      }

      id = R.id.profil_notification_security_layout;
      RelativeLayout profilNotificationSecurityLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilNotificationSecurityLayout == null) {
        break missingId;
      }

      id = R.id.profil_notifications_messages;
      // IconCard and ErrorCard are matched by id like the platform views; the class in the layout
      // must match or the assignment cast fails.
      IconCard profilNotificationsMessages = ViewBindings.findChildViewById(rootView, id);
      if (profilNotificationsMessages == null) {
        break missingId;
      }

      id = R.id.profil_notifications_messages_error;
      ErrorCard profilNotificationsMessagesError = ViewBindings.findChildViewById(rootView, id);
      if (profilNotificationsMessagesError == null) {
        break missingId;
      }

      id = R.id.security_first;
      TextView securityFirst = ViewBindings.findChildViewById(rootView, id);
      if (securityFirst == null) {
        break missingId;
      }

      id = R.id.sma_account_list;
      RecyclerView smaAccountList = ViewBindings.findChildViewById(rootView, id);
      if (smaAccountList == null) {
        break missingId;
      }

      id = R.id.sma_account_list_container;
      LinearLayout smaAccountListContainer = ViewBindings.findChildViewById(rootView, id);
      if (smaAccountListContainer == null) {
        break missingId;
      }

      id = R.id.sma_account_list_not_available;
      TextView smaAccountListNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (smaAccountListNotAvailable == null) {
        break missingId;
      }

      id = R.id.sma_account_list_title;
      TextView smaAccountListTitle = ViewBindings.findChildViewById(rootView, id);
      if (smaAccountListTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The last lookup; past it every local holds a view.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root fails here even
      // after all lookups succeeded.
      return new FragmentProfilNotificationBinding((LinearLayout) rootView, cctList, cctListContainer,
          cctListNotAvailable, cctListTitle, containerBlocMessages, profilNotificationNsfLayout,
          profilNotificationNsfSwitch, profilNotificationPermission, profilNotificationPermissionButton,
          profilNotificationPermissionLayout, profilNotificationSecurityLayout,
          profilNotificationsMessages, profilNotificationsMessagesError, securityFirst,
          smaAccountList, smaAccountListContainer, smaAccountListNotAvailable, smaAccountListTitle,
          toolbar);
    }
    // id still holds the last id tried, which is the missing one. getResourceName gives a readable
    // name, e.g. "com.gardebex.mobile:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so callers that catch only a
    // narrower type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
