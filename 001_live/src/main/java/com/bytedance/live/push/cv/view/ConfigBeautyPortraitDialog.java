/*
 * Bottom dialog for beauty and filter settings in portrait: a data-bound header above a ViewPager
 * whose two pages come from BeautySettingAdapter in portrait mode. The selected page index lives
 * in BeautySettingModel, so reopening the dialog returns to the last page. Swipes and the header's
 * select handlers both go through setCurPage. The layout is given the dialog itself, which is how
 * it reaches the click handlers, the progress converters and the seek bar listener that applies
 * the current compose item's strength.
 */
package com.bytedance.live.push.cv.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.push.R;
import com.bytedance.live.push.cv.VideoEffectManager;
import com.bytedance.live.push.databinding.TvupushDialogLiveBeautyNFilterBinding;
import com.bytedance.live.push.model.BeautySettingModel;
import com.bytedance.live.push.model.ComposeSettingModel;

import java.util.Locale;

public class ConfigBeautyPortraitDialog extends AppCompatDialog {

    private final ComposeSettingModel composeSettingModel;
    private final BeautySettingModel beautySettingModel;
    private TvupushDialogLiveBeautyNFilterBinding mBinding;
    ViewPager viewPager;

    public ConfigBeautyPortraitDialog(Context context, BeautySettingModel beautySettingsModel) {
        super(context, R.style.BottomDialogNoBackgroundDim);
        this.beautySettingModel = beautySettingsModel;
        composeSettingModel = beautySettingModel.getComposeSettingModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tvupush_dialog_live_beauty_n_filter, null, false);
        setContentView(mBinding.getRoot());
        mBinding.setDialog(this);

        mBinding.setBeautySettingModel(beautySettingModel);
        mBinding.setComposeSettingModel(composeSettingModel);

        // Looked up only after setContentView, because the pager is part of the inflated layout.
        viewPager = mBinding.getRoot().findViewById(R.id.settings_pager);


        // Registered before the adapter is set, so every page the user swipes to is written back
        // to the model.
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
        viewPager.setAdapter(new BeautySettingAdapter(getContext(), beautySettingModel, true));
        // Restores the page index stored in the model.
        setCurPage(beautySettingModel.getCurPageIdx());

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Makes the window as wide as the screen and as tall as its content, pinned to the bottom
        // edge.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Overload that takes a View so a layout click handler can close the dialog.
     */
    public void dismiss(View view) {
        this.dismiss();
    }

    /**
     * Indices 0 and 1 follow the page order built in BeautySettingAdapter: 0 is beauty and 1 is
     * filter.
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
        // progress is a fraction from 0 to 1; for example, 0.875f becomes 87.5, rounds to 88 and
        // is shown as "88%".
        int progressInt = Math.round(progress * 100);
        return String.format(Locale.CHINESE, "%d%%", progressInt);
    }

    /**
     * 配置进度数值转换回调
     */
    public int convertProgressValue(float progress) {
        // Applies the same scaling to produce a seek bar's integer progress, so 0.5f becomes 50.
        return Math.round(progress * 100);
    }

    /**
     * Called by the handlers and also by the pager's page-selected callback. When that callback
     * re-enters with the page already shown, setCurrentItem has nothing to change, so the chain
     * stops.
     */
    public void setCurPage(int idx) {
        beautySettingModel.setCurPageIdx(idx);
        viewPager.setCurrentItem(idx);
    }

    /**
     * Works on the model's current compose item rather than on a particular row, so an item must
     * already be selected. Progress 80 is stored as 0.8f and sent to the effect manager straight
     * away.
     */
    public SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                float value = progress / 100F;
                composeSettingModel.getCurComposeModel().getComposerNodeItem().setValue(value);
                VideoEffectManager.create().onVideoCompose(composeSettingModel.getCurComposeModel().getComposerNodeItem());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
}
