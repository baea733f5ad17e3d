package com.evvivan.jms.model;

import javax.jms.JMSException;

public interface IMessage {

	/**
	 * Acknowledges this message.
	 *
	 * @throws JMSException
	 *             if message acknowledgement fails.
	 */
	void acknowledge() throws JMSException;

	/**
	 * Get the message body.
	 *
	 * @return
	 * @throws JMSException
	 */
	JMSMessageBean getJMSMessageBean() throws JMSException;

	/**
	 * Get the message Id.
	 *
	 * @return
	 * @throws JMSException
	 */
	String getJMSMessageID() throws JMSException;
}
