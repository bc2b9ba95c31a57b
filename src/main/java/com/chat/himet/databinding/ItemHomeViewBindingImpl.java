/*
 * Builds the concrete item_home_view binding: the static table gives each view id a slot,
 * mapBindings fills an 18-slot array from the root's view tree, and the private constructor casts
 * the slots into the base class's fields. With no variables or observables, executeBindings only
 * clears mDirtyFlags, which otherwise marks that a rebind was requested.
 */
package com.chat.himet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;

public class ItemHomeViewBindingImpl extends ItemHomeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 17 ids take slots 1 through 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user, 1);
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.local_video_view_container, 3);
        sViewsWithIds.put(R.id.local_video_view_container_fl, 4);
        sViewsWithIds.put(R.id.local_img, 5);
        sViewsWithIds.put(R.id.ll_static_state, 6);
        sViewsWithIds.put(R.id.iv_state, 7);
        sViewsWithIds.put(R.id.tv_state, 8);
        sViewsWithIds.put(R.id.cl_item_state, 9);
        sViewsWithIds.put(R.id.item_phone, 10);
        sViewsWithIds.put(R.id.tv_free, 11);
        sViewsWithIds.put(R.id.item_phone_littie, 12);
        sViewsWithIds.put(R.id.item_price, 13);
        sViewsWithIds.put(R.id.item_price2, 14);
        sViewsWithIds.put(R.id.item_bottom, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.blurview, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus 17 id slots, and it must exceed the highest slot number in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemHomeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. For example,
        // blurview, the first argument, comes from slot 17 because R.id.blurview maps to 17. A
        // mismatched view type at any id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.flyjingfish.shapeimageviewlib.ShapeImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain mapping tag from the root once mapBindings has read it; setRootTag then
        // stores the binding under a keyed tag for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to 1; hasPendingBindings treats any non-zero
                // value as pending.
                mDirtyFlags = 0x1L;
        }
        // Posts the pass instead of running it; executePendingBindings runs it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since no view values depend on any expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
