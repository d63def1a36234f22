/*
 * Landscape counterpart of the beauty and filter dialog: a full-height panel on the end side whose
 * ViewPager holds BeautySettingAdapter pages built in landscape mode. As in portrait, the page
 * index is kept in BeautySettingModel, and every page change, whether from a swipe or from the
 * header handlers, goes through setCurPage. show uses a fixed order of steps so that the system
 * bars stay hidden while the panel is on screen.
 */
package com.bytedance.live.push.cv.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.push.R;
import com.bytedance.live.push.databinding.TvupushDialogLiveBeautyNFilterLandscapeBinding;
import com.bytedance.live.push.model.BeautySettingModel;
import com.bytedance.live.push.model.ComposeSettingModel;

import java.util.Locale;

public class LandscapeConfigBeautyDialog extends AppCompatDialog {
    private final BeautySettingModel mBeautySettingsModel;
    private TvupushDialogLiveBeautyNFilterLandscapeBinding mBinding;
    private ComposeSettingModel composeSettingModel;
    ViewPager viewPager;

    public LandscapeConfigBeautyDialog(Context context, BeautySettingModel beautySettingsModel) {
        super(context, R.style.RightDialog);
        mBeautySettingsModel = beautySettingsModel;
        composeSettingModel = beautySettingsModel.getComposeSettingModel();
    }

    @Override
    public void show() {
        // While the window is unfocusable, adding it does not take focus, so the system bars stay
        // hidden as the dialog appears.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        // The immersive flags are set on the decor view before the window can gain focus, and then
        // the flag is cleared so the dialog can take focus again.
        setActionBarHide();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tvupush_dialog_live_beauty_n_filter_landscape, null, false);
        setContentView(mBinding.getRoot());
        mBinding.setDialog(this);

        mBinding.setBeautyModel(mBeautySettingsModel);
        viewPager = mBinding.getRoot().findViewById(R.id.settings_pager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCurPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // false builds the landscape pages: a vertical beauty list whose rows carry seek bars, and
        // a three-column filter grid.
        viewPager.setAdapter(new BeautySettingAdapter(getContext(), mBeautySettingsModel, false));
        setCurPage(mBeautySettingsModel.getCurPageIdx());

        Window window = getWindow();
        // Docks the panel to the end edge, as wide as its content and as tall as the screen.
        window.setGravity(Gravity.END);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // The panel window type places it above its application window, and FLAG_FULLSCREEN hides
        // the status bar while it is shown.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    private void setActionBarHide() {
        // On API 12 to 18 this passes View.GONE as the visibility value. From API 19 on, the
        // navigation and status bars are hidden in sticky immersive mode, so bars the user swipes
        // in hide again by themselves. API 11 and below change nothing.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }


    }

    /**
     * Overload that takes a View so the bound layout can use it as a click handler.
     */
    public void dismiss(View view) {
        this.dismiss();
    }

    /**
     * Indices follow BeautySettingAdapter's page order: 0 is beauty and 1 is filter.
     */
    public void onSelectBeauty(View view) {
        setCurPage(0);
    }

    public void onSelectFilter(View view) {
        setCurPage(1);
    }

    /**
     * 配置进度文字转换回调
     */
    public String convertProgressText(float progress) {
        // For example, 0.875f becomes 87.5, rounds to 88 and is shown as "88%".
        int progressInt = Math.round(progress * 100);
        return String.format(Locale.CHINESE, "%d%%", progressInt);
    }

    /**
     * Re-entered from onPageSelected with the page already shown; setCurrentItem then has nothing
     * to change, which ends the chain.
     */
    public void setCurPage(int idx) {
        mBeautySettingsModel.setCurPageIdx(idx);
        viewPager.setCurrentItem(idx);
    }
}
