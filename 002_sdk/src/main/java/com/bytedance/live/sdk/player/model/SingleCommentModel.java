/*
 * Holds one chat comment for data binding and handles its like toggle. The text shown is picked
 * per language index, and the nickname can also be split per language. onThumb first checks that
 * the user is registered, then posts a MessageWrapper event on the helper's EventBus. After that
 * it either toggles the like flag locally, for negative ids, or asks the server and toggles the
 * flag only when the call succeeds. mThumbed is shared by onThumb, setThumbed and the bound views
 * through BR.thumbed.
 */
package com.bytedance.live.sdk.player.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.common.data.RamDataMap;
import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.bytedance.live.sdk.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class SingleCommentModel extends BaseObservable {

    /**
     * May hold several names joined by '|', one per language index; getNickname(int) picks one of
     * them.
     */
    @Bindable
    protected final String mNickname;
    @Bindable
    protected final String mContent;
    @Bindable
    protected boolean mThumbed;
    @Bindable
    protected final boolean mIsPresenter;
    /**
     * A negative id means the comment is local only, so onThumb toggles it without any server
     * call.
     */
    protected final long mMsgId;

    protected final ServiceApi mHelper;
    private EventBus mEventBus;
    /**
     * Translations at language indices 0, 1 and 2 for getContent(int); an empty one falls back to
     * mContent.
     */
    protected final String mContentCn;
    protected final String mContentEn;
    protected final String mContentJp;

    public SingleCommentModel(String content, String contentCn, String contentEn, String contentJp, String nickname, boolean thumbed, boolean isPresenter, long msgId, ServiceApi helper) {
        mContent = content;
        mNickname = nickname;
        mThumbed = thumbed;
        mIsPresenter = isPresenter;
        mMsgId = msgId;
        mHelper = helper;
        mContentCn = contentCn;
        mContentEn = contentEn;
        mContentJp = contentJp;
        // With a null helper, mEventBus stays null and onThumb returns at once.
        if(helper != null) {
            mEventBus = helper.getEventBus();
        }
    }

    public void onThumb(View view) {
        if(mHelper == null) {
            return;
        }
        Context context = view.getContext();
        // When the user is not registered, nothing happens: no event, no toggle, no request.
        if (mHelper.checkHasRegistered(context)) {
            if(mEventBus != null) {
                // The pair carries the message id and the requested new state. It is posted before
                // the server call, so listeners see the request even if it later fails.
                mEventBus.post(new MessageWrapper(MessageWrapper.Code.ON_THUMB_COMMENT, new Pair<>(mMsgId, !mThumbed)));
            }
            if(mMsgId<0) {
                mThumbed = !mThumbed;
                notifyPropertyChanged(BR.thumbed);
                return;
            }
            // Sends 1 to like and 0 to unlike. mThumbed flips only in onSuccess, so on failure the
            // bound view keeps its old state and a toast is shown.
            mHelper.likeComment(mMsgId, !mThumbed ? 1 : 0, new ServiceApi.ResultCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.d("likeComment", "like comment success");
                    mThumbed = !mThumbed;
                    notifyPropertyChanged(BR.thumbed);
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    Log.d("likeComment", "onFailed: like hot comment failed errCode: " + errCode + " errMsg: " + errMsg);
                    ToastUtil.displayToast(context,context.getString(R.string.tvu_network_error_comment));
                }
            });
        }
    }

    public String getContent() {
        // Uses the current language value as the index into the translations.
        return getContent(LanguageManager.mCurrentLanguage.value);
    }

    public String getContent(int type) {
        // The flag defaults to true when it is unset; when it is false, the original text is
        // always returned.
        boolean isTranslateEnable = (boolean) RamDataMap.getInstance().getData("IsCommentTranslateEnable", true);
        if(!isTranslateEnable) {
            return mContent;
        }
        String content = mContent;
        String[] contentList = {mContentCn, mContentEn, mContentJp};
        // For example, type 1 with mContentEn "Hi" returns "Hi", while type 1 with an empty
        // mContentEn, or type 3, returns mContent.
        if(type<contentList.length && !TextUtils.isEmpty(contentList[type])) {
            content = contentList[type];
        }
        return content;
    }

    public String getNickname(int type) {
        return getNickname(mNickname, type);
    }

    public static String getNickname(String allNickname, int type) {
        // Splits on a literal '|'. For example, "A|B" returns "B" for type 1 and "A" for type 5. A
        // name with no '|' is returned whole for any index.
        String[] nickNames = allNickname.split("\\|");
        if(type<nickNames.length) {
            return nickNames[type];
        }
        return nickNames[0];
    }

    public String getNickname() {
        return mNickname;
    }

    public boolean isThumbed() {
        return mThumbed;
    }

    public boolean isPresenter() {
        return mIsPresenter;
    }

    public long getMsgId() {
        return mMsgId;
    }

    /**
     * Notifies BR.thumbed so that bound views redraw the like state.
     */
    public void setThumbed(boolean thumbed) {
        mThumbed = thumbed;
        notifyPropertyChanged(BR.thumbed);
    }
}
