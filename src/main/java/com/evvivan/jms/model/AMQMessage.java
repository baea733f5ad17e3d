/*
 * Adapts a JMS message to IMessage: acknowledgement and the message id pass straight through to
 * it. The body is returned only when the message is an ActiveMQ object message holding a
 * JMSMessageBean, and any other type raises JMSException. When no message is wrapped, acknowledge
 * does nothing and both getters return null.
 */
package com.evvivan.jms.model;

import javax.jms.JMSException;
import javax.jms.Message;

import org.apache.activemq.command.ActiveMQObjectMessage;

public class AMQMessage implements IMessage {

	private Message message;

	public AMQMessage(Message message) {
		this.message = message;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.evvivan.jms.model.IMessage#acknowledge()
	 */
	@Override
	public void acknowledge() throws JMSException {
		if (message != null) {
			message.acknowledge();
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.evvivan.jms.model.IMessage#getJMSMessageBean()
	 */
	@Override
	public JMSMessageBean getJMSMessageBean() throws JMSException {
		if (message != null) {
			if (message instanceof ActiveMQObjectMessage) {
				ActiveMQObjectMessage activeMQObjectMessage = (ActiveMQObjectMessage) message;
				Object obj = activeMQObjectMessage.getObject();
				if (obj instanceof JMSMessageBean) {
					return (JMSMessageBean) obj;
				} else {
					// The two exceptions tell apart a payload that is not a bean from a message
					// that is not an ActiveMQ object message.
					throw new JMSException("Not JMSMessageBean");
				}
			} else {
				throw new JMSException("Not ActiveMQ Message");
			}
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
		if (message != null) {
			return message.getJMSMessageID();
		}
		return null;
	}
}
