package unnamed;

public interface Lifecycle {
  public void start();

  public void addListener(LifecycleListener listener);

  public void stop();
}
