/*
 * Fills the manager's queue on its loop thread: each pass, if the queue is below its limit, it
 * asks getItem for one item and adds it unless null. Exceptions are logged by class name and the
 * loop goes on.
 */
package ir.pelvazo.threads.pct;

import ir.pelvazo.threads.destructable.DestructableRunnable;
import ir.pelvazo.util.Utils;

public abstract class ProducerCommunicator extends DestructableRunnable {

	private ProducerConsumerManager manager;

	public ProducerCommunicator(ProducerConsumerManager manager) {
		this.manager = manager;
	}

	public abstract ProducerConsumerItem getItem();

	@Override
	public void perform() {
		try {
			if (!manager.isQueueFull()) {
				ProducerConsumerItem producedItem = getItem();

				if (producedItem != null) {
					manager.addToProducerConsumerQueue(producedItem);
				}
			}
		} catch (Exception e) {
			Utils.log(getClass().getName(), "an exception occured -> " + e.getClass().getName());
		}
	}

}
