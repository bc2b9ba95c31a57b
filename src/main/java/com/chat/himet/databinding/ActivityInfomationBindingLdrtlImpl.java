package com.chat.himet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;

/**
 * Binding of layout-ldrtl/activity_infomation: no variables; every view is found by its id.
 */
public class ActivityInfomationBindingLdrtlImpl extends ActivityInfomationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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

    public ActivityInfomationBindingLdrtlImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityInfomationBindingLdrtlImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (android.widget.TextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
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
        return false;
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
