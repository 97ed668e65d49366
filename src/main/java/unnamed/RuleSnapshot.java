/*
 * Tracks, per rule package, which variants are enabled or high-performance and when they were
 * triggered, and turns that state into a SnapshotProto. applyUpdate folds one MessageSink into the
 * bitsets and timestamp maps, reading the host controller's settings for periodic entries. toProto
 * reads the same structures back, sorting the periodic lists in place as it goes. The second
 * constructor starts from empty structures, while the first adopts state handed in by the caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

/**
 * Per-variant state of one rule, turned into a {@link SnapshotProto} by {@link #toProto(int)}.
 */
public final class RuleSnapshot {
    public final RuleProcessorPool host;
    public final String rulePackage;
    /**
     * True for a new snapshot, false for one built from earlier state.
     */
    public final boolean isDefaultRule;
    /**
     * Bits indexed by variant id.
     */
    public final BitSet enabledVariants;
    /**
     * Bits indexed by variant id.
     */
    public final BitSet highPerfVariants;
    /**
     * Latest timestamp per variant id.
     */
    public final ArrayMap<Integer, Long> singleShotTimestamps;
    /**
     * All timestamps per variant id.
     */
    public final ArrayMap<Integer, List<Long>> periodicTimestamps;
    /**
     * Copied into the snapshot when not null.
     */
    public DetailsProto permissionGrants;

    public RuleSnapshot(
            RuleProcessorPool host,
            String rulePkg,
            DetailsProto grants,
            BitSet enabled,
            BitSet highPerf,
            ArrayMap singleShot,
            ArrayMap periodic) {
        this.host = host;
        this.rulePackage = rulePkg;
        // The bitsets and the single-shot map are stored as given, not copied, so the caller's
        // objects change with every applyUpdate.
        this.enabledVariants = enabled;
        this.highPerfVariants = highPerf;
        this.singleShotTimestamps = singleShot;
        // Each incoming periodic value must be a Long; it becomes a one-element list so that
        // applyUpdate can append further timestamps to it.
        ArrayMap newPeriodic = new ArrayMap(0);
        for (Integer key : (Iterable<Integer>) (MapKeySet) periodic.keySet()) {
            ArrayList list = new ArrayList();
            list.add((Long) periodic.get(key));
            newPeriodic.put(key, list);
        }
        this.periodicTimestamps = newPeriodic;
        // permissionGrants is set only here; the other constructor leaves it null.
        this.isDefaultRule = false;
        this.permissionGrants = grants;
    }

    public final void applyUpdate(MessageSink sink) {
        int variantId;

        // description 0 means sink.value is a MushroomHeadSegment, and any other value means a
        // ProfileInfoSegment; the wrong type fails the cast.
        switch (sink.description) {
            case 0:
                variantId = ((MushroomHeadSegment) sink.value).getVariantId();
                break;
            default:
                variantId = ((ProfileInfoSegment) sink.value).getVariantId();
                break;
        }

        // A non-null checked only ever sets the high-perf bit; nothing in this class clears it.
        if (sink.checked != null) {
            this.highPerfVariants.set(variantId, true);
        }
        Boolean value = sink.mainVersionCode;
        if (value != null) {
            // The enabled bit follows mainVersionCode both ways, so false clears an earlier true.
            this.enabledVariants.set(variantId, value.booleanValue());
        }
        // Timestamps arrive in milliseconds and are kept in seconds.
        if (sink.action != null) {
            Long lastTrigger = this.singleShotTimestamps.get(Integer.valueOf(variantId));
            long triggerTimeSec = sink.action / 1000;
            // Integer division truncates, and only a strictly later second replaces the stored
            // one: 125900 ms gives 125, which leaves a stored 125 unchanged but replaces a stored
            // 124.
            if (lastTrigger == null || triggerTimeSec > lastTrigger) {
                this.singleShotTimestamps.put(Integer.valueOf(variantId), Long.valueOf(triggerTimeSec));
            }
        }
        if (sink.uid != null) {
            Integer iObj = Integer.valueOf(variantId);
            ArrayStore arrayStore = this.periodicTimestamps;
            List<Long> timestampList = (List<Long>) arrayStore.get(iObj);
            if (timestampList == null) {
                timestampList = new ArrayList<>();
                arrayStore.put(iObj, timestampList);
            }
            boolean shouldClearExisting = false;
            // For ProfileInfoSegment updates the list is emptied first, so after this update it
            // holds just the new timestamp.
            if (sink.description != 0) {
                shouldClearExisting = true;
            }
            if (shouldClearExisting) {
                timestampList.clear();
            }
            ThreadPolicy.unlock();
            Controller controller = (Controller) this.host.controller;
            // With the flag on, a MushroomHeadSegment that reports a reset also empties the list
            // before the new value goes in.
            if (controller.settings.getBoolean(this.rulePackage, ConfigKeys.PERIODIC_TIMESTAMPS_FLAG)) {
                boolean shouldReset = false;
                if (sink.description == 0) {
                    shouldReset = ((MushroomHeadSegment) sink.value).isReset();
                }
                if (shouldReset) {
                    timestampList.clear();
                }
            }
            ThreadPolicy.unlock();
            // With the flag on, a second already in the list is skipped, so 5000 ms sent twice
            // leaves a single entry 5; with the flag off, the add below keeps duplicates.
            if (controller.settings.getBoolean(this.rulePackage, ConfigKeys.PERIODIC_TIMESTAMPS_FLAG)) {
                Long timestampMillis = sink.uid;
                long timestampSec = timestampMillis / 1000;
                if (!timestampList.contains(Long.valueOf(timestampSec))) {
                    timestampList.add(Long.valueOf(timestampSec));
                    return;
                }
                return;
            }
            timestampList.add(Long.valueOf(sink.uid / 1000));
        }
    }

