/*
 * Holds the display settings for one screen as a mutable value object. Chained setters each set a
 * field and return the same instance, and whatever renders the screen reads them back through
 * getters and should-methods. Several settings have non-zero defaults: keep-screen-on, talkback,
 * the divider, the transition and list highlighting all start true, and both image ids start at
 * -1. Some should-methods only switch a flag one way, such as setShowSpinner turning it on or
 * hideDivider turning it off. Every field is also public, so it can be written directly without
 * the setters.
 */
package com.google.android.apps.access.wifi.consumer.app.uiflow;

import android.text.InputType;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.View;

import com.google.android.apps.access.wifi.consumer.R$color;

import java.util.List;

/**
 * A class containing state information for a screen. This class holds an
 * instance attribute for any item that might be required for display.
 */
public class UiState {

  public String toolbarTitle;
  public View customView;
  public Spanned title;
  public Spanned description;
  public String editTextInitialValue;
  public UiState$InputValidator inputValidator;
  /**
   * Defaults to plain text input until setEditTextInputType replaces it with another InputType
   * combination.
   */
  public int editTextInputType = InputType.TYPE_CLASS_TEXT;
  public String hintText;
  public boolean showSpinner;
  public boolean showEditText;
  public boolean showKeyboard;
  public boolean shouldUseWhiteBackground;
  /**
   * A null or empty list both mean no list is shown; see shouldShowList.
   */
  public List<UiState$ListItemDescriptor> listItems;
  public boolean isMultiRowList;
  public UiState$ButtonDescriptor positiveButtonDescriptor;
  public UiState$ButtonDescriptor negativeButtonDescriptor;
  public String errorMessage;
  /**
   * Starts true; disableKeepScreenOn is the only method that changes it.
   */
  public boolean keepScreenOn = true;
  /**
   * Holds -1 until setImageResId is called; this class never checks the value itself.
   */
  public int imageResId = -1;
  public String imageContentDescription = "";
  /**
   * Also starts at -1 and is only changed by setVideoStillResId.
   */
  public int videoStillResId = -1;
  /**
   * Read by shouldEnableTalkback and cleared only by disableTalkback.
   */
  public boolean enableTakback = true;
  /**
   * Left unset this is 0, which matches UiState$ListType.SINGLE_SELECT.
   */
  public int listType;
  public boolean showCloseButton;
  public String videoToPlay;
  public String alternateVideoLoopClip;
  public boolean showDivider = true;
  public int listSubTextColor = R$color.quantum_white_text;

  public boolean applyTransition = true;
  public UiState$LiveTitleProvider liveTitleProvider;

  /** Whether the selected list item is highlighted. */
  public boolean shouldHighLightSelectedListItem = true;

  public UiState() {}

  public String getToolbarTitle() {
    return toolbarTitle;
  }

  public UiState setToolbarTitle(String toolbarTitle) {
    this.toolbarTitle = toolbarTitle;
    return this;
  }

  public Spanned getTitle() {
    return title;
  }

  public UiState setTitle(String title) {
    // Wraps plain text in a SpannedString, so getTitle returns a Spanned whichever overload was
    // used.
    this.title = new SpannedString(title);
    return this;
  }

  public UiState setTitle(Spanned title) {
    this.title = title;
    return this;
  }

  public Spanned getDescription() {
    return description;
  }

  public UiState setDescription(Spanned description) {
    this.description = description;
    return this;
  }

  public UiState setDescription(String description) {
    // Same wrapping as setTitle(String), so getDescription always yields a Spanned.
    this.description = new SpannedString(description);
    return this;
  }

  /**
   * One-way switch: no method turns the spinner back off.
   */
  public UiState setShowSpinner() {
    this.showSpinner = true;
    return this;
  }

  public boolean shouldShowSpinner() {
    return this.showSpinner;
  }

  public UiState setShowEditText() {
    this.showEditText = true;
    return this;
  }

  public boolean shouldShowEditText() {
    return showEditText;
  }

  public UiState setEditTextInitialValue(String editTextInitialValue) {
    this.editTextInitialValue = editTextInitialValue;
    return this;
  }

  public String getEditTextInitialValue() {
    return editTextInitialValue;
  }

  /**
   * The provider receives a base title through getFullTitle and returns the full text, so a title
   * can be computed when it is needed.
   */
  public UiState setLiveTitleProvider(UiState$LiveTitleProvider liveTitleProvider) {
    this.liveTitleProvider = liveTitleProvider;
    return this;
  }

  public UiState$LiveTitleProvider getLiveTitleProvider() {
    return liveTitleProvider;
  }

  public UiState setInputValidator(UiState$InputValidator inputValidator) {
    this.inputValidator = inputValidator;
    return this;
  }

  public UiState$InputValidator getInputValidator() {
    return this.inputValidator;
  }

  public UiState setEditTextInputType(int inputType) {
    this.editTextInputType = inputType;
    return this;
  }

  public int getEditTextInputType() {
    return this.editTextInputType;
  }

  public UiState setHintText(String hintText) {
    this.hintText = hintText;
    return this;
  }

  public String getHintText() {
    return this.hintText;
  }

  public UiState setShowKeyboard() {
    this.showKeyboard = true;
    return this;
  }

  public boolean shouldShowKeyboard() {
    return this.showKeyboard;
  }

