// Stands in for the Android data-binding adapters library (androidx.databinding:databinding-adapters,
// not served by the registries here), written from this project's callers.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** android:src bound to a Drawable. */
public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
