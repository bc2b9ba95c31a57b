/*
 * Declares the typed view references for the activity_infomation layout and the static ways to
 * obtain a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * bind ends in ViewDataBinding.bind, both keyed to that layout resource. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The class holds no binding logic itself:
 * a concrete subclass passes every view into the protected constructor, which stores each one once
 * in a final field.
 */
package com.chat.himet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityInfomationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBirthday;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clIntroduction;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNickname;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPhoto;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSex;
    /**
     * ivAvatar is the one view typed as the common library's CircleImageView, so the layout must
     * provide that type at its slot or the subclass's cast fails when the binding is built.
     */
    @NonNull
    public final com.chat.lib_common.weight.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBirthday;
    @NonNull
    public final android.widget.ImageView ivBirthdayArraw;
    @NonNull
    public final android.widget.ImageView ivIntroduction;
    @NonNull
    public final android.widget.ImageView ivIntroductionArraw;
    @NonNull
    public final android.widget.ImageView ivNickname;
    @NonNull
    public final android.widget.ImageView ivNicknameArraw;
    @NonNull
    public final android.widget.ImageView ivPhotoArraw;
    @NonNull
    public final android.widget.ImageView ivSex;
    @NonNull
    public final android.widget.ImageView ivSexArraw;
    /**
     * line1 and line2 are typed only as View, so code using them can rely on nothing beyond the
     * base View API.
     */
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final com.chat.lib_common.weight.NavigationView nv;
    @NonNull
    public final android.widget.TextView tvBirthday;
    @NonNull
    public final android.widget.TextView tvIntro;
    @NonNull
    public final android.widget.TextView tvIntroduction;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvPhoto;
    @NonNull
    public final android.widget.TextView tvProfile;
    @NonNull
    public final android.widget.TextView tvSex;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
     * the other arguments are positional and stored unchanged, so swapping two of the same type
     * would still compile but assign the wrong views.
     */
    protected ActivityInfomationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBirthday
        , androidx.constraintlayout.widget.ConstraintLayout clIntroduction
        , androidx.constraintlayout.widget.ConstraintLayout clNickname
        , androidx.constraintlayout.widget.ConstraintLayout clPhoto
        , androidx.constraintlayout.widget.ConstraintLayout clSex
        , com.chat.lib_common.weight.CircleImageView ivAvatar
        , android.widget.ImageView ivBirthday
        , android.widget.ImageView ivBirthdayArraw
        , android.widget.ImageView ivIntroduction
        , android.widget.ImageView ivIntroductionArraw
        , android.widget.ImageView ivNickname
        , android.widget.ImageView ivNicknameArraw
        , android.widget.ImageView ivPhotoArraw
        , android.widget.ImageView ivSex
        , android.widget.ImageView ivSexArraw
        , android.view.View line1
        , android.view.View line2
        , com.chat.lib_common.weight.NavigationView nv
        , android.widget.TextView tvBirthday
        , android.widget.TextView tvIntro
        , android.widget.TextView tvIntroduction
        , android.widget.TextView tvNickname
        , android.widget.TextView tvPhoto
        , android.widget.TextView tvProfile
        , android.widget.TextView tvSex
    ) {
        // Registers the component and root with ViewDataBinding before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBirthday = clBirthday;
        this.clIntroduction = clIntroduction;
        this.clNickname = clNickname;
        this.clPhoto = clPhoto;
        this.clSex = clSex;
        this.ivAvatar = ivAvatar;
        this.ivBirthday = ivBirthday;
        this.ivBirthdayArraw = ivBirthdayArraw;
        this.ivIntroduction = ivIntroduction;
        this.ivIntroductionArraw = ivIntroductionArraw;
        this.ivNickname = ivNickname;
        this.ivNicknameArraw = ivNicknameArraw;
        this.ivPhotoArraw = ivPhotoArraw;
        this.ivSex = ivSex;
        this.ivSexArraw = ivSexArraw;
        this.line1 = line1;
        this.line2 = line2;
        this.nv = nv;
        this.tvBirthday = tvBirthday;
        this.tvIntro = tvIntro;
        this.tvIntroduction = tvIntroduction;
        this.tvNickname = tvNickname;
        this.tvPhoto = tvPhoto;
        this.tvProfile = tvProfile;
        this.tvSex = tvSex;
    }

    /**
     * Uses the default component; with attachToRoot true the inflated layout is added to root,
     * with false root only supplies layout parameters.
     */
    @NonNull
    public static ActivityInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as a plain Object; inflateInternal inflates this layout and returns its
     * binding, which is cast to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityInfomationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.chat.himet.R.layout.activity_infomation, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityInfomationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same with a caller-supplied component; passes a null root and false, so the layout is not
     * attached anywhere.
     */
    @Deprecated
    @NonNull
    public static ActivityInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityInfomationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.chat.himet.R.layout.activity_infomation, null, false, component));
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ActivityInfomationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout id, so the view must come from
     * activity_infomation for the cast to this type to hold.
     */
    @Deprecated
    public static ActivityInfomationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityInfomationBinding)bind(component, view, com.chat.himet.R.layout.activity_infomation);
    }
}
