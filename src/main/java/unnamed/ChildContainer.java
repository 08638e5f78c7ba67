/*
 * A widget that owns an ordered list of child widgets. Clearing, layout and drawing are each
 * applied to the widget itself first and then passed down to the children.
 */
package unnamed;

import java.util.ArrayList;

public class ChildContainer extends Widget {
   public ArrayList<Widget> children = new ArrayList<>();

   public ChildContainer() {
   }

   @Override
   public void clear() {
      this.children.clear();
      super.clear();
   }

   public final void removeChild(Widget widget) {
      this.children.remove(widget);
      // Clears the parent link even when the widget was not in the list.
      widget.parent = null;
   }

   @Override
   public final void layout(int width, int height) {
      super.layout(width, height);
      int count = this.children.size();

      for(int i = 0; i < count; ++i) {
         // Each child's layout receives this container's left + x and top + y, not its width and
         // height.
         this.children.get(i).layout(this.left + this.x, this.top + this.y);
      }

   }

   @Override
   public final void layoutChildren() {
      super.layoutChildren();
      ArrayList<Widget> children = this.children;
      if(children == null) {
         return;
      } else {
         int count = children.size();

         for(int i = 0; i < count; ++i) {
            Widget child = this.children.get(i);
            child.layout(this.getWidth(), this.getHeight());
            // Overlay children are sized, but their own children are not laid out on this pass.
            if (!(child instanceof Overlay)) {
               child.layoutChildren();
            }
         }

      }
   }

   /**
    * After layoutChildren, recurses into every nested ChildContainer, including Overlay ones that
    * layoutChildren did not descend into.
    */
   public void layoutAll() {
      this.layoutChildren();
      ArrayList<Widget> children = this.children;
      if(null == children) {
         return;
      }

      int count = children.size();

      for(int i = 0; i < count; ++i) {
         Widget child = this.children.get(i);
         if(child instanceof ChildContainer) {
            ((ChildContainer)child).layoutAll();
         }
      }

   }

   @Override
   public final void draw(DrawContext gl) {
      // The container is drawn first and then its children, in list order.
      super.draw(gl);
      int count = this.children.size();

      for(int i = 0; i < count; ++i) {
         this.children.get(i).draw(gl);
      }

   }
}
