/*
 * A vertical LinearLayout that shows one row per AP mesh result. Each addMeshResult call inflates
 * a row, sets the AP name and a strength label, colors the strength bar, and divides the bar
 * between a filled and a greyed part using layout weights.
 */
package com.google.android.apps.access.wifi.consumer.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.access.wifi.consumer.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.p;

/**
 * View for showing the mesh results obtained from MeshHealthTest, in a nice UI format.
 */
public class MeshResultsView extends LinearLayout {

    /**
     * Source-retained int constants, used to annotate the strength argument of addMeshResult.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MeshResult {
        int WEAK = 0;
        int FAIR = 1;
        int GOOD = 2;
    }

    public MeshResultsView(Context context) {
        this(context, null);
    }

    public MeshResultsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeshResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Adds another layout to the view, using the given input. */
    public void addMeshResult(Context context, String apName,
        @MeshResult int strength, /* 0 to 100 */ int widthPercent) {
        // The row's layout params come from the inflated file. setLayoutWeight casts the bars'
        // params to LinearLayout params, so both bars must sit inside a LinearLayout in that
        // layout.
        View parent = inflate(context, R.layout.view_mesh_result, null);
        TextView apNameTextView = parent.findViewById(R.id.ap_name);
        TextView apMeshStrengthTextView = parent.findViewById(R.id.ap_mesh_strength_text_view);
        View filledStrengthBar = parent.findViewById(R.id.filled_strength_bar);
        View greyedStrengthBar = parent.findViewById(R.id.greyed_strength_bar);

        int stringRes;
        // Any value other than WEAK or FAIR is shown as GOOD. FAIR and GOOD use the same bar color
        // and differ only in their label.
        if (strength == MeshResult.WEAK) {
            stringRes = R.string.connectivity_weak;
            filledStrengthBar.setBackgroundColor(
                p.b(getResources(), R.color.quantum_yellow700, null));
        } else if (strength == MeshResult.FAIR) {
            stringRes = R.string.connectivity_fair;
            filledStrengthBar.setBackgroundColor(
                p.b(getResources(), R.color.quantum_tealA400, null));
        } else {
            stringRes = R.string.connectivity_good;
            filledStrengthBar.setBackgroundColor(
                p.b(getResources(), R.color.quantum_tealA400, null));
        }

        // The two weights always add up to 100. For example, widthPercent 70 gives the filled bar
        // weight 70 and the greyed bar 30, so the filled part takes 70% of the row.
        setLayoutWeight(greyedStrengthBar, 100 - widthPercent);
        setLayoutWeight(filledStrengthBar, widthPercent);
        apNameTextView.setText(apName);
        apMeshStrengthTextView.setText(stringRes);
        addView(parent);
    }

    /**
     * Changes the weight on the view's existing params and sets them back so the view is laid out
     * again.
     */
    private void setLayoutWeight(View view, float weight) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
    }
}
