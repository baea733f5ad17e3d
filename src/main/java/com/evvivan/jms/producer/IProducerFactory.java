package com.evvivan.jms.producer;

import java.util.Collection;

/**
 * Factory that creates and caches producers per jms url.
 */
public interface IProducerFactory {

	/**
	 * Get producer by jms url or return an existing producer.
	 *
	 * @param jmsUrl
	 * @return
	 */
	IProducer getProducer(String jmsUrl);

	/**
	 * Gets producer by jms url and virtual queue names, or returns an existing producer.
	 *
	 * @param jmsUrl
	 * @param virtualQueues
	 * @return
	 */
	IProducer getProducer(String jmsUrl, Collection<String> virtualQueues);

	/**
	 * shut down all producers associated to this factory
	 *
	 * @return
	 */
	boolean shutdownAll();

	/**
	 * Shutdown a producer associated to a jms url.
	 *
	 * @param jmsUrl
	 * @return
	 */
	boolean shutdown(String jmsUrl);

}
