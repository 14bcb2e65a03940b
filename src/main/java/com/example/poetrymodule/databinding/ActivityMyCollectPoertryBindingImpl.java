/*
 * Builds the binding for activity_my_collect_poertry over an inflated root, handing its four views
 * to the base class, and answers every binding call as a no-op.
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
public class ActivityMyCollectPoertryBindingImpl extends ActivityMyCollectPoertryBinding {
  public ActivityMyCollectPoertryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means no observable fields are watched, which is why onFieldChange never has anything
    // to report. Views are passed by position, so their order must match the base constructor.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.collect_list),
        root.findViewById(R.id.image1),
        root.findViewById(R.id.page_back),
        root.findViewById(R.id.space1));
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
    return false;
  }
}
