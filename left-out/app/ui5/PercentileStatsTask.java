// Not built: ML Kit's inference-duration stats logger task (its percentile stats and log event under app names), library code merged by R8; nothing in the app uses it. Moved verbatim; see README "Left out".
package app.ui5;

import app.callback.ActionCallback;

import app.executor.LogEvent;
import app.logging.CodingKey;
import app.profile.TaskExecutor;

import billing.balance.bill.BalanceBillClient;

import model.options.ModelOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;

/**
 * Turns the durations collected for one key into per-label stats events. Each event is handed to
 * TaskExecutor, and the key's entry is dropped once every label is done.
 */
public final class PercentileStatsTask implements Runnable {
    public final StatsLogger owner;
    public final ContentPreview key;
    public final ActionCallback config;

    public PercentileStatsTask(final StatsLogger owner, final ContentPreview key, final ActionCallback config) {
        this.owner = owner;
        this.key = key;
        this.config = config;
    }

    /**
     * The run does nothing when owner.pendingDurations has no entry for key. Otherwise it builds
     * one event per label in that entry.
     */
    @Override
    public final void run() {
        final StatsLogger owner = this.owner;
        final HashMap pending = owner.pendingDurations;
        final ContentPreview key = this.key;
        final BillDetailFragment billDetailFragment = (BillDetailFragment) pending.get(key);
        if (billDetailFragment != null) {
            for (Object next : (PageSelectedEvent) billDetailFragment.keys()) {
                // view over the durations recorded for this label
                Collection collection = (Collection) billDetailFragment.backingMap.get(next);
                // A label with no collection gets an empty list of capacity 3, so the wrapping
                // below never sees null.
                if (collection == null) {
                    collection = new ArrayList(3);
                }
                final List list = (List) collection;
                // The durations are copied out of the view into a plain list, so sorting here
                // leaves the backing map untouched. The view type follows whether the collection
                // is RandomAccess.
                final ArrayList<Long> durations = new ArrayList<Long>(list instanceof RandomAccess
                        ? new RandomAccessValueList(billDetailFragment, next, list, null)
                        : new ValueList(billDetailFragment, next, list, null));
                // Ascending order is needed because the values are read back by percentile rank.
                // For example, [30, 10, 20] becomes [10, 20, 30], with 0.0 meant to give the
                // smallest value and 100.0 the largest.
                Collections.sort(durations);
                final BalanceBillClient statsBuilder = new BalanceBillClient(7);
                long total = 0L;
                for (Long duration : durations) {
                    total += duration;
                }
                // The mask clears the sign bit, so a negative result turns non-negative. For
                // example, -1 becomes Long.MAX_VALUE, while [10, 20, 30] gives 60 / 3 = 20
                // unchanged. The same mask is applied to each percentile below.
                statsBuilder.averageMs = total / durations.size() & 0x7fffffffffffffffL;
                statsBuilder.maxMs = StatsLogger.percentile(durations, 100.0) & 0x7fffffffffffffffL;
                statsBuilder.p75Ms = StatsLogger.percentile(durations, 75.0) & 0x7fffffffffffffffL;
                statsBuilder.p50Ms = StatsLogger.percentile(durations, 50.0) & 0x7fffffffffffffffL;
                statsBuilder.p25Ms = StatsLogger.percentile(durations, 25.0) & 0x7fffffffffffffffL;
                statsBuilder.minMs = StatsLogger.percentile(durations, 0.0) & 0x7fffffffffffffffL;
                final DurationStats durationStats = new DurationStats(statsBuilder);
                final int size = durations.size();
                final ModelOptions options = (ModelOptions) config.options;
                final LabelFormatter labelFormatter = (LabelFormatter) next;
                final CodingKey eventBuilder = new CodingKey(7);
                // The model type comes only from the options' thick flag.
                eventBuilder.modelType = options.thick ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
                final CountConstraintBuilder countBuilder = new CountConstraintBuilder();
                // The count is masked to 31 bits, like the duration fields are masked to 63.
                countBuilder.eventCount = size & 0x7fffffff;
                countBuilder.logEventKey = labelFormatter;
                countBuilder.inferenceDurationStats = durationStats;
                eventBuilder.stats = new CountConstraint(countBuilder);
                final LogEvent task = new LogEvent(eventBuilder, 0);
                final String logTag = owner.getLogTag();
                TaskExecutor.INSTANCE.execute(new androidx.media.g_2(owner, task, key, logTag, 2));
            }
            // Removal happens after every label has been queued, so a later run for the same key
            // starts from nothing.
            pending.remove(key);
        }
    }
}
