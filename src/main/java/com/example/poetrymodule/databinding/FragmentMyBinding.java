/*
 * Keeps the views of the fragment_my layout as public final fields: a title, a background View, a
 * Space, a push CheckBox, and a ConstraintLayout for each menu row such as collect, push,
 * feedback, agreement, privacy and exit. As a ViewDataBinding it is built through the static bind
 * and inflate methods. These pass the fragment_my layout id and a binding component to the
 * superclass helpers and cast the result.
 */
package com.example.poetrymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.poetrymodule.R;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout myAgreementLayout;

  @NonNull
  public final ConstraintLayout myCollectLayout;

  @NonNull
  public final ConstraintLayout myExitLayout;

  @NonNull
  public final ConstraintLayout myFeedbackLayout;

  @NonNull
  public final ConstraintLayout myPrivacyLayout;

  @NonNull
  public final ConstraintLayout myPushLayout;

  @NonNull
  public final CheckBox pushBtn;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView title;

  /**
   * Protected, so instances come from a subclass; every view field is assigned once here, after
   * the superclass is set up.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg,
      ConstraintLayout myAgreementLayout, ConstraintLayout myCollectLayout,
      ConstraintLayout myExitLayout, ConstraintLayout myFeedbackLayout,
      ConstraintLayout myPrivacyLayout, ConstraintLayout myPushLayout, CheckBox pushBtn,
      Space space1, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.myAgreementLayout = myAgreementLayout;
    this.myCollectLayout = myCollectLayout;
    this.myExitLayout = myExitLayout;
    this.myFeedbackLayout = myFeedbackLayout;
    this.myPrivacyLayout = myPrivacyLayout;
    this.myPushLayout = myPushLayout;
    this.pushBtn = pushBtn;
    this.space1 = space1;
    this.title = title;
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against the fragment_my layout id and casts the returned
    // ViewDataBinding to this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_my into root, attaching only when attachToRoot is true, with the given
    // component.
    return (FragmentMyBinding)inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the root view is left for the caller to add.
    return (FragmentMyBinding)inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }
}
