/*
 * Runs the memcached-backed CacheClient against a live server, checking that the plain connection
 * string is replaced by the test environment's override and that bulk reads return keys prefixed
 * with the map name.
 */
package com.evvivan.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Needs memcached on 127.0.0.1:11211, which .ci/run starts.
 */
class MemCacheClientTest {

	@TempDir
	static Path dir;

	@Test
	void mapEntriesAreSetReadAndDeleted() throws Exception {
		Path settings = Files.write(dir.resolve("memcache.properties"),
			Arrays.asList("cache.server.connection.string=127.0.0.1:1", "cache.server.connection.string.test=127.0.0.1:11211"));
		CacheClient.setFilePath(settings.toString());
		CacheClient.setEnvironmentId("test");
		CacheClient.setHcClient(false);
		CacheClient.initialize();
		CacheClient cache = CacheClient.getInstance();
		assertTrue(cache instanceof MemCacheClient);

		cache.setDataInMap("devices", "a", 60, "A");
		cache.setDataInMap("devices", "b", 60, "B");

		assertEquals("A", cache.get("devices", "a"));
		((MemCacheClient) cache).setDataInMap("devices", "c", "C");
		assertEquals("C", cache.get("devices", "c"));
		Map<String, Object> expected = new HashMap<>();
		expected.put("devices:a", "A");
		expected.put("devices:b", "B");
		// Unlike the Hazelcast client, bulk reads key the result as map name, colon, key; missing
		// keys are left out.
		assertEquals(expected, cache.getMap("devices", "a", "b", "missing"));
		cache.deleteDataFromCache("devices", "a");
		assertNull(cache.get("devices", "a"));
		cache.shutDownClient();
	}
}
