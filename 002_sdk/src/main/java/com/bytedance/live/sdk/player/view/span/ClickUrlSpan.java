/*
 * Clickable span for a link inside a comment. A click opens the URL either in the SDK's own
 * web-view dialog or, when CustomSettings turns that off, in another app through an ACTION_VIEW
 * intent. The link is drawn in a fixed color.
 */
package com.bytedance.live.sdk.player.view.span;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.dialog.CommonWebViewDialog;

public class ClickUrlSpan extends ClickableSpan {

    private final String mUrl;
    private final String mAddDialogTag;
    private final int mUrlColor;

    public ClickUrlSpan(String url, Context context) {
        mUrl = url;
        // The tag string is read once here. onClick compares it with the clicked view's tag to
        // choose the dialog style.
        mAddDialogTag = context.getString(R.string.tvu_string_is_add_dialog);
        mUrlColor = 0xff0000ff;
    }

    @Override
    public void onClick(@NonNull View view) {
        if (CustomSettings.Holder.mSettings.isCommentLinkToWebView()) {
            int dialogStyle = R.style.TvuLiveBottomDialog;
            // A view tagged with this string gets the overlap bottom style, so the web dialog can
            // stack over a dialog that is already open. Other views use the plain bottom style.
            if (mAddDialogTag.equals(view.getTag())) {
                dialogStyle = R.style.TvuLiveBottomOverlapDialog;
            }

            // 在内置浏览器中打开链接
            new CommonWebViewDialog(view.getContext(), mUrl, dialogStyle).show();
        } else {
            // 调用其他app打开
            Uri uri = Uri.parse(mUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The view's context starts the activity, and the intent carries no new-task flag.
            view.getContext().startActivity(intent);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super applies the paint's link color and underline, and the color is then replaced with
        // the fixed one, so the underline stays.
        super.updateDrawState(ds);
        ds.setColor(mUrlColor);
    }

}
