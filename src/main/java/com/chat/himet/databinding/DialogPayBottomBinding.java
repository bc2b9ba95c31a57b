/*
 * Exposes nine views of the dialog_pay_bottom layout as public final fields: the root
 * ConstraintLayout, icons, texts, a country row and a RecyclerView. Callers get an instance from
 * the static inflate, which builds the tree, or from bind, which wraps a tree already inflated
 * from this layout. Both go through the library's default binding component. The subclass resolves
 * the views by id and passes them to the protected constructor.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.himet.R;

/**
 * Data binding base for R.layout.dialog_pay_bottom; DialogPayBottomBindingImpl holds the view lookup.
 */
public abstract class DialogPayBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvMore;

  /**
   * The parameters follow the fields in alphabetical order, not the slot order used by the
   * subclass. Keep both lists in step when a view is added or removed.
   */
  protected DialogPayBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, ImageView ivCountry, ImageView ivIcon, LinearLayout llCountry, RecyclerView recycler, TextView tvCoins, TextView tvCountry, TextView tvDiamond, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivCountry = ivCountry;
    this.ivIcon = ivIcon;
    this.llCountry = llCountry;
    this.recycler = recycler;
    this.tvCoins = tvCoins;
    this.tvCountry = tvCountry;
    this.tvDiamond = tvDiamond;
    this.tvMore = tvMore;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, and it may be null.
   */
  @NonNull
  public static DialogPayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPayBottomBinding>inflateInternal(inflater, R.layout.dialog_pay_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view's tree was inflated from dialog_pay_bottom, since the layout
   * id passed here selects which binding is created.
   */
  public static DialogPayBottomBinding bind(@NonNull View view) {
    return (DialogPayBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pay_bottom);
  }
}
