/*
 * Collects the ten views of the activity_tags layout, rooted at a LinearLayout, into final public
 * fields: an EditText, a RecyclerView, a ScrollView, a FlexboxLayout, four TextViews, a divider
 * View and a toolbar. inflate creates the tree and passes its root to bind, which resolves every
 * id in a set order and throws on the first absence. Because the private constructor is reached
 * only after all lookups pass, none of the fields can be null.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollTagsLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final TextView textNoCustomerTag;

  @NonNull
  public final TextView titleAddedTag;

  @NonNull
  public final TextView titleAllTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoData;

  private ActivityTagsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollTagsLayout,
      @NonNull EditText searchEditText, @NonNull FlexboxLayout tagsLayout,
      @NonNull TextView textNoCustomerTag, @NonNull TextView titleAddedTag,
      @NonNull TextView titleAllTag, @NonNull Toolbar toolbar, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.scrollTagsLayout = scrollTagsLayout;
    this.searchEditText = searchEditText;
    this.tagsLayout = tagsLayout;
    this.textNoCustomerTag = textNoCustomerTag;
    this.titleAddedTag = titleAddedTag;
    this.titleAllTag = titleAllTag;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so layout_ attributes on the root are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: any break skips the return and reaches the
    // throw with id naming the view that was not found.
    missingId: {
      // The first four ids, plus toolbar and txt_no_data, come from the com.engage.engage R class,
      // while tagsLayout and the three ids after it use this package's; findViewById matches the
      // integer only, so each view must carry the value from the class named here.
      id = com.engage.engage.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.scrollTagsLayout;
      ScrollView scrollTagsLayout = rootView.findViewById(id);
      if (scrollTagsLayout == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      FlexboxLayout tagsLayout = rootView.findViewById(id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.text_no_customer_tag;
      TextView textNoCustomerTag = rootView.findViewById(id);
      if (textNoCustomerTag == null) {
        break missingId;
      }

      id = R.id.title_added_tag;
      TextView titleAddedTag = rootView.findViewById(id);
      if (titleAddedTag == null) {
        break missingId;
      }

      id = R.id.title_all_tag;
      TextView titleAllTag = rootView.findViewById(id);
      if (titleAllTag == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.txt_no_data;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // A view of the wrong class for its field throws ClassCastException at its own lookup, and a
      // root that is not a LinearLayout throws at this cast.
      return new ActivityTagsBinding((LinearLayout) rootView, divider, recyclerView,
          scrollTagsLayout, searchEditText, tagsLayout, textNoCustomerTag, titleAddedTag,
          titleAllTag, toolbar, txtNoData);
    }
    // getResourceName turns the id into package:id/entry form; for instance a missing
    // title_all_tag yields a message ending in id/title_all_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
