/*
 * Gives typed access to the app bar, indicator and pager views of act_gift_record. Static
 * factories inflate the layout or bind an existing view through ViewDataBinding and cast the
 * result to this type. The protected constructor stores the views a subclass passes in, in
 * parameter order.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public abstract class ActGiftRecordBinding extends ViewDataBinding {

  // Concrete Views
  @NonNull
  public final com.draletia.xd.weight.appBar.XAppBarLayout appBarLayout;
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator giftIndicator;
  /**
   * Nothing in this class connects giftViewPager to giftIndicator; linking the indicator to the
   * pages has to happen in the code that uses the binding.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 giftViewPager;

  protected ActGiftRecordBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull com.draletia.xd.weight.appBar.XAppBarLayout appBarLayout,
      @NonNull net.lucode.hackware.magicindicator.MagicIndicator giftIndicator,
      @NonNull androidx.viewpager2.widget.ViewPager2 giftViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.giftIndicator = giftIndicator;
    this.giftViewPager = giftViewPager;
  }

  @NonNull
  public static ActGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout attributes are not applied as
    // LayoutParams until the view is added to a container.
    return ViewDataBinding.<ActGiftRecordBinding>inflateInternal(inflater, R.layout.act_gift_record, null, false, component);
  }

  @NonNull
  public static ActGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActGiftRecordBinding>inflateInternal(inflater, R.layout.act_gift_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActGiftRecordBinding bind(@NonNull View view) {
    // The view must come from act_gift_record, since the lookup uses that layout id and the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActGiftRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActGiftRecordBinding)bind(component, view, R.layout.act_gift_record);
  }
}
