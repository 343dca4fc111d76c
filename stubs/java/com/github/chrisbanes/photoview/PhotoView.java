// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview.PhotoView), which is not served:
// the code only uses it as the image view of the photo screen, so it is a plain ImageView
// (without PhotoView's pinch zoom).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }
}
