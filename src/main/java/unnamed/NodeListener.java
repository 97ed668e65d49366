package unnamed;

public interface NodeListener {
   void attach(NodeListener listener);
}
