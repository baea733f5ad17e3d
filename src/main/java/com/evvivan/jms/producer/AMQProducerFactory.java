/*
 * Keeps one AMQProducer per broker URL in a static concurrent map behind a singleton, creating it
 * on first request and stopping its pool on shutdown. Lookup and creation take no lock; a thread
 * that loses a concurrent creation discards its own producer.
 */
package com.evvivan.jms.producer;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jms.JMSException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AMQProducerFactory implements IProducerFactory {

	private static final Logger logger = LoggerFactory.getLogger(AMQProducerFactory.class);

	/**
	 * Keyed by the exact URL string; ConcurrentHashMap rejects null keys, so a null URL throws
	 * NullPointerException on lookup.
	 */
	private static Map<String, IProducer> producerMap = new ConcurrentHashMap<>();

	private static final AMQProducerFactory instance = new AMQProducerFactory();

	private AMQProducerFactory() {}

	public static AMQProducerFactory getInstance() {
		return instance;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.evvivan.jms.producer.IProducerFactory#getProducer(java.lang.String)
	 */
	@Override
	public IProducer getProducer(String jmsUrl) {
		return getProducer(jmsUrl, null);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.evvivan.jms.producer.IProducerFactory#getProducer(java.lang.String, java.util.Collection)
	 */
	@Override
	public IProducer getProducer(String jmsUrl, Collection<String> virtualQueues) {
		// virtualQueues take effect only when this call creates the producer; a cached one keeps
		// its original list.
		AMQProducer producer = (AMQProducer) producerMap.get(jmsUrl);

		if (producer == null) {

			try {
				producer = new AMQProducer(jmsUrl);
				producer.setVirtualQueues(virtualQueues);
				// If another thread stored a producer for the URL first, this one's pool is
				// stopped and the stored one is returned, so each URL keeps a single instance.
				IProducer existing = producerMap.putIfAbsent(jmsUrl, producer);
				if (existing != null) {
					producer.destroy();
					producer = (AMQProducer) existing;
				}
			} catch (JMSException exp) {
				logger.error(exp.getMessage(), exp);
				// A creation failure surfaces as an unchecked RuntimeException.
				throw new RuntimeException("Failed to create AMQ producer for url :" + jmsUrl);
			}
		}
		return producer;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.evvivan.jms.producer.IProducerFactory#shutdownAll()
	 */
	@Override
	public boolean shutdownAll() {
		producerMap.values().forEach(producer -> producer.destroy());

		return true;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.evvivan.jms.producer.IProducerFactory#shutdown(java.lang.String)
	 */
	@Override
	public boolean shutdown(String jmsUrl) {
		IProducer producer = producerMap.get(jmsUrl);

		if (producer != null) {
			// Stops the producer's pool, leaving its map entry in place; an unknown URL does
			// nothing, and both cases return true.
			producer.destroy();
		}

		return true;
	}

	public static void main(String[] args) {
	}
}
