/*
 * Binds EditServiceActivity's view fields and event handlers to views in a layout through
 * ButterKnife's Utils lookups, and later undoes that binding. The constructor first lets the
 * parent binding handle its own views, then assigns each target field. For clickable or focusable
 * views it attaches listeners that forward to methods on the target, and it keeps those views in
 * private fields. unbind may run only once: it nulls the target's fields, detaches every listener
 * through the kept views, and calls the parent's unbind last. Several views share one handler, so
 * both the customer field and its layout reach customerClicked.
 */
package com.lanlavex.fieldpulse.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engage.engage.R;
import com.lanlavex.fieldpulse.core.ui.view.AddressEditText;
import com.lanlavex.fieldpulse.core.ui.view.CustomTextInputLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class EditServiceActivity_ViewBinding extends BaseInvoiceAutoGeneratorActivity_ViewBinding {
  /**
   * Activity whose fields are assigned here; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private EditServiceActivity target;

  /**
   * These View fields exist only so unbind can remove the listeners attached to them; each is
   * assigned once in the constructor and nulled in unbind.
   */
  private View fieldCustomerName;

  private View fieldTeam;

  private View fieldTeams;

  private View fieldStartDate;

  private View fieldStartTime;

  private View fieldEndDate;

  private View fieldEndTime;

  private View fieldServiceName;

  private View fieldAdd;

  /**
   * Kept as a plain View and cast to CompoundButton wherever its check listener is set or removed,
   * since View itself has no check-change listener.
   */
  private View focusFieldTaxSwitch;

  private View fieldItemNameLayout;

  private View fieldCustomerLayout;

  private View fieldItemList;

  private View fieldTeamLayout;

  private View fieldTeamsLayout;

  private View fieldAddTag;

  private View fieldLocation;

  private View fieldNotes;

  /**
   * Roots every lookup at the window's decor view, so the whole window is searched; the content
   * view must already be set, or the first required lookup finds nothing and throws.
   */
  public EditServiceActivity_ViewBinding(EditServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditServiceActivity_ViewBinding(EditServiceActivity target, View source) {
    // The parent binds its own fields before any of this class's; unbind reverses the order and
    // calls the parent last.
    super(target, source);

    this.target = target;

    // Each findRequiredView call throws IllegalStateException, with the description string in the
    // message, if the id is absent from source. The AsType and castView variants also throw if the
    // view has another class, so a layout that drops or retypes one of these views fails here
    // rather than at first use.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mJobNameText = Utils.findRequiredViewAsType(source, R.id.txt_job_name, "field 'mJobNameText'", EditText.class);
    // Reused for every view that needs both a field and a listener: it is looked up once, cast
    // into the target field, stored in a keeper field, then given its listeners.
    View view;
    view = Utils.findRequiredView(source, R.id.txt_customer_name, "field 'mCustomerNameText', method 'customerClicked', and method 'customerFocusChanged'");
    target.mCustomerNameText = Utils.castView(view, R.id.txt_customer_name, "field 'mCustomerNameText'", EditText.class);
    fieldCustomerName = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread runs a re-enable task it posts after the first click, so a fast double tap
    // reaches customerClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customerClicked();
      }
    });
    // The focus flag is forwarded unchanged; the same pair of handlers is attached again to the
    // customer layout further down, so either view can trigger them.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.customerFocusChanged(hasFocus);
      }
    });
    target.locationEditText = Utils.findRequiredViewAsType(source, R.id.txtLocationLayout, "field 'locationEditText'", AddressEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_team, "field 'mTeamText', method 'teamClicked', and method 'teamFocusChanged'");
    target.mTeamText = Utils.castView(view, R.id.txt_team, "field 'mTeamText'", EditText.class);
    fieldTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.teamClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.teamFocusChanged(hasFocus);
      }
    });
    // Ids here come from two R classes, the imported one and com.lanlavex.fieldpulse.R. Each id
    // must exist in the resource set its class names, or binding fails.
    target.teamMembersLayout = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.team_members_layout, "field 'teamMembersLayout'");
    view = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.txt_teams, "field 'mTeamsText', method 'teamClicked', and method 'teamFocusChanged'");
    target.mTeamsText = Utils.castView(view, com.lanlavex.fieldpulse.R.id.txt_teams, "field 'mTeamsText'", EditText.class);
    fieldTeams = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.teamClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.teamFocusChanged(hasFocus);
      }
    });
    target.mNoteText = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'mNoteText'", EditText.class);
    // Start and end date fields share dateFieldClicked, and the time fields below share
    // timeFieldClicked; passing the clicked view is what lets each handler tell start from end.
    view = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.txt_start_date, "field 'mStartDateText' and method 'dateFieldClicked'");
    target.mStartDateText = Utils.castView(view, com.lanlavex.fieldpulse.R.id.txt_start_date, "field 'mStartDateText'", TextView.class);
    fieldStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the start-date view here and the end-date view in the matching listener below.
        target.dateFieldClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.txt_start_time, "field 'mStartTimeText' and method 'timeFieldClicked'");
    target.mStartTimeText = Utils.castView(view, com.lanlavex.fieldpulse.R.id.txt_start_time, "field 'mStartTimeText'", TextView.class);
    fieldStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.timeFieldClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.txt_end_date, "field 'mEndDateText' and method 'dateFieldClicked'");
    target.mEndDateText = Utils.castView(view, com.lanlavex.fieldpulse.R.id.txt_end_date, "field 'mEndDateText'", TextView.class);
    fieldEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateFieldClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.txt_end_time, "field 'mEndTimeText' and method 'timeFieldClicked'");
    target.mEndTimeText = Utils.castView(view, com.lanlavex.fieldpulse.R.id.txt_end_time, "field 'mEndTimeText'", TextView.class);
    fieldEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.timeFieldClicked(v);
      }
    });
    target.hintEndDate = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.hint_end_date, "field 'hintEndDate'", TextView.class);
    target.hintStartDate = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.hint_start_date, "field 'hintStartDate'", TextView.class);
    // The click listener goes on the CustomTextInputLayout itself, and the lookup also checks that
    // the view has that class.
    view = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.txt_service_name_layout, "field 'txtServiceNameLayout' and method 'serviceNameClicked'");
    target.txtServiceNameLayout = Utils.castView(view, com.lanlavex.fieldpulse.R.id.txt_service_name_layout, "field 'txtServiceNameLayout'", CustomTextInputLayout.class);
    fieldServiceName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceNameClicked();
      }
    });
    // Clicks on this image are forwarded to newCustomerClicked.
    view = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.img_add, "field 'imgAdd' and method 'newCustomerClicked'");
    target.imgAdd = Utils.castView(view, com.lanlavex.fieldpulse.R.id.img_add, "field 'imgAdd'", ImageView.class);
    fieldAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newCustomerClicked();
      }
    });
    target.hintItemName = Utils.findRequiredViewAsType(source, R.id.hint_item_name, "field 'hintItemName'", TextView.class);
    target.txtItemName = Utils.findRequiredViewAsType(source, R.id.txt_item_name, "field 'txtItemName'", TextView.class);
    target.txtUnitPrice = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.txt_unit_price, "field 'txtUnitPrice'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.switch_taxed, "field 'switchTaxed' and method 'switchTaxChanged'");
    target.switchTaxed = Utils.castView(view, R.id.switch_taxed, "field 'switchTaxed'", SwitchMaterial.class);
    // The switch reports check changes rather than clicks, passing the new state and the switch
    // itself; the cast holds because castView has already confirmed a SwitchMaterial, which is a
    // CompoundButton.
    focusFieldTaxSwitch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.switchTaxChanged(isChecked, button);
      }
    });
    // Fields bound from here down to the hazard divider get no listeners, so unbind only has to
    // null them on the target.
    target.switchAutoGenerateInvoice = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.switch_auto_generate_invoice, "field 'switchAutoGenerateInvoice'", SwitchMaterial.class);
    target.additionalFieldLayout = Utils.findRequiredViewAsType(source, R.id.additional_field_layout, "field 'additionalFieldLayout'", LinearLayout.class);
    target.additionalFieldBlock = Utils.findRequiredViewAsType(source, R.id.additional_field_block, "field 'additionalFieldBlock'", LinearLayout.class);
    target.projectLayout = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.projectLayout, "field 'projectLayout'", LinearLayout.class);
    target.txtProjectName = Utils.findRequiredViewAsType(source, R.id.txt_project, "field 'txtProjectName'", EditText.class);
    // findRequiredView without a type checks only that the view exists, so any View subclass at
    // these ids is accepted.
    target.divider18 = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.divider18, "field 'divider18'");
    target.rootView = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.root_view, "field 'rootView'");
    target.tagsView = Utils.findRequiredViewAsType(source, R.id.tagsView, "field 'tagsView'", RelativeLayout.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'tagLayout'", FlexboxLayout.class);
    target.btnLinkSWMS = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.btnLinkSWMS, "field 'btnLinkSWMS'", Button.class);
    target.btnCreateSWMS = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.btnCreateSWMS, "field 'btnCreateSWMS'", Button.class);
    target.titleHazard = Utils.findRequiredViewAsType(source, com.lanlavex.fieldpulse.R.id.title_hazard, "field 'titleHazard'", TextView.class);
    target.layoutHazard = Utils.findRequiredViewAsType(source, R.id.layout_hazard, "field 'layoutHazard'", LinearLayout.class);
    target.dividerHazard = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.dividerHazard, "field 'dividerHazard'");
    // The remaining single views are bound only for their listeners: the target gets no field for
    // them, so the keeper field is the only reference held here.
    view = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.txt_item_name_layout, "method 'clickItemName'");
    fieldItemNameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItemName();
      }
    });
    // Registers the same customer handlers as the customer text field above, so a tap or focus
    // change on either view reaches customerClicked or customerFocusChanged.
    view = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.txt_customer_name_layout, "method 'customerClicked' and method 'customerFocusChanged'");
    fieldCustomerLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customerClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.customerFocusChanged(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.img_list, "method 'serviceClicked'");
    fieldItemList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceClicked();
      }
    });
    // The team and teams layouts repeat the handlers of the team and teams text fields, giving
    // four views that all call teamClicked and teamFocusChanged.
    view = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.txt_team_layout, "method 'teamClicked' and method 'teamFocusChanged'");
    fieldTeamLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.teamClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.teamFocusChanged(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.txt_teams_layout, "method 'teamClicked' and method 'teamFocusChanged'");
    fieldTeamsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.teamClicked();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.teamFocusChanged(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTagButton, "method 'addTagClick'");
    fieldAddTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTagClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "method 'locationClicked'");
    fieldLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.locationClicked();
      }
    });
    view = Utils.findRequiredView(source, com.lanlavex.fieldpulse.R.id.txt_note_layout, "method 'notesClicked'");
    fieldNotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notesClicked();
      }
    });
    // Five required radio buttons are collected into one list in the order of the ids listed, so
    // index 0 is btn_service_status_qoute and index 4 is btn_service_status_cancelled. A required
    // lookup throws instead of returning null, so the null filter never drops an entry and the
    // list always holds five.
    target.mStatusButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btn_service_status_qoute, "field 'mStatusButtons'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.btn_service_status_incompleted, "field 'mStatusButtons'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.btn_service_status_in_progress, "field 'mStatusButtons'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.btn_service_status_complete, "field 'mStatusButtons'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.btn_service_status_cancelled, "field 'mStatusButtons'", RadioButton.class));
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared before anything else, so any later
    // unbind call sees null and throws, while this method still has the activity to clear.
    EditServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field this class assigned, so the activity stops referencing views of its old
    // layout; the parent's fields are left to super.unbind.
    target.mToolbar = null;
    target.mJobNameText = null;
    target.mCustomerNameText = null;
    target.locationEditText = null;
    target.mTeamText = null;
    target.teamMembersLayout = null;
    target.mTeamsText = null;
    target.mNoteText = null;
    target.mStartDateText = null;
    target.mStartTimeText = null;
    target.mEndDateText = null;
    target.mEndTimeText = null;
    target.hintEndDate = null;
    target.hintStartDate = null;
    target.txtServiceNameLayout = null;
    target.imgAdd = null;
    target.hintItemName = null;
    target.txtItemName = null;
    target.txtUnitPrice = null;
    target.switchTaxed = null;
    target.switchAutoGenerateInvoice = null;
    target.additionalFieldLayout = null;
    target.additionalFieldBlock = null;
    target.projectLayout = null;
    target.txtProjectName = null;
    target.divider18 = null;
    target.rootView = null;
    target.tagsView = null;
    target.tagLayout = null;
    target.btnLinkSWMS = null;
    target.btnCreateSWMS = null;
    target.titleHazard = null;
    target.layoutHazard = null;
    target.dividerHazard = null;
    target.mStatusButtons = null;

    // Each listener captures target, so it is removed from its view before the keeper field is
    // nulled; this way the views stop holding the activity. Views with both a click and a focus
    // listener have both removed, and the tax switch is cast back to CompoundButton to clear its
    // check listener.
    fieldCustomerName.setOnClickListener(null);
    fieldCustomerName.setOnFocusChangeListener(null);
    fieldCustomerName = null;
    fieldTeam.setOnClickListener(null);
    fieldTeam.setOnFocusChangeListener(null);
    fieldTeam = null;
    fieldTeams.setOnClickListener(null);
    fieldTeams.setOnFocusChangeListener(null);
    fieldTeams = null;
    fieldStartDate.setOnClickListener(null);
    fieldStartDate = null;
    fieldStartTime.setOnClickListener(null);
    fieldStartTime = null;
    fieldEndDate.setOnClickListener(null);
    fieldEndDate = null;
    fieldEndTime.setOnClickListener(null);
    fieldEndTime = null;
    fieldServiceName.setOnClickListener(null);
    fieldServiceName = null;
    fieldAdd.setOnClickListener(null);
    fieldAdd = null;
    ((CompoundButton) focusFieldTaxSwitch).setOnCheckedChangeListener(null);
    focusFieldTaxSwitch = null;
    fieldItemNameLayout.setOnClickListener(null);
    fieldItemNameLayout = null;
    fieldCustomerLayout.setOnClickListener(null);
    fieldCustomerLayout.setOnFocusChangeListener(null);
    fieldCustomerLayout = null;
    fieldItemList.setOnClickListener(null);
    fieldItemList = null;
    fieldTeamLayout.setOnClickListener(null);
    fieldTeamLayout.setOnFocusChangeListener(null);
    fieldTeamLayout = null;
    fieldTeamsLayout.setOnClickListener(null);
    fieldTeamsLayout.setOnFocusChangeListener(null);
    fieldTeamsLayout = null;
    fieldAddTag.setOnClickListener(null);
    fieldAddTag = null;
    fieldLocation.setOnClickListener(null);
    fieldLocation = null;
    fieldNotes.setOnClickListener(null);
    fieldNotes = null;

    // The parent then clears the fields and listeners it bound in super(target, source), after
    // this class has finished its own.
    super.unbind();
  }
}
