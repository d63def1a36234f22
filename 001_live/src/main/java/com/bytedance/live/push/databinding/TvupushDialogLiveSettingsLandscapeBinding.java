/*
 * Abstract landscape binding type that adds nothing to the portrait base; its constructor passes
 * the binding component, root view and local field count through unchanged.
 */
package com.bytedance.live.push.databinding;

import android.view.View;

/**
 * Base binding for the landscape live settings dialog: the portrait dialog's base binding (a room
 * model and a settings model, no views).
 */
public abstract class TvupushDialogLiveSettingsLandscapeBinding extends TvupushDialogLiveSettingsBinding {

  protected TvupushDialogLiveSettingsLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
