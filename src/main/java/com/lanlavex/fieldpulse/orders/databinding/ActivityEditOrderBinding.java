/*
 * Holds direct references to the edit-order screen's views, so activity code reads fields instead
 * of calling findViewById itself. The private constructor looks up each view once by its id, and
 * bind is the only way to create an instance. The caller therefore inflates the layout first and
 * passes in its root. The class carries no variables and observes nothing; each final field is
 * filled exactly once.
 */
package com.lanlavex.fieldpulse.orders.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanlavex.fieldpulse.orders.R;
import com.lanlavex.fieldpulse.orders.ui.views.DrawableOrderEditText;
import com.lanlavex.fieldpulse.orders.ui.views.supplier.SupplierBlock;

/**
 * Binding for activity_edit_order: the fields, links, supplier, items and pricing of an order being edited.
 */
public final class ActivityEditOrderBinding extends ViewDataBinding {
  /**
   * Fields are declared alphabetically by id, in the same order as the lookups in the constructor.
   * Keep both lists in step when adding a view.
   */
  @NonNull
  public final DrawableOrderEditText addressTwo;

  @NonNull
  public final DrawableOrderEditText assignedMember;

  @NonNull
  public final TextView astericsSupplier;

  @NonNull
  public final LinearLayout block3;

  @NonNull
  public final DrawableOrderEditText branchAddress;

  @NonNull
  public final Button btnAddItems;

  @NonNull
  public final Button btnCreatedSupplier;

  @NonNull
  public final Button btnEstimate;

  @NonNull
  public final Button btnInvoice;

  @NonNull
  public final Button btnJob;

  @NonNull
  public final Button btnNone;

  @NonNull
  public final Button btnProject;

  @NonNull
  public final Button btnReeceCatalogue;

  @NonNull
  public final Button btnUnlink;

  /**
   * buttonDelivery and buttonPickup are plain Buttons. The binding keeps no selection state, so
   * which one is chosen lives in the calling code.
   */
  @NonNull
  public final Button buttonDelivery;

  @NonNull
  public final Button buttonPickup;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView createAt;

  @NonNull
  public final DrawableOrderEditText customerName;

  @NonNull
  public final LinearLayout dateBlock;

  @NonNull
  public final DrawableOrderEditText deliveryDate;

  @NonNull
  public final DrawableOrderEditText deliveryTime;

  @NonNull
  public final DrawableOrderEditText emailText;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint1;

  /**
   * itemHeader, loaderView, pricingBlock and rootView are typed only as View, so anything beyond
   * View members needs a cast by the caller.
   */
  @NonNull
  public final View itemHeader;

  @NonNull
  public final LinearLayout itemsBlock;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final LinearLayout linkedBlock;

  @NonNull
  public final TextView linkedEntityTitle;

  @NonNull
  public final View loaderView;

  @NonNull
  public final DrawableOrderEditText orderNumber;

  @NonNull
  public final DrawableOrderEditText orderTitle;

  @NonNull
  public final Button paidBtn;

  @NonNull
  public final LinearLayout parentAnimation;

  @NonNull
  public final Button partiallyPaidBtn;

  @NonNull
  public final DrawableOrderEditText phoneText;

  @NonNull
  public final DrawableOrderEditText postCode;

  @NonNull
  public final View pricingBlock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DrawableOrderEditText receivedDate;

  @NonNull
  public final View rootView;

  @NonNull
  public final DrawableOrderEditText state;

  @NonNull
  public final CardView statusBlock;

  @NonNull
  public final DrawableOrderEditText streetAddress;

  @NonNull
  public final DrawableOrderEditText suburb;

  @NonNull
  public final SupplierBlock supplierBlock;

  @NonNull
  public final TextView titleOrder;

