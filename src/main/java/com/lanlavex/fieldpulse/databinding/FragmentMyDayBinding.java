/*
 * Binds the fragment_my_day layout to typed references for its clock area, clock-in and clock-out
 * buttons, two lists, time texts and an empty-state block with an image and text. inflate builds
 * the tree from the layout resource, optionally adds it to a parent, and passes the root to bind.
 * bind searches each ID in a fixed order, stops at the first absent view and throws with that
 * view's resource name. Otherwise it hands every reference to the private constructor, where each
 * final field is set once.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentMyDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clockButtonLayout;

  @NonNull
  public final FloatingActionButton clockInFab;

  @NonNull
  public final LinearLayout clockLayout;

  @NonNull
  public final FloatingActionButton clockOutFab;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Not looked up by ID: this is the root view itself, kept as a named field alongside getRoot().
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerClockView;

  @NonNull
  public final RecyclerView recyclerDaysView;

  @NonNull
  public final TextView textClock;

  @NonNull
  public final TextView txtHintTime;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTime;

  private FragmentMyDayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clockButtonLayout, @NonNull FloatingActionButton clockInFab,
      @NonNull LinearLayout clockLayout, @NonNull FloatingActionButton clockOutFab,
      @NonNull ImageView imgNoData, @NonNull LinearLayout noDataLayout,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerClockView,
      @NonNull RecyclerView recyclerDaysView, @NonNull TextView textClock,
      @NonNull TextView txtHintTime, @NonNull TextView txtNoData, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.clockButtonLayout = clockButtonLayout;
    this.clockInFab = clockInFab;
    this.clockLayout = clockLayout;
    this.clockOutFab = clockOutFab;
    this.imgNoData = imgNoData;
    this.noDataLayout = noDataLayout;
    this.parentLayout = parentLayout;
    this.recyclerClockView = recyclerClockView;
    this.recyclerDaysView = recyclerDaysView;
    this.textClock = textClock;
    this.txtHintTime = txtHintTime;
    this.txtNoData = txtNoData;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout parameters, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself does not attach, and addView is called explicitly below. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_my_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the view just searched and the message
    // names it. Views after that one are not searched.
    missingId: {
      id = R.id.clock_button_layout;
      LinearLayout clockButtonLayout = rootView.findViewById(id);
      if (clockButtonLayout == null) {
        break missingId;
      }

      id = R.id.clock_in_fab;
      FloatingActionButton clockInFab = rootView.findViewById(id);
      if (clockInFab == null) {
        break missingId;
      }

      id = R.id.clock_layout;
      LinearLayout clockLayout = rootView.findViewById(id);
      if (clockLayout == null) {
        break missingId;
      }

      id = R.id.clock_out_fab;
      FloatingActionButton clockOutFab = rootView.findViewById(id);
      if (clockOutFab == null) {
        break missingId;
      }

      id = R.id.img_no_data;
      ImageView imgNoData = rootView.findViewById(id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      // The root is taken as parentLayout without a lookup and without changing id. If the root is
      // not a RelativeLayout, this cast throws ClassCastException instead of the missing-view
      // error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recycler_clock_view;
      RecyclerView recyclerClockView = rootView.findViewById(id);
      if (recyclerClockView == null) {
        break missingId;
      }

      id = R.id.recycler_days_view;
      RecyclerView recyclerDaysView = rootView.findViewById(id);
      if (recyclerDaysView == null) {
        break missingId;
      }

      id = R.id.text_clock;
      TextView textClock = rootView.findViewById(id);
      if (textClock == null) {
        break missingId;
      }

      id = R.id.txt_hint_time;
      TextView txtHintTime = rootView.findViewById(id);
      if (txtHintTime == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // This is the last lookup. For example, if only txt_time is absent, the eleven earlier views
      // are found and the message ends in id/txt_time.
      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // rootView and parentLayout receive the same object, so changes made through either one
      // reach the same view.
      return new FragmentMyDayBinding((RelativeLayout) rootView, clockButtonLayout, clockInFab,
          clockLayout, clockOutFab, imgNoData, noDataLayout, parentLayout, recyclerClockView,
          recyclerDaysView, textClock, txtHintTime, txtNoData, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
