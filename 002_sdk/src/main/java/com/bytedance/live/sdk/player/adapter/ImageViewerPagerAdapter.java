/*
 * Shows a swipeable list of images loaded from URLs, building an ImageView for each page only when
 * the ViewPager asks for it. A tap posts a DISMISS_IMAGE_VIEWER message on the injected EventBus,
 * so setEventBus must be called before the user can tap. A long press opens a one-item localized
 * dialog. Choosing that item requests storage write permission, saves the shown bitmap to the
 * album as a JPEG and shows a localized toast if the save succeeded.
 */
package com.bytedance.live.sdk.player.adapter;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.common.utils.AppContextUtil;
import com.bytedance.live.common.utils.ImageUtils;
import com.bytedance.live.common.utils.PermissionUtils;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.bytedance.live.sdk.util.ToastUtil;
import com.bytedance.live.sdk.util.UIUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageViewerPagerAdapter extends PagerAdapter {

    private final List<String> mImageUrlList;

    /**
     * Created on the first long press and then reused by all pages. Each long press calls setItems
     * again, so the dialog's action always refers to the image that was long-pressed most
     * recently.
     */
    private AlertDialog.Builder builder;

    /**
     * Both arrays are indexed by LanguageManager.mCurrentLanguage.value, so that value must stay
     * within 0..3 and follow the order simplified Chinese, English, Japanese, traditional Chinese.
     */
    private final String[] save_picture = {"保存图片", "Save picture", "写真を保存", "保存圖片"};
    private static final String[] save_album_picture_success = {"图片已保存至相册", "The picture has been saved to the album", "写真をアルバムに保存しました", "圖片已保存至相冊"};

    private EventBus mEventBus;

    public ImageViewerPagerAdapter(List<String> imageUrlList) {
        this.mImageUrlList = imageUrlList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        onClickEvent(imageView);

        UIUtil.loadImage(imageView, mImageUrlList.get(position));

        // The view has to be added before its layout params are changed, because the container
        // assigns them inside addView.
        container.addView(imageView);

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(layoutParams);

        return imageView;
    }

    private void onClickEvent(ImageView imageView) {

        imageView.setOnClickListener(v -> mEventBus.post(new MessageWrapper(MessageWrapper.Code.DISMISS_IMAGE_VIEWER, null)));

        imageView.setLongClickable(true);
        imageView.setOnLongClickListener(view -> {
            if (builder == null) {
                builder = new AlertDialog.Builder(view.getContext(), R.style.TvuAlertDialog);
            }
            // The dialog has only one item, so the clicked index i is not checked.
            builder.setItems(new String[]{save_picture[LanguageManager.mCurrentLanguage.value]}, (dialogInterface, i) -> {
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                // Only a loaded BitmapDrawable can be saved; otherwise nothing
                                // is saved.
                                if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
                                    return;
                                }
                                File file = ImageUtils.save2Album(((BitmapDrawable) imageView.getDrawable()).getBitmap(), Bitmap.CompressFormat.JPEG);
                                // A null result means the save failed, and in that case the user
                                // sees no toast.
                                if (file != null) {
                                    ToastUtil.displayToast(AppContextUtil.getAppContext(), save_album_picture_success[LanguageManager.mCurrentLanguage.value]);
                                }
                            }

                            @Override
                            public void onDenied() {
                            }
                        }).request();
            });
            builder.show();
            // Returning true consumes the long press, so the tap listener does not also dismiss
            // the viewer.
            return true;
        });

    }

    public void setEventBus(EventBus eventBus) {
        this.mEventBus = eventBus;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mImageUrlList == null ? 0 : mImageUrlList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key object returned by instantiateItem is the ImageView itself, so a simple
        // identity check is enough.
        return view == object;
    }

    /**
     * The cast to ViewPager means this adapter can only be attached to a ViewPager container.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
