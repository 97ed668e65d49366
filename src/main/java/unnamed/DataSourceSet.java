package unnamed;

public final class DataSourceSet extends SourceSetBase {
    public final SourceProvider firstProvider;
    public final SourceProvider secondProvider;
    public final SourceProvider thirdProvider;
    public final SourceProvider fourthProvider;
    public final SourceProvider fifthProvider;
    public final SourceProvider sixthProvider;
    public final SourceGroup group;

    public DataSourceSet(SourceGroup group, SourceProvider firstProvider, SourceProvider secondProvider, SourceProvider thirdProvider, SourceProvider fourthProvider, SourceProvider fifthProvider, SourceProvider sixthProvider) {
        this.group = group;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final SourceNode getSnapshot() {
        return this.group;
    }

    @Override
    public final SourceCapabilities getCapabilities() {
        return this.group.capabilities;
    }
}
