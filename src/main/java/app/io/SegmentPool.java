/*
 * Keeps free lists of Segment objects, one per bucket, so that segments can be reused. take and
 * recycle pick a bucket by thread id. Each bucket's AtomicReference holds a linked stack whose
 * head's limit records a running total. EMPTY marks a bucket claimed by take.
 */
package app.io;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final Segment EMPTY = new Segment(new byte[0], 0, 0, false);
    public static final int HASH_BUCKET_COUNT;
    public static final AtomicReference[] hashBuckets;

    static {
        // Gives the smallest power of two not below the processor count. For example, 3 processors
        // give 5, which becomes 4, and 8 processors give 15, which becomes 8. This makes id &
        // (count - 1) a valid mask.
        int iHighestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        HASH_BUCKET_COUNT = iHighestOneBit;
        AtomicReference[] atomicReferenceArr = new AtomicReference[iHighestOneBit];
        for (int i = 0; i < iHighestOneBit; i++) {
            atomicReferenceArr[i] = new AtomicReference();
        }
        hashBuckets = atomicReferenceArr;
    }

    public static final void recycle(Segment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (segment.shared) {
            return;
        }
        long jId = Thread.currentThread().getId();
        long j = HASH_BUCKET_COUNT;
        int i = (int) (jId & (j - ((long) 1)));
        AtomicReference atomicReference = hashBuckets[i];
        Segment segment2 = (Segment) atomicReference.get();
        if (segment2 == EMPTY) {
            return;
        }
        int i2 = segment2 != null ? segment2.limit : 0;
        // Each pooled segment adds 8192 to the head's limit, so a bucket stops at eight segments:
        // the eighth reaches 65536 and the ninth is refused.
        if (i2 >= 65536) {
            return;
        }
        segment.next = segment2;
        segment.pos = 0;
        segment.limit = i2 + 8192;
        // If another thread replaced the head in the meantime, the segment is dropped and its next
        // link is cleared.
        do {
            if (atomicReference.compareAndSet(segment2, segment)) {
                return;
            }
        } while (atomicReference.get() == segment2);
        segment.next = null;
    }

    public static final Segment take() {
        Segment segment;
        long jId = Thread.currentThread().getId();
        long j = HASH_BUCKET_COUNT;
        int i = (int) (jId & (j - ((long) 1)));
        AtomicReference atomicReference = hashBuckets[i];
        // Swapping in EMPTY claims the bucket. Until the head is restored, a concurrent take
        // allocates a new segment and a concurrent recycle drops its segment.
        Segment segmentAndSet = (Segment) atomicReference.getAndSet(EMPTY);
        if (segmentAndSet == EMPTY) {
            segment = new Segment();
        } else if (segmentAndSet == null) {
            atomicReference.set(null);
            segment = new Segment();
        } else {
            atomicReference.set(segmentAndSet.next);
            segmentAndSet.next = null;
            segmentAndSet.limit = 0;
            segment = segmentAndSet;
        }
        return segment;
    }
}
