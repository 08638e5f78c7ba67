/*
 * An axis view for double values: it takes ticks from a TickCalculator, labels each tick through
 * AbbreviatedNumbers, and can keep 0 in its range.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * An axis of numbers. Its ticks come from a TickCalculator and its labels are abbreviated numbers,
 * e.g. 1500 is 1.50k.
 */
public class NumericAxis extends AxisView<Double, NumericAxis> {
    public NumericAxis(Context context, AttributeSet attrs, AxisSide side, boolean includeZero) {
        super(context, attrs, side, includeZero);
        tickProvider = new TickCalculator();
        labelFormatter = new LabelFormatter<Double>() {
            @Override
            public List<String> format(List<Double> values) {
                List<String> labels = new ArrayList<String>(values.size());
                for (Double value : values) {
                    // The flag is true only for whole values: 3.0 equals Math.rint(3.0), while 2.5
                    // rounds to 2.0 and so passes false.
                    labels.add(AbbreviatedNumbers.format(value, value == Math.rint(value)));
                }
                return labels;
            }
        };
    }

    @Override
    public void applyRange() {
        super.applyRange();
        // This runs after super.applyRange(), so 0 is added to the range that call set.
        if (includeZero) {
            axis.include(0d);
        }
    }
}
