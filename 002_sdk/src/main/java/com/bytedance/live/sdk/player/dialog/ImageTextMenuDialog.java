/*
 * Shows rich-text menus in a bottom DialogFragment, as a ViewPager with a TabLayout styled from
 * the custom settings. setData turns the Menus array and the Band.RichText object into
 * RichTextModel entries. It reuses models by position, trims extra ones, and posts the menu
 * button's visibility on the EventBus, so setEventBus must come before setData. The root view is
 * inflated once and kept across shows. onCreateView builds a fresh page adapter each time and
 * restyles the tabs, and onStop and onStart carry the selected page across.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.adapter.ImageTextMenuPageAdapter;
import com.bytedance.live.sdk.player.model.PortraitCommentModel;
import com.bytedance.live.sdk.player.model.RichTextModel;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;
import com.bytedance.live.sdk.util.UIUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class ImageTextMenuDialog extends DialogFragment implements LanguageManager.LanguageManagerListener{

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private View mRootView;
    private List<RichTextModel> mRichTextModels = new ArrayList<>();
    private ImageTextMenuPageAdapter mImageTextMenuPageAdapter;
    private PortraitCommentModel mCommentModel;

    /**
     * These are the fallbacks used when a custom setting is 0 or null.
     */
    private static final Typeface TAB_DEFAULT_FONT = Typeface.DEFAULT;
    private static final int TAB_DEFAULT_FONT_SIZE = 14;

    private static final int SELECTED_TEXT_DEFAULT_COLOR = 0xff3469ff;
    private static final int UNSELECTED_TEXT_DEFAULT_COLOR = 0x80000000;
    private static final int INDICATOR_DEFAULT_COLOR = 0xff3469ff;
    private int mLanguageIdx;
    private EventBus mEventBus;
    /**
     * The last visibility posted for the menu button; it starts false, so the first non-empty data
     * posts true.
     */
    private boolean mVisibility;
    /**
     * The page that was selected when the dialog last stopped; it is restored on the next start.
     */
    private int mLastPageIdx;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStyle(STYLE_NO_TITLE, R.style.TvuLiveBottomDialog);
        super.onCreate(savedInstanceState);

        // After a state restore, the dialog closes itself instead of showing again.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated only once; the tab layout and pager references stay the same
        // across shows.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.tvu_portrait_image_text_menu_dialog, container);
            mTabLayout = mRootView.findViewById(R.id.image_text_menu_tab_layout);
            mViewPager = mRootView.findViewById(R.id.image_text_menu_view_pager);
            mTabLayout.setupWithViewPager(mViewPager);
        }

        // A new adapter is made every time the view is created, from the current models and
        // comment model.
        mImageTextMenuPageAdapter = new ImageTextMenuPageAdapter(getChildFragmentManager(), mRichTextModels, mCommentModel);
        mViewPager.setAdapter(mImageTextMenuPageAdapter);
        // Pager state saving is off, so the page comes back only through mLastPageIdx.
        mViewPager.setSaveEnabled(false);
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        // A reused root may still be attached to the previous dialog's container. It has to be
        // detached first, because Android will not add a view that already has a parent.
        if (parent != null) {
            parent.removeView(mRootView);
        }
        // The adapter calls back when its pages change, so the tabs rebuilt by setupWithViewPager
        // get restyled; this is skipped once the fragment is detached.
        mImageTextMenuPageAdapter.setPageAdapterInterface(() -> {
            if (getContext() == null) return;
            configCustomTabView(mTabLayout,
                    CustomSettings.Holder.mSettings.getShoppingCardTabFontStyle(),
                    CustomSettings.Holder.mSettings.getShoppingCardTabFontSize(),
                    CustomSettings.Holder.mSettings.getShoppingCardTabSelectedFontColor(),
                    CustomSettings.Holder.mSettings.getShoppingCardTabUnSelectedFontColor(),
                    CustomSettings.Holder.mSettings.getMenuFlowingTagColor());
        });

        // Styles the tabs that exist right now.
        configCustomTabView(mTabLayout,
                CustomSettings.Holder.mSettings.getShoppingCardTabFontStyle(),
                CustomSettings.Holder.mSettings.getShoppingCardTabFontSize(),
                CustomSettings.Holder.mSettings.getShoppingCardTabSelectedFontColor(),
                CustomSettings.Holder.mSettings.getShoppingCardTabUnSelectedFontColor(),
                CustomSettings.Holder.mSettings.getMenuFlowingTagColor());
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        configDialogWindow(Objects.requireNonNull(getDialog()));
        // Restores the page the user left, or page 0 on the first show.
        mViewPager.setCurrentItem(mLastPageIdx);
    }

    @Override
    public void onStop() {
        super.onStop();
        mLastPageIdx = mViewPager.getCurrentItem();
    }

    /**
     * 根据外部配置配置TabView
     */
    private void configCustomTabView(TabLayout tabLayout, Typeface fontStyle, int fontSize,
                                     int selectedTextColor, int unselectedTextColor, int indicatorColor) {
        int dp5 = (int) UIUtil.dip2px(getContext(), 5);
        tabLayout.setPadding(dp5, 0, dp5, 0);
        tabLayout.setSelectedTabIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.tvu_portrait_shopping_card_menu_tab_indicator, null));
        tabLayout.setSelectedTabIndicatorColor(indicatorColor == 0 ? INDICATOR_DEFAULT_COLOR : indicatorColor);
        // Each tab's own view is replaced by an inflated TextView that carries the tab's text,
        // colour, typeface and size; a zero or null setting falls back to the class defaults.
        int tabCount = tabLayout.getTabCount();
        tabLayout.addOnTabSelectedListener(new ImageTextMenuDialog.OnTabSelectedListener(selectedTextColor, unselectedTextColor));

        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // The tab views are read from the TabLayout's first child, the strip that holds them.
            // Weight 0 and wrap_content keep tabs at their text width instead of equal widths.
            View tabView = ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            params.weight = 0;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (tab != null) {
                LinearLayout tabTextRootLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.tvu_shopping_card_custom_tab, tabLayout, false);
                TextView tabTextView = tabTextRootLayout.findViewById(R.id.tab_text_view);
                tabTextView.setText(tab.getText());

                if (tab.isSelected()) {
                    if (selectedTextColor != 0) tabTextView.setTextColor(selectedTextColor);
                    else tabTextView.setTextColor(SELECTED_TEXT_DEFAULT_COLOR);
                } else {
                    if (unselectedTextColor != 0)
                        tabTextView.setTextColor(unselectedTextColor);
                    else tabTextView.setTextColor(UNSELECTED_TEXT_DEFAULT_COLOR);
                }

                if (fontStyle != null) {
                    tabTextView.setTypeface(fontStyle);
                } else {
                    tabTextView.setTypeface(TAB_DEFAULT_FONT);
                }

                if (fontSize != 0) {
                    // setTextSize takes scaled pixels, so 14 here means 14 sp.
                    tabTextView.setTextSize(fontSize);
                } else {
                    tabTextView.setTextSize(TAB_DEFAULT_FONT_SIZE);
                }
                // Only the TextView becomes the custom view; the listener finds it again by its
                // own id.
                tab.setCustomView(tabTextView);
            }
        }
    }

    /**
     * Recolours a tab's custom text when the selection changes, with the same rule that 0 means
     * the default. Tabs without a custom view are left alone.
     */
    static class OnTabSelectedListener implements TabLayout.BaseOnTabSelectedListener {

        private final int mSelectedColor;
        private final int mUnselectedColor;

        OnTabSelectedListener(int selectedColor, int unselectedColor) {
            mSelectedColor = selectedColor;
            mUnselectedColor = unselectedColor;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab == null) return;
            View tabView = tab.getCustomView();
            TextView tabTextView = null;
            if (tabView != null) {
                tabTextView = tabView.findViewById(R.id.tab_text_view);
                if (mSelectedColor != 0) {
                    tabTextView.setTextColor(mSelectedColor);
                } else {
                    tabTextView.setTextColor(0xff3469ff);
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab == null) return;
            View tabView = tab.getCustomView();
            TextView tabTextView = null;
            if (tabView != null) {
                tabTextView = tabView.findViewById(R.id.tab_text_view);
                if (mUnselectedColor != 0) {
                    tabTextView.setTextColor(mUnselectedColor);
                } else {
                    tabTextView.setTextColor(0x80000000);
                }
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

    }

    private void configDialogWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.y = 0;
        layoutParams.x = 0;
        window.setAttributes(layoutParams);

        // Full screen width; the height is the configured dp value converted to pixels and used as
        // it is.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) UIUtil.dip2px(getContext(), CustomSettings.Holder.mSettings.getShoppingCardDialogHeight()));
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }


    public void setCommentModel(PortraitCommentModel portraitCommentModel) {
        // Read only when onCreateView builds the page adapter, so a model set later reaches the
        // pages on the next show.
        mCommentModel = portraitCommentModel;
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties localeList) {
        // Only the index is kept. It picks tab names on the next setData and does not rename the
        // current tabs by itself.
        mLanguageIdx = languageIdx;
    }

    public void setData(JSONObject menuObject) {
        if (menuObject == null) return;
        JSONArray menus = menuObject.optJSONArray("Menus");
        // Band.RichText maps each menu's Index string to its rich-text content.
        JSONObject richTexts = menuObject.optJSONObject("Band").optJSONObject("RichText");
        // Models are matched to type-1 menus by position: the nth type-1 menu updates the nth
        // model, extra menus append models, and leftover models are removed.
        int originSize = mRichTextModels.size();
        boolean isItemInserted = false;
        int richTextCnt = 0;
        for (int j = 0; j < menus.length(); j++) {
            JSONObject menu = menus.optJSONObject(j);
            int type = menu.optInt("Type");
            // Only type-1 menus become pages; menus of other types are skipped and not counted.
            if (type == 1) {
                // For example, 'A|B' with language index 1 gives 'B'; an index past the end uses
                // the first name.
                String[] names = menu.optString("Name").split("\\|");
                String name = "";
                if (mLanguageIdx < names.length)
                    name = names[mLanguageIdx];
                else
                    name = names[0];
                String index = menu.optString("Index");
                String richText = richTexts.optString(index);
                // On the first load, models are appended without setting the change flag, because
                // the adapter built at show time reads the list directly; later appends ask for a
                // refresh.
                if (originSize == 0 || richTextCnt >= originSize) {
                    mRichTextModels.add(new RichTextModel(richText, name, index));
                    if (originSize != 0)
                        isItemInserted = true;
                } else {
                    RichTextModel richTextModel = mRichTextModels.get(richTextCnt);
                    richTextModel.setIndex(index);
                    richTextModel.setRichText(richText);
                    // A true result from setName updates the visible tab text in place.
                    if (richTextModel.setName(name)) {
                        setTabName(richTextCnt, name);
                    }
                }
                richTextCnt++;
            }
        }
        int curSize = mRichTextModels.size();
        if (richTextCnt < curSize) {
            // For example, with 3 models and 2 type-1 menus, index 2 is removed and the pager is
            // refreshed.
            mRichTextModels.subList(richTextCnt, curSize).clear();
            curSize = mRichTextModels.size();
            isItemInserted = true;
        }

        boolean curVisibility = (curSize != 0);
        if (mVisibility != curVisibility) {
            mVisibility = curVisibility;
            // Only changes are posted, so repeated empty or non-empty updates post nothing.
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.SET_IMAGE_TEXT_MENU_BUTTON_VISIBILITY, this.mVisibility));
        }
        // With no pages left, an attached dialog is closed and no refresh is needed.
        if (!curVisibility && isAdded()) {
            dismiss();
            return;
        }
        // Before the dialog is first shown there is no adapter yet; it is made from the models.
        if (isItemInserted && mImageTextMenuPageAdapter != null) {
            mImageTextMenuPageAdapter.notifyDataSetChanged();
        }
    }

    private void setTabName(int i, String name) {
        // Before the dialog is first shown there are no tabs yet; they take the name from the model.
        if (mTabLayout == null) return;
        TabLayout.Tab tab = mTabLayout.getTabAt(i);
        // Expects each tab to already have the custom view set by configCustomTabView.
        View view = tab.getCustomView();
        TextView textView = view.findViewById(R.id.tab_text_view);
        textView.setText(name);
    }

}
