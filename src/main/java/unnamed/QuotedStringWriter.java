/*
 * Appends an object's toString text to a TextBuilder with the quoted flag fixed at construction; a
 * null object appends nothing.
 */
package unnamed;

public final class QuotedStringWriter extends ValueWriter
{
     public final boolean quoted;
    
     public QuotedStringWriter(final boolean quoted) {
        this.quoted = quoted;
    }

    @Override
    public final void write(final TextBuilder textBuilder, final Object o) {
        if (o != null) {
            textBuilder.append(o.toString(), null, this.quoted);
        }
    }
}
