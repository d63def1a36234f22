/*
 * Static data-binding adapters that layout attributes call to set views. netState turns a numeric
 * network state into localized text through LanguageManager keys. The custom_layout_* adapters
 * convert dp values to pixels and write them into the view's existing MarginLayoutParams. The
 * remaining adapters forward a value straight to the matching View setter.
 */
package com.bytedance.live.push.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bytedance.live.common.utils.SizeUtils;
import com.bytedance.live.push.LanguageManager;

public class DataBindingAdapter {

    // 0: 未知, 1: 良好, 其余: 卡顿
    @BindingAdapter("netState")
    public static void netState(TextView tvEnvironment, int finalResult) {
        LanguageManager languageManager = LanguageManager.getInstance();
        // Only 0 and 1 have their own text; any other value, such as 2 or -1, shows the "caton"
        // key.
        switch (finalResult) {
            case 0:
                tvEnvironment.setText(languageManager.getValue("tvupush_unknown"));
                break;
            case 1:
                tvEnvironment.setText(languageManager.getValue("tvupush_good"));
                break;
            default:
                tvEnvironment.setText(languageManager.getValue("tvupush_caton"));
                break;
        }
    }

    @BindingAdapter("imgResId")
    public static void imgResId(ImageView imageView, int imgResId) {
        imageView.setImageResource(imgResId);
    }

    @BindingAdapter("viewSelected")
    public static void viewSelected(View view, boolean on) {
        view.setSelected(on);
    }

    @BindingAdapter("seekBarListener")
    public static void seekBarListener(SeekBar seekBar, SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    @BindingAdapter("custom_layout_width")
    public static void custom_layout_width(View view, int width) {
        // The cast throws ClassCastException if the view's layout params are not
        // MarginLayoutParams. The same holds for the height and margin adapters.
        ViewGroup.MarginLayoutParams ml = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        ml.width = SizeUtils.dp2px(width);
        // Setting the modified params back on the view is what makes the new size take effect.
        view.setLayoutParams(ml);
    }

    @BindingAdapter("custom_layout_height")
    public static void custom_layout_height(View view, int height) {
        ViewGroup.MarginLayoutParams ml = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        ml.height = SizeUtils.dp2px(height);
        view.setLayoutParams(ml);
    }

    @BindingAdapter("custom_layout_marginTop")
    public static void custom_layout_marginTop(View view, int top) {
        ViewGroup.MarginLayoutParams ml = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        ml.topMargin = SizeUtils.dp2px(top);
        view.setLayoutParams(ml);
    }
}
