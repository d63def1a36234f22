/*
 * Hosts a live-room page. It reads the room identity from the launching intent, shows a loading
 * layout and starts a room server. When the server's success callback fires, the page switches to
 * the full data-bound layout and connects the comment, menu, ad, share and account models to it.
 * The player view is shared with a float manager: on pause the page may hand the player to a
 * floating window, and on create, resume or room load it takes the player back. Static flags on
 * the float manager carry closing, floating and permission state between lifecycle callbacks and
 * across instances. UI requests arrive as event-bus messages, handled on the main thread.
 */
package com.bytedance.live.sdk.player.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuLivePlayerLayoutBinding;
import com.bytedance.live.sdk.databinding.TvuPlayerLayoutBinding;
import com.bytedance.live.sdk.databinding.TvuSettingLanguageDialogBinding;
import com.bytedance.live.sdk.player.CommentLooper;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.PageShowState;
import com.bytedance.live.sdk.player.TVULiveRoom;
import com.bytedance.live.sdk.player.TVULiveRoomServer;
import com.bytedance.live.sdk.player.adapter.ViewPagerAdapter;
import com.bytedance.live.sdk.player.brodecast.CloseLiveRoomReceiver;
import com.bytedance.live.sdk.player.dialog.AdContainerDialog;
import com.bytedance.live.sdk.player.dialog.ExpendedTopCommentDialog;
import com.bytedance.live.sdk.player.dialog.ImageViewerDialog;
import com.bytedance.live.sdk.player.dialog.InputNicknameDialog;
import com.bytedance.live.sdk.player.dialog.ShareDialog;
import com.bytedance.live.sdk.player.listener.ITVULiveRoomServerListener;
import com.bytedance.live.sdk.player.listener.RedirectPageListener;
import com.bytedance.live.sdk.player.model.AccountBannerModel;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.LanguageModel;
import com.bytedance.live.sdk.player.model.MenuPagerModel;
import com.bytedance.live.sdk.player.model.PageCenterAdModel;
import com.bytedance.live.sdk.player.model.ShareModel;
import com.bytedance.live.sdk.player.model.ShoppingCardTabModel;
import com.bytedance.live.sdk.player.net.NetUtil;
import com.bytedance.live.sdk.player.view.FloatingAdView;
import com.bytedance.live.sdk.player.view.FloatingShoppingCardView;
import com.bytedance.live.sdk.player.view.PlayerView;
import com.bytedance.live.sdk.player.view.dialog.OverlayPermissionDialog;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.bytedance.live.sdk.util.ClickUtil;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The language listener keeps localized dialog text current. The close listener lets a broadcast
 * finish the page through onForceClose.
 */
