/*
 * Turns a layout into its binding. getLayoutId resolves a root view's tag to a layout id, and
 * getDataBinder builds the matching Impl class over that root. The six ids and the six tags must
 * stay in step, since a layout listed in one switch but not the other cannot be bound by tag.
 * Nothing is cached: each call builds a new binding.
 */
package androidx.databinding;

import android.view.View;

import com.example.poetrymodule.R;
import com.example.poetrymodule.databinding.ActivityMyCollectPoertryBindingImpl;
import com.example.poetrymodule.databinding.FragmentDynastyPoetryBindingImpl;
import com.example.poetrymodule.databinding.FragmentGuessPoetryBindingImpl;
import com.example.poetrymodule.databinding.FragmentMyBindingImpl;
import com.example.poetrymodule.databinding.FragmentPoetryAppreciateBindingImpl;
import com.example.poetrymodule.databinding.FragmentPoetryAuditBindingImpl;

/**
 * Written by hand in place of the data binding compiler's output, which DataBindingUtil loads:
 * maps the app's data binding layouts, by layout id or by their root's "layout/..._0" tag, to
 * their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not listed, including layouts without data binding, yields null rather than throwing.
    switch (layoutId) {
      case R.layout.activity_my_collect_poertry:
        // The Impl constructor also tags the root with the new binding it creates.
        return new ActivityMyCollectPoertryBindingImpl(component, view);
      case R.layout.fragment_dynasty_poetry:
        return new FragmentDynastyPoetryBindingImpl(component, view);
      case R.layout.fragment_guess_poetry:
        return new FragmentGuessPoetryBindingImpl(component, view);
      case R.layout.fragment_my:
        return new FragmentMyBindingImpl(component, view);
      case R.layout.fragment_poetry_appreciate:
        return new FragmentPoetryAppreciateBindingImpl(component, view);
      case R.layout.fragment_poetry_audit:
        return new FragmentPoetryAuditBindingImpl(component, view);
      default:
        return null;
    }
  }

  /**
   * Only merge layouts bind several root views; the app has none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      case "layout/activity_my_collect_poertry_0":
        return R.layout.activity_my_collect_poertry;
      case "layout/fragment_dynasty_poetry_0":
        return R.layout.fragment_dynasty_poetry;
      case "layout/fragment_guess_poetry_0":
        return R.layout.fragment_guess_poetry;
      case "layout/fragment_my_0":
        return R.layout.fragment_my;
      case "layout/fragment_poetry_appreciate_0":
        return R.layout.fragment_poetry_appreciate;
      case "layout/fragment_poetry_audit_0":
        return R.layout.fragment_poetry_audit;
      default:
        return 0;
    }
  }

  /**
   * The layouts declare no variables, so there are no BR ids to name.
   */
  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
