/*
 * Wraps the active grill settings row, a CardView root, and exposes its icon, name and subtitle
 * views. Both inflate overloads inflate without attaching, add the row to the parent afterwards if
 * asked, then hand the root to bind. bind looks up the three children by id and throws if one is
 * missing, so a returned binding has every field non-null.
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

public final class ListItemSettingsActiveGrillBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView grillIcon;

  @NonNull
  public final TextView grillName;

  @NonNull
  public final TextView grillSubtitle;

  private ListItemSettingsActiveGrillBinding(@NonNull CardView rootView,
      @NonNull CircleImageView grillIcon, @NonNull TextView grillName,
      @NonNull TextView grillSubtitle) {
    this.rootView = rootView;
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
  public static ListItemSettingsActiveGrillBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingsActiveGrillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_settings_active_grill, parent, false);
    // When attachToParent is true, the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsActiveGrillBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A break leaves this labeled block at the first missing view and falls through to the throw
    // below. Success returns from inside the block.
    missingId: {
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

      // The cast needs a CardView root; any other root type throws ClassCastException.
      return new ListItemSettingsActiveGrillBinding((CardView) rootView, grillIcon, grillName,
          grillSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
