/*
 * Bound state of one image-text post: its id, content, image URLs, deletion flag and creation
 * time. The visible time label combines the localized host label with the creation time. It is
 * rebuilt when the time is set and again when the language changes. A change of content also
 * switches the content to visible.
 */
package com.bytedance.live.sdk.player.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.LanguageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class ImageTextItemModel extends BaseObservable implements LanguageManager.LanguageManagerListener {

    /**
     * Fixed at construction; it identifies the post.
     */
    private final int mImageTextId;

    @Bindable
    private String mImageTextContent;

    private boolean mIsDelete;

    private List<String> mImageUrlList = new ArrayList<>();

    private String mCreateTime;

    /**
     * Prefix of the time label, replaced by the "host" property on each language change.
     */
    private String mHost = "主持人";
    @Bindable
    private String mHostCreateTime;

    @Bindable
    private boolean mImageTextContentVisible;

    public ImageTextItemModel(int id) {
        mImageTextId = id;
    }

    public int getImageTextId() {
        return mImageTextId;
    }

    public String getImageTextContent() {
        return mImageTextContent;
    }

    /**
     * Notifies only when the content differs from the stored value. Any such change also makes the
     * content visible.
     */
    public void setImageTextContent(String content) {
        if (!content.equals(mImageTextContent)) {
            mImageTextContent = content;
            notifyPropertyChanged(BR.imageTextContent);
            setImageTextContentVisible(true);
        }
    }

    public boolean isDelete() {
        return mIsDelete;
    }

    /**
     * A plain flag with no change notification.
     */
    public void setIsDelete(boolean isDelete) {
        mIsDelete = isDelete;
    }

    public List<String> getImageUrlList() {
        return mImageUrlList;
    }

    /**
     * Replaces the list reference without notifying bound views.
     */
    public void setImageUrlList(List<String> mImageUrlList) {
        this.mImageUrlList = mImageUrlList;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
        setHostCreateTime(mCreateTime);
    }

    public String getHostCreateTime() {
        return mHostCreateTime;
    }

    /**
     * Joins the host label and the time with a space. For example, "Host" and "10:00" give "Host
     * 10:00". If no time has been set yet, string concatenation yields "Host null".
     */
    public void setHostCreateTime(String text) {
        mHostCreateTime = mHost + " " + text;
        notifyPropertyChanged(BR.hostCreateTime);
    }

    public boolean isImageTextContentVisible() {
        return mImageTextContentVisible;
    }

    public void setImageTextContentVisible(boolean imageTextContentVisible) {
        if (mImageTextContentVisible != imageTextContentVisible) {
            mImageTextContentVisible = imageTextContentVisible;
            notifyPropertyChanged(BR.imageTextContentVisible);
        }
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties config) {
        mHost = config.getProperty("host");
        setHostCreateTime(mCreateTime);
    }
}
