package com.evvivan;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

/**
 * Waits for what a server does on its own threads.
 */
public final class Await {

	private Await() {
	}

	/**
	 * Fails unless the condition holds within 20 seconds.
	 */
	public static void until(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		assertTrue(condition.getAsBoolean());
	}
}
