/*
 * Holds one shopping card's display data and target links, exposed to data binding and passable
 * between components as a Parcelable. Setters for the bindable fields notify only when the value
 * actually changes. The image and redirect URLs are normalized so protocol-relative addresses gain
 * an https: scheme. navigatePage picks between the direct URL and the redirect URL. It then either
 * hands the link to a host-registered redirect listener or opens it itself as an external view
 * intent, an in-app web dialog or a deep link.
 */
package com.bytedance.live.sdk.player.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.dialog.CommonWebViewDialog;
import com.bytedance.live.sdk.util.StringUtil;

public class ShoppingCardItemModel extends BaseObservable implements Parcelable {

    private int mId;
    private int mIndex;
    @Bindable
    private String mIndicator;
    @Bindable
    private String mTitle;
    @Bindable
    private String mHighLight;
    private String mRedirectUrl;
    private String mDirectUrl;
    @Bindable
    private String mRedirectImageUrl;
    @Bindable
    private String mIntroduceImageUrl;

    public ShoppingCardItemModel(int id, int index,
                                 String title, String highLight, String redirectUrl,
                                 String directUrl,
                                 String redirectImageUrl,
                                 String introduceImageUrl) {
        setId(id);
        setIndex(index);
        setTitle(title);
        setHighLight(highLight);
        setRedirectUrl(redirectUrl);
        setDirectUrl(directUrl);
        setRedirectImageUrl(redirectImageUrl);
        setIntroduceImageUrl(introduceImageUrl);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; mIndicator is not parcelled, so
     * a card rebuilt here has no indicator until setIndicator is called.
     */
    protected ShoppingCardItemModel(Parcel in) {
        mId = in.readInt();
        mIndex = in.readInt();
        mTitle = in.readString();
        mHighLight = in.readString();
        mRedirectUrl = in.readString();
        mDirectUrl = in.readString();
        mRedirectImageUrl = in.readString();
        mIntroduceImageUrl = in.readString();
    }

    /**
     * Lets Android rebuild cards and card arrays from a Parcel through the protected constructor.
     */
    public static final Creator<ShoppingCardItemModel> CREATOR = new Creator<ShoppingCardItemModel>() {
        @Override
        public ShoppingCardItemModel createFromParcel(Parcel in) {
            return new ShoppingCardItemModel(in);
        }

        @Override
        public ShoppingCardItemModel[] newArray(int size) {
            return new ShoppingCardItemModel[size];
        }
    };

    private String handleUrl(String source) {
        String result = source;

        if (source == null) {
            return result;
        }

        if (!source.startsWith("http")) {
            result = "https:" + source;
        }

        return result;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public String getIndicator() {
        return mIndicator;
    }

    public void setIndicator(String indicator) {
        // The argument must be non-null since equals is called on it; the same holds for the other
        // setters that compare before storing.
        if (!indicator.equals(mIndicator)) {
            this.mIndicator = indicator;
            notifyPropertyChanged(BR.indicator);
        }
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        if (!title.equals(mTitle)) {
            mTitle = title;
            notifyPropertyChanged(BR.title);
        }
    }

    public String getHighLight() {
        return mHighLight;
    }

    public void setHighLight(String highLight) {
        if (!highLight.equals(mHighLight)) {
            this.mHighLight = highLight;
            notifyPropertyChanged(BR.highLight);
        }
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    /**
     * Normalized like the image URLs but not bindable, so nothing is notified.
     */
    public void setRedirectUrl(String redirectUrl) {
        redirectUrl = handleUrl(redirectUrl);
        if (!redirectUrl.equals(mRedirectUrl)) {
            this.mRedirectUrl = redirectUrl;
        }
    }

    public String getDirectUrl() {
        return mDirectUrl;
    }

    /**
     * Stored as given, without handleUrl, because navigatePage treats a value not starting with
     * "http" as a deep link and a prefix would turn it into a web address.
     */
    public void setDirectUrl(String directUrl) {
        this.mDirectUrl = directUrl;
    }

    public String getRedirectImageUrl() {
        return mRedirectImageUrl;
    }

    public void setRedirectImageUrl(String redirectImageUrl) {
        redirectImageUrl = handleUrl(redirectImageUrl);
        if (!redirectImageUrl.equals(mRedirectImageUrl)) {
            this.mRedirectImageUrl = redirectImageUrl;
            notifyPropertyChanged(BR.redirectImageUrl);
        }
    }

    public String getIntroduceImageUrl() {
        return mIntroduceImageUrl;
    }

    public void setIntroduceImageUrl(String introduceImageUrl) {
        introduceImageUrl = handleUrl(introduceImageUrl);
        if (!introduceImageUrl.equals(mIntroduceImageUrl)) {
            this.mIntroduceImageUrl = handleUrl(introduceImageUrl);
            notifyPropertyChanged(BR.introduceImageUrl);
        }
    }

    public void navigatePage(Context context, String bizContext, boolean enableFloating, int floatingPageType) {
        // The direct URL wins only when the global setting enables it and it is non-empty;
        // otherwise the redirect URL is opened as a web page.
        boolean useDirectUrl = CustomSettings.Holder.mSettings.isEnableDirectUrl() && !TextUtils.isEmpty(mDirectUrl);
        if (useDirectUrl) {
            if (mDirectUrl.startsWith("http")) {
                goByHttp(context, mDirectUrl, bizContext, enableFloating, floatingPageType);
            } else {
                goByDeepLink(context, mDirectUrl, bizContext, enableFloating);
            }
        } else {
            goByHttp(context, mRedirectUrl, bizContext, enableFloating, floatingPageType);
        }
    }

    private void goByHttp(Context context, String url, String bizContext, boolean enableFloating, int floatingPageType) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A registered redirect listener takes over entirely, receiving the business context, the
        // link and the floating flag instead of any built-in navigation.
        if (CustomSettings.Holder.mSettings.getRedirectPageListener() != null) {
            CustomSettings.Holder.mSettings.getRedirectPageListener().redirectPage(bizContext, url, enableFloating);
            return;
        }

        // Without floating, the link opens in another activity and FloatManager.sIsTransOtherPage
        // is set first to record the switch; with floating, a CommonWebViewDialog of the given
        // page type shows it inside the app.
        if (!enableFloating) {
            FloatManager.sIsTransOtherPage = true;
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } else {
            CommonWebViewDialog mCommonWebViewDialog = new CommonWebViewDialog(context, url, floatingPageType);
            mCommonWebViewDialog.setUrl(url);
            mCommonWebViewDialog.show();
        }
    }

    private void goByDeepLink(Context context, String url, String bizContext, boolean enableFloating) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (CustomSettings.Holder.mSettings.getRedirectPageListener() != null) {
            CustomSettings.Holder.mSettings.getRedirectPageListener().redirectPage(bizContext, url, enableFloating);
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(uri);
        PackageManager packageManager = context.getPackageManager();
        // The intent is launched only when some installed activity can handle the deep link, so an
        // unresolvable scheme is silently ignored; enableFloating only matters to the listener
        // here.
        ComponentName componentName = intent.resolveActivity(packageManager);
        if (componentName != null) {
            FloatManager.sIsTransOtherPage = true;
            context.startActivity(intent);
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj.getClass() != getClass()) {
            return false;
        }

        ShoppingCardItemModel cardItemModel = (ShoppingCardItemModel) obj;

        // Two cards are equal when every parcelled field matches; mDirectUrl goes through
        // StringUtil.equals because it may be null, while the other strings are compared with
        // equals directly.
        return (cardItemModel.mId == mId
                && cardItemModel.mIndex == mIndex
                && cardItemModel.mTitle.equals(mTitle)
                && cardItemModel.mHighLight.equals(mHighLight)
                && cardItemModel.mRedirectUrl.equals(mRedirectUrl)
                && StringUtil.equals(cardItemModel.mDirectUrl, mDirectUrl)
                && cardItemModel.mRedirectImageUrl.equals(mRedirectImageUrl)
                && cardItemModel.mIntroduceImageUrl.equals(mIntroduceImageUrl));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mId);
        parcel.writeInt(mIndex);
        parcel.writeString(mTitle);
        parcel.writeString(mHighLight);
        parcel.writeString(mRedirectUrl);
        parcel.writeString(mDirectUrl);
        parcel.writeString(mRedirectImageUrl);
        parcel.writeString(mIntroduceImageUrl);
    }
}
