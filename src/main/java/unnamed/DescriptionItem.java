/*
 * One piece of a chart's spoken description; items are sorted so lower priority values come first.
 */
package unnamed;

public interface DescriptionItem {
    int getPriority();

    String getText();
}
