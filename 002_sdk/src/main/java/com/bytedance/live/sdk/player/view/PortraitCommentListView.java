/*
 * A portrait-mode live chat panel: a RecyclerView of comments backed by
 * PortraitCommentListAdapter, a pinned-comment view, a pull-to-refresh header for loading history,
 * and a floating "new messages" tip. addComments appends new comments; if the user has scrolled
 * up, the list stays put and the tip counts unseen messages, otherwise it jumps to the newest
 * comment. Pulling to refresh posts GET_OLD_COMMENT on the EventBus, and the answer is expected
 * through addOldComments, which prepends history and finishes the header animation. A scroll
 * listener keeps the scrolled-up flag in step with the list position, and onLanguageChanged
 * replaces every user-facing text.
 */
package com.bytedance.live.sdk.player.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.adapter.PortraitCommentListAdapter;
import com.bytedance.live.sdk.player.model.PortraitCommentModel;
import com.bytedance.live.sdk.player.model.SingleCommentModel;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.bytedance.live.sdk.util.UIUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * The compound comment list view of the video portrait mode, including
 * a comment list view, a 'new message' tip view, a comment model and an
 * {@link EventBus} event bus to transmit messages out of this view.
 */
public class PortraitCommentListView extends LinearLayout implements LanguageManager.LanguageManagerListener {
    private final String TAG = PortraitCommentListView.class.getSimpleName();
    public static final int HOST_COLOR = 0xFFFFD600;
    public static final int USER_COLOR = 0xFF69DEF6;

    private final PortraitCommentListAdapter mPortraitCommentListAdapter;
    private final PortraitPinnedCommentView mPinnedCommentView;
    private final CustomClassicsHeader mCustomClassicsHeader;
    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLinearLayoutManager;
    private final LinearLayout mNewMessageTip;
    private final RefreshLayout mRefreshLayout;
    private final PortraitCommentModel mPortraitCommentModel;
    private final TextView mNewMessageCount;
    /**
     * True while the list is not at its end. It decides whether newly arrived comments trigger an
     * auto-scroll or the tip.
     */
    private boolean mIsUserScrollMid;
    /**
     * Default texts used until onLanguageChanged supplies localized ones. The message-count text
     * is formatted with one integer, the unseen count, so it needs a single %d.
     */
    private String mNoMoreCommentContentText = "无更多历史评论";
    private String mGetCommentSuccessfulText = "成功获取评论";
    private String mMessageCountText = "%d条消息";
    private EventBus mEventBus;
    /**
     * Unseen comments accumulated since the tip was last hidden. It is reset to 0 whenever
     * hideNewMessageTip runs.
     */
    private int mNewMessageCountNum;
    private Handler mHandler;

