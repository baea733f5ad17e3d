/*
 * Groups received messages into maps keyed by message type or by device serial number, pruning the
 * caller's list as it goes. Each group keeps the input order. Messages that cannot be read as a
 * JMSMessageBean are acknowledged and removed from the input list instead of being grouped.
 */
package com.evvivan.jms.consumer;

import com.evvivan.jms.model.IMessage;
import com.evvivan.jms.model.JMSMessageBean;
import com.evvivan.locationservice.utils.Enumerations;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;

import org.apache.activemq.command.ActiveMQObjectMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JMSClientHelper {

	private static final Logger logger = LoggerFactory.getLogger(JMSClientHelper.class);

	/**
	 * Drains the input: every element is removed, so the caller's list is empty afterwards. A
	 * message with a null type is dropped, since EnumMap rejects null keys. Example: types [A, B,
	 * A] give {A: [m1, m3], B: [m2]}.
	 */
	public Map<Enumerations.MessageType, List<JMSMessageBean>> getMessageVOsByTypeMap(List<JMSMessageBean> messageVOList) {
		Map<Enumerations.MessageType, List<JMSMessageBean>> messageVOsByTypeMap = new EnumMap<>(Enumerations.MessageType.class);
		Iterator<JMSMessageBean> iterator = messageVOList.iterator();
		while (iterator.hasNext()) {
			JMSMessageBean messageVO = iterator.next();
			if (messageVOsByTypeMap.containsKey(messageVO.getMessageType())) {
				messageVOsByTypeMap.get(messageVO.getMessageType()).add(messageVO);
			} else {
				List<JMSMessageBean> deviceMessageVOs = new ArrayList<>();
				deviceMessageVOs.add(messageVO);
				if (messageVO.getMessageType() != null)
					messageVOsByTypeMap.put(messageVO.getMessageType(), deviceMessageVOs);
			}
			iterator.remove();
		}
		return messageVOsByTypeMap;
	}

	/**
	 * Unlike the type grouping, messages that parse stay in the input list; only failing ones are
	 * removed. Anything that is not an ActiveMQObjectMessage carrying a JMSMessageBean ends in the
	 * catch. A null serial number becomes a null key, which HashMap accepts.
	 */
	public Map<String, List<Message>> getMessagesByDevSerialNumMap(List<Message> messageList, String queueName)
			throws JMSException {
		Map<String, List<Message>> messagesByDevSerialNumMap = new HashMap<>();
		Iterator<Message> iterator = messageList.iterator();
		while (iterator.hasNext()) {
			Message message = iterator.next();
			try {
				JMSMessageBean messageVO = (JMSMessageBean) ((ActiveMQObjectMessage) message).getObject();
				// The queue name is written onto the deserialized bean, so it travels with that
				// object rather than with the raw message.
				messageVO.setQueueName(queueName);
				if (messagesByDevSerialNumMap.containsKey(messageVO.getSerialNumber())) {
					messagesByDevSerialNumMap.get(messageVO.getSerialNumber()).add(message);
				} else {
					List<Message> deviceMessages = new ArrayList<>();
					deviceMessages.add(message);
					messagesByDevSerialNumMap.put(messageVO.getSerialNumber(), deviceMessages);
				}
			} catch (Exception e) {
				logger.error(e.getMessage() + " RAW data:" + message.getStringProperty("RAW_DATA"), e);
				// If acknowledge itself throws, the JMSException leaves the method and the
				// remaining messages are not grouped.
				message.acknowledge();
				iterator.remove();
			}
		}
		return messagesByDevSerialNumMap;
	}

	public Map<String, List<Message>> getMessagesByDevSerialNumMap(Message message, String queueName)
			throws JMSException {
		// The list is local, so a removal is invisible to the caller; an unreadable message simply
		// yields an empty map.
		List<Message> list = new ArrayList<>();
		list.add(message);
		return getMessagesByDevSerialNumMap(list, queueName);
	}
	/**
	 * Null entries and entries whose bean is null are removed, the non-null ones acknowledged
	 * first; any exception while grouping also acknowledges and removes the message. Acknowledge
	 * failures are only logged, so the loop always reaches the end of the list.
	 */
	public Map<String, List<IMessage>> convertToMessageGroups(List<? extends IMessage> iMessages) {
		Map<String, List<IMessage>> messagesBySerialNumMap = new HashMap<>();
		Iterator<? extends IMessage> iterator = iMessages.iterator();
		while (iterator.hasNext()) {
			IMessage message = iterator.next();
			try {
				JMSMessageBean messageVO = message != null ? message.getJMSMessageBean(): null;
				if (messageVO != null) {
				if (messagesBySerialNumMap.containsKey(messageVO.getSerialNumber())) {
						messagesBySerialNumMap.get(messageVO.getSerialNumber()).add(message);
				} else {
					List<IMessage> deviceMessages = new ArrayList<>();
					deviceMessages.add(message);
						messagesBySerialNumMap.put(messageVO.getSerialNumber(), deviceMessages);
					}
				} else {
					try {
						if (message != null)
							message.acknowledge();
					} catch (JMSException e) {
						logger.error(e.getMessage());
					}
					iterator.remove();
				}
			} catch (Exception e) {
				logger.error(e.getMessage());
				try {
					message.acknowledge();
				} catch (JMSException e1) {
					logger.error(e1.getMessage());
				}
				iterator.remove();
			}
		}
		return messagesBySerialNumMap;
	}	

}
