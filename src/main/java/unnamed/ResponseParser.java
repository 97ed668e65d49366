/*
 * Single-method contract that turns a response object into a Task. Parsing may fail with
 * interruption, execution or JSON exceptions.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface ResponseParser {
    Task parse(Object response) throws InterruptedException, ExecutionException, JSONException;
}
