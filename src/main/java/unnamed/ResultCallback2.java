package unnamed;

public interface ResultCallback2 {
    void onResult(com.google.android.gms.tasks.Task edit);
}
