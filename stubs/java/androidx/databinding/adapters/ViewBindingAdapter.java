// Stands in for the Android data-binding adapters library (androidx.databinding:databinding-adapters,
// not served by the registries here), written from this project's callers.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** android:background and android:padding bound to values. */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** The same padding, in pixels, on all four sides. */
    public static void setPadding(View view, int padding) {
        // This takes an int here, while the library takes a float and rounds it.
        view.setPadding(padding, padding, padding, padding);
    }
}
