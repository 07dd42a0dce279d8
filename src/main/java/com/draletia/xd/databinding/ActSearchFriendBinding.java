/*
 * Holds sixteen typed views found by id in act_search_friend, and supplies inflate and bind
 * factories that return this abstract type. Every path reaches ViewDataBinding with that layout
 * id, using DataBindingUtil.getDefaultComponent() unless the deprecated overloads receive a
 * component. The subclass locates the views and hands them to the constructor, which only stores
 * them.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_search_friend, with the views its screen uses found by id.
 */
public abstract class ActSearchFriendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * One of three HeadImageView fields from the imported uikit library, along with ivMyHeader and
   * ivSearchHeader.
   */
  @NonNull
  public final HeadImageView ivFriendHeader;

  @NonNull
  public final HeadImageView ivMyHeader;

  @NonNull
  public final ImageView ivSearchAdd;

  @NonNull
  public final HeadImageView ivSearchHeader;

  /**
   * Exposed only as View, as are searchFriendChat, searchFriendDelete and the two layout fields
   * below, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View searchFriendBtn;

  @NonNull
  public final View searchFriendChat;

  @NonNull
  public final View searchFriendDelete;

  @NonNull
  public final EditText searchFriendEdit;

  @NonNull
  public final TextView searchFriendId;

  /**
   * Typed View here, whereas the same id in act_search_ac is bound as a LinearLayout; each binding
   * class follows its own layout.
   */
  @NonNull
  public final View searchFriendSearchLayout;

  @NonNull
  public final View searchFriendUnfound;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it, so callers
   * must configure it before it shows items.
   */
  @NonNull
  public final RecyclerView searchGameRecycler;

  @NonNull
  public final TextView tvAlreadyFriendHint;

  @NonNull
  public final TextView tvGjName;

  @NonNull
  public final TextView tvSearchName;

  /**
   * Parameters are stored in order; several share the View, HeadImageView and TextView types, so
   * the subclass's argument order alone decides which view each field receives.
   */
  protected ActSearchFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, HeadImageView ivFriendHeader, HeadImageView ivMyHeader, ImageView ivSearchAdd, HeadImageView ivSearchHeader, View searchFriendBtn, View searchFriendChat, View searchFriendDelete, EditText searchFriendEdit, TextView searchFriendId, View searchFriendSearchLayout, View searchFriendUnfound, RecyclerView searchGameRecycler, TextView tvAlreadyFriendHint, TextView tvGjName, TextView tvSearchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivFriendHeader = ivFriendHeader;
    this.ivMyHeader = ivMyHeader;
    this.ivSearchAdd = ivSearchAdd;
    this.ivSearchHeader = ivSearchHeader;
    this.searchFriendBtn = searchFriendBtn;
    this.searchFriendChat = searchFriendChat;
    this.searchFriendDelete = searchFriendDelete;
    this.searchFriendEdit = searchFriendEdit;
    this.searchFriendId = searchFriendId;
    this.searchFriendSearchLayout = searchFriendSearchLayout;
    this.searchFriendUnfound = searchFriendUnfound;
    this.searchGameRecycler = searchGameRecycler;
    this.tvAlreadyFriendHint = tvAlreadyFriendHint;
    this.tvGjName = tvGjName;
    this.tvSearchName = tvSearchName;
  }

  @NonNull
  public static ActSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params.
    return (ActSearchFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_search_friend, null, false, component);
  }

  @NonNull
  public static ActSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActSearchFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_search_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchFriendBinding bind(@NonNull View view) {
    // The view must come from act_search_friend for the layout id passed below to describe it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSearchFriendBinding)bind(component, view, R.layout.act_search_friend);
  }
}
