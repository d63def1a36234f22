/*
 * Shows a bottom sheet of shopping-card tabs, one ViewPager page per tab, built from a JSON
 * payload that holds a Menus array and a ProductV2 object. setData turns each Type 2 menu into a
 * ShoppingCardTabModel and fills its item list from the product object keyed by the menu's Index.
 * On later calls it reuses and trims the existing models, so open pages can be notified in place.
 * onCreateView builds the pager and styles the tabs from CustomSettings, falling back to class
 * defaults when a setting is zero or null. A language change re-runs setData on the last payload,
 * and the current page survives stop and start.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.adapter.ShoppingCardAdapter;
import com.bytedance.live.sdk.player.adapter.ShoppingCardMenuPageAdapter;
import com.bytedance.live.sdk.player.fragment.CardMenuFragment;
import com.bytedance.live.sdk.player.model.ShoppingCardItemModel;
import com.bytedance.live.sdk.player.model.ShoppingCardTabModel;
import com.bytedance.live.sdk.util.UIUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCardMenuDialog extends DialogFragment implements LanguageManager.LanguageManagerListener{

    private final String TAG = ShoppingCardMenuDialog.class.getSimpleName();

    /**
     * These are fallbacks, used when the matching CustomSettings value is null (typeface) or 0
     * (size and colors). A setting of 0 always selects the default.
     */
    private static final Typeface TAB_DEFAULT_FONT = Typeface.DEFAULT;
    private static final int TAB_DEFAULT_FONT_SIZE = 14;
    private static final int SELECTED_TEXT_DEFAULT_COLOR = 0xff3469ff;
    private static final int UNSELECTED_TEXT_DEFAULT_COLOR = 0x80000000;
    private static final int INDICATOR_DEFAULT_COLOR = 0xff3469ff;

    /**
     * setData(List) swaps this reference, while setData(JSONObject) edits the same list in place.
     * The adapter made in onCreateView receives whichever list is current at that moment.
     */
    private List<ShoppingCardTabModel> mShoppingCardTabModelList = new ArrayList<>();

    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private LinearLayout mRootLayout;

    /**
     * Page shown when the dialog last stopped. onStart restores it, so reopening returns to the
     * same tab.
     */
    private int mLastTimePageIdx = 0;
    private ShoppingCardMenuPageAdapter mShoppingCardMenuPageAdapter;
    private TabCallBack mTabCallBack;

    /**
     * Inflated once and kept across onCreateView calls. It is detached from any earlier parent
     * before being returned again.
     */
    private View mRootDialogView;
    private Properties mProperties;
    private LanguageManager.LANGUAGE mLanguage;
    private int mLanguageIdx;
    /**
     * Last payload given to setData, kept so a language change can rebuild tab names and counts
     * from it.
     */
    private JSONObject mJSONObject;
    /**
     * Format string with one %d slot for the item count. A language change replaces it with the
     * goods_count property.
     */
    private String mGoodsCountText = "共%d件商品";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TvuLiveBottomDialog);
        // A restored instance is dismissed instead of shown, because its data fields are not
        // written to the Bundle.
        if(savedInstanceState != null){
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up, and the tabs linked to the pager, only on the first call. Later
        // calls reuse them.
        if(mRootDialogView == null){
            mRootDialogView = inflater.inflate(R.layout.tvu_portrait_shopping_card_menu_dialog, container,false);
            mTabLayout = mRootDialogView.findViewById(R.id.tab_layout);
            mRootLayout = mRootDialogView.findViewById(R.id.root_layout);
            mViewPager = mRootDialogView.findViewById(R.id.pager);
            mTabLayout.setupWithViewPager(mViewPager);
        }
        // A new adapter is made on every call from the current tab list, texts and language. From
        // then on, setData can send it notifications.
        mShoppingCardMenuPageAdapter = new ShoppingCardMenuPageAdapter(getChildFragmentManager(), mShoppingCardTabModelList, mProperties, mLanguage);
        mViewPager.setAdapter(mShoppingCardMenuPageAdapter);
        // Pager state is not saved, so only onStart sets the page, from mLastTimePageIdx.
        mViewPager.setSaveEnabled(false);
        // The cached root may still sit in the container of an earlier show. A view can have only
        // one parent, so it must be removed here, or adding it again would throw.
        ViewGroup parent = (ViewGroup) mRootDialogView.getParent();
        if (parent != null) {
            parent.removeView(mRootDialogView);
        }
        // Whenever the adapter invokes this callback, the tabs are restyled with false, so no
        // extra selection listener is attached. Only configCustomSettings below passes true.
        mShoppingCardMenuPageAdapter.setPageAdapterInterface(()-> configCustomTabLayout(
                mTabLayout,false,
                CustomSettings.Holder.mSettings.getShoppingCardTabFontStyle(),
                CustomSettings.Holder.mSettings.getShoppingCardTabFontSize(),
                CustomSettings.Holder.mSettings.getShoppingCardTabSelectedFontColor(),
                CustomSettings.Holder.mSettings.getShoppingCardTabUnSelectedFontColor(),
                CustomSettings.Holder.mSettings.getMenuFlowingTagColor()
                )
        );
        configCustomSettings(true);
        return mRootDialogView;
    }

    /**
     * Tints the container background with the configured dialog color, or white when that setting
     * is 0, then styles the tabs. If the drawable can't be loaded, neither step runs.
     */
    private void configCustomSettings(boolean isAddSelectedListener) {

//         DrawableCompat 可以兼容低版本
        Drawable unwrappedDrawable = AppCompatResources.getDrawable(mRootDialogView.getContext(), R.drawable.tvu_ad_container_bg);
        if(unwrappedDrawable==null){
            return;
        }
        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
        int color =  CustomSettings.Holder.mSettings.getShoppingCardDialogBackgroundColor() != 0 ? CustomSettings.Holder.mSettings.getShoppingCardDialogBackgroundColor() : Color.WHITE;
        DrawableCompat.setTint(wrappedDrawable, color);
        mRootLayout.setBackground(wrappedDrawable);

        configCustomTabLayout( mTabLayout,
                isAddSelectedListener,
                CustomSettings.Holder.mSettings.getShoppingCardTabFontStyle(),
                CustomSettings.Holder.mSettings.getShoppingCardTabFontSize(),
                CustomSettings.Holder.mSettings.getShoppingCardTabSelectedFontColor(),
                CustomSettings.Holder.mSettings.getShoppingCardTabUnSelectedFontColor(),
                CustomSettings.Holder.mSettings.getMenuFlowingTagColor()
                );
    }

    /**
     * Restyles every tab. Each tab view is made wrap-content, the tab's text moves into a fresh
     * TextView colored by selection state, and the indicator drawable and color are reset.
     * isAddSelectedListener decides whether a listener is attached to recolor tabs when the
     * selection changes.
     */
    private void configCustomTabLayout(TabLayout tabLayout, boolean isAddSelectedListener, Typeface fontStyle, int fontSize, int selectedTextColor, int unselectedTextColor, int indicatorColor) {
        // A language change while the dialog is closed has no context; the tabs are styled again when it opens.
        if (getContext() == null) return;
        mTabLayout.setPadding((int) UIUtil.dip2px(getContext(),5),0,(int) UIUtil.dip2px(getContext(),5),0);
        mTabLayout.setSelectedTabIndicator(ResourcesCompat.getDrawable(getResources(),R.drawable.tvu_portrait_shopping_card_menu_tab_indicator,null));

        if(indicatorColor!=0){
            tabLayout.setSelectedTabIndicatorColor(indicatorColor);
        }else{
            tabLayout.setSelectedTabIndicatorColor(INDICATOR_DEFAULT_COLOR);
        }

        if(isAddSelectedListener){
            tabLayout.addOnTabSelectedListener(new OnTabSelectedListener(selectedTextColor,unselectedTextColor));
        }

        for(int i = 0,len = tabLayout.getTabCount();i<len;i++){
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Relies on child 0 being a LinearLayout whose i-th child is the view of tab i. The
            // cast throws if it is not.
            View customTabView = ((LinearLayout)tabLayout.getChildAt(0)).getChildAt(i);
            LinearLayout.LayoutParams tabParams = ((LinearLayout.LayoutParams)customTabView.getLayoutParams());
            // Zero weight with wrap-content width stops tabs from stretching to share the strip,
            // so each tab is only as wide as its text.
            tabParams.weight = 0;
            tabParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            customTabView.setLayoutParams(tabParams);
            if(tab != null){
                // The inflated layout only serves to find the TextView, which then becomes the
                // custom view. OnTabSelectedListener looks it up by the same id, and findViewById
                // matches a view's own id.
                LinearLayout tabTextRootLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.tvu_shopping_card_custom_tab, mTabLayout, false);
                TextView tabTextView = (TextView) tabTextRootLayout.findViewById(R.id.tab_text_view);
                tabTextView.setText(tab.getText());
                // Colors reflect the selection at styling time. Later changes are handled by
                // OnTabSelectedListener.
                if(tab.isSelected()){
                    if(selectedTextColor!=0){
                        tabTextView.setTextColor(selectedTextColor);
                    }else{
                        tabTextView.setTextColor(SELECTED_TEXT_DEFAULT_COLOR);
                    }
                }else{
                    if(unselectedTextColor!=0){
                        tabTextView.setTextColor(unselectedTextColor);
                    }else{
                        tabTextView.setTextColor(UNSELECTED_TEXT_DEFAULT_COLOR);
                    }
                }
                if(fontStyle!= null){
                    tabTextView.setTypeface(fontStyle);
                }else{
                    tabTextView.setTypeface(TAB_DEFAULT_FONT);
                }
                // The one-argument setTextSize takes scaled pixels (sp), so the default of 14
                // means 14 sp.
                if(fontSize!=0){
                    tabTextView.setTextSize(fontSize);
                }else{
                    tabTextView.setTextSize(TAB_DEFAULT_FONT_SIZE);
                }
                tab.setCustomView(tabTextView);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog must be non-null here, so this fragment has to be shown as a dialog.
        Dialog dialog = Objects.requireNonNull(getDialog());
        configDialogStyle(dialog);
        // Runs each start, after the window is sized, so a reopened dialog shows the page it had
        // when it stopped.
        mViewPager.setCurrentItem(mLastTimePageIdx);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saved here because the pager does not save its own state. The next onStart reads it
        // back.
        mLastTimePageIdx = mViewPager.getCurrentItem();
    }

    /**
     * Anchors the window to the bottom at screen width. Its height is the configured shopping-card
     * height in dp, converted by UIUtil.dip2px.
     */
    private void configDialogStyle(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.x = 0;
        attributes.y = 0;
        attributes.width = UIUtil.getScreenWidth(mRootDialogView.getContext());
        attributes.height = (int) UIUtil.dip2px(getContext(), CustomSettings.Holder.mSettings.getShoppingCardDialogHeight());
        window.setAttributes(attributes);
    }

    /**
     * Receives whether parsing produced any tabs. setData(JSONObject) calls it once its JSON
     * checks pass, so it must be set before then.
     */
    public void setEmptyTabCallBack(TabCallBack tabCallBack) {
        this.mTabCallBack = tabCallBack;
    }

    /**
     * Replaces the tab list reference without notifying anything, so it suits use before the view
     * exists.
     */
    public void setData(List<ShoppingCardTabModel> shoppingCardTabModelList){
        this.mShoppingCardTabModelList = shoppingCardTabModelList;
    }

    /**
     * A null payload, or one lacking Menus or ProductV2, leaves the tabs unchanged, though the
     * stored payload is still replaced. A non-empty list before parsing marks the call as an
     * update, so the item step edits models in place and notifies live pages instead of only
     * appending.
     */
    public void setData(JSONObject jsonObject){
        this.mJSONObject = jsonObject;
        if(jsonObject == null){
            return ;
        }

        JSONArray menus = null;
        JSONObject products = null;
        try {
            menus = jsonObject.getJSONArray("Menus");
            products = jsonObject.getJSONObject("ProductV2");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        finally {
            // If either lookup fails, its variable stays null and parsing stops here. The return
            // sits in finally, so it also runs after the catch.
            if(menus == null || products == null){
                return;
            }
        }

        // Decided before parsing, because setShoppingCardTabModelData may fill an empty list.
        boolean isUpdateShoppingCardTabModel = mShoppingCardTabModelList.size() != 0;
        setShoppingCardTabModelData(menus, products,isUpdateShoppingCardTabModel);
        // With zero tabs after parsing, item loading is skipped and false is reported.
        if(mShoppingCardTabModelList.size() == 0){
            mTabCallBack.onTabUpdate(false);
            return ;
        }
        mTabCallBack.onTabUpdate(true);
        setShoppingCardItemData(products, isUpdateShoppingCardTabModel);
    }

    /**
     * Walks Menus in order and keeps only entries with Type 2. The n-th such entry maps to the
     * n-th model. An existing model is updated only when ProductV2 has an object under the menu's
     * Index. A new position appends a model, with EnableFloating false when that object is
     * missing. Models past the last card are dropped.
     */
    private void setShoppingCardTabModelData(JSONArray menus, JSONObject products,boolean isUpdateShoppingCardTabModel) {

        boolean needNotifyDataChange = false;
        int cardCount = 0;
        for(int i = 0;i<menus.length();i++){
            try {
                JSONObject menu = menus.getJSONObject(i);
                int type = menu.optInt("Type");
                if(type == 2){
                    int index =  menu.optInt("Index");
                    // Name holds one name per language separated by '|'. mLanguageIdx picks one
                    // and falls back to the first when out of range: "A|B" gives B at index 1 and
                    // A at index 2.
                    String[] names = menu.optString("Name").split("\\|");
                    String name = names[0];
                    if(mLanguageIdx< names.length){
                        name = names[mLanguageIdx];
                    }

                    // Products are keyed by the Index as a string, so Index 3 reads the key "3".
                    JSONObject product = products.optJSONObject(String.valueOf(index));
                    cardCount += 1;
                    ShoppingCardTabModel currentShoppingCardTabModel;
                    if(cardCount<=mShoppingCardTabModelList.size()){
                        if(product!= null){
                            currentShoppingCardTabModel = mShoppingCardTabModelList.get(cardCount-1);
                            // A true result from setName requests a notify. The floating flag and
                            // index updates alone do not.
                            if(currentShoppingCardTabModel.setName(name)){
                                needNotifyDataChange = true;
                            }
                            // If EnableFloating is absent, getBoolean throws and the catch skips
                            // the rest of this entry. cardCount was already incremented, so the
                            // slot keeps its old index.
                            currentShoppingCardTabModel.setEnableFloating(product.getBoolean("EnableFloating"));
                            currentShoppingCardTabModel.setIndex(index);
                        }
                    }else{
                        boolean enableFloating = product != null && product.getBoolean("EnableFloating");
                        mShoppingCardTabModelList.add(new ShoppingCardTabModel(index,type,enableFloating,name));
                        // A notify is needed on a refresh or whenever the page adapter already
                        // exists.
                        if(isUpdateShoppingCardTabModel || mShoppingCardMenuPageAdapter != null){
                            needNotifyDataChange = true;
                        }
                    }
                }
            } catch (JSONException e) {
                Log.d(TAG, "setData: update ShoppingCardTabModelList exception");
                e.printStackTrace();
            }
        }

        // Example: five models and three Type 2 menus leave cardCount at 3, so models 3 and 4 are
        // removed and a notify is requested.
        if(cardCount < mShoppingCardTabModelList.size()){
            needNotifyDataChange = true;
            mShoppingCardTabModelList.subList(cardCount ,mShoppingCardTabModelList.size()).clear();
        }
        // Notifications are sent only once onCreateView has made the page adapter.
        if(needNotifyDataChange && mShoppingCardMenuPageAdapter != null){
            mShoppingCardMenuPageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills each tab from ProductV2[tab index].Product. On an update: a missing product object
     * empties the list; a longer list is cut with a range-removed notice; items are overwritten in
     * place; extras are appended with insert notices; the page's count text is refreshed. On the
     * first fill, items are only appended, and a missing key or array skips that tab through the
     * catch.
     */
    private void setShoppingCardItemData(JSONObject products, boolean isUpdateShoppingCardTabModel) {
        if(isUpdateShoppingCardTabModel){
            for(int i = 0;i<mShoppingCardTabModelList.size(); i++){
                ShoppingCardTabModel shoppingCardTabModel = mShoppingCardTabModelList.get(i);
                try {
                    JSONObject productListJson = products.optJSONObject(String.valueOf(shoppingCardTabModel.getIndex()));
                    // The page fragment and its list adapter are fetched only to push notices.
                    // Both are null while no page adapter exists.
                    CardMenuFragment cardMenuFragment = getCardMenuFragment(i);
                    ShoppingCardAdapter shoppingCardAdapter = getShoppingCardAdapter(i,cardMenuFragment);
                    if(productListJson == null){
                        shoppingCardTabModel.getCardModelList().clear();
                        if(cardMenuFragment!=null){
                            cardMenuFragment.setGoodsCountText(mGoodsCountText,0);
                        }
                        if(shoppingCardAdapter!=null){
                            shoppingCardAdapter.notifyDataSetChanged();
                        }
                    }else{
                        JSONArray productJsonArray = productListJson.getJSONArray("Product");
                        if(cardMenuFragment!=null){
                            cardMenuFragment.setGoodsCountText(mGoodsCountText,productJsonArray.length());
                        }
                        if(shoppingCardTabModel.getCardModelList().size() > productJsonArray.length()){
                            int subStartIndex = productJsonArray.length();
                            // Example: 6 items and 4 products give a start of 4 and 2 removed,
                            // notified as positions 4 and 5.
                            int removedCount = shoppingCardTabModel.getCardModelList().size() - subStartIndex;
                            shoppingCardTabModel.getCardModelList().subList(subStartIndex ,shoppingCardTabModel.getCardModelList().size()).clear();
                            if(shoppingCardAdapter!=null){
                                shoppingCardAdapter.notifyItemRangeRemoved(subStartIndex,removedCount);
                            }
                        }
                        for(int j = 0;j<productJsonArray.length();j++){
                            JSONObject productJson = productJsonArray.getJSONObject(j);
                            // After trimming, any position past the list end is a new item.
                            if(j>= shoppingCardTabModel.getCardModelList().size()){
                                addNewShoppingCardItem(shoppingCardTabModel.getCardModelList(), productJson);
                                if(shoppingCardAdapter!=null){
                                    shoppingCardAdapter.notifyItemInserted(j);
                                }
                            }else{
                                ShoppingCardItemModel shoppingCardItemModel = shoppingCardTabModel.getCardModelList().get(j);
                                // The item is overwritten in place; no per-item notice is sent.
                                setCardItemData(shoppingCardItemModel,productJson);
                            }
                        }
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "setData: update CardModelItemList exception");
                    e.printStackTrace();
                }
            }
        }else{
            for(int i = 0;i<mShoppingCardTabModelList.size();i++){
                try {
                    ShoppingCardTabModel shoppingCardTabModel = mShoppingCardTabModelList.get(i);
                    // getJSONObject throws when the tab's key is missing, so that tab stays empty
                    // and the loop moves on.
                    JSONObject productListJson = products.getJSONObject(String.valueOf(shoppingCardTabModel.getIndex()));
                    JSONArray productJsonArray = productListJson.getJSONArray("Product");
                    for(int j = 0;j<productJsonArray.length();j++){
                        addNewShoppingCardItem(shoppingCardTabModel.getCardModelList(), productJsonArray.getJSONObject(j));
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "setData: init ShoppingCardTabModelList exception");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Gets the page at index through the adapter's instantiateItem and casts it, so every page
     * must be a CardMenuFragment. Returns null when no adapter exists.
     */
    @Nullable
    private CardMenuFragment getCardMenuFragment(int index) {
        CardMenuFragment cardMenuFragment = null;
        if(mShoppingCardMenuPageAdapter!= null){
            cardMenuFragment = (CardMenuFragment) mShoppingCardMenuPageAdapter.instantiateItem(mViewPager, index);
        }
        return cardMenuFragment;
    }

    /**
     * Finds the page's RecyclerView by id and returns its adapter. It fetches the fragment itself
     * when the caller passes null, and returns null until that fragment has a view.
     */
    @Nullable
    private ShoppingCardAdapter getShoppingCardAdapter(int pageIndex, @Nullable CardMenuFragment cardMenuFragment) {
        if(cardMenuFragment== null){
            cardMenuFragment = getCardMenuFragment(pageIndex);
        }
        if(cardMenuFragment!=null && cardMenuFragment.getView() != null){
            RecyclerView recyclerView = cardMenuFragment.getView().findViewById(R.id.recycler_view);
            return (ShoppingCardAdapter) recyclerView.getAdapter();
        }
        return null;
    }

    /**
     * Builds one item from eight required fields. A missing field throws JSONException, and
     * nothing is added.
     */
    public static void addNewShoppingCardItem(List<ShoppingCardItemModel> shoppingCardItemModels, JSONObject productJson) throws JSONException {
        shoppingCardItemModels.add(new ShoppingCardItemModel(
                productJson.getInt("Id"),
                productJson.getInt("Index"),
                productJson.getString("Title"),
                productJson.getString("Highlight"),
                productJson.getString("RedirectUrl"),
                productJson.getString("DirectUrl"),
                productJson.getString("RedirectImage"),
                productJson.getString("IntroduceImage")
        ));
    }

    /**
     * Overwrites fields in order. If a field is missing, the fields before it keep their new
     * values and the later ones keep their old values.
     */
    public static void setCardItemData(ShoppingCardItemModel shoppingCardItemModel, JSONObject productJson) {
        try {
            shoppingCardItemModel.setId(
                    productJson.getInt("Id")
            );
            shoppingCardItemModel.setIndex(
                    productJson.getInt("Index")
            );
            shoppingCardItemModel.setTitle(
                    productJson.getString("Title")
            );
            shoppingCardItemModel.setHighLight(
                    productJson.getString("Highlight")
            );
            shoppingCardItemModel.setRedirectUrl(
                    productJson.getString("RedirectUrl")
            );
            shoppingCardItemModel.setDirectUrl(
                    productJson.getString("DirectUrl")
            );
            shoppingCardItemModel.setRedirectImageUrl(
                    productJson.getString("RedirectImage")
            );
            shoppingCardItemModel.setIntroduceImageUrl(
                    productJson.getString("IntroduceImage")
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the new language, index and texts, then re-parses the last payload so tab names and
     * counts switch language. setData(null) returns at once when no payload has arrived yet.
     */
    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        this.mLanguage = language;
        this.mProperties = properties;
        this.mLanguageIdx = languageIdx;
        this.mGoodsCountText = mProperties.getProperty("goods_count");
        setData(mJSONObject);
    }

    /**
     * hasTabs is true when parsing produced at least one tab.
     */
    public interface TabCallBack{
        void onTabUpdate(Boolean hasTabs);
    }

    /**
     * Recolors the custom tab text on selection changes, using the colors given at creation and
     * the class defaults when a color is 0. Reselection changes nothing.
     */
    static class OnTabSelectedListener implements TabLayout.BaseOnTabSelectedListener {

        private final int mSelectedColor;
        private final int mUnselectedColor;

        OnTabSelectedListener(int selectedColor, int unselectedColor) {
            this.mSelectedColor = selectedColor;
            this.mUnselectedColor = unselectedColor;
        }

        @Override
        public void onTabSelected(TabLayout.Tab selectedTab) {
            if(selectedTab == null){
                return;
            }

            TextView tabTextView = null;
            View tabView = selectedTab.getCustomView();
            // Tabs with no custom view, not yet styled by configCustomTabLayout, are left
            // unchanged.
            if(tabView != null){
                tabTextView = (TextView) tabView.findViewById(R.id.tab_text_view);
                if(mSelectedColor != 0 ) {
                    tabTextView.setTextColor(mSelectedColor);
                }else {
                    tabTextView.setTextColor(SELECTED_TEXT_DEFAULT_COLOR);
                }
            }

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if(tab == null){
                return;
            }

            TextView tabTextView = null;
            View tabView = tab.getCustomView();
            if(tabView != null){
                tabTextView = (TextView) tabView.findViewById(R.id.tab_text_view);
                if(mUnselectedColor != 0 ) {
                    tabTextView.setTextColor(mUnselectedColor);
                }else {
                    tabTextView.setTextColor(UNSELECTED_TEXT_DEFAULT_COLOR);
                }
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
}
