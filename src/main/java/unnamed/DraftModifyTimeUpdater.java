package unnamed;

public final class DraftModifyTimeUpdater implements Action2 {
    public final long modifyTime;
    public final long draftId;

    @Override
    public Object invoke(Object input) {
        try {
            DbConnection connection = (DbConnection) input;
            long modifyTime = this.modifyTime;
            long draftId = this.draftId;
            DbStatement statement = connection.prepare("UPDATE draft SET modify_time = ? WHERE id = ?");
            try {
                statement.bindLong(1, modifyTime);
                statement.bindLong(2, draftId);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public DraftModifyTimeUpdater(long modifyTime, long draftId) {
        super();
        this.modifyTime = modifyTime;
        this.draftId = draftId;
    }
}
