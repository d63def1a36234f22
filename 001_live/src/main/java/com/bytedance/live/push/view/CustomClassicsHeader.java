/*
 * Extends the smart-refresh classic header so callers can replace its status texts and have it
 * tell a comment adapter about rows put at the top of the list. The owner gives the adapter with
 * setAdapter and the row count with setSize before the refresh finishes; onFinish then reports
 * those rows as inserted.
 */
package com.bytedance.live.push.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.bytedance.live.push.adapter.PortraitCommentListAdapter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CustomClassicsHeader extends ClassicsHeader {
    public CustomClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
    /**
     * Rows prepended since the last finish; zero means onFinish sends no insert notice.
     */
    private int mSize;
    private PortraitCommentListAdapter mAdapter ;

    public void setTextFinish(String textFinish) {
        mTextFinish = textFinish;
    }

    public void setTextRefreshing(String textRefreshing) {
        mTextRefreshing = textRefreshing;
    }

    public void setTextRelease(String textRelease) {
        mTextRelease = textRelease;
    }

    public void setTextPulling(String textPulling) {
        mTextPulling = textPulling;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The base class result is returned unchanged after the adapter is notified.
        int res = super.onFinish(layout, success);
        // notify the adapter about the old comments prepended at the top
        if (mAdapter != null && mSize != 0) {
            // With a size of 5, rows 0 to 4 are reported as newly inserted.
            mAdapter.notifyItemRangeInserted(0, mSize);
        }

        return res;
    }

    public void setSize(int size) {
        this.mSize = size;
    }

    public void setAdapter(PortraitCommentListAdapter adapter) {
        this.mAdapter = adapter;
    }
}
