/*
 * Keeps a registry from queue-type strings to IConsumerFactory instances, filled either from a map
 * given to the constructor or one class at a time by reflection. registerQueueType tries a static
 * getInstance() first and falls back to the no-arg constructor, so singleton and plain factories
 * are both accepted. getConsumerFactory is the read side and rejects any type not registered. The
 * backing HashMap has no synchronization, so registration and lookup from several threads need
 * outside coordination.
 */
package com.evvivan.jms.consumer;

import com.evvivan.jms.consumer.amq.AMQConsumerFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbstractConsumerFactory {

	private static Logger logger = LoggerFactory.getLogger(AbstractConsumerFactory.class);
	private Map<String, IConsumerFactory> queueTypeToConsumerFactoryMap = new HashMap<>();

	public AbstractConsumerFactory() {
	}

	/**
	 * Entries are copied one by one, so later changes to the caller's map do not reach this
	 * registry; a null or empty map leaves it empty.
	 */
	public AbstractConsumerFactory(Map<String, IConsumerFactory> consumerFactories) {
		if (consumerFactories != null && !consumerFactories.isEmpty())
			consumerFactories.forEach((queueType, consumerFactory) -> {
				queueTypeToConsumerFactoryMap.put(queueType, consumerFactory);
			});
	}

	public IConsumerFactory getConsumerFactory(String queueType) {
		// A type mapped to a null factory reads back as null here and is rejected just like an
		// unknown type.
		IConsumerFactory consumerFactory = queueTypeToConsumerFactoryMap.get(queueType);

		if(consumerFactory == null) {
			throw new IllegalArgumentException("Queue type is not registered");
		}
		return consumerFactory;
	}

	/**
	 * Registers a consumer factory for the given queue type, using its static
	 * getInstance() method if present, otherwise its no-arg constructor.
	 * @param queueType
	 * @param className
	 * @return false if the factory could not be instantiated, true otherwise
	 */
	public boolean registerQueueType(String queueType, Class<? extends IConsumerFactory> className) {
		boolean status = true;
		// An existing registration is kept and true is returned without looking at className, so
		// the first factory for a type wins.
		if (isRegistered(queueType)) {
			logger.info("Queue is alredy register");
			return status;
		}
		try {
			Method method = null;
			Constructor<? extends IConsumerFactory> constructor = null;
			IConsumerFactory instance = null;
			try {
				// for singleton classes
				method = className.getMethod("getInstance");
				// Invoked with no receiver, as for a static method; if getInstance returns null
				// the constructor path below is tried.
				instance = (IConsumerFactory) method.invoke(null);
			} catch (NoSuchMethodException me) {
				// log error
				logger.error("error occured while accessing the instance", me);
			}
			// Reached when getInstance is absent or returned null.
			if (instance == null) {
				// create object using constructor
				constructor = className.getDeclaredConstructor();
				instance = constructor.newInstance();
			}
			if (instance != null)
				queueTypeToConsumerFactoryMap.put(queueType, instance);
		} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | InstantiationException | NoSuchMethodException | SecurityException e) {
			logger.error("error occured while accessing the instance", e);
			status = false;
		}
		return status;
	}

	public boolean isRegistered(String queueType) {
		return queueTypeToConsumerFactoryMap.containsKey(queueType);
	}


	public static void main(String[] args) {

		AbstractConsumerFactory factory = new AbstractConsumerFactory();
		if (!factory.isRegistered("AMQ")) {
			factory.registerQueueType("AMQ",AMQConsumerFactory.class);
		}
	}

}
