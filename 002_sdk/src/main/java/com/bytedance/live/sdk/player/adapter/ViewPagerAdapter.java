/*
 * Backs a tab pager with prebuilt views instead of fragments. The constructor inflates the chat,
 * hot comment and image-text pages once. refreshPages creates or trims the rich text and shopping
 * card pages, then orders the pages by the tab type list into mPages. instantiateItem and
 * destroyItem only attach and detach these cached views, and POSITION_NONE makes each refresh
 * redraw the pager. The event bus from setEventBus goes to the image-text list adapter and carries
 * the request to close the image viewer, so it is expected before refreshPages runs.
 */
package com.bytedance.live.sdk.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuCommentChattingBinding;
import com.bytedance.live.sdk.databinding.TvuCommentHotCommentBinding;
import com.bytedance.live.sdk.databinding.TvuCommentRichTextBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.ImageTextItemModel;
import com.bytedance.live.sdk.player.model.RichTextModel;
import com.bytedance.live.sdk.player.model.ShoppingCardTabModel;
import com.bytedance.live.sdk.player.wrapper.MessageWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class ViewPagerAdapter extends PagerAdapter {
    private final CommentModel mCommentModel;
    private final ViewGroup mHotCommentPage;
    private final ViewGroup mCommentPage;
    private final ViewGroup mImageTextPage;
    /**
     * Rich text and shopping card pages are kept across refreshes and only grown or trimmed, so
     * their views survive while the list sizes stay the same.
     */
    private final List<ViewGroup> mRichTextPages = new ArrayList<>();
    private final List<ViewGroup> mShopCardPages = new ArrayList<>();
    /**
     * The page order the pager currently shows. refreshPages replaces it as a whole.
     */
    private List<ViewGroup> mPages = new ArrayList<>();
    private ImageTextListAdapter mImageTextListAdapter;
    private EventBus mEventBus;
    /**
     * Whether the last refresh had no image-text tab. It starts true, so a first refresh without
     * one posts nothing.
     */
    private boolean mIsImageViewerEmpty = true;

    public ViewPagerAdapter(CommentModel commentModel, Context context) {
        this.mCommentModel = commentModel;
        CommentListAdapter commonCommentListAdapter = new CommentListAdapter(commentModel);
        HotCommentListAdapter hotCommentListAdapter = new HotCommentListAdapter(commentModel);
        // Inflated with no parent so that instantiateItem can attach the page later. The other
        // pages built here follow the same rule.
        TvuCommentChattingBinding commonCommentBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tvu_comment_chatting, null, false);
        commonCommentBinding.setCommonCommentModel(commentModel);
        commonCommentBinding.setCustomSettings(CustomSettings.Holder.mSettings);
        RecyclerView commonRecyclerView = commonCommentBinding.commentList;
        commonRecyclerView.setLayoutManager(new RecyclerViewLayoutManager(context));
        commonRecyclerView.setAdapter(commonCommentListAdapter);

        mCommentPage = (ViewGroup) commonCommentBinding.getRoot();

        TvuCommentHotCommentBinding hotCommentBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.tvu_comment_hot_comment, null, false);
        hotCommentBinding.setCommentModel(commentModel);
        hotCommentBinding.setCustomSettings(CustomSettings.Holder.mSettings);
        hotCommentBinding.commentList.setLayoutManager(new RecyclerViewLayoutManager(context));
        hotCommentBinding.commentList.setAdapter(hotCommentListAdapter);
        mHotCommentPage = (ViewGroup) hotCommentBinding.getRoot();

        mImageTextPage = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.tvu_image_text_layout, null, false);
        mImageTextPage.findViewById(R.id.image_text_title).setVisibility(View.GONE);
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so comparing identity is
        // enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewGroup viewGroup = mPages.get(position);
        // addView throws if the view already has a parent, so a page still attached from an
        // earlier pass is returned as is.
        if (viewGroup.getParent() == null) {
            container.addView(viewGroup);
        }
        return viewGroup;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view. The page stays cached in its list for reuse.
        container.removeView((View) object);
    }

    /**
     * Appends a page for the given model. refreshPages passes the model at index
     * mRichTextPages.size(), so pages line up with models by position.
     */
    private void instantiateRichTextPage(Context context, RichTextModel richText) {
        TvuCommentRichTextBinding richTextBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tvu_comment_rich_text, null, false);
        richTextBinding.setCommentModel(mCommentModel);
        richTextBinding.setCustomSettings(CustomSettings.Holder.mSettings);
        richTextBinding.setRichTextModel(richText);
        WebView webView = richTextBinding.webView;
        webView.setTag(mRichTextPages.size());
        // Background color 0 together with alpha 0 makes the WebView transparent over whatever
        // lies behind it.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        webView.setTag(new Object());
        this.mRichTextPages.add((ViewGroup) richTextBinding.getRoot());
    }

    private void instantiateShopCardPages(Context context, List<ShoppingCardTabModel> shoppingCardTabModelList) {
        // A null or empty list creates no pages.
        if (shoppingCardTabModelList != null && shoppingCardTabModelList.size() > 0) {
            for (int i = 0; i < shoppingCardTabModelList.size(); i++) {
                ShoppingCardTabModel shoppingCardTabModel = shoppingCardTabModelList.get(i);
                addShopCardPage(context, shoppingCardTabModel);
            }
        }
    }

    /**
     * Each call builds a new ImageTextListAdapter over the given list and reads mEventBus at that
     * moment, so a bus set later does not reach this adapter.
     */
    private void instantiateImageTextPage(Context context, List<ImageTextItemModel> imageTextItemModels) {
        mImageTextPage.setBackground(null);
        RecyclerView mImageTextRecyclerView = mImageTextPage.findViewById(R.id.image_text_recycler_view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImageTextRecyclerView.getLayoutParams();
        layoutParams.topMargin = 0;
        mImageTextRecyclerView.setLayoutParams(layoutParams);
        mImageTextListAdapter = new ImageTextListAdapter(imageTextItemModels);
        mImageTextListAdapter.setEventBus(mEventBus);
        mImageTextRecyclerView.setAdapter(mImageTextListAdapter);
        mImageTextRecyclerView.setLayoutManager(new RecyclerViewLayoutManager(context));

    }

    public void refreshPages(Context context, List<Integer> tabMenuTypeList, boolean hotCommentEnabled, List<RichTextModel> richTextModels, List<ShoppingCardTabModel> shoppingCardTabModelList
            , List<ImageTextItemModel> imageTextItemModels) {
        // Rich text pages are trimmed from the end or appended until their count matches
        // richTextModels. Pages that stay keep the model they were built with. For example, 3
        // pages and 1 model leaves the first page, and 1 page and 3 models adds pages for models 1
        // and 2.
        while (this.mRichTextPages.size() > richTextModels.size()) {
            mRichTextPages.remove(mRichTextPages.size() - 1);
        }
        while (this.mRichTextPages.size() < richTextModels.size()) {
            instantiateRichTextPage(context, richTextModels.get(mRichTextPages.size()));
        }
        // With no cached shop pages, all of them are built from the list. Otherwise the cached
        // pages are trimmed or extended.
        if (mShopCardPages.size() == 0) {
            instantiateShopCardPages(context, shoppingCardTabModelList);
        } else {
            updateShopCardPages(context, shoppingCardTabModelList);
        }

        // A null or empty list leaves the previous image-text adapter in place.
        if (imageTextItemModels != null && imageTextItemModels.size() > 0) {
            instantiateImageTextPage(context, imageTextItemModels);
        }
        List<ViewGroup> pages = new ArrayList<>();
        boolean isImageTextNotExists = true;
        int accumulateRichTextViewPageIndex = 0;
        int accumulateShoppingTextViewPageIndex = 0;

        // Each type 1 entry takes the next rich text page, and each type 2 entry takes the next
        // shop page, in order. Type 3 adds the chat page, plus the hot comment page when enabled.
        // Type 4 adds the image-text page, and other values add nothing. For example, [3, 1, 2, 1]
        // with hot comments on, two rich texts and one shop tab gives chat, hot, rich 0, shop 0,
        // rich 1.
        for (Integer type : tabMenuTypeList) {
            switch (type) {
                case 1:
                    if (mRichTextPages.size() > 0) {
                        pages.add(mRichTextPages.get(accumulateRichTextViewPageIndex++));
                    }
                    break;
                case 2:
                    if (mShopCardPages.size() > 0) {
                        pages.add(mShopCardPages.get(accumulateShoppingTextViewPageIndex++));
                    }
                    break;
                case 3:
                    pages.add(mCommentPage);
                    if (hotCommentEnabled) {
                        pages.add(mHotCommentPage);
                    }
                    break;
                case 4:
                    isImageTextNotExists = false;
                    pages.add(mImageTextPage);
                    break;
            }
        }

        // The list is swapped before notifyDataSetChanged, so getCount and instantiateItem already
        // see the new order.
        mPages = pages;
        notifyDataSetChanged();
        // The dismiss message is posted only on the change from having an image-text tab to having
        // none. Staying without one, or gaining one, posts nothing.
        if (mIsImageViewerEmpty != isImageTextNotExists) {
            mIsImageViewerEmpty = isImageTextNotExists;
            if (isImageTextNotExists) {
                mEventBus.post(new MessageWrapper(MessageWrapper.Code.DISMISS_IMAGE_VIEWER, null));
            }
        }

    }

    /**
     * A null list drops every cached shop page. Otherwise pages past the list's size are removed,
     * and missing ones are appended only when at least one page remains; existing pages are not
     * rebound. For example, 3 pages and a 2-tab list leave 2 pages, and 2 pages and a 4-tab list
     * add pages for tabs 2 and 3. An empty list clears all pages, and the next refresh then goes
     * through instantiateShopCardPages.
     */
    private void updateShopCardPages(Context context, List<ShoppingCardTabModel> shoppingCardTabModelList) {
        if (shoppingCardTabModelList == null) {
            mShopCardPages.clear();
            return;
        }
        if (shoppingCardTabModelList.size() < mShopCardPages.size()) {
            mShopCardPages.subList(shoppingCardTabModelList.size(), mShopCardPages.size()).clear();
        }
        if (mShopCardPages.size() > 0) {
            for (int i = 0; i < shoppingCardTabModelList.size(); i++) {
                ShoppingCardTabModel shoppingCardTabModel = shoppingCardTabModelList.get(i);
                // Only indices beyond the cached pages get new pages, added in list order.
                if (mShopCardPages.size() <= i) {
                    addShopCardPage(context, shoppingCardTabModel);
                }
            }
        }
    }

    private void addShopCardPage(Context context, ShoppingCardTabModel shoppingCardTabModel) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.tvu_portrait_shopping_card_menu_fragment, null);

        RecyclerView recyclerView = viewGroup.findViewById(R.id.recycler_view);
        // The cast needs the RecyclerView's parent in this layout to be a LinearLayout. The top
        // margin is zeroed on this page.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.topMargin = 0;
        recyclerView.setLayoutParams(layoutParams);
        // The adapter gets the tab model right away, so its row click handler has it.
        ShoppingCardAdapter shoppingCardAdapter = new ShoppingCardAdapter(shoppingCardTabModel.getCardModelList(), shoppingCardTabModel.isEnableFloating(), context);
        shoppingCardAdapter.setShoppingCardTabModel(shoppingCardTabModel);
        recyclerView.setAdapter(shoppingCardAdapter);
        recyclerView.setLayoutManager(new RecyclerViewLayoutManager(viewGroup.getContext()));
        TextView overallCountTv = viewGroup.findViewById(R.id.overall_count);
        // The item total label in the layout is hidden on these pages.
        overallCountTv.setVisibility(View.GONE);

        mShopCardPages.add(viewGroup);
    }

    /**
     * Returns the cached list itself, so callers see later refreshes, and any changes they make
     * affect this adapter.
     */
    public List<ViewGroup> getShopCardPages() {
        return mShopCardPages;
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        // Every page reports as changed, so notifyDataSetChanged makes the pager query all
        // positions again and pick up the new order in mPages.
        return POSITION_NONE;
    }

    public ImageTextListAdapter getImageTextListAdapter() {
        return mImageTextListAdapter;
    }

    public RecyclerViewLayoutManager getImageTextListLayoutManager() {
        // Looks the RecyclerView up in the image-text page on each call. The cast assumes the
        // RecyclerViewLayoutManager set in instantiateImageTextPage.
        RecyclerView recyclerView = getImageTextListRecyclerView();
        return recyclerView == null ? null : (RecyclerViewLayoutManager) recyclerView.getLayoutManager();
    }

    public RecyclerView getImageTextListRecyclerView() {
        return mImageTextPage.findViewById(R.id.image_text_recycler_view);
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }
}
