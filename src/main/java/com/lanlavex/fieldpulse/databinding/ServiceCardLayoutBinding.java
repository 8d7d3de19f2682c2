/*
 * Binds the views of the service_card_layout resource to typed fields, so callers can reach each
 * one without their own lookups. Callers get an instance from inflate, which builds the view tree
 * and passes its root on, or from bind with a root they already hold. bind calls findViewById once
 * per field, in field order, and hands every found view to the private constructor, which only
 * stores them. If any lookup returns null, no instance is made and a NullPointerException names
 * the missing ID, so each public field of a built instance refers to a view found under that root.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * All references are final and fixed when bind runs; nothing is looked up again later, so a view
 * that is removed from or replaced in the tree afterwards is still the one these fields point to.
 */
public final class ServiceCardLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is private and reached only through getRoot,
   * which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.arrow_time; an ID's name and its field's name differ only in style (snake_case
   * to camelCase), which matters when searching the layout for a field.
   */
  @NonNull
  public final ImageView arrowTime;

  @NonNull
  public final LinearLayout block2;

  @NonNull
  public final Button btnLinkSWMS;

  /**
   * Bound from R.id.btn_note and typed TextView, so only TextView methods are reachable through it
   * without a cast.
   */
  @NonNull
  public final TextView btnNote;

  /**
   * This and the next four RadioButton fields are each bound from an ID spelled the same as the
   * field, for example R.id.btnStatusCanceled.
   */
  @NonNull
  public final RadioButton btnStatusCanceled;

  @NonNull
  public final RadioButton btnStatusCompleted;

  @NonNull
  public final RadioButton btnStatusInProgress;

  @NonNull
  public final RadioButton btnStatusNew;

  @NonNull
  public final RadioButton btnStatusPending;

  @NonNull
  public final Button buttonSwmsCopy;

  @NonNull
  public final Button buttonSwmsEmail;

  @NonNull
  public final Button buttonSwmsView;

  /**
   * cardCustomer, cardHazard and cardView are all CardView from androidx.cardview, so the layout
   * must use that class or a subclass for the typed lookup to hold.
   */
  @NonNull
  public final CardView cardCustomer;

  @NonNull
  public final CardView cardHazard;

  /**
   * Bound from R.id.card_view.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Bound from R.id.create_at.
   */
  @NonNull
  public final TextView createAt;

  @NonNull
  public final FrameLayout customerBlock;

  @NonNull
  public final LinearLayout customerFields;

  @NonNull
  public final TextView customerHint;

  /**
   * Typed as plain View, like dividerNote and dividerProject, so only View methods such as
   * visibility are reachable through it.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerNote;

  @NonNull
  public final View dividerProject;

  @NonNull
  public final ImageView icDuration;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final ImageView icNote;

  @NonNull
  public final ImageView icTag;

  @NonNull
  public final ImageView icTeam;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final ImageView imgPaid;

  @NonNull
  public final LinearLayout layoutDuration;

  @NonNull
  public final FrameLayout layoutHazard;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final LinearLayout layoutTeam;

  @NonNull
  public final LinearLayout layoutTxtTime;

  @NonNull
  public final ImageView messageBtn;

  /**
   * Bound through com.engage.engage.R.id.parentLayout rather than this package's R; see the
   * matching lookup in bind.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView phoneBtn;

  @NonNull
  public final FrameLayout priceBlock;

  @NonNull
  public final FrameLayout primaryNumberBlock;

  @NonNull
  public final FrameLayout projectBlock;

  @NonNull
  public final TextView projectHint;

  @NonNull
  public final TextView serviceHint3;

  @NonNull
  public final FrameLayout serviceUpdateProgressLayout;

  /**
   * Bound from R.id.statusLayout and typed RadioGroup, unlike the LinearLayout and FrameLayout
   * blocks around it.
   */
  @NonNull
  public final RadioGroup statusLayout;

  @NonNull
  public final LinearLayout swmsBlock;

  /**
   * FlexboxLayout comes from the com.google.android.flexbox library, so that dependency must stay
   * on the classpath for this class to load.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final LinearLayout tagsView;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout titleBlock;

  @NonNull
  public final TextView titleService;

  @NonNull
  public final TextView titleSwms;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPrimaryNumber;

  @NonNull
  public final TextView txtProjectName;

  /**
   * Bound from R.id.txt_team and typed EditText, as is txtTime below, so both expose editable text
   * rather than plain TextView text.
   */
  @NonNull
  public final EditText txtTeam;

  @NonNull
  public final EditText txtTime;

  /**
   * Arguments are positional and many share a type (TextView, ImageView, LinearLayout), so a
   * reordered argument in bind's call still compiles but fills the wrong field; the order here
   * must match the call in bind.
   */
  private ServiceCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowTime,
      @NonNull LinearLayout block2, @NonNull Button btnLinkSWMS, @NonNull TextView btnNote,
      @NonNull RadioButton btnStatusCanceled, @NonNull RadioButton btnStatusCompleted,
      @NonNull RadioButton btnStatusInProgress, @NonNull RadioButton btnStatusNew,
      @NonNull RadioButton btnStatusPending, @NonNull Button buttonSwmsCopy,
      @NonNull Button buttonSwmsEmail, @NonNull Button buttonSwmsView,
      @NonNull CardView cardCustomer, @NonNull CardView cardHazard, @NonNull CardView cardView,
      @NonNull TextView createAt, @NonNull FrameLayout customerBlock,
      @NonNull LinearLayout customerFields, @NonNull TextView customerHint, @NonNull View divider3,
      @NonNull View dividerNote, @NonNull View dividerProject, @NonNull ImageView icDuration,
      @NonNull ImageView icLocation, @NonNull ImageView icNote, @NonNull ImageView icTag,
      @NonNull ImageView icTeam, @NonNull ImageView icTime, @NonNull ImageView imgPaid,
      @NonNull LinearLayout layoutDuration, @NonNull FrameLayout layoutHazard,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutNote,
      @NonNull LinearLayout layoutTeam, @NonNull LinearLayout layoutTxtTime,
      @NonNull ImageView messageBtn, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView phoneBtn, @NonNull FrameLayout priceBlock,
      @NonNull FrameLayout primaryNumberBlock, @NonNull FrameLayout projectBlock,
      @NonNull TextView projectHint, @NonNull TextView serviceHint3,
      @NonNull FrameLayout serviceUpdateProgressLayout, @NonNull RadioGroup statusLayout,
      @NonNull LinearLayout swmsBlock, @NonNull FlexboxLayout tagLayout,
      @NonNull LinearLayout tagsView, @NonNull LinearLayout teamLayout,
      @NonNull LinearLayout timeLayout, @NonNull LinearLayout titleBlock,
      @NonNull TextView titleService, @NonNull TextView titleSwms,
      @NonNull TextView txtCustomerName, @NonNull TextView txtDuration,
      @NonNull TextView txtLocation, @NonNull TextView txtNote, @NonNull TextView txtPrice,
      @NonNull TextView txtPrimaryNumber, @NonNull TextView txtProjectName,
      @NonNull EditText txtTeam, @NonNull EditText txtTime) {
    // No null checks are made here; @NonNull holds because the constructor is private and bind,
    // its one caller in this class, passes only views it has already checked.
    this.rootView = rootView;
    this.arrowTime = arrowTime;
    this.block2 = block2;
    this.btnLinkSWMS = btnLinkSWMS;
    this.btnNote = btnNote;
    this.btnStatusCanceled = btnStatusCanceled;
    this.btnStatusCompleted = btnStatusCompleted;
    this.btnStatusInProgress = btnStatusInProgress;
    this.btnStatusNew = btnStatusNew;
    this.btnStatusPending = btnStatusPending;
    this.buttonSwmsCopy = buttonSwmsCopy;
    this.buttonSwmsEmail = buttonSwmsEmail;
    this.buttonSwmsView = buttonSwmsView;
    this.cardCustomer = cardCustomer;
    this.cardHazard = cardHazard;
    this.cardView = cardView;
    this.createAt = createAt;
    this.customerBlock = customerBlock;
    this.customerFields = customerFields;
    this.customerHint = customerHint;
    this.divider3 = divider3;
    this.dividerNote = dividerNote;
    this.dividerProject = dividerProject;
    this.icDuration = icDuration;
    this.icLocation = icLocation;
    this.icNote = icNote;
    this.icTag = icTag;
    this.icTeam = icTeam;
    this.icTime = icTime;
    this.imgPaid = imgPaid;
    this.layoutDuration = layoutDuration;
    this.layoutHazard = layoutHazard;
    this.layoutLocation = layoutLocation;
    this.layoutNote = layoutNote;
    this.layoutTeam = layoutTeam;
    this.layoutTxtTime = layoutTxtTime;
    this.messageBtn = messageBtn;
    this.parentLayout = parentLayout;
    this.phoneBtn = phoneBtn;
    this.priceBlock = priceBlock;
    this.primaryNumberBlock = primaryNumberBlock;
    this.projectBlock = projectBlock;
    this.projectHint = projectHint;
    this.serviceHint3 = serviceHint3;
    this.serviceUpdateProgressLayout = serviceUpdateProgressLayout;
    this.statusLayout = statusLayout;
    this.swmsBlock = swmsBlock;
    this.tagLayout = tagLayout;
    this.tagsView = tagsView;
    this.teamLayout = teamLayout;
    this.timeLayout = timeLayout;
    this.titleBlock = titleBlock;
    this.titleService = titleService;
    this.titleSwms = titleSwms;
    this.txtCustomerName = txtCustomerName;
    this.txtDuration = txtDuration;
    this.txtLocation = txtLocation;
    this.txtNote = txtNote;
    this.txtPrice = txtPrice;
    this.txtPrimaryNumber = txtPrimaryNumber;
    this.txtProjectName = txtProjectName;
    this.txtTeam = txtTeam;
    this.txtTime = txtTime;
  }

  /**
   * Returns the same root view on every call, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * container; the caller must add it to a parent itself if it is to be shown.
   */
  @NonNull
  public static ServiceCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and parent
   * null, parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ServiceCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with parent non-null the inflater still builds layout
    // params from it, and inflate returns the layout's own root, whereas passing true would return
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.service_card_layout, parent, false);
    // Attaching is done by hand after inflation, so root (not parent) is what reaches bind either
    // way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw; when attachToParent was true, root has by then already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the IDs below, not only one made by inflate;
   * findViewById checks rootView itself and then its descendants, returning the first match for
   * each ID.
   */
  @NonNull
  public static ServiceCardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path with id
    // still holding the ID that failed.
    missingId: {
      // id is set before each lookup so that, on a break, it names exactly the view that was not
      // found; moving a lookup above its id assignment would report the previous ID instead.
      id = R.id.arrow_time;
      ImageView arrowTime = rootView.findViewById(id);
      if (arrowTime == null) {
        break missingId;
      }

      id = R.id.block2;
      LinearLayout block2 = rootView.findViewById(id);
      if (block2 == null) {
        break missingId;
      }

      id = R.id.btnLinkSWMS;
      Button btnLinkSWMS = rootView.findViewById(id);
      if (btnLinkSWMS == null) {
        break missingId;
      }

      id = R.id.btn_note;
      TextView btnNote = rootView.findViewById(id);
      if (btnNote == null) {
        break missingId;
      }

      id = R.id.btnStatusCanceled;
      RadioButton btnStatusCanceled = rootView.findViewById(id);
      if (btnStatusCanceled == null) {
        break missingId;
      }

      id = R.id.btnStatusCompleted;
      RadioButton btnStatusCompleted = rootView.findViewById(id);
      if (btnStatusCompleted == null) {
        break missingId;
      }

      id = R.id.btnStatusInProgress;
      RadioButton btnStatusInProgress = rootView.findViewById(id);
      if (btnStatusInProgress == null) {
        break missingId;
      }

      id = R.id.btnStatusNew;
      RadioButton btnStatusNew = rootView.findViewById(id);
      if (btnStatusNew == null) {
        break missingId;
      }

      id = R.id.btnStatusPending;
      RadioButton btnStatusPending = rootView.findViewById(id);
      if (btnStatusPending == null) {
        break missingId;
      }

      id = R.id.buttonSwmsCopy;
      Button buttonSwmsCopy = rootView.findViewById(id);
      if (buttonSwmsCopy == null) {
        break missingId;
      }

      id = R.id.buttonSwmsEmail;
      Button buttonSwmsEmail = rootView.findViewById(id);
      if (buttonSwmsEmail == null) {
        break missingId;
      }

      id = R.id.buttonSwmsView;
      Button buttonSwmsView = rootView.findViewById(id);
      if (buttonSwmsView == null) {
        break missingId;
      }

      id = R.id.cardCustomer;
      CardView cardCustomer = rootView.findViewById(id);
      if (cardCustomer == null) {
        break missingId;
      }

      id = R.id.cardHazard;
      CardView cardHazard = rootView.findViewById(id);
      if (cardHazard == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.create_at;
      TextView createAt = rootView.findViewById(id);
      if (createAt == null) {
        break missingId;
      }

      id = R.id.customer_block;
      FrameLayout customerBlock = rootView.findViewById(id);
      if (customerBlock == null) {
        break missingId;
      }

      id = R.id.customer_fields;
      LinearLayout customerFields = rootView.findViewById(id);
      if (customerFields == null) {
        break missingId;
      }

      id = R.id.customer_hint;
      TextView customerHint = rootView.findViewById(id);
      if (customerHint == null) {
        break missingId;
      }

      // This ID is read from com.engage.engage.R rather than this package's R, as are
      // parentLayout, tagLayout, tagsView and txt_location below; the layout must still hold a
      // view carrying that ID value or bind stops here.
      id = com.engage.engage.R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.dividerNote;
      View dividerNote = rootView.findViewById(id);
      if (dividerNote == null) {
        break missingId;
      }

      id = R.id.divider_project;
      View dividerProject = rootView.findViewById(id);
      if (dividerProject == null) {
        break missingId;
      }

      id = R.id.ic_duration;
      ImageView icDuration = rootView.findViewById(id);
      if (icDuration == null) {
        break missingId;
      }

      id = R.id.ic_location;
      ImageView icLocation = rootView.findViewById(id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.ic_note;
      ImageView icNote = rootView.findViewById(id);
      if (icNote == null) {
        break missingId;
      }

      id = R.id.ic_tag;
      ImageView icTag = rootView.findViewById(id);
      if (icTag == null) {
        break missingId;
      }

      id = R.id.ic_team;
      ImageView icTeam = rootView.findViewById(id);
      if (icTeam == null) {
        break missingId;
      }

      id = R.id.ic_time;
      ImageView icTime = rootView.findViewById(id);
      if (icTime == null) {
        break missingId;
      }

      id = R.id.imgPaid;
      ImageView imgPaid = rootView.findViewById(id);
      if (imgPaid == null) {
        break missingId;
      }

      id = R.id.layout_duration;
      LinearLayout layoutDuration = rootView.findViewById(id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R.id.layout_hazard;
      FrameLayout layoutHazard = rootView.findViewById(id);
      if (layoutHazard == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = rootView.findViewById(id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_note;
      LinearLayout layoutNote = rootView.findViewById(id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layout_team;
      LinearLayout layoutTeam = rootView.findViewById(id);
      if (layoutTeam == null) {
        break missingId;
      }

      id = R.id.layout_txt_time;
      LinearLayout layoutTxtTime = rootView.findViewById(id);
      if (layoutTxtTime == null) {
        break missingId;
      }

      id = R.id.message_btn;
      ImageView messageBtn = rootView.findViewById(id);
      if (messageBtn == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.parentLayout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.phone_btn;
      ImageView phoneBtn = rootView.findViewById(id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.price_block;
      FrameLayout priceBlock = rootView.findViewById(id);
      if (priceBlock == null) {
        break missingId;
      }

      id = R.id.primary_number_block;
      FrameLayout primaryNumberBlock = rootView.findViewById(id);
      if (primaryNumberBlock == null) {
        break missingId;
      }

      id = R.id.project_block;
      FrameLayout projectBlock = rootView.findViewById(id);
      if (projectBlock == null) {
        break missingId;
      }

      id = R.id.project_hint;
      TextView projectHint = rootView.findViewById(id);
      if (projectHint == null) {
        break missingId;
      }

      id = R.id.serviceHint3;
      TextView serviceHint3 = rootView.findViewById(id);
      if (serviceHint3 == null) {
        break missingId;
      }

      id = R.id.serviceUpdateProgressLayout;
      FrameLayout serviceUpdateProgressLayout = rootView.findViewById(id);
      if (serviceUpdateProgressLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      RadioGroup statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.swms_block;
      LinearLayout swmsBlock = rootView.findViewById(id);
      if (swmsBlock == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.tagLayout;
      // The declared type is enforced by the assignment: a view found under this ID that is not a
      // FlexboxLayout causes a ClassCastException, not the missing-view exception.
      FlexboxLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.tagsView;
      LinearLayout tagsView = rootView.findViewById(id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.team_layout;
      LinearLayout teamLayout = rootView.findViewById(id);
      if (teamLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.titleBlock;
      LinearLayout titleBlock = rootView.findViewById(id);
      if (titleBlock == null) {
        break missingId;
      }

      id = R.id.title_service;
      TextView titleService = rootView.findViewById(id);
      if (titleService == null) {
        break missingId;
      }

      id = R.id.title_swms;
      TextView titleSwms = rootView.findViewById(id);
      if (titleSwms == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = rootView.findViewById(id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.txt_location;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = rootView.findViewById(id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPrimaryNumber;
      TextView txtPrimaryNumber = rootView.findViewById(id);
      if (txtPrimaryNumber == null) {
        break missingId;
      }

      id = R.id.txtProjectName;
      TextView txtProjectName = rootView.findViewById(id);
      if (txtProjectName == null) {
        break missingId;
      }

      id = R.id.txt_team;
      EditText txtTeam = rootView.findViewById(id);
      if (txtTeam == null) {
        break missingId;
      }

      id = R.id.txt_time;
      EditText txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all 62 lookups returned non-null; the cast requires the root itself to
      // be a LinearLayout, otherwise a ClassCastException is thrown after every lookup has already
      // succeeded.
      return new ServiceCardLayoutBinding((LinearLayout) rootView, arrowTime, block2, btnLinkSWMS,
          btnNote, btnStatusCanceled, btnStatusCompleted, btnStatusInProgress, btnStatusNew,
          btnStatusPending, buttonSwmsCopy, buttonSwmsEmail, buttonSwmsView, cardCustomer, cardHazard,
          cardView, createAt, customerBlock, customerFields, customerHint, divider3, dividerNote,
          dividerProject, icDuration, icLocation, icNote, icTag, icTeam, icTime, imgPaid,
          layoutDuration, layoutHazard, layoutLocation, layoutNote, layoutTeam, layoutTxtTime,
          messageBtn, parentLayout, phoneBtn, priceBlock, primaryNumberBlock, projectBlock,
          projectHint, serviceHint3, serviceUpdateProgressLayout, statusLayout, swmsBlock, tagLayout,
          tagsView, teamLayout, timeLayout, titleBlock, titleService, titleSwms, txtCustomerName,
          txtDuration, txtLocation, txtNote, txtPrice, txtPrimaryNumber, txtProjectName, txtTeam,
          txtTime);
    }
    // Example: if arrow_time is found but block2 is not, id holds R.id.block2 when the break runs,
    // and getResourceName turns it into a name of the form package:id/block2; an ID the resources
    // cannot resolve makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a custom type, so callers that catch it cannot tell a
    // missing view from other null errors except by its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
