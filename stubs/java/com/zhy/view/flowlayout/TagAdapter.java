// Replacement for hongyang's FlowLayout TagAdapter (not the real library): supplies the tag views.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no selection support: the library's setSelectedList, onSelected and unSelected are
 * absent here.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }

    void setOnDataChangedListener(Runnable listener) {
        onDataChanged = listener;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
