/*
 * Exposes the bottom bar as one final field, set once by the protected constructor that
 * FragmentPoetryAuditBindingImpl calls with the root view and a local field count.
 */
package com.example.poetrymodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for fragment_poetry_audit, whose root is the bottom bar itself.
 */
public abstract class FragmentPoetryAuditBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView mainNavBottom;

  protected FragmentPoetryAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView mainNavBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainNavBottom = mainNavBottom;
  }
}
