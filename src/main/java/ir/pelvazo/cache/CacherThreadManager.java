/*
 * Starts and stops the threads that run CacherRunnable for one CacherManager. initialize and
 * update each start a new thread with a fresh runnable, and shutdown stops the most recent one by
 * clearing its live flag and interrupting its thread.
 */
package ir.pelvazo.cache;

public class CacherThreadManager {

	private static CacherThreadManager instance;
	
	private Thread cacherThread;
	private CacherRunnable cacherRunnable;
	private CacherManager cacherManager;
	
	public static CacherThreadManager getInstance(){
		// The singleton is created lazily, without synchronization and without a CacherManager.
		if(instance == null){
			instance = new CacherThreadManager();
		}
		return instance;
	}
	
	protected CacherThreadManager(CacherManager cacherManager){
		this.cacherManager = cacherManager;
	}
	
	public CacherThreadManager(){
	}
	
	public void initialize(){
		cacherRunnable = new CacherRunnable(cacherManager);
		cacherThread = new Thread(cacherRunnable);
		cacherThread.start();
	}
	
	public void update(){
		cacherRunnable = new CacherRunnable(cacherManager);
		cacherThread = new Thread(cacherRunnable);
		cacherThread.start();
	}
	
	public void shutdown(){
		if (cacherRunnable != null) {
			cacherRunnable.setLive(false);
			cacherThread.interrupt();
		}
	}
}
