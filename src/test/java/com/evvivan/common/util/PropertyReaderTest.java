/*
 * Checks how PropertyReader resolves a key: a key suffixed with the envId property's value wins
 * over the plain key, which wins over a caller's default. It also covers loading a file with the
 * systemConfig overlay, reuse of the first loaded configuration, and conversion between Properties
 * and PropertiesConfiguration in both directions.
 */
package com.evvivan.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Properties;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PropertyReaderTest {

	@TempDir
	Path dir;

	/**
	 * Builds in-memory settings where most keys have a plain value and a ".prod" override, count
	 * has only the override and ports only the plain value; envId is left out when null, so no
	 * override can apply.
	 */
	private static PropertiesConfiguration settings(String envId) {
		PropertiesConfiguration properties = new PropertiesConfiguration();
		properties.setProperty("url", "plain");
		properties.setProperty("url.prod", "override");
		properties.setProperty("size", "5");
		properties.setProperty("size.prod", "0");
		properties.setProperty("count.prod", "7");
		properties.setProperty("enabled", "false");
		properties.setProperty("enabled.prod", "true");
		properties.setProperty("queues", "a,b");
		properties.setProperty("queues.prod", "c");
		properties.setProperty("ports", "1,2");
		if (envId != null) {
			properties.setProperty("envId", envId);
		}
		return properties;
	}

	@Test
	void environmentKeyWinsOverPlainKeyThenDefault() {
		PropertiesConfiguration prod = settings("prod");
		assertEquals("override", PropertyReader.getPropertyString("url", prod));
		// Without envId the plain value is used.
		assertEquals("plain", PropertyReader.getString("url", settings(null), "default"));
		assertEquals("default", PropertyReader.getString("missing", prod, "default"));
		assertTrue(PropertyReader.getPropertyBoolean("enabled", prod, false));
		// There is no enabled.test key, so the plain false is read.
		assertFalse(PropertyReader.getBoolean("enabled", settings("test")));
		assertEquals(Arrays.asList("c"), PropertyReader.getPropertyList("queues", prod));
		// Unlike getPropertyList, this reads the plain "a,b" and splits it, ignoring the ".prod"
		// override.
		assertEquals(Arrays.asList("a", "b"), PropertyReader.getPropertyStringList("queues", prod));
		assertEquals(Arrays.asList(1, 2), PropertyReader.getPropertyIntegerList("ports", prod));
	}

	@Test
	void integerOverrideOfZeroCountsAsAbsent() {
		PropertiesConfiguration prod = settings("prod");
		// size.prod is 0, which counts as absent, so the plain 5 is returned rather than the
		// default 9.
		assertEquals(5, PropertyReader.getPropertyInteger("size", prod, 9));
		assertEquals(7, PropertyReader.getPropertyInteger("count", prod, 9));
		// Without envId the count override is never looked up and there is no plain count, so the
		// default 9 comes back.
		assertEquals(9, PropertyReader.getPropertyInteger("count", settings(null), 9));
	}

	@Test
	void fileIsLoadedOnceWithTheSystemConfigOverlay() throws Exception {
		Path base = Files.write(dir.resolve("base.properties"), Arrays.asList("url=base", "name=base"));
		Path overlay = Files.write(dir.resolve("overlay.properties"), Arrays.asList("url=overlay"));
		Path other = Files.write(dir.resolve("other.properties"), Arrays.asList("url=other"));
		// Set globally and left set; the overlay's url replaces the base file's, while keys only
		// in the base keep their values.
		System.setProperty("systemConfig", overlay.toString());

		PropertiesConfiguration loaded = PropertyReader.getProperties(base.toString());

		assertEquals("overlay", loaded.getString("url"));
		assertEquals("base", loaded.getString("name"));
		// A later call with another path returns the same object as the first load, ignoring the
		// new file.
		assertSame(loaded, PropertyReader.getProperties(other.toString()));
	}

	@Test
	void configurationConvertsBothWays() {
		Properties properties = new Properties();
		properties.setProperty("url", "tcp://localhost:61616");
		properties.setProperty("queue", "TEST-Q");

		PropertiesConfiguration configuration = PropertyReader.processConfiguration(properties);

		assertEquals("tcp://localhost:61616", configuration.getString("url"));
		assertEquals("TEST-Q", configuration.getString("queue"));
		assertEquals(properties, PropertyReader.processConfiguration(configuration));
	}
}
