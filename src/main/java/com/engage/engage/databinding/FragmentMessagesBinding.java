/*
 * Exposes the tab strip, spacer and pager of fragment_messages as typed fields. The caller wires
 * the pager to the tabs; the binding only finds the views once by id and tags the root, and it
 * holds no variables.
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
 * Binding for fragment_messages: the conversation lists of the lines, one tab each.
 */
public final class FragmentMessagesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabMargin;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMessagesBinding(@NonNull View root) {
    // Binding component null, zero observed fields: nothing here reacts to data changes.
    super(null, root, 0);
    // These ids differ from fragment_calls (tabLayout versus tabLayoutCall), so the two layouts
    // cannot share one binding.
    this.tabLayout = root.findViewById(R.id.tabLayout);
    this.tabMargin = root.findViewById(R.id.tabMargin);
    this.viewPager = root.findViewById(R.id.viewPager);
    setRootTag(root);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent gives layout params only; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View root) {
    return new FragmentMessagesBinding(root);
  }
}
