/*
 * Vertical comment feed for the portrait layout: a RecyclerView inside a refresh layout, a
 * pinned-comment slot and a new-message tip. The constructor inflates the layout and gives one
 * adapter to both the list and the CustomClassicsHeader. It also registers a CommentLooper whose
 * callbacks append new comments, prepend older ones or remove deleted ids. mIsUserScrollMid, kept
 * up to date by the scroll listener, decides whether new comments scroll to the end or add to the
 * tip's counter. Reaching the bottom or tapping the count hides the tip and resets that counter.
 * Polling starts only through startPollingComment and stops when the view is detached.
 */
package com.bytedance.live.push.view.comment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.common.utils.SizeUtils;
import com.bytedance.live.push.LanguageManager;
import com.bytedance.live.push.R;
import com.bytedance.live.push.adapter.PortraitCommentListAdapter;
import com.bytedance.live.push.model.SingleCommentModel;
import com.bytedance.live.push.view.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class PortraitCommentListView extends LinearLayout {
    private final String TAG = PortraitCommentListView.class.getSimpleName();
    public static final int HOST_COLOR = 0xFFFFD600;
    public static final int USER_COLOR = 0xFF69DEF6;

    private LanguageManager languageManager = LanguageManager.getInstance();
    private final RecyclerView mRecyclerView;
    private final PortraitCommentListAdapter mPortraitCommentListAdapter;
    private final LinearLayoutManager mLinearLayoutManager;
    private final PortraitPinnedCommentView mPinnedCommentView;
    private final LinearLayout mNewMessageTip;
    private final TextView mNewMessageCount;
    private final CustomClassicsHeader mCustomClassicsHeader;
    private final RefreshLayout mRefreshLayout;
    private String mNoMoreCommentContentText = languageManager.getValue("tvupush_no_more_history_comment");
    private String mGetCommentSuccessfulText = languageManager.getValue("tvupush_get_comment_success");
    private String mMessageCountText = languageManager.getValue("tvupush_multi_messages");

    /**
     * True while the list is not at its end; new comments then raise the tip instead of scrolling.
     */
    private boolean mIsUserScrollMid;
    /**
     * Comments counted since the tip was last hidden.
     */
    private int mNewMessageCountNum;

    private Handler mHandler;
    private CommentLooper commentLooper;

    public PortraitCommentListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflation must come before the findViewById calls, which look up children of this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.tvupush_portrait_comment_list, this);
        mPortraitCommentListAdapter = new PortraitCommentListAdapter(context);
        mCustomClassicsHeader = findViewById(R.id.refresh_header);
        mRecyclerView = findViewById(R.id.comment_recycler_view);
        mLinearLayoutManager = new LinearLayoutManager(context);
        mPinnedCommentView = findViewById(R.id.pinned_comment);
        mNewMessageTip = findViewById(R.id.new_message_tip);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mNewMessageCount = findViewById(R.id.new_message_count);

        mNewMessageCountNum = 0;

        mCustomClassicsHeader.setTextRefreshing(languageManager.getValue("tvupush_get_comment_ing"));
        mCustomClassicsHeader.setTextPulling(languageManager.getValue("tvupush_pull_get_more_comment"));
        mCustomClassicsHeader.setTextRelease(languageManager.getValue("tvupush_release_get_more_comment"));

        // The header shares the list's adapter so its onFinish can report prepended old comments.
        mCustomClassicsHeader.setAdapter(mPortraitCommentListAdapter);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mPortraitCommentListAdapter);
        // With no item animator, inserts and removals show at once without animation.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll state change, including settling to idle, so the flag
                // follows the final position.
                if (isSlideToBottom(recyclerView)) {
                    mIsUserScrollMid = false;
                    hideNewMessageTip();
                } else {
                    mIsUserScrollMid = true;
                }
            }
        });
        // The pull gesture is switched off and its listener does nothing.
        mRefreshLayout.setOnRefreshListener((layout) -> {
        });
        mRefreshLayout.setEnableRefresh(false);
        mNewMessageCount.setOnClickListener((v) -> scrollToBottom());
        // This Handler is bound to the looper of the thread that builds the view.
        mHandler = new Handler();


        commentLooper = new CommentLooper();
        commentLooper.setCallBack(new CommentLooper.CallBack() {
            @Override
            public void onNewComments(List<SingleCommentModel> newCommentList) {
                PortraitCommentListView.this.addComments(newCommentList);
            }

            @Override
            public void onOldComments(List<SingleCommentModel> newCommentList) {
                PortraitCommentListView.this.addOldComments(newCommentList);
            }

            @Override
            public void onDeleteIds(Set<Long> deleteMsgIdSet) {
                PortraitCommentListView.this.deleteComments(deleteMsgIdSet);
            }
        });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the poll loop so it does not keep reposting after the view leaves the window.
        commentLooper.stopPolling();
    }

    public void startPollingComment() {
        commentLooper.startPollingComment();
    }

    /**
     * Returns the adapter's own list; callers below change it in place and then notify the
     * adapter.
     */
    public List<SingleCommentModel> getCommentList() {
        return mPortraitCommentListAdapter.getCommentModelList();
    }

    public void setCommentList(List<SingleCommentModel> singleCommentModelList) {
        mPortraitCommentListAdapter.setCommentModelList(singleCommentModelList);
        // Full rebind, then a jump to the last comment.
        mPortraitCommentListAdapter.notifyDataSetChanged();
        scrollToBottom();
    }

    public void setPinnedComment(SingleCommentModel singleCommentModel) {
        if (singleCommentModel == null) {
            mPinnedCommentView.setVisibility(View.GONE);
        } else {
            mPinnedCommentView.setVisibility(View.VISIBLE);
            mPinnedCommentView.setCommentModel(singleCommentModel);
        }
    }

    public void deleteComments(Set<Long> deleteMsgIdSet) {
        List<SingleCommentModel> singleCommentModelList = getCommentList();
        // Walks backward so a removal does not shift items not yet visited, and each notice uses
        // the current index. With ids [1,2,3] and the set {1,3}, it removes index 2 and then index
        // 0, leaving [2].
        for (int i = singleCommentModelList.size() - 1; i >= 0; i--) {
            if (deleteMsgIdSet.contains(singleCommentModelList.get(i).getMsgId())) {
                singleCommentModelList.remove(i);
                mPortraitCommentListAdapter.notifyItemRemoved(i);
            }
        }
    }

    public void addComments(List<SingleCommentModel> singleCommentModelList) {
        if (singleCommentModelList != null && singleCommentModelList.size() > 0) {
            List<SingleCommentModel> originCommentList = getCommentList();
            // With 10 existing and 3 new comments, the insert notice covers start 10 and count 3.
            originCommentList.addAll(singleCommentModelList);
            mPortraitCommentListAdapter.notifyItemRangeInserted(
                    originCommentList.size() - singleCommentModelList.size(),
                    singleCommentModelList.size());

            // If the user has scrolled up, the view keeps its place and the tip counts the new
            // comments; otherwise it follows to the end.
            if (mIsUserScrollMid) {
                showNewMessageTip(singleCommentModelList.size());
            } else {
                scrollToBottom();
            }
        }
    }

    public void addOldComments(List<SingleCommentModel> oldCommentModelList) {
        if (oldCommentModelList != null && !oldCommentModelList.isEmpty()) {
            // The incoming list is reversed in place and then becomes the adapter's list, with the
            // existing comments appended after it.
            Collections.reverse(oldCommentModelList);
            int size = oldCommentModelList.size();
            oldCommentModelList.addAll(mPortraitCommentListAdapter.getCommentModelList());
            mPortraitCommentListAdapter.setCommentModelList(oldCommentModelList);
            // No notice is sent here; the header's onFinish reports the size rows inserted at
            // index 0 once the refresh finishes.
            mCustomClassicsHeader.setSize(size);
            finishWithOldComment();
        } else {
            // A null or empty batch finishes the refresh with the no-more-history text.
            finishWithNoOldComment();
        }
    }

    public void scrollToBottom() {
        hideNewMessageTip();
        // Jumps straight to the last index, with no smooth scroll.
        mRecyclerView.scrollToPosition(getCommentList().size() - 1);
        mIsUserScrollMid = false;
    }

    public int getCommentCount() {
        return getCommentList().size();
    }

    public void finishLoadingAnimation() {
        mRefreshLayout.finishRefresh();
    }

    public void finishWithOldComment() {
        mCustomClassicsHeader.setTextFinish(mGetCommentSuccessfulText);
        finishLoadingAnimation();
    }

    public void finishWithNoOldComment() {
        // Clears any count left from an earlier batch so onFinish does not report rows again.
        mCustomClassicsHeader.setSize(0);
        mCustomClassicsHeader.setTextFinish(mNoMoreCommentContentText);
        finishLoadingAnimation();
    }


    private void showNewMessageTip(int count) {
        // The count grows across batches until hideNewMessageTip resets it, and is formatted with
        // the system locale.
        mNewMessageCountNum += count;
        mNewMessageCount.setText(String.format(Resources.getSystem().getConfiguration().locale,
                mMessageCountText, mNewMessageCountNum));
        showNewMessageTipAni(getContext(), mNewMessageTip);
    }

    private void hideNewMessageTip() {
        hideNewMessageTipAni(mNewMessageTip);
        mNewMessageCountNum = 0;
    }

    public static void showNewMessageTipAni(Context context, View newMessageTip) {
        // Only animates from GONE, so batches arriving while the tip shows just update its text.
        if (newMessageTip.getVisibility() == View.GONE) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(200);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The tip becomes visible when the fade starts and slides up 28dp into place
                    // over the same 200 ms.
                    newMessageTip.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofFloat(newMessageTip, "translationY", SizeUtils.dp2px(28.0F), 0)
                            .setDuration(200)
                            .start();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            newMessageTip.setAnimation(alphaAnimation);
            newMessageTip.startAnimation(alphaAnimation);
        }

    }


    public static void hideNewMessageTipAni(View newMessageTip) {
        // Only fades a visible tip; it becomes GONE when the 180 ms fade ends, which lets a later
        // show animate again.
        if (newMessageTip.getVisibility() == View.VISIBLE) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(180);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    newMessageTip.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            newMessageTip.setAnimation(alphaAnimation);
            newMessageTip.startAnimation(alphaAnimation);
        }

    }

    private boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        // The end is reached when the visible extent plus the offset covers the range. With range
        // 1000, extent 400 and offset 600, the list counts as at the bottom.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }
}
