// Replacement for jenly's ImageViewer ImageLoader (com.king.image.imageviewer; not the real library).
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, Object data);
}
