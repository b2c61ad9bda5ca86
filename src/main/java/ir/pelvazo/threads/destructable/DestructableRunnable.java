/*
 * Runs a loop on its thread: initialize once, then perform and a sleep of getSleepTime
 * milliseconds while live is true, then destruct once. setLive(false) from another thread ends it
 * only after the current perform and sleep.
 */
package ir.pelvazo.threads.destructable;

public abstract class DestructableRunnable implements Runnable {

	private boolean live;
	public static final long DEFAULT_SLEEP_TIME = 1000;

	public DestructableRunnable() {
		live = true;
	}

	public void destruct() {
	}

	public long getSleepTime() {
		return DEFAULT_SLEEP_TIME;
	}

	public void initialize() {
	}

	public boolean isLive() {
		return live;
	}

	public abstract void perform();

	@Override
	public final void run() {
		initialize();

		while (isLive()) {
			perform();

			// An interrupt only cuts this sleep short; the loop goes on and checks isLive again.
			try {
				Thread.sleep(getSleepTime());
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		destruct();
	}

	public void setLive(boolean live) {
		this.live = live;
	}

}
