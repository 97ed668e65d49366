package unnamed;

/** Told by the template download manager (AppDataLocator) about its work. */
public interface DataListener {
    void onEvent(int code, String message);

    void onProgress(String message);

    void onFailure(String message);
}
