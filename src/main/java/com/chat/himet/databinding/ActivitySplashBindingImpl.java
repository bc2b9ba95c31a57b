/*
 * Implements a data binding whose only mapped view is the root ConstraintLayout, with three
 * nullable Boolean variables. setVariable routes integer variable IDs to the setters, and each
 * setter only stores its value in an inherited field. A dirty-flag long, guarded by synchronizing
 * on this, records whether a rebind is pending. invalidateAll sets the flag and requests a rebind,
 * and executeBindings clears it without writing anything to the views.
 */
package com.chat.himet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings receives no include or view-ID tables and fills
        // only the one slot requested for the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which agrees with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings report true until executeBindings runs
                // and resets it to 0.
                mDirtyFlags = 0x8L;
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
        // An unknown ID leaves every field unchanged and returns false, telling the caller the
        // variable is not part of this binding. A non-Boolean value throws ClassCastException at
        // the cast.
        if (11 == variableId) {
            setStore((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setCamera((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setVideo((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable java.lang.Boolean Store) {
        this.mStore = Store;
    }
    @Override
    public void setCamera(@Nullable java.lang.Boolean Camera) {
        this.mCamera = Camera;
    }
    @Override
    public void setVideo(@Nullable java.lang.Boolean Video) {
        this.mVideo = Video;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
