/*
 * Controls a comment input box. It lets the box take focus only when comments are enabled and the
 * user has registered, and it sends the text when the IME send action or Enter arrives or when a
 * newline is typed. initEditListener must run first: it stores the EditText and its input type,
 * then sets TYPE_NULL so the keyboard stays closed until onFocusChange puts the stored type back.
 * onLanguageChanged swaps the message shown when comments are disabled.
 */
package com.bytedance.live.sdk.player.listener;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.Properties;

public class CommentEditTextListener implements View.OnFocusChangeListener, TextView.OnEditorActionListener,TextWatcher, LanguageManager.LanguageManagerListener {

    private EditText mEditText;
    private int mInputType;
    private final ServiceApi mServiceApi;

    /**
     * Default disabled-comment toast text; onLanguageChanged replaces it.
     */
    private String mSendCommentNoEnable = "主持人暂未开启互动聊天";

    public CommentEditTextListener(ServiceApi api) {
        mServiceApi = api;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // With comments disabled, focus is dropped and a toast is shown; with comments on but
            // no registration, focus is dropped without a message.
            if(mServiceApi.isCommentEnabled()) {
                if (mServiceApi.checkHasRegistered(v.getContext())) {
                    // Puts back the input type saved in initEditListener so the box accepts typing
                    // before the keyboard is shown.
                    mEditText.setInputType(mInputType);
                    mEditText.requestFocus();
                    UIUtil.showKeyBoard(mEditText.getContext());
                }else{
                    v.clearFocus();
                }
            }else{
                v.clearFocus();
                Toast.makeText(v.getContext(), mSendCommentNoEnable, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView editText, int actionId, KeyEvent event) {
        // Handles either the IME send action or an Enter key event; every other action returns
        // false so default handling goes on.
        if ((actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
            if (!TextUtils.isEmpty(editText.getText())) {
                String content = editText.getText().toString();
                // Whitespace-only input is consumed without sending, and the text stays in the
                // box.
                if (TextUtils.isEmpty(content.trim())) {
                    return true;
                }
                mServiceApi.sendComment(content, editText.getContext());
                editText.setText("");
                editText.clearFocus();
                // Hides the keyboard through mEditText rather than the callback's view, so
                // initEditListener must have run.
                UIUtil.hideKeyBoard(mEditText.getContext(), mEditText);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        // Typing or pasting a newline sends the text with every newline removed, for example
        // "hi\nthere" is sent as "hithere".
        if (str.indexOf('\n') != -1) {
            char[] chars = str.toCharArray();
            StringBuilder withoutNewLines = new StringBuilder();
            for (char aChar : chars) {
                if (aChar != '\n') {
                    withoutNewLines.append(aChar);
                }
            }
            str = withoutNewLines.toString();
            mServiceApi.sendComment(str,mEditText.getContext());
            // Clearing the text fires this method again, but the empty string holds no newline, so
            // it does not send twice.
            mEditText.setText("");
            UIUtil.hideKeyBoard(mEditText.getContext(), mEditText);
        }
    }

    /**
     * Must be called before focus or text events arrive, since the other handlers use mEditText
     * and mInputType.
     */
    public void initEditListener(EditText editText) {
        mEditText = editText;
        mInputType = mEditText.getInputType();
        mEditText.setInputType(InputType.TYPE_NULL);
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties strings) {
        mSendCommentNoEnable = strings.getProperty("send_comment_no_enable");
    }
}
