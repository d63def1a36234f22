/*
 * Item decoration that splits the column gap so that every cell of a span grid loses the same
 * width.
 */
package com.bytedance.live.push.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.common.utils.SizeUtils;

/**
 * Even gaps between the columns of a grid (spacing in dp, shared so every column keeps the same
 * width) and a gap above every item (setTop, in dp).
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mSpacing;
    private int mTop;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        mSpanCount = spanCount;
        mSpacing = SizeUtils.dp2px(spacing);
    }

    public GridSpacingItemDecoration setTop(int top) {
        mTop = SizeUtils.dp2px(top);
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With 3 columns and 12px spacing, column 0 gets left 0 and right 8, column 1 gets left 4
        // and right 4, and column 2 gets left 8 and right 0. Each cell loses 8px, and the offsets
        // of neighbouring cells add up to 12.
        int column = parent.getChildAdapterPosition(view) % mSpanCount;
        outRect.left = column * mSpacing / mSpanCount;
        outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
        outRect.top = mTop;
    }
}
