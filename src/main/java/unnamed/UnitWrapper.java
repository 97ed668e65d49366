package unnamed;

public final class UnitWrapper extends Guard {

    public UnitWrapper(GeneratedMessageBase unit) {
        super(unit);
    }
}
