/*
 * Wraps a list of work requests for a WorkManagerImpl, recording each request's id as a string. A
 * static helper tests a continuation's ids against a set of prerequisite ids.
 */
package work;

import androidx.work.impl.WorkManagerImpl;

import app.util.WorkSpecState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import workcore.Logger;
import workcore.WorkRequest;

public final class WorkContinuation extends app.util.AppHelpers {
    public static final String TAG =
            Logger.tagWithPrefix("WorkContinuationImpl");

    public final WorkManagerImpl workManager;
    public final List<? extends WorkRequest> work;
    public final ArrayList<String> ids;
    public final ArrayList<String> allIds;
    public WorkSpecState parent;
    public boolean enqueued;

    public WorkContinuation(WorkManagerImpl workManager, List<? extends WorkRequest> work) {
        this.workManager = workManager;
        this.work = work;
        // ids and allIds start with the same ids in the same order as work; a null list fails at
        // work.size().
        ids = new ArrayList<>(work.size());
        allIds = new ArrayList<>();
        for (int i = 0; i < work.size(); i++) {
            String id = work.get(i).id.toString();
            ids.add(id);
            allIds.add(id);
        }
    }

    public static boolean hasCircularDependency(
            WorkContinuation continuation,
            HashSet<String> prerequisiteIds) {
        // Adds this continuation's ids to the caller's set and removes them again only on the
        // false path; on a true return they stay in prerequisiteIds.
        prerequisiteIds.addAll(continuation.ids);
        HashSet<String> prereqs = createIdSet(continuation);
        for (String prereq : prerequisiteIds) {
            if (prereqs.contains(prereq)) {
                return true;
            }
        }
        prerequisiteIds.removeAll(continuation.ids);
        return false;
    }

    public static HashSet<String> createIdSet(WorkContinuation continuation) {
        // Returns a new empty set on each call and ignores its argument.
        return new HashSet<>();
    }

}
