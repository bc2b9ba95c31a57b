/*
 * Builds the binding for dialog_recharge_bottom from a single pass over the inflated tree.
 * mapBindings fills sixteen slots: the root LinearLayout in slot 0 and fifteen views in slots 1 to
 * 15. The private constructor casts each slot to its field's type and keeps the root in a private
 * field. It then clears the root's tag, stores this binding on the root and marks everything
 * dirty. There are no variables or observable fields, so a rebind only clears mDirtyFlags.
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
 * Concrete binding for dialog_recharge_bottom; it has no variables, so it only caches views.
 */
public class DialogRechargeBottomBindingImpl extends DialogRechargeBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifteen ids take slots 1 to 15, and with the root in slot 0 the array has 16 entries.
        // For example, R.id.first_buy maps to 12, so bindings[12] becomes firstBuy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.cl_first, 4);
        sViewsWithIds.put(R.id.first_top, 5);
        sViewsWithIds.put(R.id.first_off, 6);
        sViewsWithIds.put(R.id.first_beans, 7);
        sViewsWithIds.put(R.id.first_day, 8);
        sViewsWithIds.put(R.id.tv_h, 9);
        sViewsWithIds.put(R.id.tv_m, 10);
        sViewsWithIds.put(R.id.tv_s, 11);
        sViewsWithIds.put(R.id.first_buy, 12);
        sViewsWithIds.put(R.id.first_money, 13);
        sViewsWithIds.put(R.id.recycler, 14);
        sViewsWithIds.put(R.id.tv_bottom, 15);
    }
    /**
     * The root LinearLayout from slot 0. It is kept privately because the base class declares no
     * field for it, and its only use is having its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRechargeBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must equal the highest slot number plus one. Otherwise a mapped view would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogRechargeBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the field initializer has set all bits, so the flag ends at 1 and the
        // first rebind is requested before the constructor returns.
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
        // Accepts any variable id and reports success without keeping the value. No expression
        // reads variables in this layout.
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
     * The initial all-ones value never survives construction, because invalidateAll sets it to 1.
     * executeBindings sets it to 0, which makes hasPendingBindings false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
