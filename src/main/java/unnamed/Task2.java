package unnamed;

/**
 * 任务 - 抽象任务类
 *
 * 定义任务的基本行为契约
 */
public abstract class Task2 {

    /**
     * 获取任务执行结果
     *
     * @return result 任务结果
     */
    public abstract Result2 getResult();
}
