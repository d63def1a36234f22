/*
 * Runs a portrait live room screen. onCreate reads the room id and tokens from the launching
 * Intent and builds a PortraitLiveRoomServer. It hands that server the player view, comment list,
 * card dialogs and models, binds the same models into the layout, and only then starts the server.
 * The server drives the UI through its EventBus into onReceiveMessage, while clicks here either
 * call the player view directly or post messages back onto that bus. When the screen pauses, the
 * player view can move into a floating window through FloatManager, and it is taken back on resume
 * or when a new screen opens for the same activity id. Static FloatManager flags such as
 * sIsCloseLiveRoom, sIsFloating and sHasShowPermissionDialog are shared with that window, and
 * onPause, onResume and onDestroy read them to decide whether to float, pause or close the room.
 */
package com.bytedance.live.sdk.player.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuPortraitLiveRoomLayoutBinding;
import com.bytedance.live.sdk.databinding.TvuPortraitPlayerLayoutBinding;
import com.bytedance.live.sdk.databinding.TvuSettingLanguageDialogBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.HeightProvider;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.PageShowState;
import com.bytedance.live.sdk.player.PortraitLiveRoomServer;
import com.bytedance.live.sdk.player.TVULiveRoom;
import com.bytedance.live.sdk.player.brodecast.CloseLiveRoomReceiver;
import com.bytedance.live.sdk.player.dialog.CommonWebViewDialog;
import com.bytedance.live.sdk.player.dialog.ImageTextCardDialog;
import com.bytedance.live.sdk.player.dialog.ImageTextMenuDialog;
import com.bytedance.live.sdk.player.dialog.ImageViewerDialog;
import com.bytedance.live.sdk.player.dialog.InputNicknameDialog;
import com.bytedance.live.sdk.player.dialog.PortraitInputNickNameDialog;
import com.bytedance.live.sdk.player.dialog.ShareDialog;
import com.bytedance.live.sdk.player.dialog.ShoppingCardMenuDialog;
import com.bytedance.live.sdk.player.listener.ITVULiveRoomServerListener;
import com.bytedance.live.sdk.player.listener.RedirectPageListener;
import com.bytedance.live.sdk.player.model.AccountBannerModel;
import com.bytedance.live.sdk.player.model.LanguageModel;
import com.bytedance.live.sdk.player.model.ShareModel;
import com.bytedance.live.sdk.player.net.NetUtil;
import com.bytedance.live.sdk.player.view.FloatingAdView;
import com.bytedance.live.sdk.player.view.FloatingShoppingCardView;
import com.bytedance.live.sdk.player.view.PortraitCenterAdPageView;
import com.bytedance.live.sdk.player.view.PortraitCommentListView;
import com.bytedance.live.sdk.player.view.PortraitPlayerView;
import com.bytedance.live.sdk.player.view.dialog.OverlayPermissionDialog;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.bytedance.live.sdk.util.ClickUtil;
import com.bytedance.live.sdk.util.ToastUtil;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Receives language changes from the server's LanguageManager and a close request from
 * CloseLiveRoomReceiver, so the room can be closed from outside the screen.
 */
public class PortraitLiveRoomActivity extends AppCompatActivity implements LanguageManager.LanguageManagerListener, CloseLiveRoomReceiver.CloseLiveRoomListener {

    private static final String TAG = PortraitLiveRoomActivity.class.getSimpleName();

    /**
     * Stays null when the Intent carries no usable credentials; onCreate then stops before wiring
     * any views, and onResume, onPause and the comment click all check for null.
     */
    private PortraitLiveRoomServer mServer;

    private TvuPortraitLiveRoomLayoutBinding mLiveRoomBinding;

    private TvuPortraitPlayerLayoutBinding mPlayerLayoutBinding;

    /**
     * Reports the soft keyboard height; configUIEvent uses it to lift the bottom layout above the
     * keyboard.
     */
    private HeightProvider mHeightProvider;

    private PortraitInputNickNameDialog mPortraitInputNickNameDialog;

    private PortraitCommentListView mPortraitCommentListView;
    private PortraitCenterAdPageView mPortraitCenterAdPageView;

    private ShoppingCardMenuDialog mShoppingCardMenuDialog;
    private ImageTextCardDialog mImageTextCardDialog;
    private ImageTextMenuDialog mImageTextMenuDialog;
    private Dialog mLanguageDialog;

    private CardView mShoppingCardMenuBtnLayout;
    private CardView mImageTextCardBtnLayout;
    private CardView mImageTextMenuBtnLayout;

    private AccountBannerModel mAccountBannerModel;

    private LanguageModel mLanguageModel;

    private ShareModel mShareModel;

    private LinearLayout mPortraitBottomLayout;
    private FrameLayout mCommentEditTextLayout;
    private EditText mCommentEditText;
    private ImageView mShoppingMenuCardBtn;
    private ImageView mImageTextCardBtn;
    private ImageView mImageTextMenuBtn;
    private LinearLayout mPortraitBottomBar;
    private FrameLayout mBottomControlBar;
    private PortraitPlayerView mPlayerView;
    private ImageView mTransitionPage;
    private ImageView mExitBtn;
    private TextView mBottomText;

