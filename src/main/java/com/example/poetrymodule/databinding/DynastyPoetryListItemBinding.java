/*
 * Holds the views of one dynasty_poetry_list_item row: name, author and content TextViews, a
 * collect CheckBox and the row's ConstraintLayout. Unlike collect_list_item, the content here is a
 * plain TextView and the row has no expand toggle. inflate creates the row, and bind resolves the
 * four views by id. bind returns a binding, or throws a NullPointerException for the first missing
 * id.
 */
package com.example.poetrymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.poetrymodule.R;

public final class DynastyPoetryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final CheckBox collectBtn;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout poetryItemLayout;

  private DynastyPoetryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorText, @NonNull CheckBox collectBtn, @NonNull TextView contentText,
      @NonNull TextView nameText, @NonNull ConstraintLayout poetryItemLayout) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.collectBtn = collectBtn;
    this.contentText = contentText;
    this.nameText = nameText;
    this.poetryItemLayout = poetryItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynastyPoetryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynastyPoetryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the row is added to it afterward,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dynasty_poetry_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynastyPoetryListItemBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Ids are checked in the order author_text, collect_btn, content_text, name_text; a break
    // skips construction and leaves id on the failed lookup for the message below.
    missingId: {
      id = R.id.author_text;
      TextView authorText = rootView.findViewById(id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.collect_btn;
      CheckBox collectBtn = rootView.findViewById(id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // poetryItemLayout and rootView are the same object, the row's root, so both fields refer to
      // one view.
      ConstraintLayout poetryItemLayout = (ConstraintLayout) rootView;

      return new DynastyPoetryListItemBinding((ConstraintLayout) rootView, authorText, collectBtn,
          contentText, nameText, poetryItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
