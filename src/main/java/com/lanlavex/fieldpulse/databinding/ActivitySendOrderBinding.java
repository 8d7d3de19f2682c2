/*
 * Exposes the views of an e-mail compose screen as final fields: recipient, copy and blind-copy
 * fields, a subject line, a body, a scroll container, a progress bar and a toolbar. A subclass
 * finds these views and hands them to the protected constructor, and this class adds no behaviour
 * of its own.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlavex.fieldpulse.ui.views.MutedScrollView;

/**
 * Binding for activity_send_order: the e-mail of an order. ActivitySendOrderBindingImpl fills it.
 */
public abstract class ActivitySendOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText bcc;

  @NonNull
  public final EditText cc;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText emailBody;

  @NonNull
  public final EditText emailTo;

  @NonNull
  public final MutedScrollView scrollView;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final EditText subjectLine;

  @NonNull
  public final Toolbar toolbar;

  protected ActivitySendOrderBinding(@Nullable DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText bcc, EditText cc, LinearLayout content, EditText emailBody,
      EditText emailTo, MutedScrollView scrollView, ProgressBar sendProgress, EditText subjectLine,
      Toolbar toolbar) {
    // The binding component may be null, as its annotation allows, and it goes to ViewDataBinding
    // unchanged along with the root and the field count. Only after that call are the nine view
    // fields assigned, each exactly once, so they are final and never change for the life of the
    // binding.
    super(bindingComponent, root, localFieldCount);
    this.bcc = bcc;
    this.cc = cc;
    this.content = content;
    this.emailBody = emailBody;
    this.emailTo = emailTo;
    this.scrollView = scrollView;
    this.sendProgress = sendProgress;
    this.subjectLine = subjectLine;
    this.toolbar = toolbar;
  }
}