public class FusionPlayerActivity extends AppCompatActivity
        implements LanguageManager.LanguageManagerListener, CloseLiveRoomReceiver.CloseLiveRoomListener {
    private static final String TAG = "FusionPlayerActivity";

    /**
     * Set only in initRoom. Until room data arrives the content is the loading layout and this
     * binding stays null.
     */
    private TvuLivePlayerLayoutBinding mBinding;
    private TvuPlayerLayoutBinding mPlayerBinding;

    /**
     * True once room data loaded. The event-bus registration happens in initRoom, so onDestroy
     * unregisters only when this is set.
     */
    private boolean mRoomOpenSuccess;
    private TVULiveRoomServer mRoomServer;
    private CommentLooper mCommentLooper;

    private int mHistoryMaxCommentCount = Integer.MAX_VALUE;
    private long mOldestCommentId = -1;
    private Dialog mInputNickNameDialog;
    private ExpendedTopCommentDialog mPinnedCommentDialog;
    private Dialog mLanguageDialog;
    private AdContainerDialog mAdContainerDialog;
    private LanguageModel mLanguageModel;

    private OverlayPermissionDialog mExitOverlayPermissionDialog;

    private EventBus mEventBus;
    private PlayerView mPlayerView;
    private FloatManager mFloatManager;

    private FloatingShoppingCardView mFloatingShoppingCardView;
    private FloatingAdView mFloatingAdView;

    /**
     * Default text handed to the nickname dialog; onLanguageChanged replaces it. The dialog
     * receives the value once, when it is first built, so later changes do not reach an existing
     * dialog.
     */
    private String mNickNameCannotBeBlankText = "昵称不能为空！";
    /**
     * Set at the end of onPause unless the full float path returned early. onResume uses it to
     * prompt for overlay permission only after a real pause, and confirming the prompt clears it
     * 150 ms later.
     */
    private boolean mOnPauseForFloat;

    private PageCenterAdModel mCenterAdModel;
    private AccountBannerModel mAccountBannerModel;

    private ImageViewerDialog mImageViewerDialog;
    private ShareModel mShareModel;
    private CloseLiveRoomReceiver closeLiveRoomReceiver;

    /**
     * Set by onForceClose so that the following onPause pauses at once instead of starting any
     * float.
     */
    private boolean forceClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate: ");

        super.onCreate(savedInstanceState);

        // The showing state is keyed by the class tag. It is shared by every instance, and
        // onDestroy reads it to decide how to close the room.
        PageShowState.setPageShowState(TAG, true);

        mFloatManager = FloatManager.getInstance(this);
        // A float left running is stopped before this page builds its own view. initRoom may then
        // take over the float manager's player view if it belongs to the same activity id.
        if (FloatManager.sIsFloating) {
            mFloatManager.stopFloatWindow(false);
        }

        closeLiveRoomReceiver = new CloseLiveRoomReceiver();
        closeLiveRoomReceiver.setCloseLiveRoomListener(this);
        // The receiver is unregistered in onDestroy. A broadcast with this action reaches
        // onForceClose.
        registerReceiver(closeLiveRoomReceiver, new IntentFilter("ByteLive_CloseLiveRoom"));

        UIUtil.initScale(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The loading layout stays up until the room data succeeds. customTransitionPageDrawable
        // must run after it because it looks up a view inside this layout.
        setContentView(R.layout.tvu_player_loading);

        customTransitionPageDrawable();
        initRoomServer();
        // Without credentials, initRoomServer has already opened the error page and called finish,
        // so nothing starts.
        if (mRoomServer == null) {
            Log.d(TAG, "onCreate: mServer null");
            return;
        }

        // Loading is asynchronous; the result comes back through the listener set in
        // initRoomServer.
        mRoomServer.start();
    }

    private void initRoomServer() {
        Intent intent = getIntent();
        long activityId = intent.getLongExtra("activityId", -1);
        String token = intent.getStringExtra("token");
        String exchangedToken = intent.getStringExtra("exchangedToken");
        int roomAuthModeValue = intent.getIntExtra("roomAuthModeValue",-1);
        // Two inputs are accepted: a token together with an activity id, or an exchanged token
        // alone. Example: activityId -1, token "x" and no exchanged token gives error type 0. The
        // same activityId with an exchanged token proceeds.
        if ((TextUtils.isEmpty(token) || activityId == -1) && TextUtils.isEmpty(exchangedToken)) {
            onError(0);
            return;
        }

        // The enum arrives as a serializable extra.
        TVULiveRoom.TVURoomAuthMode roomAuthMode = (TVULiveRoom.TVURoomAuthMode) intent.getExtras().get("roomAuthMode");
        mRoomServer = new TVULiveRoomServer(this, activityId, token);
        if (roomAuthMode != null) {
            mRoomServer.setRoomAuthMode(roomAuthMode);
        }
        // The numeric mode is 1-based and is applied after the enum, so it wins when both are
        // given. A value of 1 selects values()[0] and 2 selects values()[1]; the default -1 or 0
        // leaves the mode unchanged.
        if (roomAuthModeValue > 0) {
            mRoomServer.setRoomAuthMode(TVULiveRoom.TVURoomAuthMode.values()[roomAuthModeValue - 1]);
        }
        mRoomServer.setExchangedToken(exchangedToken);
        final AppCompatActivity activity = this;
        mLanguageModel = new LanguageModel();
        mRoomServer.setLanguageModel(mLanguageModel);
        mRoomServer.addLanguageManagerListener(mLanguageModel);
        mRoomServer.setListener(new ITVULiveRoomServerListener() {
            @Override
            public void onGetRoomDataSuccess(JSONObject jsonObject) {
                mRoomOpenSuccess = true;
                initRoom(jsonObject);
            }

            @Override
            public void onGetRoomDataFailed(int errCode, String errMsg) {
                // Any player kept by the float manager is released before the page is replaced by
                // the error page.
                mFloatManager.destroyPlayer();
                onError(errCode);
            }

            @Override
            public void onFullScreenChange() {
                // Only a requested orientation of portrait goes to landscape fullscreen. Any other
                // value, including unspecified, takes the else branch and returns to portrait with
                // the bars and floating items shown.
                if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == getRequestedOrientation()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getWindow().setAttributes(lp);
                    mBinding.headBar.setVisibility(View.GONE);
                    if (mAccountBannerModel != null) {
                        mAccountBannerModel.setForceGone(true);
                    }
                    mBinding.floatingShoppingCard.hideFloatingGoodFullScreen();
                    mBinding.floatingAdView.hideFloatingAdFullScreen();
                    // Posting to the player view's queue makes the resize run after this callback
                    // returns, once the new window flags have been set.
                    mPlayerView.post(() -> mRoomServer.adjustPlayer(activity,0,-1,-1));
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getWindow().setAttributes(lp);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    mBinding.headBar.setVisibility(View.VISIBLE);
                    if (mAccountBannerModel != null) {
                        mAccountBannerModel.setForceGone(false);
                    }
                    mBinding.floatingShoppingCard.showFloatingGoodFullScreen();
                    mBinding.floatingAdView.showFloatingAdFullScreen();
                    mPlayerView.post(() -> mRoomServer.adjustPlayer(activity,0,-1,-1));
                }
            }

            @Override
            public void liveRoomStatusChange(int value) {

            }

            @Override
            public void playerStatusChange(int value) {

            }

            @Override
            public void onSpeedButtonDidTouch() {

            }

            @Override
            public void onReplayButtonDidTouch() {

            }
        });
        // The page registers itself last so the nickname text follows every language change.
        mRoomServer.addLanguageManagerListener(this);
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause: ");

        PageShowState.setPageShowState(TAG, false);

        super.onPause();
        if (CustomSettings.Holder.mSettings.getLiveRoomStatusListener() != null) {
            Log.d(TAG, "onPause: custom onLiveRoomPause");
            CustomSettings.Holder.mSettings.getLiveRoomStatusListener().onLiveRoomPause(this);
        }

        boolean isPauseImmediately = false;
        boolean isNetNormal = true;
        if (mRoomServer != null) {
            mRoomServer.setIsBackGround(true);
            isNetNormal = !mRoomServer.isNetError();
        }
        // A forced close or a room network error means pausing at once, with no float.
        if (forceClose || !isNetNormal) {
            isPauseImmediately = true;
        } else if (!FloatManager.checkPermission(this) || !CustomSettings.Holder.mSettings.isOpenFloatWindow() || !NetUtil.isNetworkAvailable(this)) {
            isPauseImmediately = true;
        } else {
            // 灭屏时不启动悬浮窗
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // The screen state check keeps a float from opening while the screen is off.
            boolean isScreenOn = pm.isScreenOn();
            // The full float, which finishes this page, needs all of these: the page is closing
            // (flag set by back, exit or close broadcast), the screen is on, the status is LIVE
            // and no cover image is shown. Failing any of them leads to the backup path below.
            if (!FloatManager.sIsCloseLiveRoom || !isScreenOn ||
                    mRoomServer.getPlayerModel() == null || mRoomServer.getPlayerModel().getStatus() !=
                    FusionPlayerModel.PlayStatus.LIVE || mRoomServer.getPlayerModel().isCoverImageShow()) {
                // 不满足启动悬浮窗的条件时，判断是否要启动悬浮窗后台播放
                boolean needBackUpFloat = mRoomServer.getPlayerModel() != null &&
                        mRoomServer.getPlayerModel().getStatus() == FusionPlayerModel.PlayStatus.LIVE &&
                        (!FloatManager.sIsTransOtherPage || FloatManager.checkPermissionBeforeM(this));
                if (needBackUpFloat) {
                    isPauseImmediately = false;
                    // 在后台依然要播放小窗口播放
                    startFloatWindowBackUp();
                } else {
                    isPauseImmediately = true;
                }
            } else {
                // startFloatWindow finishes the activity. The return skips the pause call and flag
                // resets below.
                startFloatWindow();
                return;
            }
        }
        // Playback is paused only if the host settings ask for background pausing. Otherwise it
        // keeps running even when no float was started.
        if (isPauseImmediately && CustomSettings.Holder.mSettings.isPauseBackGround() && mRoomServer != null) {
            mRoomServer.pause();
        }

        // Cleared here because it only matters for the pause that follows opening a browser page.
        FloatManager.sIsTransOtherPage = false;
        mOnPauseForFloat = true;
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
        if (mRoomServer != null) {
            // On the network-error screen there is nothing to play.
            if (!mRoomServer.isNetError()) { // 如果是网络异常界面，不需要启动播放
                mRoomServer.play();
            }

            // Returning from a float, whether running or closed: the player view is reclaimed into
            // the card and marked playing. The return skips the closing-flag reset at the end.
            if (FloatManager.sIsFloating || FloatManager.sIsFloatViewClose) {
                stopFloatWindowBackUp();
                if (mRoomServer.getPlayerModel() != null) {
                    mRoomServer.getPlayerModel().mFloatStatusChange = false; // false：从悬浮窗恢复
                    mRoomServer.getPlayerModel().setIsPlaying(true);
                }

                // The texture view is made visible again, and the flag is cleared so this runs
                // once per closed float.
                if (FloatManager.sIsFloatViewClose) {
                    FloatManager.sIsFloatViewClose = false;
                    mPlayerView.getTextureView().setVisibility(View.VISIBLE);
                }
                return;
            } else if (mOnPauseForFloat && CustomSettings.Holder.mSettings.isOpenFloatWindow() &&
                    !FloatManager.sHasShowPermissionDialog && mPlayerView != null &&
                    mPlayerView.getPlayer().isLive() && !FloatManager.checkPermission(this)) { // 不是从悬浮窗回来
                showOverlayPermissionDialog(false);
            }
        }
        // Reaching resume means the page is not closing, so a later pause will not start the full
        // float.
        FloatManager.sIsCloseLiveRoom = false;
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy: ");

        // Marks closing before the room is closed, matching the back and exit paths.
        FloatManager.sIsCloseLiveRoom = true;
        if (mRoomServer != null) {
            mRoomServer.setIsBackGround(false);
            if (FloatManager.sIsFloating) {
                mRoomServer.closeRoomKeepFloat();
            } else if (PageShowState.isPageShowing(TAG)) {
                mRoomServer.closeRoomKeepFloat();
            } else {
                mRoomServer.closeRoom();
            }
        }

        if (mCommentLooper != null) {
            mCommentLooper.stopPolling();
        }

        if (mLanguageDialog != null) {
            mLanguageDialog.dismiss();
        }

        if (mCenterAdModel != null) {
            mCenterAdModel.cancelScrollRunnable();
        }

        // The listener is cleared before unregistering so a late close broadcast cannot call into
        // a destroyed page.
        closeLiveRoomReceiver.setCloseLiveRoomListener(null);
        unregisterReceiver(closeLiveRoomReceiver);

        super.onDestroy();

        // 解注册
        if (mRoomOpenSuccess && mEventBus != null) {
            mEventBus.unregister(this);
        }
        if (CustomSettings.Holder.mSettings.getLiveRoomStatusListener() != null) {
            Log.d(TAG, "onDestroy: custom onLiveRoomDestroy");
            CustomSettings.Holder.mSettings.getLiveRoomStatusListener().onLiveRoomDestroy(this);
        }
    }

    /**
     * Runs on the main thread, as the subscription mode requires. Messages arrive only after
     * initRoom registered the page, so the bindings read here are already set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageWrapper msg) {
        mRoomServer.getPlayerModel();
        switch (msg.mCode) {
            case VIDEO_STATUS_EXCEPTION:
                Toast.makeText(this, (String) msg.mData, Toast.LENGTH_SHORT).show();
                break;
            case OPEN_BROWSER:
                String redirectUrl = (String) msg.mData;
                // A host redirect listener takes precedence and receives the floating flag.
                // Without one, the flag chooses an in-page web dialog over the system browser.
                boolean floatingEnable = mBinding.getPageCenterAdModel().isPageAdFloatingEnable();
                if (CustomSettings.Holder.mSettings.getRedirectPageListener() != null) {
                    CustomSettings.Holder.mSettings.getRedirectPageListener().redirectPage(RedirectPageListener.Entrance.BANNER_ADVERTISEMENT.value, redirectUrl, floatingEnable);
                } else if (floatingEnable) {
                    // The web dialog is built once and gets the new URL on every message.
                    if (mAdContainerDialog == null) {
                        mAdContainerDialog = new AdContainerDialog(this, redirectUrl);
                    }
                    mAdContainerDialog.setUrl(redirectUrl);
                    mAdContainerDialog.show();
                } else {
                    // Flags the pause this launch causes, so onPause applies the extra permission
                    // check before keeping a backup float.
                    FloatManager.sIsTransOtherPage = true;
                    Uri uri = Uri.parse(redirectUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                break;
            case SHOW_EXPENDED_TOP_COMMENT:
                if (mPinnedCommentDialog == null) {
                    // The pinned-comment dialog is reused; the comment model is refreshed before
                    // each show.
                    mPinnedCommentDialog = new ExpendedTopCommentDialog(this, R.style.TvuLiveBottomDialog, mBinding.getCommentModel());
                }
                mPinnedCommentDialog.setCommentModel(mBinding.getCommentModel());
                mPinnedCommentDialog.show();
                break;
            case SHOW_REGISTER_DIALOG:
                // Built once with the callback and blank-name text from the first message; later
                // messages reuse that instance.
                if (mInputNickNameDialog == null) {
                    mInputNickNameDialog = new InputNicknameDialog(this, mBinding.getCommentModel(),
                            (InputNicknameDialog.ConfirmCallback)msg.mData, mNickNameCannotBeBlankText);
                }
                mInputNickNameDialog.show();
                // Focusing the field and forcing the soft keyboard open lets the user type a
                // nickname right away.
                mInputNickNameDialog.findViewById(R.id.nickname_edit_view).requestFocus();

                // 打开软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                break;
            case SELECT_LANGUAGE:
                Pair languagePair = (Pair) msg.mData;
                // A non-null second element carries the list of language ids to initialize.
                // Otherwise the first element is the language the user picked.
                if (languagePair.second != null) {
                    mRoomServer.getLanguageManager().initComponent((ArrayList<Integer>) languagePair.second);
                } else {
                    mRoomServer.getLanguageManager().setCurLanguage((LanguageManager.LANGUAGE) languagePair.first);
                    // The built-in picker closes; a host's LanguageListener pick has no such dialog.
                    if (mLanguageDialog != null) {
                        mLanguageDialog.dismiss();
                    }
                }
                break;
            case IMAGE_VIEWER:
                // The image viewer is created lazily, and its event bus is wired only at creation.
                if (mImageViewerDialog == null) {
                    mImageViewerDialog = new ImageViewerDialog(this);
                    mImageViewerDialog.setEventBus(mEventBus);
                }
                // The pair holds the start index first and the image URL list second.
                Pair imageViewerPair = (Pair) msg.mData;
                mImageViewerDialog.setImageUrlList((List<String>)imageViewerPair.second);
                mImageViewerDialog.watch((Integer)imageViewerPair.first);
                mImageViewerDialog.show();
                break;
            case DISMISS_IMAGE_VIEWER:
                // Dismisses only when the viewer exists and is showing, so a repeated message does
                // nothing.
                if (mImageViewerDialog != null && mImageViewerDialog.isShowing()) {
                    mImageViewerDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Click handler that leaves the page.
     */
    public void exit(View v) {
        // Marks closing so the following onPause may hand the player to a full float.
        FloatManager.sIsCloseLiveRoom = true;
        // With floats enabled, no earlier prompt, a live player and no overlay permission, the
        // page prompts instead of finishing. Exit mode makes cancel finish the page.
        if (CustomSettings.Holder.mSettings.isOpenFloatWindow() &&  !FloatManager.sHasShowPermissionDialog &&
                mPlayerView.getPlayer().isLive() && !FloatManager.checkPermission(this)) { // 显示无权限界面且当前在直播
            showOverlayPermissionDialog(true);
            return;
        }
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a touch-down outside the focused text field, focus is cleared and the keyboard
        // hidden. Example: a field at (100,500) measuring 400x80 spans x 100..500 and y 500..580,
        // so a touch at (50,600) falls outside it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v= getCurrentFocus();
            if (v instanceof EditText) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int right = location[0] + v.getMeasuredWidth();
                int bottom = location[1] + v.getMeasuredHeight();
                Rect rect = new Rect(location[0], location[1], right, bottom);
                if(!rect.contains((int)event.getRawX(), (int)event.getRawY())){
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Returning without calling super means this down event reaches no view, so
                    // the tap only dismisses the keyboard.
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private void initRoom(JSONObject jsonResult) {
        mEventBus = mRoomServer.getEventBus();

        // Replaces the loading layout with the full room layout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.tvu_live_player_layout);

        mPlayerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tvu_player_layout,
                null, false);
        mPlayerView = (PlayerView)mPlayerBinding.getRoot();

        // When the float manager holds a view for this same activity id, that view is taken over
        // and reported to the server as coming from the float window. Otherwise any leftover float
        // player is destroyed and the freshly inflated view is used.
        if (mRoomServer.getActivityId() == mFloatManager.getActivityId() && mFloatManager.getPlayerView() != null) {
            mPlayerView = mFloatManager.getPlayerView();
            mPlayerView.animateLoading();
            mRoomServer.setPlayerViewFromFloatWindow(mPlayerView);
        } else {
            mFloatManager.destroyPlayer();
            mRoomServer.setPlayerView(mPlayerView);
        }
        mPlayerView.setServiceApi(mRoomServer.getServiceApi());
        ImageView topLanguageIV = mPlayerView.findViewById(R.id.top_bar_language_btn);
        ImageView rightLanguageIV = mPlayerView.findViewById(R.id.top_right_language_btn);
        // The default language icon is set only when the host supplied none.
        if (CustomSettings.Holder.mSettings.getMultiLanguageIcon() == null) {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.tvu_landscape_language_btn, getTheme());
            topLanguageIV.setImageDrawable(drawable);
            rightLanguageIV.setImageDrawable(drawable);
        }
        topLanguageIV.setOnClickListener(this::showLanguageDialog);
        rightLanguageIV.setOnClickListener(this::showLanguageDialog);
        // Must follow the choice of player view, since that view may still sit inside a float
        // window.
        addPlayerView();
        mBinding.setPlayerModel(mRoomServer.getPlayerModel());
        mBinding.setCustomSettings(CustomSettings.Holder.mSettings);

        mAccountBannerModel = new AccountBannerModel();
        mRoomServer.setAccountBannerModel(mAccountBannerModel);
        mBinding.setAccountBannerModel(mAccountBannerModel);
        mBinding.tvuLiveRoomAccount.getRoot().setOnClickListener(v -> {
            // Debounced per view id, so a quick double tap opens the account page once.
            if (ClickUtil.isFastDoubleClick(TAG + v.getId())) {
                return;
            }
            mAccountBannerModel.redirectPage(this);
        });

        mShareModel = new ShareModel(mRoomServer.getActivityId());
        mRoomServer.setShareModel(mShareModel);
        mBinding.setShareModel(mShareModel);
        mBinding.shareBtn.setOnClickListener(v -> {
            // A host share listener replaces the built-in share dialog.
            if (CustomSettings.Holder.mSettings.getShareListener() != null) {
                CustomSettings.Holder.mSettings.getShareListener().onShare(mShareModel.getShareUrl());
            } else {
                new ShareDialog(this, R.style.TvuLiveBottomDialog, mShareModel.getShareUrl(), mRoomServer.getLanguageManager().getCurProperties()).show();
            }
        });

        // The menu and comment models are built from the same room JSON. The shopping tabs from
        // the menu model and the pager adapter over the comment model are then shared between
        // them.
        MenuPagerModel menuPagerModel = new MenuPagerModel(jsonResult);
        CommentModel commentModel = new CommentModel(jsonResult, mRoomServer.getServiceApi());
        List<ShoppingCardTabModel> shoppingCardTabModels = menuPagerModel.setShopCardData(jsonResult, null, false, null);
        commentModel.setEventBus(mEventBus);
        mBinding.setCommentModel(commentModel);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(commentModel, this);
        viewPagerAdapter.setEventBus(mEventBus);
        mBinding.commentLayout.commentPager.setAdapter(viewPagerAdapter);
        // Each model is registered for language changes and handed to the server so it can update
        // the model later.
        mRoomServer.addLanguageManagerListener(commentModel);
        mRoomServer.setCommentModel(commentModel);

        menuPagerModel.setShoppingCardTabModels(shoppingCardTabModels);
        menuPagerModel.setViewPagerAdapter(viewPagerAdapter);
        mBinding.setMenuPagerModel(menuPagerModel);
        mRoomServer.addLanguageManagerListener(menuPagerModel);
        mRoomServer.setMenuPagerModel(menuPagerModel);

        mCenterAdModel = new PageCenterAdModel(mBinding.pageAds);
        mCenterAdModel.setEventBus(mEventBus);
        mCenterAdModel.setAdsPagerAdapter(jsonResult);
        mRoomServer.setPageCenterAdModel(mCenterAdModel);
        mBinding.setPageCenterAdModel(mCenterAdModel);
        mBinding.pageAds.addOnPageChangeListener(mCenterAdModel);

        mCommentLooper = new CommentLooper(mRoomServer.getServiceApi());
        mCommentLooper.setEventBus(mEventBus);
        mRoomServer.setCommentLooper(mCommentLooper);
        // Registration comes last, after every binding and model the message handler reads has
        // been set.
        mEventBus.register(this);

        mFloatingShoppingCardView = findViewById(R.id.floating_shopping_card);
        mRoomServer.setFloatingShoppingCardView(mFloatingShoppingCardView);

        mFloatingAdView = findViewById(R.id.floating_ad_view);
        mRoomServer.setFloatingAdView(mFloatingAdView);
    }

    private void addPlayerView() {
        // Detaching first is required because Android rejects adding a child that already has a
        // parent, such as a view taken from the float window.
        UIUtil.removeViewFromParent(mPlayerView);
        mBinding.livePlayerCardView.addView(mPlayerView);
    }

    /**
     * Type 0 marks missing launch credentials; other values are error codes from the room server.
     */
    private void onError(int type) {
        Intent intent = new Intent(this, ErrorPageActivity.class);
        intent.putExtra("ErrorType", type);
        startActivity(intent);
        finish();
    }

    public void startFloatWindow() {
        Log.d(TAG, "startFloatWindow: ");

        // Hands over the view and room identity, including the exchanged token rather than the raw
        // token, then records the current language and finishes the page.
        mFloatManager.setPlayerView(mPlayerView);
        mFloatManager.setToken(mRoomServer.getExchangedToken());
        mFloatManager.setActivityId(mRoomServer.getActivityId());
        mFloatManager.setRoomAuthMode(mRoomServer.mRoomAuthMode);
        mFloatManager.startFloatWindow(false);
        mFloatManager.setLastTimeLanguage(mRoomServer.getLanguageManager().getCurrentLanguage());
        finish();
    }

    /**
     * Unlike startFloatWindow, this keeps the activity alive. The room identity is handed over too,
     * so a tap on the float can reopen this room if the activity is gone by then.
     */
    public void startFloatWindowBackUp() {
        // Unlike startFloatWindow, no language is recorded here.
        Log.d(TAG, "startFloatWindowBackUp: ");
        mFloatManager.setPlayerView(mPlayerView);
        mFloatManager.setToken(mRoomServer.getExchangedToken());
        mFloatManager.setActivityId(mRoomServer.getActivityId());
        mFloatManager.setRoomAuthMode(mRoomServer.mRoomAuthMode);
        mFloatManager.startFloatWindow(false);
    }

    /**
     * Takes the player back from the float into this page's card and restarts its loading
     * animation.
     */
    public void stopFloatWindowBackUp() {
        Log.d(TAG, "stopFloatWindowBackUp: ");
        mFloatManager.stopFloatWindow(false);
        addPlayerView();
        mPlayerView.animateLoading();
    }

    public void showLanguageDialog(final View view) {
        // A host language listener replaces the built-in picker, and its choice is routed into the
        // language model.
        if (CustomSettings.Holder.mSettings.getLanguageListener() != null) {
            LanguageManager languageManager = mRoomServer.getLanguageManager();
            ArrayList<LanguageManager.LANGUAGE> languageList = languageManager.getLanguageList();
            CustomSettings.Holder.mSettings.getLanguageListener().onSelectLanguage(this, languageList, languageManager.getCurrentLanguage(),
                    language -> mLanguageModel.onSelectLanguage(language));
            return;
        }

        // Built once. Cancel hides rather than dismisses, so the same dialog can be shown again;
        // onDestroy dismisses it.
        if (mLanguageDialog == null) {
            mLanguageDialog = new Dialog(this, R.style.TvuLiveBottomDialog);

            TvuSettingLanguageDialogBinding languageDialog = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tvu_setting_language_dialog, null, false);
            languageDialog.setLanguageModel(mLanguageModel);
            mLanguageDialog.setContentView(languageDialog.getRoot());
            languageDialog.languageDialogCancel.setOnClickListener((v) -> {
                mLanguageDialog.hide();
            });
        }

        // On every show the window is pinned to the bottom at full display width.
        Window window = mLanguageDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
        mLanguageDialog.show();
    }

    private void customTransitionPageDrawable() {
        // Without a host drawable the layout's own loading image stays.
        Drawable loadingImgDrawable = CustomSettings.Holder.mSettings.getTransitionPage();
        if (loadingImgDrawable == null) {
            return;
        }

        ImageView loadingImgView = findViewById(R.id.player_loading_img);
        loadingImgView.setBackground(loadingImgDrawable);
    }

    private void showOverlayPermissionDialog(final boolean isExit) {
        if (mExitOverlayPermissionDialog == null) {
            // The dialog is built only on the first call, so the isExit value captured then
            // governs every later cancel.
            mExitOverlayPermissionDialog = new OverlayPermissionDialog(this) {
                @Override
                protected void onCancelRequestPermission() {
                    // Recording that the prompt was shown stops the checks in onResume, exit and
                    // onKeyDown from prompting again.
                    FloatManager.sHasShowPermissionDialog = true;
                    if (isExit) {
                        finish();
                    }
                }

                @Override
                protected void onConfirmRequestPermission() {
                    // 延迟 150ms 后重置 mOnPauseForFloat
                    mRoomServer.mHandler.postDelayed(() -> mOnPauseForFloat = false, 150);
                }
            };
        }
        // Brings the dialog text to the current language now and keeps it registered for later
        // changes.
        mRoomServer.notifyLanguageManagerListener(mExitOverlayPermissionDialog.getOverlayPermissionTextModel());
        mRoomServer.addLanguageManagerListener(mExitOverlayPermissionDialog.getOverlayPermissionTextModel());
        mExitOverlayPermissionDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {     //按下的是返回键
            // Back marks closing, like exit, so the following onPause may start the full float.
            FloatManager.sIsCloseLiveRoom = true;
            try {
                // Same permission prompt as exit, in exit mode. Returning true consumes the back
                // press so the page stays open.
                if (CustomSettings.Holder.mSettings.isOpenFloatWindow() && !FloatManager.sHasShowPermissionDialog &&
                        mPlayerView != null && mPlayerView.getPlayer().isLive() && !FloatManager.checkPermission(this)) { // 显示无权限界面且当前在直播
                    showOverlayPermissionDialog(true);
                    return true;
                }
            } catch (Exception e) {
                // A failure in the check is only logged, and the press falls through to the
                // default back handling.
                Log.e(TAG, "onKeyDown: ", e);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        // Only the nickname message is kept from the new properties.
        mNickNameCannotBeBlankText = properties.getProperty("nick_name_cannot_be_blank");
    }

    @Override
    public void onForceClose() {
        // Sets the closing and forced flags before finishing, so the following onPause pauses at
        // once and starts no float.
        FloatManager.sIsCloseLiveRoom = true;
        forceClose = true;
        finish();
    }
}
