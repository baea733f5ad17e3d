/*
 * Maps queue-type names to IProducerFactory instances and returns IProducer objects built by them.
 * Registrations are held in a static map shared by all ProducerFactory objects, so a type
 * registered through one is visible to every other, and registering the same type again is
 * ignored. An instance comes from the class's public static getInstance when present, otherwise
 * from its no-argument constructor. main is an interactive console loop that posts one bean per
 * word typed.
 */
package com.evvivan.jms.producer;

import com.evvivan.jms.model.JMSMessageBean;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

import javax.jms.JMSException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProducerFactory {

	private static Logger logger = LoggerFactory.getLogger(ProducerFactory.class);

	/**
	 * Static, so every factory object sees the same registrations.
	 */
	public static Map<String, IProducerFactory> queues = new HashMap<>();

	public static Properties properties = null;

	public ProducerFactory() {
	}

	public ProducerFactory(Map<String, Class<? extends IProducerFactory>> registerQueues) {
		// A null or empty map registers nothing, and the success flag of each registration is
		// discarded.
		if (registerQueues != null && !registerQueues.isEmpty()) {
			registerQueues.forEach((queueType, queueClass) -> registerQueueType(queueType, queueClass));
		}
	}

	public IProducer getProducer(String jmsUrl,Collection<String> virtualQueues, String queueType) {
		IProducerFactory producerFactory = queues.get(queueType);
		// An unknown type fails fast instead of returning null.
		if (producerFactory == null)
			throw new IllegalArgumentException("Queue type is not registered");
		return producerFactory.getProducer(jmsUrl,virtualQueues);
	}

	public boolean registerQueueType(String queueType, Class<? extends IProducerFactory> className) {
		boolean status = true;
		// An existing registration is kept and reported as success.
		if (isRegistered(queueType)) {
			logger.info("Queue is alredy register");
			return status;
		} else {
			try {
				Method method = null;
				Constructor<? extends IProducerFactory> constructor = null;
				IProducerFactory instance = null;
				try {
					method = className.getMethod("getInstance");
					// Invoking with a null target works only because getInstance is expected to be
					// static.
					instance = (IProducerFactory) method.invoke(null);
				} catch (NoSuchMethodException me) {
					logger.error("error occured while accessing the instance", me);
				}
				// Also taken when getInstance returns null.
				if (instance == null) {
					constructor = className.getDeclaredConstructor();
					instance = constructor.newInstance();
				}
				if (instance != null)
					queues.put(queueType, instance);
			} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | InstantiationException
					| NoSuchMethodException | SecurityException e) {
				// Any reflection failure leaves the type unregistered and returns false.
				logger.error("error occured while accessing the instance", e);
				status = false;
			}
		}
		return status;
	}

	public boolean isRegistered(String queueType) {
		return queues.containsKey(queueType);
	}
	public IProducer getProducer(String jmsUrl, String queueType) {
       IProducerFactory producerFactory = queues.get(queueType);
       if (producerFactory == null)
           throw new IllegalArgumentException("Queue type is not registered");
       return producerFactory.getProducer(jmsUrl);
   }

	public static void main(String[] args) {
		String queueType = "AMQ";
		String queueURL ="discovery:(http://amq-cluster.example/activemq/test)?connectionTimeout=10000";
        String queueName = "TEST-Q";

        // Optional arguments, in order: URL, queue type, queue name.
        if (args.length > 0 && args[0] != null) {
            queueURL = args[0];
        }

        if (args.length > 1) {
            queueType = args[1];
        }

        if (args.length > 2) {
            queueName = args[2];
        }

        boolean continueFlag = true;
        ProducerFactory factory = new ProducerFactory();
        if (!factory.isRegistered(queueType)) {
            // AMQProducerFactory is registered under whatever type name was given.
            factory.registerQueueType(queueType, AMQProducerFactory.class);
        }
        IProducer producer = factory.getProducer(queueURL, queueType);
		Scanner sc = new Scanner(System.in);
        while (continueFlag) {

			System.out.println("Enter the data to be posted:");
			// next reads one whitespace-separated word. Typing "a b" posts "a", and then "b" is
			// read as the continue answer, which ends the loop.
			String data = sc.next();

            JMSMessageBean bean = new JMSMessageBean();
            bean.setQueueName(queueName);
            bean.setProcessed(true);
            bean.setSerialNumber(data);
            try {
                producer.postMessage(bean);
            } catch (JMSException e) {
                e.printStackTrace();
            }
			System.out.println("Do you want to continue [y/Y|n/N] :");
			data = sc.next();
			// Any answer other than y or Y stops the loop.
			if (!"y".equalsIgnoreCase(data))
				continueFlag = false;
		}
		// Exits the JVM without closing the producer.
		System.exit(0);
	}

}
