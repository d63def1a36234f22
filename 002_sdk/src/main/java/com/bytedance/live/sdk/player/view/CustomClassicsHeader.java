/*
 * Pull-to-refresh header with settable state texts. When a refresh ends, it tells the comment
 * adapter that the number of rows set through setSize were inserted at the top. setSize and
 * setAdapter must be called before the finish for that notify to happen.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.bytedance.live.sdk.player.adapter.PortraitCommentListAdapter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CustomClassicsHeader extends ClassicsHeader {
    private int mSize;
    private PortraitCommentListAdapter mAdapter;
    public CustomClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Writes the protected ClassicsHeader text fields used for the finished, refreshing, release
     * and pulling states.
     */
    public void setTextFinish(String text) {
        this.mTextFinish = text;
    }
    public void setTextRefreshing(String text) {
        this.mTextRefreshing = text;
    }
    public void setTextRelease(String text) {
        this.mTextRelease = text;
    }
    public void setTextPulling(String text) {
        this.mTextPulling = text;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Lets the base header finish first, then reports the rows inserted at position 0. Nothing
        // is reported when no adapter is set or the size is 0.
        int rst =  super.onFinish(layout, success);
        if(mAdapter!=null && mSize!=0) {
            mAdapter.notifyItemRangeInserted(0, this.mSize);
        }
        return rst;
    }

    public void setSize(int size) {
        this.mSize = size;
    }

    public void setAdapter(PortraitCommentListAdapter adapter) {
        this.mAdapter = adapter;
    }
}
