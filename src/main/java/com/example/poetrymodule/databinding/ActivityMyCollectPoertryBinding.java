/*
 * Keeps the views of the activity_my_collect_poertry layout, with the collect RecyclerView among
 * them, as public final fields of an abstract ViewDataBinding. The short bind and inflate
 * overloads only add DataBindingUtil's default component and forward to the two- or four-argument
 * forms. Those forms pass this layout's id to the ViewDataBinding helpers and cast what comes back
 * to this type.
 */
package com.example.poetrymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.poetrymodule.R;

public abstract class ActivityMyCollectPoertryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView collectList;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final View pageBack;

  @NonNull
  public final Space space1;

  /**
   * The superclass gets the binding component, root view and local field count first; each view
   * field is then set once and never reassigned.
   */
  protected ActivityMyCollectPoertryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collectList, ImageView image1, View pageBack, Space space1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectList = collectList;
    this.image1 = image1;
    this.pageBack = pageBack;
    this.space1 = space1;
  }

  /**
   * Uses the default component; the two-argument bind fixes the layout id, so the view given here
   * should be the root of activity_my_collect_poertry.
   */
  public static ActivityMyCollectPoertryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCollectPoertryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCollectPoertryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectPoertryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyCollectPoertryBinding)bind(component, view, R.layout.activity_my_collect_poertry);
  }

  @Deprecated
  @NonNull
  public static ActivityMyCollectPoertryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyCollectPoertryBinding)inflateInternal(inflater, R.layout.activity_my_collect_poertry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyCollectPoertryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return (ActivityMyCollectPoertryBinding)inflateInternal(inflater, R.layout.activity_my_collect_poertry, null, false, component);
  }
}
