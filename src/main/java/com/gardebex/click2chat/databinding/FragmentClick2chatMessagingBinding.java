/*
 * Holds typed references to the views of the fragment_click2chat_messaging layout, so callers
 * reach its twelve named child views without their own id lookups. Control enters through either
 * inflate overload, which builds the view tree and hands its root to bind. bind can also be called
 * directly on a tree inflated elsewhere. bind resolves the child ids in a fixed order and then
 * either builds an instance holding all of them or throws, naming the first id it could not find.
 * Every field is final and set once in the private constructor, so an instance always refers to
 * one fully resolved tree.
 */
package com.gardebex.click2chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.click2chat.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentClick2chatMessagingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives into this type, so a layout
   * whose top view is not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.agent_name. Like every public field below, it is never null once an
   * instance exists, because bind throws before constructing with a missing view.
   */
  @NonNull
  public final TextView agentName;

  @NonNull
  public final ImageView availability;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout logoChatContainer;

  @NonNull
  public final TextInputEditText messageInputText;

  @NonNull
  public final TextInputLayout messageInputTextLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final View messageListBackground;

  @NonNull
  public final ImageButton sendButton;

  /**
   * A ConstraintLayout nested under the root and found by R.id.sendMessageLayout. It is a
   * different object from rootView, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout sendMessageLayout;

  @NonNull
  public final Toolbar toolbarMessaging;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * and cast the root.
   */
  private FragmentClick2chatMessagingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agentName, @NonNull ImageView availability, @NonNull ImageView closeButton,
      @NonNull View line, @NonNull RelativeLayout logoChatContainer,
      @NonNull TextInputEditText messageInputText,
      @NonNull TextInputLayout messageInputTextLayout, @NonNull RecyclerView messageList,
      @NonNull View messageListBackground, @NonNull ImageButton sendButton,
      @NonNull ConstraintLayout sendMessageLayout, @NonNull Toolbar toolbarMessaging) {
    this.rootView = rootView;
    this.agentName = agentName;
    this.availability = availability;
    this.closeButton = closeButton;
    this.line = line;
    this.logoChatContainer = logoChatContainer;
    this.messageInputText = messageInputText;
    this.messageInputTextLayout = messageInputTextLayout;
    this.messageList = messageList;
    this.messageListBackground = messageListBackground;
    this.sendButton = sendButton;
    this.sendMessageLayout = sendMessageLayout;
    this.toolbarMessaging = toolbarMessaging;
  }

  /**
   * Returns the view passed into bind; when built through inflate, that is the top of the freshly
   * inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater applies no layout parameters from a container and attaches
   * nothing. The caller must add getRoot to a view group itself.
   */
  @NonNull
  public static FragmentClick2chatMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClick2chatMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A non-null parent only lets the inflater build layout
    // parameters for the root, and the tree stays detached until the branch below runs.
    View root = inflater.inflate(R.layout.fragment_click2chat_messaging, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the returned instance wraps the same tree that now sits
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentClick2chatMessagingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, and control falls through to the throw after it. Reaching the return means all twelve
    // ids were found.
    missingId: {
      id = R.id.agent_name;
      TextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.availability;
      ImageView availability = ViewBindings.findChildViewById(rootView, id);
      if (availability == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo_chat_container;
      RelativeLayout logoChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoChatContainer == null) {
        break missingId;
      }

      id = R.id.messageInputText;
      TextInputEditText messageInputText = ViewBindings.findChildViewById(rootView, id);
      if (messageInputText == null) {
        break missingId;
      }

      id = R.id.messageInputTextLayout;
      TextInputLayout messageInputTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputTextLayout == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.message_list_background;
      View messageListBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageListBackground == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sendMessageLayout;
      ConstraintLayout sendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_messaging;
      Toolbar toolbarMessaging = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMessaging == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. So a wrong root type shows up as
      // ClassCastException, and only when no child id is missing.
      return new FragmentClick2chatMessagingBinding((ConstraintLayout) rootView, agentName,
          availability, closeButton, line, logoChatContainer, messageInputText,
          messageInputTextLayout, messageList, messageListBackground, sendButton, sendMessageLayout,
          toolbarMessaging);
    }
    // Turns the numeric id into its resource name for the message; a missing close_button, for
    // example, gives a name ending in id/close_button. If agent_name and toolbar_messaging were
    // both absent, only agent_name would be reported, because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
