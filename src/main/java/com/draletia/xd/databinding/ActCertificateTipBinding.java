/*
 * Abstract binding for the act_certificate_tip layout that exposes its header image and submit
 * text as typed fields. It also offers static factories that either inflate that layout or wrap a
 * view already inflated from it. Each short overload fills in DataBindingUtil's default component
 * and forwards to the overload that takes a component. That overload calls ViewDataBinding's
 * internal inflate or bind with R.layout.act_certificate_tip, which returns the concrete subclass.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_certificate_tip, with the views its screen uses found by id.
 */
public abstract class ActCertificateTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only the concrete subclass calls this; it passes views it has already looked up, so both
   * fields are set once and never change.
   */
  protected ActCertificateTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActCertificateTipBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, and
    // may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCertificateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params apply and the
    // caller must add the returned root to a hierarchy itself.
    return (ActCertificateTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_certificate_tip, null, false, component);
  }

  @NonNull
  public static ActCertificateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the layout is added to root, but the returned binding still covers
    // the inflated layout rather than root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCertificateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActCertificateTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_certificate_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActCertificateTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCertificateTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the act_certificate_tip root tag; a view from another layout, or one
    // with no tag, is rejected with an exception rather than bound.
    return (ActCertificateTipBinding)bind(component, view, R.layout.act_certificate_tip);
  }
}
