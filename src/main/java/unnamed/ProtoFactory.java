/*
 * a creates one of four component types chosen by kind: 0, 1 and 2 give PrimaryComponent,
 * SecondaryComponent and TertiaryComponent. Any other value, negatives included, gives
 * DefaultComponent. Each call returns a new object.
 */
package unnamed;

public final class ProtoFactory extends FactoryBase {
    public final int kind;

    public ProtoFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch(this.kind) {
            case 0: {
                return new PrimaryComponent();
            }
            case 1: {
                return new SecondaryComponent();
            }
            case 2: {
                return new TertiaryComponent();
            }
            default: {
                return new DefaultComponent();
            }
        }
    }
}