    public final SnapshotProto toProto(int oldRuleId) {
        ProtoBuilder snapshotBuilder = SnapshotProto.newBuilder();
        // Every write to a builder's instance is preceded by a copyOnWrite call; keep that pairing
        // when adding fields.
        snapshotBuilder.copyOnWrite();
        ((SnapshotProto)snapshotBuilder.instance).setOldRuleId(oldRuleId);
        snapshotBuilder.copyOnWrite();
        ((SnapshotProto)snapshotBuilder.instance).setDefaultRule(this.isDefaultRule);
        DetailsProto grants = this.permissionGrants;
        if (grants != null) {
            snapshotBuilder.copyOnWrite();
            ((SnapshotProto)snapshotBuilder.instance).setPermissionGrants(grants);
        }
        // The details are built from a fresh DetailsProto builder, not from permissionGrants,
        // which is set separately above.
        ProtoBuilder grantsBuilder = DetailsProto.newBuilder();
        List enabledFlags = BitSetUtils.toLongList(enabledVariants);
        grantsBuilder.copyOnWrite();
        ((DetailsProto)grantsBuilder.instance).setEnabledVariants(enabledFlags);
        List highPerfFlags = BitSetUtils.toLongList(highPerfVariants);
        grantsBuilder.copyOnWrite();
        ((DetailsProto)grantsBuilder.instance).setHighPerfVariants(highPerfFlags);
        ArrayMap<Integer, Long> singleShot = singleShotTimestamps;

        ArrayList<TimestampProto> tsList = null;
        // A null single-shot map, possible only through the first constructor, leaves that field
        // unset; null values inside the map are skipped.
        if (singleShot != null) {
            ArrayList<TimestampProto> result = new ArrayList<>(singleShot.x);
            for (Integer key : (Iterable<Integer>) (MapKeySet) singleShot.keySet()) {
                int variant = key;
                Long trigger = singleShot.get(key);
                if (trigger != null) {
                    ProtoBuilder tsBuilder = TimestampProto.newBuilder();
                    tsBuilder.copyOnWrite();
                    ((TimestampProto) tsBuilder.instance).setVariant(variant);
                    long timestampSec = trigger.longValue();
                    tsBuilder.copyOnWrite();
                    ((TimestampProto) tsBuilder.instance).setTimestamp(timestampSec);
                    TimestampProto tsProto = (TimestampProto) tsBuilder.build();
                    result.add(tsProto);
                }
            }
            tsList = result;
        }
        if (tsList != null) {
            grantsBuilder.copyOnWrite();
            ((DetailsProto)grantsBuilder.instance).setSingleShotTimestamps(tsList);
        }
        ArrayMap<Integer, List<Long>> periodic = periodicTimestamps;
        List periodicList;
        if (periodic == null) {
            periodicList = Collections.EMPTY_LIST;
        } else {
            ArrayList<ValueListProto> result = new ArrayList<>(periodic.x);
            for (Integer key : (Iterable<Integer>) (MapKeySet) periodic.keySet()) {
                ProtoBuilder valuesBuilder = ValueListProto.newBuilder();
                int variant = key;
                valuesBuilder.copyOnWrite();
                ((ValueListProto)valuesBuilder.instance).setVariant(variant);
                List<Long> triggers = periodic.get(key);
                if (triggers != null) {
                    // Sorting acts on the stored lists, so calling toProto leaves this object's
                    // periodic timestamps in ascending order.
                    Collections.sort(triggers);
                    valuesBuilder.copyOnWrite();
                    ((ValueListProto)valuesBuilder.instance).setValues(triggers);
                }
                ValueListProto listProto = (ValueListProto)valuesBuilder.build();
                result.add(listProto);
            }
            periodicList = result;
        }
        grantsBuilder.copyOnWrite();
        ((DetailsProto)grantsBuilder.instance).setPeriodicTimestamps(periodicList);
        DetailsProto details2 = (DetailsProto)grantsBuilder.build();
        snapshotBuilder.copyOnWrite();
        ((SnapshotProto)snapshotBuilder.instance).setDetails(details2);
        return (SnapshotProto)snapshotBuilder.build();
    }

    public RuleSnapshot(
            RuleProcessorPool host,
            String rulePkg) {
        this.host = host;
        this.rulePackage = rulePkg;
        // Starts with empty bitsets and maps and no permission grants.
        this.isDefaultRule = true;
        this.enabledVariants = new BitSet();
        this.highPerfVariants = new BitSet();
        this.singleShotTimestamps = new ArrayMap(0);
        this.periodicTimestamps = new ArrayMap(0);
    }
}
