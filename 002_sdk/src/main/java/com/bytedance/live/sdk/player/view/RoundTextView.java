/*
 * TextView whose two setters both edit one rounded GradientDrawable background, found or made by
 * roundBackground, so colour and radius can be set in either order without losing the other.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A button-like TextView on a rounded background whose colour and corner radius can be set.
 */
public class RoundTextView extends TextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackGroundColor(int color) {
        roundBackground().setColor(color);
    }

    /**
     * radius in pixels.
     */
    public void setRadius(float radius) {
        roundBackground().setCornerRadius(radius);
    }

    /**
     * The layout's shape background (made this view's own), or a new one in the colour of a plain
     * colour background.
     */
    private GradientDrawable roundBackground() {
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            // mutate keeps the change off other views sharing the drawable loaded from the same
            // resource.
            return (GradientDrawable) background.mutate();
        }
        GradientDrawable drawable = new GradientDrawable();
        if (background instanceof ColorDrawable) {
            drawable.setColor(((ColorDrawable) background).getColor());
        }
        // Any other background, such as an image, is replaced; the new shape has no colour until
        // setBackGroundColor is called.
        setBackground(drawable);
        return drawable;
    }
}
