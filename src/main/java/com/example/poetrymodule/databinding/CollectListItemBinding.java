/*
 * Finds the views of the collect_list_item layout by id and keeps them as public final fields,
 * including an ExpandableTextView for the poem text and a CheckBox for collecting. inflate builds
 * the layout and hands its root to bind. bind checks each required id in turn and either returns a
 * new binding or throws at the first lookup that fails. The root ConstraintLayout serves both as
 * rootView and as poetryItemLayout.
 */
package com.example.poetrymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.poetrymodule.R;
import com.example.poetrymodule.common.ExpandableTextView;

public final class CollectListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final CheckBox collectBtn;

  @NonNull
  public final ExpandableTextView contentText;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout poetryItemLayout;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final ImageView topBg;

  private CollectListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authorText,
      @NonNull CheckBox collectBtn, @NonNull ExpandableTextView contentText,
      @NonNull TextView expandCollapse, @NonNull TextView nameText,
      @NonNull ConstraintLayout poetryItemLayout, @NonNull Space space1, @NonNull Space space2,
      @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.collectBtn = collectBtn;
    this.contentText = contentText;
    this.expandCollapse = expandCollapse;
    this.nameText = nameText;
    this.poetryItemLayout = poetryItemLayout;
    this.space1 = space1;
    this.space2 = space2;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater make layout params for that
    // parent without adding the view; the add happens below only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.collect_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectListItemBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Each step sets id before findViewById, so a break leaves id on the first required view that
    // was not found and skips building the binding.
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
      ExpandableTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      TextView expandCollapse = rootView.findViewById(id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // No lookup here: the item layout is the root view itself, cast like rootView below, so a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout poetryItemLayout = (ConstraintLayout) rootView;

      id = R.id.space1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      return new CollectListItemBinding((ConstraintLayout) rootView, authorText, collectBtn,
          contentText, expandCollapse, nameText, poetryItemLayout, space1, space2, topBg);
    }
    // Reached only by a break: turns the id into its resource name, in the form package:id/top_bg
    // when top_bg is absent, and puts that name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
