package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public abstract class WorkSchedulers {
    public static final String TAG;

    public static void notifySchedulers(WorkConfig config, final WorkDatabase workDatabase, final List<WorkScheduler> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        
        WorkItemDao workSpecDao = workDatabase.x();
        workDatabase.c();
        
        // Eligible work, capped by the configured limit, for schedulers with limited slots
        List<WorkItem> eligibleWorks;
        // All eligible work, for the remaining schedulers
        List<WorkItem> scheduledWorks;
        try {
            eligibleWorks = workSpecDao.getEligibleForScheduling(config.maxSchedulerLimit);
            
            scheduledWorks = workSpecDao.getAllEligibleForScheduling();
            
            // Mark the capped work as scheduled now
            if (eligibleWorks.size() > 0) {
                long currentTimeMillis = System.currentTimeMillis();
                for (WorkItem scheduledWork : eligibleWorks) {
                    workSpecDao.markScheduled(currentTimeMillis, scheduledWork.id);
                }
            }
            
            workDatabase.q();
        } finally {
            workDatabase.n();
        }
        
        // Hand the capped work to schedulers with limited slots
        if (eligibleWorks.size() > 0) {
            WorkItem[] eligibleArray = (WorkItem[]) eligibleWorks.toArray(new WorkItem[eligibleWorks.size()]);
            for (WorkScheduler scheduler : list) {
                if (scheduler.hasLimitedSlots()) {
                    scheduler.schedule(eligibleArray);
                }
            }
        }
        
        // Hand all eligible work to the other schedulers
        if (scheduledWorks.size() > 0) {
            WorkItem[] scheduledArray = (WorkItem[]) scheduledWorks.toArray(new WorkItem[scheduledWorks.size()]);
            for (WorkScheduler scheduler : list) {
                if (!scheduler.hasLimitedSlots()) {
                    scheduler.schedule(scheduledArray);
                }
            }
        }
    }

    static {
        TAG = LogTags.tagFor("Schedulers");
    }
}
