package unnamed;

public interface EventListener {
    void onResult(ResultEvent event);
}
