/*
 * Exposes six views of the dialog_vip_bottom layout as public final fields: a Banner with its
 * CircleIndicator from the youth banner library, a close image, a RecyclerView and two texts.
 * inflate builds the tree and binding together, and bind wraps a tree that was already inflated.
 * Both use the default binding component. The subclass finds each view by id and supplies it
 * through the protected constructor.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.himet.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Data binding base for R.layout.dialog_vip_bottom; DialogVipBottomBindingImpl holds the view lookup.
 */
public abstract class DialogVipBottomBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerVip;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  /**
   * The parameters follow the alphabetical order of the fields, so banner comes first here even
   * though it sits in slot 2 of the subclass's array.
   */
  protected DialogVipBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, CircleIndicator indicator, ImageView ivClose, RecyclerView recyclerVip, TextView tvBuy, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.recyclerVip = recyclerVip;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogVipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only provides layout
    // parameters and may be null.
    return ViewDataBinding.<DialogVipBottomBinding>inflateInternal(inflater, R.layout.dialog_vip_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast works only when the view was inflated from dialog_vip_bottom, because that layout id
   * decides which binding is created.
   */
  public static DialogVipBottomBinding bind(@NonNull View view) {
    return (DialogVipBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_bottom);
  }
}
