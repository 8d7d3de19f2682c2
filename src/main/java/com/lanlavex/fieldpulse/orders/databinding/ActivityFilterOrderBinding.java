/*
 * Holds the order filter screen's views, each looked up once by id in the private constructor.
 * bind wraps a root the caller already inflated. Nothing here reads, stores or applies the chosen
 * filter values; that is left to the code using the fields.
 */
package com.lanlavex.fieldpulse.orders.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.lanlavex.fieldpulse.orders.R;
import com.lanlavex.fieldpulse.orders.ui.views.DrawableOrderEditText;
import com.lanlavex.fieldpulse.orders.ui.views.FilterCustomerBlock;
import com.lanlavex.fieldpulse.orders.ui.views.FilterTeamMembersBlock;
import com.lanlavex.fieldpulse.orders.ui.views.status.FilterStatusBlock;

/**
 * Binding for activity_filter_order: statuses, customers, team members and the active/archived checks.
 */
public final class ActivityFilterOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClearCustomer;

  @NonNull
  public final Button btnClearStatus;

  @NonNull
  public final Button btnClearUsers;

  @NonNull
  public final Button btnSelectStatus;

  @NonNull
  public final Button buttonSetFilter;

  /**
   * checkActive and checkArchived are separate CheckBoxes, so the views alone allow both or
   * neither to be checked. Any rule between them is kept by the code that reads them.
   */
  @NonNull
  public final CheckBox checkActive;

  @NonNull
  public final CheckBox checkArchived;

  @NonNull
  public final DrawableOrderEditText customer;

  @NonNull
  public final FilterCustomerBlock customerBlock;

  /**
   * customerStatusBar and userStatusBar are two separate ProgressBars, so each can be shown or
   * hidden on its own.
   */
  @NonNull
  public final ProgressBar customerStatusBar;

  @NonNull
  public final FilterStatusBlock statusBlock;

  @NonNull
  public final DrawableOrderEditText teamMember;

  @NonNull
  public final FilterTeamMembersBlock teamMemberBlock;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar userStatusBar;

  private ActivityFilterOrderBinding(@NonNull View root) {
    // No binding component and no observed fields, as in the other bindings here.
    super(null, root, 0);
    // Each result is cast to its field's type, so a view of another class under that id throws
    // ClassCastException, and a missing id leaves a null field.
    this.btnClearCustomer = root.findViewById(R.id.btnClearCustomer);
    this.btnClearStatus = root.findViewById(R.id.btnClearStatus);
    this.btnClearUsers = root.findViewById(R.id.btnClearUsers);
    this.btnSelectStatus = root.findViewById(R.id.btnSelectStatus);
    this.buttonSetFilter = root.findViewById(R.id.buttonSetFilter);
    this.checkActive = root.findViewById(R.id.checkActive);
    this.checkArchived = root.findViewById(R.id.checkArchived);
    this.customer = root.findViewById(R.id.customer);
    this.customerBlock = root.findViewById(R.id.customerBlock);
    this.customerStatusBar = root.findViewById(R.id.customerStatusBar);
    this.statusBlock = root.findViewById(R.id.statusBlock);
    this.teamMember = root.findViewById(R.id.teamMember);
    this.teamMemberBlock = root.findViewById(R.id.teamMemberBlock);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.userStatusBar = root.findViewById(R.id.userStatusBar);
  }

  @NonNull
  public static ActivityFilterOrderBinding bind(@NonNull View root) {
    // Returns a new binding over the given root on every call.
    return new ActivityFilterOrderBinding(root);
  }
}
