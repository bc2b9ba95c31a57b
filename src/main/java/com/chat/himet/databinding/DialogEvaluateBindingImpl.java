/*
 * Implements the dialog_evaluate binding by locating the layout's views by id and handing them to
 * the abstract parent's fields. The static id-to-slot table drives mapBindings, which fills a
 * thirteen-slot array; slot 0 is the root and slots 1 to 12 are the listed views. The binding has
 * no variables and watches no observable fields, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a flag and never writes to a view.
 */
package com.chat.himet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.R;

public class DialogEvaluateBindingImpl extends DialogEvaluateBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the constructor casts by these slot
        // numbers, so changing one here without the matching cast there gives a ClassCastException
        // or the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.tv_CommonTitle, 2);
        sViewsWithIds.put(R.id.tv_CommonContent, 3);
        sViewsWithIds.put(R.id.ll_warn, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.et_text, 6);
        sViewsWithIds.put(R.id.ll_button, 7);
        sViewsWithIds.put(R.id.btn_CommonCancel, 8);
        sViewsWithIds.put(R.id.middle, 9);
        sViewsWithIds.put(R.id.btn_CommonConfirm, 10);
        sViewsWithIds.put(R.id.ivHeadImage, 11);
        sViewsWithIds.put(R.id.ic_close, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as -1L, all bits set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public DialogEvaluateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus the twelve slots 1 to 12 from
        // sViewsWithIds; a slot count lower than the largest index plus one would not hold every
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which tracks no observable fields; each cast
        // uses the slot from sViewsWithIds, for example slot 8 for btn_CommonCancel as the first
        // argument.
        super(bindingComponent, root, 0,
                (TextView) bindings[8],
                (TextView) bindings[10],
                (EditText) bindings[6],
                (ImageView) bindings[12],
                (ImageView) bindings[11],
                (LinearLayout) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (LinearLayout) bindings[4],
                (android.view.View) bindings[9],
                (RatingBar) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5]);

        // Slot 0 is the root view, which is not in sViewsWithIds and is kept only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root so the next call can put this binding's own tag on the view.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view, so bind or getBinding on that view later returns
        // this instance instead of building a new one.
        setRootTag(root);
        // 바인딩 업데이트를 설정합니다.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags because invalidateAll may run on a thread other than the one that
        // executes bindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is still queued; it drops to 0 only inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variableId as accepted while storing nothing, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever marks the binding dirty or schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
        // 이 메서드에서는 실제로 각 뷰를 설정하는 코드가 없습니다.
    }
}
