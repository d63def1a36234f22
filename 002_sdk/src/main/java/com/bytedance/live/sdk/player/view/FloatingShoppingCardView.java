/*
 * Floating product card shown over the live player. setData walks the "Menus" array, and for each
 * menu of type 2 looks up the matching group in "ProductV2" by the menu's Index. The first product
 * with FloatingStatus 1 is passed to setFloatingGood, and when none is found the card is hidden.
 * setFloatingGood refreshes only the title, button text and image that changed. It reapplies
 * margins and visibility only for a new product id. Full-screen handling mirrors the floating ad:
 * INVISIBLE while in full screen, GONE when closed or empty.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.listener.RedirectPageListener;
import com.bytedance.live.sdk.player.model.ShoppingCardItemModel;
import com.bytedance.live.sdk.util.UIUtil;
import com.squareup.picasso.Picasso;

import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FloatingShoppingCardView extends LinearLayout implements LanguageManager.LanguageManagerListener {
    private ShoppingCardItemModel mShoppingCardItemModel;
    private final CardView mGoodCardView;
    private final TextView mGoodTitle;
    private final TextView mBuyBtnText;
    private final RoundImageView mGoodImage;
    private boolean mIsVideoFullScreen;
    private final int defaultFloatShopCardCorner = 4;
    private boolean mEnableFloating;

    public FloatingShoppingCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tvu_floating_shopping_card, this);
        mGoodCardView = findViewById(R.id.float_shop_card_cv);
        mGoodTitle = findViewById(R.id.good_title);
        mGoodImage = findViewById(R.id.good_image);
        mBuyBtnText = findViewById(R.id.buy_btn_text);
        // Card radius comes from settings in dp.
        mGoodCardView.setRadius(UIUtil.dip2px(context, CustomSettings.Holder.mSettings.getFloatShopCardCorner()));
        // With a non-default corner, the image gets the setting minus 2 for its first two corners
        // and 0 for the others, for example 10 becomes 8. A value below 2 is used as is, for
        // example 1 stays 1.
        if (CustomSettings.Holder.mSettings.getFloatShopCardCorner()!= defaultFloatShopCardCorner) {
            int floatShopCardCorner = CustomSettings.Holder.mSettings.getFloatShopCardCorner() - 2 >= 0 ? CustomSettings.Holder.mSettings.getFloatShopCardCorner() - 2 : CustomSettings.Holder.mSettings.getFloatShopCardCorner();
            mGoodImage.setAllCornerRadius(floatShopCardCorner, floatShopCardCorner,0,0);
        }
        Drawable customBtnBackground =  CustomSettings.Holder.mSettings.getFloatingShoppingCardBuyBtn();
        if (customBtnBackground != null) {
            ((RelativeLayout)mBuyBtnText.getParent()).setBackground(customBtnBackground);
        }
        setVisibility(INVISIBLE);
        // Navigation, including whether to use the bottom dialog style, is handled by the model
        // using the floating flag from the last setFloatingGood.
        setOnClickListener((l) -> {
            //小黄车点击事件
            mShoppingCardItemModel.navigatePage(getContext(), RedirectPageListener.Entrance.FLOATING_SHOPPING_CARD.value, mEnableFloating, R.style.TvuLiveBottomDialog);
        });
        findViewById(R.id.exit_btn).setOnClickListener((l) -> {
            setVisibility(GONE);
        });
    }

    public void setFloatingGood(ShoppingCardItemModel shoppingCardItemModel, boolean enableFloating) {
        mEnableFloating = enableFloating;
        //设置小黄车
        if (shoppingCardItemModel == null) {
            mShoppingCardItemModel = null;
            setVisibility(GONE);
            return;
        }
        // The same product already VISIBLE needs no refresh.
        if (mShoppingCardItemModel != null && mShoppingCardItemModel.equals(shoppingCardItemModel)) {
            if (getVisibility() == VISIBLE) {
                return;
            }
        }
        if (mShoppingCardItemModel == null || !mShoppingCardItemModel.getTitle().equals(shoppingCardItemModel.getTitle())) {
            mGoodTitle.setText(shoppingCardItemModel.getTitle());
        }
        // A custom button label from settings always wins over the product's highlight text.
        if (CustomSettings.Holder.mSettings.getFloatingShopCardBtnText() != null) {
            mBuyBtnText.setText(CustomSettings.Holder.mSettings.getFloatingShopCardBtnText());
        } else if (mShoppingCardItemModel == null || !mShoppingCardItemModel.getHighLight().equals(shoppingCardItemModel.getHighLight())) {
            mBuyBtnText.setText(shoppingCardItemModel.getHighLight());
        }
        if (mShoppingCardItemModel == null || !mShoppingCardItemModel.getIntroduceImageUrl().equals(shoppingCardItemModel.getIntroduceImageUrl())) {
            // Picasso's fit() scales the image to the view's measured size.
            Picasso.get().load(shoppingCardItemModel.getIntroduceImageUrl()).fit().into(mGoodImage);
        }
        // Margins and visibility change only for a first or different product id. A card the user
        // closed with the same id stays GONE, and a new id shows it again unless in full screen.
        if (mShoppingCardItemModel == null || mShoppingCardItemModel.getId() != shoppingCardItemModel.getId()) {
            configFloatingShoppingCard();
            setVisibility(mIsVideoFullScreen ? INVISIBLE : VISIBLE);
        }
        mShoppingCardItemModel = shoppingCardItemModel;
    }

    private void configFloatingShoppingCard() {
        // The cast requires a FrameLayout parent. Margin settings of 0 keep the layout file's
        // values, and non-zero ones are dp.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        if (CustomSettings.Holder.mSettings.getFloatingShoppingCardMarginBottom() != 0) {
            int marginBottom = CustomSettings.Holder.mSettings.getFloatingShoppingCardMarginBottom();
            layoutParams.bottomMargin = (int)UIUtil.dip2px(getContext(), marginBottom);
        }
        if (CustomSettings.Holder.mSettings.getFloatingShoppingCardMarginRight() != 0) {
            int marginRight = CustomSettings.Holder.mSettings.getFloatingShoppingCardMarginRight();
            layoutParams.rightMargin = (int)UIUtil.dip2px(getContext(), marginRight);
        }
        setLayoutParams(layoutParams);
    }

    public void hideFloatingGood() {
        // A null model clears the current product, so the next product counts as new and is shown.
        setFloatingGood(null, false);
    }

    public void hideFloatingGoodFullScreen() {
        mIsVideoFullScreen = true;
        // Only a VISIBLE card is switched to INVISIBLE, so a closed card is not reopened when
        // leaving full screen.
        if (getVisibility() == VISIBLE) {
            setVisibility(INVISIBLE);
        }
    }

    public void showFloatingGoodFullScreen() {
        // Only a card hidden by full screen is restored, and only when a product is still set.
        if (mShoppingCardItemModel != null && mIsVideoFullScreen && getVisibility() == INVISIBLE) {
            setVisibility(VISIBLE);
        }
        // The flag is cleared even when nothing is restored, so later setFloatingGood calls show
        // the card normally.
        mIsVideoFullScreen = false;
    }

    public void setData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        JSONArray jsonArray = null;
        JSONObject productV2JSONObject = null;
        try {
            jsonArray = jsonObject.getJSONArray("Menus");
            productV2JSONObject = jsonObject.getJSONObject("ProductV2");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Without both Menus and ProductV2, parsing stops and the current card is left
            // unchanged.
            if (jsonArray == null || productV2JSONObject == null) {
                return;
            }
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject menuJSONObject = jsonArray.getJSONObject(i);
                int type = menuJSONObject.optInt("Type");
                switch (type) {
                    case 2:
                        int index = menuJSONObject.optInt("Index");
                        // Groups are keyed by the menu's Index as a string, for example Index 3
                        // reads key "3". A menu with no group is skipped.
                        JSONObject cardJSONObject = productV2JSONObject.optJSONObject(String.valueOf(index));
                        if (cardJSONObject == null) {
                            continue;
                        }
                        JSONArray productJsonArray = cardJSONObject.optJSONArray("Product");
                        // optJSONArray returns null when there is no Product array. Such a group
                        // is skipped.
                        if (productJsonArray == null) {
                            continue;
                        }
                        // The floating flag is per group and passed with the product; a missing
                        // key reads as false.
                        boolean enableFloating = cardJSONObject.optBoolean("EnableFloating");
                        for (int j = 0; j < productJsonArray.length(); j++) {
                            JSONObject productJSONObject = productJsonArray.getJSONObject(j);
                            // Only the first product with FloatingStatus 1 is used. A missing
                            // required field throws, and the rest of that menu is skipped by the
                            // catch below.
                            if (productJSONObject.optInt("FloatingStatus") == 1) {
                                ShoppingCardItemModel shoppingCardItemModel = new ShoppingCardItemModel(productJSONObject.getInt("Id"),
                                        productJSONObject.getInt("Index"),
                                        productJSONObject.getString("Title"),
                                        productJSONObject.getString("Highlight"),
                                        productJSONObject.getString("RedirectUrl"),
                                        productJSONObject.getString("DirectUrl"),
                                        productJSONObject.getString("RedirectImage"),
                                        productJSONObject.getString("IntroduceImage"));
                                setFloatingGood(shoppingCardItemModel, enableFloating);
                                return;
                            }
                        }
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // No floating product in any type-2 menu: the card is cleared and hidden.
        hideFloatingGood();
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {

    }
}
