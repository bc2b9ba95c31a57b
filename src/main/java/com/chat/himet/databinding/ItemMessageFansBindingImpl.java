/*
 * The public constructor gathers the item_message_fans views into numbered slots, and the private
 * one casts them into the parent's fields and then marks the ConstraintLayout root as belonging to
 * this binding. Rebinds only reset mDirtyFlags, because no view receives a value here.
 */
package com.chat.himet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;

/**
 * Concrete binding for item_message_fans; it has no variables, so it only caches views.
 */
public class ItemMessageFansBindingImpl extends ItemMessageFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_pic_bg, 1);
        sViewsWithIds.put(R.id.item_pic, 2);
        sViewsWithIds.put(R.id.ll_static_state, 3);
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.cl_item_state, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 for the root and 1 to 5 for the ids in sViewsWithIds. Mapping a new id needs
        // a slot beyond 5 and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the id names alphabetically, so cl_item_state from slot 5 is first and
        // item_pic from slot 2 comes before item_pic_bg from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.flyjingfish.shapeimageviewlib.ShapeImageView) bindings[2]
            , (com.flyjingfish.shapeimageviewlib.ShapeImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag that was read during mapping; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Nonzero from construction on, so hasPendingBindings turns false only after executeBindings
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
