package com.chat.himet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.chat.himet.R;

/**
 * Binding of activity_email_login. emailText/pwdText show the clear buttons and enable the login button,
 * emailError shows the error row, emailAccount with hasData shows the remembered accounts.
 */
public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nv, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.ll_email, 9);
        sViewsWithIds.put(R.id.et_email, 10);
        sViewsWithIds.put(R.id.iv_tan, 11);
        sViewsWithIds.put(R.id.ll_pwd, 12);
        sViewsWithIds.put(R.id.et_pwd, 13);
        sViewsWithIds.put(R.id.tv_agreement, 14);
        sViewsWithIds.put(R.id.tv_register, 15);
        sViewsWithIds.put(R.id.iv_account_list, 16);
        sViewsWithIds.put(R.id.recycler, 17);
    }

    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView6;

    public ActivityEmailLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityEmailLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.chat.lib_common.weight.NavigationView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView6 = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        Boolean value = (Boolean) variable;
        switch (variableId) {
            case 3: setEmailAccount(value); return true;
            case 4: setEmailError(value); return true;
            case 5: setEmailFocus(value); return true;
            case 6: setEmailText(value); return true;
            case 7: setHasData(value); return true;
            case 9: setPwdFocus(value); return true;
            case 10: setPwdText(value); return true;
            default: return false;
        }
    }

    private void changed(long flag, int brId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(brId);
        super.requestRebind();
    }

    @Override
    public void setEmailText(@Nullable Boolean EmailText) {
        this.mEmailText = EmailText;
        changed(0x1L, 6);
    }

    @Override
    public void setPwdText(@Nullable Boolean PwdText) {
        this.mPwdText = PwdText;
        changed(0x2L, 10);
    }

    @Override
    public void setEmailError(@Nullable Boolean EmailError) {
        this.mEmailError = EmailError;
        changed(0x4L, 4);
    }

    @Override
    public void setEmailAccount(@Nullable Boolean EmailAccount) {
        this.mEmailAccount = EmailAccount;
        changed(0x8L, 3);
    }

    @Override
    public void setHasData(@Nullable Boolean HasData) {
        this.mHasData = HasData;
        changed(0x10L, 7);
    }

    // no expression reads the focus flags: they are only stored
    @Override
    public void setEmailFocus(@Nullable Boolean EmailFocus) {
        this.mEmailFocus = EmailFocus;
    }

    @Override
    public void setPwdFocus(@Nullable Boolean PwdFocus) {
        this.mPwdFocus = PwdFocus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private static int visibleIf(boolean b) {
        return b ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean emailText = safeUnbox(mEmailText);
        boolean pwdText = safeUnbox(mPwdText);
        if ((dirtyFlags & 0x21L) != 0) {
            this.ivCleanEmail.setVisibility(visibleIf(emailText));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.ivCleanPwd.setVisibility(visibleIf(pwdText));
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // read emailText ? pwdText : false
            boolean loginEnabled = emailText && pwdText;
            ViewBindingAdapter.setBackground(this.tvLogin, AppCompatResources.getDrawable(tvLogin.getContext(),
                    loginEnabled ? R.drawable.bg_d3e_58f_c28 : R.drawable.bg_d3e_58f_c28_20));
            this.tvLogin.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            int error = visibleIf(safeUnbox(mEmailError));
            this.ivError.setVisibility(error);
            this.mboundView3.setVisibility(error);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // read emailAccount && hasData
            this.mboundView6.setVisibility(visibleIf(safeUnbox(mEmailAccount) && safeUnbox(mHasData)));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
