/*
 * Wraps the dynasty_classify_item layout, a ConstraintLayout root holding a background ImageView
 * and a dynasty name TextView. inflate creates the layout and passes its root to bind. bind finds
 * both views by id and builds the binding, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.example.poetrymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.poetrymodule.R;

public final class DynastyClassifyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dynastyNameBg;

  @NonNull
  public final TextView dynastyNameText;

  private DynastyClassifyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dynastyNameBg, @NonNull TextView dynastyNameText) {
    this.rootView = rootView;
    this.dynastyNameBg = dynastyNameBg;
    this.dynastyNameText = dynastyNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynastyClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynastyClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynasty_classify_item, parent, false);
    // When attachToParent is true the parent must be non-null, since the root is added to it here
    // rather than by LayoutInflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynastyClassifyItemBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Lookups run in a fixed order with the background first, so if both views are missing the
    // error names dynasty_name_bg.
    missingId: {
      id = R.id.dynasty_name_bg;
      ImageView dynastyNameBg = rootView.findViewById(id);
      if (dynastyNameBg == null) {
        break missingId;
      }

      id = R.id.dynasty_name_text;
      TextView dynastyNameText = rootView.findViewById(id);
      if (dynastyNameText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of another type throws
      // ClassCastException.
      return new DynastyClassifyItemBinding((ConstraintLayout) rootView, dynastyNameBg,
          dynastyNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
