/*
 * Binds the views of the activity_edit_project layout to typed public fields, so callers reach
 * each widget without repeated lookups. An instance can be obtained in two ways: inflate builds
 * the layout and passes it to bind, or a caller passes an already inflated root straight to bind.
 * bind looks up each required view under that root in a fixed order. It then either builds the
 * binding from all of them or throws, naming the first id it could not find. All fields refer to
 * views inside the single tree returned by getRoot.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.andexert.library.RippleView;
import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.core.ui.view.AddressEditText;
import com.lanlavex.fieldpulse.core.ui.view.CustomTextInputLayout;

/**
 * Immutable holder: every field is final and is assigned once by the private constructor. The only
 * code that calls that constructor is bind, which checks each view for null first.
 */
public final class ActivityEditProjectBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is kept private and exposed through getRoot, which
   * narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addCustomer;

  @NonNull
  public final LinearLayout additionalFieldBlock;

  @NonNull
  public final LinearLayout additionalFieldLayout;

  @NonNull
  public final TextView assignmentHint;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final RippleView customerRipple;

  @NonNull
  public final TextView detailsHint;

  @NonNull
  public final View divider1;

  /**
   * Members are ordered lexically by name, so divider10 sorts before divider2. bind checks views
   * in this same order, and that order decides which missing view gets reported when several are
   * absent.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final RippleView endDateRipple;

  @NonNull
  public final View endTimeDivider;

  @NonNull
  public final TextView hintCustomer;

  @NonNull
  public final TextView hintEndDate;

  @NonNull
  public final TextView hintNotes;

  @NonNull
  public final TextView hintStartDate;

  @NonNull
  public final ImageView icTeams;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView location;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView mEndDateText;

  @NonNull
  public final TextView mStartDateText;

  @NonNull
  public final LinearLayout notesLayout;

  @NonNull
  public final RippleView notesRipple;

  @NonNull
  public final RelativeLayout percentageLayout;

  @NonNull
  public final RippleView percentageRipple;

  @NonNull
  public final RippleView startDateRipple;

  @NonNull
  public final LinearLayout statusBlock;

  @NonNull
  public final RippleView statusRipple;

  @NonNull
  public final RippleView teamAssignmentRipple;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtCompletionPercentage;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final LinearLayout txtCustomerNameLayout;

  @NonNull
  public final LinearLayout txtEndTimeLayout;

  @NonNull
  public final AddressEditText txtLocationLayout;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final AppCompatEditText txtProjectDescription;

  @NonNull
  public final CustomTextInputLayout txtProjectDescriptionLayout;

  @NonNull
  public final AppCompatEditText txtProjectName;

  @NonNull
  public final CustomTextInputLayout txtProjectNameLayout;

  @NonNull
  public final LinearLayout txtStartTimeLayout;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final AppCompatEditText txtTeams;

  @NonNull
  public final CustomTextInputLayout txtTeamsLayout;

  /**
   * Performs no checks of its own and relies on bind to pass non-null views. The parameter order
   * must match the argument list in bind exactly. Several neighbouring parameters share a type
   * (the divider Views, the RippleViews, the LinearLayouts), so a swap would still compile but
   * wire the wrong view to a field.
   */
  private ActivityEditProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addCustomer, @NonNull LinearLayout additionalFieldBlock,
      @NonNull LinearLayout additionalFieldLayout, @NonNull TextView assignmentHint,
      @NonNull LinearLayout customerLayout, @NonNull RippleView customerRipple,
      @NonNull TextView detailsHint, @NonNull View divider1, @NonNull View divider10,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull RippleView endDateRipple, @NonNull View endTimeDivider, @NonNull TextView hintCustomer,
      @NonNull TextView hintEndDate, @NonNull TextView hintNotes, @NonNull TextView hintStartDate,
      @NonNull ImageView icTeams, @NonNull ImageView icTime, @NonNull LinearLayout linearLayout,
      @NonNull ImageView location, @NonNull RelativeLayout locationLayout,
      @NonNull TextView mEndDateText, @NonNull TextView mStartDateText,
      @NonNull LinearLayout notesLayout, @NonNull RippleView notesRipple,
      @NonNull RelativeLayout percentageLayout, @NonNull RippleView percentageRipple,
      @NonNull RippleView startDateRipple, @NonNull LinearLayout statusBlock,
      @NonNull RippleView statusRipple, @NonNull RippleView teamAssignmentRipple,
      @NonNull TextView textView8, @NonNull Toolbar toolbar,
      @NonNull EditText txtCompletionPercentage, @NonNull TextView txtCustomerName,
      @NonNull LinearLayout txtCustomerNameLayout, @NonNull LinearLayout txtEndTimeLayout,
      @NonNull AddressEditText txtLocationLayout, @NonNull TextView txtNotes,
      @NonNull AppCompatEditText txtProjectDescription,
      @NonNull CustomTextInputLayout txtProjectDescriptionLayout,
      @NonNull AppCompatEditText txtProjectName,
      @NonNull CustomTextInputLayout txtProjectNameLayout,
      @NonNull LinearLayout txtStartTimeLayout, @NonNull TextView txtStatus,
      @NonNull AppCompatEditText txtTeams, @NonNull CustomTextInputLayout txtTeamsLayout) {
    this.rootView = rootView;
    this.addCustomer = addCustomer;
    this.additionalFieldBlock = additionalFieldBlock;
    this.additionalFieldLayout = additionalFieldLayout;
    this.assignmentHint = assignmentHint;
    this.customerLayout = customerLayout;
    this.customerRipple = customerRipple;
    this.detailsHint = detailsHint;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.endDateRipple = endDateRipple;
    this.endTimeDivider = endTimeDivider;
    this.hintCustomer = hintCustomer;
    this.hintEndDate = hintEndDate;
    this.hintNotes = hintNotes;
    this.hintStartDate = hintStartDate;
    this.icTeams = icTeams;
    this.icTime = icTime;
    this.linearLayout = linearLayout;
    this.location = location;
    this.locationLayout = locationLayout;
    this.mEndDateText = mEndDateText;
    this.mStartDateText = mStartDateText;
    this.notesLayout = notesLayout;
    this.notesRipple = notesRipple;
    this.percentageLayout = percentageLayout;
    this.percentageRipple = percentageRipple;
    this.startDateRipple = startDateRipple;
    this.statusBlock = statusBlock;
    this.statusRipple = statusRipple;
    this.teamAssignmentRipple = teamAssignmentRipple;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.txtCompletionPercentage = txtCompletionPercentage;
    this.txtCustomerName = txtCustomerName;
    this.txtCustomerNameLayout = txtCustomerNameLayout;
    this.txtEndTimeLayout = txtEndTimeLayout;
    this.txtLocationLayout = txtLocationLayout;
    this.txtNotes = txtNotes;
    this.txtProjectDescription = txtProjectDescription;
    this.txtProjectDescriptionLayout = txtProjectDescriptionLayout;
    this.txtProjectName = txtProjectName;
    this.txtProjectNameLayout = txtProjectNameLayout;
    this.txtStartTimeLayout = txtStartTimeLayout;
    this.txtStatus = txtStatus;
    this.txtTeams = txtTeams;
    this.txtTeamsLayout = txtTeamsLayout;
  }

  /**
   * Returns the same RelativeLayout that bind cast and stored, not a new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params from, so the layout_
   * attributes on the root element are not applied. The result is the same as calling
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityEditProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the inflated view.
   */
  @NonNull
  public static ActivityEditProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A non-null parent is still used to generate matching layout params for that root.
    View root = inflater.inflate(R.layout.activity_edit_project, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root, which is what bind
    // expects to cast to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException if the layout lacks any required view; nothing is attached or
    // returned differently in that case except that the view may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the layout's ids, whether it came from inflate or from
   * elsewhere. The view must be a RelativeLayout, and every required id must resolve to a non-null
   * view of the declared type. Each lookup is done once, so the fields hold whatever views exist
   * at call time; views added later are not picked up.
   */
  @NonNull
  public static ActivityEditProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // throw below. The return inside the block is reached only when every lookup succeeded, and
    // falling out of the block can only happen through a break.
    missingId: {
      // Assigning id before the first possible break gives it a definite value wherever the code
      // exits the block, which Java requires for its use after the block.
      id = R.id.add_customer;
      // findViewById searches rootView and its descendants. If an id occurs more than once in the
      // tree, only one of those views is bound.
      ImageView addCustomer = rootView.findViewById(R.id.add_customer);
      if (addCustomer == null) {
        break missingId;
      }

      // The id assignment and the lookup on the next line must name the same constant. If they
      // drift apart, a missing view would be reported under the wrong name.
      id = R.id.additionalFieldBlock;
      LinearLayout additionalFieldBlock = rootView.findViewById(R.id.additionalFieldBlock);
      if (additionalFieldBlock == null) {
        break missingId;
      }

      id = R.id.additionalFieldLayout;
      LinearLayout additionalFieldLayout = rootView.findViewById(R.id.additionalFieldLayout);
      if (additionalFieldLayout == null) {
        break missingId;
      }

      // The resource id is assignment_hint while the field is assignmentHint. Renaming the id in
      // the layout means changing both lines here, not the field name.
      id = R.id.assignment_hint;
      TextView assignmentHint = rootView.findViewById(R.id.assignment_hint);
      if (assignmentHint == null) {
        break missingId;
      }

      id = R.id.customerLayout;
      LinearLayout customerLayout = rootView.findViewById(R.id.customerLayout);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.customerRipple;
      RippleView customerRipple = rootView.findViewById(R.id.customerRipple);
      if (customerRipple == null) {
        break missingId;
      }

      id = R.id.details_hint;
      TextView detailsHint = rootView.findViewById(R.id.details_hint);
      if (detailsHint == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = rootView.findViewById(R.id.divider10);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(R.id.divider3);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(R.id.divider4);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(R.id.divider5);
      if (divider5 == null) {
        break missingId;
      }

      // RippleView lookups come from an external library type. If the layout declares some other
      // class under this id, the implicit cast on assignment throws ClassCastException instead of
      // the missing-view exception.
      id = R.id.endDateRipple;
      RippleView endDateRipple = rootView.findViewById(R.id.endDateRipple);
      if (endDateRipple == null) {
        break missingId;
      }

      id = R.id.end_time_divider;
      View endTimeDivider = rootView.findViewById(R.id.end_time_divider);
      if (endTimeDivider == null) {
        break missingId;
      }

      id = R.id.hint_customer;
      TextView hintCustomer = rootView.findViewById(R.id.hint_customer);
      if (hintCustomer == null) {
        break missingId;
      }

      id = R.id.hint_end_date;
      TextView hintEndDate = rootView.findViewById(R.id.hint_end_date);
      if (hintEndDate == null) {
        break missingId;
      }

      id = R.id.hint_notes;
      TextView hintNotes = rootView.findViewById(R.id.hint_notes);
      if (hintNotes == null) {
        break missingId;
      }

      id = R.id.hint_start_date;
      TextView hintStartDate = rootView.findViewById(R.id.hint_start_date);
      if (hintStartDate == null) {
        break missingId;
      }

      id = R.id.ic_teams;
      ImageView icTeams = rootView.findViewById(R.id.ic_teams);
      if (icTeams == null) {
        break missingId;
      }

      id = R.id.ic_time;
      ImageView icTime = rootView.findViewById(R.id.ic_time);
      if (icTime == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = rootView.findViewById(R.id.location);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = rootView.findViewById(R.id.location_layout);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.mEndDateText;
      TextView mEndDateText = rootView.findViewById(R.id.mEndDateText);
      if (mEndDateText == null) {
        break missingId;
      }

      id = R.id.mStartDateText;
      TextView mStartDateText = rootView.findViewById(R.id.mStartDateText);
      if (mStartDateText == null) {
        break missingId;
      }

      id = R.id.notesLayout;
      LinearLayout notesLayout = rootView.findViewById(R.id.notesLayout);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.notesRipple;
      RippleView notesRipple = rootView.findViewById(R.id.notesRipple);
      if (notesRipple == null) {
        break missingId;
      }

      id = R.id.percentageLayout;
      RelativeLayout percentageLayout = rootView.findViewById(R.id.percentageLayout);
      if (percentageLayout == null) {
        break missingId;
      }

      id = R.id.percentageRipple;
      RippleView percentageRipple = rootView.findViewById(R.id.percentageRipple);
      if (percentageRipple == null) {
        break missingId;
      }

      id = R.id.startDateRipple;
      RippleView startDateRipple = rootView.findViewById(R.id.startDateRipple);
      if (startDateRipple == null) {
        break missingId;
      }

      id = R.id.statusBlock;
      LinearLayout statusBlock = rootView.findViewById(R.id.statusBlock);
      if (statusBlock == null) {
        break missingId;
      }

      id = R.id.statusRipple;
      RippleView statusRipple = rootView.findViewById(R.id.statusRipple);
      if (statusRipple == null) {
        break missingId;
      }

      id = R.id.teamAssignmentRipple;
      RippleView teamAssignmentRipple = rootView.findViewById(R.id.teamAssignmentRipple);
      if (teamAssignmentRipple == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      // Example of the ordering rule: if both toolbar and txtStatus were absent, the error would
      // name toolbar, because it is checked first.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCompletionPercentage;
      EditText txtCompletionPercentage = rootView.findViewById(R.id.txtCompletionPercentage);
      if (txtCompletionPercentage == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = rootView.findViewById(R.id.txtCustomerName);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtCustomerNameLayout;
      LinearLayout txtCustomerNameLayout = rootView.findViewById(R.id.txtCustomerNameLayout);
      if (txtCustomerNameLayout == null) {
        break missingId;
      }

      id = R.id.txt_end_time_layout;
      LinearLayout txtEndTimeLayout = rootView.findViewById(R.id.txt_end_time_layout);
      if (txtEndTimeLayout == null) {
        break missingId;
      }

      id = R.id.txtLocationLayout;
      // findViewById is generic, so the declared type AddressEditText is enforced only by the
      // implicit cast on assignment. A view of another class under this id fails with
      // ClassCastException, not the missing-view message.
      AddressEditText txtLocationLayout = rootView.findViewById(R.id.txtLocationLayout);
      if (txtLocationLayout == null) {
        break missingId;
      }

      id = R.id.txtNotes;
      TextView txtNotes = rootView.findViewById(R.id.txtNotes);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txtProjectDescription;
      AppCompatEditText txtProjectDescription = rootView.findViewById(R.id.txtProjectDescription);
      if (txtProjectDescription == null) {
        break missingId;
      }

      id = R.id.txtProjectDescriptionLayout;
      // Both text-input wrappers use the project's CustomTextInputLayout, so the layout must
      // declare that exact class (or a subclass) for these ids.
      CustomTextInputLayout txtProjectDescriptionLayout = rootView.findViewById(R.id.txtProjectDescriptionLayout);
      if (txtProjectDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.txtProjectName;
      AppCompatEditText txtProjectName = rootView.findViewById(R.id.txtProjectName);
      if (txtProjectName == null) {
        break missingId;
      }

      id = R.id.txtProjectNameLayout;
      CustomTextInputLayout txtProjectNameLayout = rootView.findViewById(R.id.txtProjectNameLayout);
      if (txtProjectNameLayout == null) {
        break missingId;
      }

      id = R.id.txt_start_time_layout;
      LinearLayout txtStartTimeLayout = rootView.findViewById(R.id.txt_start_time_layout);
      if (txtStartTimeLayout == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(R.id.txtStatus);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTeams;
      AppCompatEditText txtTeams = rootView.findViewById(R.id.txtTeams);
      if (txtTeams == null) {
        break missingId;
      }

      // Last lookup. Its id is snake_case (txt_teams_layout) while the field is txtTeamsLayout,
      // matching the pattern seen at add_customer and assignment_hint.
      id = R.id.txt_teams_layout;
      CustomTextInputLayout txtTeamsLayout = rootView.findViewById(R.id.txt_teams_layout);
      if (txtTeamsLayout == null) {
        break missingId;
      }

      // The cast succeeds only if the caller passed the layout's top-level RelativeLayout. Any
      // other view type throws ClassCastException here, even after every child lookup succeeded.
      return new ActivityEditProjectBinding((RelativeLayout) rootView, addCustomer,
          additionalFieldBlock, additionalFieldLayout, assignmentHint, customerLayout,
          customerRipple, detailsHint, divider1, divider10, divider2, divider3, divider4, divider5,
          endDateRipple, endTimeDivider, hintCustomer, hintEndDate, hintNotes, hintStartDate,
          icTeams, icTime, linearLayout, location, locationLayout, mEndDateText, mStartDateText,
          notesLayout, notesRipple, percentageLayout, percentageRipple, startDateRipple,
          statusBlock, statusRipple, teamAssignmentRipple, textView8, toolbar,
          txtCompletionPercentage, txtCustomerName, txtCustomerNameLayout, txtEndTimeLayout,
          txtLocationLayout, txtNotes, txtProjectDescription, txtProjectDescriptionLayout,
          txtProjectName, txtProjectNameLayout, txtStartTimeLayout, txtStatus, txtTeams,
          txtTeamsLayout);
    }
    // Reached only through a break, so id holds the constant of the lookup that returned null.
    // getResourceName turns it into the package:type/entry form, for example
    // com.lanlavex.fieldpulse:id/toolbar, which reads better in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting message reads, for example, "Missing required view with ID:
    // com.lanlavex.fieldpulse:id/toolbar". Callers receive no partial binding; either all fields
    // are set or this exception propagates.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
