/*
 * Connects the item_ilike layout's views to the fields declared by ItemIlikeBinding. mapBindings
 * walks the inflated tree and fills a twelve-slot array, using the static table to place the
 * eleven id-bearing views at slots 1 to 11, while slot 0 receives the root ConstraintLayout. The
 * private constructor casts those slots into the superclass's parameter order. With no variables
 * to bind, executeBindings simply clears the dirty flag that invalidateAll sets, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.chat.himet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;

public class ItemIlikeBindingImpl extends ItemIlikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array indexes read back by the private constructor. For example,
        // item_pic_bg at 1 is passed as itemPicBg, and item_message at 11 is passed as
        // itemMessage.
        sViewsWithIds.put(R.id.item_pic_bg, 1);
        sViewsWithIds.put(R.id.item_pic, 2);
        sViewsWithIds.put(R.id.item_name, 3);
        sViewsWithIds.put(R.id.ll_static_state, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.cl_item_state, 6);
        sViewsWithIds.put(R.id.ll_sex, 7);
        sViewsWithIds.put(R.id.item_sex, 8);
        sViewsWithIds.put(R.id.item_age, 9);
        sViewsWithIds.put(R.id.item_phone_littie, 10);
        sViewsWithIds.put(R.id.item_message, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIlikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemIlikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: bindings[6] comes first
        // because clItemState is its first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.chat.lib_common.weight.CircleImageView) bindings[2]
            , (com.chat.lib_common.weight.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind once the views and the root tag are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
