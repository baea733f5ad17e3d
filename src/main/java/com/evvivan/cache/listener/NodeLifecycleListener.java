/*
 * Hazelcast lifecycle listener that writes each state change of the node, such as starting or
 * shutting down, to the info log; it keeps no state.
 */
package com.evvivan.cache.listener;

import com.hazelcast.core.LifecycleEvent;
import com.hazelcast.core.LifecycleListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs the life cycle events of the node.
 * 
 * 
 */
public class NodeLifecycleListener implements LifecycleListener {
	private static Logger logger = LoggerFactory.getLogger(NodeLifecycleListener.class);

	@Override
	public void stateChanged(LifecycleEvent event) {
		logger.info("## life cycle event : {}", event);
	}

}
