/*
 * Binds two StreamingEffectSubiew children, gifPlay1 and gifPlay2, that
 * view_simple_effects_container inflates straight into a parent supplied by the caller. Unlike the
 * other bindings here, inflate attaches to the parent and then binds the parent itself, so getRoot
 * returns that parent rather than a view created from the layout.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.himet.R;
import com.chat.himet.weight.StreamingEffectSubiew;

import java.util.Objects;

public final class ViewSimpleEffectsContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StreamingEffectSubiew gifPlay1;

  @NonNull
  public final StreamingEffectSubiew gifPlay2;

  private ViewSimpleEffectsContainerBinding(@NonNull View rootView,
      @NonNull StreamingEffectSubiew gifPlay1, @NonNull StreamingEffectSubiew gifPlay2) {
    this.rootView = rootView;
    this.gifPlay1 = gifPlay1;
    this.gifPlay2 = gifPlay2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleEffectsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with a NullPointerException whose message is "parent", before any
    // inflation takes place.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_simple_effects_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSimpleEffectsContainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.gifPlay1;
      StreamingEffectSubiew gifPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (gifPlay1 == null) {
        break missingId;
      }

      id = R.id.gifPlay2;
      StreamingEffectSubiew gifPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (gifPlay2 == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container holding both ids can be
      // bound.
      return new ViewSimpleEffectsContainerBinding(rootView, gifPlay1, gifPlay2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
