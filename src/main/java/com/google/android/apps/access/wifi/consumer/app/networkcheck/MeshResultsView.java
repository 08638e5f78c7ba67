/*
 * Vertical list of mesh results, where each addMeshResult call appends one row. A row is inflated
 * from a layout and given the access point name and a strength label. It also has a two-part bar:
 * the filled part is colored by strength, and the layout weights of the filled and greyed parts
 * are split by the given percent. Rows are only added, never removed or reused, so calling
 * addMeshResult again for the same access point adds a second row.
 */
package com.google.android.apps.access.wifi.consumer.app.networkcheck;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R$color;
import com.google.android.apps.access.wifi.consumer.R$id;
import com.google.android.apps.access.wifi.consumer.R$layout;
import com.google.android.apps.access.wifi.consumer.R$string;

import android.support.v4.content.res.ResourcesCompat;

/** Mesh result data view. */
public class MeshResultsView extends LinearLayout {

  /** Constructs a mesh result view. */
  public MeshResultsView(Context context) {
    this(context, null);
  }

  /** Constructs a mesh result view. */
  public MeshResultsView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  /** Constructs a mesh result view. */
  public MeshResultsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    // Rows stack top to bottom in the order addMeshResult is called.
    this.setOrientation(LinearLayout.VERTICAL);
  }

  /** Adds a new mesh result. */
  public void addMeshResult(Context context, String apName, int connectionStrength, int percent) {
    // Inflating with a null root means the row's own layout params are set later by addView, not
    // from this container's attributes.
    View meshResult = inflate(context, R$layout.view_mesh_result, /* root= */ null);
    TextView apNameTextView = meshResult.findViewById(R$id.ap_name);
    TextView apMeshStrengthTextView = meshResult.findViewById(R$id.ap_mesh_strength_text_view);
    View filledBar = meshResult.findViewById(R$id.filled_strength_bar);
    View greyedBar = meshResult.findViewById(R$id.greyed_strength_bar);

    // Holds a string resource id for the label, not a strength number; each branch below picks
    // one.
    int currentStrength = 0;
    if (connectionStrength == MeshResultsView$MeshResult.OFFLINE) {
      // No color is set here, so an offline row keeps whatever filled-bar color the inflated
      // layout gives it.
      currentStrength = R$string.ap_status_offline;
    } else if (connectionStrength == MeshResultsView$MeshResult.WEAK) {
      currentStrength = R$string.connectivity_weak;
      filledBar.setBackgroundColor(
          ResourcesCompat.getColor(getResources(), R$color.quantum_yellow700, null));
    } else if (connectionStrength == MeshResultsView$MeshResult.OK) {
      currentStrength = R$string.connectivity_ok;
      filledBar.setBackgroundColor(
          ResourcesCompat.getColor(getResources(), R$color.quantum_tealA400, null));
    } else {
      currentStrength = R$string.connectivity_great;
      filledBar.setBackgroundColor(
          ResourcesCompat.getColor(getResources(), R$color.quantum_tealA400, null));
    }

    // The two weights always sum to 100; for example, percent 30 gives the greyed bar weight 70
    // and the filled bar weight 30.
    setLayoutWeight(greyedBar, 100 - percent);
    setLayoutWeight(filledBar, percent);

    apNameTextView.setText(apName);
    // Passing an int makes TextView resolve it as a string resource.
    apMeshStrengthTextView.setText(currentStrength);
    addView(meshResult);
  }

  /**
   * Both bars must sit inside a LinearLayout in the row layout, or the cast below throws
   * ClassCastException. Re-setting the params after editing them makes the view lay itself out
   * again with the new weight.
   */
  private void setLayoutWeight(View view, float weight) {
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
    layoutParams.weight = weight;
    view.setLayoutParams(layoutParams);
  }
}
