/*
 * Drives the data-bound permission layout, where three nullable Boolean variables (store, camera
 * and video) each choose between the drawables ic_permissions_1 and ic_premissions_2 for one
 * status ImageView. A setter stores its value, ORs a dirty bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock. It then
 * recomputes and applies only the images whose own bit or the full-rebind bit 0x8 is set. The
 * constructor resolves all 20 view slots once through mapBindings and ends with invalidateAll, so
 * the first pass draws all three images and treats any variable never set as false.
 */
package com.chat.himet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.himet.R;

public class ActivityPermissionXactivityBindingImpl extends ActivityPermissionXactivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout declares no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps each layout view id to its slot in the array that mapBindings fills. Slots 0 to 3
        // are absent because they are the root and the three status images, which are found
        // through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_jump, 4);
        sViewsWithIds.put(R.id.iv_permissions_bg, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_title2, 7);
        sViewsWithIds.put(R.id.cl_store, 8);
        sViewsWithIds.put(R.id.iv_store, 9);
        sViewsWithIds.put(R.id.tv_store, 10);
        sViewsWithIds.put(R.id.iv_store_more, 11);
        sViewsWithIds.put(R.id.cl_video, 12);
        sViewsWithIds.put(R.id.iv_video, 13);
        sViewsWithIds.put(R.id.tv_video, 14);
        sViewsWithIds.put(R.id.iv_video_more, 15);
        sViewsWithIds.put(R.id.cl_camera, 16);
        sViewsWithIds.put(R.id.iv_camera, 17);
        sViewsWithIds.put(R.id.tv_camera, 18);
        sViewsWithIds.put(R.id.iv_camera_more, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPermissionXactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the array size, covering slots 0 to 19, the highest slot used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionXactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a cast of a fixed slot. A view of another type in that slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // These status images were located by tag, so their tags are cleared once captured.
        this.ivCameraStatus.setTag(null);
        this.ivStoreStatus.setTag(null);
        this.ivVideoStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call, the status images would keep their inflated drawables until some
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Any pending bits are replaced by 0x8,
                // which every mask in executeBindings includes, so all three drawables are
                // recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 11, 1 and 12 are the same ids the setters pass to notifyPropertyChanged. An
        // unknown id changes nothing and returns false. A non-Boolean value throws
        // ClassCastException at the cast.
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

    public void setStore(@Nullable java.lang.Boolean Store) {
        // The value is written before the bit is set, and the bit is ORed, so bits from several
        // setters accumulate into a single pending pass.
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Schedules executeBindings after listeners have been told of the change.
        super.requestRebind();
    }
    public void setCamera(@Nullable java.lang.Boolean Camera) {
        this.mCamera = Camera;
        synchronized(this) {
            // Camera uses bit 0x2, and the same order applies: value, bit, notify, rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVideo(@Nullable java.lang.Boolean Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Video uses bit 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so rebinds come only from the setters or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean store = mStore;
        java.lang.Boolean camera = mCamera;
        java.lang.Boolean video = mVideo;
        android.graphics.drawable.Drawable storeStatusDrawable = null;
        android.graphics.drawable.Drawable cameraStatusDrawable = null;
        android.graphics.drawable.Drawable videoStatusDrawable = null;

        // 0x9 is the store bit 0x1 plus the full-rebind bit 0x8. For example, setStore(null)
        // leaves 0x1, so 0x1 & 0x9 is nonzero; safeUnbox turns null into false, which picks
        // ic_premissions_2.
        if ((dirtyFlags & 0x9L) != 0) {
                // read store.booleanValue()
                boolean storeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(store);
                if((dirtyFlags & 0x9L) != 0) {
                    if(storeSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read store.booleanValue() ? @drawable/ic_permissions_1 : @drawable/ic_premissions_2
                storeStatusDrawable = ((storeSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStoreStatus.getContext(), R.drawable.ic_permissions_1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStoreStatus.getContext(), R.drawable.ic_premissions_2)));
        }
        // 0xa is camera 0x2 plus 0x8. For example, setCamera(true) alone gives 0x2: that passes
        // here but fails 0x9 and 0xc, so only the camera image changes, to ic_permissions_1.
        if ((dirtyFlags & 0xaL) != 0) {
                // read camera.booleanValue()
                boolean cameraSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(camera);
                if((dirtyFlags & 0xaL) != 0) {
                    if(cameraSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read camera.booleanValue() ? @drawable/ic_permissions_1 : @drawable/ic_premissions_2
                cameraStatusDrawable = ((cameraSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCameraStatus.getContext(), R.drawable.ic_permissions_1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCameraStatus.getContext(), R.drawable.ic_premissions_2)));
        }
        // 0xc is video 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
                // read video.booleanValue()
                boolean videoSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(video);
                if((dirtyFlags & 0xcL) != 0) {
                    if(videoSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read video.booleanValue() ? @drawable/ic_permissions_1 : @drawable/ic_premissions_2
                videoStatusDrawable = (videoSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVideoStatus.getContext(), R.drawable.ic_permissions_1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVideoStatus.getContext(), R.drawable.ic_premissions_2));
        }
        // The writes reuse the same masks. Without them, a view whose drawable was not computed
        // this pass would be given the null placeholder and lose its image.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCameraStatus, cameraStatusDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStoreStatus, storeStatusDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVideoStatus, videoStatusDrawable);
        }
    }
    // dirty flags: 0x1 store, 0x2 camera, 0x4 video, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
