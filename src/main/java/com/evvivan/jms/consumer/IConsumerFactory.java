/*
 * Contract for creating consumers from Properties, optionally with a MessageWorker factory and
 * worker thread pool, then finding or shutting them down by id or all together.
 */
package com.evvivan.jms.consumer;

import java.util.Properties;
import java.util.concurrent.ThreadPoolExecutor;

import org.springframework.beans.factory.ObjectFactory;

public interface IConsumerFactory {

	public IConsumer createConsumer(Properties prop);

	public IConsumer createConsumer( Properties prop,ObjectFactory<MessageWorker> jmsWorkerFactory, ThreadPoolExecutor workerPool);

	public IConsumer getConsumer(String id);

	public boolean shutdown(String id);

	public boolean shutdownAll();

}
