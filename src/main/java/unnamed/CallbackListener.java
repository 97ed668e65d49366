package unnamed;

public interface CallbackListener {

    void setListener(ComponentHolder listener);

    void onRefresh();
}
