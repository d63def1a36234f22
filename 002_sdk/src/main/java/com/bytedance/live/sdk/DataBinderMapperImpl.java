/*
 * Maps this module's data-binding layouts to their binding classes, and turns root-view tags and
 * numeric binding-variable ids back into layout ids and names. Three static tables work together:
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource layout id into a local index from 1 to 34,
 * InnerLayoutIdLookup turns a tag string into a resource layout id, and InnerBrLookup turns a
 * variable id into a property name. getDataBinder takes a layout id and looks up its local index,
 * which selects a switch case. That case checks that the view's tag equals the layout's expected
 * string, and only then builds the matching binding. Ids the tables do not hold give null or 0
 * rather than an exception, and collectDependencies supplies two further mappers. The tables are
 * filled once in static initializers, and afterwards the methods here only read them.
 */
package com.bytedance.live.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.databinding.TvuCommentChattingBindingImpl;
import com.bytedance.live.sdk.databinding.TvuCommentHotCommentBindingImpl;
import com.bytedance.live.sdk.databinding.TvuCommentLayoutBindingImpl;
import com.bytedance.live.sdk.databinding.TvuCommentRichTextBindingImpl;
import com.bytedance.live.sdk.databinding.TvuErrorPageBindingImpl;
import com.bytedance.live.sdk.databinding.TvuExpendedTopCommentBindingImpl;
import com.bytedance.live.sdk.databinding.TvuImageTextItemBindingImpl;
import com.bytedance.live.sdk.databinding.TvuImageViewAdBindingImpl;
import com.bytedance.live.sdk.databinding.TvuInputNicknameDialogBindingImpl;
import com.bytedance.live.sdk.databinding.TvuLivePlayerLayoutBindingImpl;
import com.bytedance.live.sdk.databinding.TvuMenuNameViewBindingImpl;
import com.bytedance.live.sdk.databinding.TvuOverlayPermissionDialogBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPlayerControlBarBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPlayerLayoutBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPlayerNetworkChangeLayoutBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPlayerReplayLayoutBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPlayerSimpleControlBarBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitAccountBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitCenterAdPageBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitCommentEditTextBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitCommentItemBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitControlBarBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitHotCountBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitImageViewAdBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitLiveRoomLayoutBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitPlayerLayoutBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitShoppingCardMenuItemBindingImpl;
import com.bytedance.live.sdk.databinding.TvuSettingLanguageDialogBindingImpl;
import com.bytedance.live.sdk.databinding.TvuSettingResolutionDialogPortraitBindingImpl;
import com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogBindingImpl;
import com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogLandscapeBindingImpl;
import com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogPortraitBindingImpl;
import com.bytedance.live.sdk.databinding.TvuSingleCommentBindingImpl;
import com.bytedance.live.sdk.databinding.TvuSingleHotCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the DataBinderMapper lookups with no instance fields; every answer comes from the
 * static tables, so any number of instances behave identically and calls share no mutable state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 through 34 with no gaps and none equal to 0. getDataBinder relies on
   * 0 meaning "absent", because SparseIntArray.get returns 0 for a key it does not hold, so a
   * constant renumbered to 0 would make its layout unreachable. Each constant also appears as
   * exactly one case label in the single-view getDataBinder.
   */
  private static final int LAYOUT_TVUCOMMENTCHATTING = 1;
  private static final int LAYOUT_TVUCOMMENTHOTCOMMENT = 2;
  private static final int LAYOUT_TVUCOMMENTLAYOUT = 3;
  private static final int LAYOUT_TVUCOMMENTRICHTEXT = 4;
  private static final int LAYOUT_TVUERRORPAGE = 5;
  private static final int LAYOUT_TVUEXPENDEDTOPCOMMENT = 6;
  private static final int LAYOUT_TVUIMAGETEXTITEM = 7;
  private static final int LAYOUT_TVUIMAGEVIEWAD = 8;
  private static final int LAYOUT_TVUINPUTNICKNAMEDIALOG = 9;
  private static final int LAYOUT_TVULIVEPLAYERLAYOUT = 10;
  private static final int LAYOUT_TVUMENUNAMEVIEW = 11;
  private static final int LAYOUT_TVUOVERLAYPERMISSIONDIALOG = 12;
  private static final int LAYOUT_TVUPLAYERCONTROLBAR = 13;
  private static final int LAYOUT_TVUPLAYERLAYOUT = 14;
  private static final int LAYOUT_TVUPLAYERNETWORKCHANGELAYOUT = 15;
  private static final int LAYOUT_TVUPLAYERREPLAYLAYOUT = 16;
  private static final int LAYOUT_TVUPLAYERSIMPLECONTROLBAR = 17;
  private static final int LAYOUT_TVUPORTRAITACCOUNT = 18;
  private static final int LAYOUT_TVUPORTRAITCENTERADPAGE = 19;
  private static final int LAYOUT_TVUPORTRAITCOMMENTEDITTEXT = 20;
  private static final int LAYOUT_TVUPORTRAITCOMMENTITEM = 21;
  private static final int LAYOUT_TVUPORTRAITCONTROLBAR = 22;
  private static final int LAYOUT_TVUPORTRAITHOTCOUNT = 23;
  private static final int LAYOUT_TVUPORTRAITIMAGEVIEWAD = 24;
  private static final int LAYOUT_TVUPORTRAITLIVEROOMLAYOUT = 25;
  private static final int LAYOUT_TVUPORTRAITPLAYERLAYOUT = 26;
  private static final int LAYOUT_TVUPORTRAITSHOPPINGCARDMENUITEM = 27;
  private static final int LAYOUT_TVUSETTINGLANGUAGEDIALOG = 28;
  private static final int LAYOUT_TVUSETTINGRESOLUTIONDIALOGPORTRAIT = 29;
  private static final int LAYOUT_TVUSETTINGSPEEDDIALOG = 30;
  private static final int LAYOUT_TVUSETTINGSPEEDDIALOGLANDSCAPE = 31;
  private static final int LAYOUT_TVUSETTINGSPEEDDIALOGPORTRAIT = 32;
  private static final int LAYOUT_TVUSINGLECOMMENT = 33;
  private static final int LAYOUT_TVUSINGLEHOTCOMMENT = 34;
  /**
   * Keys are R.layout resource ids and values are the local indices above. For example,
   * R.layout.tvu_error_page maps to 5 (LAYOUT_TVUERRORPAGE). The initial capacity of 34 equals the
   * number of puts below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);
  static {
    // This block runs after the array above is created, because static initializers execute in
    // textual order, and a put before that point would hit a null field. Adding a layout takes a
    // new constant, a put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    // Without the put, getDataBinder returns null for that layout even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_comment_chatting, LAYOUT_TVUCOMMENTCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_comment_hot_comment, LAYOUT_TVUCOMMENTHOTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_comment_layout, LAYOUT_TVUCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_comment_rich_text, LAYOUT_TVUCOMMENTRICHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_error_page, LAYOUT_TVUERRORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_expended_top_comment, LAYOUT_TVUEXPENDEDTOPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_image_text_item, LAYOUT_TVUIMAGETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_image_view_ad, LAYOUT_TVUIMAGEVIEWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_input_nickname_dialog, LAYOUT_TVUINPUTNICKNAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_live_player_layout, LAYOUT_TVULIVEPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_menu_name_view, LAYOUT_TVUMENUNAMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_overlay_permission_dialog, LAYOUT_TVUOVERLAYPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_player_control_bar, LAYOUT_TVUPLAYERCONTROLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_player_layout, LAYOUT_TVUPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_player_network_change_layout, LAYOUT_TVUPLAYERNETWORKCHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_player_replay_layout, LAYOUT_TVUPLAYERREPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_player_simple_control_bar, LAYOUT_TVUPLAYERSIMPLECONTROLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_account, LAYOUT_TVUPORTRAITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_center_ad_page, LAYOUT_TVUPORTRAITCENTERADPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_comment_edit_text, LAYOUT_TVUPORTRAITCOMMENTEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_comment_item, LAYOUT_TVUPORTRAITCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_control_bar, LAYOUT_TVUPORTRAITCONTROLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_hot_count, LAYOUT_TVUPORTRAITHOTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_image_view_ad, LAYOUT_TVUPORTRAITIMAGEVIEWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_live_room_layout, LAYOUT_TVUPORTRAITLIVEROOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_player_layout, LAYOUT_TVUPORTRAITPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_shopping_card_menu_item, LAYOUT_TVUPORTRAITSHOPPINGCARDMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_setting_language_dialog, LAYOUT_TVUSETTINGLANGUAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_setting_resolution_dialog_portrait, LAYOUT_TVUSETTINGRESOLUTIONDIALOGPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_setting_speed_dialog, LAYOUT_TVUSETTINGSPEEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_setting_speed_dialog_landscape, LAYOUT_TVUSETTINGSPEEDDIALOGLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_setting_speed_dialog_portrait, LAYOUT_TVUSETTINGSPEEDDIALOGPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_single_comment, LAYOUT_TVUSINGLECOMMENT);
    // The last index, 34, matches the initial capacity given to the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_single_hot_comment, LAYOUT_TVUSINGLEHOTCOMMENT);
  }

  /**
   * Builds the binding for a single inflated root view, with three outcomes. An id not in the
   * table returns null, leaving the caller free to try other mappers. A known id whose view tag is
   * missing or wrong throws. A matching tag returns a new binding built from component and view.
   * Nothing is cached, so each successful call constructs a fresh binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a local index. For example, R.layout.tvu_single_comment
    // gives 33, while an id from another module's R class gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero index means the layout belongs to no entry here, so the method skips straight to null
    // without reading the view's tag at all.
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals against a fixed literal in each case. It must
      // therefore be a String with exactly that text; a tag of another type, such as an Integer,
      // fails equals and is rejected with IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected here for every known layout before the switch runs, so no case
        // has to handle null. This path throws a plain RuntimeException, unlike the
        // IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The lookup only holds values 1 to 34 and each has a case, so
      // every positive index lands in one. Each case either returns or throws, so none falls
      // through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_TVUCOMMENTCHATTING: {
          // Trace: layoutId R.layout.tvu_comment_chatting gives index 1 and reaches this case. The
          // tag "layout/tvu_comment_chatting_0" builds TvuCommentChattingBindingImpl. Any other
          // tag, including another layout's valid tag, reaches the throw below, whose message
          // names the layout and the tag received.
          if("layout/tvu_comment_chatting_0".equals(tag)) {
            return new TvuCommentChattingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_comment_chatting is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUCOMMENTHOTCOMMENT: {
          if("layout/tvu_comment_hot_comment_0".equals(tag)) {
            return new TvuCommentHotCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_comment_hot_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUCOMMENTLAYOUT: {
          if("layout/tvu_comment_layout_0".equals(tag)) {
            return new TvuCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUCOMMENTRICHTEXT: {
          if("layout/tvu_comment_rich_text_0".equals(tag)) {
            return new TvuCommentRichTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_comment_rich_text is invalid. Received: " + tag);
        }
        // Same pattern for index 5: the view must carry the tag string that InnerLayoutIdLookup
        // maps back to R.layout.tvu_error_page, or the call throws.
        case  LAYOUT_TVUERRORPAGE: {
          if("layout/tvu_error_page_0".equals(tag)) {
            return new TvuErrorPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_error_page is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUEXPENDEDTOPCOMMENT: {
          if("layout/tvu_expended_top_comment_0".equals(tag)) {
            return new TvuExpendedTopCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_expended_top_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUIMAGETEXTITEM: {
          if("layout/tvu_image_text_item_0".equals(tag)) {
            return new TvuImageTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_image_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUIMAGEVIEWAD: {
          if("layout/tvu_image_view_ad_0".equals(tag)) {
            return new TvuImageViewAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_image_view_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUINPUTNICKNAMEDIALOG: {
          if("layout/tvu_input_nickname_dialog_0".equals(tag)) {
            return new TvuInputNicknameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_input_nickname_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TVULIVEPLAYERLAYOUT: {
          if("layout/tvu_live_player_layout_0".equals(tag)) {
            return new TvuLivePlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_live_player_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUMENUNAMEVIEW: {
          if("layout/tvu_menu_name_view_0".equals(tag)) {
            return new TvuMenuNameViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_menu_name_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUOVERLAYPERMISSIONDIALOG: {
          if("layout/tvu_overlay_permission_dialog_0".equals(tag)) {
            return new TvuOverlayPermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_overlay_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPLAYERCONTROLBAR: {
          if("layout/tvu_player_control_bar_0".equals(tag)) {
            return new TvuPlayerControlBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_player_control_bar is invalid. Received: " + tag);
        }
        // tvu_player_layout and tvu_portrait_player_layout have separate indices (14 and 26) and
        // separate tags. A portrait root passed with this layout id carries the portrait tag and
        // is rejected here instead of being bound with the wrong class.
        case  LAYOUT_TVUPLAYERLAYOUT: {
          if("layout/tvu_player_layout_0".equals(tag)) {
            return new TvuPlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_player_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPLAYERNETWORKCHANGELAYOUT: {
          if("layout/tvu_player_network_change_layout_0".equals(tag)) {
            return new TvuPlayerNetworkChangeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_player_network_change_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPLAYERREPLAYLAYOUT: {
          if("layout/tvu_player_replay_layout_0".equals(tag)) {
            return new TvuPlayerReplayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_player_replay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPLAYERSIMPLECONTROLBAR: {
          if("layout/tvu_player_simple_control_bar_0".equals(tag)) {
            return new TvuPlayerSimpleControlBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_player_simple_control_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITACCOUNT: {
          if("layout/tvu_portrait_account_0".equals(tag)) {
            return new TvuPortraitAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_account is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITCENTERADPAGE: {
          if("layout/tvu_portrait_center_ad_page_0".equals(tag)) {
            return new TvuPortraitCenterAdPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_center_ad_page is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITCOMMENTEDITTEXT: {
          if("layout/tvu_portrait_comment_edit_text_0".equals(tag)) {
            return new TvuPortraitCommentEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_comment_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITCOMMENTITEM: {
          if("layout/tvu_portrait_comment_item_0".equals(tag)) {
            return new TvuPortraitCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITCONTROLBAR: {
          if("layout/tvu_portrait_control_bar_0".equals(tag)) {
            return new TvuPortraitControlBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_control_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITHOTCOUNT: {
          if("layout/tvu_portrait_hot_count_0".equals(tag)) {
            return new TvuPortraitHotCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_hot_count is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITIMAGEVIEWAD: {
          if("layout/tvu_portrait_image_view_ad_0".equals(tag)) {
            return new TvuPortraitImageViewAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_image_view_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITLIVEROOMLAYOUT: {
          if("layout/tvu_portrait_live_room_layout_0".equals(tag)) {
            return new TvuPortraitLiveRoomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_live_room_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITPLAYERLAYOUT: {
          if("layout/tvu_portrait_player_layout_0".equals(tag)) {
            return new TvuPortraitPlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_player_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITSHOPPINGCARDMENUITEM: {
          if("layout/tvu_portrait_shopping_card_menu_item_0".equals(tag)) {
            return new TvuPortraitShoppingCardMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_shopping_card_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUSETTINGLANGUAGEDIALOG: {
          if("layout/tvu_setting_language_dialog_0".equals(tag)) {
            return new TvuSettingLanguageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_setting_language_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUSETTINGRESOLUTIONDIALOGPORTRAIT: {
          if("layout/tvu_setting_resolution_dialog_portrait_0".equals(tag)) {
            return new TvuSettingResolutionDialogPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_setting_resolution_dialog_portrait is invalid. Received: " + tag);
        }
        // The three speed-dialog layouts each have their own index and tag. A view inflated from
        // the landscape variant but passed with this plain layout id has the "_landscape_0" tag,
        // fails equals, and throws.
        case  LAYOUT_TVUSETTINGSPEEDDIALOG: {
          if("layout/tvu_setting_speed_dialog_0".equals(tag)) {
            return new TvuSettingSpeedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_setting_speed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUSETTINGSPEEDDIALOGLANDSCAPE: {
          if("layout/tvu_setting_speed_dialog_landscape_0".equals(tag)) {
            return new TvuSettingSpeedDialogLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_setting_speed_dialog_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUSETTINGSPEEDDIALOGPORTRAIT: {
          if("layout/tvu_setting_speed_dialog_portrait_0".equals(tag)) {
            return new TvuSettingSpeedDialogPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_setting_speed_dialog_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUSINGLECOMMENT: {
          if("layout/tvu_single_comment_0".equals(tag)) {
            return new TvuSingleCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_single_comment is invalid. Received: " + tag);
        }
        // Last case, index 34. Any layout added after it needs its own case here, or its non-zero
        // index would skip every case and reach the null return.
        case  LAYOUT_TVUSINGLEHOTCOMMENT: {
          if("layout/tvu_single_hot_comment_0".equals(tag)) {
            return new TvuSingleHotCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tvu_single_hot_comment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index was 0, because for indices 1 to 34 the switch always returns or
    // throws first.
    return null;
  }

  /**
   * Multi-root form of the lookup. It returns null for a null or empty array. For a known layout
   * it rejects a first view without a tag, and otherwise still returns null, because no branch
   * here constructs a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is read, so an empty array yields null instead of an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form: an unknown layout id gives 0 and bypasses the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; later entries in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all inputs.
    return null;
  }

  /**
   * Reverse of the tag check, turning a tag string into a resource layout id, with 0 for unknown
   * tags. For example, "layout/tvu_error_page_0" gives R.layout.tvu_error_page, which
   * getDataBinder then turns into index 5.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unrecognized tag produces, so callers see one "not
    // found" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the explicit check is what
    // turns a map miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a binding-variable id in InnerBrLookup. Ids outside 0 to 216
   * are absent there, and SparseArray.get returns null for absent keys, so this method returns
   * null for them. It does not consult the dependency mappers.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, so callers can modify it without affecting later results. The
   * capacity of 2 matches the two mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A fully qualified name is required because this class and the one added have the same simple
    // name, DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified, for the same name clash, here with the mapper in the live.common
    // package.
    result.add(new com.bytedance.live.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable ids as keys and property names as values, filled once when the nested
   * class is first used. That happens on the first call to convertBrIdToString, so the class load
   * cost falls on that call.
   */
  private static class InnerBrLookup {
    /**
     * The keys run contiguously from 0 to 216, which is 217 entries, matching this initial
     * capacity, so filling the array needs no growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(217);

    static {
      // Id 0 holds "_all". Ids 1 to 216 each map to one property name, so convertBrIdToString(0)
      // returns "_all" and convertBrIdToString(216) returns "watermarkImageUrl".
      sKeys.put(0, "_all");
      sKeys.put(1, "accountBannerModel");
      sKeys.put(2, "accountFontColor");
      sKeys.put(3, "accountFontSize");
      sKeys.put(4, "accountFontType");
      sKeys.put(5, "accountHeadImage");
      sKeys.put(6, "accountImageSize");
      sKeys.put(7, "accountName");
      sKeys.put(8, "accountViewColor");
      sKeys.put(9, "announcement");
      sKeys.put(10, "announcementEnable");
      sKeys.put(11, "backgroundColor");
      sKeys.put(12, "buffering");
      sKeys.put(13, "businessAccountEnable");
      sKeys.put(14, "centerAdStrokeColor");
      sKeys.put(15, "changeLanguage");
      sKeys.put(16, "chattingIdx");
      sKeys.put(17, "colorThemeIndex");
      sKeys.put(18, "commentConfig");
      sKeys.put(19, "commentContentFontColor");
      sKeys.put(20, "commentContentFontSize");
      sKeys.put(21, "commentContentFontStyle");
      sKeys.put(22, "commentEditViewHintTextColor");
      sKeys.put(23, "commentIntervalFontSize");
      sKeys.put(24, "commentIntervalFontStyle");
      sKeys.put(25, "commentIntervalTip");
      sKeys.put(26, "commentModel");
      sKeys.put(27, "commentNicknameFontColor");
      sKeys.put(28, "commentNicknameFontSize");
      sKeys.put(29, "commentNicknameFontStyle");
      sKeys.put(30, "commentNotThumbedIcon");
      sKeys.put(31, "commentPageMenuTypes");
      sKeys.put(32, "commentThumbedIcon");
      sKeys.put(33, "commonCommentModel");
      sKeys.put(34, "confirmText");
      sKeys.put(35, "content");
      sKeys.put(36, "controlBarVisible");
      sKeys.put(37, "coverImageShow");
      sKeys.put(38, "coverImageUrl");
      sKeys.put(39, "curCancel");
      sKeys.put(40, "curLanguageIdx");
      sKeys.put(41, "curSpeedTitle");
      sKeys.put(42, "currentPageIdx");
      sKeys.put(43, "currentTime");
      sKeys.put(44, "customSetting");
      sKeys.put(45, "customSettings");
      sKeys.put(46, "duration");
      sKeys.put(47, "editTextMarginBottom");
      sKeys.put(48, "editViewListener");
      sKeys.put(49, "enableLanguage");
      sKeys.put(50, "enableShare");
      sKeys.put(51, "endPrompt");
      sKeys.put(52, "endText");
      sKeys.put(53, "errorIcon");
      sKeys.put(54, "errorModel");
      sKeys.put(55, "errorText");
      sKeys.put(56, "eventBus");
      sKeys.put(57, "exitRoomIcon");
      sKeys.put(58, "fontColor");
      sKeys.put(59, "forceGone");
      sKeys.put(60, "forceShowText");
      sKeys.put(61, "fullScreen");
      sKeys.put(62, "fullScreenIcon");
      sKeys.put(63, "fullScreenReturnBtn");
      sKeys.put(64, "headerImageEnable");
      sKeys.put(65, "headerImageUrl");
      sKeys.put(66, "highLight");
      sKeys.put(67, "hintText");
      sKeys.put(68, "hostCommentColor");
      sKeys.put(69, "hostCreateTime");
      sKeys.put(70, "hostTagFontColor");
      sKeys.put(71, "hostTagFontSize");
      sKeys.put(72, "hostTagFontStyle");
      sKeys.put(73, "hotListEnabled");
      sKeys.put(74, "image");
      sKeys.put(75, "imageTextCardFontColor");
      sKeys.put(76, "imageTextContent");
      sKeys.put(77, "imageTextContentVisible");
      sKeys.put(78, "imageTextItemModel");
      sKeys.put(79, "imageTextItemModels");
      sKeys.put(80, "indicator");
      sKeys.put(81, "introduceImageUrl");
      sKeys.put(82, "isPlaying");
      sKeys.put(83, "isPresenter");
      sKeys.put(84, "language");
      sKeys.put(85, "languageModel");
      sKeys.put(86, "lightTheme");
      sKeys.put(87, "likeNum");
      sKeys.put(88, "liveRefreshButtonAtRight");
      sKeys.put(89, "liveRefreshIcon");
      sKeys.put(90, "liveRoomStatus");
      sKeys.put(91, "menuFlowingTagColor");
      sKeys.put(92, "menuFontColor");
      sKeys.put(93, "menuFontSize");
      sKeys.put(94, "menuFontStyle");
      sKeys.put(95, "menuNames");
      sKeys.put(96, "menuPagerModel");
      sKeys.put(97, "menuTabFontSize");
      sKeys.put(98, "menuTabFontStyle");
      sKeys.put(99, "messageCountText");
      sKeys.put(100, "mobileBackImage");
      sKeys.put(101, "mobileBackImageEnable");
      sKeys.put(102, "multiLanguageIcon");
      sKeys.put(103, "name");
      sKeys.put(104, "netErrorBtnText");
      sKeys.put(105, "netErrorTipText");
      sKeys.put(106, "networkError");
      sKeys.put(107, "newCommentsCount");
      sKeys.put(108, "nickNameDialogHintText");
      sKeys.put(109, "nickname");
      sKeys.put(110, "nicknameDialogButtonColor");
      sKeys.put(111, "nicknameDialogButtonTextFontColor");
      sKeys.put(112, "nicknameDialogButtonTextFontSize");
      sKeys.put(113, "nicknameDialogButtonTextFontStyle");
      sKeys.put(114, "nicknameDialogCloseButtonIcon");
      sKeys.put(115, "nicknameDialogEditTextFontSize");
      sKeys.put(116, "nicknameDialogEditTextFontStyle");
      sKeys.put(117, "nicknameDialogHeadFontSize");
      sKeys.put(118, "nicknameDialogHeadFontStyle");
      sKeys.put(119, "nicknameDialogHintFontSize");
      sKeys.put(120, "nicknameDialogHintFontStyle");
      sKeys.put(121, "nicknameDialogHintText");
      sKeys.put(122, "noComment");
      sKeys.put(123, "noCommentIcon");
      sKeys.put(124, "noCommentsText");
      sKeys.put(125, "noHotComment");
      sKeys.put(126, "noUseOverlay");
      sKeys.put(127, "nonWIFI");
      sKeys.put(128, "nonWIFIToastText");
      sKeys.put(129, "openOverlayNow");
      sKeys.put(130, "openOverlayPermission");
      sKeys.put(131, "openOverlayPermissionTips");
      sKeys.put(132, "overlayPermissionTextModel");
      sKeys.put(133, "pageAdvertisementEnable");
      sKeys.put(134, "pageCenterAdModel");
      sKeys.put(135, "pageCenterAdRatio");
      sKeys.put(136, "pagerListener");
      sKeys.put(137, "peopleCountEnable");
      sKeys.put(138, "peopleCountFontSize");
      sKeys.put(139, "peopleCountFontStyle");
      sKeys.put(140, "peopleCountIcon");
      sKeys.put(141, "peopleCountUnit");
      sKeys.put(142, "pinnedContentText");
      sKeys.put(143, "pinnedText");
      sKeys.put(144, "playOrPauseVideoBtnShow");
      sKeys.put(145, "playerModel");
      sKeys.put(146, "playerPauseIcon");
      sKeys.put(147, "playerPausedCenterIcon");
      sKeys.put(148, "playerStartIcon");
      sKeys.put(149, "playerThemeColor");
      sKeys.put(150, "playerTimeColor");
      sKeys.put(151, "playing");
      sKeys.put(152, "pleaseEnterNickNameText");
      sKeys.put(153, "portraitCommentModel");
      sKeys.put(154, "previewPrompt");
      sKeys.put(155, "previewPromptEnable");
      sKeys.put(156, "progress");
      sKeys.put(157, "prompt");
      sKeys.put(158, "pullCommentCount");
      sKeys.put(159, "pullHistoryCommentTotalCount");
      sKeys.put(160, "rank");
      sKeys.put(161, "rePlayText");
      sKeys.put(162, "redirectImageUrl");
      sKeys.put(163, "replayTipText");
      sKeys.put(164, "resolutionModel");
      sKeys.put(165, "resolutionModelListener");
      sKeys.put(166, "resolutionSettingVisibility");
      sKeys.put(167, "resolutionTitle");
      sKeys.put(168, "resolutionVisibility");
      sKeys.put(169, "resolutions");
      sKeys.put(170, "richText");
      sKeys.put(171, "richTextModel");
      sKeys.put(172, "richTextPadding");
      sKeys.put(173, "richTexts");
      sKeys.put(174, "roomStatusTextTipCenterOffset");
      sKeys.put(175, "roomStatusTextTipFontSize");
      sKeys.put(176, "roomStatusTextTipHorizontalPadding");
      sKeys.put(177, "roomStatusTextTipRadius");
      sKeys.put(178, "roomStatusTextTipVerticalPadding");
      sKeys.put(179, "scrollListener");
      sKeys.put(180, "seekBarListener");
      sKeys.put(181, "selectedReadableResolution");
      sKeys.put(182, "selectedResolution");
      sKeys.put(183, "selectedSpeed");
      sKeys.put(184, "shareIcon");
      sKeys.put(185, "shareModel");
      sKeys.put(186, "shoppingCardItemModel");
      sKeys.put(187, "shoppingCardTabModels");
      sKeys.put(188, "simpleControlBar");
      sKeys.put(189, "singleAdModel");
      sKeys.put(190, "smallScreenIcon");
      sKeys.put(191, "speedModel");
      sKeys.put(192, "speedSettingVisibility");
      sKeys.put(193, "status");
      sKeys.put(194, "thumbCountUnit");
      sKeys.put(195, "thumbIcon");
      sKeys.put(196, "thumbUpEnable");
      sKeys.put(197, "thumbUpUrl");
      sKeys.put(198, "thumbed");
      sKeys.put(199, "title");
      sKeys.put(200, "toastText");
      sKeys.put(201, "topComment");
      sKeys.put(202, "topCommentDialogBgColor");
      sKeys.put(203, "topCommentDialogCloseIcon");
      sKeys.put(204, "topCommentDialogFontColor");
      sKeys.put(205, "topCommentDialogFontSize");
      sKeys.put(206, "topCommentDialogFontStyle");
      sKeys.put(207, "topCommentFontSize");
      sKeys.put(208, "topCommentFontStyle");
      sKeys.put(209, "topCommentRowCount");
      sKeys.put(210, "topCommentTagFontColor");
      sKeys.put(211, "topCommentTagFontSize");
      sKeys.put(212, "topCommentTagFontStyle");
      sKeys.put(213, "vid");
      sKeys.put(214, "videoEnd");
      sKeys.put(215, "virtualPeopleCount");
      // Last entry. A new property would take id 217, which exceeds the initial capacity, so the
      // SparseArray would grow on that put.
      sKeys.put(216, "watermarkImageUrl");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id, acting as the inverse of the literals that
   * getDataBinder compares. Each key must match its case's literal character for character;
   * otherwise getLayoutId and getDataBinder would disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Lookups use String hashCode and equals, so a tag differing only in case or suffix is a miss
     * and makes getLayoutId return 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // For example, the key "layout/tvu_comment_chatting_0" yields R.layout.tvu_comment_chatting.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that id into 1, and the case for index 1 accepts exactly
      // this tag.
      sKeys.put("layout/tvu_comment_chatting_0", R.layout.tvu_comment_chatting);
      sKeys.put("layout/tvu_comment_hot_comment_0", R.layout.tvu_comment_hot_comment);
      sKeys.put("layout/tvu_comment_layout_0", R.layout.tvu_comment_layout);
      sKeys.put("layout/tvu_comment_rich_text_0", R.layout.tvu_comment_rich_text);
      sKeys.put("layout/tvu_error_page_0", R.layout.tvu_error_page);
      sKeys.put("layout/tvu_expended_top_comment_0", R.layout.tvu_expended_top_comment);
      sKeys.put("layout/tvu_image_text_item_0", R.layout.tvu_image_text_item);
      sKeys.put("layout/tvu_image_view_ad_0", R.layout.tvu_image_view_ad);
      sKeys.put("layout/tvu_input_nickname_dialog_0", R.layout.tvu_input_nickname_dialog);
      sKeys.put("layout/tvu_live_player_layout_0", R.layout.tvu_live_player_layout);
      sKeys.put("layout/tvu_menu_name_view_0", R.layout.tvu_menu_name_view);
      sKeys.put("layout/tvu_overlay_permission_dialog_0", R.layout.tvu_overlay_permission_dialog);
      sKeys.put("layout/tvu_player_control_bar_0", R.layout.tvu_player_control_bar);
      sKeys.put("layout/tvu_player_layout_0", R.layout.tvu_player_layout);
      sKeys.put("layout/tvu_player_network_change_layout_0", R.layout.tvu_player_network_change_layout);
      sKeys.put("layout/tvu_player_replay_layout_0", R.layout.tvu_player_replay_layout);
      sKeys.put("layout/tvu_player_simple_control_bar_0", R.layout.tvu_player_simple_control_bar);
      sKeys.put("layout/tvu_portrait_account_0", R.layout.tvu_portrait_account);
      sKeys.put("layout/tvu_portrait_center_ad_page_0", R.layout.tvu_portrait_center_ad_page);
      sKeys.put("layout/tvu_portrait_comment_edit_text_0", R.layout.tvu_portrait_comment_edit_text);
      sKeys.put("layout/tvu_portrait_comment_item_0", R.layout.tvu_portrait_comment_item);
      sKeys.put("layout/tvu_portrait_control_bar_0", R.layout.tvu_portrait_control_bar);
      sKeys.put("layout/tvu_portrait_hot_count_0", R.layout.tvu_portrait_hot_count);
      sKeys.put("layout/tvu_portrait_image_view_ad_0", R.layout.tvu_portrait_image_view_ad);
      sKeys.put("layout/tvu_portrait_live_room_layout_0", R.layout.tvu_portrait_live_room_layout);
      sKeys.put("layout/tvu_portrait_player_layout_0", R.layout.tvu_portrait_player_layout);
      sKeys.put("layout/tvu_portrait_shopping_card_menu_item_0", R.layout.tvu_portrait_shopping_card_menu_item);
      sKeys.put("layout/tvu_setting_language_dialog_0", R.layout.tvu_setting_language_dialog);
      sKeys.put("layout/tvu_setting_resolution_dialog_portrait_0", R.layout.tvu_setting_resolution_dialog_portrait);
      sKeys.put("layout/tvu_setting_speed_dialog_0", R.layout.tvu_setting_speed_dialog);
      sKeys.put("layout/tvu_setting_speed_dialog_landscape_0", R.layout.tvu_setting_speed_dialog_landscape);
      sKeys.put("layout/tvu_setting_speed_dialog_portrait_0", R.layout.tvu_setting_speed_dialog_portrait);
      sKeys.put("layout/tvu_single_comment_0", R.layout.tvu_single_comment);
      // Last of the 34 entries, one per layout index, matching the 34 puts in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/tvu_single_hot_comment_0", R.layout.tvu_single_hot_comment);
    }
  }
}
