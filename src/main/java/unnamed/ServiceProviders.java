/*
 * Builds, at class load, a fixed list holding one AndroidExceptionPreHandler. constrainOnce limits
 * the sequence to a single pass, and a failure while creating it is rethrown as
 * ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public abstract class ServiceProviders {
    public static final List services;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new AndroidExceptionPreHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        iterator.getClass();
        Sequence sequence = SequencesKt.asSequence(iterator);
        services = SequencesKt.toList(SequencesKt.constrainOnce(sequence));
    }
}
