/*
 * Static UI helpers. dip2px and sp2px use the display scale cached by initScale, or the given
 * context's metrics when none is cached. Images load through Picasso's shared instance; the
 * blurred variant adds a shrink-and-stretch transformation.
 */
package com.bytedance.live.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Layout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * Screen sizes, dp/sp conversion, keyboard and image loading helpers of the player UI.
 */
public class UIUtil {

    /**
     * Zero until initScale runs; zero makes conversions fall back to the passed context.
     */
    private static float sDensity;
    private static float sScaledDensity;

    /**
     * Keeps the activity's display scale for later conversions; until then each call uses its own
     * context's metrics.
     */
    public static void initScale(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        sDensity = metrics.density;
        sScaledDensity = metrics.scaledDensity;
    }

    public static float dip2px(Context context, float dpValue) {
        float density = sDensity > 0 ? sDensity : context.getResources().getDisplayMetrics().density;
        // Example: 50dp at a density of 3 gives 150px; callers cast the float as they need.
        return dpValue * density;
    }

    public static float sp2px(Context context, float spValue) {
        // Scaled density includes the user's font scale, so 14sp can give more pixels than 14dp.
        float scaledDensity = sScaledDensity > 0 ? sScaledDensity : context.getResources().getDisplayMetrics().scaledDensity;
        return spValue * scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 0 when the system has no status bar height.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The system dimen is looked up by name; an id of 0 means it is not defined.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static void removeViewFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Shows the keyboard for the view that has the focus.
     */
    public static void showKeyBoard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void hideKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view must be attached, since its window token names the window whose keyboard is
        // hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void loadImage(ImageView imageView, String url) {
        Picasso.get().load(url).into(imageView);
    }

    /**
     * Loads the image blurred by about radius pixels: it is shrunk by that factor and scaled back
     * with filtering. An empty url clears the image.
     */
    public static void loadImageTransFrom(ImageView imageView, String url, final int radius) {
        Picasso.get().load(TextUtils.isEmpty(url) ? null : url).transform(new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                int w = source.getWidth();
                int h = source.getHeight();
                // Example: a 400x300 source with radius 10 shrinks to 40x30 and is stretched back
                // to 400x300; Math.max keeps each side at least 1.
                Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, w / radius), Math.max(1, h / radius), true);
                Bitmap blurred = Bitmap.createScaledBitmap(small, w, h, true);
                // createScaledBitmap can return its input when the size does not change, so a
                // bitmap is recycled only when it is not the one returned; Picasso expects the
                // source recycled when a new bitmap is returned.
                if (small != blurred) {
                    small.recycle();
                }
                if (source != blurred) {
                    source.recycle();
                }
                return blurred;
            }

            @Override
            public String key() {
                // The radius is in the key so each radius gets its own cache entry.
                return "blur" + radius;
            }
        }).into(imageView);
    }

    /**
     * True when the laid-out text is cut with an ellipsis on its last shown line.
     */
    public static boolean isEllipsized(TextView textView) {
        Layout layout = textView.getLayout();
        // Null before the first layout pass, so a TextView not yet laid out reports false.
        if (layout == null) {
            return false;
        }
        int lines = layout.getLineCount();
        return lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
    }
}
