/*
 * Card-wrapped single-line text box where a viewer types a comment and sends it with Done or
 * Enter. init builds and styles the EditText, adds an editor-action listener that posts non-blank
 * text through NetApi.sendComment and then clears the box, and adds a text watcher that cuts input
 * back to maxEmsCount characters with a toast. Every constructor calls init, so the child view
 * exists however the card is created.
 */
package com.bytedance.live.push.view.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bytedance.live.common.utils.SizeUtils;
import com.bytedance.live.common.utils.ToastUtil;
import com.bytedance.live.push.LanguageManager;
import com.bytedance.live.push.net.NetApi;

import java.util.Locale;

import org.json.JSONObject;

public class CommentEditView extends CardView {
    private EditText editText;
    private Context mContext;
    /**
     * Maximum text length in characters; longer input is cut back in onTextChanged.
     */
    private int maxEmsCount = 50;

    public CommentEditView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CommentEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommentEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LanguageManager languageManager = LanguageManager.getInstance();
        mContext = context;
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setHint(languageManager.getValue("tvupush_talk_to_everyone"));
        // The flags keep the keyboard from opening a separate full-screen editor, and the action
        // key shows as Done.
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN
                | EditorInfo.IME_ACTION_DONE);

        editText.setBackgroundColor(Color.parseColor("#61000000"));
        editText.setPadding(SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F),
                SizeUtils.dp2px(10.0F));

        editText.setOnEditorActionListener((v, keyCode, event) -> {
            // Both the soft-keyboard Done action and a hardware Enter key trigger a send; event
            // can be null, so it is checked before use.
            boolean needHandle = (keyCode == EditorInfo.IME_ACTION_DONE) ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            // Returning false leaves other editor actions to default handling.
            if (!needHandle) return false;
            String commentEditText = editText.getText().toString();
            // Blank or whitespace-only text is consumed by returning true, but nothing is sent and
            // the box is left as it is.
            if (commentEditText == null
                    || "".equals(commentEditText.trim())) {
                return true;
            }
            // On success only a toast confirms the send; nothing here reacts to onFail.
            NetApi.sendComment(commentEditText, new NetApi.ResultCallback<JSONObject>(){
                @Override
                public void onSuccess(JSONObject data) {
                    ToastUtil.displayToast(languageManager.getValue("tvupush_send_success"));
                }

                @Override
                public void onFail(String errMsg) {

                }
            });
            // The box is cleared as soon as the request is issued, without waiting for the
            // callback.
            editText.getText().clear();
            return true;
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int editStart = editText.getSelectionStart();
                int editEnd = editText.getSelectionEnd();
                // The limit is formatted into the localized warning text.
                if (s.toString().length() > maxEmsCount) {
                    ToastUtil.displayToast(String.format(Locale.CHINA,
                            languageManager.getValue("tvupush_send_beyond_tip"), maxEmsCount));

                }
                // trim characters before the cursor until the text fits the limit
                while (s.toString().length() > maxEmsCount) {
                    ((Editable) s).delete(editStart - 1, editEnd);
                    // Both ends move left by one after each deletion. With a limit of 50, 52
                    // characters and the cursor at 52, the loop deletes index 51 and then index
                    // 50.
                    editStart--;
                    editEnd--;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The EditText fills the whole card.
        addView(editText,new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
    }
}
