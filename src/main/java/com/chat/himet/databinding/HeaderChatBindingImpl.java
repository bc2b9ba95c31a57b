/*
 * Creates the header_chat binding by mapping its tagged views into an eight-slot array and passing
 * each slot to the parent constructor. Dirty state lives in one long mDirtyFlags, guarded by this
 * object's lock. invalidateAll marks it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. No view values are written during a bind.
 */
package com.chat.himet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;

public class HeaderChatBindingImpl extends HeaderChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, item_check maps to 3,
        // so itemCheck later receives bindings[3]. Slot 0 is not listed because it holds the
        // layout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_pic, 1);
        sViewsWithIds.put(R.id.item_name, 2);
        sViewsWithIds.put(R.id.item_check, 3);
        sViewsWithIds.put(R.id.iv_img1, 4);
        sViewsWithIds.put(R.id.iv_img2, 5);
        sViewsWithIds.put(R.id.iv_img3, 6);
        sViewsWithIds.put(R.id.item_suo, 7);
    }

    public HeaderChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for eight slots: the root in slot 0 plus the seven ids listed above, in
        // slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameter order: clHead gets the root from
        // slot 0, itemCheck slot 3, itemName slot 2, itemPic slot 1, itemSuo slot 7, and the three
        // images slots 4 to 6. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.chat.lib_common.weight.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.flyjingfish.shapeimageviewlib.ShapeImageView) bindings[4]
            , (com.flyjingfish.shapeimageviewlib.ShapeImageView) bindings[5]
            , (com.flyjingfish.shapeimageviewlib.ShapeImageView) bindings[6]
            );
        // The root's tag is cleared before setRootTag stores this binding on root, so the view can
        // later be mapped back to its binding.
        this.clHead.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones and narrows it to 0x1,
        // leaving one pending bind.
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
            // Any nonzero bit counts as pending, so this stays true from construction until
            // executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock marks the bind as done; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
