/*
 * Builds the two screens of a room-location picker: a list of room types to choose from, and a
 * text-entry screen for an optional label on that room. Both screens share the static
 * selectedRoomData. Each create method resets it to the given selection, and list callbacks and
 * button handlers then replace it with toBuilder() copies. On the list screen, the label button
 * hands the current selection to userInterface.addLabel and Next passes it to the callback. On the
 * label screen, Save stores the trimmed text and returns through userInterface.chooseApLocation
 * with the same callback.
 */
package com.google.android.apps.access.wifi.consumer.app.setup;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.access.wifi.consumer.R;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$LiveTitleProvider;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ListItemDescriptor;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ListItemDescriptor$Callback;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$InputValidator;
import com.google.android.apps.access.wifi.consumer.app.uiflow.UiState$ButtonDescriptor;
import com.google.android.apps.access.wifi.consumer.setup.ui.ChooseLocationUi;
import com.google.android.apps.access.wifi.consumer.setup.ui.UserCallback;
import com.google.android.apps.access.wifi.consumer.util.ApplicationConstants;
import com.google.android.apps.access.wifi.consumer.util.FormattingUtilities;
import com.google.android.apps.access.wifi.consumer.util.RoomUtilities;
import com.google.android.apps.access.wifi.consumer.util.Utilities;

import java.util.ArrayList;
import java.util.List;

import unnamed.RoomLocation;
import unnamed.RoomSelection;

/**
 * A collection of static utility methods for creating various {@link UiState}.
 */
public class UiStateUtilities {
  /**
   * Selection shared by every listener created here. It is replaced with a new built object rather
   * than changed in place, and the click handlers read it at click time, so they see the latest
   * selection rather than the value captured when the screen was built.
   */
  public static RoomSelection selectedRoomData;

