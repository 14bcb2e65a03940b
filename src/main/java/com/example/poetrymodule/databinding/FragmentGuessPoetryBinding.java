/*
 * Gives typed access to the fragment_guess_poetry layout's views: TextViews for a poem's name,
 * author and content, an EditText for the answer, a change-group button and the containing
 * ConstraintLayout. Instances come from bind or inflate. These forward the layout id and a binding
 * component to the ViewDataBinding helpers and cast what they return.
 */
package com.example.poetrymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.poetrymodule.R;

public abstract class FragmentGuessPoetryBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView changeGroupBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final EditText editAnswer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  /**
   * Protected on an abstract class, so an instance is always a subclass; each view field is
   * assigned once after the superclass call.
   */
  protected FragmentGuessPoetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, TextView changeGroupBtn, ConstraintLayout contentLayout,
      TextView contentText, EditText editAnswer, TextView nameText, TextView text1, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.changeGroupBtn = changeGroupBtn;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.editAnswer = editAnswer;
    this.nameText = nameText;
    this.text1 = text1;
    this.title = title;
  }

  public static FragmentGuessPoetryBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the two-argument bind then fixes the layout id to
    // fragment_guess_poetry.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuessPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views join root; with false, root, if given, only shapes
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuessPoetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuessPoetryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuessPoetryBinding)bind(component, view, R.layout.fragment_guess_poetry);
  }

  @Deprecated
  @NonNull
  public static FragmentGuessPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends at this call or the one below, differing only in root, attach
    // flag and component.
    return (FragmentGuessPoetryBinding)inflateInternal(inflater, R.layout.fragment_guess_poetry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuessPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view.
    return (FragmentGuessPoetryBinding)inflateInternal(inflater, R.layout.fragment_guess_poetry, null, false, component);
  }
}
