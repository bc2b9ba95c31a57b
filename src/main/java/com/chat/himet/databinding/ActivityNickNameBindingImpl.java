/*
 * Concrete binding for activity_nick_name that switches the submit button's background on the
 * canSvae flag. setCanSvae stores the value, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings then takes and clears the bits under the object lock
 * and, when either is set, applies bg_f86f_c16 for true or bg_f86f_c16_80 for false or null.
 * mDirtyFlags is the state shared between setters and the rebind pass, and every access after its
 * initializer happens inside a synchronized block.
 */
package com.chat.himet.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;

public class ActivityNickNameBindingImpl extends ActivityNickNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that are found by id to their slots in the bindings array; slots 0
        // (root) and 1 (tvSubmit) are not listed here and are found through the tags the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nv, 2);
        sViewsWithIds.put(R.id.et_nickname, 3);
        sViewsWithIds.put(R.id.tv_length, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.chat.lib_common.weight.NavigationView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout carried for view lookup now that the views are stored in
        // fields.
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the background is applied even if setCanSvae is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; 0x2 alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the same one setCanSvae passes to notifyPropertyChanged; any other id stores
        // nothing and returns false.
        if (2 == variableId) {
            // A non-Boolean value makes this cast throw ClassCastException.
            setCanSvae((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanSvae(@Nullable java.lang.Boolean CanSvae) {
        this.mCanSvae = CanSvae;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean canSvae = mCanSvae;
        Drawable tvSubmitBackground = null;
        boolean canSvaeBoolean = false;

        // Bit 0x1 (value set) or 0x2 (invalidated) triggers a recompute; e.g. after only
        // invalidateAll, canSvae is null, safeUnbox yields false and the dimmer bg_f86f_c16_80 is
        // chosen.
        if ((dirtyFlags & 0x3L) != 0) {



                // read canSvae
                canSvaeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(canSvae);
            if((dirtyFlags & 0x3L) != 0) {
                if(canSvaeBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read canSvae ? @drawable/bg_f86f_c16 : @drawable/bg_f86f_c16_80
                tvSubmitBackground = ((canSvaeBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubmit.getContext(), com.chat.himet.R.drawable.bg_f86f_c16)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubmit.getContext(), com.chat.himet.R.drawable.bg_f86f_c16_80)));
        }
        // Same mask as above, so the background is touched only when it was recomputed in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSubmit, tvSubmitBackground);
        }
    }
    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canSvae
        flag 1 (0x2L): null
        flag 2 (0x4L): canSvae ? @drawable/bg_f86f_c16 : @drawable/bg_f86f_c16_80 (false)
        flag 3 (0x8L): canSvae ? @drawable/bg_f86f_c16 : @drawable/bg_f86f_c16_80 (true)
    flag mapping end*/
}
