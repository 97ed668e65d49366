package unnamed;

import java.util.ArrayList;

public final class SampleBuffer {
    public final ArrayList samples = new ArrayList<>();
    public final int capacity = 5;
    public long startTime = 0;
    public long endTime = 0;
}
