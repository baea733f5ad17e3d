/*
 * Contract for an identified queue reader that receives one message or a batch within a timeout,
 * optionally capped by a limit, and releases its resources in destroy.
 */
package com.evvivan.jms.consumer;

import com.evvivan.jms.model.IMessage;

import java.util.List;

import javax.jms.JMSException;

public interface IConsumer {

	public String getId();

	public IMessage recieveMessage(long timeOut) throws JMSException;
	
	public List<? extends IMessage> recieveMessages(long timeOut) throws JMSException;
	
	public List<? extends IMessage> recieveMessages(long timeOut,int limit) throws JMSException;
		
	public void destroy();

}
