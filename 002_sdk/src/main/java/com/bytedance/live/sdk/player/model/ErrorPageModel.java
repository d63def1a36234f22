/*
 * Supplies the error page's message and icon, chosen once in the constructor from app resources
 * according to the error type. The values never change afterwards, so no property change is ever
 * notified.
 */
package com.bytedance.live.sdk.player.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.R;

public class ErrorPageModel extends BaseObservable {

    public enum ErrorType {
        NOT_FOUND,
        ONLY_PC,
    }

    @Bindable
    private String mErrorText;

    @Bindable
    private Drawable mErrorIcon;

    /**
     * Each enum value maps to its own string and mipmap resource. A null type leaves both the text
     * and the icon null.
     */
    public ErrorPageModel(Context context, ErrorType errorType) {
        Resources resources = context.getResources();
        if (errorType == ErrorType.NOT_FOUND) {
            mErrorText = resources.getString(R.string.tvu_room_not_found);
            mErrorIcon = resources.getDrawable(R.mipmap.tvu_room_not_found_icon);
        } else if (errorType == ErrorType.ONLY_PC) {
            mErrorText = resources.getString(R.string.tvu_room_pc_only);
            mErrorIcon = resources.getDrawable(R.mipmap.tvu_only_pc_tip_icon);
        }
    }

    public String getErrorText() {
        return mErrorText;
    }

    public Drawable getErrorIcon() {
        return mErrorIcon;
    }
}
