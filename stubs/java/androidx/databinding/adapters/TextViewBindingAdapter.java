// Stands in for the Android data-binding adapters library (androidx.databinding:databinding-adapters,
// not served by the registries here), written from this project's callers.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * android:text bound one way (setText) and two ways (setTextWatcher reports edits, getTextString
 * reads them back).
 */
public class TextViewBindingAdapter {
    /** View tag key of the watcher setTextWatcher added, in the same unused id range as ViewDataBinding's. */
    private static final int TEXT_WATCHER_TAG = 0x7fff0002;

    /**
     * Sets the text unless the view already shows it, so a two-way bound EditText keeps its cursor
     * and its own edit does not come back to it.
     */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Puts one watcher on the view, in place of the one set before, calling the given listeners. */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before,
            final OnTextChanged on, final AfterTextChanged after,
            final InverseBindingListener textAttrChanged) {
        final TextWatcher newValue;
        if (before == null && after == null && on == null && textAttrChanged == null) {
            newValue = null;
        } else {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int newCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, newCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int oldCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, oldCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        // The previous watcher is kept here under a fixed view tag key, while the library tracks
        // it with ListenerUtil.trackListener under its own R.id.textWatcher resource id.
        final TextWatcher oldValue = (TextWatcher) view.getTag(TEXT_WATCHER_TAG);
        view.setTag(TEXT_WATCHER_TAG, newValue);
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
