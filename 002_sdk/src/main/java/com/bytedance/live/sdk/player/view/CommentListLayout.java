/*
 * Watches touches on the chat list's container without taking them: it records where a gesture
 * starts, moves that start while the list can still scroll up, and posts one request once the
 * finger is far enough below it. Every event still goes on to the children, so the list scrolls as
 * usual.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.bytedance.live.sdk.util.UIUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Container of the landscape chat list (R.id.comment_list). Pulling the list down by 50dp once it
 * is at its top asks for older comments: SEARCH_COMMENT, once per gesture.
 */
public class CommentListLayout extends FrameLayout {

    private final float mPullDistance;
    private EventBus mEventBus;
    private float mStartY;
    /**
     * Set once the request is posted and cleared on the next ACTION_DOWN.
     */
    private boolean mRequested;

    public CommentListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPullDistance = UIUtil.dip2px(context, 50);
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mStartY = ev.getY();
            mRequested = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mRequested) {
            View list = findViewById(R.id.comment_list);
            if (list != null && list.canScrollVertically(-1)) {
                // The pull is measured from where the list reached its top.
                mStartY = ev.getY();
            } else if (ev.getY() - mStartY > mPullDistance && mEventBus != null) {
                mRequested = true;
                mEventBus.post(new MessageWrapper(MessageWrapper.Code.SEARCH_COMMENT, null));
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
