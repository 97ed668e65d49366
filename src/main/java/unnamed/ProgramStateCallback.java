/*
 * Async step in a ProgramUpdater chain. Kind 0 decides from a Boolean whether to start an update,
 * and any other kind runs a ProgramRequest on the updater's runner.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProgramStateCallback implements AsyncTransform {
    public final int kind;
    public final ProgramUpdater owner;

    public ProgramStateCallback(ProgramUpdater updater, int i) {
        this.kind = i;
        this.owner = updater;
    }

    @Override
    public final ListenableFuture apply(Object valuesParam) {
        switch (this.kind) {
            case 0:
                ListenableFuture future;
                // False logs event 1003 and returns an already-completed NOOP result; true starts
                // an update with argument 0.
                if (!((Boolean) valuesParam).booleanValue()) {
                    ProgramUpdater updater = this.owner;
                    updater.eventLogger.logEvent(1003);
                    future = FloatMath.immediateFuture(UpdateResult.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
                } else {
                    future = this.owner.startUpdate(0);
                }
                return future;
            default:
                ProgramRequest request = (ProgramRequest) valuesParam;
                ProgramUpdater updater2 = this.owner;
                ProgramRunner runner = updater2.runner;
                if (request.getType() == 2) {
                    return runner.runProgram(request.getProgram(), request.getPrimaryKey().toBytes());
                } else if (request.getType() == 3) {
                    // For type 3, the secondary key is passed as firstKey and the primary key as
                    // secondKey. Types other than 2 and 3 reach fail.
                    return runner.runWithKeys(request.getProgram(), request.getSecondaryKey().toBytes(), request.getPrimaryKey().toBytes());
                }
                TypedDispatcher.fail("Unreachable");
                return null;
        }
    }
}
