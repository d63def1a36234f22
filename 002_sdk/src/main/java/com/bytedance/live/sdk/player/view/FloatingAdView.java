/*
 * Floating advertisement overlay that can be dragged around its parent and snaps to the nearer
 * side edge when released. setData reads a "Market" JSON object, picks the first ad entry of type
 * 2 with page type 3, and passes it to setFloatingAd; a disabled or missing ad hides the view.
 * Visibility uses two hidden states: GONE for closed or no ad, and INVISIBLE while the video is
 * full screen, which showFloatingAdFullScreen can undo. A tap that is not a drag notifies the
 * listener, then opens the ad url through the configured redirect listener, an external browser,
 * or an in-app web dialog.
 */
package com.bytedance.live.sdk.player.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FloatManager;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.dialog.CommonWebViewDialog;
import com.bytedance.live.sdk.player.listener.RedirectPageListener;
import com.bytedance.live.sdk.player.model.SingleAdModel;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FloatingAdView extends FrameLayout implements LanguageManager.LanguageManagerListener {
    /**
     * Gap in dp kept between the view and the parent's left and right edges, both while dragging
     * and when snapping.
     */
    private final int defaultGap = 10;
    private final ImageView mAdImage;
    private SingleAdModel mAdModel;
    private ValueAnimator transXAnim;
    private boolean mIsMoving;
    /**
     * Raw screen position of the ACTION_DOWN; mIsMoving is set once the finger gets further than
     * minDistance from it.
     */
    private float mOriginRawX;
    private float mOriginRawY;
    /**
     * A third of the system touch slop, so a slop of 24px gives 8px; a smaller move still counts
     * as a tap.
     */
    private final float minDistance;
    /**
     * Raw position of the previous touch event, updated on every move so each move adds only the
     * new delta.
     */
    private float mDownRawX;
    private float mDownRawY;
    private boolean mIsVideoFullScreen;
    private FloatingAdViewListener listener;
    private CommonWebViewDialog mCommonWebViewDialog;
    private boolean mEnableFloating;

    public FloatingAdViewListener getListener() {
        return listener;
    }

    public FloatingAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Assigned here because the field is final and needs the Context.
        minDistance = configuration.getScaledTouchSlop() / 3f;
        LayoutInflater.from(context).inflate(R.layout.tvu_floating_ad, this);
        mAdImage = findViewById(R.id.ad_image);
        // Starts INVISIBLE rather than GONE; setFloatingAd makes it VISIBLE when the first ad
        // arrives.
        setVisibility(INVISIBLE);
        setOnClickListener(v -> {
            if (mAdModel == null) {
                return;
            }
            // The listener hears about the click even when the ad has no url to open.
            if (listener != null) {
                listener.onClickAd(mAdModel);
            }
            String redirectUrl = mAdModel.getUrl();
            if (TextUtils.isEmpty(redirectUrl)) {
                return;
            }
            // A host-supplied redirect listener takes over navigation entirely, and receives the
            // floating flag so it can choose how to open the page.
            if (CustomSettings.Holder.mSettings.getRedirectPageListener() != null) {
                CustomSettings.Holder.mSettings.getRedirectPageListener().redirectPage(RedirectPageListener.Entrance.FLOATING_ADVERTISEMENT.value, redirectUrl, mEnableFloating);
                return;
            }
            if (!mEnableFloating) {
                // Set before leaving the app for the browser, so FloatManager knows the player is
                // moving to another page.
                FloatManager.sIsTransOtherPage = true;
                //广告:外部浏览器
                Uri uri = Uri.parse(redirectUrl);
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(intent);
            } else {
                //广告:弹窗内嵌H5
                mCommonWebViewDialog = new CommonWebViewDialog(getContext(), redirectUrl, R.style.TvuLiveBottomDialog);
                mCommonWebViewDialog.setUrl(redirectUrl);
                mCommonWebViewDialog.show();
            }
        });
        findViewById(R.id.exit_btn).setOnClickListener((l) -> {
            setVisibility(GONE);
        });
    }

    public void setFloatingAd(SingleAdModel adModel, boolean enableFloating, boolean enableCloseAd) {
        mEnableFloating = enableFloating;
        //设置广告
        if (adModel == null) {
            mAdModel = null;
            setVisibility(GONE);
            return;
        }
        // The exit button is updated on every non-null call, including one that returns early
        // below.
        findViewById(R.id.exit_btn).setVisibility(enableCloseAd ? VISIBLE : GONE);
        // Same ad already on screen: nothing to reload. If the same ad is not VISIBLE, the code
        // goes on, but only the first-ad case below can make it visible again.
        if (mAdModel != null && mAdModel.equals(adModel)) {
            if (getVisibility() == VISIBLE) {
                return;
            }
        }
        // The image is loaded only for a first ad or a different image, so updates that change
        // only the url or id keep the current picture.
        if (mAdModel == null || !mAdModel.getImage().equals(adModel.getImage())) {
            UIUtil.loadImage(mAdImage, adModel.getImage());
        }
        // A first ad makes the view VISIBLE so the check below applies. A view the user closed
        // stays GONE while the same or another ad replaces it, because mAdModel is still non-null.
        if (mAdModel == null) {
            setVisibility(VISIBLE);
        }
        if (getVisibility() != GONE) {
            // Shown ads stay INVISIBLE while in full screen, so showFloatingAdFullScreen can bring
            // them back.
            setVisibility(mIsVideoFullScreen ? INVISIBLE : VISIBLE);
        }
        mAdModel = adModel;
    }

    private void configFloatingAdPosition() {
        // The cast requires the parent to give FrameLayout-style layout params.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        // Each setting of 0 leaves the value from the layout file. Non-zero values are dp and
        // converted to pixels.
        if (CustomSettings.Holder.mSettings.getFloatAdMarginBottom() != 0) {
            int marginBottom = CustomSettings.Holder.mSettings.getFloatAdMarginBottom();
            layoutParams.bottomMargin = (int) UIUtil.dip2px(getContext(), marginBottom);
        }
        if (CustomSettings.Holder.mSettings.getFloatAdMarginRight() != 0) {
            int marginRight = CustomSettings.Holder.mSettings.getFloatAdMarginRight();
            layoutParams.rightMargin = (int) UIUtil.dip2px(getContext(), marginRight);
        }
        if (CustomSettings.Holder.mSettings.getFloatAdWidth() != 0) {
            layoutParams.width = (int) UIUtil.dip2px(getContext(), CustomSettings.Holder.mSettings.getFloatAdWidth());
        }
        if (CustomSettings.Holder.mSettings.getFloatAdHeight() != 0) {
            layoutParams.height = (int) UIUtil.dip2px(getContext(), CustomSettings.Holder.mSettings.getFloatAdHeight());
        }
        setLayoutParams(layoutParams);
    }

    public void hideFloatingAd() {
        // A null model clears mAdModel and sets GONE, so the next ad is treated as new and shown
        // again.
        setFloatingAd(null, false, true);
    }

    public void hideFloatingAdFullScreen() {
        mIsVideoFullScreen = true;
        // Only a VISIBLE view is switched to INVISIBLE; a GONE, closed view stays GONE and is not
        // reopened on exit.
        if (getVisibility() == VISIBLE) {
            setVisibility(INVISIBLE);
        }
    }

    public void showFloatingAdFullScreen() {
        // Only a view hidden by full screen is restored, and only when an ad is still set.
        if (mAdModel != null && mIsVideoFullScreen && getVisibility() == INVISIBLE) {
            setVisibility(VISIBLE);
        }
        // The flag is cleared even when nothing is restored, so later setFloatingAd calls show ads
        // again.
        mIsVideoFullScreen = false;
    }


    public void setData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        JSONObject market = null;
        JSONArray adArray = null;
        boolean isFloatAdEnable = false;
        boolean enableFloating = false;
        boolean enableCloseAd = true;
        try {
            market = jsonObject.getJSONObject("Market");
            adArray = market.getJSONArray("AdvertisementInfo");
            isFloatAdEnable = market.optInt("IsPageUpperAdvertisementEnable") == 1;
            enableFloating = market.optInt("IsPageUpperAdFloatingEnable") == 1;
            // Flag value 1 hides the exit button; 0, a missing key or any other value shows it.
            enableCloseAd = market.optInt("IsPageUpperAdvertisementCloseEnable") != 1;
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // A missing Market object or AdvertisementInfo array ends parsing without changing the
            // current ad.
            if (market == null || adArray == null) {
                return;
            }
        }
        if (!isFloatAdEnable) {
            hideFloatingAd();
            return;
        }
        // The first entry of type 2 with page type 3 wins. An entry without
        // AdvertisementRedirectUrl throws, is logged and skipped.
        for (int i = 0; i < adArray.length(); i++) {
            try {
                JSONObject adJson = adArray.getJSONObject(i);
                int type = adJson.optInt("AdvertisementType");
                switch (type) {
                    case 2:
                        int pageType = adJson.optInt("PageAdvertisementType");
                        switch (pageType) {
                            case 3:
                                SingleAdModel adModel = new SingleAdModel(adJson.optString("AdvertisementContent"),
                                        adJson.getString("AdvertisementRedirectUrl"));
                                adModel.setPageAdType(adJson.optInt("PageAdvertisementType"));
                                adModel.setAdId(adJson.optLong("Id"));
                                setFloatingAd(adModel, enableFloating, enableCloseAd);
                                return;
                            default:
                                break;
                        }
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // No matching entry: the ad is cleared and hidden.
        hideFloatingAd();
    }

    public void setListener(FloatingAdViewListener l) {
        listener = l;
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // While the snap animation runs, a new gesture is refused, so the animation and a
                // drag never move the view together.
                if (transXAnim != null && transXAnim.isRunning()) {
                    return false;
                }
                mIsMoving = false;
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mOriginRawX = mDownRawX;
                mOriginRawY = mDownRawY;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // The view is moved by translation, which does not change getLeft or getRight, so
                // later clamping still uses the laid-out position.
                moveAbsolute(getTranslationX() + dx, getTranslationY() + dy);
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                if (!mIsMoving && (Math.abs(mDownRawX - mOriginRawX) > minDistance ||
                        Math.abs(mDownRawY - mOriginRawY) > minDistance)) {
                    mIsMoving = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // After a real drag, the gesture is consumed and the super call is skipped, so the
                // release does not also count as a click.
                if (mIsMoving) {
                    // 松手后吸附到左右边缘
                    int width = ((ViewGroup) getParent()).getWidth();
                    float x = getX();
                    // Snaps to whichever half of the parent holds the view centre, for example
                    // parent 1080 wide, x 300, width 200: centre 400 is under 540, so it goes
                    // left.
                    boolean goRight = x + getWidth() / 2 > width / 2;
                    // The targets are the same limits that moveAbsolute clamps to horizontally, so
                    // the view rests a defaultGap from the chosen edge.
                    transXAnim = ValueAnimator.ofFloat(getTranslationX(),
                            goRight ? width - getRight()
                                    - UIUtil.dip2px(getContext(), defaultGap) :
                                    -getLeft() + UIUtil.dip2px(getContext(), defaultGap));
                    transXAnim.setDuration(200L);
                    transXAnim.addUpdateListener((animation) -> {
                        setTranslationX((float) animation.getAnimatedValue());
                    });
                    transXAnim.start();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private void moveAbsolute(float transX, float transY) {
        int width = ((ViewGroup) getParent()).getWidth();
        int height = ((ViewGroup) getParent()).getHeight();
        // Translation is clamped so the left and right edges keep defaultGap from the parent. For
        // example, left 800, right 1000, parent width 1080 and gap 30px allow a range of -770 to
        // 50.
        float destX = Math.min(Math.max(-getLeft() + UIUtil.dip2px(getContext(), defaultGap), transX),
                width - getRight() - UIUtil.dip2px(getContext(), defaultGap));
        // Vertically, the top stays at least 100dp below the parent's top and the bottom at least
        // 50dp above its bottom.
        float destY = Math.min(Math.max(-getTop() + UIUtil.dip2px(getContext(), 100f), transY),
                height - getBottom() - UIUtil.dip2px(getContext(), 50f));
        setTranslationX(destX);
        setTranslationY(destY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted so the layout params assigned by the parent exist before they are changed.
        post(this::configFloatingAdPosition);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (transXAnim != null && transXAnim.isRunning()) {
            transXAnim.cancel();
            transXAnim = null;
        }
        // The listener is dropped on detach, so it must be set again if the view is attached
        // again.
        listener = null;
    }

    public interface FloatingAdViewListener {
        void onClickAd(SingleAdModel adModel);
    }
}