    private CloseLiveRoomReceiver closeLiveRoomReceiver;
    /**
     * Set only by onForceClose; while true, onPause never moves the player into a floating window.
     */
    private boolean forceClose;

    private FloatManager mFloatManager;

    private FloatingShoppingCardView mFloatingShoppingCardView;
    private FloatingAdView mFloatingAdView;

    /**
     * Toast text shown when comments are disabled; onLanguageChanged replaces it with the
     * localized "send_comment_no_enable" property.
     */
    private String mSendCommentNoEnableText = "主持人暂未开启互动聊天";
    private boolean mOnLiveRoomError;
    /**
     * Set at the end of each onPause that does not hand off to startFloatWindow. onResume only
     * offers the overlay permission dialog while it is true, and confirming that dialog clears it
     * 150 ms later, so returning from the permission screen does not prompt again.
     */
    private boolean mOnPauseForFloat;
    private OverlayPermissionDialog mExitOverlayPermissionDialog;

    private ImageViewerDialog mImageViewerDialog;
    /**
     * Created lazily on the first non-wifi toast and restarted for each later one.
     */
    private ObjectAnimator mAnimator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate: ");
        super.onCreate(savedInstanceState);
        // Marks the page as shown; onDestroy reads this flag to choose between closeRoomKeepFloat
        // and closeRoom.
        PageShowState.setPageShowState(TAG, true);
        closeLiveRoomReceiver = new CloseLiveRoomReceiver();
        closeLiveRoomReceiver.setCloseLiveRoomListener(this);
        // Registered before the null-server return below, so onDestroy can always unregister it.
        registerReceiver(closeLiveRoomReceiver, new IntentFilter("ByteLive_CloseLiveRoom"));
        // A floating window that is still open is stopped before this screen claims the player.
        if (FloatManager.sIsFloating) {
            FloatManager.getInstance(this).stopFloatWindow(true);
        }
        UIUtil.initScale(this);
        // FLAG_KEEP_SCREEN_ON stops the display from sleeping while the room is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mLiveRoomBinding = DataBindingUtil.setContentView(this, R.layout.tvu_portrait_live_room_layout);
        mFloatManager = FloatManager.getInstance(this);
        // Order matters: initVariable creates the views and dialogs that configCustomSettings
        // restyles and that initLiveRoomServer hands to the server.
        initVariable();
        configCustomSettings();
        initLiveRoomServer();
        if (mServer == null) {
            Log.d(TAG, "onCreate: init mServer null");
            return;
        }
        // Runs after initLiveRoomServer because that method may swap mPlayerView for the view held
        // by the floating window.
        addView();
        configBinding();
        configUIEvent();
        initLiveRoomUIControl();
        // Started last, so the server's first callbacks find the bindings, click handlers and
        // listener already in place.
        mServer.start();
    }

    private void initVariable() {
        mShoppingCardMenuBtnLayout = findViewById(R.id.shopping_card_menu_btn_layout);
        mImageTextCardBtnLayout = findViewById(R.id.image_text_card_btn_layout);
        mImageTextMenuBtnLayout = findViewById(R.id.image_text_menu_btn_layout);
        mFloatingShoppingCardView = findViewById(R.id.floating_shopping_card);
        mFloatingAdView = findViewById(R.id.floating_ad_view);
        mCommentEditTextLayout = findViewById(R.id.comment_edit_text_layout);
        mPortraitCommentListView = findViewById(R.id.portrait_comment_list);
        mPortraitCenterAdPageView = findViewById(R.id.portrait_center_ad_page);
        mPortraitBottomLayout = findViewById(R.id.portrait_bottom_layout);
        mShoppingMenuCardBtn = findViewById(R.id.shopping_card_menu_btn);
        mImageTextCardBtn = findViewById(R.id.image_text_card_btn);
        mImageTextMenuBtn = findViewById(R.id.image_text_menu_btn);
        mPortraitBottomBar = findViewById(R.id.portrait_bottom_bar);
        mBottomControlBar = findViewById(R.id.bottom_control_bar);
        mCommentEditText = findViewById(R.id.comment_edit_text);
        // The player layout is inflated with no parent and stays detached until addView inserts it
        // into the root layout.
        mPlayerLayoutBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tvu_portrait_player_layout, null, false);
        mPlayerView = (PortraitPlayerView) mPlayerLayoutBinding.getRoot();
        mBottomText = findViewById(R.id.bottom_text);
        mExitBtn = findViewById(R.id.exit_btn);
        mTransitionPage = findViewById(R.id.transition_page_iv);
        mHeightProvider = new HeightProvider(this).init();
        mPortraitInputNickNameDialog = new PortraitInputNickNameDialog(this);
        // The nickname dialog shares the comment list's model, so a registration made there is
        // visible to the comment list.
        mPortraitInputNickNameDialog.setCommentModel(mPortraitCommentListView.getPortraitCommentModel());
        mShoppingCardMenuDialog = new ShoppingCardMenuDialog();
        mImageTextCardDialog = new ImageTextCardDialog(this);
        mImageViewerDialog = new ImageViewerDialog(this);
        mImageTextMenuDialog = new ImageTextMenuDialog();
    }

    /**
     * Each non-null custom icon replaces the default button image, and its padding is cleared so
     * the icon fills the button. A null icon keeps the layout's own image.
     */
    private void configCustomSettings() {
        if (CustomSettings.Holder.mSettings.getShoppingCardIcon() != null) {
            mShoppingMenuCardBtn.setImageDrawable(CustomSettings.Holder.mSettings.getShoppingCardIcon());
            mShoppingMenuCardBtn.setPadding(0, 0, 0, 0);
        }
        if (CustomSettings.Holder.mSettings.getImageTextCardIcon() != null) {
            mImageTextCardBtn.setImageDrawable(CustomSettings.Holder.mSettings.getImageTextCardIcon());
            mImageTextCardBtn.setPadding(0, 0, 0, 0);
        }
        if (CustomSettings.Holder.mSettings.getImageTextMenuIcon() != null) {
            mImageTextMenuBtn.setImageDrawable(CustomSettings.Holder.mSettings.getImageTextMenuIcon());
            mImageTextMenuBtn.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Builds the server from Intent extras. It continues when both token and activityId (default
     * -1) are present, or else when exchangedToken is non-empty. Example: activityId -1, token "x"
     * and an empty exchangedToken returns early and leaves mServer null.
     */
    private void initLiveRoomServer() {
        Intent intent = getIntent();
        long activityId = intent.getLongExtra("activityId", -1);
        String token = intent.getStringExtra("token");
        String exchangedToken = intent.getStringExtra("exchangedToken");
        if (TextUtils.isEmpty(token) || activityId == -1) {
            Log.d(TAG, "initLiveRoomServer:  token/activityId null");
            if (TextUtils.isEmpty(exchangedToken)) {
                Log.d(TAG, "initLiveRoomServer:  exchangedToken null");
                return;
            }
        }
        // roomAuthMode is read as a serializable extra and applied only when present.
        TVULiveRoom.TVURoomAuthMode roomAuthMode = (TVULiveRoom.TVURoomAuthMode) intent.getExtras().get("roomAuthMode");
        mServer = new PortraitLiveRoomServer(this, activityId, token);
        if (roomAuthMode != null){
            mServer.setRoomAuthMode(roomAuthMode);
        }
        mAccountBannerModel = new AccountBannerModel();
        mServer.setAccountBannerModel(mAccountBannerModel);
        mShareModel = new ShareModel(mServer.getActivityId());
        mServer.setShareModel(mShareModel);
        mLanguageModel = new LanguageModel();
        mServer.setLanguageModel(mLanguageModel);
        mServer.addLanguageManagerListener(mLanguageModel);
        // Subscribes this screen to the server's bus, which delivers the messages handled in
        // onReceiveMessage.
        mServer.getEventBus().register(this);

        // When the floating window already holds a player for this same activity id, that view is
        // reused and data binding is re-attached to it, so playback continues without a new
        // player.
        if (activityId == mFloatManager.getActivityId() && mFloatManager.getPortraitPlayerView() != null) {
            UIUtil.removeViewFromParent(mPlayerView);
            mPlayerView = mFloatManager.getPortraitPlayerView();
            mPlayerLayoutBinding = DataBindingUtil.bind(mPlayerView);
            mServer.setPortraitPlayerViewFromFloatWindow(mPlayerView);
            mServer.setExchangedToken(exchangedToken);
            // "roomAuthModeValue" is 1-based: the default 1 maps to values()[0]. It replaces any
            // mode set from "roomAuthMode" above.
            int roomAuthModeValue = intent.getIntExtra("roomAuthModeValue", 1);
            mServer.setRoomAuthMode(TVULiveRoom.TVURoomAuthMode.values()[roomAuthModeValue - 1]);
        } else {
            // Otherwise any player kept by the floating window is destroyed, and the freshly
            // inflated view is used.
            mFloatManager.destroyPlayer();
            if (!TextUtils.isEmpty(exchangedToken)) {
                mServer.setExchangedToken(exchangedToken);
            }
            mServer.setPortraitPlayerView(mPlayerView);
        }

        mImageViewerDialog.setEventBus(mServer.getEventBus());
        mServer.setPortraitCommentListView(mPortraitCommentListView);
        mServer.setShoppingCardMenuDialog(mShoppingCardMenuDialog);
        mServer.setImageTextMenuDialog(mImageTextMenuDialog);
        mServer.setPortraitCenterAdPageView(mPortraitCenterAdPageView);
        mServer.setImageTextCardDialog(mImageTextCardDialog);
        mServer.addLanguageManagerListener(mPortraitInputNickNameDialog);
        mServer.setFloatingShoppingCardView(mFloatingShoppingCardView);
        mServer.setFloatingAdView(mFloatingAdView);
        // Success hides the transition image and gives the player the server's service API.
        // Failure opens the error page: ERR_LIMITED_ROOM maps to type 1 and every other code to 0.
        mServer.setListener(new ITVULiveRoomServerListener() {
            @Override
            public void onGetRoomDataSuccess(JSONObject jsonObject) {
                mTransitionPage.setVisibility(View.GONE);
                mPlayerView.setServiceApi(mServer.getServiceApi());
            }
            @Override
            public void onGetRoomDataFailed(int errCode, String errMsg) {
                int type = errCode == ITVULiveRoomServerListener.ERR_LIMITED_ROOM ? 1 : 0;
                PortraitLiveRoomActivity.this.onError(type);
            }

            @Override public void onFullScreenChange() {}
            @Override public void liveRoomStatusChange(int value) {}
            @Override public void playerStatusChange(int playerStatus) {}
            @Override public void onSpeedButtonDidTouch() {}
            @Override public void onReplayButtonDidTouch() {}
        });
        // Registered after the server's models and dialogs, so this screen's onLanguageChanged is
        // added to the server's listeners last of all.
        mServer.addLanguageManagerListener(this);
    }

    private void configBinding() {
        // player & speed
        mLiveRoomBinding.setSpeedModel(mPlayerView.getSpeedModel());
        mLiveRoomBinding.setPlayerModel(mPlayerView.getPlayerModel());
        // The same PlayerModel is bound into both the room and player layouts, so a single state
        // change updates both.
        mPlayerLayoutBinding.setPlayerModel(mPlayerView.getPlayerModel());

        // account && announce
        mLiveRoomBinding.setAccountBannerModel(mAccountBannerModel);

        // comment
        mLiveRoomBinding.setCommentModel(mPortraitCommentListView.getPortraitCommentModel());

        // language
        mLiveRoomBinding.setLanguageModel(mLanguageModel);

        // share
        mLiveRoomBinding.setShareModel(mShareModel);

        // CustomSettings
        mLiveRoomBinding.setCustomSetting(CustomSettings.Holder.mSettings);
        mPlayerLayoutBinding.setCustomSetting(CustomSettings.Holder.mSettings);
    }

    private void configUIEvent() {
        // With the keyboard open (height > 0), the bottom layout rises by the height minus 10 dp
        // over 160 ms. Example: height 800 px at density 3 gives translationY -770. Height 0
        // slides it back, and the bottom bar reappears 100 ms later. The control bar hidden here
        // is not shown again by this listener.
        mHeightProvider.setHeightListener(height -> {
            //昵称输入对话框显示时，不调整底部布局
            if(mPortraitInputNickNameDialog.isShowing()){return;}
            if (height > 0) {
                mPortraitBottomLayout.animate()
                        .translationY((float) -height + UIUtil.dip2px(this, 10f))
                        .setDuration(160);
                // INVISIBLE keeps the bar's space in the layout, while GONE removes the control
                // bar's space.
                mPortraitBottomBar.setVisibility(View.INVISIBLE);
                mBottomControlBar.setVisibility(View.GONE);
            } else if (height == 0) {
                mPortraitBottomLayout.animate()
                        .translationY(0)
                        .setDuration(160);
                mServer.mHandler.postDelayed(() -> mPortraitBottomBar.setVisibility(View.VISIBLE), 100);
            }
        });
        mLiveRoomBinding.getRoot().setOnClickListener(v -> {
            // The fast double-click key combines TAG with the view id, so each view is throttled
            // on its own.
            if (ClickUtil.isFastDoubleClick(TAG + v.getId())) {
                return;
            }
            mPlayerView.onClickLiveRoom(v);
        });
        mPlayerView.findViewById(R.id.portrait_replay_btn).setOnClickListener(v -> {
            mPlayerView.playOrPause(v);
        });
        mBottomControlBar.findViewById(R.id.play_or_pause_btn).setOnClickListener(v -> mPlayerView.playOrPause(v));
        mBottomControlBar.findViewById(R.id.speed).setOnClickListener(v -> mPlayerView.OnClickSpeedBtn(v));
        findViewById(R.id.portrait_live_room_account).setOnClickListener(v -> {
            if (ClickUtil.isFastDoubleClick(TAG + v.getId())) {
                return;
            }
            mAccountBannerModel.redirectPage(this);
        });
        mShoppingMenuCardBtn.setOnClickListener(v -> {
            // isAdded stops the same DialogFragment from being shown twice.
            if (!mShoppingCardMenuDialog.isAdded()) {
                mShoppingCardMenuDialog.show(this.getSupportFragmentManager(), "CardMenuDialog");
            }
        });
        mImageTextCardBtn.setOnClickListener(v -> {
            if (!mImageTextCardDialog.isShowing()) {
                mImageTextCardDialog.show();
            }
        });
        mImageTextMenuBtn.setOnClickListener(v -> {
            if (!mImageTextMenuDialog.isAdded()) {
                mImageTextMenuDialog.show(this.getSupportFragmentManager(), "ImageTextMenuDialog");
            }
        });
        mExitBtn.setOnClickListener(v -> {
            // Marks the room as being left, which lets onPause start a floating window.
            FloatManager.sIsCloseLiveRoom = true;
            // Prompts for the overlay permission before leaving only when floating is enabled, the
            // prompt has not been shown yet, the stream is live and the permission is missing.
            // Cancelling that dialog then finishes the screen.
            if (CustomSettings.Holder.mSettings.isOpenFloatWindow() &&
                    !FloatManager.sHasShowPermissionDialog &&
                    mPlayerView.getPlayer().isLive() &&
                    !FloatManager.checkPermission(this)) {
                showOverlayPermissionDialog(true);
            } else {
                finish();
            }
        });
        mBottomText.setOnClickListener(v -> {
            if(mServer == null) return;
            if (ClickUtil.isFastDoubleClick(TAG + v.getId())) {
                return;
            }
            // Users who are not registered get no response here; registered users see the keyboard
            // first, and the input row appears 300 ms later.
            if (mServer.isCommentEnabled()) {
                boolean isRegister = mServer.isRegister();
                if (isRegister) {
                    UIUtil.showKeyBoard(this);
                    mServer.mHandler.postDelayed(() -> mCommentEditTextLayout.setVisibility(View.VISIBLE), 300);
                    mCommentEditText.requestFocus();
                }
            } else {
                ToastUtil.displayToastCenter(this, mSendCommentNoEnableText);
            }
        });
        findViewById(R.id.thumb_up_btn).setOnClickListener(v -> mPortraitCommentListView.onClickLike(v, (ViewGroup) mLiveRoomBinding.getRoot()));
        findViewById(R.id.share_btn).setOnClickListener(v -> {
            // A host-supplied share listener takes precedence over the built-in ShareDialog.
            if (CustomSettings.Holder.mSettings.getShareListener() != null) {
                CustomSettings.Holder.mSettings.getShareListener().onShare(mShareModel.getShareUrl());
            } else {
                new ShareDialog(this, R.style.TvuLiveBottomDialog, mShareModel.getShareUrl(),
                        mServer.getLanguageManager().getCurProperties()).show();
            }
        });

        // Losing focus hides the input row after 100 ms and closes the keyboard.
        mCommentEditText.setOnFocusChangeListener((v, f) -> {
            if (!f) {
                mServer.mHandler.postDelayed(() -> mCommentEditTextLayout.setVisibility(View.GONE), 100);
                mCommentEditText.clearFocus();
                UIUtil.hideKeyBoard(this, mCommentEditText);
            }
        });
        // Only key events carrying ENTER are handled. Blank text is consumed without sending.
        // Non-blank text is posted as SEND_NEW_COMMENT, cleared, and its focus dropped, which also
        // fires the focus listener above. A null event returns false so the default action runs.
        mCommentEditText.setOnEditorActionListener((v, keyCode, event) -> {
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                String commentEditText = mCommentEditText.getText().toString();
                if (commentEditText != null && !"".equals(commentEditText.trim())) {

                    mServer.getEventBus().post(new MessageWrapper(MessageWrapper.Code.SEND_NEW_COMMENT, commentEditText));

                    mCommentEditText.getText().clear();
                    mCommentEditText.clearFocus();
                    return true;
                }
                return true;
            }
            return false;
        });
        // The network error button retries playback and shows buffering at once.
        mPlayerView.findViewById(R.id.net_error_btn).setOnClickListener((v) -> {
            mPlayerView.playOrPause(v);
            mPlayerView.getPlayerModel().setBuffering(true);

        });

        // A host language listener takes precedence. Otherwise the built-in dialog is built once
        // and reused; its cancel button hides it rather than dismissing it. The dialog window is
        // placed at the bottom at full screen width before each show.
        mLiveRoomBinding.languageBtn.setOnClickListener(view -> {
            if (CustomSettings.Holder.mSettings.getLanguageListener() != null) {
                LanguageManager languageManager = mServer.getLanguageManager();
                ArrayList<LanguageManager.LANGUAGE> languageList = languageManager.getLanguageList();
                CustomSettings.Holder.mSettings.getLanguageListener().onSelectLanguage(this, languageList, languageManager.getCurrentLanguage(), language -> {
                    mLanguageModel.onSelectLanguage(language);
                });
            } else {
                if (mLanguageDialog == null) {
                    mLanguageDialog = new Dialog(this, R.style.TvuLiveBottomDialog);
                    TvuSettingLanguageDialogBinding languageDialog = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tvu_setting_language_dialog, null, false);
                    languageDialog.setLanguageModel(mLanguageModel);
                    mLanguageDialog.setContentView(languageDialog.getRoot());
                    languageDialog.languageDialogCancel.setOnClickListener((v -> mLanguageDialog.hide()));
                }
                Window window = mLanguageDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.x = 0;
                lp.y = 0;
                lp.width = getResources().getDisplayMetrics().widthPixels;
                window.setAttributes(lp);
                mLanguageDialog.show();
            }

        });

    }

    private void initLiveRoomUIControl() {
        mPlayerView.animateLoading();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.pureBlack));
        }

        // Seeking is turned off here.
        mPlayerView.getSeekBar().setEnabled(false);

        // The transition image shows only when a custom transition page is configured;
        // onGetRoomDataSuccess hides it.
        if (CustomSettings.Holder.mSettings.getTransitionPage() == null) {
            mTransitionPage.setVisibility(View.GONE);
        } else {
            mTransitionPage.setVisibility(View.VISIBLE);
        }

        ViewGroup.LayoutParams commentListParams = mPortraitCommentListView.getLayoutParams();
        // The comment list takes a third of the screen height, for example 800 px on a 2400 px
        // screen.
        commentListParams.height = UIUtil.getScreenHeight(this) / 3;
        mPortraitCommentListView.setLayoutParams(commentListParams);

        FrameLayout.LayoutParams portraitTopBarParams = (FrameLayout.LayoutParams) mLiveRoomBinding.portraitTopBar.getLayoutParams();
        int marginHorizontal = (int) UIUtil.dip2px(this, 10f);
        // The top bar gets a 10 dp margin on three sides, and its top margin also adds the status
        // bar height so it sits below the status bar.
        portraitTopBarParams.setMargins(marginHorizontal, UIUtil.getStatusBarHeight(this) + marginHorizontal, marginHorizontal, 0);
        mLiveRoomBinding.portraitTopBar.setLayoutParams(portraitTopBarParams);

        FrameLayout.LayoutParams portraitAdPageParams = (FrameLayout.LayoutParams) mPortraitCenterAdPageView.getLayoutParams();
        // Places the ad page below the top bar: 10 dp + status bar + 36 dp + 12 dp. At density 3
        // with a 72 px status bar this is 30 + 72 + 108 + 36 = 246 px.
        portraitAdPageParams.topMargin = marginHorizontal + UIUtil.getStatusBarHeight(this) +  (int) UIUtil.dip2px(this, 36f)+(int) UIUtil.dip2px(this, 12f);
        mPortraitCenterAdPageView.setLayoutParams(portraitAdPageParams);

        FrameLayout.LayoutParams topBarBgParams = (FrameLayout.LayoutParams) mLiveRoomBinding.topBarBg.getLayoutParams();
        // Adds the status bar height to the background's current height; this runs once from
        // onCreate, and each call would add it again.
        topBarBgParams.height += UIUtil.getStatusBarHeight(this);
        mLiveRoomBinding.topBarBg.setLayoutParams(topBarBgParams);
    }

    /**
     * Detaches the player from any earlier parent, such as the floating window, then inserts it at
     * index 1 so it sits above the root layout's first child.
     */
    public void addView() {
        UIUtil.removeViewFromParent(mPlayerView);
        mLiveRoomBinding.rootLayout.addView(mPlayerView, 1);
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume: ");
        PageShowState.setPageShowState(TAG, true);
        super.onResume();
        if (CustomSettings.Holder.mSettings.getLiveRoomStatusListener() != null) {
            Log.d(TAG, "onResume: custom onLiveRoomResume");
            CustomSettings.Holder.mSettings.getLiveRoomStatusListener().onLiveRoomResume(this);
        }
        if(mServer != null) {

            // Playback resumes unless the server reports a network error.
            if (!mServer.isNetError()) {
                mServer.play();
            }

            // On return from a floating window, the player view is taken back and marked as
            // playing. If the float view was closed, its texture is made visible again. The early
            // return leaves sIsCloseLiveRoom unchanged.
            if (FloatManager.sIsFloating || FloatManager.sIsFloatViewClose) {
                //从浮窗回到直播页面，需要停止浮窗
                stopFloatWindowBackUp();
                if (mServer.getPlayerModel() != null) {
                    mServer.getPlayerModel().mFloatStatusChange = false;
                    mServer.getPlayerModel().setPlaying(true);
                }
                if (FloatManager.sIsFloatViewClose) {
                    FloatManager.sIsFloatViewClose = false;
                    // 需要恢复textureView的可见性
                    mPlayerView.getTextureView().setVisibility(View.VISIBLE);
                }
                return;
            } else if(CustomSettings.Holder.mSettings.isOpenFloatWindow()){
                // A screen that paused while floating was enabled but permission was missing gets
                // the permission dialog, without exiting on cancel.
                if (!FloatManager.sHasShowPermissionDialog &&
                    mPlayerView.getPlayer().isLive() &&
                    mOnPauseForFloat &&
                        !FloatManager.checkPermission(this)) {
                    showOverlayPermissionDialog(false);
                }
            }
        }
        // Clears the leaving flag set by the exit button, the back key or the close broadcast.
        FloatManager.sIsCloseLiveRoom = false;
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        mOnLiveRoomError = false;
        FloatManager.sIsCloseLiveRoom = true;
        if (mServer != null) {
            mServer.setIsBackGround(false);
            // Whether floating or still marked as showing (shown and not paused since), the room
            // closes but the floating player is kept; otherwise the whole room closes.
            if (FloatManager.sIsFloating) { // 开启浮窗的时候，activity销毁，但view不销毁
                mServer.closeRoomKeepFloat();
            } else {
                if (PageShowState.isPageShowing(TAG)) {
                    mServer.closeRoomKeepFloat();
                } else {
                    mServer.closeRoom();
                }
            }
        }

        mHeightProvider.dismiss();
        if (mLanguageDialog != null) {
            mLanguageDialog.dismiss();
        }
        closeLiveRoomReceiver.setCloseLiveRoomListener(null);
        // Unregistered even when mServer is null, which matches the registration made at the start
        // of onCreate.
        unregisterReceiver(closeLiveRoomReceiver);

        // super.onDestroy runs before the host's onLiveRoomDestroy callback.
        super.onDestroy();
        if (CustomSettings.Holder.mSettings.getLiveRoomStatusListener() != null) {
            Log.d(TAG, "onDestroy: custom onLiveRoomDestroy");
            CustomSettings.Holder.mSettings.getLiveRoomStatusListener().onLiveRoomDestroy(this);
        }
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause: ");
        PageShowState.setPageShowState(TAG, false);
        super.onPause();
        boolean allowPlayBackGround = true;
        boolean isNetNormal = true;
        if (CustomSettings.Holder.mSettings.getLiveRoomStatusListener() != null) {
            Log.d(TAG, "onPause: custom onLiveRoomPause");
            CustomSettings.Holder.mSettings.getLiveRoomStatusListener().onLiveRoomPause(this);
        }
        if (mServer != null) {
            mServer.setIsBackGround(true);
            isNetNormal = !mServer.isNetError();
        }

        // Floating is considered only when the room was not force-closed, the server and network
        // are both up, the overlay permission is granted and floating is enabled in settings.
        if (!forceClose && isNetNormal && FloatManager.checkPermission(this) && CustomSettings.Holder.mSettings.isOpenFloatWindow() && NetUtil.isNetworkAvailable(this)) {// 开启了浮窗功能 && 获取了权限 && 有网络环境
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = pm.isScreenOn();
            // When leaving the room with the screen on, a live stream and no cover image, the
            // player moves to a floating window and the screen finishes. The return skips the flag
            // updates at the end of this method.
            if (FloatManager.sIsCloseLiveRoom &&
                    isScreenOn &&
                    (mPlayerView.getPlayer() != null && mPlayerView.getPlayer().isLive()) &&
                    !mPlayerView.getPlayerModel().isCoverImageShow()) {
                startFloatWindow();
                return;
            }

            // Otherwise a live stream floats while the screen stays alive, unless another page was
            // opened while the check before Android M fails. Background playback then continues
            // instead of pausing.
            if ((mPlayerView.getPlayer() != null && mPlayerView.getPlayer().isLive()) &&
                   (!FloatManager.sIsTransOtherPage || FloatManager.checkPermissionBeforeM(this))) {
                allowPlayBackGround = false;
                startFloatWindowBackUp();
            }
        }

        if (allowPlayBackGround) {
            // With no floating window started, the host's isPauseBackGround setting decides
            // whether playback pauses.
            if (CustomSettings.Holder.mSettings.isPauseBackGround() && mServer != null ) {
                mServer.pause();
            }
        }
        FloatManager.sIsTransOtherPage = false;
        mOnPauseForFloat = true;
    }

    /**
     * Runs on the main thread for each message posted on the server's bus; codes not listed are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageWrapper msg) {
        switch (msg.mCode) {
            case SHOW_REGISTER_DIALOG:
                // The message data is the callback run when the nickname is confirmed.
                mPortraitInputNickNameDialog.setConfirmCallBack((InputNicknameDialog.ConfirmCallback) msg.mData);
                mPortraitInputNickNameDialog.show();
                break;
            case SHOW_NON_WIFI_TOAST:
                if(mPlayerView == null){return;}
                View nonWifiTv = mPlayerView.findViewById(R.id.portrait_non_wifi_tv);
                nonWifiTv.clearAnimation();
                if (mAnimator == null) {
                    // An alpha animation from 1 to 1 works as a 3-second timer: the hint appears
                    // when it starts and disappears when it ends. It stays tied to the view found
                    // on the first message, and each start restarts the timer.
                    mAnimator = ObjectAnimator.ofFloat(nonWifiTv, "alpha", 1f, 1f).setDuration(3000);
                    mAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            nonWifiTv.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            nonWifiTv.setVisibility(View.GONE);
                        }
                    });
                }
                mAnimator.start();
                break;
            case SET_CARD_MENU_BUTTON_VISIBILITY:
                // Only Boolean.TRUE shows the button; any other data, null included, hides it.
                mShoppingCardMenuBtnLayout.setVisibility(msg.mData == Boolean.TRUE ? View.VISIBLE : View.GONE);
                break;
            case SET_IMAGE_TEXT_CARD_BUTTON_VISIBILITY:
                mImageTextCardBtnLayout.setVisibility(msg.mData == Boolean.TRUE ? View.VISIBLE : View.GONE);
                break;
            case SET_IMAGE_TEXT_MENU_BUTTON_VISIBILITY:
                mImageTextMenuBtnLayout.setVisibility(msg.mData == Boolean.TRUE ? View.VISIBLE : View.GONE);
                break;
            case SELECT_LANGUAGE:
                Pair languagePair = (Pair) msg.mData;
                // A null second element in the pair closes the language dialog, when the built-in
                // picker made one (a host's LanguageListener pick has none).
                if (languagePair.second == null && mLanguageDialog != null) {
                    mLanguageDialog.dismiss();
                }
                break;
            case OPEN_BROWSER:
                String redirectUrl = (String) msg.mData;
                // An empty URL is ignored.
                if (TextUtils.isEmpty(redirectUrl)) return;
                boolean floatingEnable = mPortraitCenterAdPageView.isAdPageFloatingEnable();
                // A host redirect listener takes over and receives the ad page's floating flag.
                // Without one, a floating-enabled ad page opens the URL in an in-app web dialog,
                // and otherwise the URL goes to an external ACTION_VIEW activity.
                if(CustomSettings.Holder.mSettings.getRedirectPageListener() != null) {
                    CustomSettings.Holder.mSettings.getRedirectPageListener().redirectPage(RedirectPageListener.Entrance.BANNER_ADVERTISEMENT.value, redirectUrl, floatingEnable);
                    return;
                }
                if(floatingEnable){
                    new CommonWebViewDialog(this, redirectUrl, R.style.TvuLiveBottomDialog).show();
                }else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
                    startActivity(intent);
                }
                break;
            case IMAGE_VIEWER:
                // The pair holds the starting index first and the URL list second.
                Pair imageViewerPair = (Pair) msg.mData;
                mImageViewerDialog.setImageUrlList((List<String>) imageViewerPair.second);
                mImageViewerDialog.watch((Integer) imageViewerPair.first);
                mImageViewerDialog.show();
                break;
            case DISMISS_IMAGE_VIEWER:
                if (mImageViewerDialog.isShowing()) {
                    mImageViewerDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A touch that starts outside the focused EditText clears its focus and hides the
        // keyboard. Returning false drops that touch, so tapping a button while typing only closes
        // the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Opens the error page with type 1 for a limited room and 0 otherwise, then closes this
     * screen.
     */
    private void onError(int type) {
        Intent intent = new Intent(this, ErrorPageActivity.class);
        intent.putExtra("ErrorType", type);
        startActivity(intent);
        mOnLiveRoomError = true;
        finish();
    }

    /**
     * Gives FloatManager the player view, token, activity id and auth mode, so a later screen for
     * the same id can reclaim the player. It also records the current language and finishes the
     * screen.
     */
    public void startFloatWindow() {
        Log.d(TAG, "startFloatWindow: ");
        mFloatManager.setPlayerView(mPlayerView);
        mFloatManager.setToken(mServer.getExchangedToken());
        mFloatManager.setActivityId(mServer.getActivityId());
        mFloatManager.setRoomAuthMode(mServer.mRoomAuthMode);
        mFloatManager.startFloatWindow(true);
        mFloatManager.setLastTimeLanguage(mServer.getLanguageManager().getCurrentLanguage());
        finish();
    }

    /**
     * Same hand-off without saving the language and without finishing; onResume later reclaims the
     * view through stopFloatWindowBackUp.
     */
    public void startFloatWindowBackUp() {
        Log.d(TAG, "startFloatWindowBackUp: ");
        mFloatManager.setPlayerView(mPlayerView);
        mFloatManager.setToken(mServer.getExchangedToken());
        mFloatManager.setActivityId(mServer.getActivityId());
        mFloatManager.setRoomAuthMode(mServer.mRoomAuthMode);
        mFloatManager.startFloatWindow(true);
    }

    /**
     * Stops the floating window, puts the player back into the room layout and restarts the
     * loading animation.
     */
    public void stopFloatWindowBackUp() {
        Log.d(TAG, "stopFloatWindowBackUp: ");
        mFloatManager.stopFloatWindow(true);
        addView();
        mPlayerView.animateLoading();
    }

    private void showOverlayPermissionDialog(boolean isExit) {

        // The dialog is built once and reused. Cancelling records that the prompt was shown, which
        // blocks further prompts, and finishes the screen when leaving. Confirming clears
        // mOnPauseForFloat 150 ms later.
        if (mExitOverlayPermissionDialog == null) {
            mExitOverlayPermissionDialog = new OverlayPermissionDialog(this) {
                @Override
                protected void onCancelRequestPermission() {
                    FloatManager.sHasShowPermissionDialog = true;
                    if (isExit) {
                        PortraitLiveRoomActivity.this.finish();
                    }
                }

                @Override
                protected void onConfirmRequestPermission() {
                    mServer.mHandler.postDelayed(()->{mOnPauseForFloat = false;}, 150);
                }
            };
        }
        // The dialog's text model is brought to the current language, then registered for later
        // changes.
        mServer.notifyLanguageManagerListener(mExitOverlayPermissionDialog.getOverlayPermissionTextModel());
        mServer.addLanguageManagerListener(mExitOverlayPermissionDialog.getOverlayPermissionTextModel());
        mExitOverlayPermissionDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back marks the room as being left. When the permission prompt applies, the key is
        // consumed and the dialog is shown instead. An exception from the check is logged, and
        // default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            FloatManager.sIsCloseLiveRoom = true;
            try {
                if ((CustomSettings.Holder.mSettings.isOpenFloatWindow() &&
                        !FloatManager.sHasShowPermissionDialog &&
                        mPlayerView.getPlayer().isLive() &&
                        !FloatManager.checkPermission(this))) {// 未获取悬浮窗权限
                    showOverlayPermissionDialog(true);
                    return true;
                }

            } catch (Exception e) {
                Log.e(TAG, "onKeyDown: ", e);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        // Only the disabled-comment toast text is localized here.
        mSendCommentNoEnableText = properties.getProperty("send_comment_no_enable");
    }

    @Override
    public void onForceClose() {// 广播关闭直播间
        FloatManager.sIsCloseLiveRoom = true;
        // Finishing with forceClose set makes onPause skip the floating window.
        forceClose = true;
        finish();
    }
}
