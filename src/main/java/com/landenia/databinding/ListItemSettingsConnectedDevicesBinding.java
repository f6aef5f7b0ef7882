/*
 * Wraps a connected-device settings row: a CardView root with a firmware update indicator, a grill
 * icon, a grill name and a grill subtitle. inflate creates the row unattached, adds it to the
 * parent only when attachToParent is true, and binds it. bind resolves the four children by id,
 * then either returns a binding with all of them set or throws naming the first missing id.
 */
package com.landenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landenia.R;
import com.landenia.ui.views.CircleImageView;

public final class ListItemSettingsConnectedDevicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView firmwareUpdateIndicator;

  @NonNull
  public final CircleImageView grillIcon;

  @NonNull
  public final TextView grillName;

  @NonNull
  public final TextView grillSubtitle;

  private ListItemSettingsConnectedDevicesBinding(@NonNull CardView rootView,
      @NonNull CircleImageView firmwareUpdateIndicator, @NonNull CircleImageView grillIcon,
      @NonNull TextView grillName, @NonNull TextView grillSubtitle) {
    this.rootView = rootView;
    this.firmwareUpdateIndicator = firmwareUpdateIndicator;
    this.grillIcon = grillIcon;
    this.grillName = grillName;
    this.grillSubtitle = grillSubtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingsConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingsConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params. Attaching is then done by
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_settings_connected_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsConnectedDevicesBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // The indicator is looked up first, so a row missing both it and the grill name reports the
      // indicator's id.
      id = R.id.firmware_update_indicator;
      CircleImageView firmwareUpdateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateIndicator == null) {
        break missingId;
      }

      id = R.id.grill_icon;
      CircleImageView grillIcon = ViewBindings.findChildViewById(rootView, id);
      if (grillIcon == null) {
        break missingId;
      }

      id = R.id.grill_name;
      TextView grillName = ViewBindings.findChildViewById(rootView, id);
      if (grillName == null) {
        break missingId;
      }

      id = R.id.grill_subtitle;
      TextView grillSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (grillSubtitle == null) {
        break missingId;
      }

      return new ListItemSettingsConnectedDevicesBinding((CardView) rootView,
          firmwareUpdateIndicator, grillIcon, grillName, grillSubtitle);
    }
    // getResourceName turns the numeric id into its resource name for the message. This line is
    // reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
