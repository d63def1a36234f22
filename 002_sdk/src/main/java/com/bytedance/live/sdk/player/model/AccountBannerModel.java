/*
 * Holds the business-account banner state for data binding. setData reads the Market object of a
 * JSON result, sets whether the banner is enabled, and fills in the name, head image and redirect
 * URL; bindable setters notify the UI through their BR ids. Names arrive as one string holding
 * per-language variants, which are kept so onLanguageChanged can swap the shown name later by the
 * shared language index. redirectPage hands the stored URL to a configured listener or, lacking
 * one, opens it with a view intent.
 */
package com.bytedance.live.sdk.player.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.listener.RedirectPageListener;

import java.util.Properties;

import org.json.JSONObject;

public class AccountBannerModel extends BaseObservable implements LanguageManager.LanguageManagerListener {

    @Bindable
    private String mAccountName;

    @Bindable
    private String mAccountHeadImage;

    private String mAccountHeadRedirectUrl;

    @Bindable
    private boolean mBusinessAccountEnable;

    @Bindable
    private boolean mForceGone;

    /**
     * All variants from the last setAccountName call; null until then, in which case
     * onLanguageChanged only records the index.
     */
    private String[] mAccountNames;
    private int mCurLanguageIdx;

    public String getAccountName() {
        return mAccountName;
    }

    public void setAccountName(String accountName) {
        // 多语言名称以 "|" 分隔，按当前语言下标选取
        mAccountNames = accountName.split("\\|");
        // An index past the variants falls back to the first, e.g. "A|B" with index 2 shows "A".
        if (mCurLanguageIdx < mAccountNames.length) {
            accountName = mAccountNames[mCurLanguageIdx];
        } else {
            accountName = mAccountNames[0];
        }

        // Long names are cut, e.g. a 15-character name becomes its first 12 characters plus "...".
        if (accountName.length() > 11) {
            accountName = accountName.substring(0, 12) + "...";
        }

        // Notifies only on a real change, so repeated identical data causes no rebind.
        if (!accountName.equals(this.mAccountName)) {
            this.mAccountName = accountName;
            notifyPropertyChanged(BR.accountName);
        }
    }

    public String getAccountHeadImage() {
        return mAccountHeadImage;
    }

    public void setAccountHeadImage(String accountHeadImage) {
        this.mAccountHeadImage = accountHeadImage;
        notifyPropertyChanged(BR.accountHeadImage);
    }

    public String getAccountHeadRedirectUrl() {
        return mAccountHeadRedirectUrl;
    }

    public void setAccountHeadRedirectUrl(String accountHeadRedirectUrl) {
        this.mAccountHeadRedirectUrl = accountHeadRedirectUrl;
    }


    public boolean isBusinessAccountEnable() {
        return mBusinessAccountEnable;
    }

    public void setBusinessAccountEnable(boolean businessAccountEnable) {
        this.mBusinessAccountEnable = businessAccountEnable;
        Log.d("TAG", "setBusinessAccountEnable: " + mBusinessAccountEnable);
        notifyPropertyChanged(BR.businessAccountEnable);
    }

    public void setData(JSONObject result) {
        if (result == null) {
            return;
        }

        JSONObject market = result.optJSONObject("Market");
        if (market != null) {
            // The flag arrives as an int where only 1 means enabled; a missing key reads as 0 and
            // disables the banner.
            setBusinessAccountEnable(parseBoolean(market.optInt("IsBusinessAccountEnable")));
            JSONObject accountInfo = market.optJSONObject("BusinessAccountInfo");
            if (accountInfo != null) {
                setAccountName(accountInfo.optString("AccountName"));
                setAccountHeadImage(accountInfo.optString("AccountHeadImage"));
                setAccountHeadRedirectUrl(accountInfo.optString("AccountHeadRedirectUrl"));
            }
        }
    }

    public void redirectPage(Activity activity) {
        if (!TextUtils.isEmpty(mAccountHeadRedirectUrl)) {
            // A host-supplied listener takes precedence and returns early, so the intent path and
            // the float flag below are skipped.
            if (CustomSettings.Holder.mSettings.getRedirectPageListener() != null) {
                CustomSettings.Holder.mSettings.getRedirectPageListener().redirectPage(
                        RedirectPageListener.Entrance.BUSINESS_ACCOUNT.value,
                        mAccountHeadRedirectUrl,
                        false);
                return;
            }
            // Records in the shared static flag that the user is leaving for another page before
            // the intent starts.
            FloatManager.sIsTransOtherPage = true;
            Uri uri = Uri.parse(mAccountHeadRedirectUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        }
    }

    private boolean parseBoolean(int value) {
        return value == 1;
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE locale, int languageIdx, Properties properties) {
        mCurLanguageIdx = languageIdx;

        if (mAccountNames == null) {
            return;
        }

        // Unlike setAccountName, there is no fallback or truncation here: an out-of-range index
        // leaves the current name unchanged.
        if (mCurLanguageIdx < mAccountNames.length) {
            mAccountName = mAccountNames[mCurLanguageIdx];
            notifyPropertyChanged(BR.accountName);
        }
    }

    public boolean isForceGone() {
        return mForceGone;
    }

    public void setForceGone(boolean forceGone) {
        this.mForceGone = forceGone;
        notifyPropertyChanged(BR.forceGone);
    }
}
