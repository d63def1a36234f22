/*
 * Player-package RoundImageView adding nothing but the two-argument constructor used by layout
 * inflation.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The push part's rounded ImageView (setAllCornerRadius in dp), under the player's package.
 */
public class RoundImageView extends com.bytedance.live.push.view.RoundImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
