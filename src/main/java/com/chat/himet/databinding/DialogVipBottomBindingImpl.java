/*
 * Fills the binding for dialog_vip_bottom from one pass over the inflated tree. mapBindings gives
 * seven slots: the root LinearLayout in slot 0 and six mapped views in slots 1 to 6. The private
 * constructor casts them to Banner, CircleIndicator, ImageView, RecyclerView and TextView as the
 * fields require. It keeps the root privately, clears its tag, stores the binding on it and marks
 * it dirty. With no variables or tracked fields, executeBindings only resets mDirtyFlags.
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
 * Concrete binding for dialog_vip_bottom; it has no variables, so it only caches views.
 */
public class DialogVipBottomBindingImpl extends DialogVipBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids take slots 1 to 6, and the root takes slot 0, hence 7 in the mapBindings call.
        // For example, banner is slot 2 and indicator is slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.recycler_vip, 5);
        sViewsWithIds.put(R.id.tv_buy, 6);
    }
    /**
     * The root from slot 0. It is private because the base class declares no field for it, and it
     * is used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogVipBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogVipBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (com.youth.banner.indicator.CircleIndicator) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Reports every id as handled without storing anything, since no expression reads a
        // variable.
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
     * invalidateAll in the constructor replaces this all-ones value with 1. executeBindings resets
     * it to 0, and only then does hasPendingBindings return false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
