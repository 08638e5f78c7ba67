/*
 * Renders one cloud device row from an inflated layout: an icon, a title, a description, and a
 * pair/unpair action button. The title and description strings are kept in fields so they can be
 * combined into accessibility text. setTitle refreshes both the text container's content
 * description and the button's, because the button's description includes the title.
 * setDescription refreshes only the container. The button label follows isPaired, which is set
 * through initialize.
 */
package com.google.android.apps.access.wifi.consumer.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$string;

/**
 * A custom view that renders a cloud adapter.
 */
public class CloudAdapterView extends LinearLayout {

  public ImageView imageView;
  public TextView titleTextView;
  public TextView descriptionTextView;
  public TextView appendixActionButton;
  public LinearLayout descriptionContainer;

  /** The title string for content description, use it to generate each item talkback string. */
  public String title = "";
  /** The description string for content description, use it to generate each item talkback string. */
  public String description = "";

  /** A boolean flag to determine whether this cloud device was/is paired or not. */
  public boolean isPaired = false;

  public CloudAdapterView(Context context) {
    super(context);
    init();
  }

  public CloudAdapterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CloudAdapterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Every constructor runs this. The layout is inflated into this view first, and only then can
   * the child lookups below find their views.
   */
  private void init() {
    setOrientation(VERTICAL);

    inflate(getContext(), R$layout.view_cloud_adapter, this);

    imageView = findViewById(R$id.cloud_adapter_cell_icon);
    titleTextView = findViewById(R$id.cloud_adapter_cell_title);
    descriptionTextView = findViewById(R$id.cloud_adapter_cell_description);
    appendixActionButton = findViewById(R$id.cloud_adapter_cell_appendix_action_button);
    descriptionContainer = findViewById(R$id.cloud_adapter_cell_text_container);
  }

  /**
   * Sets the paired state and relabels the button. If this runs before setTitle, the button
   * description uses the empty title until setTitle refreshes it.
   */
  public void initialize(boolean isPaired) {
    this.isPaired = isPaired;
    updateAppendixButtonText();
  }

  /**
   * Keeps the resolved string as well as showing it, because both content descriptions are built
   * from the stored field rather than from the TextView.
   */
  public void setTitle(int resid) {
    this.title = getContext().getString(resid);
    titleTextView.setText(resid);
    updateContentDescription();
    updateAppendixButtonText();
  }

  /**
   * The button description does not use the description, so only the container is refreshed.
   */
  public void setDescription(int resid) {
    this.description = getContext().getString(resid);
    descriptionTextView.setText(resid);
    updateContentDescription();
  }

  public void setImageResource(int resid) {
    imageView.setImageResource(resid);
  }

  public void setActionButtonClickListener(View.OnClickListener clickListener) {
    appendixActionButton.setOnClickListener(clickListener);
  }

  public void updateContentDescription() {
    // Joins the title and description with a newline, so "Lamp" and "Online" give "Lamp\nOnline".
    // The builder is sized to both lengths plus one for the newline.
    descriptionContainer.setContentDescription(new StringBuilder(String.valueOf(title).length() +
        1 + String.valueOf(description).length()).append(title).append("\n").append(description).toString());
  }

  private void updateAppendixButtonText() {
    // Picks the unpair label when paired and the pair label otherwise. That label and the current
    // title are then formatted into the button's talkback text.
    String buttonText = getContext().getString(
        isPaired ? R$string.action_unpair : R$string.action_pair);
    appendixActionButton.setText(buttonText);
    appendixActionButton.setContentDescription(
        getContext().getString(R$string.talkback_connected_home_device_button_action, buttonText, title));
  }
}
