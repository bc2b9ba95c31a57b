/*
 * Binds the email registration screen's views to five Boolean variables held in the base class,
 * and turns three of them into view state. The constructor resolves the views through mapBindings
 * into a slot array, stores them and calls invalidateAll. Each tracked setter then sets its own
 * dirty bit and requests a rebind. executeBindings later takes a snapshot of the bits and updates
 * only the views whose inputs changed: the two clear icons, the error views, and the login view's
 * enabled state and background. setHasData and setEmailAccount only store their values.
 */
package com.chat.himet.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.chat.himet.R;

public class ActivityEmailRegisterBindingImpl extends ActivityEmailRegisterBinding {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 6 to 13 of the 14-entry bindings array; slots 0 to 5 hold the
     * views with bindings, which the constructor later untags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nv, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_email, 8);
        sViewsWithIds.put(R.id.et_email, 9);
        sViewsWithIds.put(R.id.iv_tan, 10);
        sViewsWithIds.put(R.id.ll_pwd, 11);
        sViewsWithIds.put(R.id.et_pwd, 12);
        sViewsWithIds.put(R.id.tv_agreement, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    /**
     * Resolves the layout's views into 14 slots, then delegates to the private constructor.
     */
    public ActivityEmailRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEmailRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields and casts each slot to the type the base class expects;
        // a view of another type at that slot would raise ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.chat.lib_common.weight.NavigationView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Resets the tags on the bound views in slots 0 to 5 before setRootTag attaches this
        // binding to the root.
        this.clMain.setTag(null);
        this.ivCleanEmail.setTag(null);
        this.ivCleanPwd.setTag(null);
        this.ivError.setTag(null);
        // The slot 3 layout has no id and no field in the base class, so it is kept here to
        // receive the error visibility.
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every bound view, even
        // while all variables are still null.
        invalidateAll();
    }

    /**
     * Bit 0x20 is the full-refresh bit; it is part of each mask that guards a view update in
     * executeBindings, so setting it alone makes every update branch run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards the all-ones initial value of mDirtyFlags
                // and leaves only the full-refresh bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, that is between a tracked setter or invalidateAll
     * and the next executeBindings.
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
     * Dispatches by numeric variable id (10, 7, 4, 3, 6) to the typed setters and returns false
     * for any other id; a non-Boolean value for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setPwdText((Boolean) variable);
        }
        else if (7 == variableId) {
            setHasData((Boolean) variable);
        }
        else if (4 == variableId) {
            setEmailError((Boolean) variable);
        }
        else if (3 == variableId) {
            setEmailAccount((Boolean) variable);
        }
        else if (6 == variableId) {
            setEmailText((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies listeners of property 10 and
     * schedules a rebind; setEmailError and setEmailText follow the same pattern with bits 0x4 and
     * 0x10.
     */
    @Override
    public void setPwdText(@Nullable Boolean PwdText) {
        this.mPwdText = PwdText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setHasData(@Nullable Boolean HasData) {
        this.mHasData = HasData;
    }
    @Override
    public void setEmailError(@Nullable Boolean EmailError) {
        this.mEmailError = EmailError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Like setHasData, only stores the value without marking anything dirty.
     */
    @Override
    public void setEmailAccount(@Nullable Boolean EmailAccount) {
        this.mEmailAccount = EmailAccount;
    }
    @Override
    public void setEmailText(@Nullable Boolean EmailText) {
        this.mEmailText = EmailText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Returns false because this binding registers no observable fields (local field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the dirty bits under the lock, so a setter called during this pass sets
     * fresh bits for the next pass instead of having them lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so one pass uses a single value for each of them.
        java.lang.Boolean pwdText = mPwdText;
        java.lang.Boolean emailError = mEmailError;
        java.lang.Boolean emailText = mEmailText;
        int pwdTextViewVISIBLEViewGONE = 0;
        int emailErrorViewVISIBLEViewGONE = 0;
        int emailTextViewVISIBLEViewGONE = 0;
        boolean pwdTextSafeUnboxPwdText = false;
        boolean emailErrorSafeUnboxEmailError = false;
        boolean emailTextSafeUnboxEmailText = false;
        boolean loginEnabled = false;
        Drawable loginBackground = null;

        // Runs when the password flag or the full-refresh bit is dirty; safeUnbox turns a null
        // Boolean into false, so an unset flag hides the password clear icon with GONE.
        if ((dirtyFlags & 0x21L) != 0) {
                    // read pwdText.booleanValue()
                    pwdTextSafeUnboxPwdText = ViewDataBinding.safeUnbox(pwdText);
            if((dirtyFlags & 0x21L) != 0) {
                if(pwdTextSafeUnboxPwdText) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read pwdText.booleanValue() ? View.VISIBLE : View.GONE
                pwdTextViewVISIBLEViewGONE = ((pwdTextSafeUnboxPwdText) ? (View.VISIBLE) : (View.GONE));
        }
        // Same for the email error flag: true shows the error icon and the slot 3 layout, while
        // false or null hides both.
        if ((dirtyFlags & 0x24L) != 0) {
                    // read emailError.booleanValue()
                    emailErrorSafeUnboxEmailError = ViewDataBinding.safeUnbox(emailError);
            if((dirtyFlags & 0x24L) != 0) {
                if(emailErrorSafeUnboxEmailError) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read emailError.booleanValue() ? View.VISIBLE : View.GONE
                emailErrorViewVISIBLEViewGONE = ((emailErrorSafeUnboxEmailError) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs on the email flag, the password flag or a full refresh, because the login state
        // needs the email value whenever either input changes; the email icon's visibility is only
        // derived under mask 0x30.
        if ((dirtyFlags & 0x31L) != 0) {
                    // read emailText.booleanValue()
                    emailTextSafeUnboxEmailText = ViewDataBinding.safeUnbox(emailText);
            if((dirtyFlags & 0x30L) != 0) {
                if(emailTextSafeUnboxEmailText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read emailText.booleanValue() ? View.VISIBLE : View.GONE
                emailTextViewVISIBLEViewGONE = ((emailTextSafeUnboxEmailText) ? (View.VISIBLE) : (View.GONE));

            // Bit 0x2000 records that the email flag is true, meaning the login state must also
            // read the password flag.
            if((dirtyFlags & 0x31L) != 0) {
                if(emailTextSafeUnboxEmailText) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // When only the email flag changed (0x10), the password block was skipped and
        // pwdTextSafeUnboxPwdText is still false, so it is read here; without this, setting email
        // true while password is already true would leave login disabled.
        if ((dirtyFlags & 0x2000L) != 0) {
                    // read pwdText.booleanValue()
                    pwdTextSafeUnboxPwdText = ViewDataBinding.safeUnbox(pwdText);
            if((dirtyFlags & 0x21L) != 0) {
                if(pwdTextSafeUnboxPwdText) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Example: email true and password null gives true ? false, so loginEnabled is false; when
        // the email flag is false the password value is not consulted at all.
        if ((dirtyFlags & 0x31L) != 0) {
                    // the login button is enabled only when both email and password are filled in
                    loginEnabled = (emailTextSafeUnboxEmailText) ? (pwdTextSafeUnboxPwdText) : (false);
            if((dirtyFlags & 0x31L) != 0) {
                if(loginEnabled) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                // Picks the first drawable when enabled and the _20 variant otherwise, resolved
                // through AppCompatResources against the login view's context.
                loginBackground = AppCompatResources.getDrawable(tvLogin.getContext(), ((loginEnabled) ? (R.drawable.bg_d3e_58f_c28) : (R.drawable.bg_d3e_58f_c28_20)));
        }
        // Applied under the same mask that computed them (0x31), so a pass that skipped the
        // computation leaves both untouched rather than writing the null and false defaults.
        if ((dirtyFlags & 0x31L) != 0) {
                ViewBindingAdapter.setBackground(this.tvLogin, loginBackground);
                this.tvLogin.setEnabled(loginEnabled);
        }
        // Uses 0x30 instead of 0x31: a password-only change reads the email flag but does not
        // rewrite the email clear icon.
        if ((dirtyFlags & 0x30L) != 0) {
                this.ivCleanEmail.setVisibility(emailTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                this.ivCleanPwd.setVisibility(pwdTextViewVISIBLEViewGONE);
        }
        // The error icon and the slot 3 layout always share one visibility value.
        if ((dirtyFlags & 0x24L) != 0) {
                this.ivError.setVisibility(emailErrorViewVISIBLEViewGONE);
                this.mboundView3.setVisibility(emailErrorViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