  /**
   * Creates and returns an {@link UiState} for the choose location screen.
   *
   * @param userInterface The ChooseLocationUi receiving the label button clicks.
   * @param uiStateProvider The UI state provider for initialized UI states.
   * @param res The resources
   * @param roomSelection The current RoomSelection data. The room in this data will be
   *     pre-selected and shown with its label.
   * @param callback The callback for when user finishes selection.
   * @param activityView The view used for accessibility announcements.
   * @return The state for the choose location screen.
   */
  public static UiState createChooseLocationUiState(
      final ChooseLocationUi userInterface,
      UiStateProvider uiStateProvider,
      final Resources res,
      RoomSelection roomSelection,
      final UserCallback<RoomSelection> callback,
      final View activityView) {
    final UiState uiState = uiStateProvider.getInitializedUiState();
    // The button text is picked once, from the label passed in: "add label" when it is empty and
    // "edit label" otherwise. It does not change when a later room change clears the label.
    final UiState$ButtonDescriptor addLabelButtonDescriptor =
        new UiState$ButtonDescriptor(
            TextUtils.isEmpty(roomSelection.getLabel())
                ? R.string.setup_action_add_label
                : R.string.setup_action_edit_label,
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Reads the static field when clicked, so it passes the location from the most
                // recent list selection, not the original roomSelection.
                userInterface.addLabel(selectedRoomData);
              }
            });
    List<UiState$ListItemDescriptor> roomChoices = new ArrayList<>();
    boolean needEditLabelButton = false;
    // Must be set before the loop, because each item compares its location against this value to
    // decide whether it starts selected.
    selectedRoomData = roomSelection;
    // One list item per room resource id, in the order sortedRoomResIds returns; each id is mapped
    // to its RoomLocation through RES_ID_TO_LOCATION_MAP.
    for (int id : RoomUtilities.sortedRoomResIds(res)) {
      final RoomLocation location = ApplicationConstants.RES_ID_TO_LOCATION_MAP.get(id);
      boolean isSelected = location.equals(selectedRoomData.getLocation());
      final String displayRoomType = res.getString(id);
      // Room type combined with the selection's current label, computed once per item; it is shown
      // only while this item is selected and still owns that label.
      final String selectedDisplayName =
          FormattingUtilities.formatAccessPointDisplayName(
              res, displayRoomType, selectedRoomData.getLabel());
      final UiState$ListItemDescriptor item =
          new UiState$ListItemDescriptor(isSelected ? selectedDisplayName : displayRoomType);
      item.setOnSelectedCallback(
          new UiState$ListItemDescriptor$Callback() {
            @Override
            public void onSelectedChanged(boolean selected) {
              if (selected) {
                // Choosing a different room than the stored one drops the label, since the label
                // was given for the old room; choosing the stored room again keeps it and shows
                // the combined name. The label is cleared before setLocation, so this comparison
                // is against the previous location.
                if (!location.equals(selectedRoomData.getLocation())) {
                  // Current selection does not have this location, therefore label should be
                  // cleared.
                  RoomSelection.Builder builder = selectedRoomData.toBuilder();
                  selectedRoomData = builder.clearLabel().build();
                  item.setText(displayRoomType);
                } else {
                  item.setText(selectedDisplayName);
                }
                RoomSelection.Builder builder = selectedRoomData.toBuilder();
                selectedRoomData = builder.setLocation(location).build();
                Utilities.announceForAccessibility(
                    activityView, res.getString(R.string.add_label_accessibility_announcement));
                // The label button is shown as soon as an item is selected.
                uiState.setNegativeButtonDescriptor(addLabelButtonDescriptor);
              } else {
                // A deselected item reverts to the plain room type, so only the selected item can
                // show a label.
                item.setText(displayRoomType);
              }
            }
          });
      item.setSelected(isSelected);
      // Records whether the passed-in location matched any room, so the label button can appear
      // before the user touches the list.
      if (isSelected) {
        needEditLabelButton = true;
      }
      roomChoices.add(item);
    }
    // Next is gated by addListSelectionRequiredValidator, and its handler reads selectedRoomData
    // at click time, so it reports the location and label left by the last item callback.
    uiState
        .setTitle(res.getString(R.string.title_placement_choose_ap_location))
        .setDescription(res.getString(R.string.desc_placement_choose_ap_location))
        .setListType(0)
        .setListItems(roomChoices)
        .setPositiveButtonDescriptor(
            new UiState$ButtonDescriptor(
                    R.string.action_next,
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        callback.complete(selectedRoomData);
                      }
                    })
                .addListSelectionRequiredValidator());
    // With no pre-selected room, the label button stays absent until an item's selection callback
    // adds it.
    if (needEditLabelButton) {
      uiState.setNegativeButtonDescriptor(addLabelButtonDescriptor);
    }

    return uiState;
  }

  /**
   * Builds the label-entry screen for roomSelection's location; that location needs an entry in
   * LOCATION_TO_RES_ID_MAP for its display name. The title is rebuilt from the typed text by the
   * live title provider, and Save leads back to the location screen.
   */
  public static UiState createAddLabelUiState(
      final ChooseLocationUi userInterface,
      UiStateProvider uiStateProvider,
      final Resources res,
      RoomSelection roomSelection,
      final EditText editText,
      final UserCallback<RoomSelection> callback) {
    final String roomDisplayName =
        res.getString(
            ApplicationConstants.LOCATION_TO_RES_ID_MAP.get(roomSelection.getLocation()));
    // Resets the shared selection, so Save builds on this roomSelection and not on a value left by
    // an earlier screen.
    selectedRoomData = roomSelection;
    final UiState uiState =
        uiStateProvider
            .getInitializedUiState()
            .setTitle(
                FormattingUtilities.formatAccessPointDisplayName(
                    res, roomDisplayName, roomSelection.getLabel()))
            .setDescription(res.getString(R.string.description_add_label_to_wifi_point_location))
            .setShowEditText()
            .setEditTextInitialValue(roomSelection.getLabel())
            .setLiveTitleProvider(
                new UiState$LiveTitleProvider() {
                  @Override
                  public String getFullTitle(String label) {
                    return FormattingUtilities.formatAccessPointDisplayName(
                        res, roomDisplayName, label);
                  }
                })
            .setInputValidator(
                new UiState$InputValidator() {
                  @Override
                  public int validate(String labelText) {
                    // Validation returns an error string id or -1 for valid input. Over 32
                    // characters is rejected; a non-empty label made only of whitespace is
                    // rejected. For example, "   " gives the only-spaces error and "" gives -1, so
                    // an empty label is allowed.
                    if (labelText.length() > 32) {
                      return R.string.error_message_label_too_long;
                    } else if (labelText.trim().isEmpty() && !labelText.isEmpty()) {
                      return R.string.error_message_label_only_spaces;
                    } else {
                      return -1;
                    }
                  }
                })
            .setShowKeyboard()
            .setPositiveButtonDescriptor(
                new UiState$ButtonDescriptor(
                        R.string.action_save,
                        new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                            // The saved label is trimmed; for example, "  Kitchen " becomes
                            // "Kitchen" and an empty field gives an empty label. The updated
                            // selection is then passed back to chooseApLocation with the original
                            // callback.
                            RoomSelection.Builder builder = selectedRoomData.toBuilder();
                            selectedRoomData =
                                builder.setLabel(editText.getText().toString().trim()).build();
                            userInterface.chooseApLocation(callback, selectedRoomData);
                          }
                        })
                    .addTextInputValidator());
    return uiState;
  }
}
