/*
 * Base comparator whose descending method wraps it in a ReverseComparator; both constructors do
 * nothing.
 */
package unnamed;

import java.util.Comparator;

public abstract class DescendingComparator implements Comparator
{
     public DescendingComparator() {
     }
     
     public DescendingComparator descending() {
        return new ReverseComparator(this);
    }

     public DescendingComparator(final int n) {
     }
}
