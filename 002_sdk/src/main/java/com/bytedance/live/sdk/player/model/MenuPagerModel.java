/*
 * Turns a room JSON payload into data-bound state for a tabbed menu pager. That state covers the
 * tab names, the type of each menu entry, the chat tab's position, the hot-list switch, the
 * rich-text pages, and the shopping-card tabs with their product items. setCommentPages is the
 * main entry point: the constructor calls it, and onLanguageChanged calls it again with the stored
 * payload. It reuses existing RichTextModel and ShoppingCardTabModel objects where the counts
 * allow, and most setters notify only when the value differs. setImageTextData merges image-text
 * updates by id and drives the list adapter held by the ViewPagerAdapter. The language index and
 * Properties set by onLanguageChanged are read on both paths.
 */
package com.bytedance.live.sdk.player.model;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.LanguageManager;
import com.bytedance.live.sdk.player.adapter.ImageTextListAdapter;
import com.bytedance.live.sdk.player.adapter.ShoppingCardAdapter;
import com.bytedance.live.sdk.player.adapter.ViewPagerAdapter;
import com.bytedance.live.sdk.player.dialog.ShoppingCardMenuDialog;
import com.bytedance.live.sdk.util.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuPagerModel extends BaseObservable implements LanguageManager.LanguageManagerListener {
	/**
	 * Stays ZH_HANS until onLanguageChanged runs, and is passed to every image-text item created
	 * afterwards.
	 */
	private LanguageManager.LANGUAGE mLanguage = LanguageManager.LANGUAGE.ZH_HANS;
	/**
	 * The last payload given to setCommentPages, kept so a language change can rebuild the tab
	 * names from it.
	 */
	private JSONObject mData;
	/**
	 * Picks one segment of a "|"-separated localized name; names with fewer segments fall back to
	 * segment 0.
	 */
	private int mLanguageIdx;
	/**
	 * Null until the first onLanguageChanged, so items added before then are not localized.
	 */
	private Properties mProperties;

	@Bindable
	private List<String> mMenuNames;

	//是否开启热榜评论
	@Bindable
	private boolean mHotListEnabled;

	/**
	 * The position of the type-3 entry in the raw Menus array, not its position in mMenuNames,
	 * because some entries add no name and the hot list adds one.
	 */
	@Bindable
	private int mChattingIdx;

	/**
	 * Holds one type per Menus entry, in array order, including types that produce no tab name.
	 */
	@Bindable
	private List<Integer> mCommentPageMenuTypes = new ArrayList<>();

	/**
	 * Holds one model per type-1 menu entry, in menu order.
	 */
	@Bindable
	private List<RichTextModel> mRichTexts = new ArrayList<>();
	/**
	 * Is -1 when there are no tab names; setCommentPages moves it from -1 back to 0 once names
	 * appear.
	 */
	@Bindable
	private int mCurrentPageIdx;

	@Bindable
	private List<ShoppingCardTabModel> mShoppingCardTabModels = new ArrayList<>();
	@Bindable
	private List<ImageTextItemModel> mImageTextItemModels = new ArrayList<>();
	private ViewPagerAdapter mViewPagerAdapter;

	/**
	 * Format with a single %d; it is replaced by the localized "goods_count" property on each
	 * language change.
	 */
	private String mGoodsCountText = "共%d件商品";

	/**
	 * Parses straight away with language index 0 and no Properties, so the first names use segment
	 * 0.
	 */
	public MenuPagerModel(JSONObject data) {
		this.mData = data;
		setCommentPages(data);
	}

	//购物父卡当子卡数量有改变的时候，对其进行关联
	// 如果子卡数量改变，则notify tabModel.
	private static boolean sShoppingCardModelListsNotify;
	//设置自定义菜单、购物车卡片、购物车卡片子卡数据

	public synchronized void setCommentPages(JSONObject result) {
		// Requires Menus, Menus.Menus and Menus.Band.RichText in the payload; optJSONObject
		// returns null for a missing key, and the calls that follow would then throw
		// NullPointerException.
		mData = result;
		JSONObject menuObject = result.optJSONObject("Menus");
		JSONObject commentConfig = result.optJSONObject("CommentConfig");
		JSONArray menus = menuObject.optJSONArray("Menus");
		JSONObject richTexts = menuObject.optJSONObject("Band").optJSONObject("RichText");

		// Keyed by menu position, so the values iterate in menu order whatever order they were put
		// in.
		TreeMap<Integer, Pair<String, String>> richTextsMap = new TreeMap<>();
		String chattingName = null;
		List<String> menuNames = new ArrayList<>();
		List<Integer> commentPageMenuTypes = new ArrayList<>();

		for (int i = 0; i < menus.length(); i++) {
			JSONObject menu = menus.optJSONObject(i);

			// For example, "Chat|Live" with mLanguageIdx 1 gives "Live", and with index 2 it falls
			// back to "Chat".
			String[] names = menu.optString("Name").split("\\|");
			String name;
			if (mLanguageIdx < names.length) {
				name = names[mLanguageIdx];
			} else {
				name = names[0];
			}

			int type = menu.optInt("Type");

			// A chat entry adds its own tab name and, when IsHotListEnable is 1, a hot-list tab
			// right after it, so one menu entry can yield two names.
			if (type == 3) {
				chattingName = name;
				setChattingIdx(i);
				if (null == chattingName) {
					setChattingIdx(-1);
				} else {
					// CommentConfig must be present whenever a type-3 entry exists; HotListName is
					// localized the same way as Name.
					String hotListName = commentConfig.optString("HotListName");

					String[] hotListNames = hotListName.split("\\|");
					if (mLanguageIdx < hotListNames.length) {
						hotListName = hotListNames[mLanguageIdx];
					} else {
						hotListName = hotListNames[0];
					}

					menuNames.add(chattingName);

					if (commentConfig.optInt("IsHotListEnable") == 1) {
						menuNames.add(hotListName);
						setHotListEnabled(true);
					} else {
						setHotListEnabled(false);
					}
				}
			} else if (type == 1) {
				// The page text is looked up in Band.RichText under this entry's Index string;
				// optString yields an empty string when the key is absent.
				String richText = richTexts.optString(menu.optString("Index"));
				richTextsMap.put(i, new Pair<>(name, richText));

				menuNames.add(name);

			} else if (type == 2 || type == 4) {
				// Types 2 and 4 only add a tab name; any other type adds none but is still
				// recorded in the type list below.
				menuNames.add(name);
			}
			commentPageMenuTypes.add(type);
		}
		setCommentPageMenuTypes(commentPageMenuTypes);

		// TreeMap.values() returns ascending keys, so sortedRichTexts follows menu order.
		ArrayList<Pair<String, String>> pairs = new ArrayList<>(richTextsMap.values());
		ArrayList<String> sortedRichTexts = new ArrayList<>();
		for (int i = 0; i < pairs.size(); i++) {
			sortedRichTexts.add(pairs.get(i).second);
		}

		setMenuNames(menuNames);
		if (menuNames.size() == 0) {
			setCurrentPageIdx(-1);
		} else {
			if (mCurrentPageIdx == -1) {
				setCurrentPageIdx(0);
			}
		}

		//避免创建新的model，减少资源的浪费
		for (int i = 0; i < mRichTexts.size() && i < sortedRichTexts.size(); i++) {
			// Existing models get their text updated in place. With 3 models and 5 texts, the
			// first 3 are updated, 2 are appended and one notification fires; with 2 texts, the
			// first 2 are updated and the third is removed.
			mRichTexts.get(i).setRichText(sortedRichTexts.get(i));
		}
		if (sortedRichTexts.size() > mRichTexts.size()){
			for (int i = mRichTexts.size(); i<sortedRichTexts.size(); i++){
				mRichTexts.add(new RichTextModel(sortedRichTexts.get(i)));
			}
			notifyPropertyChanged(BR.richTexts);
		}else if (sortedRichTexts.size() < mRichTexts.size()){
			mRichTexts.subList(sortedRichTexts.size(), mRichTexts.size()).clear();
			notifyPropertyChanged(BR.richTexts);
		}

		// Tabs are synced into the same list instance and sorted by menu position; the adapter may
		// still be null here.
		setShopCardData(result, mShoppingCardTabModels, false, mViewPagerAdapter);

		// The static flag is reset and set inside setShopCardData; it is true only when a tab was
		// appended or trimmed, because in-place edits keep the same list.
		if(sShoppingCardModelListsNotify){
			notifyPropertyChanged(BR.shoppingCardTabModels);
		}
	}

	/**
	 * Reports a change when the tab counts differ, or when the tabs at the same position hold
	 * different numbers of items; it assumes both lists are in the same order.
	 */
	private boolean compareShoppingCardTabModelChanged(List<ShoppingCardTabModel> shoppingCardTabModels){
		if (shoppingCardTabModels.size() != mShoppingCardTabModels.size()){
			return true;
		}

		// 两个tabModels 数量相同。
		for (int i = 0; i< shoppingCardTabModels.size(); i++){
			if (shoppingCardTabModels.get(i).getCardModelList().size() != mShoppingCardTabModels.get(i).getCardModelList().size()){
				return true;
			}
		}

		return false;
	}

	public void setViewPagerAdapter(ViewPagerAdapter viewPagerAdapter) {
		this.mViewPagerAdapter = viewPagerAdapter;
	}


	public void onSelectMenu(View v) {
		// The view's tag must be an Integer page index; any other tag throws on the cast.
		int pageIdx = (int) v.getTag();
		setCurrentPageIdx(pageIdx);
	}

	public boolean isHotListEnabled() {
		return mHotListEnabled;
	}

	public void setHotListEnabled(boolean hotListEnabled) {
		if (mHotListEnabled != hotListEnabled) {
			mHotListEnabled = hotListEnabled;
			notifyPropertyChanged(BR.hotListEnabled);
		}
	}

	public List<String> getMenuNames() {
		return mMenuNames;
	}

	public void setMenuNames(List<String> menuNames) {
		// List.equals compares element by element, so a rebuilt list with the same names does not
		// notify; the first call always notifies because mMenuNames starts null.
		if (!menuNames.equals(mMenuNames)) {
			this.mMenuNames = menuNames;
			notifyPropertyChanged(BR.menuNames);
		}
	}

	public List<RichTextModel> getRichTexts() {
		return mRichTexts;
	}

	public void setRichTexts(List<RichTextModel> richTexts) {
		// Replaces the list without notifying bindings.
		this.mRichTexts = richTexts;
	}

	public int getCurrentPageIdx() {
		return mCurrentPageIdx;
	}

	public void setCurrentPageIdx(int currentPageIdx) {
		if (mCurrentPageIdx != currentPageIdx) {
			mCurrentPageIdx = currentPageIdx;
			notifyPropertyChanged(BR.currentPageIdx);
		}
	}

	public int getChattingIdx() {
		return mChattingIdx;
	}

	public void setChattingIdx(int chattingIdx) {
		if (mChattingIdx != chattingIdx) {
			mChattingIdx = chattingIdx;
			notifyPropertyChanged(BR.chattingIdx);
		}
	}

	public List<Integer> getCommentPageMenuTypes() {
		return mCommentPageMenuTypes;
	}

	public void setCommentPageMenuTypes(List<Integer> commentPageMenuTypes) {
		// Replaces the list and notifies only if the size or some element differs; otherwise the
		// old instance is kept.
		if (mCommentPageMenuTypes.size() != commentPageMenuTypes.size()) {
			mCommentPageMenuTypes = commentPageMenuTypes;
			notifyPropertyChanged(BR.commentPageMenuTypes);
		} else {
			for (int i = 0; i < commentPageMenuTypes.size(); i++) {
				if (!commentPageMenuTypes.get(i).equals(mCommentPageMenuTypes.get(i))) {
					mCommentPageMenuTypes = commentPageMenuTypes;
					notifyPropertyChanged(BR.commentPageMenuTypes);
					return;
				}
			}
		}
	}

	/**
	 * Swipes reach onPageSelected, which keeps mCurrentPageIdx in step with the pager the same way
	 * tab clicks do through onSelectMenu.
	 */
	@Bindable
	private final ViewPager.OnPageChangeListener mPagerListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			setCurrentPageIdx(position);
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	};

	public ViewPager.OnPageChangeListener getPagerListener() {
		return mPagerListener;
	}


	public List<ShoppingCardTabModel> getShoppingCardTabModels() {
		return mShoppingCardTabModels;
	}

	public void setShoppingCardTabModels(List<ShoppingCardTabModel> shoppingCardTabModels) {
		// Always notifies, even when given the same list.
		this.mShoppingCardTabModels = shoppingCardTabModels;
		notifyPropertyChanged(BR.shoppingCardTabModels);
	}

	public List<ImageTextItemModel> getImageTextItemModels() {
		return mImageTextItemModels;
	}

	public void setImageTextItemModels(List<ImageTextItemModel> imageTextItemModels) {
		mImageTextItemModels = imageTextItemModels;
		notifyPropertyChanged(BR.imageTextItemModels);
	}

	public void setImageTextData(JSONObject result) {
		// Each entry is matched by ImageTextId: a matching id with IsDelete removes the item, a
		// matching id without it is skipped, and an unknown id is added.
		JSONArray array = result.optJSONArray("ImageTexts");
		if (array == null) return; // 数据为空
		// mViewPagerAdapter must be set via setViewPagerAdapter before this runs.
		ImageTextListAdapter adapter = mViewPagerAdapter.getImageTextListAdapter();
		RecyclerView recyclerView = mViewPagerAdapter.getImageTextListRecyclerView();
		ImageTextItemModel imageTextItemModel;
		boolean needNotifiedPropertyChanged = false; // 是否需要notifiedPropertyChanged
		// The starting length decides between per-item adapter notifications and one range insert
		// at the end.
		int imageTextItemModelsOrignLen = mImageTextItemModels.size(); // 原来的长度
		for (int count = 0; count < array.length(); count++) {
			boolean shouldLoop = false; // 是否需要进入下一次循环
			JSONObject object = array.optJSONObject(count);
			boolean isDelete = object.optBoolean("IsDelete"); // 删除
			int id = object.optInt("ImageTextId");
			// Scans backwards so that removing index i does not shift entries not yet visited;
			// every item with this id is removed.
			for (int i = mImageTextItemModels.size() - 1; i >= 0; i--) {
				ImageTextItemModel curOldImageTextItemModel = mImageTextItemModels.get(i);
				if (curOldImageTextItemModel.getImageTextId() == id) {
					// Removal always updates the model; the adapter is notified only when it
					// exists.
					if (isDelete) {// 进行删除动作
						mImageTextItemModels.remove(i);
						if (adapter != null) {
							adapter.notifyItemRemoved(i);
						}
					}
					// A known id that is not deleted leaves the existing item's content unchanged.
					shouldLoop = true; // 更新或者删除都应该继续循环
				}
			}
			// A delete for an id that is not in the list is ignored.
			if (shouldLoop || isDelete) { // 需要更新或者删除
				continue;
			} else { // 新增
				imageTextItemModel = new ImageTextItemModel(id);
				// A new entry starts in the room's current language.
				if (mProperties != null) {
					imageTextItemModel.onLanguageChanged(mLanguage, mLanguageIdx, mProperties);
				}
				long time = object.optLong("CreateTime");
				String date = DateUtil.longToDate(time);
				imageTextItemModel.setCreateTime(date);

				JSONArray array1 = object.optJSONArray("Context");
				// An entry without Context is dropped and never added.
				if (array1 == null) continue;
				String value;
				boolean hasAnotherType = false; // 是否有其他类型的数据
				// Type 1 sets the text, so the last text block wins; type 2 appends an image URL.
				for (int i1 = 0; i1 < array1.length(); i1++) {
					JSONObject object1 = array1.optJSONObject(i1);
					int type = object1.optInt("ImageTextType"); // imageText 类型 1-文字，2-图片
					switch (type) {
						case 1: // 文字
							value = object1.optString("ImageTextContext");
							imageTextItemModel.setImageTextContent(value);
							break;
						case 2: // 图片
							value = object1.optString("ImageTextContext");
							imageTextItemModel.getImageUrlList().add(value);
							break;
						default:
							hasAnotherType = true;
					}
				}
				// Any unknown block type discards the whole entry.
				if (hasAnotherType) { // 有其他类型的数据则跳过
					continue;
				} else { // 没有则进行新增
					// New items go to the top, so a batch [A, B] ends up as B, A, followed by the
					// older items.
					mImageTextItemModels.add(0, imageTextItemModel);
					// When the list started empty, per-item notifications are skipped and the
					// range insert below covers them.
					if (imageTextItemModelsOrignLen != 0 && adapter != null) {
						//判断recyclerView是否在最上
						if(mViewPagerAdapter.getImageTextListLayoutManager().findFirstCompletelyVisibleItemPosition() == 0){
							// The scroll is only done when the first item was fully visible, and
							// it is delayed so that it runs after notifyItemInserted below.
							recyclerView.postDelayed(() -> recyclerView.scrollToPosition(0), 100);
						}
						adapter.notifyItemInserted(0);
					}
					needNotifiedPropertyChanged = true;
				}
			}
		}
		// Only the first fill from empty re-publishes the list to bindings.
		if (needNotifiedPropertyChanged && imageTextItemModelsOrignLen == 0) { // 原来是空数据则调用
			if (adapter != null) {
				adapter.notifyItemRangeInserted(0, mImageTextItemModels.size());
			}
			setImageTextItemModels(mImageTextItemModels); // 为第一次更新数据
		}
	}

	//设置自定义菜单、购物车卡片、购物车卡片子卡数据
	public List<ShoppingCardTabModel> setShopCardData(JSONObject jsonObject, List<ShoppingCardTabModel> originTabModels, boolean shouldSortByIndex, ViewPagerAdapter viewPagerAdapter) {
		// Reset on every call; the flag is static, so all instances share it.
		sShoppingCardModelListsNotify = false;
		if (jsonObject == null) {
			return null;
		}
		if (originTabModels == null) {
			originTabModels = new ArrayList<>();
		}
		JSONObject menusObject = jsonObject.optJSONObject("Menus");
		JSONArray menus = null;
		JSONObject products = null;
		// getJSONArray and getJSONObject throw when a key is missing; the finally block then
		// returns the list untouched, before any sort or item sync.
		try {
			menus = menusObject.getJSONArray("Menus");
			products = menusObject.getJSONObject("ProductV2");
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			if (menus == null || products == null) {
				return originTabModels;
			}
		}
		setShoppingCardTabModelData(originTabModels, menus, products);
		// One comparator orders the tabs by product Index, the other by menu position.
		if (shouldSortByIndex) {
			Collections.sort(originTabModels, (tabModel1, tabModel2) -> tabModel1.getIndex() - tabModel2.getIndex());
		} else {
			Collections.sort(originTabModels, (tabModel1, tabModel2) -> tabModel1.getMenusIdx() - tabModel2.getMenusIdx());
		}
		setShoppingCardItemData(originTabModels, viewPagerAdapter, products);
		return originTabModels;
	}

	/**
	 * Tabs are reused by position: the kth type-2 menu updates the kth existing tab, extra menus
	 * append new tabs, and leftover tabs are trimmed. For example, with 3 tabs and 2 type-2 menus,
	 * two tabs are updated, one is removed and the flag is set.
	 */
	private static void setShoppingCardTabModelData(List<ShoppingCardTabModel> originTabModels, JSONArray menus, JSONObject products) {
		ShoppingCardTabModel shoppingCardTabModel;
		int shopCardCount = 0; // 记住当前的购物车卡片个数
		int originTabModelsSize = originTabModels.size(); // 原来的卡片个数
		for (int i = 0; i < menus.length(); i++) {
			try {
				JSONObject menuObject = menus.getJSONObject(i);
				int type = menuObject.optInt("Type");
				if (type == 2) { // 类型为购物车卡片
					int index = menuObject.optInt("Index");
					String[] names = menuObject.optString("Name").split("\\|");
					JSONObject object = products.optJSONObject(String.valueOf(index));
					// A product entry that is missing leaves floating off.
					boolean enableFloating = object != null && object.optBoolean("EnableFloating"); // 是否允许悬浮
					// Tab names always take segment 0, unlike tab names in setCommentPages, which
					// use the language index.
					String name = names[0];
					if (originTabModelsSize <= 0 || shopCardCount >= originTabModelsSize) {
						shoppingCardTabModel = new ShoppingCardTabModel(index, type, enableFloating, name);
						originTabModels.add(shoppingCardTabModel);
						sShoppingCardModelListsNotify = true;
					} else {
						shoppingCardTabModel = originTabModels.get(shopCardCount++);
						shoppingCardTabModel.setName(name);
						shoppingCardTabModel.setEnableFloating(enableFloating);
						shoppingCardTabModel.setIndex(index);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (originTabModelsSize > shopCardCount) {
			originTabModels.subList(shopCardCount, originTabModelsSize).clear(); // 排除多余的卡片
			sShoppingCardModelListsNotify = true;
		}
	}

	/**
	 * Matches each tab to the shop page at the same position, so it relies on the sort done just
	 * before.
	 */
	private void setShoppingCardItemData(List<ShoppingCardTabModel> originTabModels, ViewPagerAdapter viewPagerAdapter, JSONObject products) {
		for (int i = 0; i < originTabModels.size(); i++) {
			try {
				ShoppingCardTabModel shoppingCardTabModel = originTabModels.get(i);
				List<ShoppingCardItemModel> shoppingCardItemModels = shoppingCardTabModel.getCardModelList();
				JSONObject productListJson = products.optJSONObject(String.valueOf(shoppingCardTabModel.getIndex()));
				ShoppingCardAdapter shoppingCardAdapter = null; // 购物车 子卡片adapter

				// 获取购物车 子卡片adapter 并更新子卡片数据
				if (viewPagerAdapter != null && i < viewPagerAdapter.getShopCardPages().size()) {
					View view = viewPagerAdapter.getShopCardPages().get(i);
					RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
					shoppingCardAdapter = (ShoppingCardAdapter) recyclerView.getAdapter();
				}

				// A missing product list clears every item and triggers a full refresh.
				if (productListJson == null || productListJson.optJSONArray("Product") == null) {
					clearCardItemList(shoppingCardItemModels, 0, shoppingCardItemModels.size());
					if (shoppingCardAdapter != null) {
						shoppingCardAdapter.notifyDataSetChanged();
					}
				} else {
					JSONArray productJsonArray = productListJson.optJSONArray("Product");
					//删除多余的商品
					if (productJsonArray.length() < shoppingCardItemModels.size()) {
						int removedCount = shoppingCardItemModels.size() - productJsonArray.length();
						clearCardItemList(shoppingCardItemModels, productJsonArray.length(), shoppingCardItemModels.size());
						if (shoppingCardAdapter != null) {
							shoppingCardAdapter.notifyItemRangeRemoved(productJsonArray.length(), removedCount);
						}
					}
					for (int j = 0; j < productJsonArray.length(); j++) {
						JSONObject productJson = productJsonArray.getJSONObject(j);
						// Positions beyond the current list are appended one at a time, so
						// position j is the new item's index.
						if (j >= shoppingCardItemModels.size()) { // 新增商品
							ShoppingCardMenuDialog.addNewShoppingCardItem(shoppingCardItemModels, productJson);
							if (shoppingCardAdapter != null) {
								shoppingCardAdapter.notifyItemInserted(j);
							}
						} else { // 更新商品数据
							ShoppingCardMenuDialog.setCardItemData(shoppingCardItemModels.get(j), productJson);
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private void clearCardItemList(List<ShoppingCardItemModel> shoppingCardItemModels, int start, int end) {
		// Removes the half-open range [start, end) from the backing list.
		shoppingCardItemModels.subList(start, end).clear();
	}

	private void setOverallCountText(TextView overallCount, int length) {
		if (overallCount != null) {
			// Locale.CHINESE fixes the number formatting; the format must contain exactly one %d
			// for the item count.
			overallCount.setText(String.format(Locale.CHINESE, mGoodsCountText, length));
		}
	}

	@Override
	public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
		mLanguage = language;
		mLanguageIdx = languageIdx;
		mProperties = properties;
		for (ImageTextItemModel imageTextItemModel : mImageTextItemModels) {
			imageTextItemModel.onLanguageChanged(language, languageIdx, properties);
		}
		mGoodsCountText = properties.getProperty("goods_count");

		setCommentPages(mData);
	}
}
