/*
 * Holds typed references to the view_time_picker layout's ConstraintLayout root, three
 * NumberPicker views (day, month, year) and three TextViews (cancel, ok, title). inflate builds
 * the tree from R.layout.view_time_picker and hands the root to bind. bind looks up all six
 * children by id and only then builds the binding; the first missing child raises a
 * NullPointerException naming its id.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class ViewTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * This NumberPicker is com.shawnlin.numberpicker's class, not android.widget.NumberPicker, so
   * the layout must use that type or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NumberPicker day;

  @NonNull
  public final NumberPicker month;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  @NonNull
  public final NumberPicker year;

  private ViewTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull NumberPicker day, @NonNull NumberPicker month, @NonNull TextView ok,
      @NonNull TextView title, @NonNull NumberPicker year) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.day = day;
    this.month = month;
    this.ok = ok;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching and is added only when attachToParent is
   * true; that path needs a non-null parent.
   */
  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // With cancel, day and month present but ok absent, the block is left with id equal to
      // R.id.ok, and the exception below names it.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.day;
      NumberPicker day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      NumberPicker month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      NumberPicker year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the root passed to bind to
      // be a ConstraintLayout.
      return new ViewTimePickerBinding((ConstraintLayout) rootView, cancel, day, month, ok, title,
          year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
