package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

public interface Lifecycle {
  public void start();

  public void addListener(LifecycleListener listener);

  public void stop();
}
