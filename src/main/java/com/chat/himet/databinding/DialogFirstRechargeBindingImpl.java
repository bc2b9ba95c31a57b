/*
 * Finds the thirteen id'd views of dialog_first_recharge plus its ConstraintLayout root in one
 * pass and hands them to the base class. The layout has no variables, so the binding never updates
 * the views. The public constructor sizes the mapBindings array at 14. The private one casts each
 * slot to its view type, keeps the root, clears its tag, records this binding on the root and
 * flags one rebind. hasPendingBindings, invalidateAll and executeBindings all share the single
 * dirty flag under the instance lock.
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
 * Concrete binding for dialog_first_recharge; it has no variables, so it only caches views.
 */
public class DialogFirstRechargeBindingImpl extends DialogFirstRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 13; slot 0 is reserved for the root, which gives the array size of 14
        // passed to mapBindings.
        sViewsWithIds.put(R.id.ic_off, 1);
        sViewsWithIds.put(R.id.first_day, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_old_price, 4);
        sViewsWithIds.put(R.id.tv_h, 5);
        sViewsWithIds.put(R.id.tv_m, 6);
        sViewsWithIds.put(R.id.tv_s, 7);
        sViewsWithIds.put(R.id.tv_bottom, 8);
        sViewsWithIds.put(R.id.btn_CommonCancel, 9);
        sViewsWithIds.put(R.id.middle, 10);
        sViewsWithIds.put(R.id.btn_CommonConfirm, 11);
        sViewsWithIds.put(R.id.ivHeadImage, 12);
        sViewsWithIds.put(R.id.ic_close, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFirstRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogFirstRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, not slot order: for example slot 9
        // (btn_CommonCancel) fills btnCommonCancel first and slot 7 (tv_s) fills tvS last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The root must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
     * The field initializer runs before the constructor body, so invalidateAll's 0x1 is the value
     * a finished binding starts with.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
