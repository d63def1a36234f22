/*
 * Static data binding adapters that layouts call with values from CustomSettings, each applying
 * one setting to one view. The hint adapter is the only one taking several attributes, and builds
 * a styled hint from a per-language text or a default.
 */
package com.bytedance.live.sdk.player.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.view.span.CustomTypeFaceSpan;
import com.bytedance.live.sdk.util.UIUtil;

/**
 * Applies the host's CustomSettings to views of the bound layouts. A null drawable or typeface and
 * a zero size or colour mean "not set" and keep what the layout gives.
 */
public class DebugBindingAdapter {

    @BindingAdapter("customIcon")
    public static void customIcon(ImageView imageView, Drawable icon) {
        if (icon != null) {
            imageView.setImageDrawable(icon);
        }
    }

    /**
     * The size is in dp and sets both width and height.
     */
    @BindingAdapter("customIconSize")
    public static void customIconSize(ImageView imageView, int size) {
        if (size > 0) {
            // Example: 24 at a density of 3 gives 72px for both sides; the view's own layout
            // params are changed and set back so the new size is laid out.
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = layoutParams.height = (int) UIUtil.dip2px(imageView.getContext(), size);
            imageView.setLayoutParams(layoutParams);
        }
    }

    /**
     * The size is in sp.
     */
    @BindingAdapter("fontSize")
    public static void fontSize(TextView textView, int size) {
        if (size != 0) {
            // TextView.setTextSize without a unit takes sp, so 14 means 14sp.
            textView.setTextSize(size);
        }
    }

    @BindingAdapter("typeFace")
    public static void typeFace(TextView textView, Typeface typeface) {
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    @BindingAdapter("fontColor")
    public static void fontColor(TextView textView, int color) {
        if (color != 0) {
            // A colour of 0 is fully transparent black, so that colour cannot be set through here.
            textView.setTextColor(color);
        }
    }

    /**
     * Sets the hint with its own size (sp) and typeface. A custom hint holds one text per
     * language separated by "|", picked by the language's index in the custom language list
     * (the first one when the language is not listed); otherwise the default hint is shown.
     */
    @BindingAdapter({"hintSize", "hintStyle", "customHint", "languageValue", "defaultHint"})
    public static void hintSize(EditText editText, int size, Typeface style, String customHint,
                                int languageValue, String defaultHint) {
        // The default is used only when no custom hint is given; a custom hint always wins.
        String hint = defaultHint;
        if (customHint != null) {
            String[] hints = customHint.split("\\|");
            int idx = CustomSettings.Holder.mSettings.getCurLanguageIdx(languageValue);
            // Example: custom hint A|B|C with a language index of 1 gives B; an index of -1 or 3
            // gives A.
            hint = hints[idx >= 0 && idx < hints.length ? idx : 0];
        }
        // A null hint clears the EditText's hint instead of building a span.
        if (hint == null) {
            editText.setHint(null);
            return;
        }
        SpannableString spannableHint = new SpannableString(hint);
        if (size != 0) {
            // With its dip flag true the span scales the size by the screen density; both spans
            // cover the whole hint.
            spannableHint.setSpan(new AbsoluteSizeSpan(size, true), 0, hint.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (style != null) {
            spannableHint.setSpan(new CustomTypeFaceSpan(style), 0, hint.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        editText.setHint(spannableHint);
    }
}
