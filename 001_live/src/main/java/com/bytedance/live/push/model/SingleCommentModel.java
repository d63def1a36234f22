/*
 * Observable comment entry holding content in a default form and three per-language forms, a
 * nickname string, a presenter flag, a message id and a thumbs-up flag. Every field except the
 * thumbed flag is final; setThumbed is the only mutator, and it notifies BR.thumbed. A nickname
 * may pack several language variants separated by "|", and getNickname picks one by index.
 */
package com.bytedance.live.push.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.push.BR;

/**
 * 评论数据类mode.
 */
public class SingleCommentModel extends BaseObservable {
    @Bindable
    protected final String mContent;
    @Bindable
    protected final String mNickname;
    @Bindable
    protected boolean mThumbed;
    @Bindable
    protected final boolean mIsPresenter;
    protected final long mMsgId;
    protected final String mContentCn;
    protected final String mContentEn;
    protected final String mContentJp;

    public SingleCommentModel(String content, String contentCn, String contentEn, String contentJp,
                              String nickname, boolean thumbed, boolean isPresenter, long msgId) {
        this.mContent = content;
        this.mNickname = nickname;
        this.mThumbed = thumbed;
        this.mIsPresenter = isPresenter;
        this.mMsgId = msgId;
        this.mContentCn = contentCn;
        this.mContentEn = contentEn;
        this.mContentJp = contentJp;
    }

    public String getContent() {
        return mContent;
    }

    /**
     * 按下标取"|"分隔的昵称.
     */
    public String getNickname(int languageIdx) {
        return getNickname(mNickname, languageIdx);
    }

    /**
     * 按下标取"|"分隔的昵称，越界时取第一个.
     */
    public static String getNickname(String nickname, int languageIdx) {
        // split takes a regex, so the pipe is escaped. With "Ann|Anne", index 1 gives "Anne" and
        // index 5 falls back to "Ann"; a nickname without "|" is returned whole for any
        // non-negative index. A negative index throws ArrayIndexOutOfBoundsException, and a null
        // nickname throws NullPointerException.
        String[] nicknameSplits = nickname.split("\\|");
        if (languageIdx < nicknameSplits.length) {
            return nicknameSplits[languageIdx];
        }
        return nicknameSplits[0];
    }

    /**
     * getNickname.
     */
    public String getNickname() {
        // Returns the raw, unsplit string including any "|" separators.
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

    public void setThumbed(boolean thumbed) {
        mThumbed = thumbed;
        notifyPropertyChanged(BR.thumbed);
    }
}