  /**
   * The AndroidX AppCompat Toolbar, the type that AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button unpaidBtn;

  private ActivityEditOrderBinding(@NonNull View root) {
    // No binding component and zero observed fields: the binding tracks no variables and never
    // re-runs on data changes.
    super(null, root, 0);
    // Each lookup is cast to its field's type at assignment. A view of another class under that id
    // makes construction throw ClassCastException, and a missing id leaves the field null despite
    // @NonNull.
    this.addressTwo = root.findViewById(R.id.addressTwo);
    this.assignedMember = root.findViewById(R.id.assignedMember);
    this.astericsSupplier = root.findViewById(R.id.astericsSupplier);
    this.block3 = root.findViewById(R.id.block3);
    this.branchAddress = root.findViewById(R.id.branchAddress);
    this.btnAddItems = root.findViewById(R.id.btnAddItems);
    this.btnCreatedSupplier = root.findViewById(R.id.btnCreatedSupplier);
    this.btnEstimate = root.findViewById(R.id.btnEstimate);
    this.btnInvoice = root.findViewById(R.id.btnInvoice);
    this.btnJob = root.findViewById(R.id.btnJob);
    this.btnNone = root.findViewById(R.id.btnNone);
    this.btnProject = root.findViewById(R.id.btnProject);
    this.btnReeceCatalogue = root.findViewById(R.id.btnReeceCatalogue);
    this.btnUnlink = root.findViewById(R.id.btnUnlink);
    this.buttonDelivery = root.findViewById(R.id.buttonDelivery);
    this.buttonPickup = root.findViewById(R.id.buttonPickup);
    // R.id.content is this module's own id, not android.R.id.content, so this field is not the
    // activity's content frame.
    this.content = root.findViewById(R.id.content);
    this.createAt = root.findViewById(R.id.createAt);
    this.customerName = root.findViewById(R.id.customerName);
    this.dateBlock = root.findViewById(R.id.dateBlock);
    this.deliveryDate = root.findViewById(R.id.deliveryDate);
    this.deliveryTime = root.findViewById(R.id.deliveryTime);
    this.emailText = root.findViewById(R.id.emailText);
    this.error = root.findViewById(R.id.error);
    this.hint1 = root.findViewById(R.id.hint1);
    this.itemHeader = root.findViewById(R.id.itemHeader);
    this.itemsBlock = root.findViewById(R.id.itemsBlock);
    this.itemsLayout = root.findViewById(R.id.itemsLayout);
    this.linkedBlock = root.findViewById(R.id.linkedBlock);
    this.linkedEntityTitle = root.findViewById(R.id.linkedEntityTitle);
    this.loaderView = root.findViewById(R.id.loaderView);
    this.orderNumber = root.findViewById(R.id.orderNumber);
    this.orderTitle = root.findViewById(R.id.orderTitle);
    this.paidBtn = root.findViewById(R.id.paidBtn);
    this.parentAnimation = root.findViewById(R.id.parentAnimation);
    this.partiallyPaidBtn = root.findViewById(R.id.partiallyPaidBtn);
    this.phoneText = root.findViewById(R.id.phoneText);
    this.postCode = root.findViewById(R.id.postCode);
    this.pricingBlock = root.findViewById(R.id.pricingBlock);
    this.progressBar = root.findViewById(R.id.progressBar);
    this.receivedDate = root.findViewById(R.id.receivedDate);
    // rootView is the view with id rootView inside the layout. The view passed to bind is what
    // getRoot returns, and the two are the same view only if the root itself carries that id.
    this.rootView = root.findViewById(R.id.rootView);
    this.state = root.findViewById(R.id.state);
    this.statusBlock = root.findViewById(R.id.statusBlock);
    this.streetAddress = root.findViewById(R.id.streetAddress);
    this.suburb = root.findViewById(R.id.suburb);
    this.supplierBlock = root.findViewById(R.id.supplierBlock);
    this.titleOrder = root.findViewById(R.id.titleOrder);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.unpaidBtn = root.findViewById(R.id.unpaidBtn);
  }

  @NonNull
  public static ActivityEditOrderBinding bind(@NonNull View root) {
    // Makes a new binding on every call and caches nothing on the view, so binding one root twice
    // repeats all lookups and yields two separate objects. The caller inflates the layout first,
    // for example through setContentView, and passes its root.
    return new ActivityEditOrderBinding(root);
  }
}
