/*
 * Drives the comment layout from three observed variables, each change mapped to a dirty bit.
 * Those bits select which CommentBindingAdapter calls run on the pager, the menu scroll view, the
 * menu container and the indicator. Setters and property callbacks set bits under the instance
 * lock and request a rebind. executeBindings takes a snapshot of the bits, clears them, reads only
 * the properties whose masks match, then calls the adapters in a fixed order. Most MenuPagerModel
 * properties have their own bit, so a change re-runs only the adapters that consume that property.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

public class TvuCommentLayoutBindingImpl extends TvuCommentLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, all five views, the pager included, are located through binding tags, which
    // is why commentPager's tag is cleared too.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mRootLayout;
  @NonNull
  private final android.widget.HorizontalScrollView mMenuScrollView;
  @NonNull
  private final android.widget.LinearLayout mMenuContainer;
  @NonNull
  private final android.view.View mMenuIndicator;

  public TvuCommentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 root, 1 menu scroll view, 2 menu container, 3 indicator, 4 pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TvuCommentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed variables: local field 0 is commentConfig, 1 is customSettings and 2 is
    // menuPagerModel, matching updateRegistration and the onFieldChange switch.
    super(bindingComponent, root, 3
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.commentPager.setTag(null);
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mMenuScrollView = (android.widget.HorizontalScrollView) bindings[1];
    this.mMenuScrollView.setTag(null);
    this.mMenuContainer = (android.widget.LinearLayout) bindings[2];
    this.mMenuContainer.setTag(null);
    this.mMenuIndicator = (android.view.View) bindings[3];
    this.mMenuIndicator.setTag(null);
    setRootTag(root);
    // Runs after every final view field is assigned, so the first pass sees all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1000 is in every mask executeBindings tests (0x100a, 0x1ff5, 0x1ec4, 0x1014, 0x1104,
        // 0x1025), so every adapter call runs on the next pass.
        mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setter or property change until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, meaning the variable is not part of this layout.
    if (BR.commentConfig == variableId) {
      setCommentConfig((com.bytedance.live.sdk.player.model.CommentModel) variable);
    }
    else if (BR.customSettings == variableId) {
      setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
    }
    else if (BR.menuPagerModel == variableId) {
      setMenuPagerModel((com.bytedance.live.sdk.player.model.MenuPagerModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommentConfig(@Nullable com.bytedance.live.sdk.player.model.CommentModel CommentConfig) {
    updateRegistration(0, CommentConfig);
    this.mCommentConfig = CommentConfig;
    synchronized(this) {
      // Bit 0x1 appears only in mask 0x1025, so a new config re-runs commentPages alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.commentConfig);
    super.requestRebind();
  }
  @Override
  public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
    updateRegistration(1, CustomSettings);
    this.mCustomSettings = CustomSettings;
    synchronized(this) {
      // Bit 0x2 is only in 0x100a, so new settings only recolor the indicator.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.customSettings);
    super.requestRebind();
  }
  @Override
  public void setMenuPagerModel(@Nullable com.bytedance.live.sdk.player.model.MenuPagerModel MenuPagerModel) {
    updateRegistration(2, MenuPagerModel);
    this.mMenuPagerModel = MenuPagerModel;
    synchronized(this) {
      // Bit 0x4 is in every mask except 0x100a, so a new pager model re-runs every adapter call
      // except backgroundColor.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.menuPagerModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An unknown local id returns false and requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeCommentConfig((com.bytedance.live.sdk.player.model.CommentModel) object, fieldId);
      case 1 :
        return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
      case 2 :
        return onChangeMenuPagerModel((com.bytedance.live.sdk.player.model.MenuPagerModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommentConfig(com.bytedance.live.sdk.player.model.CommentModel CommentConfig, int fieldId) {
    // Only _all is handled here: a single property change on the config object returns false and
    // triggers no rebind, even though commentPages receives the config.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.menuFlowingTagColor) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMenuPagerModel(com.bytedance.live.sdk.player.model.MenuPagerModel MenuPagerModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.currentPageIdx) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.menuNames) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.commentPageMenuTypes) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BR.hotListEnabled) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.pagerListener) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == BR.richTexts) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == BR.shoppingCardTabModels) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == BR.imageTextItemModels) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    // Other property ids return false, so those changes cause no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set by a setter during this pass survive for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bytedance.live.sdk.player.model.CommentModel commentConfig = mCommentConfig;
    java.util.List<com.bytedance.live.sdk.player.model.RichTextModel> menuPagerModelRichTexts = null;
    int menuPagerModelCurrentPageIdx = 0;
    com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
    java.util.List<java.lang.Integer> menuPagerModelCommentPageMenuTypes = null;
    com.bytedance.live.sdk.player.model.MenuPagerModel menuPagerModel = mMenuPagerModel;
    java.util.List<com.bytedance.live.sdk.player.model.ShoppingCardTabModel> menuPagerModelShoppingCardTabModels = null;
    int customSettingsMenuFlowingTagColor = 0;
    boolean menuPagerModelHotListEnabled = false;
    androidx.viewpager.widget.ViewPager.OnPageChangeListener menuPagerModelPagerListener = null;
    java.util.List<java.lang.String> menuPagerModelMenuNames = null;
    java.util.List<com.bytedance.live.sdk.player.model.ImageTextItemModel> menuPagerModelImageTextItemModels = null;

    if ((dirtyFlags & 0x100aL) != 0) {


      if ((dirtyFlags & 0x100aL) != 0) {

        // With null settings the color stays 0, and that 0 is still passed to backgroundColor.
        if (customSettings != null) {
          // read customSettings.menuFlowingTagColor
          customSettingsMenuFlowingTagColor = customSettings.getMenuFlowingTagColor();
        }
      }
    }
    // 0x1ff5 is the union of the four inner masks below. Example: currentPageIdx changes, so dirty
    // is 0x10. That matches 0x1ff5 and 0x1014 but not 0x1ec4, 0x1104 or 0x1025, so only the three
    // index adapters run.
    if ((dirtyFlags & 0x1ff5L) != 0) {


      // All five properties are read together because commentViewPager takes them all; a change to
      // any one re-reads all five. A null model passes null lists and false.
      if ((dirtyFlags & 0x1ec4L) != 0) {

        if (menuPagerModel != null) {
          // read menuPagerModel.richTexts
          menuPagerModelRichTexts = menuPagerModel.getRichTexts();
          // read menuPagerModel.imageTextItemModels
          menuPagerModelImageTextItemModels = menuPagerModel.getImageTextItemModels();
          // read menuPagerModel.commentPageMenuTypes
          menuPagerModelCommentPageMenuTypes = menuPagerModel.getCommentPageMenuTypes();
          // read menuPagerModel.shoppingCardTabModels
          menuPagerModelShoppingCardTabModels = menuPagerModel.getShoppingCardTabModels();
          // read menuPagerModel.hotListEnabled
          menuPagerModelHotListEnabled = menuPagerModel.isHotListEnabled();
        }
      }
      if ((dirtyFlags & 0x1014L) != 0) {

        // A null model leaves the index at 0, which is then applied to all three index adapters.
        if (menuPagerModel != null) {
          // read menuPagerModel.currentPageIdx
          menuPagerModelCurrentPageIdx = menuPagerModel.getCurrentPageIdx();
        }
      }
      if ((dirtyFlags & 0x1104L) != 0) {

        if (menuPagerModel != null) {
          // read menuPagerModel.pagerListener
          menuPagerModelPagerListener = menuPagerModel.getPagerListener();
        }
      }
      // This mask includes 0x1 because commentPages receives commentConfig as well as the menu
      // names.
      if ((dirtyFlags & 0x1025L) != 0) {

        if (menuPagerModel != null) {
          // read menuPagerModel.menuNames
          menuPagerModelMenuNames = menuPagerModel.getMenuNames();
        }
      }
    }
    if ((dirtyFlags & 0x1104L) != 0) {

      // In a full pass the listener is handed to the pager before the page index and page contents
      // are applied below.
      com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.pagerListener(this.commentPager, menuPagerModelPagerListener);
    }
    if ((dirtyFlags & 0x1014L) != 0) {

      // The same index is applied to three views: the pager, the menu scroll view and the
      // indicator.
      com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.selectedPageIdx(this.commentPager, menuPagerModelCurrentPageIdx);
      com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.currentMenuIdx(this.mMenuScrollView, menuPagerModelCurrentPageIdx);
      com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.selectedMenuIdx(this.mMenuIndicator, menuPagerModelCurrentPageIdx);
    }
    if ((dirtyFlags & 0x1ec4L) != 0) {

      // Receives the menu types, the hot list flag and three content lists, any of which may be
      // null when the model is null.
      com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.commentViewPager(this.commentPager, menuPagerModelCommentPageMenuTypes, menuPagerModelHotListEnabled, menuPagerModelRichTexts, menuPagerModelShoppingCardTabModels, menuPagerModelImageTextItemModels);
    }
    if ((dirtyFlags & 0x1025L) != 0) {

      // Passes menuPagerModel itself as well as the names, so the adapter can reach the model,
      // which may be null.
      com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.commentPages(this.mMenuContainer, menuPagerModelMenuNames, commentConfig, menuPagerModel);
    }
    if ((dirtyFlags & 0x100aL) != 0) {

      // Runs only for a new settings object, a menuFlowingTagColor change or a full invalidate.
      com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.backgroundColor(this.mMenuIndicator, customSettingsMenuFlowingTagColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commentConfig
      flag 1 (0x2L): customSettings
      flag 2 (0x4L): menuPagerModel
      flag 3 (0x8L): customSettings.menuFlowingTagColor
      flag 4 (0x10L): menuPagerModel.currentPageIdx
      flag 5 (0x20L): menuPagerModel.menuNames
      flag 6 (0x40L): menuPagerModel.commentPageMenuTypes
      flag 7 (0x80L): menuPagerModel.hotListEnabled
      flag 8 (0x100L): menuPagerModel.pagerListener
      flag 9 (0x200L): menuPagerModel.richTexts
      flag 10 (0x400L): menuPagerModel.shoppingCardTabModels
      flag 11 (0x800L): menuPagerModel.imageTextItemModels
      flag 12 (0x1000L): null
    flag mapping end*/
}
