/*
 * Exercises the Hazelcast-backed CacheClient against a real in-process member: map entries with
 * time-to-live, nested maps, sets, distributed locks, reconnection after shutdown, and the read
 * replica lag that is computed from cached values. One member and one client are shared by every
 * test, started once before all of them and stopped after, so each test uses its own map names or
 * keys to avoid seeing another's data.
 */
package com.evvivan.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvivan.locationservice.utils.Enumerations;
import com.evvivan.util.ReadReplicaLagCalculator;
import com.hazelcast.core.HazelcastInstance;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HazelcastCacheClientTest {

	private static HazelcastInstance member;
	private static CacheClient cache;

	@TempDir
	static Path dir;

	@BeforeAll
	static void startMemberAndClient() throws Exception {
		member = HazelcastMember.start();
		// The static setters must run before initialize, which builds the shared instance from
		// them; with hcClient true the instance is the Hazelcast client, as the first test
		// asserts.
		CacheClient.setFilePath(HazelcastMember.settings(dir).toString());
		CacheClient.setEnvironmentId("test");
		CacheClient.setHcClient(true);
		CacheClient.initialize();
		cache = CacheClient.getInstance();
	}

	@AfterAll
	static void stop() {
		cache.shutDownClient();
		member.shutdown();
	}

	@Test
	void clientIsHazelcastAndRegisteredAsApplicationCache() {
		assertTrue(cache instanceof HazelcastCacheClient);
		assertSame(cache, CacheClient.getInstance(Enumerations.CacheKeys.APPLICATION_CACHE));
	}

	@Test
	void mapEntriesAreReadAloneOrInBulkExpireAndAreDeleted() throws Exception {
		cache.setDataInMap("devices", "a", 60, "A");
		cache.setDataInMap("devices", "b", 60, "B");
		// A one-second time-to-live, checked after the 2.5 second sleep below.
		cache.setDataInMap("devices", "brief", 1, "gone soon");

		assertEquals("A", cache.get("devices", "a"));
		Map<String, Object> expected = new HashMap<>();
		expected.put("a", "A");
		expected.put("b", "B");
		// Keys absent from the map are left out of the result instead of being mapped to null.
		assertEquals(expected, cache.getMap("devices", new HashSet<>(Arrays.asList("a", "b", "missing"))));
		// Duplicate keys collapse into one entry.
		assertEquals(Collections.singletonMap("a", "A"), cache.getMap("devices", "a", "a"));
		cache.deleteDataFromCacheInSync("devices", "a");
		assertNull(cache.get("devices", "a"));
		cache.deleteDataFromCache("devices", "b");
		// The check for b comes only after this sleep, which also outlasts the one-second expiry
		// of brief.
		Thread.sleep(2500);
		assertNull(cache.get("devices", "b"));
		// Read straight from the member's map rather than through the client.
		assertNull(member.getMap("devices").get("brief"));
	}

	@Test
	void nestedMapsAreSetReadAndDeleted() throws Exception {
		cache.setDataInNestedMap("trips", "dev-1", "start", 60, "07:00");
		cache.setDataInNestedMap("trips", "dev-1", "end", 60, "08:00");

		Map<Object, Object> expected = new HashMap<>();
		expected.put("start", "07:00");
		expected.put("end", "08:00");
		assertEquals(expected, cache.getNestedMap("trips", "dev-1"));
		assertEquals("08:00", cache.getDataFromNestedMap("trips", "dev-1", "end"));
		cache.deleteDataFromNestedMap("trips", "dev-1", "start");
		// Gives the nested delete time to take effect before the map is read back.
		Thread.sleep(500);
		assertEquals(Collections.singletonMap("end", "08:00"), cache.getNestedMap("trips", "dev-1"));

		// An inner value that cannot be read as a map is left in place, not replaced by a map of the new key alone.
		cache.setDataInMap("trips", "dev-9", 60, "not a map");
		cache.setDataInNestedMap("trips", "dev-9", "start", 60, "07:00");
		assertEquals("not a map", cache.get("trips", "dev-9"));
	}

	@Test
	void nestedMapKeepsEveryConcurrentWritersKey() throws Exception {
		ExecutorService writers = Executors.newFixedThreadPool(4);
		for (int i = 0; i < 40; i++) {
			String key = "stop-" + i;
			// Forty tasks on four threads add different inner keys under one outer key; all forty
			// must be present afterwards, so no concurrent write may drop another's key.
			writers.execute(() -> cache.setDataInNestedMap("routes", "dev-2", key, 60, key));
		}
		writers.shutdown();
		assertTrue(writers.awaitTermination(30, TimeUnit.SECONDS));
		assertEquals(40, cache.getNestedMap("routes", "dev-2").size());
	}

	@Test
	void setsAreAddedToAndQueried() {
		cache.setDataInSet("serials", Arrays.asList("s1", "s2"));
		// A second call adds to the set rather than replacing it.
		cache.setDataInSet("serials", Arrays.asList("s3"));

		assertEquals(new HashSet<>(Arrays.asList("s1", "s2", "s3")), new HashSet<>(cache.getSet("serials")));
		assertTrue(cache.isDataInSet("serials", "s2"));
		assertFalse(cache.isDataInSet("serials", "s9"));
	}

	@Test
	void heldLockMakesASecondThreadWait() throws Exception {
		// The test thread takes the lock first, so the other thread's getLock blocks until the
		// test thread releases it below.
		cache.getLock("dev-lock", 30, TimeUnit.SECONDS);
		CountDownLatch acquired = new CountDownLatch(1);
		Thread other = new Thread(() -> {
			cache.getLock("dev-lock", 30, TimeUnit.SECONDS);
			acquired.countDown();
			cache.unlockKey("dev-lock");
		});
		other.start();

		// One second without the latch counting down shows the second thread is still waiting.
		assertFalse(acquired.await(1, TimeUnit.SECONDS));
		cache.unlockKey("dev-lock");
		assertTrue(acquired.await(10, TimeUnit.SECONDS));
		other.join();
	}

	@Test
	void callsAfterShutdownReconnect() {
		cache.setDataInMap("survivors", "k", 60, "v");
		// The shared client is shut down mid-test; the next call must reconnect by itself, which
		// also leaves a running client for the tests that follow.
		cache.shutDownClient();

		assertEquals("v", cache.get("survivors", "k"));
		assertTrue(HazelcastCacheClient.getHCInstance().getLifecycleService().isRunning());
	}

	@Test
	void readReplicaLagAddsStalenessOfTwoMinutesOrMore() {
		// The lag is read from map readReplicaLag_ plus an id and the update time from
		// readReplicaTime_ plus an id, giving two replicas named fresh and stale.
		cache.setDataInMap("readReplicaLag_fresh", "currentLagInSeconds", 60, "5");
		cache.setDataInMap("readReplicaTime_fresh", "lastUpdatedRRTime", 60, new Date());
		cache.setDataInMap("readReplicaLag_stale", "currentLagInSeconds", 60, "5");
		cache.setDataInMap("readReplicaTime_stale", "lastUpdatedRRTime", 60, new Date(System.currentTimeMillis() - 190000));

		// Fresh data keeps the stored lag of 5 and is readable with a 10-second tolerance; data
		// updated 190 seconds ago yields 185, which a 100-second tolerance refuses.
		assertEquals(5, ReadReplicaLagCalculator.getCurrentLag("fresh"));
		assertTrue(ReadReplicaLagCalculator.isReadPossible(10, "fresh"));
		assertEquals(185, ReadReplicaLagCalculator.getCurrentLag("stale"));
		assertFalse(ReadReplicaLagCalculator.isReadPossible(100, "stale"));
	}
}
