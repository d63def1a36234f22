/*
 * Extends the comment model with a rank and a like count for hot comments. Its onThumb first
 * changes the like count, posts a hot-comment event, then toggles locally or asks the server, as
 * the base class does. equals compares the shown fields, and hashCode uses a subset of them.
 */
package com.bytedance.live.sdk.player.model;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.bytedance.live.sdk.util.ToastUtil;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class SingleHotCommentModel extends SingleCommentModel {

    @Bindable
    private final int mRank;
    /**
     * Changed in onThumb before the server reply and announced through BR.likeNum.
     */
    @Bindable
    private int mLikeNum;
    private EventBus mEventBus;

    public SingleHotCommentModel(String content, String contentCn, String contentEn, String contentJp, String nickname, boolean thumbed, boolean isPresenter, long msgId, ServiceApi helper, int likeNum, int rank) {
        super(content, contentCn, contentEn, contentJp, nickname, thumbed, isPresenter, msgId, helper);
        mRank = rank;
        mLikeNum = likeNum;
        // The helper must not be null here, since getEventBus is called on it directly. onThumb
        // also uses mHelper without a null check.
        mEventBus = helper.getEventBus();
    }

    @Override
    public void onThumb(View view) {
        Context context = view.getContext();
        if (mHelper.checkHasRegistered(context)) {
            // Computed from mThumbed before it flips. For example, a count of 10 becomes 11 when
            // the comment was not thumbed and 9 when it was.
            setLikeNum(mLikeNum + (mThumbed ? -1 : 1));
            if(mEventBus != null) {
                // Uses ON_THUMB_HOT_COMMENT rather than the base class's code, so listeners can
                // tell hot comments apart.
                mEventBus.post(new MessageWrapper(MessageWrapper.Code.ON_THUMB_HOT_COMMENT, new Pair<>(mMsgId, !mThumbed)));
            }
            if(mMsgId<0) {
                mThumbed = !mThumbed;
                notifyPropertyChanged(BR.thumbed);
                return;
            }
            // Sends 1 to like and 0 to unlike. The thumbed flag flips only in onSuccess.
            mHelper.likeComment(mMsgId, !mThumbed ? 1 : 0, new ServiceApi.ResultCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.d("likeComment", "onSuccess: like hot comment success");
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

    public int getRank() {
        return mRank;
    }

    public int getLikeNum() {
        return mLikeNum;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        // Requires the exact same class, so an instance of any subclass is never equal.
        if(null == obj || this.getClass() != obj.getClass()) {
            return false;
        }
        SingleHotCommentModel model = (SingleHotCommentModel) obj;
        // Message id and translations are not compared.
        return mRank == model.mRank && mLikeNum == model.mLikeNum && mIsPresenter == model.mIsPresenter && mThumbed == model.mThumbed
                && mNickname.equals(model.mNickname) && mContent.equals(model.mContent);
    }

    @Override
    public int hashCode() {
        // Hashes only rank and like count, both of which equals compares, so equal models give
        // equal hashes.
        return Objects.hash(mRank, mLikeNum);
    }

    public void setLikeNum(int likeNum) {
        mLikeNum = likeNum;
        notifyPropertyChanged(BR.likeNum);
    }
}
