/*
 * Tests the two Spring factory beans that build thread pools. Each takes its bean name and sizes
 * through setters, builds the pool in afterPropertiesSet, hands it out from getObject and shuts it
 * down in destroy, so the setters must come first. The tests confirm thread names prefixed by the
 * bean name, daemon threads, and JMX object names under java.util.concurrent. For the executor
 * they also check a danger flag and a rejection count.
 */
package com.evvivan.util.concurrent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.management.ObjectName;

import org.junit.jupiter.api.Test;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

class ThreadPoolFactoriesTest {

	@Test
	void schedulerRunsTasksOnNamedDaemonThreadsAndStopsOnDestroy() throws Exception {
		ThreadPoolTaskSchedulerFactory factory = new ThreadPoolTaskSchedulerFactory();
		factory.setBeanName("ticker");
		// The pool size is given as a string here and as an int in the zero-size test.
		factory.setPoolSize("2");
		factory.afterPropertiesSet();
		ThreadPoolTaskScheduler scheduler = factory.getObject();
		AtomicInteger runs = new AtomicInteger();
		AtomicReference<Thread> thread = new AtomicReference<>();
		// A fixed rate of 20 ms and a latch of 2 wait for two runs, so the task has recorded its
		// thread before the checks.
		CountDownLatch ran = new CountDownLatch(2);

		scheduler.scheduleAtFixedRate(() -> {
			thread.set(Thread.currentThread());
			runs.incrementAndGet();
			ran.countDown();
		}, 20);
		assertTrue(ran.await(5, TimeUnit.SECONDS));
		factory.destroy();

		assertTrue(thread.get().getName().startsWith("ticker-"));
		assertTrue(thread.get().isDaemon());
		assertEquals(2, ((ThreadPoolTaskSchedulerFactory.SpringJmxEnabledThreadPoolTaskScheduler) scheduler).getPoolSize());
		assertEquals(new ObjectName("java.util.concurrent:type=ThreadPoolTaskScheduler,name=ticker"),
			((ThreadPoolTaskSchedulerFactory.SpringJmxEnabledThreadPoolTaskScheduler) scheduler).getObjectName());
		// Once destroy has run the executor terminates, and a 200 ms pause with no new runs shows
		// that the periodic task was cancelled.
		assertTrue(scheduler.getScheduledExecutor().awaitTermination(5, TimeUnit.SECONDS));
		int afterDestroy = runs.get();
		Thread.sleep(200);
		assertEquals(afterDestroy, runs.get());
	}

	@Test
	void schedulerRefusesPoolSizeOfZero() {
		ThreadPoolTaskSchedulerFactory factory = new ThreadPoolTaskSchedulerFactory();
		factory.setBeanName("none");
		factory.setPoolSize(0);

		// A size of 0 is accepted by the setter and refused only when the pool is built.
		assertThrows(IllegalArgumentException.class, factory::afterPropertiesSet);
	}

	@Test
	void executorSignalsDangerAsItsQueueFillsAndCountsRejections() throws Exception {
		ThreadPoolExecutorFactory factory = new ThreadPoolExecutorFactory();
		factory.setBeanName("workers");
		// One thread plus a two-slot queue holds three tasks: the first runs, the next two wait,
		// and a fourth is rejected.
		factory.setCorePoolSize(1);
		factory.setMaxPoolSize(1);
		factory.setQueueCapacity(2);
		factory.afterPropertiesSet();
		ThreadPoolExecutorFactory.SpringJmxEnabledThreadPoolExecutor pool =
			(ThreadPoolExecutorFactory.SpringJmxEnabledThreadPoolExecutor) factory.getObject();
		CountDownLatch release = new CountDownLatch(1);
		AtomicReference<Thread> thread = new AtomicReference<>();
		// Each task blocks on the latch to keep the single thread busy; compareAndSet records only
		// the first thread that runs.
		Runnable blocked = () -> {
			thread.compareAndSet(null, Thread.currentThread());
			try {
				release.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		};

		pool.execute(blocked);
		pool.execute(blocked);
		// With one task queued of two, danger is off; the third task fills the queue and turns it
		// on.
		assertFalse(pool.isDanger());
		pool.execute(blocked);
		assertTrue(pool.isDanger());
		assertThrows(RejectedExecutionException.class, () -> pool.execute(blocked));
		assertEquals(1, pool.getRejectedExecutionCount());
		// The tasks are released before destroy so they can finish and awaitTermination returns
		// true.
		release.countDown();
		factory.destroy();

		assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
		assertTrue(thread.get().getName().startsWith("workers-"));
		assertTrue(thread.get().isDaemon());
		assertEquals(new ObjectName("java.util.concurrent:type=ThreadPoolExecutor,name=workers"), pool.getObjectName());
	}
}
