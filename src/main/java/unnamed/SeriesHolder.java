/*
 * Wraps one ChartSeries; getSize reports the size of that series' model.
 */
package unnamed;

public class SeriesHolder {
    public ChartSeries series;
    public SeriesHolder(ChartSeries series){
        this.series = series;
    }

    public ChartSeries getSeries(){
        return series;
    }
    public int getSize(){
        return series.getModel().size();
    }
}
