/*
 * Supplies the concrete binding for the activity_infomation layout, which declares no variables.
 * The constructor maps the layout's views into 26 slots with mapBindings, passes them to the base
 * class in its field order, and calls invalidateAll. The rebind that follows reaches
 * executeBindings, which only clears the dirty flag because there is nothing to bind.
 */
package com.chat.himet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;

public class ActivityInfomationBindingImpl extends ActivityInfomationBinding {

    /**
     * No included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the 25 view ids to slots 1 to 25; slot 0 is left for the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nv, 1);
        sViewsWithIds.put(R.id.tv_photo, 2);
        sViewsWithIds.put(R.id.cl_photo, 3);
        sViewsWithIds.put(R.id.iv_photo_arraw, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.tv_profile, 7);
        sViewsWithIds.put(R.id.cl_nickname, 8);
        sViewsWithIds.put(R.id.iv_nickname, 9);
        sViewsWithIds.put(R.id.tv_nickname, 10);
        sViewsWithIds.put(R.id.iv_nickname_arraw, 11);
        sViewsWithIds.put(R.id.cl_sex, 12);
        sViewsWithIds.put(R.id.iv_sex, 13);
        sViewsWithIds.put(R.id.tv_sex, 14);
        sViewsWithIds.put(R.id.iv_sex_arraw, 15);
        sViewsWithIds.put(R.id.cl_birthday, 16);
        sViewsWithIds.put(R.id.iv_birthday, 17);
        sViewsWithIds.put(R.id.tv_birthday, 18);
        sViewsWithIds.put(R.id.iv_birthday_arraw, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.tv_introduction, 21);
        sViewsWithIds.put(R.id.cl_introduction, 22);
        sViewsWithIds.put(R.id.iv_introduction, 23);
        sViewsWithIds.put(R.id.tv_intro, 24);
        sViewsWithIds.put(R.id.iv_introduction_arraw, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Creates the 26-entry slot array (the root plus 25 id-mapped views) and hands it to the
     * private constructor.
     */
    public ActivityInfomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityInfomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table, not the base class's field order: clBirthday comes
        // from slot 16 and tvPhoto from slot 2, so a change on either side must keep each pair
        // matched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.chat.lib_common.weight.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[20]
            , (com.chat.lib_common.weight.NavigationView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // The root layout has no base-class field, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets its tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only flag this binding uses, replacing the all-ones initial value, and
     * asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id, including unknown ones.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so this reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag under the lock, which is what makes hasPendingBindings return
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
