/*
 * Gives typed access to the tab strip, a spacer view and the pager of fragment_calls. inflate
 * builds the view tree and passes it to bind, and bind runs the private constructor, which looks
 * up each view once by id and tags the root.
 */
package com.engage.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.engage.engage.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_calls: the call lists of the lines, one tab each.
 */
public final class FragmentCallsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutCall;

  @NonNull
  public final View tabMarginCall;

  @NonNull
  public final ViewPager viewPagerCall;

  private FragmentCallsBinding(@NonNull View root) {
    // Passes no binding component and zero observed fields, so nothing in this layout updates
    // itself when data changes; the caller drives every view directly.
    super(null, root, 0);
    // findViewById returns null for an id missing from the layout, so the layout must keep all
    // three ids for the @NonNull fields to hold.
    this.tabLayoutCall = root.findViewById(R.id.tabLayoutCall);
    this.tabMarginCall = root.findViewById(R.id.tabMarginCall);
    this.viewPagerCall = root.findViewById(R.id.viewPagerCall);
    // Marks the root view with this binding so it can be found again from the view.
    setRootTag(root);
  }

  @NonNull
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout params; attaching happens by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallsBinding bind(@NonNull View root) {
    return new FragmentCallsBinding(root);
  }
}
