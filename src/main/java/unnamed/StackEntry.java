package unnamed;

final class StackEntry<Node> {
    public final GraphNode owner;
    public final Node node;

    public StackEntry(GraphNode owner, Node node) {
        this.owner = owner;
        this.node = node;
    }

    // Запись без узла отмечает конец поддерева owner
    public StackEntry(GraphNode owner) {
        this.owner = owner;
        this.node = null;
    }
}
