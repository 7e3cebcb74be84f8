/*
 * Picks work specs that are ready to run and stamps them as scheduled inside one transaction. It
 * then hands them to the given schedulers: limiting schedulers get the capped list, and the others
 * get every eligible spec.
 */
package work;

import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;

import app.util.WorkSpec;
import app.util.WorkSpecDao;

import java.util.List;

import workcore.Logger;
import workcore.WorkConfig;

public abstract class WorkSchedulers {
    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    public static void scheduleWorkSpecs(
            WorkConfig configuration,
            WorkDatabase workDatabase,
            List<Scheduler> schedulers) {

        // With no schedulers, it returns before opening a transaction, so nothing is marked
        // scheduled.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }

        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        List<WorkSpec> eligibleWorkSpecs;
        List<WorkSpec> allEligibleWorkSpecs;

        // The try/finally guarantees endTransaction() runs even when a query or update throws, so the block
        // opened here is always closed.
        workDatabase.beginTransaction();
        try {

            // The first query returns at most schedulerLimit specs, while the second is uncapped,
            // so a non-limiting scheduler may receive specs that were not stamped here.
            eligibleWorkSpecs = workSpecDao.getEligibleWork(configuration.schedulerLimit);
            allEligibleWorkSpecs = workSpecDao.getAllEligibleWork();

            // Mark all the WorkSpecs as scheduled.
            if (eligibleWorkSpecs.size() > 0) {
                // One timestamp is taken and written to every stamped spec, so a batch shares the
                // same last-scheduled time.
                long now = System.currentTimeMillis();
                for (WorkSpec workSpec : eligibleWorkSpecs) {
                    workSpecDao.setLastScheduledTime(workSpec.id, now);
                }
            }

            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        if (eligibleWorkSpecs.size() > 0) {
            // Both arrays are built after the transaction ends, and every scheduler in a group
            // receives the same array instance.
            WorkSpec[] eligibleArray = eligibleWorkSpecs.toArray(new WorkSpec[eligibleWorkSpecs.size()]);
            // Delegate to the underlying schedulers.
            for (Scheduler scheduler : schedulers) {
                if (scheduler.isLimitingScheduler()) {
                    scheduler.schedule(eligibleArray);
                }
            }
        }

        if (allEligibleWorkSpecs.size() > 0) {
            WorkSpec[] enqueuedArray = allEligibleWorkSpecs.toArray(new WorkSpec[allEligibleWorkSpecs.size()]);
            // Delegate to the underlying schedulers.
            for (Scheduler scheduler : schedulers) {
                if (!scheduler.isLimitingScheduler()) {
                    scheduler.schedule(enqueuedArray);
                }
            }
        }
    }
}
