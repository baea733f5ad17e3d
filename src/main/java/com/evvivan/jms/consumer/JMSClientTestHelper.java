/*
 * Replaces serial-number grouping with one single-message group per JMS message ID, without
 * reading bodies; a null list returns null.
 */
package com.evvivan.jms.consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;

public class JMSClientTestHelper extends JMSClientHelper {

	@Override
	public Map<String, List<Message>> getMessagesByDevSerialNumMap(List<Message> messageList, String queueName)
			throws JMSException {
		
		if(messageList==null){
			return null;
		}
		
		Map<String, List<Message>> map = new HashMap<>();
		for(Message m: messageList ) {
			List<Message> l = new ArrayList<>(1);
			l.add(m);
			// A repeated ID replaces the earlier group, keeping only the last message.
			map.put(m.getJMSMessageID(), l);
		}
		return map;
	}
		
}
