// Stands in for the Android data-binding adapters library (androidx.databinding:databinding-adapters,
// not served by the registries here), written from this project's callers.
package androidx.databinding.adapters;

import android.widget.SeekBar;

/** android:progress bound to an int. */
public class SeekBarBindingAdapter {
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
