// Replacement for OpenImage's BaseImageFragment (com.flyjingfish.openimagelib; not the real library): a viewer
// page for one OpenImageUrl item; the loading view (type T) shows until the subclass reports the load done.
package com.flyjingfish.openimagelib;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;

public abstract class BaseImageFragment<T extends View> extends Fragment {
    protected OpenImageUrl openImageBean;
    protected int showPosition;

    public void setOpenImageBean(OpenImageUrl bean, int position) {
        openImageBean = bean;
        showPosition = position;
    }

    public OpenImageUrl getOpenImageBean() {
        return openImageBean;
    }

    public int getShowPosition() {
        return showPosition;
    }

    protected abstract T getLoadingView();

    protected void loadImageFinish(boolean isLoadImageSuccess) {
        T loading = getLoadingView();
        if (loading != null) loading.setVisibility(View.GONE);
    }
}
