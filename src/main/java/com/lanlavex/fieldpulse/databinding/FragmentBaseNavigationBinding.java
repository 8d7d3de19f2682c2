/*
 * Binds the fragment_base_navigation layout to typed view fields. Both inflate overloads end in
 * bind, and bind can also be given an existing root directly. bind looks up nineteen views by id
 * under the root in a fixed order. The first lookup that returns null ends the search with a
 * NullPointerException naming that id. When all nineteen are found, bind casts the root to
 * NestedScrollView and passes every view to the private constructor, so each public field is set
 * once and is never null.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentBaseNavigationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout btnTheme;

  @NonNull
  public final LinearLayout buttonsMenu;

  @NonNull
  public final ImageView iconLogOut;

  @NonNull
  public final ImageView iconNight;

  @NonNull
  public final ImageView iconOffline;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgProfileIcon;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout itemOffline;

  @NonNull
  public final LinearLayout itemsNavigation;

  @NonNull
  public final FrameLayout logOutBtn;

  @NonNull
  public final SwitchMaterial nightMode;

  @NonNull
  public final SwitchMaterial offlineMode;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView titleMode;

  @NonNull
  public final TextView titleOffline;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final LinearLayout updatePanel;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check; it
   * only stores references and does no lookups of its own.
   */
  private FragmentBaseNavigationBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout btnTheme, @NonNull LinearLayout buttonsMenu,
      @NonNull ImageView iconLogOut, @NonNull ImageView iconNight, @NonNull ImageView iconOffline,
      @NonNull ImageView imgMore, @NonNull ImageView imgProfileIcon, @NonNull LinearLayout item,
      @NonNull LinearLayout itemOffline, @NonNull LinearLayout itemsNavigation,
      @NonNull FrameLayout logOutBtn, @NonNull SwitchMaterial nightMode,
      @NonNull SwitchMaterial offlineMode, @NonNull LinearLayout parentView,
      @NonNull LinearLayout profileLayout, @NonNull TextView titleMode,
      @NonNull TextView titleOffline, @NonNull TextView txtProfileName,
      @NonNull LinearLayout updatePanel) {
    this.rootView = rootView;
    this.btnTheme = btnTheme;
    this.buttonsMenu = buttonsMenu;
    this.iconLogOut = iconLogOut;
    this.iconNight = iconNight;
    this.iconOffline = iconOffline;
    this.imgMore = imgMore;
    this.imgProfileIcon = imgProfileIcon;
    this.item = item;
    this.itemOffline = itemOffline;
    this.itemsNavigation = itemsNavigation;
    this.logOutBtn = logOutBtn;
    this.nightMode = nightMode;
    this.offlineMode = offlineMode;
    this.parentView = parentView;
    this.profileLayout = profileLayout;
    this.titleMode = titleMode;
    this.titleOffline = titleOffline;
    this.txtProfileName = txtProfileName;
    this.updatePanel = updatePanel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when it is true, because an inflate that attaches
    // returns the parent rather than the inflated root. Passing parent still lets the inflater
    // build layout params for it, and the root is added by hand below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_base_navigation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseNavigationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can read the id of the lookup that
    // failed.
    int id;
    // Each break missingId skips the return and lands on the throw, so the lookup order decides
    // which id is reported when several views are absent.
    missingId: {
      id = R.id.btn_theme;
      FrameLayout btnTheme = rootView.findViewById(id);
      if (btnTheme == null) {
        break missingId;
      }

      id = R.id.buttons_menu;
      LinearLayout buttonsMenu = rootView.findViewById(id);
      if (buttonsMenu == null) {
        break missingId;
      }

      id = R.id.iconLogOut;
      ImageView iconLogOut = rootView.findViewById(id);
      if (iconLogOut == null) {
        break missingId;
      }

      id = R.id.icon_night;
      ImageView iconNight = rootView.findViewById(id);
      if (iconNight == null) {
        break missingId;
      }

      id = R.id.icon_offline;
      ImageView iconOffline = rootView.findViewById(id);
      if (iconOffline == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgProfileIcon;
      ImageView imgProfileIcon = rootView.findViewById(id);
      if (imgProfileIcon == null) {
        break missingId;
      }

      // This id comes from an R class in another package rather than this module's R, but the view
      // that carries it must still be a descendant of rootView.
      id = com.engage.engage.R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.item_offline;
      LinearLayout itemOffline = rootView.findViewById(id);
      if (itemOffline == null) {
        break missingId;
      }

      id = R.id.itemsNavigation;
      LinearLayout itemsNavigation = rootView.findViewById(id);
      if (itemsNavigation == null) {
        break missingId;
      }

      id = R.id.log_out_btn;
      FrameLayout logOutBtn = rootView.findViewById(id);
      if (logOutBtn == null) {
        break missingId;
      }

      id = R.id.night_mode;
      SwitchMaterial nightMode = rootView.findViewById(id);
      if (nightMode == null) {
        break missingId;
      }

      id = R.id.offline_mode;
      SwitchMaterial offlineMode = rootView.findViewById(id);
      if (offlineMode == null) {
        break missingId;
      }

      id = R.id.parent_view;
      LinearLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = rootView.findViewById(id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.title_mode;
      TextView titleMode = rootView.findViewById(id);
      if (titleMode == null) {
        break missingId;
      }

      id = R.id.title_offline;
      TextView titleOffline = rootView.findViewById(id);
      if (titleOffline == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = rootView.findViewById(id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.update_panel;
      LinearLayout updatePanel = rootView.findViewById(id);
      if (updatePanel == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView; a root of another type
      // would throw ClassCastException here, after every lookup has passed.
      return new FragmentBaseNavigationBinding((NestedScrollView) rootView, btnTheme, buttonsMenu,
          iconLogOut, iconNight, iconOffline, imgMore, imgProfileIcon, item, itemOffline,
          itemsNavigation, logOutBtn, nightMode, offlineMode, parentView, profileLayout, titleMode,
          titleOffline, txtProfileName, updatePanel);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // update_panel is the only view absent, all earlier lookups pass, id is left as
    // R.id.update_panel, and the message ends with id/update_panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
