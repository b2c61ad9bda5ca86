/*
 * Queued item; compareTo orders the priority queue, whose least item is taken first.
 */
package ir.pelvazo.threads.pct;

public interface ProducerConsumerItem extends Comparable<ProducerConsumerItem> {

	long getPriority();

	boolean isMutuallyExclusiveFrom(ProducerConsumerItem itemInProgress);

	void rollback();

}
