/*
 * Shows a "position/total" label, such as "3/10", inside a parent container. handleIndexUI stores
 * the total, sets the text, moves the label into the given parent and centers it horizontally
 * below a top margin. updateIndex later refreshes the text using the stored total, and reset
 * clears and detaches the label. The label is added to the parent rather than to this view, so
 * this view's visibility has no effect on it.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.live.sdk.util.UIUtil;

public class IndexUI extends View {
    private TextView indexView;
    private int count;

    public IndexUI(Context context) {
        super(context);
        createView();
    }

    public IndexUI(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        createView();
    }

    public void createView() {
        indexView = new TextView(this.getContext());
    }

    public void handleIndexUI(ViewGroup parent, int index, int count) {
        this.count = count;
        updateIndex(index);
        // Detaching first lets repeated calls move the label between parents, because addView
        // throws if the child already has a parent.
        UIUtil.removeViewFromParent(indexView);
        parent.addView(indexView);
        // The cast expects the parent to supply FrameLayout.LayoutParams, which the addView call
        // above gives the label when the parent is a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indexView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = (int) UIUtil.dip2px(this.getContext(), 50.0F);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        indexView.setLayoutParams(layoutParams);
    }

    public void updateIndex(int index) {
        // The incoming index is zero-based: index 2 with count 10 shows "3/10".
        index += 1;
        indexView.setText(index + "/" + this.count);
        this.setVisibility(VISIBLE);
    }

    public void reset() {
        indexView.setText("");
        UIUtil.removeViewFromParent(indexView);
        this.setVisibility(GONE);
    }
}
