/*
 * Shows image-text posts in a bottom dialog's RecyclerView, newest first. setData merges
 * incremental JSON updates into the model list: it removes deleted ids, skips ids it already has,
 * and puts new entries at the front. It notifies the adapter only once onCreate has built it from
 * that same list. setTabTitle reads the menu JSON to choose the localized title, and posts on the
 * EventBus whether the image-text card button should be visible. onLanguageChanged stores the
 * language so that later entries and titles use it.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.adapter.ImageTextListAdapter;
import com.bytedance.live.sdk.player.adapter.RecyclerViewLayoutManager;
import com.bytedance.live.sdk.player.model.ImageTextItemModel;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.bytedance.live.sdk.util.DateUtil;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageTextCardDialog extends Dialog implements LanguageManager.LanguageManagerListener {

    private TextView mImageTextTitleTv;
    private RecyclerView mImageTextListRv;
    private ImageTextListAdapter mImageTextListAdapter;

    /**
     * Index 0 holds the most recently added entry, because new entries are inserted at the front.
     */
    private List<ImageTextItemModel> mImageTextItemModels = new ArrayList<>();
    private String mImageTextTitle = "";
    private EventBus mEventBus;
    private RecyclerViewLayoutManager mLayoutManager;
    /**
     * Starts true, so the first setTabTitle that finds an image-text menu posts a visibility
     * change.
     */
    private boolean mIsImageTextEmpty = true;
    /**
     * Index into the '|'-separated localized names; it stays 0 until onLanguageChanged is called.
     */
    private int mLanguageIdx;
    private LanguageManager.LANGUAGE mLanguage;
    private Properties mLocaleList;

    public ImageTextCardDialog(@NonNull Context context) {
        super(context, R.style.TvuLiveBottomDialog);
        init(context);
    }

    public ImageTextCardDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected ImageTextCardDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(getContext(), R.layout.tvu_image_text_layout, null);
        mImageTextTitleTv = rootView.findViewById(R.id.image_text_title);
        mImageTextTitleTv.setText(mImageTextTitle);

        // The layout's background is cast to GradientDrawable and recoloured; a configured colour
        // of 0 falls back to white.
        GradientDrawable drawable = (GradientDrawable) rootView.getBackground();
        int topCommentDialogBgColor = CustomSettings.Holder.mSettings.getTopCommentDialogBgColor();
        drawable.setColor(topCommentDialogBgColor==0?Color.WHITE:topCommentDialogBgColor);
        rootView.setBackground(drawable);

        mImageTextListRv = rootView.findViewById(R.id.image_text_recycler_view);
        mImageTextListAdapter = new ImageTextListAdapter(mImageTextItemModels);
        // The bus must be set before onCreate for the adapter to get it; a later setEventBus only
        // updates this field.
        mImageTextListAdapter.setEventBus(mEventBus);
        mImageTextListRv.setAdapter(mImageTextListAdapter);
        mLayoutManager = new RecyclerViewLayoutManager(getContext());
        mImageTextListRv.setLayoutManager(mLayoutManager);
        setContentView(rootView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        configDialogWindow();
    }

    private void configDialogWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = UIUtil.getScreenWidth(getContext());
        int shoppingCardDialogHeight = CustomSettings.Holder.mSettings.getShoppingCardDialogHeight();
        // A height of 0 means unset and becomes 400 dp.
        if (shoppingCardDialogHeight == 0)shoppingCardDialogHeight = 400;
        lp.height = (int) UIUtil.dip2px(getContext(), shoppingCardDialogHeight);
        window.setAttributes(lp);
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    public void setData(JSONObject jsonObject) {

        JSONArray imageTexts = jsonObject.optJSONArray("ImageTexts");
        // A payload without an ImageTexts array changes nothing.
        if (imageTexts == null) return;

        boolean isAddNewImageText = false;
        // This is the size before the update. When it is 0, the adapter has not been told about
        // any item, so new entries are announced as one range after the loop instead of one by
        // one.
        int originSize = mImageTextItemModels.size();
        for (int i = 0; i < imageTexts.length(); i++) {
            JSONObject imageText = imageTexts.optJSONObject(i);

            boolean isDelete = imageText.optBoolean("IsDelete");
            int id = imageText.optInt("ImageTextId");

            boolean needContinue = false;
            // Scans from the end, so removing index j does not shift indexes that are still to be
            // checked.
            for (int j = mImageTextItemModels.size() - 1; j >= 0; j--) {
                if (mImageTextItemModels.get(j).getImageTextId() == id) {
                    // Deletes always remove the item; the adapter is notified only once it
                    // exists.
                    if (isDelete) {
                        mImageTextItemModels.remove(j);
                        if (mImageTextListAdapter != null)
                            mImageTextListAdapter.notifyItemRemoved(j);
                    }
                    // A known id is never added again, even when it is not a delete, so its
                    // content is not updated.
                    needContinue = true;
                }
            }
            // A delete for an id that is not in the list is skipped too.
            if (needContinue || isDelete) continue;

            ImageTextItemModel itemModel = new ImageTextItemModel(id);
            // A new entry starts in the room's current language.
            if (mLocaleList != null) {
                itemModel.onLanguageChanged(mLanguage, mLanguageIdx, mLocaleList);
            }

            long createTime = imageText.optLong("CreateTime");
            String createTimeText = DateUtil.longToDate(createTime);
            itemModel.setCreateTime(createTimeText);

            JSONArray contexts = imageText.optJSONArray("Context");
            // An entry without a Context array is dropped.
            if (contexts == null) continue;

            boolean hasAnotherType = false;
            for (int j = 0; j < contexts.length(); j++) {
                JSONObject context = contexts.optJSONObject(j);
                // Type 1 sets the text, and a later type 1 overwrites an earlier one; type 2
                // appends an image URL in order.
                int type = context.optInt("ImageTextType");
                if (type == 1) { // 文本
                    String content = context.optString("ImageTextContext");
                    itemModel.setImageTextContent(content);
                } else if (type == 2) { // 图片
                    String imgUrl = context.optString("ImageTextContext");
                    itemModel.getImageUrlList().add(imgUrl);
                } else hasAnotherType = true;
            }

            // An entry that contains any other content type is not shown. For example, types [1,
            // 2, 3] drop the whole entry.
            if (hasAnotherType) continue;

            mImageTextItemModels.add(0, itemModel);
            isAddNewImageText = true;

            // 添加数据的时候也需要进行适配item，除非该item还没绘制
                if (originSize != 0 && mImageTextListAdapter != null) {
                    // 判断用户当前处于那个位置，如果处于第一个位置，则滚动到第一个位置
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0)
                        mImageTextListRv.postDelayed(() -> mImageTextListRv.scrollToPosition(0),100);
                    // The scroll check runs before the insert is announced. If the user was
                    // already at the top, the delayed scroll of 100 ms keeps the new first item in
                    // view.
                    mImageTextListAdapter.notifyItemInserted(0);
                }
        }
                // 第一次创建时进行适配item
        if (isAddNewImageText && mImageTextListAdapter != null && originSize == 0)
            mImageTextListAdapter.notifyItemRangeInserted(0, mImageTextItemModels.size());
    }

    public void setTabTitle(JSONObject jsonObject) {
        if (jsonObject == null) return;

        JSONArray menus = null;
        try {
            menus = jsonObject.getJSONArray("Menus");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The return in finally ends the method when Menus is missing or is not an array,
            // after the exception has been printed.
            if (menus == null) return;
        }

        boolean isImageTextEmpty = true;
        // Scans from the last menu down, so when several menus have type 4, the earliest one in
        // the array sets the title last and wins.
        for (int i = menus.length() - 1; i >= 0; i--) {
            try {
                JSONObject menu = menus.getJSONObject(i);
                int type = menu.optInt("Type");
                if (type == 4) {
                    isImageTextEmpty = false;
                    // Name holds one title per language, separated by '|'. For example, 'A|B' with
                    // index 1 gives 'B', and an index past the end falls back to the first title.
                    String[] names = menu.optString("Name").split("\\|");
                    String name = names[0];
                    if (mLanguageIdx < names.length)
                        name = names[mLanguageIdx];
                    if (!name.equals(mImageTextTitle)) {
                        mImageTextTitle = name;
                        if (mImageTextTitleTv != null)
                            mImageTextTitleTv.setText(mImageTextTitle);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Only a change in emptiness is posted. If the menu disappears while the dialog is open,
        // the dialog is dismissed and an image-viewer close is posted as well.
        if (mIsImageTextEmpty != isImageTextEmpty) {
            mIsImageTextEmpty = isImageTextEmpty;
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.SET_IMAGE_TEXT_CARD_BUTTON_VISIBILITY, !mIsImageTextEmpty));
            if (mIsImageTextEmpty && isShowing()) {
                dismiss();
                mEventBus.post(new MessageWrapper(MessageWrapper.Code.DISMISS_IMAGE_VIEWER, null));
            }
        }
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties localeList) {
        // Stored so that entries added later by setData, and the next title lookup, use this
        // language; existing entries are updated below.
        mLanguageIdx = languageIdx;
        mLanguage = language;
        mLocaleList = localeList;
        for (ImageTextItemModel mImageTextItemModel : mImageTextItemModels) {
            mImageTextItemModel.onLanguageChanged(language, languageIdx, localeList);
        }
    }
}
