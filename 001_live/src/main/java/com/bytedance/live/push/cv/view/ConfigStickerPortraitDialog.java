/*
 * Bottom dialog that shows sticker pages from StickerPagerAdapter under a TabLayout. The tabs
 * follow the pager as the user swipes, but configViewPager removes their selection listeners and
 * disables them, so tapping a tab does not change the page. The window spans the full width at the
 * bottom of the screen, and the layout is given the dialog for its close handler.
 */
package com.bytedance.live.push.cv.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.push.R;
import com.bytedance.live.push.databinding.TvupushDialogLiveStickerBinding;
import com.bytedance.live.push.model.StickerSettingModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ConfigStickerPortraitDialog extends AppCompatDialog {
    private final StickerSettingModel stickerSettingModel;
    private TvupushDialogLiveStickerBinding mBinding;
    private Context mContext;

    public ConfigStickerPortraitDialog(Context context, StickerSettingModel propSettingsModel) {
        super(context, R.style.BottomDialogNoBackgroundDim);
        stickerSettingModel = propSettingsModel;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tvupush_dialog_live_sticker, null, false);
        setContentView(mBinding.getRoot());
        mBinding.setDialog(this);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Runs after setContentView, since the pager and the tabs are looked up in the inflated
        // content.
        configViewPager(mContext);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void configViewPager(Context context) {
        ViewPager viewPager = findViewById(R.id.prop_view_pager);
        StickerPagerAdapter adapter = new StickerPagerAdapter(context, stickerSettingModel);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.prop_tab_layout);
        // The second argument makes the tabs rebuild when the adapter's data changes.
        tabLayout.setupWithViewPager(viewPager, true);
        // Removes the listener that setupWithViewPager installed, which is the one that moved the
        // pager on a tab tap. The pager's own listener still updates the selected tab.
        tabLayout.clearOnTabSelectedListeners();

        //close tabLayout click
        ArrayList<View> touchables = tabLayout.getTouchables();
        for (View view : touchables) {
            view.setEnabled(false);
        }
    }

    /**
     * Overload that takes a View so the bound layout can use it as a click handler.
     */
    public void dismiss(View view) {
        this.dismiss();
    }
}
