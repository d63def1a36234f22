/*
 * Vertical LinearLayoutManager that keeps a failed layout pass from taking the app down.
 */
package com.bytedance.live.sdk.player.adapter;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list layout for the comment, hot comment, image-text and shopping card lists. Like the
 * inline manager of CardMenuFragment, an IndexOutOfBoundsException in a layout pass (a list
 * changed without its notify) is logged instead of crashing the screen.
 */
public class RecyclerViewLayoutManager extends LinearLayoutManager {
    private static final String TAG = RecyclerViewLayoutManager.class.getSimpleName();

    public RecyclerViewLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "onLayoutChildren: " + e);
        }
    }
}
