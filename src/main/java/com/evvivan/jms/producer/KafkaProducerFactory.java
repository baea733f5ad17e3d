/*
 * Caches one KafkaQProducer per bootstrap-server string behind a singleton, building it from fixed
 * Kafka producer properties on first request. Creation runs under the instance lock, and the
 * virtual-queue argument is ignored.
 */
package com.evvivan.jms.producer;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class KafkaProducerFactory implements IProducerFactory {

	/**
	 * Created lazily by getProducer; until then both shutdown methods return true without doing
	 * anything.
	 */
	private static Map<String, KafkaQProducer> producerMap = null;

	private static final KafkaProducerFactory instance = new KafkaProducerFactory();

	private KafkaProducerFactory() {

	}

	public static KafkaProducerFactory getInstance() {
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
	public synchronized IProducer getProducer(String jmsUrl, Collection<String> virtualQueues) {

		if (producerMap == null) {
			producerMap = new HashMap<>();
		}

		// Null, empty or blank URLs return null instead of a producer.
		if (jmsUrl == null || jmsUrl.trim().isEmpty()) {
			return null;
		}

		KafkaQProducer producer = producerMap.get(jmsUrl);
		if (producer == null) {
			Properties props = new Properties();
			// The URL becomes bootstrap.servers; acks all waits for every in-sync replica, retries
			// 0 disables resends, and batches of up to 16384 bytes wait 1 ms inside a
			// 33554432-byte (32 MiB) buffer.
			props.put("bootstrap.servers", jmsUrl);
			props.put("acks", "all");
			props.put("retries", 0);
			props.put("batch.size", 16384);
			props.put("linger.ms", 1);
			props.put("buffer.memory", 33554432);
			producer = new KafkaQProducer(props);
			producerMap.put(jmsUrl, producer);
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
		if (producerMap == null) {
			return true;
		}
		// Stops every cached producer but keeps the entries; the method returns true in every
		// case.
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
		if (producerMap == null) {
			return true;
		}
		IProducer producer = producerMap.get(jmsUrl);

		if (producer != null) {
			producer.destroy();
		}

		return true;
	}

	public static void main(String[] args) {
	}

}
