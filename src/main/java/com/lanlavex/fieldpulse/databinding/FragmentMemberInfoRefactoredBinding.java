/*
 * Binds the fragment_member_info_refactored layout, whose root is a SwipeRefreshLayout. It covers
 * a card with name, role, email, phone and note text and their blocks, a letter image, a profile
 * icon and an embedded loading layout. inflate builds the tree and hands it to bind, which looks
 * views up in a fixed order, stops at the first absent one and throws with its name. The included
 * loading layout is wrapped in its own LoadingLayoutBinding, so callers reach its children through
 * that nested binding rather than through fields of this class.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.ui.views.LetterImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMemberInfoRefactoredBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emailBlock;

  @NonNull
  public final LetterImageView imgLetter;

  /**
   * This is a nested binding for an included layout rather than a view. It is built from the view
   * found under the loadingLayout ID.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayout noteBlock;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneBlock;

  @NonNull
  public final CircleImageView profileIcon;

  @NonNull
  public final TextView role;

  /**
   * Holds the root itself, so no ID lookup is made for it, and it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMemberInfoRefactoredBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView cardView, @NonNull View divider, @NonNull TextView email,
      @NonNull LinearLayout emailBlock, @NonNull LetterImageView imgLetter,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull TextView name, @NonNull TextView note,
      @NonNull LinearLayout noteBlock, @NonNull TextView phone, @NonNull LinearLayout phoneBlock,
      @NonNull CircleImageView profileIcon, @NonNull TextView role,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.divider = divider;
    this.email = email;
    this.emailBlock = emailBlock;
    this.imgLetter = imgLetter;
    this.loadingLayout = loadingLayout;
    this.name = name;
    this.note = note;
    this.noteBlock = noteBlock;
    this.phone = phone;
    this.phoneBlock = phoneBlock;
    this.profileIcon = profileIcon;
    this.role = role;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberInfoRefactoredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberInfoRefactoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here. Attaching happens below, and
    // asking for it with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_member_info_refactored, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberInfoRefactoredBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, each overwriting id first, so a failure reports the view
    // searched last. For example, if email_block is absent, cardView, divider and email are found,
    // and the message names email_block.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_block;
      LinearLayout emailBlock = rootView.findViewById(id);
      if (emailBlock == null) {
        break missingId;
      }

      id = R.id.img_letter;
      LetterImageView imgLetter = rootView.findViewById(id);
      if (imgLetter == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Fetched as a plain View because only its presence under this ID is checked here. Its own
      // children are resolved by LoadingLayoutBinding.bind on the next step.
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_block;
      LinearLayout noteBlock = rootView.findViewById(id);
      if (noteBlock == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_block;
      LinearLayout phoneBlock = rootView.findViewById(id);
      if (phoneBlock == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      CircleImageView profileIcon = rootView.findViewById(id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      // This step neither looks anything up nor updates id, because the root itself serves as the
      // refresh layout. A failed cast here throws ClassCastException, not the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentMemberInfoRefactoredBinding((SwipeRefreshLayout) rootView, cardView,
          divider, email, emailBlock, imgLetter, binding_loadingLayout, name, note, noteBlock,
          phone, phoneBlock, profileIcon, role, swipeRefresh);
    }
    // Reached only through a break, with id naming the missing view. For example, the message ends
    // in id/phone_block when that block is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
