package com.evvivan.cache;

import com.hazelcast.config.Config;
import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/**
 * A real Hazelcast 3.12 member in-process on 127.0.0.1:5701, group dev/dev-pass, and a settings file that points the
 * cache client at it. The plain password is wrong: only the "test" environment's override lets the client in.
 */
public class HazelcastMember {

	public static HazelcastInstance start() {
		Config config = new Config();
		config.getGroupConfig().setName("dev").setPassword("dev-pass");
		config.setProperty("hazelcast.phone.home.enabled", "false");
		config.getNetworkConfig().setPort(5701).setPortAutoIncrement(false);
		config.getNetworkConfig().getInterfaces().setEnabled(true).addInterface("127.0.0.1");
		config.getNetworkConfig().getJoin().getMulticastConfig().setEnabled(false);
		return Hazelcast.newHazelcastInstance(config);
	}

	public static Path settings(Path dir) throws Exception {
		return Files.write(dir.resolve("cache.properties"), Arrays.asList("cache.server.connection.string=127.0.0.1:5701",
			"cache.group.name=dev", "cache.group.password=wrong", "cache.group.password.test=dev-pass"));
	}
}
