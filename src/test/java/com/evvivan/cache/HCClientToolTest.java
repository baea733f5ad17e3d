/*
 * Drives HCClientTool.main end to end against an in-process Hazelcast member, feeding a scripted
 * menu session through System.in and then checking which map entries remain.
 */
package com.evvivan.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.core.IMap;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HCClientToolTest {

	@TempDir
	static Path dir;

	/**
	 * 3 shows the menu again, 1 deletes a key, and 5 exits: each typed choice is acted on once, and main returns.
	 */
	@Test
	void menuDeletesAKeyAndExitsOnFive() throws Exception {
		HazelcastInstance member = HazelcastMember.start();
		InputStream stdin = System.in;
		try {
			IMap<String, String> map = member.getMap("tool-map");
			map.put("gone", "x");
			map.put("kept", "y");
			// Points the tool at the generated settings file, and env.id "test" selects the
			// environment whose password override applies.
			System.setProperty("configFile", HazelcastMember.settings(dir).toString());
			System.setProperty("env.id", "test");
			System.setIn(new ByteArrayInputStream("3\n1\ntool-map\ngone\n5\n".getBytes(StandardCharsets.UTF_8)));

			HCClientTool.main(new String[0]);

			assertNull(map.get("gone"));
			assertEquals("y", map.get("kept"));
		} finally {
			// Restores the real standard input and stops the member even when the tool throws, so
			// later tests are unaffected.
			System.setIn(stdin);
			member.shutdown();
		}
	}
}
