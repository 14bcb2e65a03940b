/*
 * Exposes the fragment_dynasty_poetry layout's two RecyclerViews, one for dynasties and one for
 * poems, and a Space as fields of an abstract ViewDataBinding. Every public bind or inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with this layout's id. The short
 * forms only supply DataBindingUtil's default component.
 */
package com.example.poetrymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.poetrymodule.R;

public abstract class FragmentDynastyPoetryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dynastyList;

  @NonNull
  public final RecyclerView poetryList;

  @NonNull
  public final Space space1;

  protected FragmentDynastyPoetryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dynastyList, RecyclerView poetryList, Space space1) {
    // The superclass receives the binding component, root view and local field count; the view
    // fields are set after it and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.dynastyList = dynastyList;
    this.poetryList = poetryList;
    this.space1 = space1;
  }

  public static FragmentDynastyPoetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynastyPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynastyPoetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynastyPoetryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so callers pass the root view of fragment_dynasty_poetry, and
    // the result is cast to this class.
    return (FragmentDynastyPoetryBinding)bind(component, view, R.layout.fragment_dynasty_poetry);
  }

  @Deprecated
  @NonNull
  public static FragmentDynastyPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDynastyPoetryBinding)inflateInternal(inflater, R.layout.fragment_dynasty_poetry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDynastyPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return (FragmentDynastyPoetryBinding)inflateInternal(inflater, R.layout.fragment_dynasty_poetry, null, false, component);
  }
}
