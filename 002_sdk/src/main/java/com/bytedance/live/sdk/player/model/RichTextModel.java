/*
 * A Parcelable, bindable holder for one comment's rich text, plus name and index strings. Only the
 * rich text notifies data binding when it changes. The three strings go into and come out of a
 * Parcel in the same fixed order.
 */
package com.bytedance.live.sdk.player.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;

/**
 * 评论 富文本 模块
 */
public class RichTextModel extends BaseObservable implements Parcelable {

    @Bindable
    private String  mRichText;
    private String  mName;
    private String  mIndex;

    /**
     * Leaves the name and index null.
     */
    public RichTextModel(String richText) {
        mRichText = richText;
    }

    public RichTextModel(String richText, String name, String index) {
        mRichText = richText;
        mName = name;
        mIndex = index;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: rich text, name, then index.
     * Changing one side without the other mismatches the fields.
     */
    protected RichTextModel(Parcel in) {
        mRichText = in.readString();
        mName = in.readString();
        mIndex = in.readString();
    }

    public static final Creator<RichTextModel> CREATOR = new Creator<RichTextModel>() {
        @Override
        public RichTextModel createFromParcel(Parcel in) {
            return new RichTextModel(in);
        }

        @Override
        public RichTextModel[] newArray(int size) {
            return new RichTextModel[size];
        }
    };

    public String getRichText() {
        return mRichText;
    }

    public void  setRichText(String richText) {
        // The argument must be non-null; a null current value is replaced by any non-null text.
        if(!richText.equals(mRichText)){
            mRichText = richText;
            notifyPropertyChanged(BR.richText);
        }

    }

    public String getName() {
        return mName;
    }

    /**
     * @return 名字被更换了吗
     */
    public boolean setName(String name) {
        // Returns whether the name changed so the caller can react. It sends no binding
        // notification. The argument must be non-null.
        if(!name.equals(mName)){
            this.mName = name;
            return true;
        }
        return false;
    }

    public String getIndex() {
        return mIndex;
    }

    public void setIndex(String index) {
        mIndex = index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor.
        dest.writeString(mRichText);
        dest.writeString(mName);
        dest.writeString(mIndex);
    }
}
