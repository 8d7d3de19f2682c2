/*
 * Finds the one TextView of a menu row by id and stores it in ItemViewHolder.itemNameText; unbind
 * clears that field again. Construction throws when the row lacks the id or the view is not a
 * TextView. A second unbind call throws.
 */
package com.lanlavex.fieldpulse.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlavex.fieldpulse.R;

public class GeneralMenuListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GeneralMenuListAdapter.ItemViewHolder target;

  public GeneralMenuListAdapter$ItemViewHolder_ViewBinding(GeneralMenuListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.itemNameText = Utils.findRequiredViewAsType(source, R.id.txt_item_name, "field 'itemNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    GeneralMenuListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameText = null;
  }
}
