package unnamed;

public final class ResultHolder2 extends ScheduleBase {
    public final ParentSource parent;
    public final Resolver resolver;
    public final ByteString provider;
    public final Integer code;

    public ResultHolder2(ParentSource parentSource, Resolver resolver, ByteString src, Integer exitCode) {
        super();
        this.parent = parentSource;
        this.resolver = resolver;
        this.provider = src;
        this.code = exitCode;
    }

    @Override
    public final ByteString getSchedule() {
        return this.provider;
    }

    @Override
    public final SourceBase getParent() {
        return this.parent;
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }
}
