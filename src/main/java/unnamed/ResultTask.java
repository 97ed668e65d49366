package unnamed;

import java.util.concurrent.Callable;

/**
 * 获得执行结果
 */
public interface ResultTask extends Callable {
}
