/*
 * Holds the data-bound state of the live-room comment panel. This includes settings read from the
 * room's JSON config, localized labels, and the two RecyclerView adapters for ordinary and hot
 * comments. The adapters must be injected with setCommonAdapter and setHotAdapter before
 * setComments, addOldComments or getItemCount run, because those methods dereference them.
 * setComments merges each response into the lists and raises the unread counter, which the scroll
 * listener and the new-message tip reset to zero. onLanguageChanged refreshes the labels,
 * recomputes the input hint and forwards the change to the edit-text listener.
 */
package com.bytedance.live.sdk.player.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.common.data.RamDataMap;
import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CommentLooper;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.adapter.CommentListAdapter;
import com.bytedance.live.sdk.player.adapter.HotCommentListAdapter;
import com.bytedance.live.sdk.player.listener.CommentEditTextListener;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;

import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentModel extends BaseObservable implements LanguageManager.LanguageManagerListener {

    @Bindable
    private LanguageManager.LANGUAGE mLanguage = LanguageManager.DEFAULT_LANGUAGE;

    @Bindable
    private EventBus mEventBus;

    @Bindable
    private String mPinnedContentText = "置顶内容";

    @Bindable
    private String mPinnedText = "置顶";

    @Bindable
    private String mPleaseEnterNickNameText = "请输入昵称";

    @Bindable
    private String mConfirmText = "确认";

    @Bindable
    private SingleCommentModel mTopComment;

    @Bindable
    private final CommentEditTextListener mEditViewListener;

    /**
     * Per-language variants of the input prompt, made by splitting on '|'. It is indexed by
     * mCurLanguageIdx and falls back to entry 0. It stays null until setHintText runs, which
     * onLanguageChanged checks before using it.
     */
    private String[] mHintTexts;

    /**
     * When false, the input hint shows mSendCommentNoEnableText instead of the configured prompt,
     * both in setCommentConfig and in onLanguageChanged.
     */
    private boolean mIsSendCommentEnable;
    private String mSendCommentNoEnableText = "主持人暂未开启互动聊天";

    @Bindable
    private String mHintText;

    /**
     * Counts comments appended since the user last reached the bottom of the list or tapped the
     * new-message tip.
     */
    @Bindable
    private int mNewCommentsCount;

    @Bindable
    private int mFontColor;

    @Bindable
    private int mEditTextMarginBottom;

    @Bindable
    private int mCurLanguageIdx;

    @Bindable
    private String mNickNameDialogHintText = "请输入你的昵称，开始互动";

    @Bindable
    private String mNoCommentsText = "暂无评论";

    @Bindable
    private String mMessageCountText = "%d条消息";

    @Bindable
    private String mThumbCountUnit = "万";

    @Bindable
    private String mThumbUpUrl;

    @Bindable
    private boolean mLightTheme;

    /**
     * Boxed so that null means "not yet set", which makes the first setCommentTransLateEnable call
     * always notify.
     */
    private Boolean commentTransLateEnable;

    @Bindable
    private boolean mNoHotComment;

    @Bindable
    private boolean mNoComment;

    /**
     * Resets the unread counter once the last adapter item is visible. For example, with 20 items
     * and last visible position 19, the counter drops to 0. It casts the layout manager to
     * LinearLayoutManager and needs an attached adapter.
     */
    @Bindable
    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastItemPos = layoutManager.findLastVisibleItemPosition();
            int itemCount = recyclerView.getAdapter().getItemCount();
            if (itemCount - 1 == lastItemPos) {
                setNewCommentsCount(0);
            }
        }
    };

    private final ServiceApi mServiceApi;
    private CommentListAdapter mCommonAdapter;
    private HotCommentListAdapter mHotAdapter;

    /**
     * Static, so it is shared by every CommentModel instance. It records whether a pinned comment
     * is set, so that an empty "TopData" clears the pin only once.
     */
    private static boolean mTopCommentExist = false;

    /**
     * Both "CommentConfig" and "Basic" are dereferenced, so the config must contain them. A
     * missing ColorThemeIndex defaults to "custom", which counts as a light theme. Unlike
     * setCommentConfig, this sets the thumb-up URL without checking IsThumbUpEnable and leaves the
     * hint text unset.
     */
    public CommentModel(JSONObject jsonObject, ServiceApi serviceApi) {
        JSONObject commentSettings = jsonObject.optJSONObject("CommentConfig");
        mIsSendCommentEnable = commentSettings.optInt("IsSendCommentEnable") == 1;

        mServiceApi = serviceApi;
        JSONObject basicSettings = jsonObject.optJSONObject("Basic");

        String fontColorHex = basicSettings.optString("FontColor");
        mThumbUpUrl = basicSettings.optString("ThumbUpUrl");
        // An empty FontColor falls back to white; any non-empty value goes straight to
        // Color.parseColor, which throws IllegalArgumentException on a string it cannot parse.
        setFontColor(Color.parseColor(TextUtils.isEmpty(fontColorHex) ? "#FFFFFF" : fontColorHex));

        String theme = basicSettings.optString("ColorThemeIndex", "custom");
        mLightTheme = theme.equals("custom") || theme.equals("light");

        mEditViewListener = new CommentEditTextListener(mServiceApi);

        // Publishes the translate flag in the process-wide RamDataMap so that code outside this
        // model can read it.
        RamDataMap.getInstance().setData("IsCommentTranslateEnable", commentSettings.optInt("IsCommentTranslateEnable") == 1);

        setCommentTransLateEnable(commentSettings.optInt("IsCommentTranslateEnable") == 1);
    }

    /**
     * Re-applies a config through setters that notify only on change, so an unchanged config
     * triggers no rebinding. Apart from the translate flag, the same RamDataMap write and parsing
     * rules as the constructor apply.
     */
    public void setCommentConfig(JSONObject jsonObject) {
        JSONObject commentSettings = jsonObject.optJSONObject("CommentConfig");
        mIsSendCommentEnable = commentSettings.optInt("IsSendCommentEnable") == 1;
        // The prompt may hold several '|'-separated language variants, which setHintText splits. A
        // missing InputBoxPrompt becomes "" and yields a single empty variant.
        setHintText(mIsSendCommentEnable ? commentSettings.optString("InputBoxPrompt") : mSendCommentNoEnableText);

        JSONObject basicSettings = jsonObject.optJSONObject("Basic");
        String fontColorHex = basicSettings.optString("FontColor");
        boolean isThumbEnable = basicSettings.optInt("IsThumbUpEnable") == 1;
        // When thumbs-up is disabled the URL is set to "", not null, because setThumbUpUrl calls
        // equals on its argument.
        setThumbUpUrl(isThumbEnable ? basicSettings.optString("ThumbUpUrl") : "");

        String theme = basicSettings.optString("ColorThemeIndex", "custom");
        setLightTheme(theme.equals("custom") || theme.equals("light"));

        int fontColor = Color.parseColor(TextUtils.isEmpty(fontColorHex) ? "#FFFFFF" : fontColorHex);
        setFontColor(fontColor);

        RamDataMap.getInstance().setData("IsCommentTranslateEnable", commentSettings.optInt("IsCommentTranslateEnable") == 1);

        setCommentTransLateEnable(commentSettings.optInt("IsCommentTranslateEnable") == 1);
    }

    /**
     * The steps run in this order: remove deleted ids, append new comments, refresh the empty
     * flag, diff the hot list, and finally update the pinned comment.
     */
    public void setComments(JSONObject response) {
        JSONArray deleteData = response.optJSONArray("DeleteData");
        List<SingleCommentModel> singleCommentModels = mCommonAdapter.getModels();

        if (deleteData != null && deleteData.length() > 0) {
            try {
                // Walks backwards so that removing index i does not shift entries still to be
                // visited. Each removal notifies its own position. The inner break stops scanning
                // once the item is gone.
                for (int i = singleCommentModels.size() - 1; i >= 0; --i) {
                    for (int j = 0; j < deleteData.length(); ++j) {
                        if (singleCommentModels.get(i).getMsgId() == deleteData.getLong(j)) {
                            singleCommentModels.remove(i);
                            mCommonAdapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                // A non-numeric entry in DeleteData ends the deletion pass here; removals already
                // made and notified stay in place.
                e.printStackTrace();
            }
        }

        // New comments go to the tail. For example, with 10 existing and 3 new, the list grows to
        // 13, inserts are notified at 10 for 3 items, and the counter rises by 3 whatever the
        // scroll position.
        List<SingleCommentModel> newModels = CommentLooper.parseCommonCommentModel(response.optJSONArray("Data"), mServiceApi);
        if (newModels != null && newModels.size() > 0) {
            singleCommentModels.addAll(newModels);
            mCommonAdapter.notifyItemRangeInserted(singleCommentModels.size() - newModels.size(), newModels.size());
            setNewCommentsCount(mNewCommentsCount + newModels.size());
        }

        // Computed after both deletions and appends, so a response that deletes the last comment
        // and adds none shows the empty state.
        setNoComment(mCommonAdapter.getItemCount() == 0);

        List<SingleHotCommentModel> newHotModels = CommentLooper.parseHotCommentModel(response.optJSONArray("HotData"), mServiceApi);
        // A null hot list clears any shown hot comments, and notifies only when something was
        // there. A response without "HotData" (a sent comment shown locally) leaves them as they are.
        if (newHotModels == null) {
            if (response.has("HotData") && mHotAdapter.getModels().size() > 0) {
                mHotAdapter.getModels().clear();
                mHotAdapter.notifyDataSetChanged();
            }
        } else {
            // Keeps the previous list to compare against after setModels installs the new one.
            List<SingleHotCommentModel> oldHotModels = mHotAdapter.getModels();
            mHotAdapter.setModels(newHotModels);
            // Compares positions pairwise and notifies only the changed ones, then notifies the
            // length difference at the tail. With 3 old and 5 new, positions 0–2 are compared and
            // an insert at 3 of 2 items follows. With 5 old and 2 new, positions 0–1 are compared
            // and a removal at 2 of 3 items follows.
            for (int i = 0; i < oldHotModels.size() && i < newHotModels.size(); ++i) {
                if (!oldHotModels.get(i).equals(newHotModels.get(i))) {
                    mHotAdapter.notifyItemChanged(i);
                }
            }
            if (oldHotModels.size() < newHotModels.size()) {
                mHotAdapter.notifyItemRangeInserted(oldHotModels.size(), newHotModels.size() - oldHotModels.size());
            } else if (oldHotModels.size() > newHotModels.size()) {
                mHotAdapter.notifyItemRangeRemoved(newHotModels.size(), oldHotModels.size() - newHotModels.size());
            }
        }

        setNoHotComment(mHotAdapter.getItemCount() == 0);

        // Runs last so the pinned comment reflects the same response as the lists.
        parseTopComment(response);
    }

    /**
     * Prepends a page of older history. The parsed batch is reversed, existing models are appended
     * after it, and one insert at position 0 is notified. For example, 4 older messages before 10
     * existing give 14 items with positions 0–3 inserted. The unread counter and the empty flag
     * are left untouched.
     */
    public void addOldComments(JSONArray messages) {
        List<SingleCommentModel> models = CommentLooper.parseCommonCommentModel(messages, mServiceApi);
        if (models != null && !models.isEmpty()) {
            Collections.reverse(models);
            int newMessagesCount = models.size();
            models.addAll(mCommonAdapter.getModels());
            mCommonAdapter.setModels(models);
            mCommonAdapter.notifyItemRangeInserted(0, newMessagesCount);
        }
    }

    /**
     * Does nothing until an EventBus has been set. Otherwise it asks subscribers to show the
     * expanded pinned comment.
     */
    public void expandTopComment(View view) {
        if (mEventBus != null) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.SHOW_EXPENDED_TOP_COMMENT, null));
        }
    }

    /**
     * Each tap adds a temporary 70×70 heart to the clicked view's grandparent. The heart flies for
     * one second along a quadratic curve from the button, up and to the left, and is then removed.
     * The thumb icon from CustomSettings is used if one is set.
     */
    public void onClickLike(View heartView) {
        ImageView heartImageView = new ImageView(heartView.getContext());

        Drawable thumbIcon = CustomSettings.Holder.mSettings.getThumbIcon();
        if (thumbIcon != null) {
            heartImageView.setImageDrawable(thumbIcon);
        } else {
            heartImageView.setImageResource(R.mipmap.tvu_def_flowing_heart_icon);
        }

        // The grandparent is assumed to be a ViewGroup, and the heart gets LinearLayout
        // parameters.
        ViewGroup animationContainer = (ViewGroup)heartView.getParent().getParent();

        final ViewGroup finalAnimationContainer = animationContainer;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(70, 70);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        animationContainer.addView(heartImageView, params);

        Path path = new Path();
        Random random = new Random();

        int[] startPoint = new int[2];
        int[] selfPoint = new int[2];

        // View.X and View.Y are relative to the parent, so window coordinates are converted into
        // container space by subtracting the container's own window origin.
        heartView.getLocationInWindow(startPoint);
        animationContainer.getLocationInWindow(selfPoint);
        startPoint[1] -= selfPoint[1];
        startPoint[0] -= selfPoint[0];

        path.moveTo(startPoint[0], startPoint[1]);

        // The control point lies on a 150-pixel circle around the start and the end point on a
        // 350-pixel circle. Because val1 stays below 50 and val2 below 200, the square roots are
        // always real. For val1 = 30, the control point is about (x−147, y−30).
        int val1 = random.nextInt(50);
        int val2 = random.nextInt(200);

        // 贝塞尔曲线中间过程的点:
        float centerX = (float)(startPoint[0] - Math.sqrt(150 * 150 - val1 * val1));
        float centerY = startPoint[1] - val1;

        // 结束点:
        float finalX = startPoint[0] - val2;
        // For val2 = 120, the rise is sqrt(122500−14400) ≈ 329, so the heart ends near (x−120,
        // y−329).
        float finalY = (float)(startPoint[1] - Math.sqrt(350 * 350 - val2 * val2));

        path.quadTo(centerX, centerY, finalX, finalY);
        // Animates the X and Y properties together along the path.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(heartImageView, View.X, View.Y, path);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing the view when the animation ends keeps repeated taps from piling heart
                // views into the container.
                finalAnimationContainer.removeView(heartImageView);
            }
        });
        objectAnimator.setDuration(1000);
        objectAnimator.start();
    }

    public void onClickNewMessageTip(View view) {
        setNewCommentsCount(0);
    }

    private void parseTopComment(JSONObject response) {
        // A response without "TopData" (a sent comment shown locally) leaves the pin as it is.
        if (!response.has("TopData")) {
            return;
        }
        // A null result clears the pin only if one was shown, so repeated empty "TopData"
        // responses do not rebind.
        SingleCommentModel topCommentModel = CommentLooper.parseTopComment(response, mServiceApi);
        if (topCommentModel == null) {

            if (mTopCommentExist) {
                setTopComment(null);
                mTopCommentExist = false;
            }
            return;
        }
        setTopComment(topCommentModel);
        mTopCommentExist = true;
    }

    public String getHintText() {
        return mHintText;
    }

    /**
     * Splits the prompt per language and picks the current index, falling back to the first entry.
     * For "Hi|Hello", index 1 gives "Hello" and index 3 gives "Hi". The literal string "null" is
     * shown as empty. The split array is kept for onLanguageChanged.
     */
    public void setHintText(String text) {
        mHintTexts = text.split("\\|");

        if (mCurLanguageIdx < mHintTexts.length) {
            text = mHintTexts[mCurLanguageIdx];
        } else {
            text = mHintTexts[0];
        }

        if (!text.equals(mHintText)) {
            mHintText = text.equals("null") ? "" : text;
            notifyPropertyChanged(BR.hintText);
        }
    }

    public CommentEditTextListener getEditViewListener() {
        return mEditViewListener;
    }

    public int getNewCommentsCount() {
        return mNewCommentsCount;
    }

    public void setNewCommentsCount(int newCommentsCount) {
        if (mNewCommentsCount != newCommentsCount) {
            mNewCommentsCount = newCommentsCount;
            notifyPropertyChanged(BR.newCommentsCount);
        }
    }

    public int getFontColor() {
        return mFontColor;
    }

    /**
     * The starting value is 0, so a parsed fully transparent black counts as unchanged and does
     * not notify. A real change is also pushed into CustomSettings so image-text cards use the
     * same colour.
     */
    public void setFontColor(int fontColor) {
        if (fontColor != mFontColor) {
            mFontColor = fontColor;
            CustomSettings.Holder.mSettings.setImageTextCardFontColor(mFontColor);
            notifyPropertyChanged(BR.fontColor);
        }
    }

    public int getEditTextMarginBottom() {
        return mEditTextMarginBottom;
    }

    public void setEditTextMarginBottom(int editTextMarginBottom) {
        mEditTextMarginBottom = editTextMarginBottom;
        notifyPropertyChanged(BR.editTextMarginBottom);
    }

    /**
     * A change re-notifies fontColor and lightTheme so that bindings depending on the translate
     * flag through those properties get re-evaluated. The flag itself has no getter here.
     */
    private void setCommentTransLateEnable(boolean b) {
        if (commentTransLateEnable == null || commentTransLateEnable != b) {
            commentTransLateEnable = b;
            notifyPropertyChanged(BR.fontColor);
            notifyPropertyChanged(BR.lightTheme);
        }
    }

    public RecyclerView.OnScrollListener getScrollListener() {
        return mScrollListener;
    }

    public String getThumbUpUrl() {
        return mThumbUpUrl;
    }

    public void setThumbUpUrl(String thumbUpUrl) {
        if (!thumbUpUrl.equals(mThumbUpUrl)) {
            mThumbUpUrl = thumbUpUrl;
            notifyPropertyChanged(BR.thumbUpUrl);
        }
    }

    public void setCommonAdapter(CommentListAdapter commonAdapter) {
        mCommonAdapter = commonAdapter;
    }

    /**
     * Needs the common adapter to have been set.
     */
    public int getItemCount() {
        return mCommonAdapter.getItemCount();
    }

    public boolean isLightTheme() {
        return mLightTheme;
    }

    public void setLightTheme(boolean lightTheme) {
        if (mLightTheme != lightTheme) {
            mLightTheme = lightTheme;
            notifyPropertyChanged(BR.lightTheme);
        }
    }

    public boolean isNoHotComment() {
        return mNoHotComment;
    }

    public void setNoHotComment(boolean noHotComment) {
        if (mNoHotComment != noHotComment) {
            mNoHotComment = noHotComment;
            notifyPropertyChanged(BR.noHotComment);
        }
    }

    public boolean isNoComment() {
        return mNoComment;
    }

    public void setNoComment(boolean noComment) {
        if (mNoComment != noComment) {
            mNoComment = noComment;
            notifyPropertyChanged(BR.noComment);
        }
    }

    public LanguageManager.LANGUAGE getLanguage() {
        return mLanguage;
    }

    public void setLanguage(LanguageManager.LANGUAGE language) {
        mLanguage = language;
        notifyPropertyChanged(BR.language);
    }

    public void setHotAdapter(HotCommentListAdapter hotAdapter) {
        mHotAdapter = hotAdapter;
    }

    public CommentListAdapter getCommonAdapter() {
        return mCommonAdapter;
    }

    public HotCommentListAdapter getHotAdapter() {
        return mHotAdapter;
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public void setEventBus(EventBus EventBus) {
        mEventBus = EventBus;
        notifyPropertyChanged(BR.eventBus);
    }

    public String getPinnedContentText() {
        return mPinnedContentText;
    }

    public void setPinnedContentText(String pinnedContentText) {
        mPinnedContentText = pinnedContentText;
        notifyPropertyChanged(BR.pinnedContentText);
    }

    public SingleCommentModel getTopComment() {
        return mTopComment;
    }

    public void setTopComment(SingleCommentModel topComment) {
        mTopComment = topComment;
        notifyPropertyChanged(BR.topComment);
    }

    public String getPinnedText() {
        return mPinnedText;
    }

    public void setPinnedText(String pinnedText) {
        mPinnedText = pinnedText;
        notifyPropertyChanged(BR.pinnedText);
    }

    public String getConfirmText() {
        return mConfirmText;
    }

    public void setConfirmText(String confirmText) {
        mConfirmText = confirmText;
        notifyPropertyChanged(BR.confirmText);
    }

    public String getPleaseEnterNickNameText() {
        return mPleaseEnterNickNameText;
    }

    public void setPleaseEnterNickNameText(String pleaseEnterNickNameText) {
        mPleaseEnterNickNameText = pleaseEnterNickNameText;
        notifyPropertyChanged(BR.pleaseEnterNickNameText);
    }

    /**
     * Does not notify. The new text is only used by the next setHintText or onLanguageChanged.
     */
    public void setSendCommentNoEnableText(String mSendCommentNoEnableText) {
        this.mSendCommentNoEnableText = mSendCommentNoEnableText;
    }

    public int getCurLanguageIdx() {
        return mCurLanguageIdx;
    }

    public void setCurLanguageIdx(int curLanguageIdx) {
        mCurLanguageIdx = curLanguageIdx;
        notifyPropertyChanged(BR.curLanguageIdx);
    }

    public String getNickNameDialogHintText() {
        return mNickNameDialogHintText;
    }

    /**
     * Does not notify, so bound views see the new text only when they read it again.
     */
    public void setNickNameDialogHintText(String nickNameDialogHintText) {
        mNickNameDialogHintText = nickNameDialogHintText;
    }

    public String getNoCommentsText() {
        return mNoCommentsText;
    }

    public void setNoCommentsText(String mNoCommentsText) {
        this.mNoCommentsText = mNoCommentsText;
        notifyPropertyChanged(BR.noCommentsText);
    }

    public String getMessageCountText() {
        return mMessageCountText;
    }

    public void setMessageCountText(String messageCountText) {
        mMessageCountText = messageCountText;
        notifyPropertyChanged(BR.messageCountText);
    }

    public String getThumbCountUnit() {
        return mThumbCountUnit;
    }

    public void setThumbCountUnit(String mThumbCountUnit) {
        if (!mThumbCountUnit.equals(this.mThumbCountUnit)) {
            this.mThumbCountUnit = mThumbCountUnit;
            notifyPropertyChanged(BR.thumbCountUnit);
        }
    }

    /**
     * The index is set first so that the hint chosen below uses the new language. The
     * disabled-sending text is also updated before the hint is recomputed.
     */
    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        setCurLanguageIdx(languageIdx);
        setLanguage(language);
        setPinnedContentText(properties.getProperty("pinned_content"));
        setPinnedText(properties.getProperty("pinned"));
        setConfirmText(properties.getProperty("confirm"));
        setPleaseEnterNickNameText(properties.getProperty("please_enter_nick_name"));
        setSendCommentNoEnableText(properties.getProperty("send_comment_no_enable"));
        setNickNameDialogHintText(properties.getProperty("nick_name_dialog_hint_text"));
        setNoCommentsText(properties.getProperty("no_comments"));
        setMessageCountText(properties.getProperty("message_count"));
        setThumbCountUnit(properties.getProperty("w"));

        // Recomputes the hint directly from the already split variants instead of calling
        // setHintText. It always notifies, even when the text is unchanged.
        if (!mIsSendCommentEnable) {
            mHintText = mSendCommentNoEnableText;
        } else if (mHintTexts != null){
            if (mCurLanguageIdx < mHintTexts.length) {
                mHintText = mHintTexts[mCurLanguageIdx];
            } else {
                mHintText = mHintTexts[0];
            }
        }

        notifyPropertyChanged(BR.hintText);

        // Forwarded so the edit-text listener can localize its own texts with the same properties.
        mEditViewListener.onLanguageChanged(language, languageIdx, properties);
    }
}
