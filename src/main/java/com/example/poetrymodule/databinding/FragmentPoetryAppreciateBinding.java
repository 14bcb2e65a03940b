/*
 * Holds the two views of fragment_poetry_appreciate as final public fields.
 * FragmentPoetryAppreciateBindingImpl fills them by passing changeGroupBtn before poetryList,
 * after the base class has taken the component, root and local field count.
 */
package com.example.poetrymodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_poetry_appreciate: the poem list and the "change group" button, fixed once
 * constructed.
 */
public abstract class FragmentPoetryAppreciateBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeGroupBtn;

  @NonNull
  public final RecyclerView poetryList;

  protected FragmentPoetryAppreciateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeGroupBtn, RecyclerView poetryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeGroupBtn = changeGroupBtn;
    this.poetryList = poetryList;
  }
}