    public PortraitCommentListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tvu_portrait_comment_list, this);
        mPortraitCommentListAdapter = new PortraitCommentListAdapter(context);
        mCustomClassicsHeader = findViewById(R.id.refresh_header);
        mRecyclerView = findViewById(R.id.comment_recycler_view);
        mLinearLayoutManager = new LinearLayoutManager(context);
        mPinnedCommentView = findViewById(R.id.pinned_comment);
        mNewMessageTip = findViewById(R.id.new_message_tip);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mPortraitCommentModel = new PortraitCommentModel();
        mNewMessageCount = findViewById(R.id.new_message_count);
        mNewMessageCountNum = 0;

        // The header shares the list's adapter and is later told, through setSize, how many old
        // comments were prepended.
        mCustomClassicsHeader.setAdapter(mPortraitCommentListAdapter);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mPortraitCommentListAdapter);
        // With no item animator, inserts and removals show at once instead of being animated.
        mRecyclerView.setItemAnimator(null);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // This is checked on every scroll state change, so reaching the end by hand hides
                // the tip, clears its counter and turns auto-scroll back on. Any other position
                // marks the user as reading mid-list.
                if (isSlideToBottom(recyclerView)) {
                    mIsUserScrollMid = false;
                    hideNewMessageTip();
                } else {
                    mIsUserScrollMid = true;
                }
            }
        });
        // Set the refresh view listener
        mRefreshLayout.setOnRefreshListener(v -> PortraitCommentListView.this.postEventBus(MessageWrapper.Code.GET_OLD_COMMENT, null));
        // Tapping the unseen count jumps to the newest comment and hides the tip.
        mNewMessageCount.setOnClickListener(v -> scrollToBottom());
        mHandler = new Handler();
    }

    /**
     * Returns the list of comment model data
     */
    public List<SingleCommentModel> getCommentList() {
        return mPortraitCommentListAdapter.getCommentModelList();
    }

    /**
     * Set the comment model data list for initialization
     */
    public void setCommentList(List<SingleCommentModel> singleCommentModelList) {
        // Replaces the whole data set, then jumps to the newest comment, which also clears the tip
        // and the scrolled-up flag.
        mPortraitCommentListAdapter.setCommentModelList(singleCommentModelList);
        mPortraitCommentListAdapter.notifyDataSetChanged();
        scrollToBottom();
    }

    /**
     * Set a event bus for this view
     */
    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    /**
     * Combination of {@link org.greenrobot.eventbus.EventBus#post(Object)} and {@link MessageWrapper}.
     */
    public void postEventBus(MessageWrapper.Code messageCode, Object messageObj) {
        if (mEventBus != null) {
            mEventBus.post(new MessageWrapper(messageCode, messageObj));
        } else {
            // A missing bus is treated as a setup error: the call throws instead of dropping the
            // message.
            throw new RuntimeException("The event bus of PortraitCommentListView is null!");
        }
    }

    /**
     * Returns the comment model of this view.
     */
    public PortraitCommentModel getPortraitCommentModel() {
        return mPortraitCommentModel;
    }

    /**
     * Set a comment as pinned on the top of the message list view, or hide the pinned view when null.
     */
    public void setPinnedComment(SingleCommentModel singleCommentModel) {
        if (singleCommentModel == null) {
            mPinnedCommentView.setVisibility(GONE);
        } else {
            mPinnedCommentView.setVisibility(VISIBLE);
            mPinnedCommentView.setCommentModel(singleCommentModel);
        }
    }

    /**
     * Delete the comments whose message ids are in the given set
     */
    public void deleteComments(Set<Long> deleteMsgIdSet) {
        List<SingleCommentModel> singleCommentModelList = getCommentList();

        // Walking backwards keeps the indexes of not-yet-visited items valid after each remove.
        // Each removal is reported at the index it had at that moment; for example, matches at 1
        // and 3 are removed and notified as 3, then 1. The display only follows if the getter
        // returns the adapter's own list.
        for (int i = singleCommentModelList.size() - 1; i >= 0; i--) {
            if (deleteMsgIdSet.contains(singleCommentModelList.get(i).getMsgId())) {
                singleCommentModelList.remove(i);
                mPortraitCommentListAdapter.notifyItemRemoved(i);
            }
        }
    }

    /**
     * Add comments to the end of the comment layout in order
     */
    public void addComments(List<SingleCommentModel> singleCommentModelList) {
        // Null or empty input does nothing, not even a scroll.
        if (singleCommentModelList != null && singleCommentModelList.size() > 0) {
            List<SingleCommentModel> originCommentList = getCommentList();
            originCommentList.addAll(singleCommentModelList);
            // The inserted range starts at the old size: 20 existing plus 3 new comments gives
            // positionStart 20 and itemCount 3.
            mPortraitCommentListAdapter.notifyItemRangeInserted(
                    originCommentList.size() - singleCommentModelList.size(),
                    singleCommentModelList.size());

            // Keeps the reading position when the user has scrolled up; otherwise it follows the
            // newest comment.
            if (mIsUserScrollMid) {
                showNewMessageTip(singleCommentModelList.size());
            } else {
                scrollToBottom();
            }
        }
    }

    /**
     * Add old comments, in reversed order, to the beginning of the comment list
     */
    public void addOldComments(List<SingleCommentModel> oldCommentModelList) {
        if (oldCommentModelList != null && !oldCommentModelList.isEmpty()) {
            // The caller's list is reversed in place, and the current comments are then appended
            // to it, so it becomes the adapter's new list with history first. For example, input
            // [x, y] with current [m, n] becomes [y, x, m, n].
            Collections.reverse(oldCommentModelList);
            // Record the number of old comments loaded
            int size = oldCommentModelList.size();
            oldCommentModelList.addAll(mPortraitCommentListAdapter.getCommentModelList());
            mPortraitCommentListAdapter.setCommentModelList(oldCommentModelList);
            // The prepended count goes to the header before the refresh is finished.
            mCustomClassicsHeader.setSize(size);
            finishWithOldComment();
        } else {
            // Null or empty history sets the header count to 0 and shows the "no more" text.
            finishWithNoOldComment();
        }
    }

    /**
     * Scroll to the bottom of the comment layout
     */
    public void scrollToBottom() {
        // The tip and its counter are cleared first, then the list jumps to the last index.
        hideNewMessageTip();
        mRecyclerView.scrollToPosition(getCommentList().size() - 1);
        mIsUserScrollMid = false;
    }

    /**
     * Return the number of comments on the main layout
     */
    public int getCommentCount() {
        return getCommentList().size();
    }

    /**
     * Finish the animation of comment refreshing
     */
    public void finishLoadingAnimation() {
        mRefreshLayout.finishRefresh();
    }

    /**
     * Finish the animation of comment refreshing with finding unread old comments
     */
    public void finishWithOldComment() {
        // The success text is set before finishing, so the completed refresh shows it.
        mCustomClassicsHeader.setTextFinish(mGetCommentSuccessfulText);
        finishLoadingAnimation();
    }

    /**
     * Finish the animation of comment refreshing with no unread old comment
     */
    public void finishWithNoOldComment() {
        // The count is zeroed so the header treats this load as adding nothing.
        mCustomClassicsHeader.setSize(0);
        mCustomClassicsHeader.setTextFinish(mNoMoreCommentContentText);
        finishLoadingAnimation();
    }

    // Float a heart icon from the clicked view along a random curve
    public void onClickLike(View v, ViewGroup parent) {
        ImageView imageView = new ImageView(v.getContext());
        // A thumb icon from settings takes precedence over the built-in heart. The icon is sized
        // 70x70 in pixels, not dp.
        Drawable drawable = CustomSettings.Holder.mSettings.getThumbIcon();
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageResource(R.mipmap.tvu_def_flowing_heart_icon);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(70, 70);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
        parent.addView(imageView, layoutParams);

        Path path = new Path();
        Random random = new Random();

        int[] loc = new int[2];
        int[] parentLoc = new int[2];
        v.getLocationInWindow(loc);
        parent.getLocationInWindow(parentLoc);
        // Converts the clicked view's window position into the parent's coordinates, since the
        // animated X and Y are relative to the parent.
        loc[1] -= parentLoc[1];
        loc[0] -= parentLoc[0];
        path.moveTo(loc[0], loc[1]);

        // Offsets fall in 0..49 and 0..199, so both square-root arguments stay positive. For
        // example, offsets 30 and 120 put the control point near (x-147, y-30) and the end point
        // near (x-120, y-329), so the curve rises toward the left.
        int pathYOffset1 = random.nextInt(50);
        int pathYOffset2 = random.nextInt(200);
        path.quadTo((float) (loc[0] - Math.sqrt(22500 - pathYOffset1 * pathYOffset1)),
                loc[1] - pathYOffset1,
                loc[0] - pathYOffset2,
                (float) (loc[1] - Math.sqrt(122500 - pathYOffset2 * pathYOffset2)));

        // X and Y move together along the path for one second. The icon is removed when the
        // animation ends, so repeated likes do not leave views behind.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, View.X, View.Y, path);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                parent.removeView(imageView);
            }
        });
        animator.setDuration(1000);
        animator.start();
    }

    private void showNewMessageTip(int count) {
        // Counts add up across calls until the tip hides: 3 and then 2 new comments show 5.
        mNewMessageCountNum += count;
        mNewMessageCount.setText(String.format(
                Resources.getSystem().getConfiguration().locale,
                mMessageCountText, mNewMessageCountNum));
        showNewMessageTipAni(this.getContext(), mNewMessageTip);
    }

    private void hideNewMessageTip() {
        hideNewMessageTipAni(mNewMessageTip);
        mNewMessageCountNum = 0;
    }

    /**
     * Animation of the show up for the 'new message tip'
     */
    public static void showNewMessageTipAni(Context context, View newMessageTip) {
        // Starts only when the tip is GONE. The view turns VISIBLE as the fade starts, and a
        // spring then slides it from 28dp lower up to translationY 0.
        if (newMessageTip.getVisibility() == GONE) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
            alphaAnimation.setDuration(200);

            SpringAnimation springAnimation = new SpringAnimation(newMessageTip, DynamicAnimation.TRANSLATION_Y, 0);
            springAnimation.getSpring().setStiffness(257.137f);
            springAnimation.getSpring().setDampingRatio(0.592f);
            springAnimation.setStartVelocity(0);
            springAnimation.setStartValue(UIUtil.dip2px(context, 28.0F));

            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    newMessageTip.setVisibility(VISIBLE);
                    springAnimation.start();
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

    /**
     * Animation of the hide for the 'new message tip'
     */
    public static void hideNewMessageTipAni(View newMessageTip) {
        // Runs only when the tip is VISIBLE. The view is set to GONE only after the 180ms fade, so
        // until then it still reports VISIBLE.
        if (newMessageTip.getVisibility() == VISIBLE) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
            alphaAnimation.setDuration(180);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    newMessageTip.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            newMessageTip.setAnimation(alphaAnimation);
            newMessageTip.startAnimation(alphaAnimation);
        }
    }

    // Judge the current status of the chat box, whether it has reached the end
    private boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        // The list counts as at the end when the visible extent plus the offset covers the whole
        // range. For example, extent 800, offset 1200 and range 2000 gives true, and so does any
        // list shorter than the view.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    // Implement {@link LanguageManagerListener#onLanguageChanged}
    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        // Implement the changing of the content text
        mNoMoreCommentContentText = properties.getProperty("no_more_historical_comments");
        // Each key is expected in the properties. message_count must hold a %d, because it is
        // formatted right away.
        mGetCommentSuccessfulText = properties.getProperty("get_comment_successful");
        mMessageCountText = properties.getProperty("message_count");
        // Reformatting at once switches a visible tip to the new language without waiting for new
        // messages.
        mNewMessageCount.setText(String.format(Resources.getSystem().getConfiguration().locale, mMessageCountText, mNewMessageCountNum));

        // Header texts for the refreshing, release and pulling states are replaced here. Finish
        // texts are applied when each load completes.
        mCustomClassicsHeader.setTextRefreshing(properties.getProperty("getting_comments"));
        mCustomClassicsHeader.setTextRelease(properties.getProperty("release_to_load_more_comments"));
        mCustomClassicsHeader.setTextPulling(properties.getProperty("pull_to_load_more_comments"));
        // Forward to the child views
        mPortraitCommentListAdapter.onLanguageChanged(language, languageIdx, properties);
        mPinnedCommentView.onLanguageChanged(language, languageIdx, properties);
    }
}
