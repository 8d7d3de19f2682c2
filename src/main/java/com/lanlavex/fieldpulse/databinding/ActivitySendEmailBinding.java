/*
 * Holds typed references to the send-email screen: address, subject and body fields, sender
 * fields, a calendar-invite section with its switch and title, attachment views, and payment and
 * signature request buttons. inflate loads the layout and passes its root to bind, which checks
 * twenty-two ids in a fixed order and calls the private constructor only once all of them are
 * found. The first id that finds no view stops the search and is named in a NullPointerException,
 * so later views are never looked up. The binding keeps no other state, and getRoot returns the
 * RelativeLayout at the top of the layout.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.ui.views.AttachFileLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySendEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attachFile;

  @NonNull
  public final TextView attachFileHint;

  @NonNull
  public final LinearLayout attachedListView;

  @NonNull
  public final LinearLayout buttonBlock;

  @NonNull
  public final Button buttonPaymentRequest;

  @NonNull
  public final Button buttonSignatureRequest;

  @NonNull
  public final LinearLayout calendarInviteLayout;

  @NonNull
  public final EditText calendarInviteTitle;

  /**
   * The TextInputLayout wrapper is found under its own id, separately from calendarInviteTitle,
   * and both must be present for bind to succeed.
   */
  @NonNull
  public final TextInputLayout calendarTextLayout;

  @NonNull
  public final EditText cc;

  /**
   * Looked up with the content constant from the Lottie library's R class. Because findViewById
   * compares integers, that value must equal the id this layout assigns.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final EditText emailBody;

  @NonNull
  public final EditText emailFrom;

  @NonNull
  public final EditText emailFromName;

  @NonNull
  public final EditText emailTo;

  @NonNull
  public final EditText subjectLine;

  @NonNull
  public final SwitchMaterial switchAttachCalendar;

  /**
   * A custom AttachFileLayout. The assignment in bind casts to this type, so a view of another
   * class under swms_pdf throws ClassCastException there.
   */
  @NonNull
  public final AttachFileLayout swmsPdf;

  @NonNull
  public final TextView titleFile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView uploadFile;

  /**
   * Only bind calls this in the code shown, and only with views it has already checked, so each
   * public field is set once and is non-null.
   */
  private ActivitySendEmailBinding(@NonNull RelativeLayout rootView, @NonNull TextView attachFile,
      @NonNull TextView attachFileHint, @NonNull LinearLayout attachedListView,
      @NonNull LinearLayout buttonBlock, @NonNull Button buttonPaymentRequest,
      @NonNull Button buttonSignatureRequest, @NonNull LinearLayout calendarInviteLayout,
      @NonNull EditText calendarInviteTitle, @NonNull TextInputLayout calendarTextLayout,
      @NonNull EditText cc, @NonNull LinearLayout content, @NonNull ImageView deleteButton,
      @NonNull EditText emailBody, @NonNull EditText emailFrom, @NonNull EditText emailFromName,
      @NonNull EditText emailTo, @NonNull EditText subjectLine,
      @NonNull SwitchMaterial switchAttachCalendar, @NonNull AttachFileLayout swmsPdf,
      @NonNull TextView titleFile, @NonNull Toolbar toolbar, @NonNull TextView uploadFile) {
    this.rootView = rootView;
    this.attachFile = attachFile;
    this.attachFileHint = attachFileHint;
    this.attachedListView = attachedListView;
    this.buttonBlock = buttonBlock;
    this.buttonPaymentRequest = buttonPaymentRequest;
    this.buttonSignatureRequest = buttonSignatureRequest;
    this.calendarInviteLayout = calendarInviteLayout;
    this.calendarInviteTitle = calendarInviteTitle;
    this.calendarTextLayout = calendarTextLayout;
    this.cc = cc;
    this.content = content;
    this.deleteButton = deleteButton;
    this.emailBody = emailBody;
    this.emailFrom = emailFrom;
    this.emailFromName = emailFromName;
    this.emailTo = emailTo;
    this.subjectLine = subjectLine;
    this.switchAttachCalendar = switchAttachCalendar;
    this.swmsPdf = swmsPdf;
    this.titleFile = titleFile;
    this.toolbar = toolbar;
    this.uploadFile = uploadFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_send_email, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendEmailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id always holds the constant of the view being checked, so after a break it names the first
    // absent one. For example, if the cc field is missing, the search stops at cc, the message
    // names the cc resource, and content and the later views are never searched.
    missingId: {
      id = R.id.attachFile;
      TextView attachFile = rootView.findViewById(id);
      if (attachFile == null) {
        break missingId;
      }

      id = R.id.attachFileHint;
      TextView attachFileHint = rootView.findViewById(id);
      if (attachFileHint == null) {
        break missingId;
      }

      id = R.id.attachedListView;
      LinearLayout attachedListView = rootView.findViewById(id);
      if (attachedListView == null) {
        break missingId;
      }

      id = R.id.button_block;
      LinearLayout buttonBlock = rootView.findViewById(id);
      if (buttonBlock == null) {
        break missingId;
      }

      id = R.id.buttonPaymentRequest;
      Button buttonPaymentRequest = rootView.findViewById(id);
      if (buttonPaymentRequest == null) {
        break missingId;
      }

      id = R.id.buttonSignatureRequest;
      Button buttonSignatureRequest = rootView.findViewById(id);
      if (buttonSignatureRequest == null) {
        break missingId;
      }

      id = R.id.calendar_invite_layout;
      LinearLayout calendarInviteLayout = rootView.findViewById(id);
      if (calendarInviteLayout == null) {
        break missingId;
      }

      id = R.id.calendar_invite_title;
      EditText calendarInviteTitle = rootView.findViewById(id);
      if (calendarInviteTitle == null) {
        break missingId;
      }

      id = R.id.calendar_text_layout;
      TextInputLayout calendarTextLayout = rootView.findViewById(id);
      if (calendarTextLayout == null) {
        break missingId;
      }

      id = R.id.cc;
      EditText cc = rootView.findViewById(id);
      if (cc == null) {
        break missingId;
      }

      // The id constant comes from another library's R class. The lookup works only if that
      // integer matches the id in activity_send_email.
      id = com.airbnb.lottie.R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.email_body;
      EditText emailBody = rootView.findViewById(id);
      if (emailBody == null) {
        break missingId;
      }

      id = R.id.email_from;
      EditText emailFrom = rootView.findViewById(id);
      if (emailFrom == null) {
        break missingId;
      }

      id = R.id.email_from_name;
      EditText emailFromName = rootView.findViewById(id);
      if (emailFromName == null) {
        break missingId;
      }

      id = R.id.email_to;
      EditText emailTo = rootView.findViewById(id);
      if (emailTo == null) {
        break missingId;
      }

      id = R.id.subject_line;
      EditText subjectLine = rootView.findViewById(id);
      if (subjectLine == null) {
        break missingId;
      }

      id = R.id.switch_attach_calendar;
      // The assignment casts to the Material Components SwitchMaterial type, so the view under
      // this id must be that class or a subclass.
      SwitchMaterial switchAttachCalendar = rootView.findViewById(id);
      if (switchAttachCalendar == null) {
        break missingId;
      }

      id = R.id.swms_pdf;
      AttachFileLayout swmsPdf = rootView.findViewById(id);
      if (swmsPdf == null) {
        break missingId;
      }

      id = R.id.title_file;
      TextView titleFile = rootView.findViewById(id);
      if (titleFile == null) {
        break missingId;
      }

      id = com.engage.engage.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload_file;
      TextView uploadFile = rootView.findViewById(id);
      if (uploadFile == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, so swapping
      // two EditTexts such as emailTo and cc would still compile but fill the wrong fields. The
      // cast requires a RelativeLayout root.
      return new ActivitySendEmailBinding((RelativeLayout) rootView, attachFile, attachFileHint,
          attachedListView, buttonBlock, buttonPaymentRequest, buttonSignatureRequest,
          calendarInviteLayout, calendarInviteTitle, calendarTextLayout, cc, content, deleteButton,
          emailBody, emailFrom, emailFromName, emailTo, subjectLine, switchAttachCalendar, swmsPdf,
          titleFile, toolbar, uploadFile);
    }
    // Runs only after a break. It converts the stored int id to its resource name for the message,
    // and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
