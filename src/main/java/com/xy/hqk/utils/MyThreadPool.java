/*
 * Lazily creates one shared ThreadPoolExecutor, and createThreadPool is synchronized so every
 * caller gets that same instance.
 */
package com.xy.hqk.utils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MyThreadPool {

	private static ThreadPoolExecutor myThreadPool = null;

	private MyThreadPool() {

	}

	public synchronized static ThreadPoolExecutor createThreadPool() {
		if (myThreadPool == null) {
			// It has 3 core threads, up to 5 threads in all, a 1 s idle timeout for the extra
			// threads and a queue of 10. When it is full, the oldest queued task is dropped to
			// make room.
			myThreadPool = new ThreadPoolExecutor(3, 5, 1, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(10),
					new ThreadPoolExecutor.DiscardOldestPolicy());
		}
		return myThreadPool;
	}
}
