/*
 * Binding for the tvu_comment_chatting layout: it keeps final references to the layout's input
 * box, comment list, new-message tip and top-comment views, and holds two bindable variables, a
 * CommentModel and CustomSettings. Every inflate and bind factory ends in a ViewDataBinding call
 * with R.layout.tvu_comment_chatting. The variable setters are abstract, so a concrete subclass
 * stores the values that the getters return.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;

public abstract class TvuCommentChattingBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ImageView expendTopBtn;

  @NonNull
  public final TextView newMessageCount;

  @NonNull
  public final LinearLayout newMessageTip;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView topCommentText;

  @NonNull
  public final TextView topTag;

  /**
   * Stays null until the subclass setter assigns it; the getter below only reads it.
   */
  @Bindable
  protected CommentModel mCommonCommentModel;

  @Bindable
  protected CustomSettings mCustomSettings;

  /**
   * Each view argument goes into the matching final field; the first three arguments pass
   * unchanged to ViewDataBinding.
   */
  protected TvuCommentChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentEditText, RecyclerView commentList, ImageView expendTopBtn,
      TextView newMessageCount, LinearLayout newMessageTip, ImageView thumbImage,
      TextView topCommentText, TextView topTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEditText = commentEditText;
    this.commentList = commentList;
    this.expendTopBtn = expendTopBtn;
    this.newMessageCount = newMessageCount;
    this.newMessageTip = newMessageTip;
    this.thumbImage = thumbImage;
    this.topCommentText = topCommentText;
    this.topTag = topTag;
  }

  public abstract void setCommonCommentModel(@Nullable CommentModel commonCommentModel);

  @Nullable
  public CommentModel getCommonCommentModel() {
    return mCommonCommentModel;
  }

  /**
   * The getter returns whatever the implementing subclass stored, possibly null.
   */
  public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

  @Nullable
  public CustomSettings getCustomSettings() {
    return mCustomSettings;
  }

  @NonNull
  public static TvuCommentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuCommentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<TvuCommentChattingBinding>inflateInternal(inflater, R.layout.tvu_comment_chatting, root, attachToRoot, component);
  }

  @NonNull
  public static TvuCommentChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuCommentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuCommentChattingBinding>inflateInternal(inflater, R.layout.tvu_comment_chatting, null, false, component);
  }

  /**
   * The view must be the root of a tvu_comment_chatting layout for the cast in the overload below
   * to hold.
   */
  public static TvuCommentChattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuCommentChattingBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvuCommentChattingBinding)bind(component, view, R.layout.tvu_comment_chatting);
  }
}
