/*
 * Property keys that the consumer reads from its configuration, with the default each one falls
 * back to when the key is missing or its value cannot be parsed.
 */
package com.evvivan.jms.consumer.amq;

import org.apache.activemq.ActiveMQSession;

public interface AMQConfigParams {
	
	public static final String AMQ_CONSUMER_PREFETCH_SIZE="amq.consumer.prefetch.size";
	public static final String AMQ_CONSUMER_ACKNOWLEDGEMENT_MODE="amq.consumer.acknowledgement.mode";
	public static final String AMQ_CONSUMER_SLEEP_INTERVAL="amq.consumer.sleep.interval";
	public static final String AMQ_CONSUMER_BATCHINSERT_SIZE="amq.consumer.batchinsert.size";
	public static final String AMQ_CONSUMER_MAX_CYCLETIME="amq.consumer.max.cycletime";
	public static final String AMQ_CONSUMER_MAX_EMPTYCYCLES_ALLOWED="amq.consumer.max.emptycycles.allowed";
	public static final String AMQ_JMSURL="amq.jmsUrl";
	public static final String AMQ_QUEUENAME="amq.queueName";
	
	public static final long DEFAULT_SLEEP_INTERVAL=2000;
	public static final int DEFAULT_BATCH_INSERT_SIZE=100;
	public static final int DEFAULT_MAXIMUM_CYCLE_TIME=2000;
	public static final int DEFAULT_PREFETCH_SIZE=100;
	public static final int DEFAULT_MAXIMUM_EMPTYCYCLES_ALLOWED=10;
	/**
	 * By default each message is acknowledged on its own with ActiveMQ's individual mode, instead
	 * of all messages the session has received.
	 */
	public static final int DEFAULT_ACKNOWLEDGE=ActiveMQSession.INDIVIDUAL_ACKNOWLEDGE;
}
