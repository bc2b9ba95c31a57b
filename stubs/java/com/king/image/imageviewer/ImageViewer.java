// Replacement for jenly's ImageViewer (com.king.image.imageviewer; not the real library): shows the pictures in a
// full-screen Dialog (a pager of ImageViews, opened at the chosen one, with an "i/n" index); a tap closes it.
package com.king.image.imageviewer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageViewer {
    private final List<?> data;
    private int selection;
    private boolean indicator = true;
    private int orientation = ViewPager2.ORIENTATION_HORIZONTAL;
    private ImageLoader loader;

    private ImageViewer(List<?> data) {
        this.data = new ArrayList<>(data);
    }

    public static ImageViewer load(List<?> data) {
        return new ImageViewer(data);
    }

    public static ImageViewer load(Object data) {
        return new ImageViewer(Collections.singletonList(data));
    }

    public ImageViewer selection(int position) {
        selection = position;
        return this;
    }

    public ImageViewer indicator(boolean show) {
        indicator = show;
        return this;
    }

    public ImageViewer imageLoader(ImageLoader loader) {
        this.loader = loader;
        return this;
    }

    public ImageViewer orientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /** Opens the viewer; sharedElement (transition source) is not animated here. */
    public Dialog start(Activity activity, View sharedElement) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(activity);
        TextView index = new TextView(activity);
        index.setTextColor(Color.WHITE);
        index.setVisibility(indicator ? View.VISIBLE : View.GONE);
        pager.setOrientation(orientation);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // A plain ImageView without the library's pinch-zoom, so pictures show only fitted
                // to the screen.
                ImageView iv = new ImageView(parent.getContext());
                iv.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(iv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (loader != null) loader.loadImage(activity, (ImageView) holder.itemView, data.get(position));
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + data.size());
            }
        });
        int start = Math.max(0, Math.min(selection, data.size() - 1));
        index.setText((start + 1) + "/" + data.size());
        pager.setCurrentItem(start, false);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        root.addView(index, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
        return dialog;
    }
}
