/*
 * Maps this module's layout resource ids to the binding classes that wrap their inflated root
 * views, for the Android data binding library. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 13, and that index picks a switch case.
 * The case then compares the root view's tag with the expected "layout/<name>_0" string before it
 * constructs the binding. Two reverse tables go from tag string to layout id (InnerLayoutIdLookup)
 * and from variable id to variable name (InnerBrLookup). collectDependencies returns the mappers
 * of the base adapters and the common module, so lookups outside this module's layouts can be
 * served by them.
 */
package com.bytedance.live.push;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.push.databinding.TvupushActivityToStartLiveBindingImpl;
import com.bytedance.live.push.databinding.TvupushDialogLiveBeautyNFilterBindingImpl;
import com.bytedance.live.push.databinding.TvupushDialogLiveBeautyNFilterLandscapeBindingImpl;
import com.bytedance.live.push.databinding.TvupushDialogLiveClarityBindingImpl;
import com.bytedance.live.push.databinding.TvupushDialogLiveClarityLandscapeBindingImpl;
import com.bytedance.live.push.databinding.TvupushDialogLiveComposeItemBindingImpl;
import com.bytedance.live.push.databinding.TvupushDialogLiveSettingsBindingImpl;
import com.bytedance.live.push.databinding.TvupushDialogLiveSettingsLandscapeBindingImpl;
import com.bytedance.live.push.databinding.TvupushDialogLiveStickerBindingImpl;
import com.bytedance.live.push.databinding.TvupushLandscapeComposeItemBindingImpl;
import com.bytedance.live.push.databinding.TvupushPortraitCommentItemBindingImpl;
import com.bytedance.live.push.databinding.TvupushSingleFilterItemBindingImpl;
import com.bytedance.live.push.databinding.TvupushSingleStickerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_* values are local indices starting at 1. Zero is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this module".
   */
  private static final int LAYOUT_TVUPUSHACTIVITYTOSTARTLIVE = 1;

  private static final int LAYOUT_TVUPUSHDIALOGLIVEBEAUTYNFILTER = 2;

  private static final int LAYOUT_TVUPUSHDIALOGLIVEBEAUTYNFILTERLANDSCAPE = 3;

  private static final int LAYOUT_TVUPUSHDIALOGLIVECLARITY = 4;

  private static final int LAYOUT_TVUPUSHDIALOGLIVECLARITYLANDSCAPE = 5;

  private static final int LAYOUT_TVUPUSHDIALOGLIVECOMPOSEITEM = 6;

  private static final int LAYOUT_TVUPUSHDIALOGLIVESETTINGS = 7;

  private static final int LAYOUT_TVUPUSHDIALOGLIVESETTINGSLANDSCAPE = 8;

  private static final int LAYOUT_TVUPUSHDIALOGLIVESTICKER = 9;

  private static final int LAYOUT_TVUPUSHLANDSCAPECOMPOSEITEM = 10;

  private static final int LAYOUT_TVUPUSHPORTRAITCOMMENTITEM = 11;

  private static final int LAYOUT_TVUPUSHSINGLEFILTERITEM = 12;

  private static final int LAYOUT_TVUPUSHSINGLESTICKERITEM = 13;

  /**
   * Keys are R.layout resource ids and values are the local indices; the capacity of 13 matches
   * the thirteen puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // A layout left out of this table makes getDataBinder return null for it, even if a switch
    // case for its index exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.live.push.R.layout.tvupush_activity_to_start_live, LAYOUT_TVUPUSHACTIVITYTOSTARTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.live.push.R.layout.tvupush_dialog_live_beauty_n_filter, LAYOUT_TVUPUSHDIALOGLIVEBEAUTYNFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.live.push.R.layout.tvupush_dialog_live_beauty_n_filter_landscape, LAYOUT_TVUPUSHDIALOGLIVEBEAUTYNFILTERLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.live.push.R.layout.tvupush_dialog_live_clarity, LAYOUT_TVUPUSHDIALOGLIVECLARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.live.push.R.layout.tvupush_dialog_live_clarity_landscape, LAYOUT_TVUPUSHDIALOGLIVECLARITYLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.live.push.R.layout.tvupush_dialog_live_compose_item, LAYOUT_TVUPUSHDIALOGLIVECOMPOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.live.push.R.layout.tvupush_dialog_live_settings, LAYOUT_TVUPUSHDIALOGLIVESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.live.push.R.layout.tvupush_dialog_live_settings_landscape, LAYOUT_TVUPUSHDIALOGLIVESETTINGSLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.live.push.R.layout.tvupush_dialog_live_sticker, LAYOUT_TVUPUSHDIALOGLIVESTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.live.push.R.layout.tvupush_landscape_compose_item, LAYOUT_TVUPUSHLANDSCAPECOMPOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.live.push.R.layout.tvupush_portrait_comment_item, LAYOUT_TVUPUSHPORTRAITCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.live.push.R.layout.tvupush_single_filter_item, LAYOUT_TVUPUSHSINGLEFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.live.push.R.layout.tvupush_single_sticker_item, LAYOUT_TVUPUSHSINGLESTICKERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not a key here, so get yields 0, the whole block
    // is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The expected tag sits on the root view of a bound layout, so a view with no tag is not a
      // binding root.
      final Object tag = view.getTag();
      // A missing tag throws a RuntimeException instead of returning null, so a wrong view is
      // reported rather than silently left unbound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TVUPUSHACTIVITYTOSTARTLIVE: {
          // The String literal is the receiver of equals, so a tag that is not a String, or that
          // names another layout, simply fails the match and falls through to the exception.
          if ("layout/tvupush_activity_to_start_live_0".equals(tag)) {
            return new TvupushActivityToStartLiveBindingImpl(component, view);
          }
          // Example: a root tagged "layout/tvupush_dialog_live_sticker_0" but passed with the
          // start-live layout id lands here, and the message shows the received tag.
          throw new IllegalArgumentException("The tag for tvupush_activity_to_start_live is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPUSHDIALOGLIVEBEAUTYNFILTER: {
          if ("layout/tvupush_dialog_live_beauty_n_filter_0".equals(tag)) {
            return new TvupushDialogLiveBeautyNFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvupush_dialog_live_beauty_n_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPUSHDIALOGLIVEBEAUTYNFILTERLANDSCAPE: {
          if ("layout/tvupush_dialog_live_beauty_n_filter_landscape_0".equals(tag)) {
            return new TvupushDialogLiveBeautyNFilterLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvupush_dialog_live_beauty_n_filter_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPUSHDIALOGLIVECLARITY: {
          if ("layout/tvupush_dialog_live_clarity_0".equals(tag)) {
            return new TvupushDialogLiveClarityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvupush_dialog_live_clarity is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPUSHDIALOGLIVECLARITYLANDSCAPE: {
          if ("layout/tvupush_dialog_live_clarity_landscape_0".equals(tag)) {
            return new TvupushDialogLiveClarityLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvupush_dialog_live_clarity_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPUSHDIALOGLIVECOMPOSEITEM: {
          if ("layout/tvupush_dialog_live_compose_item_0".equals(tag)) {
            return new TvupushDialogLiveComposeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvupush_dialog_live_compose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPUSHDIALOGLIVESETTINGS: {
          if ("layout/tvupush_dialog_live_settings_0".equals(tag)) {
            return new TvupushDialogLiveSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvupush_dialog_live_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPUSHDIALOGLIVESETTINGSLANDSCAPE: {
          if ("layout/tvupush_dialog_live_settings_landscape_0".equals(tag)) {
            return new TvupushDialogLiveSettingsLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvupush_dialog_live_settings_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPUSHDIALOGLIVESTICKER: {
          if ("layout/tvupush_dialog_live_sticker_0".equals(tag)) {
            return new TvupushDialogLiveStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvupush_dialog_live_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPUSHLANDSCAPECOMPOSEITEM: {
          if ("layout/tvupush_landscape_compose_item_0".equals(tag)) {
            return new TvupushLandscapeComposeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvupush_landscape_compose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPUSHPORTRAITCOMMENTITEM: {
          if ("layout/tvupush_portrait_comment_item_0".equals(tag)) {
            return new TvupushPortraitCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvupush_portrait_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPUSHSINGLEFILTERITEM: {
          if ("layout/tvupush_single_filter_item_0".equals(tag)) {
            return new TvupushSingleFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvupush_single_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPUSHSINGLESTICKERITEM: {
          if ("layout/tvupush_single_sticker_item_0".equals(tag)) {
            return new TvupushSingleStickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvupush_single_sticker_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id whose index is 0, that is, one not listed in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, even when several root views are passed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed for multi-root binding, so a known layout passes the
      // tag check and then reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/tvupush_dialog_live_clarity_0" yields R.layout.tvupush_dialog_live_clarity;
    // a string not in the map yields null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 40, since SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.live.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a static nested class, its table is built only when convertBrIdToString first touches
   * it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Ids are dense from 0 to 40 and match the capacity of 41; id 0 is the name "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "beautyModel");
      sKeys.put(2, "beautySettingModel");
      sKeys.put(3, "cVStarted");
      sKeys.put(4, "cameraBack");
      sKeys.put(5, "clearScreen");
      sKeys.put(6, "clickListener");
      sKeys.put(7, "commentModel");
      sKeys.put(8, "composeModel");
      sKeys.put(9, "composeSettingModel");
      sKeys.put(10, "content");
      sKeys.put(11, "curComposeModel");
      sKeys.put(12, "curFilterModel");
      sKeys.put(13, "curPageIdx");
      sKeys.put(14, "curStickerModel");
      sKeys.put(15, "dialog");
      sKeys.put(16, "fillImg");
      sKeys.put(17, "filterModel");
      sKeys.put(18, "filterSettingModel");
      sKeys.put(19, "flashlightOpened");
      sKeys.put(20, "iconResId");
      sKeys.put(21, "isClearScreen");
      sKeys.put(22, "isPresenter");
      sKeys.put(23, "landScape");
      sKeys.put(24, "livingTitle");
      sKeys.put(25, "mirrorRotated");
      sKeys.put(26, "name");
      sKeys.put(27, "netState");
      sKeys.put(28, "nickname");
      sKeys.put(29, "pageText");
      sKeys.put(30, "pushClarity");
      sKeys.put(31, "pushingLivingTitle");
      sKeys.put(32, "realPopularity");
      sKeys.put(33, "roomModel");
      sKeys.put(34, "settingsModel");
      sKeys.put(35, "silence");
      sKeys.put(36, "started");
      sKeys.put(37, "stickerModel");
      sKeys.put(38, "stickerSettingModel");
      sKeys.put(39, "thumbed");
      sKeys.put(40, "value");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tag strings that getDataBinder compares against, and values are the
     * matching R.layout ids, so getLayoutId undoes that tag check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/tvupush_activity_to_start_live_0", com.bytedance.live.push.R.layout.tvupush_activity_to_start_live);
      sKeys.put("layout/tvupush_dialog_live_beauty_n_filter_0", com.bytedance.live.push.R.layout.tvupush_dialog_live_beauty_n_filter);
      sKeys.put("layout/tvupush_dialog_live_beauty_n_filter_landscape_0", com.bytedance.live.push.R.layout.tvupush_dialog_live_beauty_n_filter_landscape);
      sKeys.put("layout/tvupush_dialog_live_clarity_0", com.bytedance.live.push.R.layout.tvupush_dialog_live_clarity);
      sKeys.put("layout/tvupush_dialog_live_clarity_landscape_0", com.bytedance.live.push.R.layout.tvupush_dialog_live_clarity_landscape);
      sKeys.put("layout/tvupush_dialog_live_compose_item_0", com.bytedance.live.push.R.layout.tvupush_dialog_live_compose_item);
      sKeys.put("layout/tvupush_dialog_live_settings_0", com.bytedance.live.push.R.layout.tvupush_dialog_live_settings);
      sKeys.put("layout/tvupush_dialog_live_settings_landscape_0", com.bytedance.live.push.R.layout.tvupush_dialog_live_settings_landscape);
      sKeys.put("layout/tvupush_dialog_live_sticker_0", com.bytedance.live.push.R.layout.tvupush_dialog_live_sticker);
      sKeys.put("layout/tvupush_landscape_compose_item_0", com.bytedance.live.push.R.layout.tvupush_landscape_compose_item);
      sKeys.put("layout/tvupush_portrait_comment_item_0", com.bytedance.live.push.R.layout.tvupush_portrait_comment_item);
      sKeys.put("layout/tvupush_single_filter_item_0", com.bytedance.live.push.R.layout.tvupush_single_filter_item);
      sKeys.put("layout/tvupush_single_sticker_item_0", com.bytedance.live.push.R.layout.tvupush_single_sticker_item);
    }
  }
}
