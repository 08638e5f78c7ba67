package unnamed;

/**
 * A solver variable that keeps track of the rows it belongs to.
 */
public final class Variable {

  /**
   * Value of the variable.
   */
  public float value;

  /**
   * Identifier of the variable.
   */
  private String name;

  /**
   * Type of the variable.
   */
  public int type;

  public int index;
  public int secondaryIndex;

  public int kind;

  public float[] coefficients;

  public Row[] rows;
  public int rowCount;

  /**
   * Constructor
   * @param type The type of the variable
   **/
  public Variable(int type) {
    // The index fields use -1 for unset, and rows starts with room for 8 entries.
    this.index = -1;
    this.secondaryIndex = -1;
    this.kind = 0;
    coefficients = new float[6];
    rows = new Row[8];
    rowCount = 0;
    this.type = type;
  }

  public final void removeRow(Row row) {
    for (int i = 0; i < rowCount; i++) {
      if (rows[i] == row) {
        // Shifts later rows left to keep their order, so a,b,c without b becomes a,c with count 2.
        // Only the first match is removed, and an absent row is ignored.
        for (int j = 0; j < rowCount - i - 1; j++) {
          rows[i + j] = rows[i + j + 1];
        }
        rowCount--;
        return;
      }
    }
  }

  /**
   * Clears the count but leaves the rows and coefficients arrays allocated.
   */
  public final void reset() {
    name = null;
    type = AlignmentConstants.UNKNOWN;
    index = -1;
    secondaryIndex = -1;
    value = 0;
    kind = 0;
    rowCount = 0;
  }

  @Override
  public final String toString() {
    // String concatenation gives "null" when no name is set.
    return "" + name;
  }

  private static int nextId = 1;
}
