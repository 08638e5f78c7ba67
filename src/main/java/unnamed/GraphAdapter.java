package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Адаптер графа для построения дерева доминаторов: хранит временные данные узлов,
 * перечисляет дочерние узлы и записывает найденные связи.
 *
 * @param <Node> Тип узла
 */
public class GraphAdapter<Node> {
    public final ccl primaryIndex;
    public final ccm secondaryIndex;

    /**
     * Связать с узлом произвольный объект.
     */
    public void setData(Node node, Object data) {
        ((TreeNode) node).setValue(data);
    }

    /**
     * Получить ассоциированный с этим узлом объект.
     */
    public Object getData(Node node) {
        return GraphAdapter.getDataOf((TreeNode) node);
    }

    /**
     * @return все дочерние узлы данного узла
     */
    //noinspection unchecked
    public Iterable<? extends Node> getChildren(Node node) {
        return (Iterable<? extends Node>) childrenOf((TreeNode) node);
    }

    /**
     * Записать связь двух узлов в дереве доминаторов.
     */
    public void setParent(Node parent, Node node) {
        ((TreeNode) parent).addChild((TreeNode) node);
    }

    public static GraphAdapter create(ccl primary, ccm secondary) {
        return new GraphAdapter<>(primary, secondary);
    }

    public GraphAdapter(ccl p, ccm s) {
        primaryIndex = btn.a(p);
        secondaryIndex = btn.a(s);
    }

    public static Object getDataOf(TreeNode graphNode) {
        return graphNode.getValue();
    }

    /**
     * Дочерние узлы: для записей ccc они ищутся по индексам, для остальных узлов ccn берутся у самого узла.
     */
    public Iterable<? extends TreeNode> childrenOf(TreeNode graphNode) {
        if (graphNode instanceof ccn) {
            return graphNode.getChildren();
        } else if (graphNode instanceof ccc) {
            ccc informationRecord = (ccc) graphNode;
            int sether = informationRecord.a(primaryIndex);
            List<ccc> thorns = new ArrayList<>(sether);
            for (int i = 0; i < sether; i++) {
                int tentacle = informationRecord.a(primaryIndex, i);
                ccc record = secondaryIndex.b.b(tentacle);
                if (record == null) {
                    record = secondaryIndex.a.b(tentacle);
                }
                if (record != null && !ccc.a(record)) {
                    thorns.add(record);
                }
            }
            return thorns;
        } else {
            return Collections.emptyList();
        }
    }
}
