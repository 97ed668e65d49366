package unnamed;

public final class ChangedResult implements ExecuteResult {
    public final ApplyResult result;
    public final UndoEntry change;

    public ChangedResult(ApplyResult result, UndoEntry change) {
        this.result = result;
        this.change = change;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangedResult)) {
            return false;
        }
        ChangedResult other2 = (ChangedResult) other;
        if (result.equals(other2.result)) {
            return change == other2.change;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return change.hashCode() + result.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Changed(result=" + result + ", change=" + change + ")";
    }
}
