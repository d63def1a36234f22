/*
 * Renders a shopping card tab's items as RecyclerView rows. onCreateViewHolder inflates the item
 * layout, and the ViewHolder finds its views and sets a click handler. onBindViewHolder numbers
 * each item, hands it to the data binding and restyles the row from the global CustomSettings. A
 * click navigates through the bound item model and reads the tab model supplied by
 * setShoppingCardTabModel, so that setter has to run before any row is clicked.
 */
package com.bytedance.live.sdk.player.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuPortraitShoppingCardMenuItemBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.listener.RedirectPageListener;
import com.bytedance.live.sdk.player.model.ShoppingCardItemModel;
import com.bytedance.live.sdk.player.model.ShoppingCardTabModel;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.List;

public class ShoppingCardAdapter extends RecyclerView.Adapter<ShoppingCardAdapter.ViewHolder> {

    /**
     * Caches the row's views once per inflated row, so each bind only swaps the model and
     * restyles. As an inner class it reads the adapter's mContext and mShoppingCardTabModel.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTitle;
        TextView highLight;
        LinearLayout  itemRootLayout;
        TextView index;
        TvuPortraitShoppingCardMenuItemBinding binding;
        ImageView itemImage;
        CardView itemImageCV;
        ImageView redirectImage;

        ViewHolder(View view){
            super(view);
            // DataBindingUtil.bind needs the row to be a data binding layout. The binding carries
            // the item model that the click handler reads back.
            binding = DataBindingUtil.bind(view);
            itemImage = view.findViewById(R.id.item_image);
            // The image's direct parent must be a CardView in the layout, or this cast throws. The
            // corner radius from settings is in dp and is converted to pixels here.
            itemImageCV = (CardView) itemImage.getParent();
            itemImageCV.setRadius(UIUtil.dip2px(itemImage.getContext(),
                    CustomSettings.Holder.mSettings.getShopCardItemImageCorner()));
            itemTitle = view.findViewById(R.id.item_title);
            highLight = view.findViewById(R.id.highlight);
            itemRootLayout = view.findViewById(R.id.item_root_layout);
            index = view.findViewById(R.id.index);
            redirectImage = view.findViewById(R.id.redirect_image);
            // The model is read at click time, not at creation, so a recycled row navigates with
            // whatever item it was last bound to. mShoppingCardTabModel must be set by then.
            view.setOnClickListener(view1 -> {
                binding.getShoppingCardItemModel().navigatePage(mContext, RedirectPageListener.Entrance.FLOATING_SHOPPING_CARD.value,
                        mShoppingCardTabModel.isEnableFloating(), R.style.TvuLiveBottomOverlapDialog);
            });
        }

        public void bindModel(ShoppingCardItemModel shoppingCardItemModel) {
            binding.setShoppingCardItemModel(shoppingCardItemModel);
        }

    }

    /**
     * Backing list taken as passed, not copied. getItemCount and onBindViewHolder read it
     * directly.
     */
    private final List<ShoppingCardItemModel> mShoppingCardItemModelList;
    private final boolean mEnableFloating;
    /**
     * Set after construction through setShoppingCardTabModel. Only the click handler reads it.
     */
    private ShoppingCardTabModel mShoppingCardTabModel;
    private final Context mContext;
    private final RedirectPageListener mRedirectPageListener;


    public ShoppingCardAdapter(List<ShoppingCardItemModel> shoppingCardItemModelList, boolean enableFloating, Context context) {
        mShoppingCardItemModelList = shoppingCardItemModelList;
        mEnableFloating = enableFloating;
        mContext = context;
        mRedirectPageListener = CustomSettings.Holder.mSettings.getRedirectPageListener();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tvu_portrait_shopping_card_menu_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShoppingCardItemModel shoppingCardItemModel = mShoppingCardItemModelList.get(position);
        // The indicator is written into the model on every bind as the 1-based position. For
        // example, position 0 shows "1" and position 4 shows "5".
        shoppingCardItemModel.setIndicator(String.valueOf(position + 1));
        holder.bindModel(shoppingCardItemModel);
        configCustomSettings(holder);
    }

    /**
     * Applies the optional title, highlight and background overrides. A null typeface, or a zero
     * size or color, counts as not set and leaves the layout's own value.
     */
    private void configCustomSettings(@NonNull ViewHolder holder) {
        if (CustomSettings.Holder.mSettings.getShoppingCardTitleFontStyle() != null) {
            holder.itemTitle.setTypeface(CustomSettings.Holder.mSettings.getShoppingCardTitleFontStyle());
        }
        if (CustomSettings.Holder.mSettings.getShoppingCardTitleFontSize() != 0) {
            holder.itemTitle.setTextSize(CustomSettings.Holder.mSettings.getShoppingCardTitleFontSize());
        }
        if (CustomSettings.Holder.mSettings.getShoppingCardTitleFontColor() != 0) {
            holder.itemTitle.setTextColor(CustomSettings.Holder.mSettings.getShoppingCardTitleFontColor());
        }

        if (CustomSettings.Holder.mSettings.getShoppingCardHighLightFontStyle() != null) {
            holder.highLight.setTypeface(CustomSettings.Holder.mSettings.getShoppingCardHighLightFontStyle());
        }
        if (CustomSettings.Holder.mSettings.getShoppingCardHighLightFontSize() != 0) {
            holder.highLight.setTextSize(CustomSettings.Holder.mSettings.getShoppingCardHighLightFontSize());
        }
        if (CustomSettings.Holder.mSettings.getShoppingCardHighLightFontColor() != 0) {
            holder.highLight.setTextColor(CustomSettings.Holder.mSettings.getShoppingCardHighLightFontColor());
        }
        // A fresh background drawable is loaded on every bind. With a nonzero background color it
        // is wrapped and tinted; otherwise the plain drawable is set, so the row still gets the
        // stock background.
        Drawable drawable = AppCompatResources.getDrawable(mContext, R.drawable.tvu_portrait_shopping_card_menu_item_bg);
        if (CustomSettings.Holder.mSettings.getShoppingCardBackgroundColor() != 0) {
            Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(wrappedDrawable, CustomSettings.Holder.mSettings.getShoppingCardBackgroundColor());
            holder.itemRootLayout.setBackground(wrappedDrawable);
        }else {
            holder.itemRootLayout.setBackground(drawable);
        }
    }



    @Override
    public int getItemCount() {
        return mShoppingCardItemModelList.size();
    }

    public void setShoppingCardTabModel(ShoppingCardTabModel shoppingCardTabModel) {
        this.mShoppingCardTabModel = shoppingCardTabModel;
    }
}
