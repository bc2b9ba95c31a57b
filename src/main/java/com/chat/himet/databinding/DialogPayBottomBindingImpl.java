/*
 * Fills the binding for dialog_pay_bottom from one walk over the inflated tree. mapBindings
 * returns nine slots: the root in slot 0 and the eight mapped ids in slots 1 to 8. The private
 * constructor casts each slot to the type its field expects. It then clears the root's tag, stores
 * the binding on the root and marks it dirty. The layout has no variables, and 0 local fields are
 * passed up, so no change tracking happens, and executeBindings only resets the flag.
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
 * Concrete binding for dialog_pay_bottom; it has no variables, so it only caches views.
 */
public class DialogPayBottomBindingImpl extends DialogPayBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids take slots 1 to 8, and the root takes slot 0, which is why mapBindings is
        // asked for 9 slots. For example, R.id.recycler maps to 7, so bindings[7] becomes
        // recycler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_coins, 2);
        sViewsWithIds.put(R.id.tv_diamond, 3);
        sViewsWithIds.put(R.id.ll_country, 4);
        sViewsWithIds.put(R.id.iv_country, 5);
        sViewsWithIds.put(R.id.tv_country, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.tv_more, 8);
    }

    public DialogPayBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPayBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is public here as clMain, so its tag is cleared through that field
        // rather than through a private root field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.clMain.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the dirty flag ends at 1 and the first rebind is
        // requested before the binding is handed out.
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
        // Reports any id as handled without storing the value. No binding code reads a variable.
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
     * Starts as all bits set, but invalidateAll in the constructor replaces it with 1.
     * executeBindings resets it to 0, and hasPendingBindings reports true only while it is
     * nonzero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
