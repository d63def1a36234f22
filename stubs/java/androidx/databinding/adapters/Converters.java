// Stands in for the Android data-binding adapters library (androidx.databinding:databinding-adapters,
// not served by the registries here), written from this project's callers.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Turns a colour int bound to a Drawable attribute into a drawable. */
public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
