/*
 * Binds one product row. The constructor finds eight views, and the setters for the item, the two
 * listeners and the quantity each store their value and update the views at once. Setting the item
 * fills the title, the price and the picture. Setting the item or either listener re-runs
 * bindListeners, which wires the buttons once the item and the matching listener are both present,
 * so the three values may be set in any order.
 */
package com.lanlavex.fieldpulse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlavex.fieldpulse.R;
import com.lanlavex.fieldpulse.model.invoice.item.ImageQuality;
import com.lanlavex.fieldpulse.model.invoice.item.ReeceItem;
import com.lanlavex.fieldpulse.ui.adapters.ReeceItemListAdapter;

import java.util.Locale;

/**
 * Binding for item_reece: a Reece product with its picture, price, measure buttons, quantity
 * stepper and add button. The variables are applied to the views as they are set.
 */
public final class ItemReeceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView price;

  @NonNull
  public final FrameLayout measureButtons;

  @NonNull
  public final TextView minusButton;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView plusButton;

  @NonNull
  public final Button addButton;

  @Nullable
  private ReeceItem mItem;

  @Nullable
  private ReeceItemListAdapter.ReeceAttributesClickListener mOnAttributesClickListener;

  @Nullable
  private ReeceItemListAdapter.ReeceOnAddItemClickListener mOnAddClickListener;

  /**
   * Shown only in quantityText; the plus and minus buttons call the listener and never change this
   * value.
   */
  private int mQuantity;

  private ItemReeceBinding(@NonNull View root) {
    super(null, root, 0);
    this.image = root.findViewById(R.id.image);
    this.title = root.findViewById(R.id.title);
    this.price = root.findViewById(R.id.price);
    this.measureButtons = root.findViewById(R.id.measureButtons);
    this.minusButton = root.findViewById(R.id.minusButton);
    this.quantityText = root.findViewById(R.id.quantityText);
    this.plusButton = root.findViewById(R.id.plusButton);
    this.addButton = root.findViewById(R.id.addButton);
  }

  @NonNull
  public static ItemReeceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemReeceBinding(root);
  }

  @Nullable
  public ReeceItem getItem() {
    return mItem;
  }

  public void setItem(@Nullable ReeceItem item) {
    mItem = item;
    title.setText(item == null ? null : item.getTitle());
    // Locale.US keeps a dot as the decimal separator whatever the device locale is. For example, a
    // price of 12.5 with measure "m" shows as "12.50 / m". Both parts are read from the item's
    // selected cost.
    price.setText(item == null ? null
        : String.format(Locale.US, "%.2f / %s", item.getSelectedCost().getPrice(), item.getSelectedCost().getMeasure()));
    // A null item passes a null URL to loadImage; otherwise the item's low-quality image URL is
    // used.
    ReeceItemListAdapter.ReeceAttributesClickListener.loadImage(image, item == null ? null : item.imageUrl(ImageQuality.LOW));
    // Re-run so that listeners set earlier now act on the new item.
    bindListeners();
  }

  @Nullable
  public ReeceItemListAdapter.ReeceAttributesClickListener getOnAttributesClickListener() {
    return mOnAttributesClickListener;
  }

  public void setOnAttributesClickListener(@Nullable ReeceItemListAdapter.ReeceAttributesClickListener listener) {
    mOnAttributesClickListener = listener;
    bindListeners();
  }

  @Nullable
  public ReeceItemListAdapter.ReeceOnAddItemClickListener getOnAddClickListener() {
    return mOnAddClickListener;
  }

  public void setOnAddClickListener(@Nullable ReeceItemListAdapter.ReeceOnAddItemClickListener listener) {
    mOnAddClickListener = listener;
    bindListeners();
  }

  public int getQuantity() {
    return mQuantity;
  }

  public void setQuantity(int quantity) {
    // Only the text changes, and the item and listeners are left alone. For example, setting 0
    // shows "0".
    mQuantity = quantity;
    quantityText.setText(String.valueOf(quantity));
  }

  private void bindListeners() {
    // The fields are copied into locals so that each click lambda keeps the item and listener
    // current at this call. A later setter call installs fresh lambdas.
    final ReeceItem item = mItem;
    final ReeceItemListAdapter.ReeceAttributesClickListener attributes = mOnAttributesClickListener;
    final ReeceItemListAdapter.ReeceOnAddItemClickListener add = mOnAddClickListener;
    // The plus, minus and measure buttons need both the item and the attributes listener; until
    // both are set, these views are not touched.
    if (item != null && attributes != null) {
      plusButton.setOnClickListener(v -> attributes.plusQuantity(item));
      minusButton.setOnClickListener(v -> attributes.minusQuantity(item));
      // The measure buttons are rebuilt from what the listener returns for this item, using the
      // row's context, on every call where both values are present.
      ReeceItemListAdapter.ReeceAttributesClickListener.createImproveView(measureButtons,
          attributes.getSelectedButtons(getRoot().getContext(), item));
    }
    // The add button needs only the item and the add listener, whatever the state of the
    // attributes listener.
    if (item != null && add != null) {
      addButton.setOnClickListener(v -> add.onAddItemClick(item));
    }
  }
}
