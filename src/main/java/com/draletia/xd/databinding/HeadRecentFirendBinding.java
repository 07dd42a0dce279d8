/*
 * View binding for the head_recent_firend layout, holding its root ConstraintLayout and ten child
 * views as final fields. inflate creates the view tree and hands it to bind. bind looks up each
 * child by id in a fixed order and builds the instance only when every lookup succeeds. A missing
 * child ends the lookup, and the method throws with that child's resource name. Instances hold no
 * state beyond these view references.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.draletia.xd.weight.TUnreadNotifyLayout;

public final class HeadRecentFirendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final RecyclerView headRecentRecycler;

  @NonNull
  public final ImageView itemFriendImage;

  @NonNull
  public final TextView itemFriendName;

  @NonNull
  public final TextView itemFriendNumber;

  @NonNull
  public final TextView tvType0;

  @NonNull
  public final TextView tvType1;

  /**
   * Both unread fields use the project's TUnreadNotifyLayout type, so the layout must declare that
   * class for these ids.
   */
  @NonNull
  public final TUnreadNotifyLayout type0UnreadMessage;

  @NonNull
  public final TUnreadNotifyLayout type1UnreadMessage;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only path that builds an instance and it checks every view first.
   */
  private HeadRecentFirendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull RecyclerView headRecentRecycler,
      @NonNull ImageView itemFriendImage, @NonNull TextView itemFriendName,
      @NonNull TextView itemFriendNumber, @NonNull TextView tvType0, @NonNull TextView tvType1,
      @NonNull TUnreadNotifyLayout type0UnreadMessage,
      @NonNull TUnreadNotifyLayout type1UnreadMessage, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.headRecentRecycler = headRecentRecycler;
    this.itemFriendImage = itemFriendImage;
    this.itemFriendName = itemFriendName;
    this.itemFriendNumber = itemFriendNumber;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
    this.type0UnreadMessage = type0UnreadMessage;
    this.type1UnreadMessage = type1UnreadMessage;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRecentFirendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRecentFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root itself rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.head_recent_firend, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRecentFirendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and leaving id set to
    // the view that was not found.
    missingId: {
      // Lookups run in field order; when several children are missing, only the first one in this
      // order is reported.
      id = R.id.clTab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.head_recent_recycler;
      RecyclerView headRecentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headRecentRecycler == null) {
        break missingId;
      }

      id = R.id.item_friend_image;
      ImageView itemFriendImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendImage == null) {
        break missingId;
      }

      id = R.id.item_friend_name;
      TextView itemFriendName = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendName == null) {
        break missingId;
      }

      id = R.id.item_friend_number;
      TextView itemFriendNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendNumber == null) {
        break missingId;
      }

      id = R.id.tvType0;
      TextView tvType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvType0 == null) {
        break missingId;
      }

      id = R.id.tvType1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.type0_unread_message;
      TUnreadNotifyLayout type0UnreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (type0UnreadMessage == null) {
        break missingId;
      }

      id = R.id.type1_unread_message;
      TUnreadNotifyLayout type1UnreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (type1UnreadMessage == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HeadRecentFirendBinding((ConstraintLayout) rootView, clTab, headRecentRecycler,
          itemFriendImage, itemFriendName, itemFriendNumber, tvType0, tvType1, type0UnreadMessage,
          type1UnreadMessage, viewLine);
    }
    // Turns the numeric id into its full resource name, for example the name for R.id.view_line
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
