/*
 * Builds the two screens for choosing where an access point sits and for labelling it. Both work
 * on one RoomData that the screens' callbacks mutate in place. The location screen lists room
 * types; picking one writes its room type into the data and reveals a label button that calls
 * ui.addLabel. The label screen edits the name, validates it, and on Save writes the trimmed text
 * back and returns to ui.chooseApLocation. The two screens can therefore alternate until Next
 * completes the callback with the data.
 */
package com.google.android.apps.access.wifi.consumer.app.setup.ui.impl;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.ChooseLocationUi;
import com.google.android.apps.access.wifi.consumer.app.setup.ui.SetupUi;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$LiveTitleProvider;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ListItemDescriptor;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ListItemDescriptor$Callback;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$InputValidator;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ButtonDescriptor;
import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;
import com.google.android.apps.access.wifi.consumer.util.FormattingUtilities;
import com.google.android.apps.access.wifi.consumer.util.RoomUtilities;
import com.google.api.services.accesspoints.v2.model.RoomData;

import java.util.ArrayList;
import java.util.List;

public class UiStateUtilities {

  /**
   * The row callbacks capture initializedUiState, so a later selection adds the label button to
   * the very screen object this method returns.
   */
  public static UiState createChooseLocationUiState(final ChooseLocationUi ui,
                                     final UiStateProvider uiStateProvider,
                                     final Resources resources, final RoomData data, final
      SetupUi.UserCallback<RoomData> callback) {
    final UiState initializedUiState = uiStateProvider.getInitializedUiState();

    // The label is chosen once from the name at build time; it reads "edit" when the data already
    // has a non-empty name.
    final UiState$ButtonDescriptor addLabelButtonDescriptor = new UiState$ButtonDescriptor(
        !TextUtils.isEmpty(data.getName()) ? R.string.setup_action_edit_label
            : R.string.setup_action_add_label,
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            ui.addLabel();
          }
        });

    List<UiState$ListItemDescriptor> listItems = new ArrayList<>();
    boolean itemSelected = false;
    // Every room resource id must map to a location in RES_ID_TO_LOCATION_MAP, otherwise location
    // is null and equals throws. A null room type in data matches no row.
    for (final int resId : RoomUtilities.sortedRoomResIds(resources)) {
      final String location = ApplicationConstants.RES_ID_TO_LOCATION_MAP.get(resId);
      boolean selected = location.equals(data.getRoomType());
      final String displayName = resources.getString(resId);
      // fullName combines the room name with the current label and is shown only on the selected
      // row.
      final String fullName = FormattingUtilities.formatAccessPointDisplayName(resources,
          displayName, data.getName());
      final UiState$ListItemDescriptor descriptor = new UiState$ListItemDescriptor(
          selected ? fullName : displayName);
      descriptor.setOnSelectedCallback(new UiState$ListItemDescriptor$Callback() {
        @Override
        public void onSelectedChanged(boolean selected) {
          if (selected) {
            // Picking a different room type drops the existing label.
            if (!location.equals(data.getRoomType())) {
              data.setName("");
              descriptor.setText(displayName);
            } else {
              descriptor.setText(fullName);
            }
            // The room type is updated only after the comparison above, which needs the old value.
            data.setRoomType(location);
            // Adds the label button on the first selection when no row started out selected.
            initializedUiState.setNegativeButtonDescriptor(addLabelButtonDescriptor);
          } else {
            descriptor.setText(displayName);
          }
        }
      });
      descriptor.setSelected(selected);
      // Accumulates whether any row matched the stored room type.
      itemSelected |= selected;
      listItems.add(descriptor);
    }

    initializedUiState.setTitle(resources.getString(R.string.title_placement_choose_ap_location))
        .setDescription(resources.getString(R.string.desc_placement_choose_ap_location))
        .setListType(0)
        .setListItems(listItems)
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(R.string.action_next,
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // Completes with the same RoomData instance that the row callbacks modified.
                callback.complete(data);
              }
            })
            .addListSelectionRequiredValidator());
    // Preselected data gets the label button immediately; otherwise it appears through a row
    // callback.
    if (itemSelected) {
      initializedUiState.setNegativeButtonDescriptor(addLabelButtonDescriptor);
    }
    return initializedUiState;
  }

  /**
   * The data's room type must be a key of LOCATION_TO_RES_ID_MAP. A missing key yields null, which
   * fails when unboxed into resId.
   */
  public static UiState createAddLabelUiState(final ChooseLocationUi ui,
                               final UiStateProvider uiStateProvider,
                               final Resources resources,
                               final RoomData data, final EditText text,
                               final SetupUi.UserCallback<RoomData> callback) {
    final int resId = ApplicationConstants.LOCATION_TO_RES_ID_MAP.get(data.getRoomType());
    final String displayName = resources.getString(resId);
    return uiStateProvider.getInitializedUiState()
        .setTitle(FormattingUtilities.formatAccessPointDisplayName(resources,
            displayName, data.getName()))
        .setDescription(resources.getString(R.string.description_add_label_to_wifi_point_location))
        .setShowEditText()
        .setEditTextInitialValue(data.getName())
        .setLiveTitleProvider(new UiState$LiveTitleProvider() {
          // Recomputes the title from whatever text is typed, so the header previews the labelled
          // name.
          @Override
          public String getFullTitle(String labelText) {
            return FormattingUtilities.formatAccessPointDisplayName(resources, displayName,
                labelText);
          }
        })
        .setInputValidator(new UiState$InputValidator() {
          @Override
          public int validate(String labelText) {
            // Returns a string resource id for the first failing rule, or -1 when the text is
            // valid. The length check runs first, so 33 spaces report too-long. Three spaces trim
            // to empty but are not empty, so they report only-spaces. An empty string passes, and
            // saving it clears the label.
            if (labelText.length() > 32) {
              return R.string.error_message_label_too_long;
            }
            if (labelText.trim().isEmpty() && !labelText.isEmpty()) {
              return R.string.error_message_label_only_spaces;
            }
            return -1;
          }
        })
        .setShowKeyboard()
        .setPositiveButtonDescriptor(new UiState$ButtonDescriptor(R.string.action_save,
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // Saves the trimmed EditText contents, so "  Den " becomes "Den", then hands back
                // to ui.chooseApLocation with the same callback and data.
                data.setName(text.getText().toString().trim());
                ui.chooseApLocation(callback, data);
              }
            })
            .addTextInputValidator());
  }
}
