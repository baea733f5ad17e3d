package com.evvivan.cache.listener;

import com.hazelcast.core.MemberAttributeEvent;
import com.hazelcast.core.MembershipEvent;
import com.hazelcast.core.MembershipListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class will be used for cluster membership management and receiving
 * various events on member added, removed and attribute changed of member
 * 
 * 
 */
public class ClusterMembershipListener implements MembershipListener {
	private static Logger logger = LoggerFactory.getLogger(ClusterMembershipListener.class);

	/**
	 * Membership events are only logged at info level. No cluster state is changed or kept here.
	 */
	@Override
	public void memberAdded(MembershipEvent membershipEvent) {
		logger.info("## Member added : {}", membershipEvent);

	}

	@Override
	public void memberRemoved(MembershipEvent membershipEvent) {
		logger.info("## Member removed : {}", membershipEvent);

	}

	@Override
	public void memberAttributeChanged(MemberAttributeEvent memberAttributeEvent) {
		logger.info("## Member attribute changed: {}", memberAttributeEvent);

	}
}
