/*
 * Runs a ProgramSpec with one or two byte-array keys, returning results as ListenableFutures.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ProgramRunner {
    ListenableFuture fetchState();
    RunnerSession getSession();

    ListenableFuture runProgram(ProgramSpec program, byte[] key);

    ListenableFuture runWithKeys(ProgramSpec program, byte[] firstKey, byte[] secondKey);
}
