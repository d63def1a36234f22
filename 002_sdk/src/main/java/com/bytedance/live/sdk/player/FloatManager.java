/*
 * Manages one floating playback window that carries either a portrait or a regular live player out
 * of its page and back again. The host first sets the matching player view, room id, token and
 * auth mode. It then calls startFloatWindow, which adds a FloatView to the window (optionally
 * after a scale animation) and lays a full-size tap area and an exit button over it. A tap either
 * restarts the room activity or, when sIsCloseLiveRoom is set, launches it as a new task. Exit
 * either pauses playback or tears everything down. Public static flags record floating, teardown
 * and page-transition state for other code, while destroyFloatWindow, destroyPlayer and
 * setContextNull release the players and drop the held views.
 */
package com.bytedance.live.sdk.player;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.log.Logger;
import com.bytedance.live.sdk.player.activity.FusionPlayerActivity;
import com.bytedance.live.sdk.player.activity.PortraitLiveRoomActivity;
import com.bytedance.live.sdk.player.listener.RedirectPageListener;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.view.FloatView;
import com.bytedance.live.sdk.player.view.PlayerView;
import com.bytedance.live.sdk.player.view.PortraitPlayerView;
import com.bytedance.live.sdk.util.ClickUtil;
import com.bytedance.live.sdk.util.UIUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FloatManager {
    private static final String TAG = FloatManager.class.getSimpleName();

    /**
     * Volatile so the double-checked locking in getInstance(Context) never hands out a partly
     * built manager.
     */
    private static volatile FloatManager instance = null;

    /**
     * Taken from the current player view in startFloatWindow; used to launch activities and to log
     * end_play, and cleared by setContextNull.
     */
    private Context mContext;
    private PortraitPlayerView mPortraitPlayerView;
    private PlayerView mPlayerView;
    private FloatView mFloatView;

    /**
     * Guards startFloatWindow and stopFloatWindow so each does its work once per floating cycle.
     */
    public static boolean sIsFloating; // true: 处于浮窗状态  false: 不处于浮窗状态
    public static boolean sIsPortraitVideo; //竖屏视频房间
    public static boolean sIsPortraitLiveRoom; //竖屏视频房间/正常视频房间
    /**
     * Reset in startFloatWindow, so clickFloatView reports the openpage event at most once per
     * floating session.
     */
    private boolean isFloatViewClick; //防止重复上报
    /**
     * Set by destroyFloatWindow before its delayed teardown so clickFloatView ignores taps during
     * that 500 ms gap; cleared again by startFloatWindow and stopFloatWindow.
     */
    public static boolean sIsProgramExit; // true: 正在摧毁浮窗
    /**
     * Set when the exit button only pauses the player instead of destroying it; destroyFloatWindow
     * resets it to false.
     */
    public static boolean sIsFloatViewClose;
    public static boolean sIsTransOtherPage; //权限页/分享页
    public static boolean sIsTransOtherInnerPage;// 页面内跳转
    /**
     * Selects between the two tap behaviours and the two exit-button behaviours in
     * addFloatControlBar.
     */
    public static boolean sIsCloseLiveRoom;// 关直播间

    public static boolean sHasShowPermissionDialog;
    public static boolean sTransPageForResult;
    public static boolean sClickStartBgActivity; //Bgactivity存活时间内有无点击


    //房间必要参数
    private long mActivityId;
    private String mToken;
    private TVULiveRoom.TVURoomAuthMode mRoomAuthMode;

    private LanguageManager.LANGUAGE mLastTimeLanguage;
    private ArrayList<Integer> mLastTimeLanguageList;

    private FrameLayout.LayoutParams mPlayerViewLayoutParams;
    private FrameLayout.LayoutParams mFloatPlayerViewLayoutParams;
    private final RedirectPageListener redirectPageListener = CustomSettings.Holder.mSettings.getRedirectPageListener();
    /**
     * Created on the constructing thread's looper; runs the delayed tap handling and the delayed
     * teardown.
     */
    private final Handler mHandler = new Handler();

    /**
     * Pixel sizes computed once in the constructor and used only to size and pad the exit button.
     */
    private final int dp4;
    private final int dp14;
    private final int dp16;
    private final int dp30;

    /**
     * The first caller's context fixes the dp conversions; contexts passed on later calls are
     * ignored until instance is cleared.
     */
    public static FloatManager getInstance(Context context) {

        if (instance == null) {
            synchronized (FloatManager.class) {
                if (instance == null) {
                    instance = new FloatManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns null before the first getInstance(Context) call, and again after a closed-room exit
     * sets instance to null.
     */
    public static FloatManager getInstance() {
        return instance;
    }

    /**
     * Only converts the dp sizes; the context is not kept, and mContext stays unset until
     * startFloatWindow.
     */
    public FloatManager(Context context) {

        dp4 = (int) UIUtil.dip2px(context, 4);
        dp14 = (int) UIUtil.dip2px(context, 14);
        dp16 = (int) UIUtil.dip2px(context, 16);
        dp30 = (int) UIUtil.dip2px(context, 30);
    }


    public PortraitPlayerView getPortraitPlayerView() {
        return mPortraitPlayerView;
    }

    public PlayerView getPlayerView() {
        return mPlayerView;
    }

    /**
     * 浮窗入口
     *
     * @param isPortraitVideo 标识播放视频的类型 true:竖屏视频 false:正常视频
     */
    public void startFloatWindow(boolean isPortraitVideo) {

        // Prevents a second window from being added while one is already showing.
        if (sIsFloating) {
            return;
        }
        isFloatViewClick = false;
        sIsProgramExit = false;
        loggerReport("sdk_player_create_floatview");

        // The flag decides which of the two setPlayerView slots is used, so the matching view must
        // be set before this call.
        sIsPortraitLiveRoom = isPortraitVideo;
        FrameLayout curPlayerView;
        if (sIsPortraitLiveRoom) {
            curPlayerView = mPortraitPlayerView;
        } else curPlayerView = mPlayerView;

        // The float view is reused across sessions and only rebuilt after setContextNull has
        // cleared it.
        mContext = curPlayerView.getContext();
        if (mFloatView == null) {
            mFloatView = new FloatView(mContext);
        }

        // With scaling enabled, the animation view is prepared from the current player view before
        // the window is added and measured.
        if (CustomSettings.Holder.mSettings.isFloatWindowScaleAnimation()) {
            mFloatView.initScaleAnimationView(curPlayerView); // 对动画进行初始化
        }

        //添加窗口
        mFloatView.setHasAddWindow(mFloatView.addToWindow());

        //获取当前View的大小和位置
        mFloatView.initTargetParams();

        // With animation, the float content is built only in onAnimationEnd, while sIsFloating is
        // set below straight away, so repeat calls made during the animation return early.
        if (CustomSettings.Holder.mSettings.isFloatWindowScaleAnimation()) {
            mFloatView.scaleAnimation(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    initFloatView(curPlayerView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {

            initFloatView(curPlayerView);
        }

        sIsFloating = true;
    }

    private void initFloatView(FrameLayout curPlayerView) {

        // Guards against setContextNull clearing the float view before a pending animation ends.
        if (mFloatView != null) {

            //创建View,添加进去
            mFloatView.createFloatWindow(curPlayerView);

            //创建浮窗操作控件
            addFloatControlBar();
        }
    }

    /**
     * 浮窗关闭
     */
    public void stopFloatWindow(boolean isPortraitLiveRoom) {

        // Does not release the player; it only removes the window, records in hasAddWindow whether
        // removal failed, and resets the flags.
        if (!sIsFloating) {
            return;
        }

        //移除窗口
        mFloatView.setHasAddWindow(!mFloatView.removeFromWindow());

        sIsPortraitLiveRoom = isPortraitLiveRoom;
        sIsFloating = false;
        sIsProgramExit = false;
    }

    /**
     * 浮窗创建
     * 浮窗点击 关闭按钮和点击事件
     */
    public void addFloatControlBar() {

        //Callback click to Return Activity
        View clickView = new View(mFloatView.getContext());
        clickView.setClickable(true);
        mFloatView.getChildCard().addView(clickView);
        FrameLayout.LayoutParams clickViewLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        clickView.setLayoutParams(clickViewLayoutParams);
        clickView.setOnClickListener(v -> {
            // Taps within 500 ms are dropped. The view is then disabled, so it answers once;
            // addFloatControlBar builds a fresh tap view each time it runs.
            if (ClickUtil.isFastClick(500)) {
                return;
            }
            clickView.setEnabled(false);
            // After 300 ms, an open room is reopened through the stored Activity context, and a
            // closed room is launched as a new task.
            mHandler.postDelayed(() -> {
                if (!sIsCloseLiveRoom) {
                    clickFloatWindowBackUp();
                } else {
                    clickFloatView();
                }
            }, 300);
        });

        //Exit
        ImageView exit = new ImageView(mFloatView.getContext());
        if (CustomSettings.Holder.mSettings.getFloatWindowExitBtn() != null) {
            exit.setImageDrawable(CustomSettings.Holder.mSettings.getFloatWindowExitBtn());
        } else {
            exit.setImageResource(R.mipmap.tvu_portrait_exit_btn);
        }
        mFloatView.getChildCard().addView(exit);
        // A 30 dp square in the top-end corner. Padding of 14 dp on the start and bottom and 4 dp
        // on the top and end leaves a 12 dp icon (30 - 14 - 4) tucked into the corner while the
        // touch area stays 30 dp.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp30, dp30);
        exit.setPadding(dp14, dp4, dp4, dp14);
        params.gravity = Gravity.TOP | Gravity.END;
        exit.setLayoutParams(params);
        exit.setOnClickListener(v -> {
            if (ClickUtil.isFastClick(500)) {
                return;
            }
            // The window is removed first. If the room is still open, only playback pauses;
            // otherwise the players are released, the views dropped, and instance cleared so the
            // next getInstance(Context) builds a new manager.
            stopFloatWindow(sIsPortraitLiveRoom);
            if (!sIsCloseLiveRoom) {
                if (sIsPortraitLiveRoom) {
                    mPortraitPlayerView.getPlayer().pause();
                } else {
                    mPlayerView.getPlayer().pause();
                    mPlayerView.getPlayerModel().setIsPlaying(false);
                }
                sIsFloatViewClose = true;
            } else {
                destroyPlayer();
                setContextNull();
                instance = null;
                loggerReport("sdk_player_floatview_close");
            }
        });

        //Exit animation
        AlphaAnimation animation = new AlphaAnimation(0.2f, 1.0f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        exit.startAnimation(animation);
    }

    //点击播放器上移回原界面
    private void clickFloatWindowBackUp() {
        // Starts the room activity from the stored Activity context with the id and token only,
        // then brings the app's task forward; the event here is reported on every call.
        Log.d(TAG, "clickFloatWindowBackUp: ");
        //返回Activity
        Class<?> cls;
        if (sIsPortraitLiveRoom) {
            cls = PortraitLiveRoomActivity.class;
        } else cls = FusionPlayerActivity.class;

        Intent intent = new Intent(mContext.getApplicationContext(), cls);
        intent.putExtra("activityId", mActivityId);
        intent.putExtra("exchangedToken", mToken);
        ((Activity) mContext).startActivity(intent);

        setTopApp(mContext.getApplicationContext());

        loggerReport("sdk_player_floatview_openpage");
    }

    //点击播放器 打开直播间
    private void clickFloatView() {
        Log.d(TAG, "clickFloatView: ");
        // Ignores the tap while the float view reports a touch (for example a drag) or while a
        // destroyFloatWindow teardown is pending.
        if (mFloatView.isTouch() || sIsProgramExit) {
            return;
        }

        // Brings the task forward first. Because the launch uses the application context,
        // FLAG_ACTIVITY_NEW_TASK is needed to start the activity.
        setTopApp(mContext.getApplicationContext());

        Class<?> cls;
        if (sIsPortraitLiveRoom) {
            cls = PortraitLiveRoomActivity.class;
        } else cls = FusionPlayerActivity.class;

        Intent intent = new Intent(mContext.getApplicationContext(), cls);
        intent.putExtra("activityId", mActivityId);
        intent.putExtra("exchangedToken", mToken);
        // The auth mode extra is sent only when one was set.
        if (null != mRoomAuthMode) {

            intent.putExtra("roomAuthModeValue", mRoomAuthMode.value);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.getApplicationContext().startActivity(intent);

        if (!isFloatViewClick) {
            isFloatViewClick = true; //防止重复上报
            loggerReport("sdk_player_floatview_openpage");
        }
    }

    private void loggerReport(String sdkPlayerFloatViewReport) {
        // The payload carries only activity_id; a JSONException is printed and the event is still
        // sent.
        JSONObject obj = new JSONObject();
        try {
            obj.put("activity_id", mActivityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.onEvent(sdkPlayerFloatViewReport, obj);
    }

    /**
     * Overloads choose the slot by view type; startFloatWindow reads the portrait slot or the
     * regular slot according to its flag.
     */
    public void setPlayerView(PortraitPlayerView playerView) {
        this.mPortraitPlayerView = playerView;
    }

    public void setPlayerView(PlayerView playerView) {
        this.mPlayerView = playerView;
    }

    public void setActivityId(long activityId) {
        this.mActivityId = activityId;
    }

    public long getActivityId() {
        return mActivityId;
    }

    public void setToken(String token) {
        this.mToken = token;
    }

    public void setRoomAuthMode(TVULiveRoom.TVURoomAuthMode roomAuthMode) {
        this.mRoomAuthMode = roomAuthMode;
    }

    public LanguageManager.LANGUAGE getLastTimeLanguage() {
        return mLastTimeLanguage;
    }

    public void setLastTimeLanguage(LanguageManager.LANGUAGE lastTimeLanguage) {
        mLastTimeLanguage = lastTimeLanguage;
    }

    public ArrayList<Integer> getLastTimeLanguageList() {
        return mLastTimeLanguageList;
    }

    public void setLastTimeLanguageList(ArrayList<Integer> lastTimeLanguageList) {
        mLastTimeLanguageList = lastTimeLanguageList;
    }

    public View getLoadingView() {
        // Valid only while a float view exists, that is after startFloatWindow and before
        // setContextNull.
        return mFloatView.getLoadingParent();
    }

    //退出播放器
    public void destroyPlayer() {

        // Handles both slots. If both are set, the service API from the regular view wins because
        // it is read second; each player is released only when its model is non-null.
        ServiceApi serviceApi = null;

        if (mPortraitPlayerView != null) {

            serviceApi = mPortraitPlayerView.getServiceApi();

            PortraitPlayer portraitPlayer = mPortraitPlayerView.getPlayer();

            PortraitPlayerModel playerModel = mPortraitPlayerView.getPlayerModel();
            if (playerModel != null) {
                if (playerModel.isPlaying()) {

                    playerModel.setPlaying(false);
                }

                //Releasing player resources
                portraitPlayer.release();
            }

            mPortraitPlayerView = null;
            mPlayerViewLayoutParams = null;
        }

        if (mPlayerView != null) {

            serviceApi = mPlayerView.getServiceApi();

            FusionPlayer fusionPlayer = mPlayerView.getPlayer();

            FusionPlayerModel playerModel = fusionPlayer.getPlayerModel();
            if (playerModel != null) {
                if (playerModel.isIsPlaying()) {

                    playerModel.setIsPlaying(false);
                }

                //Releasing player resources
                fusionPlayer.release();
            }

            mPlayerView = null;
            mPlayerViewLayoutParams = null;
        }

        // end_play needs mContext, so this must run before setContextNull, as both callers here
        // do.
        if (serviceApi != null && mContext != null) {
            serviceApi.eventLog(mContext, "end_play", null);
        }
    }

    //使应用回到前台
    private void setTopApp(Context context) {

        // Already in front, so nothing to do. Otherwise up to 100 running tasks are scanned, and
        // the first whose top activity belongs to this package is moved to front.
        if (isRunningForeground(context)) {
            return;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = null;
        if (manager != null) {
            taskList = manager.getRunningTasks(100);
        }
        if (taskList != null) {
            for (ActivityManager.RunningTaskInfo taskInfo : taskList) {
                if (taskInfo.topActivity != null && taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                    manager.moveTaskToFront(taskInfo.id, 0);
                    break;
                }
            }
        }
    }

    /**
     * True when a process with foreground importance has this app's process name.
     */
    public boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkPermission(Activity activity) {
        // Before API 23, overlay drawing is assumed allowed; from API 23 on,
        // Settings.canDrawOverlays decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            Log.d(TAG, "checkFloatPermission:  false");
            return false;
        }
        Log.d(TAG, "checkFloatPermission:  true");
        return true;
    }

    /*
        判断悬浮窗权限：尝试添加一个悬浮窗口
     */
    public static boolean getWindowOverLayAddedOrNot2(Context context) {
        // Below API 26 it returns true without checking. Otherwise it adds and removes a 0x0,
        // non-focusable, non-touchable TYPE_APPLICATION_OVERLAY view; any exception means no
        // permission and also sets sHasShowPermissionDialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        try {
            WindowManager mgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (mgr == null) {
                return false;
            }
            View viewToAdd = new View(context);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSPARENT);
            viewToAdd.setLayoutParams(params);
            mgr.addView(viewToAdd, params);
            mgr.removeView(viewToAdd);
            return true;
        } catch (Exception e) {
            Log.d(TAG, "getWindowOverLayAddedOrNot2: WindowManager check Exception");
            sHasShowPermissionDialog = true;
            return false;
        }
    }

    /*
    6.0 以下手机上判断是否有overlay 权限
     */
    public static boolean checkPermissionBeforeM(Context context) {
        // Below API 23, reflection fetches AppOpsManager through Context.APP_OPS_SERVICE and
        // compares checkOp for the fixed op code, the calling uid and this package against
        // MODE_ALLOWED. Any reflective failure gives false; from API 23 on it returns true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                Class cls = Class.forName("android.content.Context");
                Field appOpsServiceField = cls.getDeclaredField("APP_OPS_SERVICE");
                appOpsServiceField.setAccessible(true);
                Object obj = appOpsServiceField.get(cls);
                if (!(obj instanceof String)) {
                    return false;
                }
                obj = cls.getMethod("getSystemService", String.class).invoke(context, (String) obj);
                cls = Class.forName("android.app.AppOpsManager");
                Field modeAllowedField = cls.getDeclaredField("MODE_ALLOWED");
                modeAllowedField.setAccessible(true);
                Method checkOp = cls.getMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
                int result = (Integer) checkOp.invoke(obj, 24, Binder.getCallingUid(), context.getPackageName());
                return result == modeAllowedField.getInt(cls);
            } catch (Exception e) {
                return false;
            }
        } else {
            return true;
        }
    }


    /**
     * 直接摧毁浮窗
     */
    public void destroyFloatWindow() {
        // Flags are set at once so taps are ignored. After 500 ms the window is removed, the
        // players are released (logging end_play while the context still exists), and the context
        // and view are dropped.
        sIsProgramExit = true;
        sIsFloatViewClose = false;

        mHandler.postDelayed(() -> {

            stopFloatWindow(sIsPortraitLiveRoom);

            destroyPlayer();

            setContextNull();
        }, 500);
    }

    public void setContextNull() {
        mContext = null;
        mFloatView = null;
    }

    /**
     * 调整浮窗宽高和位置
     */
    public void adjustFloatView() {
        // Does nothing unless a float view exists and is currently floating.
        if (mFloatView != null && sIsFloating) {
            mFloatView.adjustSize();
        }
    }

}
