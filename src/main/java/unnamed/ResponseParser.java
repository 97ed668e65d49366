package unnamed;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface ResponseParser {
    EditResult parse(Object response) throws InterruptedException, ExecutionException, JSONException;
}
