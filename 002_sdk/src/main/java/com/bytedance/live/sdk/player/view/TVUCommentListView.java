/*
 * Hosts the live-room comment chat panel: attachRoomServer inflates the chat layout into this
 * frame, builds the CommentModel and CommentLooper and hands both to the room server, and wires
 * the player's language buttons to a language picker. The view subscribes to the room's EventBus
 * and handles, on the main thread, messages that ask for the expanded pinned-comment dialog, the
 * nickname dialog or a language change. Until attachRoomServer runs the frame is empty and not
 * registered on the bus. Detaching from the window unregisters it and stops the looper's polling.
 */
package com.bytedance.live.sdk.player.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuCommentChattingBinding;
import com.bytedance.live.sdk.databinding.TvuSettingLanguageDialogBinding;
import com.bytedance.live.sdk.player.CommentLooper;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.TVULiveRoomServer;
import com.bytedance.live.sdk.player.adapter.CommentListAdapter;
import com.bytedance.live.sdk.player.adapter.HotCommentListAdapter;
import com.bytedance.live.sdk.player.adapter.RecyclerViewLayoutManager;
import com.bytedance.live.sdk.player.dialog.ExpendedTopCommentDialog;
import com.bytedance.live.sdk.player.dialog.InputNicknameDialog;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.LanguageModel;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;

