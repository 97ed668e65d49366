package unnamed;

import java.util.Iterator;

public final class LinkedListIterator extends NodeIteratorBase implements Iterator {

    public final LinkedList list;

    public Node current;

    // true until the first call to next()
    public boolean atStart;

    public LinkedListIterator(LinkedList linkedList) {
        this.list = linkedList;
        this.atStart = true;
    }

    @Override
    public final void onNodeRemoved(Node node) {
        if (node == this.current) {
            Node previous = node.previous;
            this.current = previous;
            this.atStart = previous == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atStart) {
            if (this.list.head == null) {
                return false;
            }
        } else {
            Node node = this.current;
            if (node == null || node.next == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object next() {
        Node node;
        if (this.atStart) {
            this.atStart = false;
            node = this.list.head;
        } else {
            Node currentNode = this.current;
            node = currentNode != null ? currentNode.next : null;
        }
        this.current = node;
        return node;
    }
}
