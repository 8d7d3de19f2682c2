/*
 * Binds the fragment_navigation layout to the views of a drawer: a profile layout with an icon, a
 * name and a more image, a divider, the drawer list and a main view. inflate builds the tree from
 * the resource and hands its root to bind, which resolves seven IDs in order and throws on the
 * first that is absent. Otherwise every reference goes into a final field through the private
 * constructor.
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

public final class FragmentNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, as is mainView, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView drawerList;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgProfileIcon;

  @NonNull
  public final View mainView;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView txtProfileName;

  private FragmentNavigationBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RecyclerView drawerList, @NonNull ImageView imgMore,
      @NonNull ImageView imgProfileIcon, @NonNull View mainView,
      @NonNull LinearLayout profileLayout, @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.divider = divider;
    this.drawerList = drawerList;
    this.imgMore = imgMore;
    this.imgProfileIcon = imgProfileIcon;
    this.mainView = mainView;
    this.profileLayout = profileLayout;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches the root and applies no parent layout parameters to
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout parameters without attaching it. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the first missing view. For
    // example, with divider and drawer_list present but img_more absent, the message ends in
    // id/img_more, and the four later IDs are never searched.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drawer_list;
      RecyclerView drawerList = rootView.findViewById(id);
      if (drawerList == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_profile_icon;
      ImageView imgProfileIcon = rootView.findViewById(id);
      if (imgProfileIcon == null) {
        break missingId;
      }

      id = R.id.main_view;
      View mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = rootView.findViewById(id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = rootView.findViewById(id);
      if (txtProfileName == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException,
      // outside the missing-view path.
      return new FragmentNavigationBinding((RelativeLayout) rootView, divider, drawerList, imgMore,
          imgProfileIcon, mainView, profileLayout, txtProfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