  public UiState setShouldUseWhiteBackground(boolean shouldUseWhiteBackground) {
    this.shouldUseWhiteBackground = shouldUseWhiteBackground;
    return this;
  }

  public boolean shouldUseWhiteBackground() {
    return this.shouldUseWhiteBackground;
  }

  public UiState setCustomView(View customView) {
    this.customView = customView;
    return this;
  }

  public View getCustomView() {
    return customView;
  }

  /**
   * True only when the list exists and has at least one item. For example,
   * setListItems(Collections.emptyList()) behaves the same as never setting a list.
   */
  public boolean shouldShowList() {
    return listItems != null && !listItems.isEmpty();
  }

  public UiState setShouldHighLightSelectedListItem(boolean highLightSelectedListItem) {
    this.shouldHighLightSelectedListItem = highLightSelectedListItem;
    return this;
  }

  public boolean shouldHighLightSelectedListItem() {
    return shouldHighLightSelectedListItem;
  }

  /**
   * Stores the caller's list reference, not a copy, so later changes to that list are visible
   * through getListItems and shouldShowList.
   */
  public UiState setListItems(List<UiState$ListItemDescriptor> listItems) {
    this.listItems = listItems;
    return this;
  }

  public List<UiState$ListItemDescriptor> getListItems() {
    return listItems;
  }

  /**
   * The annotation has source retention only, so nothing checks the value at runtime and any int
   * is stored.
   */
  public UiState setListType(@UiState$ListType int type) {
    this.listType = type;
    return this;
  }

  public @UiState$ListType int getListType() {
    return listType;
  }

  /**
   * One-way switch; the flag cannot be cleared through a method.
   */
  public UiState setMultiRowList() {
    this.isMultiRowList = true;
    return this;
  }

  public boolean isMultiRowList() {
    return isMultiRowList;
  }

  public UiState setPositiveButtonDescriptor(UiState$ButtonDescriptor positiveButtonDescriptor) {
    this.positiveButtonDescriptor = positiveButtonDescriptor;
    return this;
  }

  public UiState$ButtonDescriptor getPositiveButtonDescriptor() {
    return positiveButtonDescriptor;
  }

  public UiState setNegativeButtonDescriptor(UiState$ButtonDescriptor negativeButtonDescriptor) {
    this.negativeButtonDescriptor = negativeButtonDescriptor;
    return this;
  }

  public UiState$ButtonDescriptor getNegativeButtonDescriptor() {
    return negativeButtonDescriptor;
  }

  public UiState setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  public String getErrorMessage() {
    return this.errorMessage;
  }

  /**
   * Keep-screen-on is on by default, so this opt-out is the only way to turn it off.
   */
  public UiState disableKeepScreenOn() {
    this.keepScreenOn = false;
    return this;
  }

  public boolean shouldKeepScreenOn() {
    return this.keepScreenOn;
  }

  /**
   * Read back by shouldShowCloseButton further down.
   */
  public UiState setShowCloseButton(boolean showCloseButton) {
    this.showCloseButton = showCloseButton;
    return this;
  }

  /**
   * Returns the image resource id.
   */
  public int getImageResId() {
    return imageResId;
  }

  /**
   * Returns the image content description.
   */
  public String getImageContentDescription() {
    return imageContentDescription;
  }

  /**
   * Sets the image resource id.
   */
  public UiState setImageResId(int imageResId) {
    this.imageResId = imageResId;
    return this;
  }

  /**
   * Sets the image content description.
   */
  public UiState setImageContentDescription(String imageContentDescription) {
    this.imageContentDescription = imageContentDescription;
    return this;
  }

  /**
   * Sets the video still resource id.
   */
  public UiState setVideoStillResId(int videoStillResId) {
    this.videoStillResId = videoStillResId;
    return this;
  }

  /**
   * Returns the video still resource id.
   */
  public int getVideoStillResId() {
    return videoStillResId;
  }

  public boolean shouldShowCloseButton() {
    return showCloseButton;
  }

  public String getVideoToPlay() {
    return videoToPlay;
  }

  public UiState setVideoToPlay(String videoToPlay) {
    this.videoToPlay = videoToPlay;
    return this;
  }

  public String getAlternateVideoLoopClip() {
    return alternateVideoLoopClip;
  }

  public UiState setAlternateVideoLoopClip(String alternateVideoLoopClip) {
    this.alternateVideoLoopClip = alternateVideoLoopClip;
    return this;
  }

  public boolean shouldEnableTalkback() {
    return enableTakback;
  }

  /**
   * Clears the flag that shouldEnableTalkback returns; nothing turns it back on.
   */
  public UiState disableTalkback() {
    this.enableTakback = false;
    return this;
  }

  public boolean shouldShowDivider() {
    return showDivider;
  }

  /**
   * The divider is shown by default, and this is the only method that hides it.
   */
  public UiState hideDivider() {
    showDivider = false;
    return this;
  }

  public int getListSubTextColor() {
    return listSubTextColor;
  }

  public UiState setListSubTextColor(int color) {
    this.listSubTextColor = color;
    return this;
  }

  public boolean shouldApplyTransition() {
    return applyTransition;
  }

  /**
   * Transitions apply by default; this turns them off for this state.
   */
  public UiState hideTransition() {
    applyTransition = false;
    return this;
  }
}
