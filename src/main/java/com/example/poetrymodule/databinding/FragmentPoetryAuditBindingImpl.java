/*
 * Builds the fragment_poetry_audit binding over an inflated root. main_nav_bottom must resolve to
 * a BottomNavigationView, or the cast at the constructor call throws ClassCastException.
 */
package com.example.poetrymodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.poetrymodule.R;

/**
 * Written by hand in place of the data binding compiler's output. The layout declares no variables
 * or expressions, so there is nothing to bind: the views are looked up once by id.
 */
public class FragmentPoetryAuditBindingImpl extends FragmentPoetryAuditBinding {
  public FragmentPoetryAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // findViewById checks the root itself first, so when the root carries this id, the root is
    // what becomes mainNavBottom.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.main_nav_bottom));
    setRootTag(root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no change is ever reported.
    return false;
  }
}
