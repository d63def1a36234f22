/*
 * Builds the static catalogues the effect UI shows, on each init call. These are the beauty and
 * reshape composer items, the filter files found in resources, the sticker folders, and display
 * models that pair each item with an icon and a localised label. init must run before any getter,
 * because the getters return the static lists as they are and those lists are null until then. The
 * order inside init matters: the compose and sticker models need the icon map, and each model list
 * walks the item list built just before it. Labels are read through LanguageManager at init time,
 * so they keep the language that was current then.
 */
package com.bytedance.live.push.cv;

import com.bytedance.live.common.utils.AppContextUtil;
import com.bytedance.live.push.LanguageManager;
import com.bytedance.live.push.PushSettings;
import com.bytedance.live.push.R;
import com.bytedance.live.push.cv.vo.ComposeNode;
import com.bytedance.live.push.cv.vo.ComposerNodeItem;
import com.bytedance.live.push.cv.vo.FilterItem;
import com.bytedance.live.push.cv.vo.IconView;
import com.bytedance.live.push.cv.vo.SingleComposeModel;
import com.bytedance.live.push.cv.vo.SingleFilterModel;
import com.bytedance.live.push.cv.vo.SingleStickerModel;
import com.bytedance.live.push.cv.vo.StickerItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EffectDataManager {

    /**
     * Each init replaces these lists instead of clearing them, so a list handed out earlier keeps
     * its old contents.
     */
    private static List<ComposerNodeItem> composerNodeItems;

    private static List<FilterItem> filterItems;

    private static List<StickerItem> stickerItems;

    private static List<SingleComposeModel> composeModels;

    private static List<SingleFilterModel> filterModels;

    private static List<SingleStickerModel> stickerModels;

    /**
     * Keys are composer keys and sticker folder names. Filter icons come from FilterDataManager,
     * not from this map.
     */
    private static Map<String, IconView> iconViewMap;

    public static void init(){
            // Must run first, because the compose and sticker model builders look up icons in this
            // map.
            initIconView();
            initComposerNodes();
            initFilterItems();
            initStickerItems();
            initComposeModels();
            initFilterModels();
            initStickerModels();
    }

    /**
     * These sticker names are dropped from the models, but not from stickerItems, when isOversea()
     * is true.
     */
    private static List<String> stickerBlackList = Arrays.asList("wochaotian", "zhaocaimao", "shengrikuaile");

    private static void initIconView() {
            // Double-brace initialisation creates an anonymous HashMap subclass. It holds art for
            // the nine composer keys and ten sticker names; any other key gets the clear icon from
            // getIconViewByKey.
            iconViewMap = new HashMap<String, IconView>() {{
                    put("whiten", new IconView(R.mipmap.tvupush_beauty_whiten,
                            getLanguage("tvupush_beauty")));
                    put("smooth", new IconView(R.mipmap.tvupush_beauty_smooth,
                            getLanguage("tvupush_smooth")));
                    put("sharp", new IconView(R.mipmap.tvupush_beauty_sharpen,
                            getLanguage("tvupush_shapen")));
                    put("Internal_Deform_Eye", new IconView(
                            R.mipmap.tvupush_reshape_eye_size,
                            getLanguage("tvupush_big_eye")));
                    put("Internal_Deform_Overall",
                            new IconView(R.mipmap.tvupush_beauty_cheek_reshape,
                                    getLanguage("tvupush_thin_face")));
                    put("Internal_Deform_CutFace",
                            new IconView(R.mipmap.tvupush_beauty_reshape_face_cut,
                                    getLanguage("tvupush_narrow_face")));
                    put("Internal_Deform_Zoom_Cheekbone",
                            new IconView(R.mipmap.tvupush_beauty_reshape_cheek,
                                    getLanguage("tvupush_thin_cheek")));
                    put("Internal_Deform_Nose",
                            new IconView(R.mipmap.tvupush_reshape_nose_swing,
                                    getLanguage("tvupush_thin_nose")));
                    put("Internal_Deform_Zoom_Jawbone",
                            new IconView(R.mipmap.tvupush_beauty_reshape_jaw,
                                    getLanguage("tvupush_thin_jaw")));
                    put("wochaotian",
                            new IconView(R.mipmap.tvupush_icon_wochaotian,
                                    getLanguage("tvupush_wochaotian")));
                    put("shengrikuaile",
                            new IconView(R.mipmap.tvupush_icon_shengrikuaile,
                                    getLanguage("tvupush_shengrikuaile")));
                    put("huanletuchiluobo",
                            new IconView(R.mipmap.tvupush_icon_huanletuchiluobo,
                                    getLanguage("tvupush_huanletuchiluobo")));
                    put("shengdanxiaomilu",
                            new IconView(R.mipmap.tvupush_icon_shengdanxiaomilu,
                                    getLanguage("tvupush_shengdanxiaomilu")));
                    put("zhutouzhuer",
                            new IconView(R.mipmap.tvupush_icon_zhutouzhuer,
                                    getLanguage("tvupush_zhutouzhuer")));
                    put("tumaozi",
                            new IconView(R.mipmap.tvupush_icon_tumaozi,
                                    getLanguage("tvupush_tumaozi")));
                    put("zhaocaimao",
                            new IconView(R.mipmap.tvupush_icon_zhaocaimao,
                                    getLanguage("tvupush_zhaocaimao")));
                    put("heimaoyanjing",
                            new IconView(R.mipmap.tvupush_icon_heimaoyanjing,
                                    getLanguage("tvupush_heimaoyanjing")));
                    put("huahua",
                            new IconView(R.mipmap.tvupush_icon_huahua,
                                    getLanguage("tvupush_huahua")));
                    put("chitushaonv",
                            new IconView(R.mipmap.tvupush_icon_chitushaonv,
                                    getLanguage("tvupush_chitushaonv")));
            }};
    }

    private static String getLanguage(String key) {
            return LanguageManager.getInstance().getValue(key);
    }

    private static void initComposerNodes() {
            // Each key must match an iconViewMap entry, or its model falls back to the clear icon.
            // The first three items belong to the beauty node and the rest to the reshape node,
            // the two nodes CVSDKImageProcesser enables.
            composerNodeItems = new ArrayList<>();
            composerNodeItems
                    .add(new ComposerNodeItem(ComposeNode.BEAUTY_LITE,
                            getLanguage("tvupush_beauty"), "whiten"));
            composerNodeItems
                    .add(new ComposerNodeItem(ComposeNode.BEAUTY_LITE,
                            getLanguage("tvupush_smooth"), "smooth"));
            composerNodeItems
                    .add(new ComposerNodeItem(ComposeNode.BEAUTY_LITE,
                            getLanguage("tvupush_shapen"), "sharp"));
            composerNodeItems.add(new ComposerNodeItem(ComposeNode.RESHAPE_LITE,
                    getLanguage("tvupush_big_eye"), "Internal_Deform_Eye"));
            composerNodeItems.add(new ComposerNodeItem(ComposeNode.RESHAPE_LITE,
                    getLanguage("tvupush_thin_face"), "Internal_Deform_Overall"));
            composerNodeItems.add(new ComposerNodeItem(ComposeNode.RESHAPE_LITE,
                    getLanguage("tvupush_narrow_face"), "Internal_Deform_CutFace"));
            composerNodeItems.add(new ComposerNodeItem(ComposeNode.RESHAPE_LITE,
                    getLanguage("tvupush_thin_cheek"), "Internal_Deform_Zoom_Cheekbone"));
            composerNodeItems.add(new ComposerNodeItem(ComposeNode.RESHAPE_LITE,
                    getLanguage("tvupush_thin_nose"), "Internal_Deform_Nose"));
            composerNodeItems.add(new ComposerNodeItem(ComposeNode.RESHAPE_LITE,
                    getLanguage("tvupush_thin_jaw"), "Internal_Deform_Zoom_Jawbone"));
    }

    private static void initFilterItems() {
            filterItems = new ArrayList<>();
            // A leading entry with null name and path, placed ahead of the sorted filter files.
            filterItems.add(new FilterItem(1, null, null));
            List<File> filters = Arrays.asList(
                    ResourceHelper.getFilterResources(AppContextUtil.getAppContext()));
            // Sorts by the number between the first and second underscore, so Filter_9_x comes
            // before Filter_10_x, although plain text order would put 10 first. A name without
            // such a number makes the comparison return 0, so that pair counts as equal.
            // FilterDataManager reads the same number as its icon index.
            Collections.sort(filters, (o1, o2) -> {
                    try{
                            int i1 = Integer.parseInt(o1.getName().split("_")[1]);
                            int i2 = Integer.parseInt(o2.getName().split("_")[1]);
                            return i1-i2;
                    }catch (Exception e){
                            return 0;
                    }
            });
            for (File file : filters) {
                    filterItems.add(new FilterItem(2,
                            file.getName(), file.getAbsolutePath()));
            }
    }

    private static void initStickerItems() {
            stickerItems = new ArrayList<>();
            // A fixed first entry comes before the sticker folders, which keep the order
            // getResources returns them in.
            stickerItems.add(new StickerItem(1));
            List<File> stickers = Arrays.asList(ResourceHelper.getResources(
                    AppContextUtil.getAppContext(), "StickerResource.bundle/stickers"));
            for (File file : stickers) {
                    stickerItems.add(new StickerItem(2,
                            file.getName(), file.getAbsolutePath()));
            }
    }

    private static void initComposeModels() {
            composeModels = new ArrayList<>();
            for (ComposerNodeItem item : composerNodeItems) {
                    // Composer keys missing from iconViewMap get the clear icon and label instead
                    // of null.
                    IconView iconView = getIconViewByKey(item.key);
                    composeModels.add(new SingleComposeModel(iconView.text,
                            iconView.imgResId, item));
            }
    }

    private static void initFilterModels() {
            filterModels = new ArrayList<>();
            // A new instance reads the filter titles from LanguageManager when it is constructed,
            // so every init gets current labels.
            FilterDataManager filterDataManager = new FilterDataManager();
            for (FilterItem item : filterItems) {
                    // The lookup turns the number in the file name into an array index, so a file
                    // name outside the known range makes init throw here.
                    IconView iconView = filterDataManager.getIconViewByKey(item.name);
                    filterModels.add(new SingleFilterModel(iconView.text, iconView.imgResId,
                            item));
            }
    }

    private static void initStickerModels() {
            stickerModels = new ArrayList<>();
            for (StickerItem item : stickerItems) {
                    // This check runs before the icon lookup, so skipped stickers produce no model
                    // at all.
                    if (PushSettings.Holder.mSettings.isOversea() &&
                            stickerBlackList.contains(item.name)) {
                            continue;
                    }
                    IconView iconView = getIconViewByKey(item.name);
                    stickerModels.add(new SingleStickerModel(iconView.text,
                            iconView.imgResId, item));
            }
    }

    private static IconView getIconViewByKey(String key) {
            // A missing key yields a new clear-icon view each time, so callers never receive null.
            IconView iconView = iconViewMap.get(key);
            if (iconView == null) {
                    iconView =
                            new IconView(R.mipmap.tvupush_clear, getLanguage("tvupush_clear"));
            }
            return iconView;
    }

    /**
     * This getter and the ones below return the shared static lists themselves, null until init
     * has run. A change a caller makes to one is seen by every other caller.
     */
    public static List<ComposerNodeItem> getComposeNodeItem() {
            return composerNodeItems;
    }

    public static List<FilterItem> getFilterItems() {
            return filterItems;
    }

    public static List<StickerItem> getStickerItems() {
            return stickerItems;
    }

    public static List<SingleComposeModel> getComposeModels() {
            return composeModels;
    }

    public static List<SingleFilterModel> getFilterModels() {
            return filterModels;
    }

    public static List<SingleStickerModel> getStickerModels() {
            return stickerModels;
    }

}
