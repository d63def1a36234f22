/*
 * Declares the binding type for the R.layout.tvu_comment_rich_text layout. It exposes the layout's
 * WebView and four bindable model variables, and offers static factories that either inflate the
 * layout or attach to a view already inflated from it. The setters are abstract, so a subclass
 * must store each variable and schedule the view update. The getters here only return whatever
 * that subclass last stored. Callers get an instance through inflate or bind, then set the models,
 * after which the bound views refresh.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.PortraitCommentModel;
import com.bytedance.live.sdk.player.model.RichTextModel;

public abstract class TvuCommentRichTextBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor once the layout's views are mapped, and fixed for the
   * binding's life; it is the view that receives the comment's rich text.
   */
  @NonNull
  public final WebView webView;

  /**
   * Each bindable field is filled in by the subclass setter and stays null until that setter runs,
   * or after null is set.
   */
  @Bindable
  protected CommentModel mCommentModel;

  @Bindable
  protected PortraitCommentModel mPortraitCommentModel;

  @Bindable
  protected RichTextModel mRichTextModel;

  @Bindable
  protected CustomSettings mCustomSettings;

  protected TvuCommentRichTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setCommentModel(@Nullable CommentModel commentModel);

  @Nullable
  public CommentModel getCommentModel() {
    return mCommentModel;
  }

  public abstract void setPortraitCommentModel(
      @Nullable PortraitCommentModel portraitCommentModel);

  @Nullable
  public PortraitCommentModel getPortraitCommentModel() {
    return mPortraitCommentModel;
  }

  public abstract void setRichTextModel(@Nullable RichTextModel richTextModel);

  @Nullable
  public RichTextModel getRichTextModel() {
    return mRichTextModel;
  }

  public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

  @Nullable
  public CustomSettings getCustomSettings() {
    return mCustomSettings;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static TvuCommentRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is forwarded unchanged to inflateInternal together with this layout's
   * id.
   */
  @Deprecated
  @NonNull
  public static TvuCommentRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuCommentRichTextBinding>inflateInternal(inflater, R.layout.tvu_comment_rich_text, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static TvuCommentRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuCommentRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuCommentRichTextBinding>inflateInternal(inflater, R.layout.tvu_comment_rich_text, null, false, component);
  }

  /**
   * The view must have been inflated from tvu_comment_rich_text for the returned binding to match
   * it.
   */
  public static TvuCommentRichTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuCommentRichTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvuCommentRichTextBinding)bind(component, view, R.layout.tvu_comment_rich_text);
  }
}
