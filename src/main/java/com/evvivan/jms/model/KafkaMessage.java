/*
 * Adapts a Kafka consumer record to IMessage: the record's value is the bean and its key serves as
 * the message id. Acknowledge does nothing, and a null record makes both getters return null.
 */
package com.evvivan.jms.model;

import javax.jms.JMSException;

import org.apache.kafka.clients.consumer.ConsumerRecord;

public class KafkaMessage implements IMessage {

	private ConsumerRecord<String, JMSMessageBean> consumerRecord;

	public KafkaMessage(ConsumerRecord<String, JMSMessageBean> consumerRecord) {
		this.consumerRecord = consumerRecord;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.evvivan.jms.model.IMessage#acknowledge()
	 */
	@Override
	public void acknowledge() throws JMSException {
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.evvivan.jms.model.IMessage#getJMSMessageBean()
	 */
	@Override
	public JMSMessageBean getJMSMessageBean() throws JMSException {
		if (consumerRecord != null) {
			return consumerRecord.value();
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.evvivan.jms.model.IMessage#getJMSMessageID()
	 */
	@Override
	public String getJMSMessageID() throws JMSException {
		if (consumerRecord != null) {
			return consumerRecord.key();
		}
		return null;
	}
}
