// Not built: kotlin-reflect's type-system context under app names; nothing implements or calls it.
package app.repo2;

import app.entries.ActivityRetainedComponentImpl;
import app.entries.CommonResponse;
import app.entries.DineInTime;
import app.entries.EntryRef;
import app.entries.LabelLevel;
import app.entries.TypeSpec;
import app.keys.LocationKey;
import app.nodes.AddressRemark;
import app.nodes.AddressRemarkConfig;
import app.nodes.CalendarEvent;
import app.nodes.CodeEnum;
import app.nodes.FavouriteFragment;
import app.nodes.GraphNode;
import app.nodes.NodeKey;
import app.nodes.PageSelectedEvent;
import eh.B_2;
import kg.U_2;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds no state and only abstract members, so an implementation must supply every method; no
 * member says how null arguments or missing results are handled.
 */
public interface NodeRepository {
    /**
     * One of the few void members, so its outcome shows only through the implementation's later
     * answers to the other queries.
     */
    public abstract void attachTo(GraphNode node, CalendarEvent calendarEvent);

    public abstract boolean areLinked(CalendarEvent calendarEvent, CalendarEvent calendarEvent2);

    public abstract boolean canReplace(GraphNode node);

    /**
     * buildPath and getKeyFor both produce a FavouriteFragment, one from a U_2 and one from a
     * LabelLevel.
     */
    public abstract FavouriteFragment buildPath(U_2 parameter);

    public abstract void clearNode(GraphNode node);

    public abstract void clearPending(GraphNode node);

    /**
     * The Collection is raw, so the compiler checks no element type and callers must cast each
     * element themselves.
     */
    public abstract Collection collectChildren(GraphNode node);

    public abstract TypeSpec getBucketOf(GraphNode node);

    public abstract AddressRemark getEntryForKey(GraphNode node);

    public abstract NodeKey getKeyOf(GraphNode node);

    public abstract FavouriteFragment getKeyFor(LabelLevel labelLevel);

    public abstract ItemsSummaryItemAdapter getKindOf(GraphNode node);

    public abstract boolean hasChildren(GraphNode node);

    public abstract boolean isFrozen(GraphNode node);

    public abstract boolean isIndexed(GraphNode node);

    public abstract boolean isRootEntry(AddressRemark addressRemark);

    public abstract boolean isPendingLink(GraphNode node);

    public abstract boolean isSameSlot(GraphNode node, GraphNode other);

    /**
     * Like the other members returning B_2, this one does not say whether a missing result comes
     * back as null.
     */
    public abstract B_2 findAlias(GraphNode node, CodeEnum codeEnum);

    /**
     * Turns a B_2 into an AddressRemark, the type accepted by isRootEntry, isCommitted, getMetaOf,
     * getCursorFor and fetchBatchFor.
     */
    public abstract AddressRemark toEntryKey(B_2 nodeValue);

    /**
     * Takes a raw ArrayList, so its element type is unchecked, and yields a DineInTime.
     */
    public abstract DineInTime buildBatch(ArrayList arrayList);

    public abstract boolean isDetached(AddressRemarkConfig addressRemarkConfig);

    public abstract boolean isCommitted(AddressRemark entry);

    public abstract boolean isTemporary(AddressRemarkConfig addressRemarkConfig);

    public abstract boolean isDeleted(AddressRemarkConfig addressRemarkConfig);

    public abstract void unmarkNode(AddressRemarkConfig addressRemarkConfig);

    public abstract boolean isMarked(AddressRemarkConfig addressRemarkConfig);

    /**
     * The int here has no range fixed by the interface; the same is true for openSegment,
     * findSlotAt and getSegmentAt, so each implementation decides what out-of-range values do.
     */
    public abstract U_2 readBlock(CalendarEvent calendarEvent, int i);

    public abstract LabelLevel openSegment(AddressRemarkConfig addressRemarkConfig, int i);

    public abstract boolean isAccessibleBy(U_2 parameter, CalendarEvent calendarEvent);

    public abstract boolean isTrackable(CalendarEvent calendarEvent);

    public abstract boolean isExpired(CalendarEvent calendarEvent);

    public abstract boolean isReadOnly(CalendarEvent calendarEvent);

    public abstract DineInTime fetchChildren(LabelLevel labelLevel);

    public abstract B_2 findSlot(GraphNode node);

    public abstract B_2 findSibling(GraphNode node);

    public abstract B_2 findStableNode(EntryRef entryRef);

    public abstract LabelLevel findSlotAt(GraphNode node, int i);

    public abstract boolean isRestricted(CalendarEvent calendarEvent);

    public abstract B_2 findLeafNode(EntryRef entryRef);

    public abstract B_2 resolveRef(EntryRef entryRef);

    public abstract boolean isPrepared(DineInTime dineInTime);

    public abstract boolean isSealed(LabelLevel labelLevel);

    public abstract B_2 resolveParent(ActivityRetainedComponentImpl activityRetainedComponentImpl);

    public abstract B_2 findHeadNode(AddressRemarkConfig addressRemarkConfig);

    public abstract boolean isVisible(CalendarEvent calendarEvent);

    public abstract CommonResponse getCounterOf(AddressRemarkConfig addressRemarkConfig);

    /**
     * Maps an AddressRemarkConfig to another AddressRemarkConfig, so results can be fed straight
     * back into the members that take that type.
     */
    public abstract AddressRemarkConfig getRootOf(AddressRemarkConfig addressRemarkConfig);

    public abstract EntryRef getOwnerOf(AddressRemarkConfig addressRemarkConfig);

    public abstract boolean isDirty(CalendarEvent calendarEvent);

    public abstract LabelLevel getSegmentAt(NodeKey key, int i);

    /**
     * indexOfItem, depthOf and countDepth return plain ints, and none of them defines a value that
     * means absent.
     */
    public abstract int indexOfItem(NodeKey key);

    public abstract int depthOf(CalendarEvent calendarEvent);

    public abstract int countDepth(AddressRemarkConfig addressRemarkConfig);

    public abstract CodeEnum getMetaOf(AddressRemark addressRemark);

    public abstract boolean isLocked(CalendarEvent calendarEvent);

    public abstract DineInTime fetchBatch(AddressRemarkConfig addressRemarkConfig);

    public abstract NodeCursor getCursorFor(AddressRemark addressRemark);

    /**
     * Combines two PageSelectedEvent values into one DineInTime, the type also returned by
     * buildBatch, fetchChildren, fetchBatch and fetchBatchFor.
     */
    public abstract DineInTime mergeBatches(PageSelectedEvent pageSelectedEvent, PageSelectedEvent pageSelectedEvent2);

    /**
     * createLeafFor and createNodeFor share one signature, AddressRemarkConfig to B_2, so only an
     * implementation can tell them apart.
     */
    public abstract B_2 createLeafFor(AddressRemarkConfig addressRemarkConfig);

    public abstract boolean isSettled(GraphNode node);

    public abstract B_2 findTailNode(EntryRef entryRef);

    public abstract B_2 createNodeFor(AddressRemarkConfig addressRemarkConfig);

    /**
     * The only member that takes a LocationKey.
     */
    public abstract LabelLevel findNode(LocationKey locationKey);

    public abstract TypeSpec getBucket(AddressRemarkConfig addressRemarkConfig);

    public abstract DineInTime fetchBatchFor(AddressRemark addressRemark);

    /**
     * Another raw Collection, like collectChildren, but reached from a CalendarEvent instead of a
     * GraphNode.
     */
    public abstract Collection collectLinked(CalendarEvent calendarEvent);
}