import java.util.ArrayList;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TVUCommentListView extends FrameLayout {
    /**
     * Kept from construction because the dialogs and the input method manager are created from it
     * after attach.
     */
    private final Context context;
    private TVULiveRoomServer roomServer;
    private CommentModel commentModel;
    private EventBus eventBus;
    /**
     * Null until attachRoomServer inflates the layout; dispatchTouchEvent checks for null because
     * touches can arrive before then.
     */
    TvuCommentChattingBinding commentBinding;
    private LanguageModel mLanguageModel;
    private CommentLooper mCommentLooper;

    public TVUCommentListView(@NonNull Context context) {
        this(context, null);
    }

    public TVUCommentListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVUCommentListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }

    /**
     * Only the first call has any effect, because a non-null roomServer makes later calls return
     * at once, so the layout is never inflated twice and the bus is never registered twice.
     */
    public void attachRoomServer(TVULiveRoomServer roomServer, JSONObject roomData) {
        if(this.roomServer != null ){
            return;
        }
        // Must be assigned before initLanguage, which reads roomServer to store the language model
        // and find the player view.
        this.roomServer = roomServer;
        // 初始化语言相关信息
        initLanguage(roomData);

        // The bus is set on the model right after it is built, so the model can post events before
        // any adapter or dialog uses it.
        commentModel = new CommentModel(roomData, roomServer.getServiceApi());
        commentModel.setEventBus(roomServer.getEventBus());

        eventBus = roomServer.getEventBus();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // attachToRoot is true, so the chat layout becomes this frame's child here and the view
        // shows nothing before this call.
        commentBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tvu_comment_chatting, this, true);
        commentBinding.setCommonCommentModel(commentModel);
        commentBinding.setCustomSettings(CustomSettings.Holder.mSettings);

        RecyclerView commonRecyclerView = commentBinding.commentList;
        commonRecyclerView.setLayoutManager(new RecyclerViewLayoutManager(context));
        CommentListAdapter commonCommentListAdapter = new CommentListAdapter(commentModel);

        commonRecyclerView.setAdapter(commonCommentListAdapter);

        new HotCommentListAdapter(commentModel);

        // The comment model is registered as a language listener after the language model, which
        // initLanguage registered first.
        roomServer.addLanguageManagerListener(commentModel);

        roomServer.setCommentModel(commentModel);
        mCommentLooper = new CommentLooper(roomServer.getServiceApi());
        mCommentLooper.setEventBus(roomServer.getEventBus());
        roomServer.setCommentLooper(mCommentLooper);
    }

    /**
     * The language model is always created and registered, but its data and the button listeners
     * are set only when the room server already has a player view.
     */
    private void initLanguage(JSONObject roomData) {
        mLanguageModel = new LanguageModel();
        roomServer.setLanguageModel(mLanguageModel);
        roomServer.addLanguageManagerListener(mLanguageModel);

        PlayerView playerView = roomServer.getPlayerView();
        // With no player view, the language model keeps no "Basic" data and no language button
        // opens the picker.
        if (playerView == null) {
            return;
        }
        if (playerView.getPlayer() != null) {
            playerView.getPlayer().setLanguageModel(mLanguageModel);
        }

        mLanguageModel.setData(roomData.optJSONObject("Basic"));

        ImageView topLanguageIV = playerView.findViewById(R.id.top_bar_language_btn);
        ImageView rightLanguageIV = playerView.findViewById(R.id.top_right_language_btn);

        // 普通播放模式，切换语言 button 的 点击listener
        topLanguageIV.setOnClickListener(this::showLanguageDialog);
        // 全屏模式，切换语言 button 的点击listener
        rightLanguageIV.setOnClickListener(this::showLanguageDialog);
    }

    /**
     * If the host app supplies a language listener, the picker is delegated to it and its choice
     * is passed to the language model. Otherwise a built-in bottom dialog bound to the same model
     * is shown.
     */
    public void showLanguageDialog(View view) {
        if (CustomSettings.Holder.mSettings.getLanguageListener() != null) {
            LanguageManager languageManager = roomServer.getLanguageManager();
            ArrayList<LanguageManager.LANGUAGE> languageList = languageManager.getLanguageList();
            // getContext() is cast to Activity, so this path needs the view to have been created
            // with an Activity context.
            CustomSettings.Holder.mSettings.getLanguageListener().onSelectLanguage((Activity)getContext(), languageList, languageManager.getCurrentLanguage(),
                    language -> mLanguageModel.onSelectLanguage(language)
            );
            return;
        }
        Dialog mLanguageDialog = new Dialog(getContext(), R.style.TvuLiveBottomDialog);
        TvuSettingLanguageDialogBinding languageDialog = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.tvu_setting_language_dialog, null, false);
        languageDialog.setLanguageModel(mLanguageModel);
        mLanguageDialog.setContentView(languageDialog.getRoot());
        // Cancel only hides the dialog, and each click on a language button builds a new one.
        languageDialog.languageDialogCancel.setOnClickListener(v -> mLanguageDialog.hide());
        Window window = mLanguageDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // The dialog window is stretched to the full screen width and anchored to the bottom edge
        // by the gravity set above.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
        mLanguageDialog.show();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering here stops the bus from delivering events to a view that is off screen.
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        if (mCommentLooper != null) {
            mCommentLooper.stopPolling();
        }

    }

    /**
     * Runs on the main thread because every branch creates dialogs or touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(MessageWrapper msg) {
        switch (msg.mCode) {
            case SHOW_EXPENDED_TOP_COMMENT:
                ExpendedTopCommentDialog mPinnedCommentDialog = new ExpendedTopCommentDialog(context, R.style.TvuLiveBottomDialog, commentModel);
                mPinnedCommentDialog.setCommentModel(commentModel);
                mPinnedCommentDialog.show();
                break;
            case SHOW_REGISTER_DIALOG:
                Properties curProperties = roomServer.getLanguageManager().getCurProperties();
                // msg.mData must be an InputNicknameDialog.ConfirmCallback for this message, and
                // the blank-name error text comes from the current language's properties.
                Dialog mInputNickNameDialog = new InputNicknameDialog(context, commentModel, (InputNicknameDialog.ConfirmCallback) msg.mData,
                        curProperties.getProperty("nick_name_cannot_be_blank"));
                mInputNickNameDialog.show();
                // Focus is requested on the nickname field after show(), because the dialog's
                // views exist only once it is shown.
                mInputNickNameDialog.findViewById(R.id.nickname_edit_view).requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(2, 0);
                break;
            case SELECT_LANGUAGE:
                // 语言选项 有更新(设置的语言列表更新)
                Pair languagePair = (Pair) msg.mData;
                // A non-null second means a new language list was set, so the components are
                // rebuilt from it and first is ignored. Only when second is null does first become
                // the current language.
                if (languagePair.second != null) { // 设置了新的语言列表，重新初始化语言组件
                    roomServer.getLanguageManager().initComponent((ArrayList<Integer>) languagePair.second);
                } else { // 没有设置语言组件，修改当前语言
                    roomServer.getLanguageManager().setCurLanguage((LanguageManager.LANGUAGE) languagePair.first);
                }
            default:
                break;
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (commentBinding != null && commentBinding.commentEditText.isFocused()) {
            commentBinding.commentEditText.clearFocus();
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
