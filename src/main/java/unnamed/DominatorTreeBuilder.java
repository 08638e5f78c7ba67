package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Queue;

public class DominatorTreeBuilder<Node> {
    private IdCodec codec = new IdCodec();
    private final GraphAdapter<Node> adapter;
    private long count = 0;

    /**
     * Создаёт построитель дерева доминаторов для графа, доступного через данный адаптер.
     *
     * @param adapter адаптер графа
     */
    public DominatorTreeBuilder(GraphAdapter<Node> adapter) {
        this.adapter = adapter;
    }

    /**
     * Строит дерево доминаторов для графа с данным корнем и передаёт найденные связи адаптеру.
     */
    public final void buildTree(Node adapterNodeRoot) {
        // Вершины, у которых есть отложенные кандидаты на перенос
        Queue<GraphNode> bucket = new ArrayDeque<GraphNode>();
        // Номер следующей вершины в порядке обхода в глубину
        long orderRank = 0;
        GraphNode semiRoot = new GraphNode();
        semiRoot.value = adapterNodeRoot;
        semiRoot.order = orderRank;
        semiRoot.level = 0;
        adapter.setData(adapterNodeRoot, semiRoot);
        orderRank++;
        Deque<StackEntry<Node>> stack = new ArrayDeque<>();
        stack.push(new StackEntry<Node>(semiRoot));
        for (Node p : adapter.getChildren(adapterNodeRoot)) {
            stack.push(new StackEntry<>(semiRoot, p));
        }
        while (!stack.isEmpty()) {
            StackEntry<Node> entry = stack.pop();
            if (entry.node == null) {
                // Конец поддерева: запомнить последний номер в нём
                entry.owner.lastOrder = orderRank - 1;
                continue;
            }
            GraphNode v = (GraphNode) adapter.getData(entry.node);
            if (v == null) {
                // Новая вершина: ребро дерева обхода (owner -> v)
                v = new GraphNode();
                adapter.setData(entry.node, v);
                v.value = entry.node;
                v.order = orderRank++;
                v.indexes.add(entry.owner.order);
                v.parent = entry.owner;
                v.parent.children.add(v);
                v.head = entry.owner;
                v.level = entry.owner.level + 1;
                stack.push(new StackEntry<>(v));
                for (Node cp : adapter.getChildren(entry.node)) {
                    stack.push(new StackEntry<>(v, cp));
                }
            } else if (v != semiRoot) {
                // Вершина уже посещена: запомнить нового предшественника
                // (у корня их нет: ребро в корень дерево не меняет)
                long heads = 0;
                if (v.indexes.size == 1) {
                    heads = v.head.level;
                }
                long sd = v.indexes.values[v.indexes.size -1];
                v.indexes.add(entry.owner.order);
                // Подняться от предшественника до вершины с номером не больше прежнего последнего
                GraphNode anc1 = entry.owner;
                while (anc1.order > sd) {
                    anc1 = anc1.parent;
                }
                long sepLevel = anc1.order;
                // Если родитель ниже найденного предка, поднять вершину к нему
                if (v.parent.order > sepLevel) {
                    if (v.parent == v.head) {
                        if (v.head.pending == null) {
                            v.head.pending = new NodeList();
                            bucket.add(v.head);
                        }
                        v.head.pending.add(v);
                    }
                    for (int k = 0; k < v.parent.children.size; k++) {
                        if (v.parent.children.items[k] == v) {
                            v.parent.children.removeAt(k);
                            break;
                        }
                    }
                    while (v.parent.order > sepLevel) {
                        v.parent = v.parent.parent;
                    }
                    v.parent.children.add(v);
                }
            }
        }
        // Переносить отложенные вершины, пока изменения не закончатся
        while (!bucket.isEmpty()) {
            GraphNode v = bucket.poll();
            NodeList pending = v.pending;
            v.pending = null;
            for (int i = 0; i < v.children.size; i++) {
                GraphNode u = v.children.items[i];
                // Проверить, попадает ли u или один из его предшественников в диапазон поддерева w
                for (int j = 0; j < pending.size; j++) {
                    GraphNode w = pending.items[j];
                    boolean good;
                    if (u.order < w.order) {
                        good = false;
                        for (int k = 0; k < u.indexes.size; k++) {
                            if ((w.order <= u.indexes.values[k] && u.indexes.values[k] <= w.lastOrder)) {
                                good = true;
                                break;
                            }
                        }
                    } else {
                        good = (u.order <= w.lastOrder);
                    }
                    if (good) {
                        if (u.parent == u.head) {
                            if (u.head.pending == null) {
                                u.head.pending = new NodeList();
                                bucket.add(u.head);
                            }
                            u.head.pending.add(u);
                        }
                        v.children.removeAt(i);
                        u.parent = w.parent;
                        u.parent.children.add(u);
                        i--;
                        break;
                    }
                }
            }
            for (int i = 0; i < pending.size; i++) {
                GraphNode w = pending.items[i];
                w.head = v.head;
                if (w.head != w.parent) {
                    if (w.head.pending == null) {
                        w.head.pending = new NodeList();
                        bucket.add(w.head);
                    }
                    w.head.pending.add(w);
                }
            }
        }
        // Снять временные данные и передать связи дерева адаптеру
        bucket.add(semiRoot);
        while (!bucket.isEmpty()) {
            GraphNode v = bucket.poll();
            adapter.setData((Node) v.value, null);
            for (int i = 0, vc = v.children.size; i < vc; i++) {
                GraphNode u = v.children.items[i];
                adapter.setParent((Node) u.value, (Node) v.value);
                bucket.add(u);
            }
        }
    }
}
