package com.evvivan.jms.model;

import com.evvivan.locationservice.utils.Enumerations;

import java.io.Serializable;

/**
 * Serializable base of every message carried over JMS and Kafka: the queue or topic it goes to,
 * the serial number it is grouped by, its JMS type and message type, and whether it was processed.
 */
public class JMSMessageBean implements Serializable {

	private static final long serialVersionUID = 4391775215427372614L;

	private String queueName;
	private String topicName;
	private String serialNumber;
	private String jmsType;
	private boolean processed;
	private Enumerations.MessageType messageType;

	public String getQueueName() {
		return queueName;
	}

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	public String getTopicName() {
		return topicName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getJmsType() {
		return jmsType;
	}

	public void setJmsType(String jmsType) {
		this.jmsType = jmsType;
	}

	public boolean isProcessed() {
		return processed;
	}

	public void setProcessed(boolean processed) {
		this.processed = processed;
	}

	public Enumerations.MessageType getMessageType() {
		return messageType;
	}

	public void setMessageType(Enumerations.MessageType messageType) {
		this.messageType = messageType;
	}
}
