/*
 * Abstract binding for act_feed_back. It exposes the message input, two image views, a list, a
 * number text and a submit text as typed fields. Each static factory resolves to ViewDataBinding's
 * internal inflate or bind with R.layout.act_feed_back, which creates the concrete subclass. The
 * subclass fills these six fields once in its constructor.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_feed_back, with the views its screen uses found by id.
 */
public abstract class ActFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView ivDeleMedia;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The six views must arrive in the subclass's slot order; ivDeleMedia and ivMedia share a type,
   * so swapping them would compile but bind the wrong views.
   */
  protected ActFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etMsg, ImageView ivDeleMedia, ImageView ivMedia, RecyclerView recyleView, TextView tvNumber, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMsg = etMsg;
    this.ivDeleMedia = ivDeleMedia;
    this.ivMedia = ivMedia;
    this.recyleView = recyleView;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root that the caller must add to a
    // hierarchy itself.
    return (ActFeedBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_feed_back, null, false, component);
  }

  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, yet the binding still covers
    // that layout.
    return (ActFeedBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActFeedBackBinding bind(@NonNull View view) {
    // Accepts only the act_feed_back root; any other view makes the mapper throw.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that already carries a binding returns that same binding.
    return (ActFeedBackBinding)bind(component, view, R.layout.act_feed_back);
  }
}
