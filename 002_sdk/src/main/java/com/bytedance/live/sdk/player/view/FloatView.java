/*
 * Shows live video in a small draggable overlay window, optionally preceded by a shrink animation
 * from the full player. The window manager holds two windows, the bordered float card itself and
 * an optional full-screen overlay that carries the animated TextureView. Callers set the target
 * geometry with initTargetParams, optionally build the overlay with initScaleAnimationView, add
 * windows with addToWindow, and then run scaleAnimation and createFloatWindow. Both of those read
 * the target fields. createFloatWindow moves the player's video output into a new TextureView and
 * removes the overlay once the float window has frames. The portrait flag in FloatManager decides
 * which player view subclass each cast expects.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.FusionPlayer;
import com.bytedance.live.sdk.player.PortraitPlayer;
import com.bytedance.live.sdk.util.UIUtil;

public class FloatView extends CardView {
    private final String TAG = FloatView.class.getSimpleName();
    
    /**
     * Touch point in this view's coordinates, with the status bar height added to Y. A drag
     * subtracts it from the raw position so the grabbed point stays under the finger.
     */
    private int mDownX;
    private int mDownY;
    /**
     * Screen position at ACTION_DOWN, used only to compare a move against the touch slop.
     */
    private int mDownRawX;
    private int mDownRawY;
    private final Context mContext;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mParams;
    private CardView mChildCard;
    private GradientDrawable mBorderDrawable;
    /**
     * Full-screen overlay window holding the TextureView that runs the shrink animation. It is
     * null when no animation view was built or after it has been removed.
     */
    private FrameLayout mScaleAnimationView;
    private WindowManager.LayoutParams mScaleAnimationViewParams;
    private int mPadding;
    private float mRadius;
    /**
     * True while a drag is in progress and for 100 ms after it ends, so a click fired on release
     * can be told apart from a drag.
     */
    private boolean mIsTouch;
    private final Handler mHandler;
    private final Runnable cancelTouch = () -> mIsTouch = false;
    /**
     * Set by the caller once this view is in the window manager. It gates updateViewLayout, which
     * needs an added view.
     */
    private boolean mHasAddWindow;
    /**
     * Final on-screen size and position of the video area, in pixels, without the border padding.
     */
    private float mTargetWidth, mTargetHeight, mTargetX, mTargetY;
    private LinearLayout mLoadingParent;

    public FloatView(@NonNull Context context) {
        super(context);
        mContext = context;
        mHandler = new Handler();
        initWindow();
    }

    /**
     * Reads border and corner settings. A negative border width is clamped to 0, a zero color
     * falls back to white and a zero corner falls back to 4 dp. mPadding equals the border width
     * in pixels, so the video inset leaves the stroke visible.
     */
    private void init() {
        setCardBackgroundColor(0);
        setCardElevation(1);
        setClickable(true);
        setRadius(0);
        CustomSettings settings = CustomSettings.Holder.mSettings;
        mBorderDrawable = new GradientDrawable();
        float border_width = Math.max(
                settings.getFloatWindowBorderWidth(), 0);
        mBorderDrawable.setStroke((int) UIUtil.dip2px(getContext(), border_width),
                settings.getFloatWindowBorderColor() != 0 ?
                        settings.getFloatWindowBorderColor() : Color.WHITE);
        float corner = settings.getFloatWindowCorner() != 0 ? settings.getFloatWindowCorner() : 4;
        mBorderDrawable.setCornerRadius(
                UIUtil.dip2px(getContext(), corner));
        mPadding = (int) UIUtil.dip2px(getContext(), border_width);
        corner = settings.getFloatWindowCorner() != 0 ? settings.getFloatWindowCorner() : 4;
        mRadius = UIUtil.dip2px(getContext(), corner);

    }

    /**
     * Both windows get the same window type for the SDK level: application overlay on O and later,
     * phone type on N_MR1, and toast type below that. Neither window takes focus, and both anchor
     * to the top-left so x and y are offsets from that corner.
     */
    private void initWindow() {
        mWindowManager = getWindowManager(mContext);
        mParams = new WindowManager.LayoutParams();
        mScaleAnimationViewParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            mScaleAnimationViewParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            mScaleAnimationViewParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            mScaleAnimationViewParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mScaleAnimationViewParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mParams.gravity = Gravity.START | Gravity.TOP;
        mScaleAnimationViewParams.gravity = Gravity.START | Gravity.TOP;
        mScaleAnimationViewParams.x = 0;
        mScaleAnimationViewParams.y = 0;
        // The overlay spans the full screen width. Its height adds twice the status bar height to
        // the screen height.
        mScaleAnimationViewParams.width = UIUtil.getScreenWidth(getContext());
        mScaleAnimationViewParams.height = UIUtil.getScreenHeight(getContext()) +
                2 * UIUtil.getStatusBarHeight(getContext());
    }

    /**
     * Returns true when the add succeeds, and false when there is no window manager, when the view
     * is already attached on Lollipop and later, or when the add throws on older releases. The
     * animation overlay, if built, is added before this view.
     */
    public boolean addToWindow() {
        if (mWindowManager != null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (!isAttachedToWindow()) {
                    if (mScaleAnimationView != null)
                        mWindowManager.addView(mScaleAnimationView, mScaleAnimationViewParams);
                    mWindowManager.addView(this, mParams);
                } else {
                    return false;
                }
            } else {
                try {
                    // Below Lollipop, a view that already has a parent is left alone, yet the
                    // method still returns true.
                    if (getParent() == null) {
                        if (mScaleAnimationView != null)
                            mWindowManager.addView(mScaleAnimationView, mScaleAnimationViewParams);
                        mWindowManager.addView(this, mParams);
                    }
                } catch (Exception e) {
                    return false;
                }
            }
        else {
            return false;
        }
        return true;
    }

    /**
     * Removes the child card and loading view first, then removes the windows synchronously. Each
     * removed overlay reference is set to null so later code does not touch it again.
     */
    public boolean removeFromWindow() {
        removeAllViews();
        if (mWindowManager != null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                 if (mScaleAnimationView != null &&
                        mScaleAnimationView.isAttachedToWindow()) {
                    if (mScaleAnimationView != null) {
                        mWindowManager.removeViewImmediate(mScaleAnimationView);
                        mScaleAnimationView = null;
                    }
                    mWindowManager.removeViewImmediate(this);
                }
                // Returns false when this view is not attached at this point.
                if (isAttachedToWindow()) {
                    if (mScaleAnimationView != null) {
                        mWindowManager.removeViewImmediate(mScaleAnimationView);
                        mScaleAnimationView = null;
                    }
                    mWindowManager.removeViewImmediate(this);
                } else {
                    return false;
                }
            } else {
                try {
                    if (getParent() != null) {
                        if (mScaleAnimationView != null) {
                            mWindowManager.removeViewImmediate(mScaleAnimationView);
                            mScaleAnimationView = null;
                        }
                        mWindowManager.removeViewImmediate(this);
                    }
                } catch (Exception e) {
                    return false;

                }
            }
        else {
            return false;
        }
        return true;
    }

    private WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getApplicationContext().
                getSystemService(Context.WINDOW_SERVICE);
    }

    public CardView getChildCard() {
        return mChildCard;
    }

    public void setHasAddWindow(boolean mHasAddView) {
        this.mHasAddWindow = mHasAddView;
    }

    /**
     * Portrait video gets 104x184 dp and landscape gets 180x102 dp, each plus the border on both
     * sides. The new size is pushed to the window only after it has been added.
     */
    public void adjustSize() {
        if (FloatManager.sIsPortraitVideo) {
            mParams.height = (int) UIUtil.dip2px(getContext(), 184) + 2 * mPadding;
            mParams.width = (int) UIUtil.dip2px(getContext(), 104) + 2 * mPadding;
        } else {
            mParams.height = (int) UIUtil.dip2px(getContext(), 102) + 2 * mPadding;
            mParams.width = (int) UIUtil.dip2px(getContext(), 180) + 2 * mPadding;

        }
        if (mHasAddWindow) {
            mWindowManager.updateViewLayout(this, mParams);

        }
    }

    /**
     * Hides this view while the player is moved. For a landscape room the player view must be a
     * PlayerView, and it hides its resolution setting, control bar, watermark and viewer count. A
     * portrait room needs a PortraitPlayerView and only starts its loading animation.
     */
    public void addPlayerView(FrameLayout curPlayerView) {
        setVisibility(View.GONE);
        if (!FloatManager.sIsPortraitLiveRoom) {
            PlayerView fusionPlayView = (PlayerView) curPlayerView;
            fusionPlayView.animateLoading();
            fusionPlayView.getPlayer().getSettingResolutionModel().setResolutionSettingVisibility(false);
            fusionPlayView.getPlayerModel().setControlBarVisible(false);
            LinearLayout statusWaterMark = fusionPlayView.findViewById(R.id.status_water_mark);
            if (statusWaterMark != null) {
                statusWaterMark.setVisibility(View.GONE);
            }
            LinearLayout peopleCount = fusionPlayView.findViewById(R.id.people_count);
            if (peopleCount != null) {
                peopleCount.setVisibility(View.GONE);
            }
        } else {
            PortraitPlayerView porPlayerView = (PortraitPlayerView) curPlayerView;
            porPlayerView.animateLoading();
        }
    }

    /**
     * Copies the player's size and position into a new TextureView and points the player's video
     * output at it, so the animation starts where the video was. Y is moved up by the status bar
     * height to line up with the overlay window. Call this before addToWindow so the overlay
     * window is added as well.
     */
    public void initScaleAnimationView(FrameLayout curPlayerView) {
        setVisibility(GONE);
        mScaleAnimationView = new CardView(getContext());
        mScaleAnimationView.setBackgroundColor(0);
        TextureView textureView = new TextureView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(curPlayerView.getWidth(), curPlayerView.getHeight());
        textureView.setLayoutParams(layoutParams);
        textureView.setX(curPlayerView.getX());
        textureView.setY(curPlayerView.getY() - UIUtil.getStatusBarHeight(getContext()));
        setVideoSurface(curPlayerView, textureView, null);

        mScaleAnimationView.addView(textureView);

    }


    /**
     * Undoes the watermark and viewer count hiding from addPlayerView, and only for a landscape
     * room.
     */
    public void resetPlayerUI(FrameLayout curPlayerView) {
        if (!FloatManager.sIsPortraitLiveRoom) {
            LinearLayout statusWaterMark = curPlayerView.findViewById(R.id.status_water_mark);
            if (statusWaterMark != null) {
                statusWaterMark.setVisibility(View.VISIBLE);
            }
            LinearLayout peopleCount = curPlayerView.findViewById(R.id.people_count);
            if (peopleCount != null) {
                peopleCount.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = (int) ev.getRawX();
                mDownRawY = (int) ev.getRawY();
                mDownX = (int) ev.getX();
                mDownY = (int) (ev.getY() + UIUtil.getStatusBarHeight(getContext()));
                break;
            case MotionEvent.ACTION_MOVE:
                intercept = Math.abs(ev.getRawX() - mDownRawX) > ViewConfiguration.get(getContext()).getScaledTouchSlop() ||
                        Math.abs(ev.getRawY() - mDownRawY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                break;
            default:
                break;
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A fresh press clears any drag flag left from the last gesture.
                mIsTouch = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mIsTouch = true;
                int moveX = (int) event.getRawX();
                int moveY = (int) event.getRawY();
                // The window's top-left follows the finger, minus the grab offset. For example, a
                // raw position of (500, 900) and a grab offset of (40, 70) put the window at (460,
                // 830).
                mParams.x = moveX - mDownX;
                mParams.y = moveY - mDownY;
                Log.d("TAG", "onTouchEvent: " + mParams.x + "-" + mParams.y);
                mWindowManager.updateViewLayout(this, mParams);
                break;
            case MotionEvent.ACTION_UP:
                // Any earlier pending reset is cancelled so that only the latest release starts
                // the 100 ms countdown.
                mHandler.removeCallbacks(cancelTouch);
                mHandler.postDelayed(cancelTouch, 100);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public boolean isTouch() {
        return mIsTouch;
    }

    /**
     * Does nothing without a listener. Otherwise it needs initScaleAnimationView and
     * initTargetParams to have run, because it reads the overlay's TextureView and the target
     * fields.
     */
    public void scaleAnimation(Animation.AnimationListener listener) {
        if (listener != null) {
            TextureView textureView = (TextureView) mScaleAnimationView.getChildAt(0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textureView.getLayoutParams();
            // The scale factors are the target size over the starting size. Since (1 - scale) is a
            // divisor, the target size must differ from the start size.
            float yScale = mTargetHeight / layoutParams.height;
            float xScale = mTargetWidth / layoutParams.width;
            // Solves px + xScale * ((x + width) - px) = mTargetX + mTargetWidth for px, which pins
            // the texture's right edge to the target's right edge. Example: width 1080, x 0,
            // target width 540 and target x 510 give xScale 0.5 and px = (510 - 540 + 540) / 0.5 =
            // 1020. The Y pivot uses the same formula.
            float px = (mTargetX - xScale * (textureView.getX() + layoutParams.width) + mTargetWidth) / (1 - xScale);
            float py = (mTargetY - yScale * (textureView.getY() + layoutParams.height) + mTargetHeight) / (1 - yScale);
            ScaleAnimation anim = new ScaleAnimation(1f, xScale, 1f, yScale, Animation.ABSOLUTE, px, Animation.ABSOLUTE, py);
            anim.setAnimationListener(listener);
            // Fill-after keeps the shrunken frame on screen after the 300 ms run, until the
            // overlay is removed.
            anim.setFillEnabled(true);
            anim.setFillAfter(true);
            anim.setDuration(300);
            textureView.startAnimation(anim);
        }
    }

    /**
     * Places the target 10 dp from the right screen edge and 58 dp above the bottom, sized like
     * adjustSize without the border.
     */
    public void initTargetParams() {
        mTargetHeight = FloatManager.sIsPortraitVideo ? UIUtil.dip2px(getContext(), 184) : UIUtil.dip2px(getContext(), 102);
        mTargetWidth = FloatManager.sIsPortraitVideo ? UIUtil.dip2px(getContext(), 104) : UIUtil.dip2px(getContext(), 180);
        mTargetX = UIUtil.getScreenWidth(getContext()) - UIUtil.dip2px(getContext(), 10) - mTargetWidth;
        mTargetY = UIUtil.getScreenHeight(getContext()) - UIUtil.dip2px(getContext(), 58) - mTargetHeight;
    }


    /**
     * Needs initTargetParams first. The window is the target rectangle grown by mPadding on every
     * side: with mPadding 3, x becomes mTargetX - 3 and width becomes mTargetWidth + 6.
     */
    public void createFloatWindow(FrameLayout curPlayerView) {
        init();
        mParams.x = (int) mTargetX - mPadding;
        mParams.y = (int) mTargetY - mPadding;
        mParams.width = (int) mTargetWidth + 2 * mPadding;
        mParams.height = (int) mTargetHeight + 2 * mPadding;

        // Window enter and exit animations are used only when the scale animation is turned off,
        // so the two effects do not both run.
        if (!CustomSettings.Holder.mSettings.isFloatWindowScaleAnimation()) {
            mParams.windowAnimations = R.style.FloatWindowAnimation;
        }
        mChildCard = new CardView(getContext());
        mChildCard.setCardElevation(0);
        mChildCard.setRadius(0);
        mChildCard.setCardBackgroundColor(0);
        CardView.LayoutParams layoutParams = new CardView.LayoutParams(CardView.LayoutParams.MATCH_PARENT, CardView.LayoutParams.MATCH_PARENT);
        mChildCard.setLayoutParams(layoutParams);
        // The child card sits at index 0, under the loading view that addLoadingView puts at index
        // 1.
        addView(mChildCard, 0);
        if (mHasAddWindow) {
            mWindowManager.updateViewLayout(this, mParams);
        }

        TextureView textureView = new TextureView(getContext());
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        textureView.setLayoutParams(param);
        mChildCard.addView(textureView, 0);
        addLoadingView();
        setVisibility(View.VISIBLE);
        // Drops the animation overlay after 300 ms, the same length as the scale animation. This
        // also runs if the texture update callback never fires.
        this.postDelayed(() -> {
            if (mScaleAnimationView != null) {
                mScaleAnimationView.setVisibility(View.GONE);
                try {
                    if (ViewCompat.isAttachedToWindow(mScaleAnimationView)) {
                        mWindowManager.removeViewImmediate(mScaleAnimationView);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "createFloatWindow: removeScaleAnimationViewImmediate error: " + e);
                }
                mScaleAnimationView = null;
            }
        }, 300);


        setCustomSetting();
        // After 300 ms the video card turns black, and the spinner shows if the player is still
        // buffering.
        this.postDelayed(() -> {
            mChildCard.setCardBackgroundColor(Color.BLACK);
            if (FloatManager.sIsPortraitLiveRoom) {
                if (((PortraitPlayerView) curPlayerView).getPlayerModel().isBuffering()) {
                    mLoadingParent.setVisibility(VISIBLE);
                }
            } else {
                if (((PlayerView) curPlayerView).getPlayerModel().isBuffering()) {
                    mLoadingParent.setVisibility(VISIBLE);
                }
            }
        }, 300);
        // Once the player reports a texture update on the new surface, the overlay is removed 5 ms
        // later. Whichever removal runs first sets the reference to null, so the other does
        // nothing.
        setVideoSurface(curPlayerView, textureView, () -> this.postDelayed(() -> {
            if (mScaleAnimationView != null) {
                mScaleAnimationView.setVisibility(View.GONE);
                try {
                    if (ViewCompat.isAttachedToWindow(mScaleAnimationView)) {
                        mWindowManager.removeViewImmediate(mScaleAnimationView);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "createFloatWindow: removeScaleAnimationViewImmediate error: " + e);
                }
                mScaleAnimationView = null;
            }
        }, 5));

    }

    /**
     * Builds a centered 30 dp spinner container over the video and keeps it hidden until buffering
     * is detected. Each room type can use its own custom drawable from settings, with a bundled
     * fallback.
     */
    private void addLoadingView() {
        mLoadingParent = new LinearLayout(getContext());
        int size = (int) UIUtil.dip2px(getContext(), 30);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        layoutParams.gravity = Gravity.CENTER;
        mLoadingParent.setLayoutParams(layoutParams);

        ImageView loadingIv = new ImageView(getContext());
        LinearLayout.LayoutParams params = null;

        if (FloatManager.sIsPortraitLiveRoom) {
            loadingIv.setImageDrawable(CustomSettings.Holder.mSettings.getPorLoadingDrawable() != null ?
                    CustomSettings.Holder.mSettings.getPorLoadingDrawable() : ResourcesCompat.getDrawable(getResources(), R.mipmap.tvu_portrait_loading, null));
            int innerSize = (int) UIUtil.dip2px(getContext(), 18);
            params = new LinearLayout.LayoutParams(innerSize, innerSize);
            params.gravity = Gravity.CENTER;
        } else {
            loadingIv.setImageDrawable(CustomSettings.Holder.mSettings.getLoadingDrawable() != null ?
                    CustomSettings.Holder.mSettings.getLoadingDrawable() : ResourcesCompat.getDrawable(getResources(), R.drawable.tvu_loading_new, null));
            int innerSize = (int) UIUtil.dip2px(getContext(), 10);
            params = new LinearLayout.LayoutParams(innerSize, innerSize);
            params.gravity = Gravity.CENTER;
        }

        mLoadingParent.addView(loadingIv);
        Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.tvu_loading_repeat);
        // Repeats without end and at a constant speed, so the spin is even and never stops while
        // shown.
        operatingAnim.setRepeatCount(Animation.INFINITE);
        operatingAnim.setInterpolator(new LinearInterpolator());//设置动画匀速运动
        loadingIv.startAnimation(operatingAnim);
        addView(mLoadingParent, 1);
        mLoadingParent.setVisibility(View.GONE);
    }

    /**
     * Sends the player's video output to the given TextureView. The player view is cast by room
     * type, the same way as elsewhere in this class.
     */
    private void setVideoSurface(FrameLayout curPlayerView, TextureView textureView, TextureUpdateListener textureUpdateListener) {
        if (FloatManager.sIsPortraitLiveRoom) {
            PortraitPlayer player = ((PortraitPlayerView) curPlayerView).getPlayer();
            player.setVideoSurface(textureView, textureUpdateListener);
        } else {
            FusionPlayer player = ((PlayerView) curPlayerView).getPlayer();
            player.setVideoSurface(textureView, textureUpdateListener);
        }
    }

    public LinearLayout getLoadingParent() {
        return mLoadingParent;
    }

    /**
     * Draws the border drawable as the background and insets the content by the border width. The
     * inner card's corners are rounded to three quarters of the outer radius so they stay inside
     * the stroke.
     */
    private void setCustomSetting() {
        setContentPadding(mPadding, mPadding, mPadding, mPadding);
        setBackgroundColor(Color.TRANSPARENT);
        setBackground(mBorderDrawable);
        setCardElevation(0.5f);
        setRadius(mRadius);
        mChildCard.setRadius(mRadius * 0.75f);
    }


    /**
     * Callback passed to the player's setVideoSurface. createFloatWindow uses it to remove the
     * animation overlay once the new surface is updated.
     */
    public interface TextureUpdateListener {
        void onSurfaceTextureUpdated();
    }


}
