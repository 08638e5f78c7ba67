package unnamed;

final class GraphNode {
    public Object value;
    // Номер в порядке обхода в глубину
    public long order;
    // Последний номер внутри поддерева
    public long lastOrder;
    public long level;
    // Номера предшественников
    public LongList indexes = new LongList();
    public GraphNode parent;
    public GraphNode head;
    public NodeList children = new NodeList();
    public NodeList pending = null;
}
