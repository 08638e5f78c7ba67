package unnamed;

public interface TreeNode {

    /**
     * Получить значение
     */
    Object getValue();

    /**
     * Связать с другим узлом
     */
    void addChild(TreeNode node);

    /**
     * Установить значение
     */
    void setValue(Object data);
    
    /**
     * Получить дочерние узлы
     */
    Iterable<? extends TreeNode> getChildren();
}
